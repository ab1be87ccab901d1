/*
 * Robolectric tests of MineActivity: the coin count and version it shows, the two document rows
 * that open WebViewActivity, the contact row that copies to the clipboard, and the feedback row
 * that opens OpinBackActivity.
 */
package com.bralerix.redidiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralerix.redidiom.activity.MineActivity;
import com.bralerix.redidiom.activity.OpinBackActivity;
import com.bralerix.redidiom.activity.WebViewActivity;
import com.bralerix.redidiom.util.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    private MineActivity activity;

    @Before
    public void openWithStoredCoins() {
        // Stored through the application context before the activity is built, so the value is
        // there when the screen starts.
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), "number_data", "coin", 42);
        activity = Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    /**
     * Returns the intent the click started, or null when it started none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheCoinsAndTheVersion() {
        assertEquals("42", ((TextView) activity.findViewById(R.id.tv_coin)).getText().toString());
        assertEquals("v1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void theDocumentRowsOpenTheirPages() {
        int[] rows = {R.id.rl_privacy, R.id.rl_agreement};
        String[] titles = {"隐私协议", "用户协议"};
        // rows, titles and urls are parallel: entry i of each belongs to the same document.
        String[] urls = {"file:///android_asset/ys.html", "file:///android_asset/yh.html"};

        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(rows[i]);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // Starts the page from the captured intent, so the title and URL extras are checked as
            // the row passed them.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // The web view's last loaded URL must be the asset page for that row.
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void theContactRowCopiesTheAddress() {
        // The click's returned intent is ignored; the clipboard's first item and the toast are
        // checked instead.
        click(R.id.rl_contact);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsThankedAndClosed() {
        Intent intent = click(R.id.rl_feedback);
        assertEquals(OpinBackActivity.class.getName(), intent.getComponent().getClassName());
        OpinBackActivity feedback = Robolectric.buildActivity(OpinBackActivity.class, intent).setup().get();

        // Sending with the field untouched still thanks the user and finishes the screen.
        feedback.findViewById(R.id.btn_send).performClick();

        assertEquals("感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
