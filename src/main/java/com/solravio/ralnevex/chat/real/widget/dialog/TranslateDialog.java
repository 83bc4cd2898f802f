/*
 * Lets the user pick a source and a target language on two scroll pickers and returns the chosen
 * target to a listener. The layout, window size and pickers are set up in onCreate, which runs
 * when the dialog is first shown. Each picker's position is mapped through Common.languages_server
 * into a value kept in the dialog's fields. OK passes the target value to DialogClickListener.ok,
 * Cancel calls cancel, and both dismiss first.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.view.StringScrollView.ScrollPickerView;
import com.solravio.ralnevex.base.sys.view.StringScrollView.StringScrollPicker;
import com.solravio.ralnevex.chat.R;

import java.util.ArrayList;
import java.util.List;

public class TranslateDialog extends Dialog {
    public TextView okButton;
    public TextView cancelButton;
    public Context context;
    public DialogClickListener clickListener;

    /**
     * Both start at the first entry, matching the pickers' initial position 0, so tapping OK
     * without scrolling returns that entry.
     */
    public String sourceLanguage = Common.languages_server[0];
    public String targetLanguage = Common.languages_server[0];

    /**
     * Uses the processDialog style; the other constructors take a theme or cancel settings, and
     * all of them keep context for the string-array lookup.
     */
    public TranslateDialog(Context context) {
        super(context, R.style.processDialog);
        this.context = context;
    }

    public TranslateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TranslateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_translate);

        // Full width, centred, with a half-strength dim behind the dialog.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT; //设置dialog宽度为屏幕的
        getWindow().getAttributes().gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;//设置背景透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置背景昏暗度
        getWindow().setAttributes(params);

        initViews();
    }

    public final void initViews() {
        okButton = findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes first, so the dialog closes even with no listener; a null listener
                // only skips the callback.
                dismiss();
                if (clickListener == null) {
                    return;
                }
                // Passes the value from Common.languages_server, not the label shown in the
                // picker.
                clickListener.ok(targetLanguage);
            }
        });

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener == null) {
                    return;
                }
                clickListener.cancel();
            }
        });

        //单项选择器
        StringScrollPicker loopView1 = findViewById(R.id.loopView1);
        StringScrollPicker loopView2 = findViewById(R.id.loopView2);

        // Copies the display labels into a List for the pickers' setData.
        List<String> data = new ArrayList<>();
        String[] languages = context.getResources().getStringArray(R.array.languages);
        for (String language : languages) {
            data.add(language);
        }

        //初始化数据
        loopView1.setData(data);
        loopView1.setSelectedPosition(0);
        loopView1.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // The position indexes the displayed labels, so R.array.languages and
                // Common.languages_server must list languages in the same order, and
                // languages_server must be at least as long.
                sourceLanguage = Common.languages_server[position];
            }
        });

        loopView2.setData(data);
        loopView2.setSelectedPosition(0);
        loopView2.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                targetLanguage = Common.languages_server[position];
            }
        });

    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.clickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void cancel();

        void ok(String targetLanguage);
    }
}
