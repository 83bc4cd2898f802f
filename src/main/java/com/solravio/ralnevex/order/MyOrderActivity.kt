/*
 * Shows the user's payment orders in a vertical RecyclerView. When the "orders" intent extra holds
 * a JSON list of GooglePayResult, each entry is turned into a PayOrder and shown. When that extra
 * is missing or empty, every order from the local PayOrder table is shown instead. The adapter
 * created in initView receives the data in initData, and the calls are null-safe, so orders loaded
 * while the adapter is null are dropped. Database reads run on the io scheduler, and the results
 * reach the adapter on the main thread.
 */
package com.solravio.ralnevex.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao
import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder
import com.solravio.ralnevex.base.sys.pojo.google.GoogleServerDesc
import com.solravio.ralnevex.base.utils.NoDoubleClickListener
import com.solravio.ralnevex.databinding.ActivityMyOrderBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.pay.GooglePayResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/mine/MyOrderActivity")
class MyOrderActivity : BaseMixActivity<ActivityMyOrderBinding, MyOrderViewModle>() {
  override fun getLayoutId(): Int = R.layout.activity_my_order

  var orders: String? = ""

  var adapter: MyOrderAdapter? = null

  override fun initView(){
    super.initView()
    // With no extras bundle this yields null, which initData handles the same way as an empty
    // string.
    orders = intent.extras?.getString("orders","")

    dataBinding.layoutTitle.back.apply{
      visibility = View.VISIBLE
      setOnClickListener(object:NoDoubleClickListener(){
        override fun onNoDoubleClick(v: View?) {
          finish()
        }
      })
    }
    dataBinding.layoutTitle.title.text = getString(R.string.my_order)
    dataBinding.recycleOrder.layoutManager = LinearLayoutManager(this)
    adapter = MyOrderAdapter(mActivity)
    dataBinding.recycleOrder.adapter = adapter
  }

  override fun initData() {
    super.initData()
    // Without orders passed in the intent, fall back to the locally stored ones
    if(orders.isNullOrEmpty()) {
      loadAndShowOrders()
    } else {
      val orderList = arrayListOf<PayOrder>()
      val googleResults = GsonUtils.jsonToList(orders, GooglePayResult::class.java)
      for(result in googleResults!!) {
        val google = PayOrder()
        google.signature = result.signature
        google.originalJson = result.originalJson
        // The server description is optional; without it, orderId and googlePayType keep their
        // PayOrder defaults.
        if(!result.getServerDesc().isNullOrEmpty()) {
          val desc = GsonUtils.fromJson(result.getServerDesc(), GoogleServerDesc::class.java)
          google.orderId = desc.gagaOrderId
          google.googlePayType = desc.type
        }
        google.sku = result.getSku()
        google.price = result.getSku()
        orderList.add(google)
      }
      adapter?.addData(orderList)
    }
  }

  fun loadAndShowOrders() {
    // The DAO read runs inside create, so subscribeOn moves it off the main thread.
    Observable.create<List<PayOrder>> { queryAllOrders(this@MyOrderActivity, it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Observer<List<PayOrder>> {
        override fun onNext(orders: List<PayOrder>) {
          // An empty result adds nothing to the list.
          if (adapter != null && !orders.isEmpty()) {
            adapter!!.addData(orders)
          }
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }

        override fun onSubscribe(d: Disposable) {
        }
      })
  }

  fun queryAllOrders (activity:MyOrderActivity, emitter: ObservableEmitter<List<PayOrder>>){
    var orderList = activity.payOrderDao!!.queryAllOrder(false)
    // A null from the DAO becomes an empty list, so onNext always gets a non-null value and the
    // stream always completes.
    if(orderList==null)
      orderList = arrayListOf()
    emitter.onNext(orderList!!)
    emitter.onComplete()
  }

  /**
   * Each access calls AppDbHelper again; the DAO is not cached here.
   */
  val payOrderDao: PayOrderDao?
    get() = AppDbHelper.getInstance().payOrderDao()

}
