/*
 * Shows the advert account screen: a balance label, rows for release and contact, a recharge
 * button and a right-hand item, with the title set up through a TitleChangeScrollHelper. initView
 * calls bindView, and all four tappable views share one click handler, which opens the recharge or
 * release screen with zoom animations. On every resume the balance is fetched from the server and
 * written into the label, so a change made on another screen shows on return.
 */
package com.solravio.ralnevex.me.advert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.TitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsRateModel;
import com.dalvotor.lib.base.utils.ActivityUtils;

public class AdvertManageAvtivity extends BaseMenuActivity {
    public SuperTextView releaseButton;
    public SuperTextView contactButton;
    public View rechargeButton;
    public View releaseLayout;
    public View contactLayout;
    public View bigRightLayout;
    public TextView balanceText;

    /**
     * releaseButton and releaseLayout are looked up by the same id and refer to one view, and
     * contactButton and contactLayout do the same. The layout fields only carry the click
     * listener.
     */
    private void bindView() {
        balanceText = findViewById(R.id.tv_advert_money);
        releaseButton = findViewById(R.id.tv_release);
        contactButton = findViewById(R.id.tv_contact);
        rechargeButton = findViewById(R.id.btn_recharge);
        releaseLayout = findViewById(R.id.tv_release);
        contactLayout = findViewById(R.id.tv_contact);
        bigRightLayout = findViewById(R.id.tv_big_right);
        rechargeButton.setOnClickListener(actionClick);
        releaseLayout.setOnClickListener(actionClick);
        contactLayout.setOnClickListener(actionClick);
        bigRightLayout.setOnClickListener(actionClick);
    }

    View.OnClickListener actionClick = this::onActionClick;

    /**
     * Dispatches on view id. Only the recharge and release ids start another activity, each with
     * the zoom-in and zoom-out animators. The other two ids bound in bindView reach the default
     * branch.
     */
    private void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                ActivityUtils.startActivity(AdvertRechargeActivity.class,
                        R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            case R.id.tv_release:
                ActivityUtils.startActivity(AdvertReleaseAvtivity.class,
                        R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            default:
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_advert_manage;
    }

    @Override
    public void initView() {
        bindView();

        // Long left-hand labels on the two rows are cut at the end with an ellipsis instead of
        // wrapping.
        releaseButton.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        contactButton.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);

        // The helper is built with this activity and answers through its overrides: empty right
        // text, the admin icon on the right, the manage title and the root_view container. No
        // reference to it is kept.
        new TitleChangeScrollHelper(this) {
            @Override
            public String getRight() {
                return "";
            }

            @Override
            public View getRootView() {
                return AdvertManageAvtivity.this.findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return AdvertManageAvtivity.this.getResources().getString(R.string.ads_manage);
            }

            @Override
            public int getRightRecorce() {
                return R.drawable.icon_admin;
            }

            @Override
            public boolean hasRight() {
                return true;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation, so the label picks up balance changes made
        // while another screen was in front.
        BaseApi.getInstance().adCommerceCharge(new ApiCallback<AdsRateModel>() {
            @Override
            public void onSuccess(int courseCode, AdsRateModel adsRateModel) {
                // Only response code 0 updates the label. The gold string is shown as sent when it
                // is non-empty and parses above zero, so "12.50" appears unchanged, while "0" or
                // "-3" become "0.00".
                if (courseCode == 0) {
                    if (!adsRateModel.getData().getAdGold().isEmpty() && Double.parseDouble(adsRateModel.getData().getAdGold()) > 0) {
                        balanceText.setText(adsRateModel.getData().getAdGold());
                    } else {
                        balanceText.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                // On failure the label keeps its previous text, and the wait dialog is dismissed
                // after the base handling.
                AdvertManageAvtivity.this.cancelWaitDialog();
            }
        });

    }
}
