/*
 * Checks that each of the home screen's four buttons starts its own screen.
 */
package com.bralerix.redidiom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bralerix.redidiom.activity.ChainActivity;
import com.bralerix.redidiom.activity.GameActivity;
import com.bralerix.redidiom.activity.MineActivity;
import com.bralerix.redidiom.activity.WordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_chain, R.id.btn_game, R.id.btn_word, R.id.btn_mine};
        Class<?>[] screens = {ChainActivity.class, GameActivity.class, WordActivity.class, MineActivity.class};

        // getNextStartedActivity removes the intent it returns, so each pass reads the start
        // caused by its own click; the two arrays must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
