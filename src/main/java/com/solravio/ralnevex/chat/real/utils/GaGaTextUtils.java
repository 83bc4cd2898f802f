/*
 * Text helpers for chat messages: they highlight a keyword as HTML, pull the text to display or
 * translate out of an IMMessage, supply the regex that finds links, and strip whitespace.
 * getDisplayContent and getTranslateContent look for group text in the same order: extension
 * attributes first, then the text body. getDisplayContent also swaps the at-all marker for the
 * localized label built by GroupAtMessageUtils.getAllAtString. IMSendUtils.checkText uses
 * getLinkReg to find links and replaceBlank to detect shown text that is only whitespace.
 */
package com.solravio.ralnevex.chat.real.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.base.IMMessageBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GaGaTextUtils {


    /**
     * Marker kept in group message text in place of the at-everyone label; getDisplayContent
     * passes it to replaceAll as a regex pattern and replaces every occurrence.
     */
    public static final String AT_ALL_SIGN = "9849057e819b2b68";

    /**
     * Wraps every occurrence of keyword in a font tag with the given color, then parses the whole
     * string as HTML. With an empty or absent keyword the source is parsed unchanged, so markup
     * already in the source is still interpreted. Example: source "hello world", keyword "world"
     * and color "#ff0000" give hello <font color=#ff0000>world</font>.
     */
    public static Spanned highlightKeyword(String source, String keyword, String color) {
        if (TextUtils.isEmpty(keyword) || !source.contains(keyword)) {
            return Html.fromHtml(source);
        }
        source = source.replace(keyword, "<font color=" + color + ">" + keyword + "</font>");
        return Html.fromHtml(source);
    }

    public static Spanned convertHintMsgToSpanned(String string, String keyword, String color) {
        return highlightKeyword(string, keyword, color);
    }

    /**
     * 获取要显示的文字，将@全体成员的标记替换为显示文字
     */
    public static String getDisplayContent(Context context, IMMessage message) {
        // Chat types other than P2P and GROUP match no case and yield an empty string.
        String content = "";
        switch (message.getImChatType()) {
            case P2P:
                content = message.getImMessageBody() != null && message.getImMessageBody() instanceof IMMessageTextBody
                        ? ((IMMessageTextBody) message.getImMessageBody()).getContent() : "";
                break;
            case GROUP:
                // For group messages a "content" entry in the extension map takes precedence over
                // the text body.
                if (message.getExtraMsg().containsKey("content")) {
                    content = message.getAttribute("content", "");
                } else {
                    content = message.getImMessageBody() != null && message.getImMessageBody() instanceof IMMessageTextBody
                            ? ((IMMessageTextBody) message.getImMessageBody()).getContent() : "";
                }
                //@全体成员时，替换标记
                if (message.getBooleanAttribute("hasAtTotal", false)) {
                    content = content.replaceAll(AT_ALL_SIGN, GroupAtMessageUtils.getAllAtString(context));
                }
                break;
        }
        // trim also drops the trailing space of the at-all label when the label ends the text.
        return content.trim();
    }

    /**
     * 获取链接正则命令。
     * <p>
     * - regexpName：-httpUrlValidate
     */
    public static String getLinkReg() {
        String regEx = Util.getEditReg("httpUrlValidate");//此正则仅限于链接识别
        if (TextUtils.isEmpty(regEx)) {
            regEx = "[a-zA-Z]+://[^\\s]*";
        }
        return regEx;
    }

    /**
     * 获取关于翻译使用的文本内容
     */
    public static String getTranslateContent(IMMessage item) {
        String content = "";
        switch (item.getImChatType()) {
            case P2P:
                content = item.getImMessageBody() != null && item.getImMessageBody() instanceof IMMessageTextBody
                        ? ((IMMessageTextBody) item.getImMessageBody()).getContent() : "";
                break;
            case GROUP:
                //优先取去掉@信息的文本内容
                if (item.getExtraMsg().containsKey("noAtContent")) {
                    content = item.getAttribute("noAtContent", "");
                } else if (item.getExtraMsg().containsKey("content")) {
                    content = item.getAttribute("content", "");
                } else {
                    content = item.getImMessageBody() != null && item.getImMessageBody() instanceof IMMessageTextBody
                            ? ((IMMessageTextBody) item.getImMessageBody()).getContent() : "";
                }
                break;
        }
        //白名单链接类型的消息不进行内容的翻译；其他类型的消息，进行表情去除操作
        switch (item.getAttribute("messagetype", "")) {
            case "90":
            case "91":
            case "92":
            case "2020":
            case "2021":
            case "2022":
                return "";
            default:
                // Text that is only emoji, a single space or a single newline becomes whatever
                // removeFace returns for an empty string; any other text has its emoji removed.
                if (SmileUtils.onlyFace(content) || TextUtils.equals(content, " ") || TextUtils.equals(content, "\n")) {
                    return SmileUtils.removeFace("");
                } else {
                    return SmileUtils.removeFace(content);
                }
        }
    }


    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The \s* alternative matches every whitespace run, and its zero-length matches
            // replace nothing, so all whitespace is removed: " a\tb\n" becomes "ab". Null input
            // yields an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
