/*
 * Shows a full-width bottom sheet where the user scrolls a picker of language names and confirms
 * one. The picker position is turned into a server language code by indexing
 * Common.languages_server with the same position, so the two arrays must stay in the same order.
 * OK hands that code to the listener and cancel calls cancel(), and both buttons dismiss first.
 * The views exist only after onCreate has set the content view, so initViews runs at its end.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.view.StringScrollView.ScrollPickerView;
import com.solravio.ralnevex.base.sys.view.StringScrollView.StringScrollPicker;

import java.util.ArrayList;
import java.util.List;

public class ChooseLangBottomDialog extends Dialog {


    public Context context;
    public ImageView okButton;
    public TextView cancelButton;
    public DialogClickListener clickListener;
    /**
     * Defaults to entry 0, matching setSelectedPosition(0) below, so pressing OK without scrolling
     * returns the first code.
     */
    public String selectedLang = Common.languages_server[0];

    public interface  DialogClickListener{
        void ok(String lang);
        void cancel();
    }


    /**
     * The listener may be null; both buttons then only dismiss.
     */
    public void setDialogClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public ChooseLangBottomDialog(Context context) {
        super(context, R.style.bottomDialog);
        this.context = context;

    }

    public ChooseLangBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context= context;
    }

    public ChooseLangBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_choose_lang);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.bottomDialog);
        // Width fills the screen and height wraps the layout; with BOTTOM gravity the sheet sits
        // on the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the screen behind to half strength; FLAG_DIM_BEHIND is needed for dimAmount to take
        // effect.
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        initViews();
    }

    public final void initViews(){
        okButton = (ImageView) findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissing before the null check closes the dialog even when no listener is set.
                dismiss();
                if(clickListener==null)
                {
                    return;
                }
                clickListener.ok(selectedLang);
            }
        });

        cancelButton = (TextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
                if(clickListener==null)
                {
                    return;
                }
                clickListener.cancel();
            }
        });
        StringScrollPicker scrollPickerView = (StringScrollPicker) findViewById(R.id.loopView1);
        List<String> langList = new ArrayList<>();
        // The picker shows the display names from the languages resource array, while the listener
        // reports server codes from Common.languages_server.
        String[] langArray = context.getResources().getStringArray(R.array.languages);
        for (String s : langArray) {
            langList.add(s);
        }
        // Copies the resource array into a list because setData takes a List.
        scrollPickerView.setData(langList);
        scrollPickerView.setSelectedPosition(0);
        scrollPickerView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // For example, scrolling to position 2 stores Common.languages_server[2]; if the
                // resource array has more entries than languages_server, this index goes out of
                // bounds.
                selectedLang = Common.languages_server[position];

            }
        });
    }
}
