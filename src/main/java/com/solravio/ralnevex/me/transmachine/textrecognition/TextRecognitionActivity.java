/*
 * Lets the user type text, choose a source and a target language, and hand both off through
 * EventBus before closing. A TextWatcher keeps a weighted count (CJK ideographs two, other
 * characters one, whitespace nothing), enables send above zero and cuts input back once it passes
 * 400. Each language label carries the server language id as its tag and the display name as its
 * text; saveTranslateType sets both and stores the id in ACache, which initView reads back or
 * seeds from the current app language.
 */
package com.solravio.ralnevex.me.transmachine.textrecognition;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.BCConvert;
import com.solravio.ralnevex.base.sys.view.ChooseLangBottomDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.dalvotor.lib.base.ACache;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class TextRecognitionActivity extends BaseMenuActivity {
    private EditText txt;
    private TextView remainNum;
    private TextView btnSend;
    private ImageView leftImage;
    private TextView tvLanguageLeft;
    private ImageView ivLangCenter;
    private TextView tvLanguageRight;
    private RelativeLayout tabsRg;

    /**
     * Upper bound shown in the counter and checked by the watcher; getTextMaxLength keeps its own
     * local 400, so changing only this field leaves truncation at 400.
     */
    private int mMaxNum = 400;//输入框字符最长为400
    /**
     * Filled from the label tags in initView and by the swap click; the send click reads the tags
     * directly instead.
     */
    String sourceLanguage, targetLanguage;

    private View mTvLanguageLeft;
    private View mTvLanguageRight;
    private View mBtnSend;
    private View mLeftImage;
    private View mIvLangCenter;

    private void bindView() {
        txt = (EditText) findViewById(R.id.txt);
        remainNum = (TextView) findViewById(R.id.remain_num);
        btnSend = (TextView) findViewById(R.id.btn_send);
        leftImage = (ImageView) findViewById(R.id.left_image);
        tvLanguageLeft = (TextView) findViewById(R.id.tv_language_left);
        ivLangCenter = (ImageView) findViewById(R.id.iv_lang_center);
        tvLanguageRight = (TextView) findViewById(R.id.tv_language_right);
        tabsRg = (RelativeLayout) findViewById(R.id.tabs_rg);

        mTvLanguageLeft = findViewById(R.id.tv_language_left);
        mTvLanguageRight = findViewById(R.id.tv_language_right);
        mBtnSend = findViewById(R.id.btn_send);
        mLeftImage = findViewById(R.id.left_image);
        mIvLangCenter = findViewById(R.id.iv_lang_center);

        mTvLanguageLeft.setOnClickListener(view -> onViewClicked(view));
        mTvLanguageRight.setOnClickListener(view -> onViewClicked(view));
        mBtnSend.setOnClickListener(view -> onViewClicked(view));
        mLeftImage.setOnClickListener(view -> onViewClicked(view));
        mIvLangCenter.setOnClickListener(view -> onViewClicked(view));

    }

    @Override
    public int initLayout() {
        return R.layout.activity_text_recngnition;
    }

    //工具类
    public static String getTextMaxLength(String text) {
        // The regex drops every whitespace character, so spaces and line breaks never count toward
        // the limit and are also absent from the returned prefix.
        text = BCConvert.qj2bj(text.replaceAll("\\s*|\t|\r|\n", "").replace(" ", "")); //先将text中的回车空格等去掉，再转换全半角

        String temp = "";
        char[] chars = text.toCharArray();
        int mMaxNum = 400;//输入框字符最长为400
        int length = 0;

        for (int i = 0; i < chars.length; i++) {
            // Same weighting as text_Length, so the cut lines up with the count the watcher shows;
            // for example "ab中" weighs 1+1+2 = 4.
            if (isChineseWord(chars[i])) {
                length += 2;
            } else {
                length += 1;
            }
            // When the weighted length first passes the limit at index i, the first i chars are
            // kept. For 401 ASCII chars, i is 400 and 400 chars remain. If the limit is never
            // passed, an empty string is returned; the watcher only calls this after the limit is
            // passed.
            if (length > mMaxNum) {
                temp = String.valueOf(Arrays.copyOf(chars, i));
                break;
            }
        }
        return temp;

    }

    //工具类
    public static boolean isChineseWord(char key) {
        // Only these two ideograph blocks count; kana, Hangul, CJK punctuation and full-width
        // forms return false and weigh one.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(key);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
            return true;
        }
        return false;
    }




    TextWatcher textwatch = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = txt.getText().toString();

            int length = text_Length(text);

            // The counter shows the weighted length, so 200 Chinese characters read 400/400.
            remainNum.setText(length + "/" + mMaxNum);

            // Whitespace-only input weighs zero and keeps send disabled.
            if (length > 0) {
                btnSend.setEnabled(true);
            } else {
                btnSend.setEnabled(false);
            }

            selectionStart = txt.getSelectionStart();
            selectionEnd = txt.getSelectionEnd();

            if (length > mMaxNum) {
                CustomToast.showMessage(getResources().getString(R.string.too_long));

                // setText re-enters afterTextChanged; the shortened text weighs at most 400, so
                // that nested pass only refreshes the counter and button. The new text also has
                // its whitespace removed, since getTextMaxLength strips it before cutting.
                txt.setText(getTextMaxLength(text));
                // the truncated text may be shorter than the old cursor position
                int tempSelection = Math.min(selectionEnd, txt.getText().length());
                txt.setSelection(tempSelection);

            }

        }
    };

    /**
     * Sums the whole string; "a b\n中" becomes "a中" and weighs 3.
     */
    public static int text_Length(String text) {
        text = BCConvert.qj2bj(text.replaceAll("\\s*|\t|\r|\n", "").replace(" ", "")); //先将s中的回车空格等去掉，再转换全半角
        char[] chars = text.toCharArray();
        int length = 0;

        for (int i = 0; i < chars.length; i++) {
            if (isChineseWord(chars[i])) {
                length += 2;
            } else {
                length += 1;
            }
        }

        return length;
    }

    @Override
    public void initView() {
        bindView();
        txt.addTextChangedListener(textwatch);//监听输入框变化
        remainNum.setText("0" + "/" + mMaxNum);

        //初始化左右语种
        if (TextUtils.isEmpty(ACache.get(MixApplication.getInstance()).getAsString("speech_text_left"))) { //判断是否是第一次
            if (GaGaHelper.INSTANCE.getCurrentLangId(activity).equals(Common.languages_server[1])) {
                saveTranslateType(true, Common.languages_server[1], true);//设置左语言的时候设置keep=true
                saveTranslateType(false, Common.languages_server[0], true);//设置右语言的时候设置keep=true
            } else {
                saveTranslateType(true, GaGaHelper.INSTANCE.getCurrentLangId(activity), true);
                saveTranslateType(false, Common.languages_server[1], true);
            }
        } else {
            // Later runs restore the stored pair; keep=true still refuses a left label equal to
            // the current right label.
            saveTranslateType(true, ACache.get(MixApplication.getInstance()).getAsString("speech_text_left"), true);
            saveTranslateType(false, ACache.get(MixApplication.getInstance()).getAsString("speech_text_right"), true);
        }
        sourceLanguage = tvLanguageLeft.getTag().toString();
        targetLanguage = tvLanguageRight.getTag().toString();
    }

    public void  saveTranslateType(boolean left, String language, boolean keep){
        // R.array.languages must be index-aligned with Common.languages_server: the id is matched
        // in the server list and the display name taken from the same index. An unknown id matches
        // nothing and leaves labels and cache untouched.
        String[] languages = getResources().getStringArray(R.array.languages);
        for (int i = 0; i < Common.languages_server.length; i++) {
            if (Common.languages_server[i].equals(language)) { //语言
                if (left){ //左语言
                    // With keep=true a choice whose display name equals the opposite label is
                    // dropped, so the picker and start-up cannot put the same language on both
                    // sides.
                    if (languages[i].equals(tvLanguageRight.getText().toString())){
                        if (keep){
                            return;
                        }

                    }
                    tvLanguageLeft.setTag(Common.languages_server[i]);
                    tvLanguageLeft.setText(languages[i]);
                    ACache.get(MixApplication.getInstance()).put("speech_text_left", Common.languages_server[i]);
                }else {//右语言
                    if (languages[i].equals(tvLanguageLeft.getText().toString())){
                        if (keep){
                            return;
                        }
                    }
                    tvLanguageRight.setTag(Common.languages_server[i]);
                    tvLanguageRight.setText(languages[i]);
                    ACache.get(MixApplication.getInstance()).put("speech_text_right", Common.languages_server[i]);
                }

            }
        }

    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                back();
                break;
            case R.id.tv_language_left:
                selectLang(true);
                break;
            case R.id.iv_lang_center:
                // keep=false skips the same-language check, which the first call would otherwise
                // trip: with left en and right zh, the first call makes both zh and the second
                // sets the right to en.
                sourceLanguage = tvLanguageLeft.getTag().toString();
                targetLanguage = tvLanguageRight.getTag().toString();
                
                saveTranslateType(true, targetLanguage,false);
                saveTranslateType(false, sourceLanguage, false);

                break;
            case R.id.tv_language_right:
                selectLang(false);
                break;
            case R.id.btn_send:

                EventBean eventBean = new EventBean();
                eventBean.setEvent(EventBean.TEXT_RECOGNITION);
                TextRecognitionModel textRecognitionModel = new TextRecognitionModel();
                // Only outer whitespace is trimmed; inner spaces are sent as typed, though the
                // weighting ignores them.
                textRecognitionModel.setTxt(txt.getText().toString().trim());
                textRecognitionModel.setSourceLanguage(tvLanguageLeft.getTag().toString());
                textRecognitionModel.setTargetLanguage(tvLanguageRight.getTag().toString());
                eventBean.setObject(textRecognitionModel);

                // The text leaves this screen only through this event; the activity then hides the
                // keyboard and closes.
                EventBus.getDefault().post(eventBean);
                hideKeyboard();
                finish();

                break;
            default:
                break;
        }

    }



    public void selectLang(boolean left){
        ChooseLangBottomDialog chooseLangBottomDialog = new ChooseLangBottomDialog(activity);
        chooseLangBottomDialog.show();
        chooseLangBottomDialog.setDialogClickListener(new ChooseLangBottomDialog.DialogClickListener() {
            @Override
            public void ok(String selectLangId) {
                // keep=true, so picking the language already on the other side changes nothing;
                // cancel leaves both labels as they were.
                saveTranslateType(left, selectLangId, true);
            }

            @Override
            public void cancel() {

            }
        });
    }
}
