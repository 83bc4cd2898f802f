/*
 * Shows the screen after a shop order is paid. A header built from the intent's "order", "goods"
 * and "num" extras sits above a two-column grid of gifts fetched from the server. initView binds
 * the views and reads the order type, then setupGiftList inflates and fills the header and hands
 * it to a RecyclerViewHelper, whose loadList fetches gifts through loadGifts. The header's two
 * links go back to the order list or the shop and close this screen. initListener wires the back
 * buttons and fades the title bar in as the scroll total in scrollDistance grows.
 */
package com.solravio.ralnevex.chat.ai.order;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.modle.GoodsListBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

@Route(path = "/discoverorder/ShopOrderSuccessActivity")
public class ShopOrderSuccessActivity extends BaseMenuActivity {
    /**
     * Title bar overlay; its alpha follows the list's scroll and it starts fully transparent.
     */
    public FrameLayout titleLayout;
    public ImageView backButton;
    public ImageView backButton2;

    public TextView payDescText;
    public TextView goodsPriceText;
    public View pointView;
    public TextView backMainText;
    public TextView backOrderText;
    public TextView orderIdText;
    public TextView orderDateText;
    public ImageView goodsLogo;
    public TextView goodsNameText;
    public TextView orderNumText;
    public TextView goodsSpecText;
    public TextView orderStateText;
    public TextView orderPriceText;

    public RecyclerView recyclerView;
    public RecyclerViewHelper recyclerHelper;

    /**
     * Read from the "type" extra. A value of 1 makes the header price the order's money; any other
     * value makes it the unit price times the quantity.
     */
    public int orderType;
    /**
     * Running sum of vertical scroll deltas in pixels, updated by the scroll listener and used to
     * set the title alpha.
     */
    public int scrollDistance;

    /**
     * Binds only views in the activity layout; the header's views live in a separately inflated
     * layout and are bound in bindOrderViews.
     */
    private void bindView() {
        recyclerView = findViewById(R.id.recycler_view);
        backButton = findViewById(R.id.back);
        backButton2 = findViewById(R.id.back2);
        titleLayout = findViewById(R.id.fl_title);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar()
                .barAlpha(0.1f)
                .init();
    }

    public final void setTitleAlpha(float alpha) {
        titleLayout.setAlpha(alpha);
    }

    public final void hideTitle() {
        titleLayout.setAlpha(0);
    }

    public final void showTitle() {
        titleLayout.setAlpha(1);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_order_success;
    }

