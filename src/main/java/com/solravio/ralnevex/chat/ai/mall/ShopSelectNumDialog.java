/*
 * Bottom-sheet dialog for choosing how many units of a goods item to buy before moving on to the
 * order details. newInstance packs the item, starting count, coupon and coupon flag into the
 * arguments bundle, and onCreate unpacks them into fields. onCreateView then binds the views,
 * wires the handlers, fills in the price and image and shapes the window. The plus and minus
 * buttons edit num, and the buy button either reports a logged-out user or routes to the order
 * detail screen with the current values. Every dismissal reports num through the listener.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.modle.RealDetailBean;
import com.dalvotor.lib.glide.image.ImageLoader;

public class ShopSelectNumDialog extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreate. A value stored under one key must be read
     * back with the matching getter type.
     */
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_NUM = "NUM";
    public static final String KEY_COUPON_MAP_BEAN = "CouponMapBean";
    public static final String KEY_IS_SELECT = "isSelect";

    public Context context;
    public ImageView goodsLogo;
    public ImageView closeIcon;
    public TextView priceText;
    public ImageView reduceIcon;
    public TextView numText;
    public ImageView plusIcon;
    public TextView buyText;

    public RealDetailBean detailBean;
    public CouponOrder couponOrder;
    /**
     * Defaults to 1 but is overwritten by the KEY_NUM argument in onCreate, so the dialog shows
     * the caller's count.
     */
    public int num = 1;
    public boolean selected;

    public OnShopSelectNumListener listener;

    public interface OnShopSelectNumListener{
        void selectNum(String sid, int num);
        void onUnLogin();
    }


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

    /**
     * Needs detailBean and its detail to be non-null, because both are dereferenced without
     * checks. The preview path is appended to a fixed image base before the image is loaded.
     */
    private void initData() {
        numText.setText(String.valueOf(num));
        priceText.setText(String.valueOf(detailBean.getDetail().getGireGold()));
        ImageLoader.getInstance().loadImage(goodsLogo, "https://images.cdn.example/" + detailBean.getDetail().getGirePreview());
    }

    private void initListener() {
        reduceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus stops at 1: starting from 3, two taps give 2 and then 1, and further taps
                // leave it at 1.
                if(num == 1) return;
                --num;
                numText.setText(String.valueOf(num));
            }
        });

        plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus applies no upper limit, so each tap just adds one.
                ++num;
                numText.setText(String.valueOf(num));
            }
        });
        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing leads to onDismiss, so the listener receives selectNum with the
                // current count on both the logged-out path and the logged-in path.
                dismiss();
                //判断登录
                if(!BaseManager.isLogined()){
                    if(listener != null){
                        listener.onUnLogin();
                    }
                    return;
                }
                // Each extra is sent under a fixed key, so renaming one here changes what the
                // order detail route receives.
                if(BaseManager.isLogined()){
                    ARouter.getInstance()
                            .build("/discoverorder/ShopOrderDetailActivity")
                            .withInt("SELECT_NUM", num)
                            .withSerializable("COUPON_BEAN", couponOrder)
                            .withParcelable("REAL_DETAIL_BEAN", detailBean)
                            .withBoolean("S_SELECT_10", selected)
                            .navigation(getActivity());
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void initView(View view) {
        goodsLogo = (ImageView) view.findViewById(R.id.iv_goods_logo);
        closeIcon = (ImageView) view.findViewById(R.id.iv_dialog_close);
        priceText = (TextView) view.findViewById(R.id.tv_goods_price);
        reduceIcon = (ImageView) view.findViewById(R.id.tv_num_select_reduce);
        numText = (TextView) view.findViewById(R.id.tv_num_select_show);
        plusIcon = (ImageView) view.findViewById(R.id.tv_num_select_plus);
        buyText = (TextView) view.findViewById(R.id.tv_buy);
    }

    public static ShopSelectNumDialog newInstance(RealDetailBean detailBean, int num, CouponOrder couponOrder, boolean selected){
        final ShopSelectNumDialog fragment = new ShopSelectNumDialog();
        final Bundle args = new Bundle();
        args.putParcelable(KEY_TYPE, detailBean);
        args.putInt(KEY_NUM, num);
        args.putSerializable(KEY_COUPON_MAP_BEAN, couponOrder);
        args.putBoolean(KEY_IS_SELECT, selected);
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
        if(getArguments() != null){
            detailBean = (RealDetailBean) getArguments().getParcelable(KEY_TYPE);
            num = getArguments().getInt(KEY_NUM);
            couponOrder = (CouponOrder) getArguments().getSerializable(KEY_COUPON_MAP_BEAN);
            selected = getArguments().getBoolean(KEY_IS_SELECT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shop_select_num, container, false);
        initView(view);
        initListener();
        initData();
        setupWindow();
        return view;
    }

    /**
     * Runs for the close icon, the buy button and any other dismissal, so the listener cannot tell
     * from selectNum alone whether the user bought or cancelled.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        notifySelectNum();
    }

    public void setOnShopSelectNumListener(OnShopSelectNumListener selectNumListener){
        this.listener = selectNumListener;
    }

    /**
     * Reports num with an empty sid. Nothing is sent if no listener was registered.
     */
    public final void notifySelectNum() {
        if(listener != null){
            listener.selectNum("", num);
        }
    }
}
