/*
 * Robolectric tests of WordActivity's picture game: characters are tapped through the GridView's
 * adapter, then the four answer cells, stored coin and level, level label and picture are checked.
 * A full right idiom advances the level, a wrong one clears the cells, the tip shows the idiom,
 * and the last level ends the game.
 */
package com.bralerix.redidiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerix.redidiom.activity.WordActivity;
import com.bralerix.redidiom.util.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

    private WordActivity activity;
    private GridView grid;

    /**
     * Also called directly to reopen the screen after a test changes the stored level.
     */
    @Before
    public void openLevelOne() {
        activity = Robolectric.buildActivity(WordActivity.class).setup().get();
        grid = activity.findViewById(R.id.gv_words);
    }

    /** Taps the grid cell that offers this character. */
    private void tap(String word) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (word.equals(grid.getAdapter().getItem(i))) {
                // Builds a fresh cell view with getView and clicks it, since getView is where the
                // adapter attaches the click that reports the character; only the first cell
                // offering the character is tapped.
                grid.getAdapter().getView(i, null, grid).performClick();
                return;
            }
        }
        throw new AssertionError("no cell offers " + word);
    }

    /**
     * Joins the four cells' texts; empty cells add nothing, so an empty result means all four are
     * clear.
     */
    private String answerCells() {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tv_word1, R.id.tv_word2, R.id.tv_word3, R.id.tv_word4}) {
            text.append(((TextView) activity.findViewById(id)).getText());
        }
        return text.toString();
    }

    private int picture() {
        // Compares pictures by the resource id the drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_idiom)).getDrawable()).getCreatedFromResId();
    }

    private int mipmap(String name) {
        // Resolves a mipmap by name, giving 0 when there is none.
        return activity.getResources().getIdentifier(name, "mipmap", activity.getPackageName());
    }

    @Test
    public void theRightIdiomAddsACoinAndOpensTheNextLevel() {
        // Level 1 offers 21 characters and shows cy1.
        assertEquals(21, grid.getAdapter().getCount());
        assertEquals(mipmap("cy1"), picture());

        for (char c : "一波三折".toCharArray()) {
            tap(String.valueOf(c));
        }

        assertEquals(1, PreferenceHelper.get(activity, "number_data", "coin", 0));
        assertEquals(2, PreferenceHelper.get(activity, "number_data", "level_number", 1));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("第2关", ((TextView) activity.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(mipmap("cy2"), picture());
        assertEquals("", answerCells());
    }

    @Test
    public void aWrongIdiomClearsTheAnswer() {
        tap("一");
        tap("波");
        tap("折");
        // Cells fill in tap order, so three taps show 一波折 and the fourth completes the wrong order
        // 一波折三.
        assertEquals("一波折", answerCells());
        tap("三");

        assertEquals("答案错误，请重试！", ShadowToast.getTextOfLatestToast());
        assertEquals("", answerCells());
        assertEquals(1, PreferenceHelper.get(activity, "number_data", "level_number", 1));
        assertEquals(0, PreferenceHelper.get(activity, "number_data", "coin", 0));
    }

    @Test
    public void theTipShowsTheLevelsIdiom() {
        activity.findViewById(R.id.iv_tip).performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals("一波三折", message.getText().toString());
    }

    @Test
    public void theLastLevelEndsTheGameAndOpensAgainOnIt() {
        // Stores level 120 and reopens; after the game ends the level stays 120, so reopening
        // shows 第120关 again.
        PreferenceHelper.put(activity, "number_data", "level_number", 120);
        openLevelOne();
        for (char c : "饮水思源".toCharArray()) {
            tap(String.valueOf(c));
        }

        assertEquals("恭喜通关！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        openLevelOne();
        assertEquals("第120关", ((TextView) activity.findViewById(R.id.tv_level)).getText().toString());
    }
}
