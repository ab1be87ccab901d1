/*
 * Robolectric tests of GameActivity's riddle quiz: each test taps one of the two answer sides and
 * checks the stored coin and answer_number counters, the shown coin count, and which riddle is on
 * screen.
 */
package com.bralerix.redidiom;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bralerix.redidiom.activity.GameActivity;
import com.bralerix.redidiom.activity.SplashActivity;
import com.bralerix.redidiom.util.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private GameActivity activity;

    @Before
    public void openAfterTheListIsStored() {
        // Running the splash screen first stores the quiz list in preferences, as
        // SplashActivityTest checks, before the game screen opens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /** The answer side that holds (right) or does not hold (wrong) the idiom. */
    private TextView side(String idiom, boolean holding) {
        // Compares the idiom with tv_left's text: with holding true it returns the side showing
        // the idiom, otherwise the other side. If tv_left shows 三心二意, side("七上八下", true) gives
        // tv_right.
        return text(text(R.id.tv_left).getText().toString().equals(idiom) == holding ? R.id.tv_left : R.id.tv_right);
    }

    @Test
    public void theRightAnswerAddsACoinAndShowsTheNextRiddle() {
        // The riddle is shown without the 谜面： prefix that the stored title carries.
        assertEquals("十五个吊桶打水——？", text(R.id.tv_question).getText().toString());

        side("七上八下", true).performClick();

        assertEquals(1, PreferenceHelper.get(activity, "number_data", "coin", 0));
        assertEquals(1, PreferenceHelper.get(activity, "number_data", "answer_number", 0));
        assertEquals("1", text(R.id.tv_num).getText().toString());
        assertEquals("八仙过海——？", text(R.id.tv_question).getText().toString());
    }

    @Test
    public void theWrongAnswerStoresNothing() {
        side("七上八下", false).performClick();

        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferenceHelper.get(activity, "number_data", "coin", 0));
        assertEquals(0, PreferenceHelper.get(activity, "number_data", "answer_number", 0));
        assertEquals("十五个吊桶打水——？", text(R.id.tv_question).getText().toString());
    }

    @Test
    public void theLastRightAnswerStartsTheRiddlesAgain() {
        // An answer_number of 23 opens the 24th and last question of the 24-entry list; answering
        // it right resets the counter to 0 and brings back the first riddle.
        PreferenceHelper.put(activity, "number_data", "answer_number", 23);
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals("空棺材出殡——？", text(R.id.tv_question).getText().toString());

        side("目中无人", true).performClick();

        assertEquals(0, PreferenceHelper.get(activity, "number_data", "answer_number", 0));
        assertEquals("十五个吊桶打水——？", text(R.id.tv_question).getText().toString());
    }
}
