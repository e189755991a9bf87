/*
 * Checks the size converter. Metric input gives overall height × width / rim in inches, and
 * imperial input gives width / ratio / rim in metric. The result is recomputed after each spinner
 * choice and restored on reopening.
 */
package com.valnorel.tyrecalc;

import static com.valnorel.tyrecalc.Screens.choose;
import static com.valnorel.tyrecalc.Screens.click;
import static com.valnorel.tyrecalc.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    private static final int[] SIZE = {R.id.spinner1, R.id.spinner2, R.id.spinner3};

    @Test
    public void convertsMetricToImperial() {
        ConvertActivity convert = Screens.launch(ConvertActivity.class).get();
        // This matches 205/65-15: 266.5 + 381 = 647.5mm ≈ 25.5in tall and 205mm ≈ 8.1in wide.
        assertEquals("25.5 X 8.1 / 15", text(convert, R.id.textconvert1));

        choose(convert, SIZE, "245", "40", "17");

        // 245/40-17 is 196 + 431.8 = 627.8mm ≈ 24.7in tall and 245mm ≈ 9.6in wide.
        assertEquals("24.7 X 9.6 / 17", text(convert, R.id.textconvert1));
    }

    @Test
    public void convertsImperialToMetricAndRejectsRimAboveHeight() {
        ConvertActivity convert = Screens.launch(ConvertActivity.class).get();

        click(convert, R.id.radio_ninjas);
        choose(convert, SIZE, "31", "10.5", "15");
        assertEquals("Converted Metric Tire Size", text(convert, R.id.textView2));
        // For 31x10.5-15 the width is 10.5 × 25.4 = 266.7mm and the sidewall is (31 − 15) / 2 ×
        // 25.4 = 203.2mm, so the ratio is 203.2 / 266.7 ≈ 76.2.
        assertEquals("266.7 / 76.2 / 15", text(convert, R.id.textconvert1));

        choose(convert, SIZE, "16", "10.5", "20");
        // A 20in rim on a 16in-tall tyre replaces the converted size with this message.
        assertEquals("Rim size cannot be greater then total tire height", text(convert, R.id.textconvert1));
    }

    @Test
    public void reopeningRestoresModeAndSizes() {
        ActivityController<ConvertActivity> controller = Screens.launch(ConvertActivity.class);
        ConvertActivity convert = controller.get();
        click(convert, R.id.radio_ninjas);
        choose(convert, SIZE, "33", "12.5", "16");

        convert = Screens.reopen(controller, ConvertActivity.class);

        assertTrue(((RadioButton) convert.findViewById(R.id.radio_ninjas)).isChecked());
        // 317.5mm wide with a (33 − 16) / 2 × 25.4 = 215.9mm sidewall gives ratio 68, recomputed
        // from the restored mode and sizes.
        assertEquals("317.5 / 68 / 16", text(convert, R.id.textconvert1));
    }
}
