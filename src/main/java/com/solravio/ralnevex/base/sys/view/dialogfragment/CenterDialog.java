/*
 * Abstract DialogFragment base that shows content supplied by a subclass, centred and at full
 * width, and also owns a separate loading AlertDialog. onCreate applies the dialog style, inflates
 * the alert_dialog layout and builds the wait dialog. onCreateView removes the title, centres the
 * window and takes its content from createView. onStart sets the window to match-parent width and
 * wrap-content height and clears its background. waitdialog stays null until onCreate has run, and
 * showWaitDialog and cancelWaitDialog skip it in that case.
 */
package com.solravio.ralnevex.base.sys.view.dialogfragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solravio.ralnevex.base.R;

public abstract class CenterDialog extends DialogFragment {
    public Context context;


    private View alert_dialogviewview;
    private AlertDialog.Builder waitdialogBuilder;
    private AlertDialog waitdialog;

    /**
     * 取消加载框
     */
    public void cancelWaitDialog() {
        if (waitdialog != null) {
            waitdialog.cancel();
        }
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialogstyle);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent and kept so it can serve as the wait dialog's content each time
        // it is shown.
        alert_dialogviewview = inflater.inflate(R.layout.alert_dialog, null);
        //先得到构造器
        waitdialogBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        waitdialog = waitdialogBuilder.create();
        // A touch outside does not close the wait dialog, but the back key can still cancel it.
        waitdialog.setCanceledOnTouchOutside(false);
        waitdialog.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content is set, which here happens when
        // the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去掉标题
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        // 设置位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return createView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is set again in onStart, so this size holds for the window once it is
        // showing.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // With no window background, only the view returned by createView is visible.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Subclasses build and return the dialog body; container is the parent that onCreateView
     * receives.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * 显示加载框
     */
    public void showWaitDialog() {
        // Does nothing while the host activity is finishing.
        if (!getActivity().isFinishing()) {
            if (waitdialog != null) {
                waitdialog.show();
                // The content is set after show because AlertDialog installs its own layout when
                // it is first shown, which would replace a view set earlier.
                waitdialog.setContentView(alert_dialogviewview);
            }

        }
    }

}
