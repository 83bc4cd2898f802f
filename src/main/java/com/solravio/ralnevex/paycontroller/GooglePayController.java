/*
 * Runs Google Play in-app purchases for one host activity and keeps a local PayOrder row for each
 * purchase until the backend has accepted it and the billing client has consumed it. gotoGooglePay
 * first looks for an unfinished row for the same sku. If there is none, startGooglePay opens
 * billing, saves the receipt as unfinished, sends the purchase token to the server, and then
 * consumes the item, which marks the row finished. onResume, onResumeFromGoogle and onAppExit
 * recover leftovers from the database or from the billing client, through dialogs,
 * dealWithLastOrder or dealWithOrderSilent. The static BaseManager.isGooglePayChecked flag stops
 * the resume checks from repeating until a new payment clears it.
 */
package com.solravio.ralnevex.paycontroller;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao;
import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder;
import com.solravio.ralnevex.base.sys.pojo.google.GoogleServerDesc;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.pay.GoogleConsumeCallback;
import com.dalvotor.lib.pay.GooglePay;
import com.dalvotor.lib.pay.GooglePayCallback;
import com.dalvotor.lib.pay.GooglePayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 谷歌  充值相关的控制管理
 */
public class GooglePayController {

    /**
     * Weak reference to the host activity. It is used for dialogs, toasts, string lookups,
     * navigation and analytics calls, so the controller never keeps the activity alive by itself.
     */
    private final WeakReference<AppCompatActivity> activityRef;
    // 充值类型：1：gold 2:vip 3:translationVip 4:translationPkg
    public static final int GooglePayType_VIDEO = 8;
    public static final int GooglePayType_Gold = 1;
    public static final int GooglePayType_VIP = 2;
    public static final int GooglePayType_TransVIP = 3;
    public static final int GooglePayType_TransPkg = 4;
    /**
     * The one spinner shared by showLoadingDialog2 and hideLoadingDialog. Each show overwrites the
     * reference, so the next hide cancels only the most recently created dialog.
     */
    private Dialog loadingDialog;

