/*
 * Shows one goods item's detail page: a banner image, name, price, an HTML description in a
 * WebView, a three-column grid of recommended goods, and dialogs for choosing quantity and coupon.
 * newInstance packs the item bean and a coupon id into arguments, which onCreate reads back, and
 * onAttach requires the host activity to implement GoodsDetailListener. initView binds views and
 * builds the recycler helper, and loadData fills the views and requests the coupon that applies to
 * this order. The coupon result, the coupon choice and the chosen quantity are kept in fields and
 * handed to the quantity dialog each time it opens.
 */
package com.solravio.ralnevex.chat.ai.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.other.CommonGridItemDecoration;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.solravio.ralnevex.base.utils.banner.GlideImageLoader;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.ShopOrderSelectCouponDialog;
import com.solravio.ralnevex.chat.ai.mall.ShopSelectNumDialog;
import com.solravio.ralnevex.chat.ai.mall.modle.GoodsListBean;
import com.solravio.ralnevex.chat.ai.mall.modle.RealDetailBean;
import com.youth.banner.Banner;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.behavior.PageBehavior;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.coordinatorlayout.PageContainer;
import com.dalvotor.lib.res.widget.nestedscrollview.Page;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsDetailFragment extends BaseFragment implements PageBehavior.OnPageChanged {

  /**
   * Key shared by newInstance and onCreate; the coupon id likewise uses the literal "CouponId" in
   * both places, so the two must change together.
   */
  public static final String REAL_BEAN_KEY = "REAL_BEAN";

  public Banner banner;
  public Page page;
  public WebView webView;
  public PageContainer container;

  public TextView orderCouponText;
  public TextView shopCouponText;

  public LinearLayout numSelectLayout;
  public LinearLayout goodsCouponLayout;
  public RecyclerView recyclerView;

  public TextView detailNumText;
  public TextView giftNameText;
  public TextView giftGoldText;


  /**
   * Starts true so the order uses a coupon unless the coupon dialog turns it off; passed to the
   * quantity dialog together with couponOrder.
   */
  public boolean couponSelected = true; //商品订单默认使用优惠券
  public int selectedNum = 1;//商品订单选择件数
  public RealDetailBean realDetail;
  public GoodsDetailListener listener;
  /**
   * Set only by this fragment's own toBottom and toTop.
   */
  public boolean atTop = true;
  public RecyclerViewHelper recyclerHelper;
  public CouponOrder couponOrder;
  /**
   * Becomes true only after a coupon response of type 0; until then, taps on the coupon row do
   * nothing.
   */
  public boolean hasCoupon = false;//有无优惠券
  /**
   * Sent with the coupon request; it may be null if newInstance was given null.
   */
  public String couponId;


  /**
   * The bean is stored as a Parcelable, so the fragment gets it back from arguments after being
   * recreated as well as on first creation.
   */
  public static GoodsDetailFragment newInstance(RealDetailBean realDetailBean, String conpunId) {
    GoodsDetailFragment fragment = new GoodsDetailFragment();
    Bundle args = new Bundle();
    args.putParcelable(REAL_BEAN_KEY, realDetailBean);
    args.putString("CouponId", conpunId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each later step uses these fields, so this must run before any listener is set or any data is
   * loaded.
   */
  private void bindView(View view) {
    banner = (Banner) view.findViewById(R.id.banner);
    page = (Page) view.findViewById(R.id.pageOne);
    webView = (WebView) view.findViewById(R.id.web_view);
    container = (PageContainer) view.findViewById(R.id.container);

    numSelectLayout = (LinearLayout) view.findViewById(R.id.ll_detail_num_select);
    detailNumText = (TextView) view.findViewById(R.id.tv_detail_num);
    giftNameText = (TextView) view.findViewById(R.id.tv_gift_name);
    giftGoldText = (TextView) view.findViewById(R.id.tv_gift_gold);

    // 优惠券选择
    goodsCouponLayout = (LinearLayout) view.findViewById(R.id.ll_goods_coup);
    orderCouponText = (TextView) view.findViewById(R.id.tv_order_coupon);
    shopCouponText = (TextView) view.findViewById(R.id.tv_shop_coupon);

    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
  }

  @Override public int initLayout() {
    return R.layout.fragment_realshop_goods_detail_with_webview;
  }

  @Override public void initView() {
    bindView(rootView);
    numSelectLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        showSelectNumDialog();
      }
    });
    // 商品订单优惠券选择
    goodsCouponLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (hasCoupon) {
          showSelectCouponDialog();
        }
      }
    });

    initRecycler();
  }

  /**
   * The argument 3 is passed to the API as given. On failure, the helper still receives
   * addDatas(null) rather than no call at all.
   */
  private void fetchRecommendList() {
    BaseApi.getInstance()
        .realgiftListByDetailList(3, new ApiCallback<GoodsListBean>() {
          @Override public void onSuccess(int type, GoodsListBean paramsEntity) throws JSONException {
            recyclerHelper.addDatas(paramsEntity.getList());
          }

          @Override public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            recyclerHelper.addDatas(null);
          }
        });
  }

  private void initRecycler() {
    // Three columns, item spacing of 6 dp converted to pixels, and each item filled by
    // bindRecommendItem.
    recyclerHelper = new RecyclerViewHelper<GoodsListBean.ListBean>(recyclerView, new GridLayoutManager(activity, 3),
        R.layout.item_shop_detail_recomm, null, false, false) {

      @Override public void convertView(BaseViewHolder helper, GoodsListBean.ListBean listBean) {
        bindRecommendItem(helper, listBean);
      }

      // Opens the shop route for the tapped item, passing its id as a string under "GIFT_ID".
      @Override public void onItemClick(BaseViewHolder viewHolder, GoodsListBean.ListBean listBean) {
        super.onItemClick(viewHolder, listBean);
        ARouter.getInstance()
            .build("/discovermall/RealShopActivity")
            .withString("GIFT_ID", String.valueOf(listBean.getGireId()))
            .navigation(activity);
      }

      @Override public RecyclerView.ItemDecoration getDiver() {
        return new CommonGridItemDecoration(DisplayUtils.dp2px(6, context));
      }

      // The fetch is delayed 200 ms through a Handler bound to the looper of the thread that calls
      // loadList.
      @Override public void loadList() {
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            fetchRecommendList();
          }
        }, 200);
      }
    };
  }

  private void bindRecommendItem(BaseViewHolder viewHolder, GoodsListBean.ListBean listBean) {
    ImageView imgView = (ImageView) viewHolder.getView(R.id.image_first);
    TextView textView = (TextView) viewHolder.getView(R.id.text_first);
    TextView priceView = (TextView) viewHolder.getView(R.id.tv_price);
    String imgUrl = listBean.getGirePreview();
    textView.setText(listBean.getGireName());
    // Price is shown as the bare number, with no unit or formatting.
    priceView.setText(String.valueOf(listBean.getGireGold()));

    ImageLoader.getInstance().loadImage(imgView, imgUrl);
  }

  /**
   * Everything here reads realDetail.getDetail(), so the fragment depends on being built through
   * newInstance with a non-null bean.
   */
  @Override public void loadData() {
    List<String> imgList = new ArrayList<>();
    imgList.add("https://images.example/" + realDetail.getDetail().getGirePreview());

    // Height keeps a 750:670 ratio to the screen width. Multiplying before dividing keeps integer
    // precision: a 1080 px width gives 1080*670/750 = 964 px.
    banner.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(activity) * 670 / 750));
    banner.setImages(imgList).setImageLoader(new GlideImageLoader()).start();

    giftNameText.setText(realDetail.getDetail().getGireName());
    giftGoldText.setText(String.valueOf(realDetail.getDetail().getGireGold()));

    //加载描述
    loadHtmlDescription(realDetail.getDetail().getGireDescription());

    // Page changes of the container are forwarded to the host activity's listener, not to this
    // fragment's own toTop and toBottom.
    container.setOnPageChanged(new PageBehavior.OnPageChanged() {
      @Override public void toBottom() {
        listener.onBottom();
      }

      @Override public void toTop() {
        listener.onTop();
      }
    });

    //查询当前订单可用优惠券
    requestCouponOrder(String.valueOf(realDetail.getDetail().getGireId()), String.valueOf(realDetail.getDetail().getGireGold()));
  }

  /**
   * 网络请求 得到当前可用购物券
   */
  public final void requestCouponOrder(String postId, String amount) {
    // The wait dialog opened here is closed in both callbacks.
    showWaitDialog();
    BaseApi.getInstance().CouponOrder(5, postId, amount, couponId, new ApiCallback<String>(activity) {
      @Override public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        cancelWaitDialog();
        CustomToast.showMessage(msg);
      }

      // Only type 0 is parsed: the "CouponOrder" object is converted to a CouponOrder with Gson.
      // Other types leave hasCoupon false and couponOrder unchanged, and a malformed body raises
      // JSONException out of onSuccess.
      @Override public void onSuccess(int type, String response) throws JSONException {
        cancelWaitDialog();
        if (type == 0) {
          JSONObject rootObj = new JSONObject(response);
          couponOrder = new Gson().fromJson(rootObj.getJSONObject("CouponOrder").toString(), CouponOrder.class);
          hasCoupon = true;
          shopCouponText.setVisibility(View.VISIBLE);
          // Clearing the text leaves the visible shop coupon label as the only coupon display, the
          // same state the coupon dialog sets when a coupon is chosen.
          orderCouponText.setText("");
        }
      }
    });
  }

  private void loadHtmlDescription(String gireDescription) {
    // Every img tag gets full-width sizing so pictures fit the WebView, e.g. "<img src=a>" becomes
    // "<img width="100%" height="auto" src=a>".
    gireDescription = gireDescription.replace("<img", "<img width=\"100%\" height=\"auto\"");//适配
    // The HTML is passed as a string with no base URL, so relative links in it have nothing to
    // resolve against.
    webView.loadDataWithBaseURL(null, gireDescription, "text/html", "utf-8", null);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Fails fast at attach time when the host does not implement GoodsDetailListener.
    if (context instanceof GoodsDetailListener) {
      listener = (GoodsDetailListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement GoodsDetailListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, realDetail and couponId stay null.
    if (getArguments() != null) {
      realDetail = getArguments().getParcelable(REAL_BEAN_KEY);
      couponId = getArguments().getString("CouponId");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    // Dropped on detach so the fragment does not hold a reference to the activity.
    listener = null;
  }

  @Override public void toBottom() {
    atTop = false;
    Toast.makeText(getContext(), "Bottom", Toast.LENGTH_SHORT).show();
  }

  @Override public void toTop() {
    atTop = true;
    Toast.makeText(getContext(), "Top", Toast.LENGTH_SHORT).show();
  }

  public interface GoodsDetailListener {

    void onTop();

    void onBottom();
  }

  /**
   * Shown through getFragmentManager, while the quantity dialog uses getChildFragmentManager. The
   * listener is attached after show. Choosing a coupon shows the shop label and clears the text;
   * declining hides the label and shows the shop_real_coupon_none string.
   */
  public void showSelectCouponDialog() {
    ShopOrderSelectCouponDialog dialog = ShopOrderSelectCouponDialog.newInstance();
    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    dialog.show(getFragmentManager(), null);
    dialog.setOnShopSelectNumListener(new ShopOrderSelectCouponDialog.OnShopSelectNumListener() {
      @Override public void selectCoupon(boolean b) {
        couponSelected = b;
        if (couponSelected) {
          shopCouponText.setVisibility(View.VISIBLE);
          orderCouponText.setText("");
        } else {
          shopCouponText.setVisibility(View.GONE);
          orderCouponText.setText(getString(R.string.shop_real_coupon_none));
        }
      }
    });
  }

  public void showSelectNumDialog() {
    // The dialog receives the current quantity and coupon state, so reopening it starts from the
    // previous choice.
    ShopSelectNumDialog dialog = ShopSelectNumDialog.newInstance(realDetail, selectedNum, couponOrder, couponSelected);
    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    dialog.show(getChildFragmentManager(), null);

    dialog.setOnShopSelectNumListener(new ShopSelectNumDialog.OnShopSelectNumListener() {

      // Only the quantity is kept; goldTotal is ignored here.
      @Override public void selectNum(String goldTotal, int num) {
        selectedNum = num;
        if (detailNumText != null) {
          detailNumText.setText(String.valueOf(num));
        }
      }

      @Override public void onUnLogin() {
        // Called by the dialog when the user is not logged in.
        JumpSignUtils.INSTANCE.toLogin(activity);//跳转到登录
      }
    });
  }
}
