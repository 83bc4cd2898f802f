/*
 * Bottom-sheet dialog that lets the user pick between two coupon options and reports the choice
 * when it closes. onCreateView binds the views, wires the click handlers, marks the first option
 * as chosen and then shapes the window. The shared selected flag is what the handlers update and
 * what onDismiss hands to the registered listener. The listener has to be set with
 * setOnShopSelectNumListener before the dialog closes for the choice to reach anyone.
 */
package com.solravio.ralnevex.chat.ai.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solravio.ralnevex.chat.R;

public class ShopOrderSelectCouponDialog extends DialogFragment{

    public Context context;
    public ImageView order10Icon;
    public ImageView noneOrderIcon;
    public TextView closeText;
    public LinearLayout noneOrderLayout;
    public LinearLayout order10Layout;

    public OnShopSelectNumListener listener;
    /**
     * True means the ll_order_10 option is chosen and false the ll_order_none option. It starts
     * true to match initData, which highlights the first icon, and it is read only when the dialog
     * is dismissed.
     */
    public boolean selected = true;

    public interface OnShopSelectNumListener{
        void selectCoupon(boolean isSelect);
    }


    /**
     * Removes the title bar, clears the decor padding and anchors the window full-width at the
     * bottom of the screen, with its height wrapped to content. It reads getDialog(), so it has to
     * run once the dialog exists, which is why onCreateView calls it after the views are set up.
     */
    private void setupWindow() {
        Window window;
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = this.getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    private void initData() {
        order10Icon.setSelected(true);
    }

    private void initListener() {
        // Each option handler changes state only when its option is not already the current one,
        // so tapping the chosen option again does nothing. The handlers always set the two icons
        // opposite to each other.
        order10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!selected){
                    selected = true;
                    order10Icon.setSelected(true);
                    noneOrderIcon.setSelected(false);
                }
            }
        });

        noneOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selected){
                    selected = false;
                    order10Icon.setSelected(false);
                    noneOrderIcon.setSelected(true);
                }
            }
        });

        // Closing goes through dismiss, so onDismiss still reports whichever option is selected at
        // that moment.
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void initView(View view) {
        order10Layout = (LinearLayout) view.findViewById(R.id.ll_order_10);
        order10Icon = (ImageView) view.findViewById(R.id.iv_order_10);
        noneOrderLayout = (LinearLayout) view.findViewById(R.id.ll_order_none);
        noneOrderIcon = (ImageView) view.findViewById(R.id.iv_order_none);
        closeText = (TextView) view.findViewById(R.id.tv_close);
    }

    public static ShopOrderSelectCouponDialog newInstance(){
        final ShopOrderSelectCouponDialog fragment = new ShopOrderSelectCouponDialog();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shop_order_select_coupon, container, false);
        initView(view);
        initListener();
        initData();
        setupWindow();
        return view;
    }

    /**
     * Fires however the dialog closes, including through the close text. With no listener
     * registered, the choice is simply dropped.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(listener != null){
            listener.selectCoupon(selected);
        }
    }

    public void setOnShopSelectNumListener(OnShopSelectNumListener selectNumListener){
        this.listener = selectNumListener;
    }

}
