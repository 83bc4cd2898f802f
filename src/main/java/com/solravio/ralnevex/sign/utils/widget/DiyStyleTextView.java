/*
 * Extends a text view so that every substring matching a regular expression is drawn in a chosen
 * color through a clickable span. withPattern stores the regex and color, and each setText call
 * runs the text through buildSpannable, which collects the start and text of each match and then
 * spans each one. The pattern is read at setText time, so withPattern must be called before
 * setText for spans to apply.
 */
package com.solravio.ralnevex.sign.utils.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 实现自定义TextView可点击部分的样式，例如：用户协议文字是其他颜色并且可以点击
 */
public class DiyStyleTextView extends AppCompatTextView {

    public String pattern = "";
    public int spanColor = 0;
    /**
     * Both lists are reused across calls and cleared at the start of each match pass, so they hold
     * only the latest text's matches.
     */
    public ArrayList<Integer> starts = new ArrayList<>();// 记录需要替换文字的起点，为后面setSpan创造条件
    public ArrayList<String> matches = new ArrayList<>();// 记录匹配的字符串，为后面setSpan创造条件

    /*使用方法
        mDiyStyleTextView.withPattern("匹配的固定字符串", 需要变成的字体颜色).setText("全部的字符串");
     */
    public final DiyStyleTextView withPattern(String pattern, int color) {
        this.pattern = pattern;
        this.spanColor = color;
        return this;
    }

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty or null text comes back unchanged; when isSpantable is true the method also sets the
     * result itself, while the setText override passes false and sets the returned value. Example:
     * pattern "Terms" on "Read Terms and Terms" gives starts 5 and 15, each spanned over 5
     * characters.
     */
    public final CharSequence buildSpannable(CharSequence text, Boolean isSpantable) {
        if (TextUtils.isEmpty(text)) {
            if (isSpantable) {
                super.setText(text);
            }
            return text;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(pattern)) {
            starts.clear();
            matches.clear();
            // The pattern is a regular expression, so characters such as "." or "(" keep their
            // regex meaning, and an invalid pattern makes Pattern.compile throw.
            Pattern patten = Pattern.compile(pattern);
            Matcher matcher = patten.matcher(text);
            while (matcher.find()) { //不断查找相同字符串在长字符串中的位置
                matches.add(matcher.group());// 预存匹配的字符串
                starts.add(matcher.start());
                // starts和matches就可以一一对应起来了
            }
            for (int i = 0; i < starts.size(); i++) {
                int start = starts.get(i);
                String pattern = matches.get(i);
                int end = start + pattern.length();// 这里必须是start开始算，而不是用matcher.end
                ColorClickableSpan colorClickableSpan = new ColorClickableSpan(pattern);
                spannable.setSpan(colorClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置文字颜色
            }
        }
        if (isSpantable) {
            super.setText(spannable);
        }
        return spannable;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(buildSpannable(text, false), type);
    }

    public class ColorClickableSpan extends ClickableSpan {
        public ColorClickableSpan(String pattern) {

        }

        @Override
        public void onClick(@NonNull View view) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // super applies the link color and underline, then the color is replaced with
            // spanColor, so the underline stays.
            ds.setColor(spanColor);
        }
    }
}
