/*
 * Robolectric tests of ChainActivity driven through its input field and send button, with its
 * three request paths pointed at URLs of an IdiomApiStub built from an idiom list. Each test
 * starts from a screen whose opening turn has arrived, then checks the chat rows, toasts and
 * stored coins, with waitFor polling until the expected rows or toast appear.
 */
package com.bralerix.redidiom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.redidiom.activity.ChainActivity;
import com.bralerix.redidiom.util.PreferenceHelper;

import idiomapi.IdiomApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ChainActivityTest {

    /**
     * A mutable ArrayList, not Arrays.asList alone, because setup adds idioms to it with addAll.
     */
    private final List<String> idioms = new ArrayList<>(Arrays.asList("天外有天"));
    private IdiomApiStub stub;
    private ChainActivity activity;
    private RecyclerView chat;

    @Before
    public void openAgainstTheStandIn() throws Exception {
        stub = new IdiomApiStub(0, idioms);
        open(stub.url(IdiomApiStub.RANDOM_PATH));
        // Waits for the opening turn so that every test starts with exactly one row.
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        // Known from here on: the opening idiom is 天外有天.
        idioms.addAll(Arrays.asList("天长地久", "一心一意"));
    }

    private void open(String randomPath) {
        ActivityController<ChainActivity> controller = Robolectric.buildActivity(ChainActivity.class);
        // The paths are set on the activity before setup() runs onCreate, so its first requests
        // already use them; aiPath and checkPath end in an open word= or words= parameter.
        controller.get().randomPath = randomPath;
        controller.get().aiPath = stub.url(IdiomApiStub.CHAIN_PATH) + "&word=";
        controller.get().checkPath = stub.url(IdiomApiStub.CHECK_PATH) + "&words=";
        activity = controller.setup().get();
        chat = activity.findViewById(R.id.rv_chat);
    }

    @After
    public void stopTheStandIn() {
        stub.stop();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper after
     * each sleep so that work posted to the main thread runs; the condition is checked once more
     * before failing with timed out.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The turn at this position as the chat shows it: "server: …" or "player: …". */
    @SuppressWarnings("unchecked")
    private String turn(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = chat.getAdapter();
        // Binds a fresh holder itself instead of reading the RecyclerView's children, so the
        // result does not depend on which rows have been laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(chat, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View ai = holder.itemView.findViewById(R.id.layout_ai);
        View user = holder.itemView.findViewById(R.id.layout_user);
        // Exactly one of the two sides must be visible.
        assertEquals(ai.getVisibility() == View.VISIBLE, user.getVisibility() != View.VISIBLE);
        return ai.getVisibility() == View.VISIBLE
                ? "server: " + ((TextView) holder.itemView.findViewById(R.id.tv_ai_idiom)).getText()
                : "player: " + ((TextView) holder.itemView.findViewById(R.id.tv_user_idiom)).getText();
    }

    private void send(String words) {
        ((EditText) activity.findViewById(R.id.et_input)).setText(words);
        activity.findViewById(R.id.btn_send).performClick();
    }

    private void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aChainedIdiomGetsTheServersReply() throws Exception {
        assertEquals("server: 天外有天", turn(0));

        send("天外有天");
        waitFor(() -> chat.getAdapter().getItemCount() == 3);

        assertEquals("player: 天外有天", turn(1));
        assertEquals("server: 天外有天", turn(2));
        // The send also clears the input field.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void aWordThatIsNoIdiomIsRefused() throws Exception {
        send("天天向上");
        waitForToast("天天向上不是成语");
        // Still one row: a refused idiom adds no player turn.
        assertEquals(1, chat.getAdapter().getItemCount());
    }

    @Test
    public void anIdiomThatBreaksTheChainNamesTheCharacterToStartWith() throws Exception {
        send("一心一意");
        waitForToast("您应该填写以天开头的成语");
        assertEquals(1, chat.getAdapter().getItemCount());
    }

    @Test
    public void anIdiomTheServerCannotContinueWins88Coins() throws Exception {
        send("天长地久");
        waitFor(() -> chat.getAdapter().getItemCount() == 3);

        assertEquals("player: 天长地久", turn(1));
        assertEquals("server: 恭喜您胜利了，金币+88", turn(2));
        // The 88 coins are stored under number_data/coin and shown in tv_num.
        assertEquals(88, PreferenceHelper.get(activity, "number_data", "coin", 0));
        assertEquals("88", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void withoutAnOpeningIdiomTheFirstIdiomStartsTheChain() throws Exception {
        // Opens a second activity whose opening request uses a path other than RANDOM_PATH; no
        // opening idiom arrives, so the player's idiom is row 0. The fields now point at this
        // activity, not the one opened in setup.
        open(stub.url("/api/zici/missing.php"));
        send("天长地久");
        waitFor(() -> chat.getAdapter().getItemCount() == 2);

        assertEquals("player: 天长地久", turn(0));
        assertEquals("server: 恭喜您胜利了，金币+88", turn(1));
    }

    @Test
    public void anEmptyFieldAsksForAnIdiom() {
        send("");
        // Checked without waitFor: the empty-field toast appears within the click itself.
        assertEquals("请先输入成语", ShadowToast.getTextOfLatestToast());
    }
}
