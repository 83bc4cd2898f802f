/*
 * Asks the user to pick a gender with two check boxes, each paired with an image that acts on the
 * same choice. Any click on a box or its image checks that side and clears the other, so at most
 * one is checked, and then the confirm button's background is refreshed. Confirm sends "M" or "F"
 * through BaseApi. On return code 0 it stores the gender in the user info cached by BaseManager
 * and closes the dialog. All view fields are set in onCreate, so onClick and updateConfirmButton
 * rely on it having run.
 */
package com.solravio.ralnevex.base.sys.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;

import org.json.JSONException;

public class ChooseSexDialog extends Dialog implements View.OnClickListener {

	public final Activity activity;
	public CheckBox manCheckBox;
	public CheckBox womanCheckBox;
	public Button confirmButton;
	public ImageView manImage;
	public ImageView womanImage;

	public ChooseSexDialog(Activity context) {
		super(context, R.style.age_dialog_style);
		activity = context;
	}

	public ChooseSexDialog(Activity context, int themeResId) {
		super(context, R.style.age_dialog_style);
		activity = context;
	}

	/**
	 * Only changes the button's look: grey when neither box is checked, the selector drawable
	 * otherwise. The confirm branch in onClick still checks both boxes itself.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public final void updateConfirmButton() {
		if (!manCheckBox.isChecked() && !womanCheckBox.isChecked()) {
			confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.unlogin_gary_stroke_gary_solid));
		} else {
			confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_selector_unlogin_login));
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onClick(View v) {
		// The image and check box of one side share a branch body, so clicking either gives the
		// same state.
		int id = v.getId();
		if (id == R.id.iv_choose_sex_man) {
			manCheckBox.setChecked(true);
			womanCheckBox.setChecked(false);
			updateConfirmButton();

		} else if (id == R.id.cb_man) {
			manCheckBox.setChecked(true);
			womanCheckBox.setChecked(false);
			updateConfirmButton();
		} else if (id == R.id.iv_choose_sex_women) {
			womanCheckBox.setChecked(true);
			manCheckBox.setChecked(false);
			updateConfirmButton();
		} else if (id == R.id.cb_women) {
			womanCheckBox.setChecked(true);
			manCheckBox.setChecked(false);
			updateConfirmButton();
		} else if (id == R.id.btn_confirm) {
			// With nothing chosen, a toast asks for the gender and no request is sent.
			if (!manCheckBox.isChecked() && !womanCheckBox.isChecked()) {
				CustomToast.showMessage(activity.getString(R.string.what_is_your_sex));
				return;
			}
			// Disabling the button stops repeated taps from sending duplicate requests while one
			// is pending; both callbacks enable it again.
			confirmButton.setClickable(false);
			// Declared final so the callback can write it into the cached user info on success.
			final String gender = manCheckBox.isChecked() ? "M" : "F";
			BaseApi.getInstance().settingGender(gender, new ApiCallback<String>() {
				@Override
				public void onFailure(int errorNo, String errorMessage) {
					super.onFailure(errorNo, errorMessage);
					confirmButton.setClickable(true);
					CustomToast.showMessage(errorMessage);
				}

				@Override
				public void onSuccess(int ret_code, String response) throws JSONException {
					confirmButton.setClickable(true);
					// Only ret_code 0 counts as success. Any other code leaves the dialog open
					// with a failure toast, so the user can retry.
					if (ret_code == 0) {
						BaseManager baseManager = BaseManager.INSTANCE;
						UserLoginInfo gagainfo = baseManager.getCurrentGagaInfo();
						gagainfo.setGenderId(gender);
						// Writes the changed info back so later reads through BaseManager see the
						// new gender.
						baseManager.setCurrentgagainfo(gagainfo);
						ChooseSexDialog.this.dismiss();
						CustomToast.showMessage(activity.getString(R.string.operation_sucess));
					} else {
						CustomToast.showMessage(activity.getString(R.string.operation_faile));
					}
				}
			});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choosesex);
		WindowManager.LayoutParams lp = getWindow().getAttributes();

		ScreenUtil.getScreenWidth(activity);
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().gravity = Gravity.CENTER;
		lp.dimAmount = 0.5f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
		manCheckBox = (CheckBox) findViewById(R.id.cb_man);
		womanCheckBox = (CheckBox) findViewById(R.id.cb_women);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		manCheckBox.setOnClickListener(this);
		womanCheckBox.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		// Must come after the check boxes and confirm button are found, because it reads all
		// three.
		updateConfirmButton();

		womanImage = (ImageView) findViewById(R.id.iv_choose_sex_women);
		manImage = (ImageView) findViewById(R.id.iv_choose_sex_man);
		womanImage.setOnClickListener(this);
		manImage.setOnClickListener(this);
	}
}
