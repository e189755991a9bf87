/*
 * Checks the size suggestion list. For the chosen tyre it lists metric and imperial sizes with
 * their height difference in percent, starting with the input size at 0%. One test recomputes
 * every listed size from its text to confirm each lies strictly within ±3% of the default size's
 * height. It also checks the rounded edge cases.
 */
package com.valnorel.tyrecalc;

import static com.valnorel.tyrecalc.Screens.choose;
import static com.valnorel.tyrecalc.Screens.click;
import static com.valnorel.tyrecalc.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.RadioButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    private static final int[] SIZE = {R.id.spinner1, R.id.spinner2, R.id.spinner3};

    @Test
    public void suggestsSizesForMetricInput() {
        SuggestActivity suggest = Screens.launch(SuggestActivity.class).get();

        String list = text(suggest, R.id.textconvert1);

        assertTrue(list.startsWith("205 / 65  R15   (0%)\n"));
        // 25in is 635mm against the default's 647.5mm: 635 / 647.5 ≈ 0.9807, shown as -1.9%.
        assertTrue(list.contains("\n25 x 9 / 15   (-1.9%)\n"));
    }

    @Test
    public void suggestsSizesForImperialInputAndRejectsRimAboveHeight() {
        SuggestActivity suggest = Screens.launch(SuggestActivity.class).get();

        click(suggest, R.id.radio_ninjas);
        choose(suggest, SIZE, "31", "10.5", "15");
        String list = text(suggest, R.id.textconvert1);
        assertTrue(list.startsWith("31 x 10.5 / 15   (0%)\n"));
        // 31in is 787.4mm, and 275/75-15 is 412.5 + 381 = 793.5mm. 793.5 / 787.4 ≈ 1.0077, shown
        // as 0.8%.
        assertTrue(list.contains("\n275 / 75  R15   (0.8%)\n"));

        choose(suggest, SIZE, "16", "10.5", "20");
        // As on the converter, a 20in rim on a 16in tyre replaces the whole list with this
        // message.
        assertEquals("Rim size cannot be greater then total tire height", text(suggest, R.id.textconvert1));
    }

    @Test
    public void reopeningRestoresModeAndSizesWithoutTouchingTheConverter() {
        ActivityController<SuggestActivity> controller = Screens.launch(SuggestActivity.class);
        SuggestActivity suggest = controller.get();
        click(suggest, R.id.radio_ninjas);
        choose(suggest, SIZE, "33", "12.5", "16");

        suggest = Screens.reopen(controller, SuggestActivity.class);

        assertTrue(((RadioButton) suggest.findViewById(R.id.radio_ninjas)).isChecked());
        assertTrue(text(suggest, R.id.textconvert1).startsWith("33 x 12.5 / 16   (0%)\n"));
        SharedPreferences settings = suggest.getSharedPreferences(SuggestActivity.PREFS_NAME, 0);
        // The keys this test treats as the converter's must not appear in the suggest screen's
        // preferences file, so the restore above came from the screen's own keys.
        assertFalse(settings.contains("mode") || settings.contains("Cop1") || settings.contains("Cop1i"));
    }

    @Test
    public void listsOnlySizesStrictlyWithinThreePercent() {
        SuggestActivity suggest = Screens.launch(SuggestActivity.class).get();
        String list = text(suggest, R.id.textconvert1);
        // Height of the default 205/65-15 in mm: 266.5 + 381 = 647.5.
        double height = 2.05 * 65 * 2 + 15 * 25.4;

        // Metric entries have two spaces before R. Group 1 is width, group 2 ratio and group 3
        // rim.
        Matcher metric = Pattern.compile("(\\d+) / (\\d+)  R(\\d+)").matcher(list);
        while (metric.find()) {
            double candidate = Double.parseDouble(metric.group(1)) / 100 * Double.parseDouble(metric.group(2)) * 2 + Double.parseDouble(metric.group(3)) * 25.4;
            double difference = candidate / height * 100 - 100;
            assertTrue(metric.group(), -3 < difference && difference < 3);
        }
        // Imperial entries start with overall height in inches, and only that is compared.
        Matcher imperial = Pattern.compile("(\\d+) x [\\d.]+ / \\d+").matcher(list);
        while (imperial.find()) {
            double difference = Double.parseDouble(imperial.group(1)) * 25.4 / height * 100 - 100;
            assertTrue(imperial.group(), -3 < difference && difference < 3);
        }
        // 225/55-15 is 628.5mm (-2.93%). 235/50-17 is 666.8mm (+2.98%), shown rounded as 3% yet
        // still inside the limit. 235/45-18 is 668.7mm (+3.27%) and must be left out.
        assertTrue(list.contains("225 / 55  R15   (-2.9%)") && list.contains("235 / 50  R17   (3%)"));
        assertFalse(list.contains("235 / 45  R18"));
    }
}
