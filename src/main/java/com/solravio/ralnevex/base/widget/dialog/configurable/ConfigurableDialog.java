/*
 * Shows server-configured festival dialogs and controls when they may appear. startTimer registers
 * autoNotifyReceiver for activeAction and sets a one-shot alarm 60 s ahead; when the alarm fires,
 * the receiver posts EventBean.ACTIVE_MESSAGE on EventBus. checkShowDialogForImage unregisters
 * that receiver and, unless the stored interval time falls on today, asks the server whether a
 * gift was already requested; if not, it hands off to GaGaDialogManager. Tapping the image dialog
 * from showDialogForImage calls askGift, whose server reply picks a gift type that showGiftDialog
 * matches to a configured DialogBean and renders with showDialog. When either dialog is dismissed,
 * it clears GaGaDialogManager's showing flag and asks it to process delayed dialogs.
 */
package com.solravio.ralnevex.base.widget.dialog.configurable;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.festival.FestivalManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance, obtained through getInstance, owns the receiver, its filter and the cached
 * image config. Because of this, startTimer registers and checkShowDialogForImage unregisters the
 * same receiver object.
 */
public class ConfigurableDialog {
    public static ConfigurableDialog instance;
    /**
     * The filter built in the constructor matches this action, and startTimer's alarm intent
     * carries it. Both must use this same string for the alarm broadcast to reach the receiver.
     */
    public String activeAction = "com.solravio.ralnevex.base.sys.receiver.AutoNotifyReceiver.active";
    /**
     * Cached image-dialog config. getDialogImageBean fills it lazily from SharedPreferences, and
     * setDialogImageBean can replace it directly.
     */
    public DialogImageBean dialogImageBean;
    public IntentFilter intentFilter;
    public AutoNotifyReceiver autoNotifyReceiver;
    public List<DialogBean> dialogBeans;

    /**
     * The receiver posts EventBean.ACTIVE_MESSAGE rather than activeAction, so EventBus
     * subscribers match on that event name, not on the broadcast action.
     */
    public ConfigurableDialog() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(activeAction);
        autoNotifyReceiver = new AutoNotifyReceiver(EventBean.ACTIVE_MESSAGE);
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static ConfigurableDialog getInstance() {
        if (instance == null) {
            synchronized (ConfigurableDialog.class) {
                if (instance == null) {
                    instance = new ConfigurableDialog();
                }
            }
        }
        return instance;
    }


