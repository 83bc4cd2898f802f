/*
 * Binds one system-notice row directly from its IMMessage when the holder is built. The row shows
 * text, a timestamp and a logo, and the noticeType attribute chooses the logo and whether the
 * bottom bar appears. When the bar is shown, tapping the content area routes to a screen chosen by
 * the same type, using values captured at bind time. The Activity is held only weakly, and binding
 * stops if it has already been collected.
 */
package com.solravio.ralnevex.chat.real.ui.holder.notice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.utils.HXTimeUtils;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import java.lang.ref.WeakReference;

public class NoticeItemHolder00 {
    public int position;
    public View itemView;
    public NoticeModel model;
    public BaseViewHolder holder;
    public WeakReference<Activity> activityRef;

    /**
     * Binding runs inside the constructor, so each new instance immediately writes into the given
     * itemView.
     */
    public NoticeItemHolder00(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        holder = new BaseViewHolder(itemView);
        activityRef = new WeakReference<>(activity);
        bindData();
    }

    public final void bindData() {
        // If the Activity has been collected, nothing is bound, and the view keeps whatever text
        // and listeners it had.
        if (activityRef.get() == null) return;
        // noticeType is stored as a float and truncated, so 12.0 becomes 12. A missing attribute
        // gives 0, which falls into both default branches.
        int type = (int) model.getMessage().getFloatAttribute("noticeType", 0.0F);
        // This cast assumes the message body is a text body.
        String contentTxt = ((IMMessageTextBody) (model.getMessage().getImMessageBody())).getContent();
        String activeTitle = "";
        String hrefUrl = "";
        String allActiveSwitch = "";

        if (type != 20) {
            this.holder.setText(R.id.tv_content, contentTxt);
        } else {
            // Type 20 formats the raw content into a string resource. All other types show the
            // content as it is.
            String text = itemView.getResources().getString(R.string.chat_living_auth_fail, contentTxt);
            this.holder.setText(R.id.tv_content, text);
        }

        this.holder.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(itemView.getContext(), model.getMessage().getDate()));
        // The three attributes start as "". If a read throws, that value and any later ones stay
        // "".
        try {
            activeTitle = model.getMessage().getAttribute("activeTitle", "");
            hrefUrl = model.getMessage().getAttribute("hrefUrl", "");
            allActiveSwitch = model.getMessage().getAttribute("allActiveSwitch", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 2:
            case 3:
            case 4:
                // Types 2 to 4 show the coin icon. Types 1 and 6 to 8 leave the existing logo
                // drawable untouched, and any other type shows the app icon.
                this.holder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.mipmap.ic_m_coin));
                break;
            case 1:
            case 6:
            case 7:
            case 8:
                break;
            default://默认app的logo小图
                this.holder.setImageDrawable(R.id.iv_notice_logo, activityRef.get().getResources().getDrawable(R.drawable.ic_launcher_round));
                break;
        }
        //是否需要显示底部条目
        switch (type) {
            // These types always show the bottom bar. Type 12 depends on allActiveSwitch, and any
            // other type hides it.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 18:
                showBottomBar(type, activeTitle, hrefUrl, allActiveSwitch, model.getMessage());
                break;
            case 12:
                // For type 12, "0" or any value that differs from Util.allActiveSwitch() hides the
                // bar. Only an exact match shows it.
                if (allActiveSwitch.equals("0")) {//关闭
                    hideBottomBar();
                } else if (allActiveSwitch.equals(Util.allActiveSwitch())) {//开启
                    showBottomBar(type, activeTitle, hrefUrl, allActiveSwitch, model.getMessage());
                } else {
                    hideBottomBar();
                }
                break;
            default:
                hideBottomBar();
                break;
        }
    }

    /**
     * Setting an empty listener replaces any click listener an earlier bind left on
     * layout_content.
     */
    public final void hideBottomBar() {
        this.holder.setVisible(R.id.ll_notice_bottom, false);
        this.holder.getView(R.id.layout_content).setOnClickListener(v -> {
        });
    }

    public final void showBottomBar(int type, String activeTitle, String hrefUrl, String allActiveSwitch, IMMessage message) {
        this.holder.setVisible(R.id.ll_notice_bottom, true);
        // The lambda captures the type, title, URL and message from this bind, so a tap uses those
        // values.
        this.holder.getView(R.id.layout_content).setOnClickListener(v -> {
            onNoticeClick(type, activeTitle, hrefUrl, message, v);
        });
    }


    /**
     * Only types 5, 9, 10, 11, 12 and 13 navigate. Any other type, even one whose bottom bar is
     * shown, does nothing on tap.
     */
    public final void onNoticeClick(int type, String activeTitle, String hrefUrl, IMMessage message, View v) {
        String detailId = "";
        switch (type) {
            case 13:
                ARouter.getInstance().build("/app/EditInfoActivity").navigation(activityRef.get());
                break;
            case 10://升级版本
                // When no user is logged in, a type-10 tap does nothing.
                if (BaseManager.isLogined()) {
                    String upVersioncImg = "";
                    // One of four fixed pages is chosen: the channel id "googleplay" picks one
                    // pair, and a language id containing "zh" picks within that pair.
                    if ("googleplay".equals(SystemInfo.getChannelid())) {
                        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
                            upVersioncImg = "https://webapi.app.example/activePage/ios_update.html?gtype=3";
                        } else {
                            upVersioncImg = "https://webapi.app.example/activePage/ios_update_en.html?gtype=3";
                        }
                    } else {
                        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().contains("zh")) {
                            upVersioncImg = "https://webapi.app.example/activePage/ios_update.html?gtype=1";
                        } else {
                            upVersioncImg = "https://webapi.app.example/activePage/ios_update_en.html?gtype=1";
                        }
                    }
                    ARouter.getInstance().build("/app/ActiveDetialActivity")
                            .withBoolean("isfromsplash", false)
                            .withString("fromsplashurl", upVersioncImg)
                            .withString("fromsplashtitle", activityRef.get().getResources().getString(R.string.set_version))
                            .navigation(activityRef.get());
                }
                break;
            case 5:
                ARouter.getInstance().build("/app/EditInfoActivity").navigation(activityRef.get());
                break;
            case 11:
                try {
                    detailId = message.getAttribute("detailId", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a detailId there is no zone to open, so the tap ends here.
                if (TextUtils.isEmpty(detailId)) return;
                ARouter.getInstance().build("/community/CircleDetailActivity")
                        .withString("zoneId", detailId)
                        .navigation(activityRef.get());
                break;
            case 12: //活动

                ARouter.getInstance().build("/app/ActiveDetialActivity")
                        .withBoolean("isfromsplash", false)
                        .withString("fromsplashurl", hrefUrl)
                        .withString("fromsplashtitle", activeTitle)
                        .navigation(activityRef.get());
                break;
            case 9: //升级为高级会员
                ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity")
                        .navigation(activityRef.get());
                break;
        }
    }
}