    @Override
    public void initListener() {
        super.initListener();
        // initListener dereferences backButton, backButton2, titleLayout and recyclerView, which
        // bindView assigns. initView must therefore have run first, or these calls throw a
        // NullPointerException.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The threshold is in pixels and held as a float, so scrollDistance / titleThreshold below
        // is a float division giving a fraction, not an integer 0 or 1.
        float titleThreshold = DisplayUtils.dp2px(50f, this);
        hideTitle();
        // Fade the title bar in as the list scrolls past the threshold
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                // Example with a 100px threshold: a total of 40px sets alpha 0.4, anything above
                // 100px shows the title fully, and a total back at exactly 0 hides it.
                if (scrollDistance > titleThreshold) {
                    showTitle();
                } else if (scrollDistance == 0) {
                    hideTitle();
                } else {
                    setTitleAlpha(scrollDistance / titleThreshold);
                }
            }
        });
    }

    @Override
    public void initView() {
        bindView();

        // Defaults to 0 when the extra is absent, which selects the unit-price branch in
        // bindOrderViews.
        orderType = getIntent().getIntExtra("type", 0);

        // setupGiftList must come first because loadGifts writes into recyclerHelper, which
        // setupGiftList creates.
        setupGiftList();
        loadGifts();
    }

    /**
     * Setting SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the status bar icons dark, and clearing it
     * makes them light. Only that bit is or-ed in or masked out, so other visibility flags are
     * kept.
     */
    public void setDarkStatusIcon(boolean bDark) {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            if (bDark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    public final void loadGifts() {
        // Passes 10 as the first argument and appends the returned list after the items already
        // shown. Only onSuccess is overridden, so a failed request leaves the grid as it is.
        BaseApi.getInstance().realgiftListBySuccessList(10, new ApiCallback<GoodsListBean>() {
            @Override
            public void onSuccess(int msgId, GoodsListBean result) throws JSONException {
                recyclerHelper.addDatas(result.getList());
            }
        });
    }

    /**
     * Appends twelve default-constructed ShopGift objects, giving twelve grid cells whose fields
     * are unset.
     */
    public final void loadPlaceholderGifts() {
        List<ShopGift> gifts = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            gifts.add(new ShopGift());
        }
        recyclerHelper.addDatas(gifts);
    }

    public final void bindOrderViews(View headerView) {
        payDescText = headerView.findViewById(R.id.tv_pay_success_des);
        goodsPriceText = headerView.findViewById(R.id.tv_goods_price);
        pointView = headerView.findViewById(R.id.view_point);
        backMainText = headerView.findViewById(R.id.tv_back_main);
        backOrderText = headerView.findViewById(R.id.tv_back_order);
        orderIdText = headerView.findViewById(R.id.tv_order_id);
        orderDateText = headerView.findViewById(R.id.tv_order_date);
        goodsLogo = headerView.findViewById(R.id.iv_goods_logo);
        goodsNameText = headerView.findViewById(R.id.tv_goods_name);
        orderNumText = headerView.findViewById(R.id.tv_order_num);
        goodsSpecText = headerView.findViewById(R.id.tv_goods_spec);
        orderStateText = headerView.findViewById(R.id.tv_order_state);
        orderPriceText = headerView.findViewById(R.id.tv_order_price);

        // The "order" and "goods" extras are used without null checks, so both must be present;
        // "num" defaults to 1.
        Order order = getIntent().getParcelableExtra("order");
        ShopGift shopGift = (ShopGift) getIntent().getSerializableExtra("goods");
        int num = getIntent().getIntExtra("num", 1);
        goodsPriceText.setText(getString(R.string.actual_Payment) + " $" + order.getMoney());
        orderIdText.setText(order.getOrderId());
        // Shows the device's current time at the moment the header is built, not a time read from
        // the order.
        orderDateText.setText(DateUtils.getTimestampString(new Date(System.currentTimeMillis())));
        // Example for the else branch: a currency price of "2.5" with num 3 shows 7.5.
        // Double.valueOf throws NumberFormatException if the price is not numeric.
        if (orderType == 1) {
            orderPriceText.setText(order.getMoney());
        } else {
            orderPriceText.setText(String.valueOf(Double.valueOf(shopGift.getCurrencyPrice()) * num));
        }
        String url = shopGift.getImage();
        // Paths that do not already contain the CDN base get it prefixed; full URLs that contain
        // it are used unchanged.
        if (!url.contains("https://images.cdn.example/")) {
            url = "https://images.cdn.example/" + url;
        }
        ImageLoader.getInstance().loadImage(goodsLogo, url);
        goodsNameText.setText(shopGift.getGoodsName());
        orderNumText.setText("x" + num);
        goodsSpecText.setText(shopGift.getGoodsSpec());

        backOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an OrderActivity already in the task and drops
                // the activities above it, and finish() closes this screen as well.
                ARouter.getInstance().build("/discoverorder/OrderActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(ShopOrderSuccessActivity.this);
                finish();
            }
        });

        backMainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the shop screen, passing SOURCE_TYPE 1.
                ARouter.getInstance().build("/discovermall/ShopActivity").withInt("SOURCE_TYPE", 1).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(ShopOrderSuccessActivity.this);
                finish();
            }
        });
    }

    public final void setupGiftList() {
        // Inflated without a parent because the helper attaches it as the list header.
        // bindOrderViews fills it before the helper is created.
        View headerView = LayoutInflater.from(this).inflate(R.layout.include_head_order_success, null);
        bindOrderViews(headerView);

        recyclerHelper = new RecyclerViewHelper<GoodsListBean.ListBean>(recyclerView, new GridLayoutManager(this, 2),
                R.layout.item_list_real_gift,
                headerView, false, false) {
            @Override
            public void convertView(BaseViewHolder baseViewHolder, GoodsListBean.ListBean gift) {
                convertGiftItem(baseViewHolder, gift);
            }

            @Override
            public void onItemClick(BaseViewHolder baseViewHolder, GoodsListBean.ListBean gift) {
                super.onItemClick(baseViewHolder, gift);

                // Opens the gift's detail page, passing the gift id converted to a string under
                // GIFT_ID.
                ARouter.getInstance().build("/discovermall/RealShopActivity").withString("GIFT_ID", String.valueOf(gift.getGireId()))
                        .navigation(ShopOrderSuccessActivity.this);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // 6dp becomes the decoration's verticalSpacing and 15dp its horizontalSpacing.
                return new ShopOrderSuccessItemDecoration(DisplayUtils.dp2px(6f, context), (DisplayUtils.dp2px(15f, context)));
            }

            @Override
            public void loadList() {
                // Defers loadGifts by 200ms. new Handler() binds to the calling thread's looper,
                // so the callback runs on that same thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadGifts();
                    }
                }, 200);
            }
        };
    }

    /**
     * Fills one grid cell with the gift's name, its gold value as text, and its preview image. The
     * image URL is used as-is, without the CDN prefix the header applies, and the flag image is
     * always hidden.
     */
    public final void convertGiftItem(BaseViewHolder baseViewHolder, GoodsListBean.ListBean gift) {
        ImageView giftAvatar = baseViewHolder.getView(R.id.image_first);
        ImageView giftFlag = baseViewHolder.getView(R.id.image_flag);
        TextView nameText = baseViewHolder.getView(R.id.text_first);
        TextView priceText = baseViewHolder.getView(R.id.tv_price);

        String url = gift.getGirePreview();

        nameText.setText(gift.getGireName());
        priceText.setText(String.valueOf(gift.getGireGold()));
        ImageLoader.getInstance().loadImage(giftAvatar, url);
        giftFlag.setVisibility(View.GONE);
    }
}
