/*
 * Runs a picture-guessing game for four-character idioms. The level number saved under
 * "number_data"/"level_number" picks both the answer, at index level-1 in wordsList, and the
 * picture, the mipmap resource "cy" plus the level. The player taps tiles from a shuffled grid
 * made of the idiom's characters plus fillers. Each tap fills the next of four slots, and the
 * fourth tap triggers checkAnswer. A correct answer adds one coin, saves the coin count and the
 * next level, and then starts that level. A wrong answer clears the slots. The tip icon shows the
 * answer in a dialog.
 */
package com.bralerix.redidiom.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.adapter.WordGridAdapter;
import com.bralerix.redidiom.base.BaseActivity;
import com.bralerix.redidiom.util.PreferenceHelper;
import com.bralerix.redidiom.widget.TipsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordActivity extends BaseActivity implements WordGridAdapter.OnWordClickListener, View.OnClickListener {

    private ImageView ivIdiom;
    private TextView tvLevel;
    private GridView gvWords;
    /**
     * Slots fill from left to right. currentPosition is the index of the next empty slot and runs
     * from 0 to 4.
     */
    private TextView[] selectedWords = new TextView[4];
    private WordGridAdapter adapter;

    private TextView tvNum;

    private List<String> optionalWords;

    /**
     * One-based. startNewLevel reloads it from preferences each time, so the saved value is the
     * source of truth.
     */
    private int currentLevel = 1;
    private int currentPosition = 0;

    //当前题目正确答案
    private String currentIdiom;
    private String[] wordsList = new String[]{"一波三折", "虚怀若谷", "风声鹤唳", "珠光宝气", "处心积虑", "日行千里",
            "祸起萧墙", "夜不闭户", "乌合之众", "落荒而逃", "气贯长虹", "小鸟依人", "轰轰烈烈", "覆水难收",
            "路不拾遗", "一鼓作气", "大难临头", "飞针走线", "鼠目寸光", "叹为观止", "规行矩步", "剑拔弩张",
            "心花怒放", "结草衔环", "急转直下", "如日中天", "江山如画", "回光返照", "拒虎进狼", "舌战群儒",
            "明珠弹雀", "交浅言深", "力透纸背", "诗中有画", "落草为寇", "夜以继日", "别具一格", "滴水成冰",
            "横眉竖目", "红装素裹", "旗鼓相当", "天花乱坠", "土崩瓦解", "大起大落", "吹毛求疵", "添枝加叶",
            "见鞍思马", "无计可施", "歧路亡羊", "轻描淡写", "洛阳纸贵", "大器晚成", "家喻户晓", "一字千金",
            "能屈能伸", "随遇而安", "见微知著", "入木三分", "马不停蹄", "大有人在", "明日黄花", "刀耕火种",
            "直木先伐", "落花流水", "板上钉钉", "牝鸡司晨", "冰壶秋月", "举一反三", "祸不单行", "揭竿而起",
            "斗折蛇行", "岁寒三友", "积羽沉舟", "君子之交", "畏首畏尾", "有目共睹", "拐弯抹角", "瓦釜雷鸣",
            "力倍功半", "蜂拥而至", "漫不经心", "弦外之音", "应接不暇", "晴天霹雳", "黑白分明", "水乳交融",
            "曲突徙薪", "蓬荜生辉", "危在旦夕", "外强中干", "万众一心", "如汤沃雪", "囊萤映雪", "狭路相逢",
            "请君入瓮", "作茧自缚", "厚积薄发", "一掷千金", "探骊得珠", "甘拜下风", "华而不实", "刨根问底",
            "鞭长莫及", "五谷丰登", "学贯中西", "南辕北辙", "寥若晨星", "黄粱一梦", "两袖清风", "深入浅出",
            "春兰秋菊", "裹足不前", "从善如流", "精卫填海", "鱼贯而入", "望尘莫及", "日暮途穷", "秦晋之好",
            "水深火热", "饮水思源"};

    @Override
    protected int initLayout() {
        return R.layout.activity_word;
    }

    @Override
    protected void initView() {
        ivIdiom = findViewById(R.id.iv_idiom);
        tvLevel = findViewById(R.id.tv_level);
        gvWords = findViewById(R.id.gv_words);
        tvNum = findViewById(R.id.tv_num);
        // The coin count defaults to 0 when nothing has been saved yet.
        int coin =PreferenceHelper.get(mContext,"number_data","coin", 0);
        tvNum.setText(coin+"");

        //初始化已选择的字块
        selectedWords[0] = findViewById(R.id.tv_word1);
        selectedWords[1] = findViewById(R.id.tv_word2);
        selectedWords[2] = findViewById(R.id.tv_word3);
        selectedWords[3] = findViewById(R.id.tv_word4);

        adapter = new WordGridAdapter(this);
        adapter.setOnWordClickListener(this);
        gvWords.setAdapter(adapter);
        findViewById(R.id.iv_tip).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        startNewLevel();
    }

    private void startNewLevel() {
        // The stored level must lie between 1 and wordsList.length, or the lookup below goes out
        // of range. checkAnswer caps what it saves to keep the value in that range.
        currentLevel =PreferenceHelper.get(mContext,"number_data","level_number", 1);
        tvLevel.setText("第" + currentLevel + "关");

        //根据关卡加载数据
        currentIdiom = wordsList[currentLevel - 1];
        // Reset so the next tap fills the first slot.
        currentPosition = 0;

        //设置对应的图片
        String imageName = "cy" + currentLevel;
        // For example, level 3 looks up mipmap "cy3". getIdentifier returns 0 if no such resource
        // exists.
        int imageId = getResources().getIdentifier(imageName, "mipmap", getPackageName());
        ivIdiom.setImageResource(imageId);

        //重置已选择的字块
        for (TextView tv : selectedWords) {
            tv.setText("");
        }
        //准备可选汉字
        prepareOptionalWords();
    }

    private void prepareOptionalWords() {
        optionalWords = new ArrayList<>();
        //添加成语中的每个汉字
        for (char c : currentIdiom.toCharArray()) {
            optionalWords.add(String.valueOf(c));
        }

        //添加一些随机汉字（这里为了简化，使用固定汉字）
        String[] randomWords = new String[]{"天", "地", "人", "和", "山", "水", "月", "日", "风", "云", "龙", "凤"};
        // The 17 fillers cycle through the 12 fixed characters. i = 0..11 uses each one once, and
        // i = 12..16 repeats 天, 地, 人, 和, 山, which makes 4 + 17 = 21 tiles. A filler can duplicate
        // a character of the idiom.
        for (int i = 0; i < 17; i++) {
            optionalWords.add(randomWords[i % randomWords.length]);
        }
        // Shuffling keeps the answer's characters from sitting in the first four tiles in order.
        Collections.shuffle(optionalWords);
        adapter.setWords(optionalWords);
    }

    @Override
    public void onWordClick(String word) {
        // Ignores taps while all four slots are full.
        if (currentPosition >= 4) return;

        selectedWords[currentPosition].setText(word);
        currentPosition++;

        // No separate submit step exists; the fourth character is checked at once.
        if (currentPosition == 4) {
            checkAnswer();
        }
    }

    private void checkAnswer() {
        StringBuilder selected = new StringBuilder();
        for (TextView tv : selectedWords) {
            // The slot texts are joined in order and compared as a whole string, so the right
            // characters in the wrong order count as wrong.
            selected.append(tv.getText());
        }

        if (selected.toString().equals(currentIdiom)) {
            // The coin count is read again from preferences, not parsed from tvNum, and is saved
            // straight back.
            int coin =PreferenceHelper.get(mContext,"number_data","coin", 0);
            coin +=1;
            tvNum.setText(coin+"");
            PreferenceHelper.put(mContext,"number_data","coin", coin);
            Toast.makeText(this, "回答正确！金币+1", Toast.LENGTH_SHORT).show();
            currentLevel++;
            // The saved level is capped at the list size. Finishing the last of L idioms makes
            // currentLevel L+1 but saves L, so the next start replays the last level.
            PreferenceHelper.put(mContext,"number_data","level_number", Math.min(currentLevel, wordsList.length));
            if (currentLevel <= wordsList.length) {
                startNewLevel();
            } else {
                Toast.makeText(this, "恭喜通关！", Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            Toast.makeText(this, "答案错误，请重试！", Toast.LENGTH_SHORT).show();
            // A wrong answer only clears the slots; no coin or level is lost.
            currentPosition = 0;
            for (TextView tv : selectedWords) {
                tv.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_tip) {
            // The hint shows the full answer. Closing the dialog changes no game state.
            final TipsDialog tipsDialog = new TipsDialog(mContext, new TipsDialog.DialogListener() {
                @Override
                public void onConfirmClick(Dialog dialog) {

                }
            });
            tipsDialog.setMsg(currentIdiom);
            tipsDialog.show();
        }
    }
}
