/*
 * Checks only that the rim screen has a launcher entry and gets through launch with a content view
 * in place.
 */
package com.valnorel.tyrecalc;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RimActivityTest {

    @Test
    public void startsFromItsLauncherEntry() {
        RimActivity rim = Screens.launch(RimActivity.class).get();
        assertNotNull(rim.getWindow().getDecorView().findViewById(android.R.id.content));
    }
}
