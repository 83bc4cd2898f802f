/*
 * A bottom sheet dialog with a help-center button and a cancel button. The constructor builds and
 * lays out the whole view, so the dialog can be shown right after creation. The help button
 * navigates through ARouter to the pay-manage help center route, using the activity as context.
 * Either button then cancels the dialog, as does a touch outside it.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;

public class WalletPayMangerDialog extends Dialog implements View.OnClickListener {


    public Button cancelButton;
    public final Button helpButton;
    public Activity activity;

    public WalletPayMangerDialog(Activity activity) {
        super(activity, R.style.processDialog);

        this.activity = activity;

        setContentView(R.layout.dialog_wallet_paymanger);
        setCanceledOnTouchOutside(true);


        helpButton = (Button) findViewById(R.id.btn_goto_help_center);
        cancelButton = (Button) findViewById(R.id.btn_cancel);


        helpButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


        //获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        //设置Dialog从窗体底部弹出


        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        //设置窗口宽度铺满，高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_goto_help_center) {
            ARouter.getInstance().build("/app/PayManageHelpCenterActivity").navigation(activity);
        } else if (v.getId() == R.id.btn_cancel) {

        }
        // Runs for both buttons after any navigation, so the help page opens and the sheet closes
        // in one click.
        cancel();
    }
}
