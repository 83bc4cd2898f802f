/*
 * Edits one profile value, chosen by the "flag" extra: weight, height or the personal
 * introduction. initView shows the matching EditText, sets editType (1 weight, 0 height, 3
 * introduction) and finishes at once for any other or a missing flag. Text watchers keep the input
 * within limits: numeric fields are cleared when not numeric or above 300, and the introduction is
 * cut at maxLength while a counter shows what remains. The confirm icon passes editType and the
 * visible field's text to EditUserAction.setReutAndFininish. The introduction text is checked for
 * sensitive words first. A touch outside the focused field hides the keyboard.
 */
package com.solravio.ralnevex.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.me.action.EditUserAction;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.res.utils.click.AntiShake;

public class EditUserInfoActivity extends MineBaseAct implements
		View.OnClickListener {

	// 标签
	public static final String HEIGHT = "height";
	public static final String WEIGHT = "weight";
	public static final String EMAIL = "email";
	public static final String INTRODUCE = "introduce";

	/**
	 * 体重的单位
	 */
	public static final String WEIGHT_UNIT = "(kg)";
	/**
	 * 身高的单位
	 */
	public static final String HEIGHT_UNIT = "(cm)";

	/**
	 * Shared upper bound for weight and height; any larger number clears the field.
	 */
	public static final int WEIGHTHEIGHTLIMIT = 300;

	public String inputText;// 输入框的内容
	/**
	 * Overwritten from the intent in initView; a null there ends the screen.
	 */
	public String flag = WEIGHT;

	public TextView unitText;
	public TextView flagText;
	public TextView countText;
	public String content;
	/**
	 * 最大的字数
	 */
	public static int maxLength = 500;
	public int remainingCount;// 还剩余多少个字
	public Intent intent;
	public EditText inputEdit;
	public EditText aboutEdit;

	public EditUserAction editUserAction;
	/**
	 * Stays -1 only until initView runs; the numeric watcher acts only for 0 and 1.
	 */
	public int editType = -1;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, and the event is always passed on, so the tap still reaches
		// its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutside(v, ev)) {
				hideKeyboard();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_info_detail);
		initView();
		initListeners();

	}

	/**
	 * Bounds are strict, so a touch exactly on an edge counts as outside; e.g. left 0 and width
	 * 100 make x 0 and x 100 outside.
	 */
	public final boolean isTouchOutside(View view, MotionEvent event) {
		if (view == null || !(view instanceof EditText)) {
			return false;
		}
		int[] coordinate = {0, 0};
		view.getLocationInWindow(coordinate);
		int left = coordinate[0];
		int top = coordinate[1];
		int bottom = top + view.getHeight();
		int right = left + view.getWidth();
		return !(event.getX() > left && event.getX() < right
				&& event.getY() > top && event.getY() < bottom);
	}

	@Override
	public void initView() {
		editUserAction = new EditUserAction(this);
		intent = getIntent();
		flag = intent.getStringExtra("flag");
		unitText = (TextView) findViewById(R.id.tv_unit);
		countText = (TextView) findViewById(R.id.tv_text_count);
		flagText = (TextView) findViewById(R.id.edit_flag_tv);
		inputEdit = (EditText) findViewById(R.id.normal_edit);
		aboutEdit = (EditText) findViewById(R.id.et_aboutme);
		aboutEdit.setSingleLine(false);
		content = intent.getStringExtra("content");
		// A missing or empty extra becomes "" so the length arithmetic below cannot fail on null.
		if (TextUtils.isEmpty(content)) {
			content = "";
		}
		// Starts the counter at maxLength minus the initial length, e.g. 20 characters show 480.
		countText.setText(maxLength - content.length() + "");
		aboutEdit.setText(content);
		inputEdit.setText(content);

		if ((flag != null) && (flag.equals(WEIGHT))) {
			unitText.setText(WEIGHT_UNIT);
			// 设置输入长度
			inputEdit.setMinimumWidth(3);
			inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			// Three digits at most, which is enough for values up to the 300 limit.
			InputFilter[] filters = {new InputFilter.LengthFilter(3)};
			inputEdit.setFilters(filters);
			initTitle(getResources().getString(R.string.weight), R.drawable.icon_confirm);
			// 设置选中
			inputEdit.setSelection(editUserAction.dataValid(inputEdit.getText().toString().trim()));
			flagText.setText(getResources().getString(R.string.weight));
			inputEdit.setFocusable(true);
			inputEdit.requestFocus();
			showKeyboard(inputEdit);
			editType = 1;
		} else if ((flag != null) && (flag.equals(HEIGHT))) {
			unitText.setText(HEIGHT_UNIT);
			inputEdit.setMinimumWidth(3);
			inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			InputFilter[] filters = {new InputFilter.LengthFilter(3)};
			inputEdit.setFilters(filters);
			inputEdit.setSelection(editUserAction.dataValid(inputEdit.getText().toString().trim()));
			initTitle(getResources().getString(R.string.modifyheight), R.drawable.icon_confirm);
			flagText.setText(getResources().getString(R.string.stature));
			inputEdit.setFocusable(true);
			inputEdit.requestFocus();
			showKeyboard(inputEdit);
			editType = 0;
		} else if (flag != null && flag.equals(INTRODUCE)) {
			unitText.setVisibility(View.GONE);
			findViewById(R.id.fr_et_parent).setVisibility(View.VISIBLE);
			inputEdit.setVisibility(View.GONE);
			aboutEdit.setSelection(editUserAction.dataValid(aboutEdit.getText().toString().trim()));
			aboutEdit.setLines(8);
			initTitle(getResources().getString(R.string.my_personal_signature), R.drawable.icon_confirm);
			aboutEdit.requestFocus();
			showKeyboard(aboutEdit);
			editType = 3;
		} else {
			// Any other flag, or none, leaves nothing to edit.
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (AntiShake.check(v.getId())){
			return;
		}

		if (v == mIvBack) {
			onBackPressedSupport();
		} else if (v == mIvOther) {
			// Visibility decides which field is sent, since initView hides the unused one.
			if (inputEdit.getVisibility() == View.VISIBLE) {
				String value = inputEdit.getText().toString()
						.trim();
				editUserAction.setReutAndFininish(editType, value);
			} else if (aboutEdit.getVisibility() == View.VISIBLE) {
				// Sent untrimmed, unlike the numeric values.
				String value = aboutEdit.getText().toString();
				if (Util.isContaintSensitiveWord(value)){
					CustomToast.showMessage(getResources().getString(R.string.content_not_match));
				} else {
					editUserAction.setReutAndFininish(editType,value);
				}
			}
		}
	}

	/**
	 * 调节输入框
	 */
	public final void showKeyboard(final EditText editText) {
		// The keyboard is toggled 300 ms later with SHOW_FORCED, giving the requested focus time
		// to take effect.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
			}
		}, 300);
	}

	public void initListeners() {

		// Without the confirm icon, no listener is attached, text watchers included.
		if (mIvOther == null) {
			return;
		}

		mIvOther.setOnClickListener(this);
		mIvBack.setOnClickListener(this);
		// 关于监听
		aboutEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Captured here so afterTextChanged measures the full current text.
				content = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The measured length is also the delete end index; e.g. a length of 503 deletes
				// positions 500 to 503 and shows 0.
				int length = Util.getLength(content);
				remainingCount = maxLength - length;
				if (remainingCount >= 0) {
					countText.setText(StringUtils.stringValue(remainingCount));
				} else {
					s.delete(maxLength, length);
					countText.setText(String.valueOf(0));
				}
			}
		});

		inputEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				inputText = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only height and weight are checked; the hidden field is never filtered for the
				// introduction.
				if (editType == 0 || editType == 1) {
					if (Util.isNumber(inputText)) {
						// If empty text passes isNumber, it parses as -1 and the field is kept.
						String numberText = TextUtils.isEmpty(inputText) ? "-1" : inputText;
						int number = Integer.parseInt(numberText);
						// e.g. "301" clears the field while "300" stays.
						if (number > WEIGHTHEIGHTLIMIT) {
							s.clear();
						}
					} else {
						// Clearing fires this watcher again with empty text.
						s.clear();
					}

				}
			}
		});
	}
}
