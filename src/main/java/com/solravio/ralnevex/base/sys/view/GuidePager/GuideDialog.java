/*
 * Shows one guide step full screen as a DialogFragment. newInstance stores the GuideBean in the
 * argument Bundle, and onCreate reads it back. onCreateView inflates the layout, hands the bean to
 * the GuideView, then styles the dialog window. A click on the guide view dismisses the dialog and
 * calls OnNextListener, which GuidePagerHelper uses to advance to the next step; with no listener
 * set, clicks do nothing.
 */
package com.solravio.ralnevex.base.sys.view.GuidePager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;

public class GuideDialog extends DialogFragment {
    // the fragment initialization parameters
    public static final String ARG_PARAM = "param1";

    /**
     * Stays null when the fragment was created without arguments, and is passed to the guide view
     * as is.
     */
    public GuideBean guideBean;

    public GuideView guideView;

    public Dialog dialog;

    /**
     * Set in onAttach, so it is available to onCreateView and applyWindowStyle.
     */
    public Context context;

    public GuideDialog() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bean 必须是 parcelable接口
     * @return A new instance of fragment GuideDialog.
     */
    public static GuideDialog newInstance(GuideBean bean) {
        GuideDialog fragment = new GuideDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreateView and relies on getDialog() returning the dialog already created
     * there. It clears decor padding, makes the status bar translucent and sizes the window to
     * match the parent in both directions.
     */
    public final void applyWindowStyle() {
        dialog = getDialog();

        Window window = dialog.getWindow();
        //使背景可以铺满
        window.getDecorView().setPadding(0, 0, 0, 0);
        //透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind the guide to half strength.
        params.dimAmount = 0.5f;
        int h = WindowManager.LayoutParams.MATCH_PARENT;
        ScreenUtil.getScreenWidth(context);
        params.height = h;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.style_dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            guideBean = getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide, container, false);
        initView(view);

        // Runs after initView so the view is fully set up before the window is restyled.
        applyWindowStyle();
        return view;
    }


    private void initView(View view) {
        guideView = view.findViewById(R.id.guide_view);
        guideView.setGuideBean(guideBean);
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current dialog is dismissed before onNext runs, so the step the listener
                // shows next replaces this one rather than opening on top of it.
                if (onNextListener != null) {
                    dismiss();
                    onNextListener.onNext();
                }

            }
        });

    }


    /**
     * Kept only in this field, so a dialog rebuilt by the framework has no listener until one is
     * set again.
     */
    public OnNextListener onNextListener;

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    public interface OnNextListener {
        void onNext();
    }

}
