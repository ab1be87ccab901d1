/*
 * Robolectric tests of SplashActivity's first-run agreement and start-up: confirming stores
 * firstRule in idiom_data and starts MainActivity two seconds later, cancelling finishes the
 * screen, a stored agreement skips the dialog, the agreement text links to the two documents, and
 * the question file lands in preferences as a Gson list.
 */
package com.bralerix.redidiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bralerix.redidiom.activity.SplashActivity;
import com.bralerix.redidiom.activity.WebViewActivity;
import com.bralerix.redidiom.bean.IdiomBean;
import com.bralerix.redidiom.util.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs the activity through create, start and resume, so the first-run dialog is already
     * showing when it returns.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * False until confirmation has stored the flag.
     */
    private static boolean agreed(SplashActivity activity) {
        return PreferenceHelper.get(activity, "idiom_data", "firstRule", false);
    }

    @Test
    public void confirmingTheAgreementStoresItAndOpensTheHomeScreenAfterTwoSeconds() {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(agreed(activity));
        // Nothing starts at once; only idling the main looper for two seconds runs the delayed
        // start of MainActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingFinishesTheScreenAndStoresNothing() {
        SplashActivity activity = launch();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(agreed(activity));
        // Even after the two seconds pass, nothing is started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSecondLaunchOpensTheHomeScreenWithoutTheDialog() {
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), "idiom_data", "firstRule", true);
        SplashActivity activity = launch();

        // Robolectric resets its dialog record between tests, so null means this launch showed no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDocumentNamesInTheAgreementOpenTheirPages() {
        SplashActivity activity = launch();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        Spanned text = (Spanned) message.getText();

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The spans include the book-title brackets, so +1 and -1 cut them off: a span over
            // 《用户协议》 gives 用户协议, which must match the title extra.
            String name = text.subSequence(text.getSpanStart(link) + 1, text.getSpanEnd(link) - 1).toString();
            // Calls the span directly, as a tap on the link would.
            link.onClick(message);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(name, intent.getStringExtra("title"));
            assertEquals(name.equals("隐私协议") ? "file:///android_asset/ys.html" : "file:///android_asset/yh.html",
                    intent.getStringExtra("url"));
        }
    }

    @Test
    public void theQuestionFileIsStoredAsTheQuizList() {
        SplashActivity activity = launch();

        String stored = PreferenceHelper.get(activity, "save_data", "label_data", "");
        // Parses with a TypeToken so Gson builds IdiomBean objects instead of maps.
        List<IdiomBean> list = new Gson().fromJson(stored, new TypeToken<List<IdiomBean>>() {}.getType());
        // 24 questions; title and answer keep their 谜面： and 谜底： prefixes as stored.
        assertEquals(24, list.size());
        assertEquals("谜面：十五个吊桶打水——？", list.get(0).getTitle());
        assertEquals("谜底：七上八下，干扰：三心二意", list.get(0).getAnswer());
    }
}
