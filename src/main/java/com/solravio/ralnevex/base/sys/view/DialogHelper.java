package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.solravio.ralnevex.base.R;

/**
 * 统一封装对话框，便于修改样式
 */
public class DialogHelper {

	private Dialog waitDialog;// 等待对话框
	// 单例
	private static DialogHelper instance;

	public synchronized static DialogHelper getInstance() {
		if (instance == null) {
			instance = new DialogHelper();
		}
		return instance;
	}
	/***
	 * 取消等待Dialog
	 */
	public void cancelWaitDialog() {
		if (null != waitDialog) {
			waitDialog.cancel();
		}
	}
	public void clearWaitDialog(){
		waitDialog=null;
	}

	/**
	 * 等待 dialog
	 * @param act
	 */
	public void showWaitDialog(Activity act) {
		// Showing a dialog on a finishing or destroyed activity would throw, so those calls are
		// ignored.
		if (act == null || act.isFinishing() || act.isDestroyed())
			return;
		// Any dialog still held is cancelled before the reference is replaced, so none is left
		// on screen.
		cancelWaitDialog();
		waitDialog = new AlertDialog.Builder(act,R.style.dialogstyle).create();
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.setCancelable(true);
		waitDialog.show();
		// Set after show(), so it replaces the default AlertDialog layout.
		waitDialog.setContentView(R.layout.alert_dialog);//设置view
	}




}
