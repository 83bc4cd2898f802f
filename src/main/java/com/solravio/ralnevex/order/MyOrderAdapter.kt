/*
 * Lists locally stored Google Play payment orders and lets the user retry, delete or ask for help
 * with each one. Retry runs through dealWithOrder, which shows the loading dialog and asks the
 * server whether the order is already paid. If the server says it is, the purchase goes straight
 * to consumePurchase. Otherwise checkOrderFromServer submits the purchase token and sku, and its
 * status decides whether to consume, show the pending dialog, delete the order or show an error.
 * The in-memory data list and the single loadingDialog field are shared by every row, and the
 * order database is changed together with the list.
 */
package com.solravio.ralnevex.order

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao
import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.GooglePayUtils
import com.solravio.ralnevex.base.utils.NoDoubleClickListener
import com.solravio.ralnevex.paycontroller.GooglePayController
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.pay.GoogleConsumeCallback
import com.dalvotor.lib.pay.GooglePay
import com.dalvotor.lib.pay.GooglePayResult

import org.json.JSONObject

/**
 * 订单适配器
 */
class MyOrderAdapter(var activity: AppCompatActivity) :
    RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder>() {


    /**
     * Backs the adapter, so an index here is a row position. addData, delete and a successful
     * consume all change it, and each change is followed by notifyDataSetChanged.
     */
    var data = mutableListOf<PayOrder>() ;

    /**
     * Holds only one loading dialog at a time. dismissDialog cancels it and sets the field to
     * null, so a second dismiss does nothing.
     */
    private var loadingDialog: Dialog? = null

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. If the
     * activity is finishing, the method returns early and loadingDialog keeps its reference.
     */
    private fun dismissDialog(context: Context) {
        if ((context as AppCompatActivity).isFinishing) {
            return
        }
        loadingDialog?.let {
            it.cancel()
            loadingDialog = null
        }
    }

    /**
     * Replaces the whole list instead of appending to it, so passing an empty list clears every
     * row.
     */
    fun addData(orders: List<PayOrder>) {
        this.data.clear()
        this.data.addAll(orders)
        notifyDataSetChanged()
    }


    /**
     * 调用订单校验接口
     */
    private fun checkOrderFromServer(
        purchaseToken: String?,
        sku: String?,
        googlePayType: Int,
        orderId: String,
        callback: GooglePayController.PayCallback?
    ) {
        // Outside the Google channel this returns without calling any method on the callback.
        if (!GooglePayUtils.isGoogleChannel()) return
        val baseInfoApi = BaseApi.getInstance()
        baseInfoApi.sendGooglePayResult(
            purchaseToken,
            sku,
            googlePayType,
            orderId,
            object : ApiCallback<String>() {
                override fun onFailure(status: Int, msg: String) {
                    super.onFailure(status, msg)
                    callback?.onError(status, msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    LogUtils.d("GooglePay==> sendGoogleResult: status $status", " response:$response")
                    // Status 0 means success, 111 and 113 both lead to onDelete, and 112 leads to
                    // onPending. Any other status, 114 included, goes to onError with the raw
                    // response as the message.
                    when (status) {
                        0 -> callback?.onSuccess(orderId)
                        111 -> callback?.onDelete(orderId)
                        112 -> callback?.onPending(orderId)
                        113 -> callback?.onDelete(orderId)
                        114 -> callback?.onError(status, response)
                        else -> callback?.onError(status, response)
                    }
                }
            })
    }

    /**
     * 重新校验订单
     */
    private fun dealWithOrder(order: PayOrder, holder: MyOrderHolder) {
        // This check runs before showDialog, so no loading dialog is left open outside the Google
        // channel.
        if (!GooglePayUtils.isGoogleChannel()) return
        val context: Context = holder.itemView.context
        // Most outcomes below dismiss this dialog, either directly or inside consumePurchase.
        showDialog(context)
        val baseInfoApi = BaseApi.getInstance()
        // The server is asked first whether it already treats this order as paid.
        baseInfoApi.checkPayIsFinished(order.orderId, object : ApiCallback<String?>() {
            override fun onFailure(status: Int, msg: String) {
                super.onFailure(status, msg)
                dismissDialog(holder.itemView.context)
                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_did_failed))
            }

            override fun onSuccess(status: Int, response: String?) {
                LogUtils.d("GooglePay==> checkPayIsFinished response: $response")
                // Status 0 means the server already accepted the order, so verification is skipped
                // and the purchase is consumed directly.
                if (status == 0) {
                    val googlePayResult = GooglePayResult(order.signature, order.originalJson)
                    // Both branches build this result the same way, from the stored signature and
                    // the signed originalJson as the store gave it (as dealWithLastOrder does).
                    LogUtils.d("GooglePay==> payResult: $googlePayResult")
                    consumePurchase(googlePayResult, holder, order)
                } else {
                    // For any other status, the same stored signature and JSON are submitted for
                    // server verification.
                    val googlePayResult = GooglePayResult(order.signature, order.originalJson)
                    LogUtils.d("GooglePay==> payResult: $googlePayResult")
                    checkOrderFromServer(googlePayResult.getPurchaseToken(),
                        googlePayResult.getSku(),
                        order.googlePayType,
                        order.orderId,
                        object : GooglePayController.PayCallback {
                            // Left empty because the adapter manages its own loadingDialog.
                            override fun showLoadingDialog() {
                            }

                            override fun dismissLoadingDialog() {
                            }

                            // The loading dialog stays open here; consumePurchase dismisses it
                            // when the consume callback arrives.
                            override fun onSuccess(orderID: String?) {
                                consumePurchase(googlePayResult, holder, order)
                            }

                            // The order stays in data, so the user can retry it later.
                            override fun onPending(orderID: String?) {
                                dismissDialog(holder.itemView.context)
                                NiceDialog.init()
                                    .setLayoutId(R.layout.dialog_my_order_pending)
                                    .setConvertListener(object : ViewConvertListener() {
                                        override fun convertView(
                                            viewHolder: ViewHolder,
                                            baseNiceDialog: BaseNiceDialog
                                        ) {
                                            viewHolder.setOnClickListener(R.id.tv_repeat_confirm,
                                                object : NoDoubleClickListener() {
                                                    override fun onNoDoubleClick(v: View) {
                                                        baseNiceDialog.dismiss()
                                                    }
                                                })
                                        }
                                    }).setOutCancel(false).setMargin(30)
                                    .show(activity.supportFragmentManager)
                            }

                            // Removes the order from both the database and the list, so its row
                            // disappears at once.
                            override fun onDelete(orderId: String) {
                                dismissDialog(holder.itemView.context)
                                payOrderDao?.deleteByOrderId(orderId)
                                this@MyOrderAdapter.data.remove(order)
                                this@MyOrderAdapter.notifyDataSetChanged()
                                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_cancel))
                            }

                            override fun onError(status: Int, message: String) {
                                dismissDialog(holder.itemView.context)
                                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_did_failed))
                            }

                            // Wrapped in runOnUiThread so the toast is shown on the main thread,
                            // whichever thread calls this method.
                            override fun onNoClient() {
                                activity.runOnUiThread(Runnable { CustomToast.showMessage(R.string.googlepay_no_client) })
                            }
                        })
                }
            }
        })
    }

    /**
     * Subscription status is decided only by the sku suffix. For example, "gold.sub" gives true
     * and "gold_100" gives false.
     */
    private fun consumePurchase(
        googlePayResult: GooglePayResult,
        holder: MyOrderHolder,
        order: PayOrder
    ) {
        val isSubscription = googlePayResult.getSku().endsWith(".sub")
        GooglePay.get()
            .continuePurchase(googlePayResult, object : GoogleConsumeCallback {
                override fun onConsume(
                    payResult: GooglePayResult?,
                    code: Int,
                    message: String?
                ) {
                    LogUtils.d("GooglePay==>dealWithLastOrder-onSuccess consume code: $code")
                    dismissDialog(holder.itemView.context)
                    (holder.itemView.context as AppCompatActivity).runOnUiThread {
                        // Codes 0 and 8 both count as completion. The order is marked finished and
                        // saved before it leaves the list, so the stored row matches what the
                        // screen shows.
                        if (code == 0 || code == 8) {
                            order.isFinished = true
                            payOrderDao!!.updateOrder(order)
                            this@MyOrderAdapter.data.remove(order)
                            this@MyOrderAdapter.notifyDataSetChanged()
                            CustomToast.showMessage(holder.itemView.context.resources.getString(
                                R.string.googlepay_order_done))
                        } else {
                            // For any other code, the message is shown as received and the order
                            // stays in the list for another retry.
                            CustomToast.showMessage(message)
                        }
                    }
                }

                // When the purchase is pending, the order is kept and only the dialog is closed.
                override fun onPending() {
                    dismissDialog(holder.itemView.context)
                    CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_pending))
                }
            }, isSubscription)
    }

    /**
     * Like dismissDialog, this needs an AppCompatActivity context and returns without showing
     * anything while the activity is finishing.
     */
    private fun showDialog(context: Context) {
        if ((context as AppCompatActivity).isFinishing) {
            return
        }
        loadingDialog = AlertDialog.Builder(context, R.style.dialogstyle).create()
        loadingDialog!!.setCanceledOnTouchOutside(false)
        // Back can cancel the dialog, but a touch outside cannot.
        loadingDialog!!.setCancelable(true)
        loadingDialog!!.show()
        val content: View =
            context.getLayoutInflater().inflate(R.layout.alert_dialog, null)
        // The custom layout is set after show(), and it replaces the dialog's default content.
        loadingDialog!!.setContentView(content)
    }

    /**
     * Fetched from AppDbHelper on every access and nullable, so callers use either ?. or !!.
     */
    private val payOrderDao: PayOrderDao?
        get() = AppDbHelper.getInstance().payOrderDao()


    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * Each bind fills the type label, price, purchase time and id, then attaches listeners that
     * capture this row's order.
     */
    override fun onBindViewHolder(holder: MyOrderHolder, position: Int) {
        data[position]?.let { order ->
            val type = when (order.googlePayType) {
                1 -> {
                    holder.itemView.context.resources.getString(R.string.Gold)
                }

                2 -> {
                    holder.itemView.context.resources.getString(R.string.my_order_vip)
                }

                3 -> {
                    holder.itemView.context.resources.getString(R.string.my_order_trans_vip)
                }

                4 -> {
                    holder.itemView.context.resources.getString(R.string.translate_package)
                }

                else -> {
                    ""
                }
            }
            holder.tv_commodity.text = type
            // The price gets a full-width dollar sign in front, so a price of 4.99 shows as
            // "＄4.99".
            holder.tv_price.text = "＄" + order.price

            // JSONObject throws JSONException if the stored originalJson is not valid JSON. If
            // purchaseTime is missing, optString passes "" to DateUtils.format.
            val originalJson = JSONObject(order.originalJson)
            holder.tv_time.text = DateUtils.format(originalJson.optString("purchaseTime"))

            holder.tv_id.text = order.orderId
            // Listeners are set again on every bind, so a recycled holder always acts on the order
            // it currently shows.
            holder.tv_retry.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    dealWithOrder(order, holder)
                }
            })
            holder.tv_contact_customer_service.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Reuses the pending-order layout and replaces its description and button text
                    // with the contact details.
                    NiceDialog.init()
                        .setLayoutId(R.layout.dialog_my_order_pending)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(
                                viewHolder: ViewHolder,
                                baseNiceDialog: BaseNiceDialog
                            ) {
                                viewHolder.getView<TextView>(R.id.tv_des).text =
                                    "${activity.getString(R.string.contact_email," service@shop.example")}"
                                viewHolder.getView<TextView>(R.id.tv_repeat_confirm).text =
                                    "${activity.getString(R.string.copy)}"
                                viewHolder.setOnClickListener(R.id.tv_repeat_confirm,
                                    object : NoDoubleClickListener() {
                                        override fun onNoDoubleClick(v: View) {
                                            // The copied text is the same contact string that
                                            // fills tv_des.
                                            val clipboard =
                                                v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            clipboard.setPrimaryClip(ClipData.newPlainText("cservices",
                                                "service@shop.example"))
                                            baseNiceDialog.dismiss()
                                        }
                                    })
                            }
                        }).setOutCancel(false).setMargin(30)
                        .show(activity.supportFragmentManager)
                }
            })
            // Delete only changes local state: the database row and the list entry are removed,
            // and no server call is made.
            holder.tv_delete.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    payOrderDao?.deleteByOrderId(order.orderId)
                    this@MyOrderAdapter.data.remove(order)
                    this@MyOrderAdapter.notifyDataSetChanged()
                    CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_delete))
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_order, parent, false)
        return MyOrderHolder(view)
    }


    /**
     * Looks up each row's views once, when the holder is created, so binding a row does not search
     * the view tree again.
     */
    class MyOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_commodity: AppCompatTextView = itemView.findViewById(R.id.tv_commodity)
        val tv_price: AppCompatTextView = itemView.findViewById(R.id.tv_price)
        val tv_time: AppCompatTextView = itemView.findViewById(R.id.tv_time)
        val tv_id: AppCompatTextView = itemView.findViewById(R.id.tv_id)
        val tv_retry: AppCompatTextView = itemView.findViewById(R.id.tv_retry)
        val tv_contact_customer_service: AppCompatTextView =
            itemView.findViewById(R.id.tv_contact_customer_service)
        val tv_delete: AppCompatTextView = itemView.findViewById(R.id.tv_delete)
    }
}
