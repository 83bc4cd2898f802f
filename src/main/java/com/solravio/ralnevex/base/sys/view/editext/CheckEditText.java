/*
 * Strips unwanted characters from typed or pasted text and can cap its length. The constructors
 * read an input mode and a limit from XML. applyInputMode turns the mode into regex strings, which
 * initSearchInput wraps in one InputFilter that deletes every match of each pattern. maxLength can
 * later rebuild the filters around that stored filter. A paste with text on the clipboard also
 * posts a ChatStateChangeEvent before the normal paste runs.
 */
package com.solravio.ralnevex.base.sys.view.editext;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.TextUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CheckEditText extends AppCompatEditText {

    /**
     * 特殊字符
     */
    public String symbolRegex = "[~#^$&!\\*\\(\\)\\[\\]\\{\\}<>\\-\\+=/\\?\\|`……￥@%！\\——\\（\\）\\【\\】《》、\\？\\\"\\”\\;\\；\\：\\:\\,\\，\\.\\。·\\'\\’]"; //非法特殊字符
    public String specialCharRegex = "[~^$&*(){}<>\"]";//特殊字符正则

    /**
     * One of the MODE_ constants. readAttributes defaults it to MODE_NORMAL, while the
     * one-argument constructor leaves it 0 and sets no filters.
     */
    public int inputMode;
    public int maxLength;

    public static final int MODE_NONE                = 0;
    public static final int MODE_NORMAL              = 1;
    public static final int MODE_VALIDATE            = 2;
    public static final int MODE_SHORT_INPUT_VALIDATE = 3;
    public static final int MODE_COPY_INPUT_VALIDATE = 4;
    /**
     * Each constructor sets this before calling readAttributes, which obtains the styled
     * attributes through it.
     */
    public Context         context;
    /**
     * The regex filter last built by initSearchInput, kept so maxLength(int) can pair it with a
     * new LengthFilter; it is null before that.
     */
    public InputFilter     inputFilter;


    public CheckEditText(Context context) {
        super(context);
        this.context = context;
    }

    public CheckEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public CheckEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

    /**
     * Drops each char in source[start,end) whose type is one of the two checked below, so typing
     * "a" plus a surrogate pair yields "a". A Spanned source gets back a new SpannableString that
     * keeps none of the original spans.
     */
    public class CharTypeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            System.out.println("============ source = " + source);
            System.out.println("============ start = " + start);
            System.out.println("============ end = " + end);
            System.out.println("============ dest = " + dest);
            System.out.println("============ dstart = " + dstart);
            System.out.println("============ dend = " + dend);
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char charAt = source.charAt(i);
                int type = Character.getType(source.charAt(i));
                // 19 = SURROGATE, 28 = OTHER_SYMBOL
                if (type != 19 && type != 28) {
                    sb.append(charAt);
                }
            }
            System.out.println("============ sb = " + sb);
            CharSequence returnstr;
            if (source instanceof Spanned) {
                returnstr = new SpannableString(sb.toString());
            } else {
                returnstr = sb.toString();
            }
            return returnstr;
        }
    }

    /**
     * @param regs 过滤正则表达式
     */

    public static CharSequence filterByRegex(String[] regs, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A null result keeps the typed text unchanged. It is returned for empty regs, when no
        // pattern matches, or when any pattern fails to compile, even after earlier removals. Each
        // pattern scans the whole source, not just start..end, and removes all its matches:
        // {"[0-9]", "x"} on "a1x2" gives "ax", then "a".
        if (regs.length == 0) return null;
        String sourceStr = source.toString();
        boolean isChanged = false;
        for (int i = 0; i < regs.length; i++) {
            Pattern p = null;
            try {
                p = Pattern.compile(regs[i]);
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (p == null) {
                return null;
            }
            Matcher matcher = p.matcher(sourceStr);
            if (matcher.find()) {
                sourceStr = matcher.replaceAll("");
                isChanged = true;
            }
        }
        if (isChanged) {
            return sourceStr;
        }
        return null;
    }


    /**
     * Named patterns come from Util.getEditReg by key, and three modes add a fixed character-range
     * pattern. MODE_NONE passes all text through but keeps the length limit; a value outside the
     * constants sets no filters.
     */
    public final void applyInputMode() {
        switch (inputMode) {
            case MODE_NONE:
                initSearchInput();
                break;
            case MODE_NORMAL:
                initSearchInput(Util.getEditReg("shortInputValidate"), "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
                break;
            case MODE_SHORT_INPUT_VALIDATE:
                initSearchInput(Util.getEditReg("shortInputValidate"), "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
                break;
            case MODE_VALIDATE:
                initSearchInput(Util.getEditReg("validate"));
                break;
            case MODE_COPY_INPUT_VALIDATE:
                initSearchInput(Util.getEditReg("copyInputValidate"), "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
                break;
        }
    }

    /**
     * Replaces all filters on the view. The regex filter runs before the LengthFilter, so the
     * limit counts text that has already been stripped. A maxLength of 0 or less means no limit.
     */
    public void initSearchInput(String... inputFilterRegs) {
        inputFilter = (source, start, end, dest, dstart, dend) -> CheckEditText.filterByRegex(inputFilterRegs, source, start, end, dest, dstart, dend);
        if (maxLength > 0)
            setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(maxLength)});
        else setFilters(new InputFilter[]{inputFilter});

    }

    /**
     * Does not update the maxLength field, so a later applyInputMode goes back to the field's
     * limit. Before initSearchInput has run, only the length filter is set.
     */
    public void maxLength(int maxLength) {

        if (inputFilter != null) {
            setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = this.context.obtainStyledAttributes(attrs, R.styleable.GaGaEditext);
        this.inputMode = array.getInt(R.styleable.GaGaEditext_inputMode, MODE_NORMAL);
        this.maxLength = array.getInt(R.styleable.GaGaEditext_maxLength, 0);
        array.recycle();

        applyInputMode();
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) { //粘贴
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 获取剪贴板的剪贴数据集
            L.d("--------粘贴内容", cm.getText() == null ? "" : cm.getText().toString());

            // The appended "$" makes the link match end at the end of the clipboard text, and case
            // is ignored.
            Pattern pattern = Pattern.compile(TextUtils.getLinkReg() + "$", Pattern.CASE_INSENSITIVE);
            if (cm.hasText()) {
                // 获取粘贴框内容
                Matcher matcher = pattern.matcher(cm.getText());
                // On a match, the clipboard is overwritten with the plain string of its own text
                // before super pastes it through the filters.
                if (matcher.find()) {
                    cm.setText(cm.getText().toString());
                }

                // Posted for any clipboard text, whether or not it matched.
                LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setRefreshEdit(true));
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