    /**
     * Requests a gift for the active id from getAskForGiftConfig. On errCode 0 with a non-empty
     * body, it reads data.giftType and passes it to showGiftDialog. A missing "data" key makes
     * getJSONObject throw JSONException out of onSuccess, a missing giftType becomes "" and shows
     * nothing, and other error codes are ignored.
     */
    public void askGift(AppCompatActivity activity) {
        BaseApi.getInstance().cmnAtyAskGift(
                FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId(),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int errCode, String response) throws JSONException {
                        if (errCode == 0) {
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (dataObject == null) {
                                    return;
                                }
                                String giftType = dataObject.optString("giftType");
                                showGiftDialog(giftType, activity);
                            }
                        }


                    }
                });

    }


    /**
     * Shows only the first gift DialogBean whose type equals giftType, because the loop breaks on
     * a match. For example, with gifts typed "a", "b", "b" and giftType "b", only the second entry
     * is shown. An empty type, a null gift list or no match shows nothing.
     */
    public final void showGiftDialog(String giftType, AppCompatActivity activity) {
        if (!TextUtils.isEmpty(giftType)) {
            if (FestivalManager.INSTANCE.getAskForGiftConfig().getGift() != null) {
                for (DialogBean dialogBean : FestivalManager.INSTANCE.getAskForGiftConfig().getGift()) {
                    if (TextUtils.equals(dialogBean.getType(), giftType)) {
                        getInstance().showDialog(activity, dialogBean);

                        break;
                    }
                }

            }
        }

    }

    /**
     * Stops the alarm-driven notification path first, then decides whether the activity dialog is
     * due.
     */
    public void checkShowDialogForImage(AppCompatActivity activity) {


        if (autoNotifyReceiver != null || TextUtils.isEmpty(FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId())) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // currently registered, for example when startTimer never registered it or this method
            // already ran. The exception is caught and logged so the check below still runs.
            try {
                BaseManager.INSTANCE.getContext().unregisterReceiver(autoNotifyReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        //不是同一天且尚未索要礼物时，显示活动弹窗
        if (!DateUtils.isSameDay(SharedPreferencesManager.getInstance().getChristMas_2019_intervals_time(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()))) {
            // The stored time is read for the current gaga id, so the same-day check is made per
            // account. The server reply then decides whether the activity dialog is requested.
            BaseApi.getInstance().cmnAtyHaveAskedGift(FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId(),
                    new ApiCallback<String>() {
                        @Override
                        public void onSuccess(int errCode, String response) throws JSONException {
                            if (errCode == 0) {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject == null) {
                                        return;
                                    }
                                    // optBoolean falls back to false, so a reply without HaveAsked
                                    // is treated as not yet asked and the dialog is requested.
                                    boolean haveAsked = dataObject.optBoolean("HaveAsked", false);
                                    if (!haveAsked) {
                                        GaGaDialogManager.getInstance().showDelayActivityForQiXiDialog(activity);
                                    }
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Returns the cached config, parsing the JSON stored in SharedPreferences with Gson on first
     * use only. It returns null when nothing is cached and the stored string is empty or null.
     * Once cached, later stored changes are not re-read unless setDialogImageBean replaces the
     * value.
     */
    public DialogImageBean getDialogImageBean() {

        if (dialogImageBean == null) {
            String dialogImageJson = SharedPreferencesManager.getInstance().getDialogImage();
            if (!TextUtils.isEmpty(dialogImageJson)) {
                DialogImageBean dialogImageBean = GsonUtils.fromJson(dialogImageJson, DialogImageBean.class);
                this.dialogImageBean = dialogImageBean;
            }
        }


        return dialogImageBean;
    }

    public void setDialogImageBean(DialogImageBean dialogImageBean) {
        this.dialogImageBean = dialogImageBean;
    }

    /**
     * Builds a text dialog from dialogBean.getData(): an optional background image, a title, body
     * and tip (each hidden when its bean is null) and a row of buttons. Font sizes, colors,
     * elevation and corner radius are strings parsed with Float.parseFloat and Color.parseColor,
     * so any unparseable value throws while the view is being converted.
     */
    public void showDialog(AppCompatActivity activity, DialogBean dialogBean) {
        NiceDialog.init()
                .setLayoutId(R.layout.configurable_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        LinearLayout root = (LinearLayout) holder.getView(R.id.root);
                        TextView title = (TextView) holder.getView(R.id.title);
                        TextView body = (TextView) holder.getView(R.id.body);
                        TextView tip = (TextView) holder.getView(R.id.tip);
                        LinearLayout buttonLayout = (LinearLayout) holder.getView(R.id.btn_layout);

                        DialogBean.DataBean.BackgroundBean backgroundBean = dialogBean.getData().getBackground();
                        if (backgroundBean != null) {
                            ViewGroup.LayoutParams  layoutParams = root.getLayoutParams();
                            // The configured background size is divided by three and treated as
                            // dp, then dp2px converts it to pixels. For example, a width of 900
                            // becomes 300 dp.
                            layoutParams.width= DisplayUtils.dp2px(backgroundBean.getWidth()/3,activity);
                            layoutParams.height= DisplayUtils.dp2px(backgroundBean.getHeight()/3,activity);
                            root.setLayoutParams(layoutParams);
                            // The bitmap loads asynchronously and becomes root's background only
                            // when ready, so root is sized above before the load starts.
                            GlideApp.with(activity).asBitmap().centerCrop().load(backgroundBean.getUrl())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            Drawable dr = new BitmapDrawable(activity.getResources(), resource);
                                            root.setBackground(dr);
                                        }
                                    });
                        }

                        DialogBean.DataBean.TitleBean dataBeanTitle = dialogBean.getData().getTitle();
                        if (dataBeanTitle == null) {
                            title.setVisibility(View.GONE);
                        } else {
                            // A user langId equal to Common.languages_server[1] gets the zh
                            // string, and every other langId gets the en string. The same rule
                            // repeats for the body, tip and buttons.
                            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                                title.setText(dataBeanTitle.getContent().getZh());
                            } else {
                                title.setText(dataBeanTitle.getContent().getEn());
                            }
                            // setTextSize with a single float treats the value as sp.
                            title.setTextSize(Float.parseFloat(dataBeanTitle.getFontSize()));
                            title.setTextColor(Color.parseColor(dataBeanTitle.getFontColor()));
                            title.setVisibility(View.VISIBLE);
                        }


                        DialogBean.DataBean.BodyBean dataBeanBody = dialogBean.getData().getBody();
                        if (dataBeanBody == null) {
                            body.setVisibility(View.GONE);
                        } else {
                            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                                body.setText(dataBeanBody.getContent().getZh());
                            } else {
                                body.setText(dataBeanBody.getContent().getEn());
                            }
                            body.setTextSize(Float.parseFloat(dataBeanBody.getFontSize()));
                            body.setTextColor(Color.parseColor(dataBeanBody.getFontColor()));
                            body.setVisibility(View.VISIBLE);
                        }


                        DialogBean.DataBean.TipBean dataBeanTip = dialogBean.getData().getTip();
                        if (dataBeanTip == null) {
                            tip.setVisibility(View.GONE);
                        } else {
                            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                                tip.setText(dataBeanTip.getContent().getZh());
                            } else {
                                tip.setText(dataBeanTip.getContent().getEn());
                            }
                            tip.setTextSize(Float.parseFloat(dataBeanTip.getFontSize()));
                            tip.setTextColor(Color.parseColor(dataBeanTip.getFontColor()));
                            tip.setVisibility(View.VISIBLE);
                        }

                        List<DialogBean.DataBean.ButtonsBean> buttonsBeans = dialogBean.getData().getButtons();
                        // A null or empty buttons list hides the whole button row. Otherwise, old
                        // children are removed first so the row holds only this config's buttons.
                        if (buttonsBeans != null && buttonsBeans.size() != 0) {
                            buttonLayout.removeAllViews();
                            for (int i = 0, len = buttonsBeans.size(); i < len; i++) {
                                // A defStyleAttr of 0 builds the button without the theme's
                                // default button style, so only the size, color, background and
                                // padding set below apply.
                                Button Button = new Button(activity, null, 0);
                                if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                                    Button.setText(buttonsBeans.get(i).getContent().getZh());
                                } else {
                                    Button.setText(buttonsBeans.get(i).getContent().getEn());
                                }
                                Button.setTextSize(Float.parseFloat(buttonsBeans.get(i).getFontSize()));
                                Button.setTextColor(Color.parseColor(buttonsBeans.get(i).getFontColor()));
                                // Clearing the state list animator removes the press animation
                                // that would otherwise drive elevation, so the configured shadow
                                // value stays in effect.
                                Button.setStateListAnimator(null);
                                Button.setElevation(Float.parseFloat(buttonsBeans.get(i).getButtonShadowEffect()));

                                GradientDrawable gd = new GradientDrawable();
                                gd.setColor(Color.parseColor(buttonsBeans.get(i).getButtonBgColor()));
                                gd.setCornerRadius(DisplayUtils.dp2px(Float.parseFloat(buttonsBeans.get(i).getButtonCornerRadius()), activity));
                                Button.setBackground(gd);

                                // The list must hold at least four entries; fewer throw
                                // IndexOutOfBoundsException. They are read in setPadding order
                                // (left, top, right, bottom), and each is converted from dp.
                                List<Integer> paddingBeans = buttonsBeans.get(i).getPadding();
                                Button.setPadding(
                                        DisplayUtils.dp2px(paddingBeans.get(0), activity),
                                        DisplayUtils.dp2px(paddingBeans.get(1), activity),
                                        DisplayUtils.dp2px(paddingBeans.get(2), activity),
                                        DisplayUtils.dp2px(paddingBeans.get(3), activity)
                                );

                                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // Every button after the first gets a 20 dp left margin, so three
                                // buttons have leading gaps of 0, 20 and 20 dp.
                                if (i != 0) {
                                    layoutParams.setMargins(DisplayUtils.dp2px(20, activity), 0, 0, 0);
                                }
                                Button.setLayoutParams(layoutParams);
                                //点击事件；
                                int finalI = i;
                                // The dialog is dismissed before any navigation. A non-empty class
                                // name is loaded by reflection and started, carrying each param
                                // whose key and value are both non-empty. Any failure, such as an
                                // unknown class or a non-numeric value, is caught and logged, so
                                // the click then acts only as a dismiss.
                                Button.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    final String className = buttonsBeans.get(finalI).getButtonJumpClassName();
                                    final List<DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean> params =
                                            buttonsBeans.get(finalI).getButtonJumpClassParam();

                                    if (!TextUtils.isEmpty(className)) {
                                        try {
                                            Class<?> mClass = Class.forName(className);
                                            Intent intent = new Intent(activity, mClass);
                                            if (params != null && params.size() > 0) {
                                                for (DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean ParamBean : params) {
                                                    if (!TextUtils.isEmpty(ParamBean.getKey()) && !TextUtils.isEmpty(ParamBean.getValue())) {
                                                        // For this one target class, values are sent as
                                                        // ints: key "id" with value "42" becomes int extra
                                                        // 42. For every other class, the same pair is sent
                                                        // as the string "42".
                                                        if (className.equals("com.solravio.ralnevex.chat.ai.mall.RealShopDetailActivity")) {
                                                            intent.putExtra(ParamBean.getKey(), Integer.parseInt(ParamBean.getValue()));

                                                        }else {
                                                            intent.putExtra(ParamBean.getKey(), ParamBean.getValue());
                                                        }
                                                    }

                                                }
                                            }
                                            activity.startActivity(intent);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }


                                });

                                buttonLayout.addView(Button);
                            }
                        } else {
                            buttonLayout.setVisibility(View.GONE);
                        }

                        // When the dialog reports it is no longer showing, GaGaDialogManager's
                        // showing flag is cleared and its delayed dialogs are processed.
                        dialog.setShowOrDismissListener((isShowing, tag) -> {
                            if (!isShowing) {
                                GaGaDialogManager.getInstance().setHasDialogShowing(false);
                                GaGaDialogManager.getInstance().processDelayDialog();
                            }

                        }, "");

                    }
                })
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());


    }


    /**
     * Shows the image dialog. getDialogImageBean must return a config with width, height, url and
     * its language fields set, because each is read without a null check. Tapping the image
     * dismisses the dialog and calls askGift, while the close button only dismisses.
     */
    public void showDialogForImage(AppCompatActivity activity) {
        NiceDialog.init()
                .setLayoutId(R.layout.configurable_dialog_image_layout)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView imageView =  holder.getView(R.id.image);
                        ImageView close = holder.getView(R.id.close);
                        final ViewGroup.LayoutParams  layoutParams = imageView.getLayoutParams();
                        // Uses the same one-third rule as the text dialog, but width and height
                        // are strings here. For example, "900" parses to 900.0, becomes 300 dp,
                        // and is then converted to pixels.
                        layoutParams.width= DisplayUtils.dp2px( Float.parseFloat( getDialogImageBean().getWidth())/3 ,activity);
                        layoutParams.height= DisplayUtils.dp2px(Float.parseFloat(  getDialogImageBean().getHeight() )/3,activity);
                        imageView.setLayoutParams(layoutParams);

                        String resource;
                        UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                        // Throws NullPointerException when no user info is present, before
                        // getLangId is reached.
                        Objects.requireNonNull(currentGagaInfo);
                        if (currentGagaInfo.getLangId().equals(Common.languages_server[1])) {
                            resource = getDialogImageBean().getUrl().getZh();
                        } else {
                            resource = getDialogImageBean().getUrl().getEn();
                        }


                        imageView.setOnClickListener(v -> {
                            dialog.dismiss();
                            askGift(activity);
                        });

                        // The image arrives asynchronously, which is why the view is sized before
                        // loading; the bitmap is set once ready.
                        GlideApp.with(activity).asBitmap().load(resource)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        imageView.setImageBitmap(resource);
                                    }
                                });

                        // Only the exact string "1" shows the close button; any other value,
                        // including null, hides it.
                        if (TextUtils.equals("1",getDialogImageBean().getCloseEnable())) {
                            close.setVisibility(View.VISIBLE);
                        } else {
                            close.setVisibility(View.GONE);
                        }

                        close.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        dialog.setShowOrDismissListener((isShowing, tag) -> {
                            if (!isShowing) {
                                GaGaDialogManager.getInstance().setHasDialogShowing(false);
                                GaGaDialogManager.getInstance().processDelayDialog();
                            }

                        }, "");

                    }
                })
                .setOutCancel(false)
                .show(activity.getSupportFragmentManager());

    }


    /**
     * Arms the one-minute activity notification, but only for a logged-in user and only when
     * Util.qiXiAskGiftIsOpen returns true. Otherwise it does nothing.
     */
    public void startTimer() {
        if (!BaseManager.isLogined()) {
            return;
        }
        //打开弹出图开关
        if (Util.qiXiAskGiftIsOpen() ) {
            // Registration comes before the alarm is set, so the receiver is already listening for
            // activeAction when the alarm broadcasts it.
            BaseManager.INSTANCE.getContext().registerReceiver(autoNotifyReceiver, intentFilter);
            AlarmManager alarmManager = (AlarmManager) BaseManager.INSTANCE.getContext().getSystemService(Service.ALARM_SERVICE);
            // elapsedRealtime counts milliseconds since boot and ignores wall-clock changes. For
            // example, at 1,000,000 ms the alarm fires at 1,060,000 ms, and
            // ELAPSED_REALTIME_WAKEUP wakes the device if it is asleep.
            long triggerAtTime = SystemClock.elapsedRealtime() + 60 * 1000; //60s后触发广播
            Intent i = new Intent(activeAction);
            // Request code 0 with the same action yields a matching PendingIntent on each call.
            // AlarmManager.set cancels an earlier alarm for a matching PendingIntent, so repeated
            // calls move the trigger later rather than stacking alarms.
            PendingIntent pi = PendingIntent.getBroadcast(BaseManager.INSTANCE.getContext(), 0, i, 0);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        }

    }

}
