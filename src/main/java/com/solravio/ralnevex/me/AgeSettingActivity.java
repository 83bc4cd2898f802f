/*
 * Lets the user choose a birthday in a date-picker dialog and decide whether their age is public,
 * then sends both to the server. initData2 reads the incoming birthday extra and the stored user
 * info to fill the age text and switch. initListeners opens the dialog, where a picked date under
 * 18 is refused and any other date replaces the birthday field. Tapping the confirm icon sends
 * that field and the switch state through BaseApi. On success it also updates the cached login
 * info and returns the birthday to the caller before finishing.
 */
package com.solravio.ralnevex.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.SwitchView;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.simonvt.datepicker.DatePickDialog;
import net.simonvt.datepicker.DatePicker;

public class AgeSettingActivity extends MineBaseAct implements
		View.OnClickListener, DatePicker.OnDateChangedListener {

	public SwitchView openAgeSwitch;// 是否公开年龄
	public boolean openAge = false;
	public TextView ageTextView;
	public DatePickDialog datePickDialog;
	public Intent intent;
	public String birthday;
	public String age;
	/**
	 * Replaced in initData2 by the current year minus minAge, so the picker's newest year is the
	 * latest that can still pass the age check.
	 */
	public int defaultYear = 1997;
	public final int minYear = 1950;
	/**
	 * Replaced in initData2 by the current calendar year.
	 */
	public int maxYear = 2015;
	/**
	 * Passed to DatePicker.init, whose months are zero-based here (the parse path subtracts 1 and
	 * the confirm path adds 1).
	 */
	public final int defaultMonth = 6;
	public final int defaultDay = 27;
	public final int minAge = 18;

	@Override
	public void onClick(View view) {
		// AntiShake.check returning true marks a repeated click on the same view, which is
		// dropped.
		if (AntiShake.check(view.getId())){
			return;
		}

		switch (view.getId()) {
			case R.id.back:
				back();
				break;
			case R.id.iv_other: {
				// No birthday has been chosen or passed in, so no request is sent.
				if (TextUtils.isEmpty(birthday)) {
					CustomToast.showMessage(getResources().getString(R.string.age_limit_hint));
				} else {
					showWaitDialog();
					// The visibility flag is "1" only when the switch reports state 4 and "0" for
					// any other state.
					BaseApi.getInstance().UserBirthday(
							birthday,
							openAgeSwitch.getState() == 4 ? "1" : "0",
							new ApiCallback<String>(activity) {
								@Override
								public void onSuccess(int status, String meg) {
									cancelWaitDialog();
									// Status 0 counts as success; any other status leaves the
									// screen open with a failure toast.
									if (status == 0) {
										BaseManager mBaseManager = BaseManager.INSTANCE;
										UserLoginInfo currentgagainfo = mBaseManager
												.getCurrentGagaInfo();
										// The cached user info must carry the new flag because
										// initData2 seeds the switch from it the next time this
										// screen opens.
										currentgagainfo.setOpenAge(openAgeSwitch.getState() == 4);
										mBaseManager.setCurrentgagainfo(currentgagainfo);
										Intent data = new Intent();
										// The caller reads the new birthday from the "data" extra
										// of the result.
										data.putExtra("data", birthday);
										setResult(RESULT_OK, data);
										finish();
									} else {
										CustomToast.showMessage(getString(R.string.operation_faile));
									}
								}

								@Override
								public void onFailure(int status, String msg) {
									super.onFailure(status, msg);
									cancelWaitDialog();
									CustomToast.showMessage(msg);
								}
							});
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editage);
		initData2();
		initListeners();
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Re-initialises the picker on each change with the new date and this same listener.
		datePickDialog.getmDatePicker().init(year, monthOfYear, dayOfMonth, this);

	}

	public void initData2() {

		initTitle(getResources().getString(R.string.age), R.drawable.icon_confirm);
		Calendar calendar = Calendar.getInstance();
		defaultYear = calendar.get(Calendar.YEAR) - minAge;

		maxYear = calendar.get(Calendar.YEAR);

		openAgeSwitch = (SwitchView) findViewById(R.id.iv_open_myage);
		ageTextView = (TextView) findViewById(R.id.age_textview);
		intent = getIntent();
		birthday = intent.getStringExtra("birthday");

		// The text is set only when an age can be derived, so a missing birthday leaves the
		// layout's own text.
		age = Util.getAge(birthday);

		if (!(TextUtils.isEmpty(age))) {
			ageTextView.setText(age);
		}
		BaseManager mBaseManager = BaseManager.INSTANCE;
		UserLoginInfo currentgagainfo = mBaseManager.getCurrentGagaInfo();
		// 更新年龄公开
		if ((currentgagainfo.isOpenAge())) {
			openAgeSwitch.setState(true);
			openAge = true;
		} else {
			openAgeSwitch.setState(false);
			openAge = false;
		}
	}

	public void initListeners() {
		mIvOther.setOnClickListener(this);

		openAgeSwitch.setOnClickListener(this);
		// the logic of open the age of yourself by switchView
		openAgeSwitch
				.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
					@Override
					public void onChange(View v, boolean on) {
						// Mirrors the reported state back onto the switch so its state follows the
						// user's toggle.
						openAgeSwitch.setState(on);
					}
				});

		// when click the textview of the age, show the PickDialog,choose the
		// age
		ageTextView.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// A new dialog is built on every tap, so the confirm listener below is attached to
				// that instance only.
				datePickDialog = new DatePickDialog(
						AgeSettingActivity.this,
						getResources().getString(R.string.modifyage),
						getResources().getString(R.string.ok),
						getResources().getString(R.string.cancel),
						R.style.age_dialog_style);
				datePickDialog.show();
				// Limits the selectable years to the range from minYear up to defaultYear.
				datePickDialog.setDefaultEndAndStartYear(defaultYear, minYear);
				if (TextUtils.isEmpty(birthday)) {
					datePickDialog.getmDatePicker().init(defaultYear, defaultMonth, defaultDay, AgeSettingActivity.this);
				} else {
					// The stored birthday is split into numbers, and the month is made zero-based,
					// e.g. "1990-03-15" becomes init(1990, 2, 15).
					Date date = DateUtils.StringToDate(birthday, "yyyy-MM-dd");
					DateFormat yearFormat = new SimpleDateFormat("yyyy");

					DateFormat monthFormat = new SimpleDateFormat("MM");

					DateFormat dayFormat = new SimpleDateFormat("dd");
					String year = yearFormat.format(date);
					String month = monthFormat.format(date);
					String day = dayFormat.format(date);
					datePickDialog.getmDatePicker().init(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), AgeSettingActivity.this);
				}

				datePickDialog.getBtn_sure().setOnClickListener(
						new NoDoubleClickListener() {

							@Override
							public void onNoDoubleClick(View view) {
								// Built without zero padding, e.g. a picker showing month index 2,
								// day 5 gives "1990-3-5".
								String picked = datePickDialog.getmDatePicker().getYear() + "-" + (datePickDialog.getmDatePicker().getMonth() + 1) + "-" + datePickDialog.getmDatePicker().getDayOfMonth();
								// An age under 18 keeps the dialog open and the birthday
								// unchanged.
								if (Integer.parseInt(Util.getAge(picked)) < 18) {
									CustomToast.showMessage(getResources().getString(R.string.age_limit_hint));
								} else {
									// This only updates the local birthday; nothing is sent until
									// the confirm icon is tapped.
									birthday = picked;
									ageTextView.setText(Util.getAge(birthday));
									datePickDialog.dismiss();
								}
							}
						});
			}
		});

	}


}