    /**
     * Only stores the activity. The billing client is set up separately through init.
     */
    public GooglePayController(AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 初始化GooglePay SDK
     */
    public void init(Application application) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel the billing client is never initialised; the other entry
            // points test the same condition.
            return;
        }
        GooglePay.get().init(application);
    }

    /**
     * 启动页面 恢复充值操作
     */
    public void onResume() {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            return;
        }
        // Once the flag is set, the database scan is skipped until gotoGooglePay clears it.
        // onResumeFromGoogle sets the same flag, so whichever check runs first suppresses the
        // other.
        if (BaseManager.isGooglePayChecked) return;

        // Reads the unfinished rows of every account on the io scheduler, then runs this lambda on
        // the main thread with a non-null list.
        queryAllOrdersAsync(list -> {
            if (list != null && !list.isEmpty()) {
                // 先查看当前登录用户的
                List<PayOrder> payOrders = new ArrayList<>();
                List<PayOrder> otherOrders = new ArrayList<>();
                for (PayOrder order : list) {
                    // Splits orders by owner. If the signed-in account has any, only those are
                    // offered; otherwise every other account's orders are offered. For example,
                    // rows owned by A, B and B with B signed in give a dialog for the two B rows,
                    // and A's row waits.
                    if (order.gagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                        payOrders.add(order);
                    }else {
                        otherOrders.add(order);
                    }
                }
                if (!payOrders.isEmpty()) {
                    // Own orders use the dialog whose confirm button opens the order page.
                    showOrderDialog(activityRef.get(), payOrders, true);
                }else {
                    showOrderDialog(activityRef.get(), otherOrders, false);
                }
            }
        });

        // Set as soon as the query has been started, not when it finishes, so a second onResume
        // during the asynchronous read already returns early.
        BaseManager.isGooglePayChecked = true;
    }

    /**
     * onResume中，通过GooglePay接口检测的未完成订单的重复校验
     */
    public void onResumeFromGoogle(boolean isResume) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            return;
        }
        // isResume is false when called from onNeedConsume. That caller must force the check even
        // though the flag may already be set.
        if (isResume && BaseManager.isGooglePayChecked) {
            return;
        }
        // The billing client hands back the purchases it still holds. Acknowledged ones are
        // consumed and dropped from the list; the rest go through server recovery one at a time.
        GooglePay.get().onResume(list -> {
            if (list != null && !list.isEmpty()) {
                for (ListIterator<GooglePayResult> iterator = list.listIterator(); iterator.hasNext(); ) {
                    GooglePayResult result = iterator.next();
                    if (result.isAcknowledged()) {
                        // Consumed with no PayCallback, so on success only the matching local row
                        // changes and no UI is notified.
                        consumeGoods(result, result.getSku(), false,null);
                        // Removing through the iterator keeps the loop valid while the list
                        // shrinks.
                        iterator.remove();
                    }
                }
                // 消耗完毕
                if (list.size() == 0) {
                    // An empty list here means every purchase returned was already acknowledged
                    // and has now been sent for consumption.
                    return;
                }

                // 2.未完成的订单
                for (GooglePayResult result : list) {
                    // Each remaining purchase is checked and recovered separately; the calls are
                    // not chained, so several server requests can be in flight at once.
                    dealWithOrderSilent(result);
                }
            }
        });
        // Set right after the asynchronous request starts, as onResume does.
        BaseManager.isGooglePayChecked = true;
    }

    /**
     * 充值前，先检测本地数据库中，是否有上一次最后一个订单未完成。
     * 然后再来启动充值
     */
    public void gotoGooglePay(int googlePayType, String sku, String orderId, String price, PayCallback payCallback) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel the caller gets code -10 at once, and no local check or
            // billing flow starts.
            payCallback.onError(-10, "该渠道暂不支持GooglePay");
            return;
        }
        // Clearing the flag lets the next resume check run again, so an order this attempt leaves
        // unfinished is picked up later.
        BaseManager.isGooglePayChecked = false;
        // The check is keyed by sku, so any unfinished row for the same product blocks a new
        // purchase.
        checkLocalOrder(sku, new CheckLocalOrderCallback() {
            @Override
            public void onToStartNewOrder() {
                startGooglePay(activityRef.get(), googlePayType, sku, orderId, price, payCallback);
            }

            @Override
            public void onDealWithLastOrder(PayOrder lastOrder) {
                if (payCallback != null) {
                    // The caller's spinner is hidden because this path stops at a dialog instead
                    // of opening billing.
                    payCallback.dismissLoadingDialog();
                }
                List<PayOrder> list = new ArrayList<>();
                list.add(lastOrder);
                // Shown as the user's own order, so confirming opens the order page rather than
                // replaying the purchase.
                showOrderDialog(activityRef.get(), list, true);
            }
        });
    }


    /**
     * 启动google支付
     * @param activity
     * @param googlePayType
     * @param sku
     * @param orderId
     * @param price
     * @param payCallback
     */
    public void startGooglePay(final AppCompatActivity activity,final int googlePayType, String sku, final String orderId, final String price,
                               final PayCallback payCallback) {
        // A subscription is recognised only by the .sub suffix of the sku. For example,
        // vip.month.sub is bought as a subscription and gold100 as a one-time item.
        boolean isSubs = sku.endsWith(".sub");
        // The purchase carries JSON built from GoogleServerDesc with the type and backend order
        // id. dealWithOrderSilent later reads this back through getServerDesc to find the order
        // when no local row is at hand.
        GooglePay.get().pay(activity, GsonUtils.toJson(new GoogleServerDesc(googlePayType, orderId)), sku, new GooglePayCallback() {
            @Override
            public void onSuccess(@NotNull String goodsId, @NotNull GooglePayResult result) {
                LogUtils.d("GooglePay==>  GooglePay  onSuccess: goodsId " + goodsId, " result:" + result);
                LogUtils.d("GooglePay==>  GooglePay  onSuccess: orderId " + orderId);
                if (payCallback != null) {
                    payCallback.dismissLoadingDialog();
                }

                // 写入本地数据库
                showLoadingDialog2();
                // The receipt is saved as unfinished before the server is contacted. If the app
                // stops during verification, onResume or onAppExit still finds the row, with its
                // signature and original JSON, to replay.
                PayOrder order = new PayOrder();
                order.gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                order.gagaNumber = BaseManager.INSTANCE.getCurrentGagaInfo().getUsername();
                order.nickName = BaseManager.INSTANCE.getCurrentGagaInfo().getNickName();
                order.orderId = orderId;
                order.sku = sku;
                order.isFinished = false;
                order.googlePayType = googlePayType;
                order.price = price;
                order.signature = result.getSignature();
                order.originalJson = result.getOriginalJson();
                // Any row already stored under this order id is removed first, so the save leaves
                // only the receipt from this purchase for that order.
                getPayOrderDao().deleteByOrderId(orderId);
                getPayOrderDao().saveOrder(order);

                //充值成功
                PaymentprocessHelper.INSTANCE.paymentSuccessful("googleplay", orderId, sku, DataCollectorUtils.getTime(), activityRef.get());
                //给后台发送订单
                BaseApi.getInstance().sendGooglePayResult(result.getPurchaseToken(), result.getSku(), googlePayType, orderId, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int status, String response) throws JSONException {
                        L.e("GooglePay==> sendGoogleResult: status " + status, " response:" + response, "orderId:" + orderId);
                        // Status 0 means the backend accepted the purchase. Only then is it
                        // consumed and the caller told, with the order id taken from the response
                        // JSON. For example, a body carrying orderId X leads to onSuccess(X).
                        if (status == 0) {
                            // The text check guards the JSON parse. A status 0 body without
                            // orderId skips consumption and the callback, but still logs
                            // confirmation and hides the spinner.
                            if (response.contains("orderId")) {
                                JSONObject userIdJson = new JSONObject(response);
                                if (userIdJson.getString("orderId")!=null){
                                    // 确认成功，开始消耗
                                    boolean isSubs = sku.endsWith(".sub");
                                    // Consumption is asynchronous and onSuccess is delivered
                                    // without waiting for it. The row is marked finished only
                                    // inside consumeGoods, once the billing client reports code 0.
                                    consumeGoods(result, sku, isSubs, payCallback);
                                    PayCallback orderCb = payCallback;
                                    if (orderCb != null) {
                                        orderCb.onSuccess(userIdJson.getString("orderId"));
                                    }
                                }
                            }
                            //订单确认成功
                            PaymentprocessHelper.INSTANCE.confirmOrderSuccessful("googleplay", orderId, sku, DataCollectorUtils.getTime(), activityRef.get());
                            hideLoadingDialog();
                        } else if (status == 112){
                            hideLoadingDialog();
                            //我的订单处理中提示框，点击退出
                            NiceDialog.init()
                                    .setLayoutId(R.layout.dialog_my_order_pending)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            holder.setOnClickListener(R.id.tv_repeat_confirm, new NoDoubleClickListener() {
                                                @Override
                                                public void onNoDoubleClick(View v) {
                                                    //退出充值页面
                                                    activity.finish();
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    })
                                    .setOutCancel(false)
                                    .setMargin(30)
                                    .show(activityRef.get().getSupportFragmentManager());
                        }else {
                            //订单确认失败
                            PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku, String.valueOf(200),
                                    String.valueOf(status), "", DataCollectorUtils.getTime(), activityRef.get());
                            hideLoadingDialog();
                            // Any other status reports a failed confirmation, with 200 as the
                            // transport code and the status as the business code, then offers one
                            // manual resend.
                            showOrderErrorDialog(result,googlePayType,orderId,price,sku,payCallback);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A transport failure takes the same resend path as a rejected status, but
                        // reports the failure code and message instead of 200 and the status.
                        super.onFailure(code, msg);
                        L.e("GooglePay==> startGooglePay onFailure 1 sendGooglePayResult: code:" + code + ", msg: " + msg + "orderId" + orderId);
                        //订单确认失败
                        PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku, String.valueOf(code),
                                null, msg, DataCollectorUtils.getTime(), activityRef.get());
                        hideLoadingDialog();
                        showOrderErrorDialog(result,googlePayType,orderId,price,sku,payCallback);
                    }
                });
            }

            @Override
            public void onError(int code, @NotNull String message) {
                L.e("GooglePay==> startGooglePay onError  GooglePay 支付错误: code:" + code + ", msg: " + message);

                // 充值失败需要重置dialog
                if (payCallback != null) {
                    // The caller's spinner is reset for every billing error, whether cancelled or
                    // failed.
                    payCallback.dismissLoadingDialog();
                }
                // Code 1 is handled as the user cancelling. The server order is cancelled, any
                // local row is marked finished and a toast is shown, and the caller's onError is
                // not called.
                if (code == 1) {
                    //支付取消
                    //上报服务端，取消订单
                    BaseApi.getInstance().sendGooglePayResultByFail(orderId, code, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(int status, String response) {
                        }
                    });
                    //本地支付取消
                    queryOrderByIdAsync(orderId, new PayOrderCallback() {
                        @Override
                        public void onCallback(List<PayOrder> orderList) {
                            if (orderList != null && !orderList.isEmpty()) {
                                PayOrder order = orderList.get(0);
                                order.isFinished = true;
                                getPayOrderDao().saveOrder(order);
                            }
                        }
                    });

                    PaymentprocessHelper.INSTANCE.paymentCancle("googleplay", orderId, sku, String.valueOf(code), null,
                            message, DataCollectorUtils.getTime(), activityRef.get());
                    hideLoadingDialog();
                    CustomToast.showMessage(activityRef.get().getString(R.string.Payment_canceled));
                } else {
                    // Any other code hides the spinner, records analytics and passes the code and
                    // message to the caller.
                    hideLoadingDialog();
                    //支付失败
                    PaymentprocessHelper.INSTANCE.paymentFailed("googleplay", orderId, sku, String.valueOf(code), null,
                            message, DataCollectorUtils.getTime(), activityRef.get());
                    if (payCallback != null) {
                        payCallback.onError(code, message);
                    }
                }
            }

            @Override
            public void onNeedConsume() {
                // 充值失败需要重置dialog
                if (payCallback != null) {
                    payCallback.dismissLoadingDialog();
                }
                // The billing client reports an item that still needs consuming, so recovery runs
                // at once. Passing false bypasses the once-only flag.
                onResumeFromGoogle(false);
            }

            @Override
            public void onNoClient() {
                if (payCallback != null) {
                    // Forwarded so the caller can react when billing is unavailable on the device.
                    payCallback.onNoClient();
                }
            }

            // Pending purchases get no handling here: no row is written and the caller's spinner
            // stays as it is.
            @Override
            public void onPending() {
            }
        }, isSubs);
    }

    /**
     * 上次登录用户 退出时比较是否有订单未处理
     *
     * @param exitCallback
     */
    public void onAppExit(Runnable exitCallback) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel the app exits immediately without a database read.
            exitCallback.run();
            return;
        }
        // Only the signed-in account's unfinished rows can delay exit. If there are any, the user
        // chooses between exiting and completing them.
        queryMyOrdersAsync(list -> {
            if (list != null && !list.isEmpty()) {
                showUnfinishedOrderDialog(activityRef.get(), list, exitCallback);
            } else {
                exitCallback.run();
            }
        });
    }


    public PayOrderDao getPayOrderDao() {
        // Fetched on every call rather than cached. It is used both inside the io-scheduler query
        // helpers and from main-thread and billing callbacks.
        return AppDbHelper.getInstance().payOrderDao();
    }

    /**
     * 异步查询订单信息
     *
     * @param uid
     * @param callback
     */
    private void queryOrdersAsync(final String uid, final String gagaId, final PayOrderCallback callback) {
        // Called only from consumeGoods, with the sku passed as uid. The read and its emission run
        // on the io scheduler, and the callback runs on the main thread. onError is empty, so a
        // failing read never reaches the callback.
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) emitter -> queryLocalOrders(uid, gagaId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        // The callback receives a non-null list, possibly empty.
                        if (callback != null) {
                            callback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void queryLocalOrders(String uid, String gagaId, ObservableEmitter<List<PayOrder>> emitter) throws Exception {
        // The current account id is paired with the sku passed in as uid.
        List<PayOrder> payOrders = getPayOrderDao().queryOrder(uid, gagaId, false);
        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
        // A null result becomes an empty list because RxJava 2 rejects null in onNext and would
        // end the stream with an error instead.
        if (payOrders == null) {
            payOrders = new ArrayList<>();
        }
        // Exactly one list is emitted, followed by completion.
        emitter.onNext(payOrders);
        emitter.onComplete();
    }

    /**
     * 查询订单信息 不带用户uid
     * @param callback
     */
    private void queryAllOrdersAsync(final PayOrderCallback callback) {
        // Same pipeline as queryOrdersAsync but over all accounts' rows. onResume uses it to
        // choose between own and other orders.
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) emitter -> queryAllLocalOrders(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (callback != null) {
                            callback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void queryAllLocalOrders(ObservableEmitter<List<PayOrder>> emitter) throws Exception {
        List<PayOrder> payOrders = getPayOrderDao().queryAllOrder(false);
        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
        // Null is replaced by an empty list for the same RxJava reason as the other helpers.
        if (payOrders == null) {
            payOrders = new ArrayList<>();
        }
        emitter.onNext(payOrders);
        emitter.onComplete();
    }

    /**
     * 异步查询我的订单信息
     * @param callback
     */
    private void queryMyOrdersAsync(final PayOrderCallback callback) {
        // Same pipeline restricted to the signed-in account; onAppExit relies on it to decide
        // whether exit needs a prompt.
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) emitter -> queryMyLocalOrders(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (callback != null) {
                            callback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void queryMyLocalOrders(ObservableEmitter<List<PayOrder>> emitter) throws Exception {
        // The account id is read on the io thread when the query runs, not when it is scheduled.
        List<PayOrder> payOrders = getPayOrderDao().queryMyOrder(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), false);
        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
        if (payOrders == null) {
            payOrders = new ArrayList<>();
        }
        emitter.onNext(payOrders);
        emitter.onComplete();
    }

    /**
     * 异步根据orderId查询订单信息
     * @param orderId
     * @param callback
     */
    private void queryOrderByIdAsync(final String orderId, final PayOrderCallback callback) {
        // Used after a cancelled payment to find the row saved for one order id, if any.
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) emitter -> queryLocalOrderById(orderId, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (callback != null) {
                            callback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void queryLocalOrderById(String orderId, ObservableEmitter<List<PayOrder>> emitter) throws Exception {
        // The result is a list; callers that need a single row take its first element.
        List<PayOrder> payOrders = getPayOrderDao().queryOrderByOrderId(orderId);
        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
        if (payOrders == null) {
            payOrders = new ArrayList<>();
        }
        emitter.onNext(payOrders);
        emitter.onComplete();
    }

    private void queryLocalOrdersByIosId(String uid, ObservableEmitter<List<PayOrder>> emitter) throws Exception {
        // checkLocalOrder passes the sku as uid, so the rows returned are those the DAO matches
        // for that product.
        List<PayOrder> payOrders = getPayOrderDao().queryOrder(uid, false);
        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
        if (payOrders == null) {
            payOrders = new ArrayList<>();
        }
        emitter.onNext(payOrders);
        emitter.onComplete();
    }


    /**
     * 检测本地是否有该商品未完成的订单
     */
    public void checkLocalOrder(String sku, CheckLocalOrderCallback checkCallback) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel the check is skipped and the caller starts a new order
            // straight away.
            LogUtils.d("不是Google渠道 ，无需校验");
            checkCallback.onToStartNewOrder();
            return;
        }

        // The lookup runs on the io scheduler, and the decision callbacks run on the main thread.
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) emitter -> queryLocalOrdersByIosId(sku, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        // An empty result lets billing start. Otherwise the first row returned
                        // blocks the new purchase and is handed back to be resolved; for example,
                        // an unfinished earlier gold order stops a second gold purchase.
                        if (payOrders.isEmpty()) {
                            if (checkCallback != null) {
                                checkCallback.onToStartNewOrder();
                            }
                        } else {
                            PayOrder lastOrder = payOrders.get(0);
                            // A null first element is treated as no blocking order.
                            if (lastOrder != null) {
                                if (checkCallback != null) {
                                    checkCallback.onDealWithLastOrder(payOrders.get(0));
                                }
                            } else {
                                if (checkCallback != null) {
                                    checkCallback.onToStartNewOrder();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed read does not block payment; it counts as having no unfinished
                        // order.
                        checkCallback.onToStartNewOrder();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 支付结束后，消耗订单商品
     *
     * @param result
     * @param sku
     * @param isSubs
     */
    public void consumeGoods(GooglePayResult result, String sku, boolean isSubs, final PayCallback payCallback) {
        // A null result is only logged, and no callback fires.
        if (result == null) {
            L.e("GooglePay==> startGooglePay onConsume  GooglePay: GooglePayResult is null !");
            return;
        }
        // 是否订阅商品由sku后缀决定
        boolean endsWith = sku.endsWith(".sub");
        GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
            @Override
            public void onConsume(@Nullable GooglePayResult googlePayResult, int code, @Nullable String message) {
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: code:" + code + ", msg: " + message);
                // On code 0, the first unfinished row for this sku and the current account is
                // marked finished. If two unfinished rows share a sku, the other stays open for a
                // later check.
                if (code == 0) {
                    // 成功消耗
                    queryOrdersAsync(sku, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new PayOrderCallback() {
                        @Override
                        public void onCallback(List<PayOrder> payOrders) {
                            LogUtils.d("GooglePay==> startGooglePay onConsume  更新本地数据库");
                            if (payOrders == null || payOrders.isEmpty()) {
                                return;
                            }
                            PayOrder payOrder = payOrders.get(0);
                            LogUtils.d("GooglePay==> startGooglePay onConsume  orderId", payOrder.orderId);
                            payOrder.isFinished = true;
                            getPayOrderDao().updateOrder(payOrder);
                            LogUtils.d("GooglePay==> startGooglePay onConsume  更新本地数据库成功");
                        }
                    });
                } else {
                    //充值失败需要重置dialog
                    hideLoadingDialog();
                    if (payCallback != null) {
                        payCallback.onError(code, message);
                    }
                }
            }

            @Override
            public void onPending() {

            }
        }, endsWith);
    }

    /**
     * 校验订单信息
     *
     * @param purchaseToken
     * @param skuId
     * @param type          产品类型
     * @param orderId
     * @param payCallback
     */
    private void verifyOrderWithServer(String purchaseToken, String skuId, int type, String orderId, PayCallback payCallback) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel no callback is made at all, so a caller waiting on
            // payCallback hears nothing.
            LogUtils.d("不是Google渠道 ，无需校验");
            return;
        }
        LogUtils.d("checkOrderFromServer - sendGooglePayResult - sku:" + skuId);
        // Unlike the payment path, any nonzero status counts as an error and nothing is consumed
        // here. Callers consume only inside their own onSuccess.
        BaseApi.getInstance().sendGooglePayResult(purchaseToken, skuId, type, orderId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String response) throws JSONException {
                LogUtils.d("GooglePay==> sendGoogleResult: status " + status, " response:" + response);
                if (status == 0) {
                    if (payCallback != null) {
                        payCallback.onSuccess(orderId);
                    }
                } else {
                    if (payCallback != null) {
                        payCallback.onError(status, response);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                L.e("GooglePay==> startGooglePay onFailure  GooglePay: code:" + code + ", msg: " + msg + "orderId:" + orderId);
                if (payCallback != null) {
                    payCallback.onError(code, msg);
                }
            }
        });
    }


    /**
     * 将用户上次最后一次订单信息通知服务器
     *
     * @param payOrder
     */
    public void dealWithLastOrder(PayOrder payOrder) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel the saved order is left untouched.
            LogUtils.d(" 不是google渠道，跳过");
            return;
        }
        // First asks the server whether this order is done. Status 0 means the purchase only needs
        // consuming. Any other status, or a failed request, resends the saved token for
        // verification and consumes only if that succeeds.
        BaseApi.getInstance().checkPayIsFinished(payOrder.orderId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String response) throws JSONException {
                LogUtils.d("GooglePay==> checkPayIsFinished response: " + response);
                if (status == 0) {
                    // The purchase is rebuilt from the saved signature and original JSON, so
                    // recovery does not need the billing client to return the original object.
                    GooglePayResult result = new GooglePayResult(payOrder.signature, payOrder.originalJson);
                    GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                        @Override
                        public void onConsume(@Nullable GooglePayResult googlePayResult, int i, @Nullable String s) {
                            LogUtils.d("GooglePay==>dealWithLastOrder-onSuccess consume code: " + i);
                            // The done toast is shown whatever consume code comes back.
                            CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_done));
                            // Codes 0 and 8 both mark the row finished; any other code leaves it
                            // unfinished for another attempt.
                            if (i == 0 || i == 8) {
                                // 更新本地数据库
                                payOrder.isFinished = true;
                                getPayOrderDao().updateOrder(payOrder);
                            }
                        }

                        @Override
                        public void onPending() {

                        }
                    }, false);
                } else {
                    // 发现未完成的订单
                    GooglePayResult result = new GooglePayResult(payOrder.signature, payOrder.originalJson);
                    // The PayCallback methods other than onSuccess and onError are empty, because
                    // no screen waits on this recovery path.
                    verifyOrderWithServer(result.getPurchaseToken(), result.getSku(), payOrder.googlePayType, payOrder.orderId, new PayCallback() {
                        @Override
                        public void onSuccess(String orderId) {
                            LogUtils.d("GooglePay==>dealWithLastOrder-checkOrderFromServer-onSuccess");
                            GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                                @Override
                                public void onConsume(@Nullable GooglePayResult googlePayResult, int i, @Nullable String s) {
                                    LogUtils.d("GooglePay==>dealWithLastOrder-checkOrderFromServer-onSuccess consume code: " + i);
                                    CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_done));
                                    if (i == 0 || i == 8) {
                                        // 更新本地数据库
                                        payOrder.isFinished = true;
                                        getPayOrderDao().updateOrder(payOrder);
                                    }
                                }

                                @Override
                                public void onPending() {

                                }
                            }, false);

                        }

                        @Override
                        public void onDelete(String orderId) {

                        }

                        @Override
                        public void onPending(String orderId) {

                        }

                        @Override
                        public void onNoClient() {

                        }

                        @Override
                        public void showLoadingDialog() {

                        }

                        @Override
                        public void dismissLoadingDialog() {

                        }

                        @Override
                        public void onError(int code, String message) {
                            // 恭喜，遇到小概率事件了。遇到Google 崩溃或者数据丢失 ，服务器未接收到此订单
                            //订单补单失败
                            hideLoadingDialog();
                            // The failure toast is the only sign to the user; the row stays
                            // unfinished.
                            CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_did_failed));
                            L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // 查询失败时，重新向服务端校验订单
                GooglePayResult result = new GooglePayResult(payOrder.signature, payOrder.originalJson);
                // Same verify-then-consume path as a nonzero status, used when the status query
                // itself could not be completed.
                verifyOrderWithServer(result.getPurchaseToken(), result.getSku(), payOrder.googlePayType, payOrder.orderId, new PayCallback() {
                    @Override
                    public void onSuccess(String orderId) {
                        GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                            @Override
                            public void onConsume(@Nullable GooglePayResult googlePayResult, int i, @Nullable String s) {
                                LogUtils.d("GooglePay==>dealWithLastOrder-checkOrderFromServer-onFailure consume code: " + i);
                                CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_done));
                                // Same rule as the other branches: codes 0 and 8 finish the row.
                                if (i == 0 || i == 8) {
                                    // 更新本地数据库
                                    payOrder.isFinished = true;
                                    getPayOrderDao().updateOrder(payOrder);
                                }
                            }

                            @Override
                            public void onPending() {

                            }
                        }, false);
                    }

                    @Override
                    public void onDelete(String orderId) {

                    }

                    @Override
                    public void onPending(String orderId) {

                    }

                    @Override
                    public void onNoClient() {

                    }

                    @Override
                    public void showLoadingDialog() {

                    }

                    @Override
                    public void dismissLoadingDialog() {

                    }

                    @Override
                    public void onError(int code, String message) {
                        // 恭喜，遇到小概率事件了。遇到Google 崩溃或者数据丢失 ，服务器未接收到此订单
                        //订单补单失败
                        CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_did_failed));
                        L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + message);
                    }
                });
            }
        });
    }


    /**
     * 启动页面没有订单之后，后台静默补单
     * */
    public void dealWithOrderSilent(GooglePayResult orderResult) {
        //目前只有google渠道进行充值
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()){
            // Off the Google channel the purchase is left to the billing client.
            return;
        }

        // 1.异常关闭的充值中的订单
        if (!StringUtils.isEmpty(orderResult.getServerDesc())) {
            // Parses the JSON written by startGooglePay to recover the backend order id and type.
            GoogleServerDesc desc = GsonUtils.fromJson(orderResult.getServerDesc(), GoogleServerDesc.class);
            String gagaOrderId = desc.getGagaOrderId();
            int type = desc.getType();

            // Same decision tree as dealWithLastOrder, but with no toasts and no UI. The local row
            // is looked up by order id only after consumption, since it may never have been saved.
            BaseApi.getInstance().checkPayIsFinished(gagaOrderId, new ApiCallback<String>() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    // 查询失败时，重新向服务端校验订单
                    GooglePayResult result = new GooglePayResult(orderResult.getSignature(), orderResult.getOriginalJson());
                    verifyOrderWithServer(result.getPurchaseToken(), result.getSku(), type, gagaOrderId, new PayCallback() {
                        @Override
                        public void onSuccess(String orderId) {
                            GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                                @Override
                                public void onConsume(@Nullable GooglePayResult googlePayResult, int i, @Nullable String s) {
                                    LogUtils.d("GooglePay==>dealWithOrderSilent-onFailure-checkOrderFromServer consume code: " + i);
                                    if (i == 0 || i == 8) {
                                        // 更新本地数据库
                                        List<PayOrder> payOrders = getPayOrderDao().queryOrderByOrderId(orderId);
                                        if (payOrders != null && payOrders.size() > 0) {
                                            PayOrder payOrder = payOrders.get(0);
                                            payOrder.isFinished = true;
                                            getPayOrderDao().updateOrder(payOrder);
                                        }
                                    }
                                }

                                @Override
                                public void onPending() {

                                }
                            }, false);
                        }

                        @Override
                        public void onDelete(String orderId) {

                        }

                        @Override
                        public void onPending(String orderId) {

                        }

                        @Override
                        public void onNoClient() {

                        }

                        @Override
                        public void showLoadingDialog() {

                        }

                        @Override
                        public void dismissLoadingDialog() {

                        }

                        @Override
                        public void onError(int code, String message) {
                            L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + message);
                        }
                    });
                }

                @Override
                public void onSuccess(int status, String response) throws JSONException {
                    LogUtils.d("GooglePay==>dealWithOrderSilent checkPayIsFinished response: " + response);
                    // Status 0 means the server already has this order, so it is only consumed.
                    if (status == 0) {// 订单存在
                        GooglePayResult result = new GooglePayResult(orderResult.getSignature(), orderResult.getOriginalJson());
                        GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                            @Override
                            public void onConsume(@Nullable GooglePayResult googlePayResult, int i, @Nullable String s) {
                                LogUtils.d("GooglePay==>dealWithOrderSilent consume code: " + i);
                                if (i == 0 || i == 8) {
                                    // 更新本地数据库
                                    List<PayOrder> payOrders = getPayOrderDao().queryOrderByOrderId(gagaOrderId);
                                    if (payOrders != null && payOrders.size() > 0) {
                                        PayOrder payOrder = payOrders.get(0);
                                        payOrder.isFinished = true;
                                        getPayOrderDao().updateOrder(payOrder);
                                    }
                                }
                            }

                            @Override
                            public void onPending() {

                            }
                        }, false);

                    } else {// 发现未完成的订单
                        GooglePayResult result = new GooglePayResult(orderResult.getSignature(), orderResult.getOriginalJson());
                        // Resends the token with the type and order id from the description; the
                        // purchase is consumed only if the server then accepts it.
                        verifyOrderWithServer(result.getPurchaseToken(), result.getSku(), type, gagaOrderId, new PayCallback() {
                            @Override
                            public void onSuccess(String orderId) {
                                GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                                    @Override
                                    public void onConsume(@Nullable GooglePayResult googlePayResult, int i, @Nullable String s) {
                                        LogUtils.d("GooglePay==>dealWithOrderSilent-checkOrderFromServer consume code: " + i);
                                        if (i == 0 || i == 8) {
                                            // 更新本地数据库
                                            List<PayOrder> payOrders = getPayOrderDao().queryOrderByOrderId(orderId);
                                            if (payOrders != null && payOrders.size() > 0) {
                                                PayOrder payOrder = payOrders.get(0);
                                                payOrder.isFinished = true;
                                                getPayOrderDao().updateOrder(payOrder);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPending() {

                                    }
                                }, false);

                            }

                            @Override
                            public void onDelete(String orderId) {

                            }

                            @Override
                            public void onPending(String orderId) {

                            }

                            @Override
                            public void onNoClient() {

                            }

                            @Override
                            public void showLoadingDialog() {

                            }

                            @Override
                            public void dismissLoadingDialog() {

                            }

                            @Override
                            public void onError(int code, String message) {
                                // 恭喜，遇到小概率事件了。遇到Google 崩溃或者数据丢失 ，服务器未接收到此订单
                                //订单补单失败
                                L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + message);
                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * 검증 실패 혹은 검증 성공 네트워크 요청 실패 시의 상황
     */
    private void showOrderErrorDialog(GooglePayResult result, final int googlePayType, final String orderId, String price, final String iosId, final PayCallback payCallback) {

        // Non-cancelable dialog whose one button resends the same token. On success it consumes
        // and reports as the payment path does; on any failure it opens the order page instead of
        // offering another resend.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_my_order_error)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_repeat_confirm, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {

                                // The spinner is shown before the dialog closes, so there is no
                                // moment when the screen accepts taps during the resend.
                                showLoadingDialog2();
                                dialog.dismiss();
                                //确定按钮，重新上传服务端
                                BaseApi.getInstance().sendGooglePayResult(result.getPurchaseToken(), result.getSku(), googlePayType, orderId, new ApiCallback<String>() {
                                    @Override
                                    public void onSuccess(int status, String response) throws JSONException {
                                        LogUtils.d("GooglePay==> sendGoogleResult: status " + status, " response:" + response);
                                        if (status == 0) {
                                            if (response.contains("orderId")) {
                                                JSONObject userIdJson = new JSONObject(response);
                                                if (userIdJson.getString("orderId")!=null){
                                                    // 确认成功，开始消耗
                                                    consumeGoods(result, iosId, false, payCallback);
                                                    PayCallback orderCb = payCallback;
                                                    if (orderCb != null) {
                                                        orderCb.onSuccess(userIdJson.getString("orderId"));
                                                    }
                                                }
                                            }
                                            //订单确认成功
                                            PaymentprocessHelper.INSTANCE.confirmOrderSuccessful("googleplay", orderId, iosId, DataCollectorUtils.getTime(), activityRef.get());
                                            hideLoadingDialog();
                                        }else {
                                            //订单确认失败
                                            PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, iosId, String.valueOf(200),
                                                    String.valueOf(status), null, DataCollectorUtils.getTime(), activityRef.get());
                                            hideLoadingDialog();
                                            openMyOrderActivity();
                                        }

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        super.onFailure(code, msg);
                                        //订单确认失败
                                        PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, iosId, String.valueOf(code),
                                                null, null, DataCollectorUtils.getTime(), activityRef.get());
                                        // The transport failure code is reported and the message
                                        // is left out of analytics.
                                        hideLoadingDialog();
                                        LogUtils.d("GooglePay==> startGooglePay onFailure 2 sendGooglePayResult code:" + code + ", msg: " + msg);
                                        openMyOrderActivity();
                                    }
                                });
                            }

                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(30)
                .show(activityRef.get().getSupportFragmentManager());
    }

    /**
     * 本地订单查询回调
     */
    public interface PayOrderCallback {
        /**
         * Every query helper delivers a non-null list on the main thread, so implementations need
         * only check whether it is empty.
         */
        void onCallback(List<PayOrder> list);
    }

    /**
     * 没有结束的充值订单 提示退出框
     */
    private void showUnfinishedOrderDialog(AppCompatActivity activity, List<PayOrder> payOrders, Runnable exitCallback) {
        // An empty list shows nothing. onAppExit only calls this with a non-empty list, so exit
        // then waits for a button.
        if (payOrders == null || payOrders.isEmpty()) return;
        new CustomDialog.Builder(activity)
                .setCanOutSideTouchable(false)
                .setMessage(activity.getString(R.string.googlepay_my_order_message))
                .setCancelButtonText(activity.getString(R.string.googlepay_confirm_exit))
                .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
                .setOnCancelClickListener((dialog, view) -> {
                    dialog.dismiss();
                    // Exit continues only from this button, after the dialog is dismissed.
                    exitCallback.run();
                })
                .setOnConfirmClickListener((dialog, view) -> dealWithOrdersOnConfirm(payOrders, dialog, view))
                .build().show();
    }

    /**
     * isMine selects the wording. For another account's orders, the message names the first
     * order's nickName and gagaNumber; for example, N and 12345 give N(12345).
     */
    private void showOrderDialog(AppCompatActivity activity, List<PayOrder> payOrders, boolean isMine) {
        if (payOrders == null || payOrders.isEmpty()) return;
        CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                .setCanOutSideTouchable(false);
        // Both branches confirm by opening the order page rather than replaying orders, unlike the
        // exit dialog.
        if (isMine) { // 我的订单
            builder.setMessage(activity.getString(R.string.googlepay_my_order_message))
                    .setCancelButtonText(activity.getString(R.string.cancel))
                    .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
                    .setOnCancelClickListener((dialog, view) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, view) -> onMyOrderConfirm(dialog, view));
        } else { // 其他用户的订单
            builder.setMessage(activity.getString(R.string.googlepay_other_order_message, payOrders.get(0).nickName + "("+payOrders.get(0).gagaNumber+")"))
                    .setCancelButtonText(activity.getString(R.string.cancel))
                    .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
                    .setOnCancelClickListener((dialog, view) -> dialog.dismiss())
                    .setOnConfirmClickListener((dialog, view) -> onOtherOrderConfirm(dialog, view));
        }
        builder.build().show();
    }
    /**
     * 未完成订单提示框，点击去完成
     */
    private void dealWithOrdersOnConfirm(List<PayOrder> payOrders, BaseNiceDialog dialog, View view) {
        // Each order is replayed separately. The calls are not chained, so several server checks
        // can run at once, and exit does not continue afterwards.
        dialog.dismiss();
        for (PayOrder payOrder : payOrders) {
            dealWithLastOrder(payOrder);
        }
    }
    /*我的订单处理中提示框，点击确定*/
    private void onMyOrderConfirm(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        // Confirming only navigates; the unfinished rows stay as they are.
        openMyOrderActivity();

    }
    /*其他订单处理中提示框，点击确定*/
    private void onOtherOrderConfirm(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        openMyOrderActivity();

    }
    private void showLoadingDialog2() {
        // Nothing is shown once the host activity is finishing.
        if (activityRef.get().isFinishing()) return;
        loadingDialog = new AlertDialog.Builder(activityRef.get(),R.style.dialogstyle).create();
        loadingDialog.setCanceledOnTouchOutside(false);
        // Taps outside cannot dismiss it, but the back key can.
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        // The custom view is set after show, because AlertDialog installs its own layout when
        // first shown and would replace a view set earlier.
        View view = activityRef.get().getLayoutInflater().inflate(R.layout.alert_dialog, null);
        loadingDialog.setContentView(view);
    }
    private void hideLoadingDialog() {
        // Skipped while the activity is finishing. Clearing the field makes a repeated hide
        // harmless.
        if (activityRef.get().isFinishing()) return;
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
    /**
     * ARouter resolves the route string to the order list screen, with the host activity as the
     * navigation context.
     */
    private void openMyOrderActivity() {
        // 跳转到我的订单页面
        ARouter.getInstance()
                .build("/mine/MyOrderActivity")
                .navigation(activityRef.get());
    }

    /**
     * 充值检测本地订单情况回调
     */
    public interface CheckLocalOrderCallback {
        /**
         * Called when no unfinished row blocks the sku, or when the check could not run.
         */
        void onToStartNewOrder();

        /**
         * Receives the first unfinished row found for the sku.
         */
        void onDealWithLastOrder(PayOrder lastOrder);
    }

    /**
     * 充值回调
     */
    public interface PayCallback {
        /**
         * Only startGooglePay's callers rely on the loading and result methods; the recovery paths
         * pass implementations with empty bodies.
         */
        void showLoadingDialog();

        void dismissLoadingDialog();

        void onDelete(String s);

        void onPending(String s);

        void onNoClient();

        void onError(int code, String message);

        void onSuccess(String orderId);
    }

}
