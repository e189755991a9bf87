/*
 * Launches every screen, clicks its Pro button and checks the outgoing store link. It then repeats
 * with link resolution enforced, to check that no screen finishes when nothing can open the link.
 */
package com.valnorel.tyrecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProButtonTest {

    private static final List<Class<? extends Activity>> SCREENS = List.of(TireActivity.class, BikeActivity.class, ConvertActivity.class, SuggestActivity.class);

    /**
     * findViewsWithText matches contained text and ignores case, so other views may match too. The
     * first Button among them is clicked, and get throws if a screen has none.
     */
    private static Activity clickPro(Class<? extends Activity> screen) {
        Activity activity = Screens.launch(screen).get();
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Pro", View.FIND_VIEWS_WITH_TEXT);
        buttons.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
        return activity;
    }

    @Test
    public void proButtonOpensTheProStorePageOnEachScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = clickPro(screen);

            // Each screen is a fresh activity, so its next started intent is the one the click
            // sent. The screen name in each message shows which screen failed.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getSimpleName(), Intent.ACTION_VIEW, store.getAction());
            assertEquals(screen.getSimpleName(), "market://details?id=com.valnorel.tirecalcpro", store.getDataString());
        }
    }

    @Test
    public void proButtonKeepsEachScreenOpenWhenNoAppOpensStoreLinks() {
        // With activity checks on, Robolectric throws ActivityNotFoundException for intents
        // nothing resolves, such as this market link. The click must not let that escape, and the
        // screen must stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = clickPro(screen);

            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
