/*
 * Runs an idiom-chain game against a remote service. On start it fetches an opening idiom. Each
 * idiom the player sends is checked for existence and for starting with the last character of the
 * server's idiom, and the server then answers with its own chained idiom. Network calls run on
 * fresh threads and report back only through integer message codes posted to mHandler, which
 * updates the chat list, toasts and coin count on the main thread. serverIdiom is the state shared
 * between those threads and the handler, and a server that cannot answer means the player wins 88
 * coins.
 */
package com.bralerix.redidiom.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.adapter.IdiomChatAdapter;
import com.bralerix.redidiom.base.BaseActivity;
import com.bralerix.redidiom.model.IdiomChatMessage;
import com.bralerix.redidiom.util.PreferenceHelper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChainActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Opening-idiom request; doGet reads the idiom from the "words" field of the response JSON.
     */
    public String randomPath = "https://cn.apihz.cn/api/zici/sjcy.php?id=YOUR_APP_ID&key=YOUR_API_KEY";
    /**
     * Chain request; doChain appends a single character, the last one of the player's accepted
     * idiom.
     */
    public String aiPath = "https://cn.apihz.cn/api/zici/cyjl.php?id=YOUR_APP_ID&key=YOUR_API_KEY&word=";
    /**
     * Dictionary request; doCheck appends the player's whole input as the words parameter.
     */
    public String checkPath = "https://cn.apihz.cn/api/zici/chacy.php?id=YOUR_APP_ID&key=YOUR_API_KEY&words=";

    /**
     * One client shared by the three request methods.
     */
    private OkHttpClient client;

    private RecyclerView rvList;
    /**
     * Holds the chat bubbles. The boolean given to IdiomChatMessage is true for server-side lines
     * (its idioms and the win notice) and false for the player's idioms.
     */
    private IdiomChatAdapter mAdapter;
    private EditText etInput;
    private TextView tvNum;

    /**
     * Holds the idiom last played by the server. The background threads write it and the handler
     * reads it. doCheck compares against it; while it is null any idiom starts the chain.
     */
    private String serverIdiom;

    @Override
    protected int initLayout() {
        return R.layout.activity_chain;
    }

    @Override
    protected void initView() {
        client = new OkHttpClient();
        findViewById(R.id.iv_back).setOnClickListener(this);

        rvList = findViewById(R.id.rv_chat);
        mAdapter = new IdiomChatAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mAdapter);

        etInput = findViewById(R.id.et_input);
        findViewById(R.id.btn_send).setOnClickListener(this);


        tvNum = findViewById(R.id.tv_num);
        // The coin total lives in the number_data preferences under coin, defaulting to 0; message
        // 6 adds to the same entry.
        int num = PreferenceHelper.get(mContext,"number_data","coin",0);
        tvNum.setText(num+"");

    }

    @Override
    protected void initData() {
        // Only the opening idiom is requested here; every later turn starts from the send button.
        doGet();
    }
    /**
     * Fetches the opening idiom off the main thread. On a failed response or a parse error nothing
     * is posted, so no opening idiom is shown and serverIdiom stays null.
     */
    public void doGet(){
        Request request = new Request.Builder()
                .url(randomPath)
                .build();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()){
                        Log.e("idiom_debug","unSuccessful");
                    }else {
                        String body = response.body().string();
                        Log.e("idiom_debug", "body: " + body);
                        JSONObject dataObj = new JSONObject(body);
                        serverIdiom = dataObj.getString("words");
                        // Code 0 makes the handler append serverIdiom as a server bubble.
                        mHandler.sendEmptyMessage(0);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Asks the service for an idiom starting with the last character of words, e.g. "一马当先" sends
     * "先". A 200 code posts 0 so the reply is shown. Every other outcome posts 6, which the
     * handler treats as the player winning: a failed response, a non-200 code, a body without code
     * or words, or a network error.
     */
    public void doChain(String words){
        //获取字符串的最后一个字
        String lastChar = words.substring(words.length() - 1);
        Request request = new Request.Builder()
                .url(aiPath+lastChar)
                .build();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()){
                        Log.e("idiom_debug","unSuccessful");
                        mHandler.sendEmptyMessage(6);
                    }else {
                        String body = response.body().string();
                        Log.e("idiom_debug", "doChain  body: " + body);
                        JSONObject dataObj = new JSONObject(body);
                        int code = dataObj.getInt("code");
                        // Assigned before the code test, so a non-200 body that still carries
                        // words replaces the idiom the next doCheck compares against.
                        serverIdiom = dataObj.getString("words");
                        if (code ==200){
                            mHandler.sendEmptyMessage(0);
                        }else {
                            mHandler.sendEmptyMessage(6);
                        }

                    }

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(6);
                }
            }
        }).start();
    }

    /**
     * Checks the player's idiom against the dictionary, then checks the chain rule. A non-200
     * response, unknown idiom, or network or parse exception posts 9, a valid idiom that breaks the
     * chain posts 7, and a valid chained idiom posts 8.
     */
    public void doCheck(String words){
        Request request = new Request.Builder()
                .url(checkPath+words)
                .build();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()){
                        Log.e("idiom_debug","unSuccessful");
                        Message msg = new Message();
                        msg.what = 9;
                        // The input travels in obj so the handler's toast can name the rejected
                        // text.
                        msg.obj  = words;
                        mHandler.sendMessage(msg);
                    }else {
                        String body = response.body().string();
                        Log.e("idiom_debug", "doCheck  body: " + body);
                        JSONObject dataObj = new JSONObject(body);
                        int code = dataObj.getInt("code");
                        if (code==200){
                            //成语库中存在该成语，还要进一步判断是否是接龙
                            if(serverIdiom == null || words.startsWith(serverIdiom.substring(serverIdiom.length() - 1))){
                                //是接龙
                                Message msg = new Message();
                                // Example: with serverIdiom "一马当先", "先发制人" reaches here, while
                                // "马到成功" fails the startsWith test and posts 7 instead.
                                msg.what = 8;
                                msg.obj  = words;
                                mHandler.sendMessage(msg);
                            }else {
                                //不是接龙
                                mHandler.sendEmptyMessage(7);
                            }


                        }else {
                            Message msg = new Message();
                            msg.what = 9;
                            msg.obj  = words;
                            mHandler.sendMessage(msg);
                        }

                    }

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 9;
                    msg.obj  = words;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so every code below is handled
     * there and may touch views; the worker threads hand their results over through these codes.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                // serverIdiom is read when the message is handled, not when it was posted.
                mAdapter.addMessage(new IdiomChatMessage(serverIdiom,true));
                mAdapter.notifyDataSetChanged();
            }else if (msg.what==9){
                String word = (String) msg.obj;
                Toast.makeText(mContext,word+"不是成语",Toast.LENGTH_SHORT).show();
            }else if (msg.what == 8){
                // Clearing the input and hiding the keyboard happen only for an accepted idiom, so
                // a rejected one stays editable.
                etInput.setText("");
                hideSoftInput();
                String msgString = (String) msg.obj;
                mAdapter.addMessage(new IdiomChatMessage(msgString,false));
                mAdapter.notifyDataSetChanged();
                // The player's bubble is added before the server's reply is requested, so the
                // reply's bubble lands after it.
                doChain(msgString);
            }else if (msg.what == 7){
                // doCheck posts 7 only when serverIdiom is non-null, so the substring here has
                // text to work on.
                Toast.makeText(mContext,"您应该填写以"+serverIdiom.substring(serverIdiom.length() - 1)+"开头的成语",Toast.LENGTH_LONG).show();
            }else if (msg.what == 6){
                Log.e("idiom_debug","??????????????   ");
                mAdapter.addMessage(new IdiomChatMessage("恭喜您胜利了，金币+88",true));
                mAdapter.notifyDataSetChanged();
                // Reads the stored total afresh and adds 88, e.g. 12 becomes 100, then shows and
                // stores the new value.
                int currNum = PreferenceHelper.get(mContext,"number_data","coin",0) + 88;
                tvNum.setText(currNum+"");
                PreferenceHelper.put(mContext,"number_data","coin",currNum);
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.btn_send){
            //发送
            String inputStr = etInput.getText().toString();
            // Empty input never reaches doCheck, so doChain, which takes the last character of an
            // accepted idiom, never receives empty text.
            if (TextUtils.isEmpty(inputStr)){
                Toast.makeText(mContext,"请先输入成语",Toast.LENGTH_SHORT).show();
            }else {
                doCheck(inputStr);
            }

        }

    }
}
