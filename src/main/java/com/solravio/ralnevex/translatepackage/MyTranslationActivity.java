/*
 * Shows the translation character packages a user can buy and their current character balance,
 * then hands the chosen package to TranslationPayAvtivity. onCreate reads the chat id, type and
 * reward type from the intent and builds a list whose header holds the balance views. The list
 * helper's loadList triggers loadGoods, which fetches the packages, preselects one and shows its
 * price. onResume calls loadBalance, so the header counts refresh whenever the screen returns to
 * the foreground. The selection is held in two places that must agree: selectedIndex and the
 * selected flag on each GoodsTranslation, both set through applySelection.
 */
package com.solravio.ralnevex.translatepackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.TitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.other.TranKitItemDecoration;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.NumUtil;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTranslationActivity extends BaseMenuActivity {

    public RelativeLayout vipLayout;
    public LinearLayout normalLayout;
    public TextView charNum2View, vipFreeCharsView, charsCountView;
    public TextView charNumView;
    public RecyclerViewHelper listHelper;
    /**
     * Index into goodsList of the chosen package. It starts at 2 to match the preselection in
     * loadGoods, and the pay button also reads it, so it must stay within goodsList bounds.
     */
    public int selectedIndex = 2;
    /**
     * Replaced wholesale by each successful loadGoods response; the pay button treats an empty
     * list as nothing to buy.
     */
    public List<GoodsTranslation> goodsList = new ArrayList<>();

    public RecyclerView recyclerView;
    public TextView totalPriceView, payView;
    /**
     * type, gagaId and rewardType are only read from the intent and passed through to the payment
     * screen.
     */
    public int type = 0;
    public String gagaId;
    public int rewardType;

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_translate_new);
        gagaId = getIntent().getStringExtra("gagaid");
        type = getIntent().getIntExtra("type", 0);
        // rewardType defaults to 1 and type to 0 when the caller omits them.
        rewardType = getIntent().getIntExtra("rewardType", 1);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance on every resume, for example after returning from the payment
        // screen, so newly bought characters appear without reopening the screen.
        loadBalance();
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_trans_list);
        totalPriceView = (TextView) findViewById(R.id.tv_trans_total);
        payView = (TextView) findViewById(R.id.tv_trans_pay);
        final View headView = LayoutInflater.from(this).inflate(R.layout.include_head_translation, null);
        // init runs in onCreate, before the first onResume, so the header views already exist when
        // loadBalance writes to them.
        initHeadView(headView);

        listHelper = new RecyclerViewHelper<GoodsTranslation>(recyclerView, new LinearLayoutManager(this), R.layout.item_list_mine_trans, headView, false, false) {
            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new TranKitItemDecoration(DisplayUtils.dp2px(10, activity), DisplayUtils.dp2px(0, activity), DisplayUtils.dp2px(40, activity));
            }

            @Override
            public void loadList() {
                // Defers loadGoods by 200 ms through a Handler instead of calling it directly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadGoods();
                    }
                }, 200);
            }

            @Override
            public void convertView(BaseViewHolder helper, GoodsTranslation item) {
                final RelativeLayout contentLayout = helper.getView(R.id.rl_mine_trans_content);
                TextView tranCountView = helper.getView(R.id.tv_tran_length);
                TextView moneyView = helper.getView(R.id.tv_trans_money);
                TextView perView = helper.getView(R.id.tv_trans_per);
                ImageView giftView = helper.getView(R.id.iv_gift);

                tranCountView.setText(NumUtil.processDateWithDot(item.getMaxAmount()));
                moneyView.setText("$" + item.getCurrencyPrice());
                // A discount of 0 or below hides the label; a discount of 15 shows the save text
                // followed by 15%.
                if (item.getDiscount() > 0) {
                    perView.setText(getString(R.string.gagavip_save1) + item.getDiscount() + "%");
                    perView.setVisibility(View.VISIBLE);
                } else {
                    perView.setVisibility(View.GONE);
                }
                // The highlight comes from the item's own flag, not from selectedIndex, so both
                // must be updated together.
                contentLayout.setSelected(item.isSelected());
                // Any non-zero coupon value shows the gift icon.
                giftView.setVisibility(item.getCoupon() != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, GoodsTranslation item) {
                super.onItemClick(helper, item);
                // the list has a header view, so the adapter position is shifted by one
                MyTranslationActivity.this.selectedIndex = helper.getAdapterPosition() - 1;
                // applySelection changes goodsList in place, and the same list is handed back to
                // addDatas to redraw the highlights.
                addDatas(applySelection(goodsList, selectedIndex));
                // Tapping adapter position 3 gives selectedIndex 2, and the total shows that
                // item's price through the format resource.
                totalPriceView.setText(String.format(getString(R.string.trans_total_price), goodsList.get(selectedIndex).getCurrencyPrice()));
            }
        };

        payView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Before loadGoods succeeds the list is empty, so taps do nothing; after that,
                // selectedIndex points at a loaded item.
                if (goodsList == null || goodsList.size() == 0) {
                    return;
                }
                Intent it = new Intent(MyTranslationActivity.this, TranslationPayAvtivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods", goodsList.get(selectedIndex));
                // A fresh CouponOrder is sent, so the payment screen starts from an empty coupon
                // object.
                bundle.putSerializable("couponOrder", new CouponOrder());
                bundle.putString("chatGagaid", gagaId);
                bundle.putInt("type", type);
                bundle.putInt("rewardType", rewardType);
                it.putExtras(bundle);
                startActivity(it);
            }
        });

        // Anonymous helper that supplies the root view and the title text; the instance is not
        // kept in a field.
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return MyTranslationActivity.this.findViewById(R.id.fl_root);
            }

            @Override
            public String getTitle() {
                return MyTranslationActivity.this.getString(R.string.me_fanyi_wordbao_tv);
            }
        };
    }

    private void initHeadView(View headView) {

        int width = ScreenUtil.getScreenWidth(this);
        final View vipBgView = headView.findViewById(R.id.fl_bg);
        vipLayout = (RelativeLayout) headView.findViewById(R.id.rl_1);
        charNum2View = (TextView) headView.findViewById(R.id.tv_char_num2);
        vipFreeCharsView = (TextView) headView.findViewById(R.id.tv_num_vip);
        charsCountView = (TextView) headView.findViewById(R.id.tv_num_char);

        normalLayout = (LinearLayout) headView.findViewById(R.id.ll_1);
        charNumView = (TextView) headView.findViewById(R.id.tv_char_num);
        // The background spans the screen width minus 30dp, and its height keeps a 690:260 ratio.
        // For example, a 1080px screen at density 3 gives 1080 - 90 = 990 wide and 990 * 260 / 690
        // = 373 high after integer division.
        final int bgWidth = width - DisplayUtils.dp2px(30, this);
        final int bgHeight = bgWidth * 260 / 690;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(bgWidth, bgHeight);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        vipBgView.setLayoutParams(lp);

    }

    /**
     * Marks only the item at selectedIndex as selected and clears the flag on the others, changing
     * the list in place and returning the same reference. A null list, or an index that is
     * negative or not below the size, comes back with every flag left as it was; for example,
     * index 3 on a 3-item list changes nothing.
     */
    public final List<GoodsTranslation> applySelection(List<GoodsTranslation> goodsTranslations, int selectedIndex) {
        if (goodsTranslations == null) {
            return goodsTranslations;
        }
        if (goodsTranslations.size() <= selectedIndex) {
            return goodsTranslations;
        }
        if (selectedIndex < 0) {
            return goodsTranslations;
        }
        for (int i = 0; i < goodsTranslations.size(); i++) {
            if (i == selectedIndex) {
                goodsTranslations.get(selectedIndex).setSelected(true);
                continue;
            }
            goodsTranslations.get(i).setSelected(false);
        }
        return goodsTranslations;
    }

    /**
     * Shows a wait dialog and requests the package list for the current language. On success it
     * replaces goodsList with the parsed chars array. The dialog is dismissed on both the success
     * and the failure path.
     */
    public final void loadGoods() {
        showWaitDialog();
        String langId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        // This local shadows the type field, so the request always sends 1, whatever type the
        // intent supplied.
        final int type = 1;
        BaseApi.getInstance().GoodsTransationCurrencyList(type, langId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int type, String msgs) {
                super.onFailure(type, msgs);
                cancelWaitDialog();
            }

            @Override
            public void onSuccess(int code, String msgs) {
                cancelWaitDialog();

                // A non-zero code or a null body leaves the old list and total unchanged.
                if (code == 0) {
                    if (msgs != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(msgs);
                            // Only the chars array is deserialized; if it is absent, getJSONArray
                            // throws JSONException, which is caught below and leaves the list as
                            // it was.
                            String charsGoods = jsonObject.getJSONArray("chars").toString();
                            Gson gson = new Gson();
                            goodsList = gson.fromJson(charsGoods, new TypeToken<List<GoodsTranslation>>() {
                            }.getType());
                            L.d("charsGoods", goodsList.toString());
                            // Index 2 is preselected, matching the initial selectedIndex; with
                            // fewer packages the last one is preselected.
                            int preselect = Math.min(2, goodsList.size() - 1);
                            listHelper.addDatas(applySelection(goodsList, preselect));
                            // A 2-item response gives preselect 1, and an empty one gives -1. With
                            // -1, applySelection leaves the list alone and neither selectedIndex
                            // nor the total is touched.
                            if (preselect >= 0) {
                                selectedIndex = preselect;
                                totalPriceView.setText(String.format(getString(R.string.trans_total_price), goodsList.get(preselect).getCurrencyPrice()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }

            }
        });
    }

    /**
     * Fetches the user's character balance and fills both header variants; the stored level
     * decides which variant is visible.
     */
    public final void loadBalance() {
        BaseApi.getInstance().GoodsTransationListMe(new ApiCallback<String>(MyTranslationActivity.this.activity) {
            @Override
            public void onSuccess(int code, String msgs) {
                // Starts at 0, so if chars cannot be read, the counters below still get written
                // with 0.
                int charsNum = 0;

                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(msgs);
                        charsNum = jsonObject.getInt("chars");
                        // optInt yields 0 when freeChars is missing, whereas getInt above throws.
                        int freeChars = jsonObject.optInt("freeChars");
                        // Level 30 switches to the VIP layout, which lists free and bought
                        // characters separately. For example, chars 1000 and freeChars 500 show
                        // 500 and 1000 there, and 1500 in the combined counters.
                        if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                            normalLayout.setVisibility(View.GONE);
                            vipLayout.setVisibility(View.VISIBLE);
                            vipFreeCharsView.setText("VIP" + getString(R.string.me_fanyi_buys_tv1) + "：" + freeChars);
                            charsCountView.setText(getString(R.string.me_fanyi_wordbao_tv) + "：" + charsNum);
                            charsNum += freeChars;
                        } else {
                            normalLayout.setVisibility(View.VISIBLE);
                            vipLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both counters receive the same value, although only one of the two layouts
                    // is visible.
                    charNumView.setText(NumUtil.processDateWithDot(charsNum));
                    charNum2View.setText(NumUtil.processDateWithDot(charsNum));
                }
            }
        });
    }
}
