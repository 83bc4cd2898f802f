/*
 * Wraps a QMUIPopup that lists seven translation languages plus a no-translation option. Button
 * labels come from the languages string array. The values reported through ChooselanguageCallback
 * come from Common.languages_server at the same index, so the two arrays must line up and each
 * must hold at least seven entries. The popup and its views are built once, from the constructor.
 * show anchors the popup to a view, showDefault marks the current choice as pressed, and a click
 * passes the chosen code to the registered callback.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.chat.R;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class ChooselanguageOfOtherPopupWindow {

    /**
     * Buttons for the first seven languages; each is bound in initViews and paired by index with
     * Common.languages_server.
     */
    public TextView language1Text;
    public TextView language2Text;
    public TextView language3Text;
    public TextView language4Text;
    public TextView language5Text;
    public TextView language6Text;
    public TextView language7Text;
    public TextView language8Text;
    public TextView language9Text;
    public TextView language10Text;
    public TextView language11Text;
    public TextView noNeedTranslateText;
    public QMUIPopup popup;
    public View contentView;
    /**
     * Display names loaded from the languages resource array; only indices 0 to 6 are read.
     */
    public String[] languages;

    public ChooselanguageOfOtherPopupWindow(Activity activity) {
        initPopup(activity);
    }

    /**
     * Null until addCallback is called, and clicks made before then are dropped.
     */
    public ChooselanguageCallback callback;

    public void addCallback(ChooselanguageCallback chatCallback) {
        this.callback = chatCallback;
    }


    /**
     * One listener serves all eight buttons and dispatches on the view id. Button n reports
     * Common.languages_server[n - 1], so btn_languge_3 reports index 2, and the extra button
     * reports the literal "no_need_translate".
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.btn_languge_1) {
                if (callback != null) callback.OnChoose(Common.languages_server[0]);
            } else if (i == R.id.btn_languge_2) {
                if (callback != null) callback.OnChoose(Common.languages_server[1]);
            } else if (i == R.id.btn_languge_3) {
                if (callback != null) callback.OnChoose(Common.languages_server[2]);
            } else if (i == R.id.btn_languge_4) {
                if (callback != null) callback.OnChoose(Common.languages_server[3]);
            } else if (i == R.id.btn_languge_5) {
                if (callback != null) callback.OnChoose(Common.languages_server[4]);
            } else if (i == R.id.btn_languge_6) {
                if (callback != null) callback.OnChoose(Common.languages_server[5]);
            } else if (i == R.id.btn_languge_7) {
                if (callback != null) callback.OnChoose(Common.languages_server[6]);
            } else if (i == R.id.btn_no_need_translate) {
                if (callback != null) callback.OnChoose("no_need_translate");
            }
        }
    };

    public void initViews(Activity activity) {
        // Inflated with no parent, so the root's layout params are set separately in initPopup.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_language_of_other, null);
        language1Text = (TextView) contentView.findViewById(R.id.btn_languge_1);
        language2Text = (TextView) contentView.findViewById(R.id.btn_languge_2);
        language3Text = (TextView) contentView.findViewById(R.id.btn_languge_3);
        language4Text = (TextView) contentView.findViewById(R.id.btn_languge_4);
        language5Text = (TextView) contentView.findViewById(R.id.btn_languge_5);
        language6Text = (TextView) contentView.findViewById(R.id.btn_languge_6);
        language7Text = (TextView) contentView.findViewById(R.id.btn_languge_7);
        noNeedTranslateText = (TextView) contentView.findViewById(R.id.btn_no_need_translate);
        // The indexing below throws ArrayIndexOutOfBoundsException if this array has fewer than
        // seven entries.
        languages = activity.getResources().getStringArray(R.array.languages);
        language1Text.setText(languages[0]);
        language2Text.setText(languages[1]);
        language3Text.setText(languages[2]);
        language4Text.setText(languages[3]);
        language5Text.setText(languages[4]);
        language6Text.setText(languages[5]);
        language7Text.setText(languages[6]);
        language1Text.setOnClickListener(clickListener);
        language2Text.setOnClickListener(clickListener);
        language3Text.setOnClickListener(clickListener);
        language4Text.setOnClickListener(clickListener);
        language5Text.setOnClickListener(clickListener);
        language6Text.setOnClickListener(clickListener);
        language7Text.setOnClickListener(clickListener);
        noNeedTranslateText.setOnClickListener(clickListener);
    }

    /**
     * The null check makes repeat calls harmless, because the popup and its views are built only
     * on the first call.
     */
    public final void initPopup(Activity activity) {
        if (popup == null) {
            popup = new QMUIPopup(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            initViews(activity);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popup.view(contentView);
            popup.onDismiss(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }

    /**
     * The popup counts as showing only while its decor view is attached to a window; otherwise
     * dismiss is skipped.
     */
    public void dismiss() {
        if (popup != null && popup.getDecorView() != null && popup.getDecorView().isAttachedToWindow()) {
            popup.dismiss();
        }
    }

    /**
     * Uses the same attached-decor-view test as dismiss.
     */
    public boolean isShowing() {
        return (popup != null && popup.getDecorView() != null && popup.getDecorView().isAttachedToWindow());
    }

    public void show(View triggerView) {
        // Does nothing if no popup was created; otherwise the animation, direction and edge values
        // are applied again on every show.
        if (popup != null) {
            popup.animStyle(3);
            popup.preferredDirection(0);
            popup.edgeProtection(DisplayUtils.dp2px(-5, triggerView.getContext()));
            popup.show(triggerView);
        }
    }

    public void showDefault(String defaultLanguage) {
        // Concatenation turns null into the string "null", which matches no code, so a null
        // argument clears every button without throwing.
        defaultLanguage = "" + defaultLanguage;
        // All buttons are cleared first, so at most one ends up pressed.
        language1Text.setPressed(false);
        language2Text.setPressed(false);
        language3Text.setPressed(false);
        language4Text.setPressed(false);
        language5Text.setPressed(false);
        language6Text.setPressed(false);
        language7Text.setPressed(false);
        noNeedTranslateText.setPressed(false);

        // Codes are checked in array order; a code that matches none of them leaves every button
        // unpressed.
        if (defaultLanguage.equals(Common.languages_server[0])) {
            language1Text.setPressed(true);
        } else if (defaultLanguage.equals(Common.languages_server[1])) {
            language2Text.setPressed(true);
        } else if (defaultLanguage.equals(Common.languages_server[2])) {
            language3Text.setPressed(true);
        } else if (defaultLanguage.equals(Common.languages_server[3])) {
            language4Text.setPressed(true);
        } else if (defaultLanguage.equals(Common.languages_server[4])) {
            language5Text.setPressed(true);
        } else if (defaultLanguage.equals(Common.languages_server[5])) {
            language6Text.setPressed(true);
        } else if (defaultLanguage.equals(Common.languages_server[6])) {
            language7Text.setPressed(true);
        } else if (defaultLanguage.equals("no_need_translate")) {
            noNeedTranslateText.setPressed(true);
        }
    }

    /**
     * Receives either an entry of Common.languages_server or the literal "no_need_translate".
     */
    public interface ChooselanguageCallback {
        public void OnChoose(String language);
    }
}
