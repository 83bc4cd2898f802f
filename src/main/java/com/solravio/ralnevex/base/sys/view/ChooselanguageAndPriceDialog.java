/*
 * Lets the user pick one of two translation languages for a video, showing the English price where
 * one applies. onCreate reads the translation entries of the VideoTranslateModel and stores a
 * price per language id. A price is 0 when isBuy is 1 or when no entry matches. It then selects
 * the Chinese row. Each show method restyles both rows and sets selectedLang to an entry of
 * Common.languages_server. OK dismisses and passes that code to the callback if one is set.
 * onCreate reads translateModel, which only the two-argument constructor taking a model assigns.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.VideoTranslateModel;
import com.dalvotor.lib.base.utils.StringUtils;

public class ChooselanguageAndPriceDialog extends Dialog implements android.view.View.OnClickListener {

	public static final String TAG = "ChooselanguageAndPriceDialog";
	public TextView deductGoldText;
	public ChooselanguageAndPriceDialogCallBack callBack;
	public TextView zhPriceText;
	public ImageView zhPriceIcon;
	public RelativeLayout zhLayout;
	public TextView enPriceText;
	public ImageView enPriceIcon;
	public RelativeLayout enLayout;
	/**
	 * A value of 0 means owned or not offered; it hides the price suffix and the deduction line.
	 */
	public double englishPrice;
	public double chinesePrice;
	public double priceReserve1;
	public double priceReserve2;
	public double priceReserve3;
	public double priceReserve4;
	public double priceReserve5;
	public double priceReserve6;
	public Context context;
	/**
	 * Null until a show method runs; onCreate always ends by calling showChineseSelected, so it is
	 * set once the dialog is shown.
	 */
	public String selectedLang;
	public VideoTranslateModel translateModel;

	public ChooselanguageAndPriceDialog(Context context, VideoTranslateModel translateModel) {
		super(context, R.style.age_dialog_style);
		this.context = context;
		this.translateModel = translateModel;
	}

	public ChooselanguageAndPriceDialog(Context context, int themeResId) {
		super(context, R.style.age_dialog_style);
		this.context = context;
	}

	/**
	 * For example, englishPrice 2.5 gives the row "English  $2.5" and shows the deduction text; 0
	 * gives "English  " with the deduction line hidden.
	 */
	public final void showEnglishSelected() {
		enLayout.setBackground(context.getResources().getDrawable(R.drawable.blue_circle_radius_30));
		enPriceText.setText("English  " + (englishPrice == 0 ? "" : ("$" + englishPrice)));
		enPriceText.setTextColor(ContextCompat.getColor(context, R.color.white));
		enPriceIcon.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps the line's space, so the dialog height does not jump
		// between selections.
		deductGoldText.setVisibility(englishPrice == 0 ? View.INVISIBLE : View.VISIBLE);
		// The resource string is a format template filled with the price as text; Html.fromHtml
		// then renders any markup it contains.
		String deductText = String.format(context.getResources().getString(R.string.Translation_of_video_you_need_to_deduct_gold_coins),
				StringUtils.stringValue(englishPrice));
		deductGoldText.setText(Html.fromHtml(deductText));

		zhLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_circle_stroke));
		// The unselected Chinese row uses the same template as the unselected English row, with an
		// empty price part.
		String zhText = String.format(context.getResources().getString(R.string.video_language_price_orange), "中文" , "");
		zhPriceText.setText(Html.fromHtml(zhText));
		zhPriceText.setTextColor(ContextCompat.getColor(context, R.color.normal_font));
		zhPriceIcon.setVisibility(View.GONE);

		// Both show methods set selectedLang in addition to restyling, so the code sent on OK
		// always matches the highlighted row.
		selectedLang = Common.languages_server[0];
	}

	public final void showChineseSelected() {
		zhLayout.setBackground(context.getResources().getDrawable(R.drawable.blue_circle_radius_30));
		zhPriceText.setText( "中文");
		zhPriceText.setTextColor(ContextCompat.getColor(context, R.color.white));
		zhPriceIcon.setVisibility(View.VISIBLE);

		enLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_circle_stroke));
		// The unselected English row still shows its price, for example "$2.5", through the same
		// template.
		String enText = String.format(context.getResources().getString(R.string.video_language_price_orange), "English", englishPrice == 0 ? "" : ("$" + englishPrice));
		enPriceText.setText(Html.fromHtml(enText));
		enPriceText.setTextColor(ContextCompat.getColor(context, R.color.normal_font));
		enPriceIcon.setVisibility(View.GONE);
		// The deduction line belongs to the English selection only.
		deductGoldText.setVisibility(View.INVISIBLE);

		selectedLang = Common.languages_server[1];
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rl_zh) {
			showChineseSelected();
		} else if (id == R.id.rl_en) {
			showEnglishSelected();

		} else if (id == R.id.tv_cancel) {
			dismiss();
		} else if (id == R.id.tv_ok) {
			// Dismisses first, so the dialog closes even when no callback was set.
			dismiss();
			if (callBack != null) {
				callBack.chooseed(selectedLang);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_languageandprice);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().gravity = Gravity.CENTER;
		lp.dimAmount = 0.5f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);

		TextView cancel = (TextView) findViewById(R.id.tv_cancel);
		TextView ok = (TextView) findViewById(R.id.tv_ok);
		cancel.setOnClickListener(this);
		ok.setOnClickListener(this);

		zhLayout = (RelativeLayout) findViewById(R.id.rl_zh);
		zhPriceText = (TextView) findViewById(R.id.tv_language_price_zh);
		zhPriceIcon = (ImageView) findViewById(R.id.iv_language_price_zh);
		zhLayout.setOnClickListener(this);

		enLayout = (RelativeLayout) findViewById(R.id.rl_en);
		enPriceText = (TextView) findViewById(R.id.tv_language_price_en);
		enPriceIcon = (ImageView) findViewById(R.id.iv_language_price_en);
		enLayout.setOnClickListener(this);

		deductGoldText = (TextView)findViewById(R.id.tv_deduct_gold_coins);
		// Entries whose language id matches neither server code are skipped; if two entries share
		// an id, the later one wins.
		for(VideoTranslateModel.VideoTop videoTop:translateModel.getTranslateVideo() ){
			   if(videoTop.getLangId().equals(Common.languages_server[0])){
			   		// An entry with isBuy 1 stores 0 whatever its listed price, for example price
			   		// 3.0 with isBuy 1 gives 0.
			   		this.englishPrice = videoTop.getIsBuy()==1? 0:videoTop.getPrice();
			   }else if(videoTop.getLangId().equals(Common.languages_server[1])){
				   this.chinesePrice = videoTop.getIsBuy()==1? 0:videoTop.getPrice();
			   }
		}

		// Runs after both prices are read, so the starting view and selectedLang are consistent.
		showChineseSelected();
	}

	public void setCallBack(ChooselanguageAndPriceDialogCallBack callBack) {
		this.callBack = callBack;
	}

	public interface ChooselanguageAndPriceDialogCallBack {
		void chooseed(String lang);
	}
}
