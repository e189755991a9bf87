/*
 * Drives the car tyre screen. It picks original and new sizes on two spinner triples and switches
 * the imperial radio buttons. It then checks circumference, difference, speed, the coloured
 * recommendation text and the widths of two images scaled to each diameter. It also covers the
 * rim-over-height error path and the return of units and sizes after reopening.
 */
package com.valnorel.tyrecalc;

import static com.valnorel.tyrecalc.Screens.choose;
import static com.valnorel.tyrecalc.Screens.click;
import static com.valnorel.tyrecalc.Screens.shown;
import static com.valnorel.tyrecalc.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TireActivityTest {

    private static final int[] NEW_SIZE = {R.id.spinner4, R.id.spinner5, R.id.spinner6};
    private static final int[] ORIGINAL_SIZE = {R.id.spinner1, R.id.spinner2, R.id.spinner3};
    /**
     * Colours the recommendation and width-difference texts are expected to take for acceptable
     * and unacceptable changes.
     */
    private static final int GREEN = Color.rgb(76, 165, 83);
    private static final int RED = Color.rgb(201, 48, 58);

    @Test
    public void comparesOriginalAndNewSize() {
        TireActivity tire = Screens.launch(TireActivity.class).get();
        assertEquals("205 65 15 205 65 15", shown(tire, ORIGINAL_SIZE) + " " + shown(tire, NEW_SIZE));
        assertTrue(text(tire, R.id.textb12).startsWith("Recommended: Your new tire has same diameter and circumfrence as original tire"));

        // 215/60-16 is 258 + 406.4 = 664.4mm across, against 647.5mm for 205/65-15. 664.4 / 647.5
        // ≈ 1.0261 gives 2.61%, and the circumferences are those diameters times π.
        choose(tire, NEW_SIZE, "215", "60", "16");

        assertEquals("2034.18mm\n80.09in", text(tire, R.id.textb2));
        assertEquals("2087.27mm\n82.18in", text(tire, R.id.textc2));
        assertTrue(text(tire, R.id.textd2).endsWith("\n2.61%"));
        // 61.57 equals 60 × 664.4 / 647.5, rounded to two places.
        assertEquals("61.57mph", text(tire, R.id.textc10));
        TextView recommendation = tire.findViewById(R.id.textb12);
        assertTrue(recommendation.getText().toString().startsWith("Recommended: Your new tire is 2.61% bigger than original tire"));
        assertEquals(GREEN, recommendation.getCurrentTextColor());
        // Each image is expected to be as wide as its tyre's diameter in mm times 2/5 of the
        // display density, truncated to int: 647.5 and 664.4.
        float scale = 2 * tire.getResources().getDisplayMetrics().density / 5;
        assertEquals((int) (647.5 * scale), tire.findViewById(R.id.imageView2).getLayoutParams().width);
        assertEquals((int) (664.4 * scale), tire.findViewById(R.id.imageView3).getLayoutParams().width);
    }

    @Test
    public void switchesUnitsAndRejectsRimAboveHeight() {
        TireActivity tire = Screens.launch(TireActivity.class).get();

        click(tire, R.id.radio_ninjas);
        // In imperial mode 31x10.5-15 relabels the metric heading as Height and gives a diameter
        // of 31 × 25.4 = 787.4mm.
        choose(tire, ORIGINAL_SIZE, "31", "10.5", "15");

        assertEquals("Height", text(tire, R.id.textView5));
        assertTrue(((RadioButton) tire.findViewById(R.id.radio_ninjas)).isChecked());
        // Picking radio_ninjas must leave radio_pirates unchecked.
        assertFalse(((RadioButton) tire.findViewById(R.id.radio_pirates)).isChecked());
        assertEquals("787.4mm\n31in", text(tire, R.id.textb3));

        choose(tire, ORIGINAL_SIZE, "16", "10.5", "20");

        // A 20in rim on a 16in tyre clears the results and puts the message where the
        // recommendation goes. It also shows the message as a toast.
        assertEquals("", text(tire, R.id.textb2));
        assertEquals("", text(tire, R.id.textd13));
        assertEquals("Rim size cannot be greater than total tire height", text(tire, R.id.textb12));
        assertEquals("Rim size cannot be greater than total tire height", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reopeningRestoresSizesAndUnits() {
        ActivityController<TireActivity> controller = Screens.launch(TireActivity.class);
        TireActivity tire = controller.get();
        click(tire, R.id.radio_ninjas);
        choose(tire, ORIGINAL_SIZE, "33", "12.5", "16");
        choose(tire, NEW_SIZE, "225", "45", "17");

        tire = Screens.reopen(controller, TireActivity.class);

        assertTrue(((RadioButton) tire.findViewById(R.id.radio_ninjas)).isChecked());
        assertTrue(((RadioButton) tire.findViewById(R.id.radio_german)).isChecked());
        assertEquals("33 12.5 16 225 45 17", shown(tire, ORIGINAL_SIZE) + " " + shown(tire, NEW_SIZE));
        // 838.2mm is 33 × 25.4, so the restored imperial size is fed back into the calculation,
        // not only into the spinners.
        assertEquals("838.2mm\n33in", text(tire, R.id.textb3));
    }

    @Test
    public void recommendationFollowsSpeedBandsAndWidthLimits() {
        TireActivity tire = Screens.launch(TireActivity.class).get();
        TextView recommendation = tire.findViewById(R.id.textb12);
        TextView widthDifference = tire.findViewById(R.id.textd13);

        choose(tire, NEW_SIZE, "195", "55", "15");
        // 195/55-15 is 214.5 + 381 = 595.5mm, and 595.5 / 647.5 ≈ 0.9197 gives -8.03%, shown in
        // red. Being only 10mm narrower leaves the width difference black.
        assertTrue(recommendation.getText().toString().startsWith("Not Recommended: Your new tire is -8.03% smaller than original tire"));
        assertEquals(RED, recommendation.getCurrentTextColor());
        assertEquals(Color.BLACK, widthDifference.getCurrentTextColor());

        // 185/70-15 is 640mm, only -1.16%, but it is 20mm narrower, so the width difference turns
        // red. The width limit therefore lies between 10 and 20mm narrower.
        choose(tire, NEW_SIZE, "185", "70", "15");
        assertTrue(recommendation.getText().toString().endsWith("However the thread is -20mm narrower than original which is not recommended."));
        assertEquals(RED, widthDifference.getCurrentTextColor());

        // 275/65-15 is 357.5 + 381 = 738.5mm (+14.05%) and 70mm wider, so both warnings appear.
        choose(tire, NEW_SIZE, "275", "65", "15");
        assertTrue(recommendation.getText().toString().startsWith("Not Recommended: Your new tire is 14.05% bigger than original tire"));
        assertTrue(recommendation.getText().toString().endsWith("The thread is 70mm wider than original which is also not recommended."));
    }
}
