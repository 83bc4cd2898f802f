/*
 * A TextView that can mask long digit runs according to a global rule and can turn web links into
 * spans whose clicks go to a listener. Every setText call goes to setSpannableText for
 * SpannableStringBuilder input and to setNormalText otherwise. Both show the text unchanged when
 * showMode is MODE_NORMAL or the rule's switch is 0. Otherwise they run the string through
 * Util.getSplitNumString, using the rule's replace character and length, and then through
 * SmileUtils.getMessage. After that, when link is true, replaceUrlSpans swaps http/https URLSpans
 * for CustomUrlSpan and installs CustomLinkMovementMethod.
 */
package com.solravio.ralnevex.base.sys.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.MaliceUserRuleHelper;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.res.span.CustomUrlSpan;

public class DalvotorTextView extends AppCompatTextView {

    /**
     * These values come from the showMode XML attribute; modes 2 and 3 currently run identical
     * code.
     */
    public final static int MODE_NORMAL = 1;
    public final static int MODE_FILTERPART = 2;
    public final static int MODE_FILTERALL = 3;

    public int showMode;
    public Context context;
    /**
     * When true, each setText ends with replaceUrlSpans.
     */
    public boolean link;
    public LinkUrlClick linkUrlClick;

    public DalvotorTextView(Context context) {
        super(context);
        this.context = context;
    }

    public DalvotorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public DalvotorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {

        // showMode defaults to MODE_NORMAL and link defaults to false when the attributes are
        // absent; recycle releases the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DalvotorTextView);

        showMode = a.getInt(R.styleable.DalvotorTextView_showMode, MODE_NORMAL);  //显示模式
        /**
         * 是否处理文字中的链接
         */
        link = a.getBoolean(R.styleable.DalvotorTextView_link, false);
        a.recycle();
    }

    /**
     * 遍历链接，取得每一个链接中的url，然后重新加上一个click事件，点击时交给 LinkUrlClick 处理
     */
    public final void replaceUrlSpans() {

        CharSequence text = getText();
        // Only Spannable text can carry URLSpans, so a plain String is left as it is.
        if (text instanceof Spannable) {

            int start = 0;
            int end = text.length();
            Spannable sp = (Spannable) getText();
            URLSpan[] spans = sp.getSpans(start, end, URLSpan.class);
            if (spans.length == 0) return;
            // The replacements are made on a copy, while span positions are still read from the
            // original sp.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan urlSpan : spans) {

                final String url = urlSpan.getURL();
                L.d("url", url);
                if (url.indexOf("http://") != 0 && url.indexOf("https://") != 0) continue;
                // Each lambda captures the URL of its own iteration.
                CustomUrlSpan userClickableSpan = new CustomUrlSpan(() -> dispatchUrlClick(url));

                style.setSpan(userClickableSpan, sp.getSpanStart(urlSpan),
                        sp.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.removeSpan(urlSpan);
            }
            // Calls super.setText directly so the masking and link replacement in this class are
            // not run again on the result.
            super.setText(style, BufferType.SPANNABLE);
            // Without this movement method the new spans would not react to touches.
            setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }

    public final void dispatchUrlClick(String url) {

        // With no listener set, a link click does nothing.
        if (linkUrlClick != null) {
            linkUrlClick.urlClick(url);
        }
    }

    /**
     *  设置是否 把文字中的链接变成链接样式
     * @param link  true 把网址变成链接样式
     *              false 不处理网址链接
     */
    public void setLink(boolean link) {

        this.link = link;

        if (link) {
            // The mask is applied by TextView when text is next set, so existing text gains links
            // only after a later setText.
            setAutoLinkMask(Linkify.WEB_URLS);
        } else {
            setAutoLinkMask(0);
        }

        invalidate();
    }

    public void setLinkUrlClick(LinkUrlClick linkUrlClick) {
        this.linkUrlClick = linkUrlClick;
    }

    /**
     * @apiNote mode 2、3: 按规则替换过长的数字， 其他正常显示
     */
    public void setNormalText(CharSequence text, BufferType type) {
        // A null value becomes an empty string; toString drops any spans the input had.
        if (text == null) text = "";
        // 为普通模式， 不进行隐藏
        if (showMode == MODE_NORMAL
                || MaliceUserRuleHelper.getInstance().getMaliceUserRule().getMaliceSwitch() == 0) {
            super.setText(text.toString(), type);
            return;
        }

        // 按规则替换过长的数字
        if (showMode == MODE_FILTERPART) { // 局部隐藏
            // The masked string from Util.getSplitNumString is converted to a Spanned by
            // SmileUtils.getMessage before it is shown.
            Spanned filtered = SmileUtils.getMessage(Util.getSplitNumString(text.toString(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()));
            super.setText(filtered, type);
            return;
        }

        if (showMode == MODE_FILTERALL) {
            Spanned filtered = SmileUtils.getMessage(Util.getSplitNumString(text.toString(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()));
            super.setText(filtered, type);
            return;
        }

        // Reached only for a showMode other than 1, 2 or 3, which shows the text unmasked.
        super.setText(text.toString(), type);
    }
    /**
    * @see #setNormalText(CharSequence, BufferType)
     */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public void setSpannableText(CharSequence text, BufferType type) {
        // The cast relies on setText sending only SpannableStringBuilder values here.
        SpannableStringBuilder builder = (SpannableStringBuilder)text;
         // 为普通模式， 不进行隐藏
        if (showMode == MODE_NORMAL
                || MaliceUserRuleHelper.getInstance().getMaliceUserRule().getMaliceSwitch() == 0) {
            super.setText(builder, type);
            return;
        }

        // 按规则替换过长的数字
        if (showMode == MODE_FILTERPART) { // 局部隐藏
            Spanned filtered = SmileUtils.getMessage(Util.getSplitNumString(text.toString(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()));
            // The caller's builder is changed in place: its contents and spans are replaced by the
            // masked text.
            builder.clear();
            builder.append(filtered);
            super.setText(builder, type);
            return;
        }

        if (showMode == MODE_FILTERALL) {
            Spanned filtered = SmileUtils.getMessage(Util.getSplitNumString(text.toString(), 
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(),
                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()));
            builder.clear();
            builder.append(filtered);
            super.setText(builder, type);
            return;
        }

        // Any other showMode shows the builder unchanged.
        super.setText(builder, type);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {

        // Routes by type so a caller's builder keeps its spans in normal mode, while other
        // CharSequences are shown as plain strings.
        if(text instanceof SpannableStringBuilder){
            setSpannableText((SpannableStringBuilder)text, type);
        } else {
            setNormalText(text, type);
        }

        // Runs after the text is set, so it sees the spans added by the autolink mask.
        if (link) replaceUrlSpans();
    }

    /**
     * Receives the URL of a clicked http or https link.
     */
    public interface LinkUrlClick {
        void urlClick(String url);
    }
}
