/*
 * Drives the bike screen under Robolectric as a user would. Each test launches it from its
 * launcher entry, picks sizes on the original and new spinner triples, and reads the result text
 * views. The last test calls the screen's alphatomm and rimsize helpers directly to pin their
 * mappings and band edges. Expected strings follow the screen's format: millimetres, a newline,
 * then inches.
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

@RunWith(RobolectricTestRunner.class)
public class BikeActivityTest {

    /**
     * Width, ratio and rim spinners of the original size, in the order choose fills them.
     */
    private static final int[] ORIGINAL_SIZE = {R.id.spinner1, R.id.spinner2, R.id.spinner3};
    private static final int[] NEW_SIZE = {R.id.spinner4, R.id.spinner5, R.id.spinner6};

    @Test
    public void comparesMetricSizes() {
        BikeActivity bike = Screens.launch(BikeActivity.class).get();

        // 120/70-17 gives 2 × 84 + 17 × 25.4 = 599.8mm across, and 599.8π ≈ 1884.33mm around.
        // 130/70-17 gives 613.8mm and 1928.31mm, and 613.8 / 599.8 ≈ 1.0233 is the 2.33% asserted
        // below.
        choose(bike, ORIGINAL_SIZE, "120", "70", "17");
        choose(bike, NEW_SIZE, "130", "70", "17");

        assertEquals("1884.33mm\n74.19in", text(bike, R.id.textb2));
        assertEquals("1928.31mm\n75.92in", text(bike, R.id.textc2));
        assertTrue(text(bike, R.id.textd2).endsWith("\n2.33%"));
        TextView recommendation = bike.findViewById(R.id.textb12);
        assertTrue(recommendation.getText().toString().startsWith("Recommended: Your new tire is 2.33% bigger than original tire"));
        // A 2.33% increase is expected in the same green the tyre screen test uses for recommended
        // sizes.
        assertEquals(Color.rgb(76, 165, 83), recommendation.getCurrentTextColor());
    }

    @Test
    public void takesAlphaCodesAndInchWidths() {
        BikeActivity bike = Screens.launch(BikeActivity.class).get();

        // Switches the original size to alpha codes. MT is expected to read as 127mm (5in) wide,
        // so MT 90 16 is 2 × 114.3 + 406.4 = 635mm across and 635π ≈ 1994.91mm around.
        click(bike, R.id.radio_zombies);
        choose(bike, ORIGINAL_SIZE, "MT", "90", "16");
        choose(bike, NEW_SIZE, "130", "90", "16");

        assertEquals("127mm\n5in", text(bike, R.id.textb13));
        assertEquals("1994.91mm\n78.54in", text(bike, R.id.textb2));
        assertEquals("2011.87mm\n79.21in", text(bike, R.id.textc2));
        assertTrue(text(bike, R.id.textd2).endsWith("\n0.85%"));

        // Switches the new size to inch widths, so 4.5 is shown as 4.5 × 25.4 = 114.3mm.
        click(bike, R.id.radio_allies);
        choose(bike, NEW_SIZE, "4.5", "90", "16");

        assertEquals("114.3mm\n4.5in", text(bike, R.id.textc13));
    }

    @Test
    public void reopeningRestoresSizesAndUnitsFromItsOwnPreferences() {
        ActivityController<BikeActivity> controller = Screens.launch(BikeActivity.class);
        BikeActivity bike = controller.get();
        click(bike, R.id.radio_zombies);
        choose(bike, ORIGINAL_SIZE, "MS", "80", "17");
        click(bike, R.id.radio_allies);
        choose(bike, NEW_SIZE, "5.0", "70", "18");

        // Both radio groups were switched before reopening, one per size, so each must come back
        // on its own.
        bike = Screens.reopen(controller, BikeActivity.class);

        assertTrue(((RadioButton) bike.findViewById(R.id.radio_zombies)).isChecked());
        assertTrue(((RadioButton) bike.findViewById(R.id.radio_allies)).isChecked());
        assertEquals("MS 80 17 5.0 70 18", shown(bike, ORIGINAL_SIZE) + " " + shown(bike, NEW_SIZE));
        // The tyre screen's preferences file must not hold mode_o, so the bike screen keeps its
        // units under its own preferences.
        assertFalse(bike.getSharedPreferences(TireActivity.PREFS_NAME, 0).contains("mode_o"));
    }

    @Test
    public void alphaCodesAndRimBands() {
        BikeActivity bike = Screens.launch(BikeActivity.class).get();

        assertEquals(69.85, bike.alphatomm("MG"), 1e-9);
        // An unknown code maps to 0 rather than throwing, checked with zero tolerance.
        assertEquals(0, bike.alphatomm("XX"), 0);
        assertEquals("1.6in to 1.85in", bike.rimsize(0));
        // 119.9 and 120 straddle a band edge, and 120 already falls in the next band. 409.9 is the
        // last value with a band; from 410 the no-match text is returned.
        assertEquals("2.15in to 2.75in", bike.rimsize(119.9));
        assertEquals("2.5in to 3in", bike.rimsize(120));
        assertEquals("16.0in to 17.5in", bike.rimsize(409.9));
        assertEquals("Match not found", bike.rimsize(410));
    }
}
