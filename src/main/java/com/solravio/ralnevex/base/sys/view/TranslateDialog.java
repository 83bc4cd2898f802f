/*
 * Dialog for choosing a source and a target language with two scroll pickers. Each picker's
 * selected position indexes Common.languages_server to set sourceLang or targetLang, and OK passes
 * both values to the listener. onCreate sets the layout and window attributes first, and only then
 * does initViews look up the views, so initViews depends on that content view being set.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.view.StringScrollView.ScrollPickerView;
import com.solravio.ralnevex.base.sys.view.StringScrollView.StringScrollPicker;

import java.util.ArrayList;

public class TranslateDialog extends Dialog {
	
	public DialogClickListener clickListener;
	
	public TextView okButton;
	public TextView cancelButton;
	public Context context;
	
	/**
	 * Both languages start at index 0, which matches the pickers' initial position of 0.
	 */
	public String sourceLang = Common.languages_server[0];
	public String targetLang = Common.languages_server[0];
		
    public interface DialogClickListener {
    	public void ok(String sourceLang,String targetLang);
    	public void cancel();
	}
    
    public TranslateDialog(Context ctx) {
        // Uses the processDialog theme by default.
        super(ctx, R.style.processDialog);
        context = ctx;
    }

    public TranslateDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public TranslateDialog(Context context, boolean cancelable,
                          DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
    
    public final void initViews(){
    	
    	okButton = (TextView) findViewById(R.id.ok);
    	okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both buttons dismiss the dialog first and then call the listener if one is set;
				// without a listener they only close.
				dismiss();
				if(clickListener == null ) return;
				clickListener.ok(sourceLang,targetLang);
			}
		});
    	
    	cancelButton = (TextView) findViewById(R.id.cancel);
    	cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				if(clickListener == null ) return;
				clickListener.cancel();
			}
		});
    	
    	StringScrollPicker sScrollPicker =(StringScrollPicker)findViewById(R.id.loopView1);
    	StringScrollPicker tScrollPicker =(StringScrollPicker)findViewById(R.id.loopView2);
    	
    	// Picker labels come from R.array.languages, while the selected position indexes
    	// Common.languages_server, so both arrays need the same order and length.
    	ArrayList dataList = new ArrayList<>();
    	String[] languages = context.getResources().getStringArray(R.array.languages);
    	for (String language : languages) {
			dataList.add(language);
		}
    	
    	sScrollPicker.setData(dataList);
    	sScrollPicker.setSelectedPosition(0);
    	sScrollPicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
			@Override
			public void onSelected(ScrollPickerView scrollPickerView, int position) {
				// Only a new selection updates these fields, so OK sends whatever was last
				// selected, or the index 0 defaults.
				sourceLang = Common.languages_server[position];
			}
		});
    	
    	tScrollPicker.setData(dataList);
    	tScrollPicker.setSelectedPosition(0);
    	tScrollPicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
			@Override
			public void onSelected(ScrollPickerView scrollPickerView, int position) {
				targetLang = Common.languages_server[position];
			}
		});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_translate);
    	LayoutParams lp = getWindow().getAttributes();
    	// The window is full width, centred, and dims the area behind it to half strength;
    	// setAttributes applies these settings.
    	getWindow().getAttributes().width= LayoutParams.MATCH_PARENT;
    	getWindow().getAttributes().gravity = Gravity.CENTER;
    	lp.dimAmount = 0.5f;
        getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        // This runs after setContentView because initViews looks up views from dialog_translate.
        initViews();
    }

	/**
	 * Can be set before or after the dialog is shown, because the click handlers read the field
	 * only when clicked.
	 */
	public void setDialogClickListener(DialogClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
