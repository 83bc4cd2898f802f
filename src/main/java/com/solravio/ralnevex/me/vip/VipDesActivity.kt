/*
 * Shows the VIP plans in a three-column grid, lets the user pick one, and passes the pick to the
 * payment screen. initView creates the RecyclerViewHelper, fills the fixed benefit rows and sets
 * the click handlers; initData fetches the plan list with a page size of 30. The response is
 * copied into vipList, which the buy button reads. selectPosition is an index shared by item
 * binding, item click and the buy button. The fetched plans reach the grid only if
 * recyclerListHelper already exists, because addDatas is called through "?.".
 */
package com.solravio.ralnevex.me.vip

import android.graphics.Paint
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo
import com.solravio.ralnevex.base.sys.pojo.VIPListInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.databinding.ActivityVipDesBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/app/VipDesActivity")
class VipDesActivity : BaseMixActivity<ActivityVipDesBinding, BaseMvvmViewModel>() {

    /**
     * Null until initView assigns it.
     */
    var recyclerListHelper: RecyclerViewHelper<VIPCommodityInfo>? = null
    /**
     * Index of the highlighted plan. It starts at 0, so the first plan is selected and can be
     * bought without a tap.
     */
    var selectPosition = 0
    /**
     * Cleared and refilled on every response to getVipList.
     */
    val vipList: MutableList<VIPCommodityInfo> = ArrayList()

    override fun getLayoutId(): Int {
            // Status bar settings are assigned here, before the layout id is returned.
            darkFont = false
            statusBarColor = R.color.bottom_controls_bg
            return R.layout.activity_vip_des
        }

    /**
     * Maps a month count to a plan title. Any value other than "1", "3", "6" or "12" (for example
     * "24") falls back to the 1-month title.
     */
    fun getMouthTitleName(month: String): String {
        return when (month) {
            "1" -> resources.getString(R.string.vip_1)
            "3" -> resources.getString(R.string.vip_3)
            "6" -> resources.getString(R.string.vip_6)
            "12" -> resources.getString(R.string.vip_12)
            else -> resources.getString(R.string.vip_1)
        }
    }

    override fun initData() {
        // With 30 as the size, getVipList's pageSize branch takes its first arm, but both arms do
        // the same thing.
        getVipList(30)
    }

    override fun initView() {
        super.initView()
        initDataCollectEvent("5", "会员详情", "gagaVipList", true)
        val clRoot = dataBinding.clRoot

        val manager = GridLayoutManager(mActivity, 3)

        recyclerListHelper = object : RecyclerViewHelper<VIPCommodityInfo>(
            clRoot, manager, R.layout.item_vip_select_buy, null, false, 1, false
        ) {
            // Sets the empty view before any data is present.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
            }

            // Puts 10dp gaps between grid cells, including the outer edges.
            override fun getDiver(): RecyclerView.ItemDecoration {
                return DefaultDecoration(context).apply {
                    setDivider(SizeUtils.dp2px(10f))  //分割线
                    startVisible = true  //第一个item的顶部显示分割线
                    includeVisible = true   //最后一个item的底部显示分割线
                    orientation = DividerOrientation.GRID //GRID
                }
            }

            override fun convertView(helper: BaseViewHolder, item: VIPCommodityInfo) {
                helper.setText(R.id.tv_title, getMouthTitleName(item.month))
                val tv = helper.getView<TextView>(R.id.tv_price_original)
                // ORs in the strike-through flag so other paint flags are kept. The flag is set on
                // every bind, so recycled views stay struck through.
                tv.paint.flags = tv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                tv.setText("$" + item.price)
                helper.setText(
                    R.id.tv_price_quarterly, "$" + item.discountPrice
                )

                // Example: after a tap on the third card, selectPosition is 2, so only the view at
                // layoutPosition 2 gets the selected background and colours.
                if (selectPosition == helper.layoutPosition) {
                    helper.setBackgroundResource(
                        R.id.cl_item, R.drawable.bg_vip_selected
                    ) //selected

                    helper.setTextColorRes(R.id.tv_title, R.color.vip_item_title_select)
                    helper.setTextColorRes(R.id.tv_price_original, R.color.vip_item_title_select)
                    helper.setTextColorRes(R.id.tv_price_quarterly, R.color.vip_item_title_select)
                } else {
                    helper.setBackgroundResource(
                        R.id.cl_item, R.drawable.bg_vip_select_normal
                    ) //normal


                    helper.setTextColorRes(R.id.tv_title, R.color.vip_item_title_normal)
                    helper.setTextColorRes(R.id.tv_price_original, R.color.vip_item_title_normal)
                    // In the normal state the discount price uses a different colour from the
                    // title and the original price.
                    helper.setTextColorRes(R.id.tv_price_quarterly, R.color.c_333333)
                }
            }

            override fun onItemClick(helper: BaseViewHolder, item: VIPCommodityInfo) {
                // notifyDataSetChanged rebinds every card, so the card that was selected before
                // loses its highlight.
                selectPosition = helper.layoutPosition
                notifyDataSetChanged()
            }

            // Left empty: the helper never fetches by itself, and data arrives only through
            // addDatas in getVipList.
            override fun loadList() {
            }

        }


        dataBinding.back.setOnClickListener {
            finish()
        }

        dataBinding.btnBuy.setOnClickListener {
            // This guard keeps vipList[selectPosition] from being read on an empty list.
            if (vipList.isNotEmpty()) {
                goToPayment(vipList[selectPosition])
            }
        }

        dataBinding.userRow1.tvTitle.setText(getString(R.string.create_ai_count))
        dataBinding.userRow1.tvNormal.setText("1")
        dataBinding.userRow2.tvTitle.setText(getString(R.string.unlimited_chat))
        dataBinding.userRow2.tvNormal.setText(getString(R.string.day_send_msg_count))
        dataBinding.userRow3.tvTitle.setText(getString(R.string.unlimited_voice))
        dataBinding.userRow4.tvTitle.setText(getString(R.string.translation))
        dataBinding.userRow6.tvTitle.setText(getString(R.string.char_memory))
        dataBinding.userRow7.tvTitle.setText(getString(R.string.voice_playback))
        dataBinding.userRow9.tvTitle.setText(getString(R.string.ai_video_bg))
        dataBinding.userRow10.tvTitle.setText(getString(R.string.free_photo_unlock))
        dataBinding.userRow11.tvTitle.setText(getString(R.string.free_blurred_ai_unlock))
        dataBinding.itemVip1.tvVipValue.setText("3")
        dataBinding.itemVip2.tvVipValue.setText(getString(R.string.vip_day_send_msg_count))

    }

    fun getVipList(pageSize: Int) {
        // A failure shows the server message as a toast and leaves vipList unchanged.
        BaseApi.getInstance().gagaVipList(pageSize, object : ApiCallback<String?>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, response: String?) {

                // A null parse result or a null list produces an empty list rather than an
                // exception.
                val info = GsonUtils.fromJson(response, VIPListInfo::class.java)


                val list: MutableList<VIPCommodityInfo> = mutableListOf()
                if (info != null && info.list != null) {
                    list.addAll(info.list)
                }

                if (pageSize == 30) {
                    vipList.clear()
                    vipList.addAll(list)

                } else {


                    vipList.clear()
                    vipList.addAll(list)


                }


                // Only a non-empty result is handed to the grid.
                if (vipList.isNotEmpty()) {

                    recyclerListHelper?.addDatas(vipList)
                }
            }

        })
    }

    /**
     * Builds a new VIPCommodityInfo that copies only iosId, discount, discountPrice, goodsId and
     * month. The original price is not copied.
     */
    fun goToPayment(info: VIPCommodityInfo) {
        val newInfo = VIPCommodityInfo()
        newInfo.iosId = info.iosId
        newInfo.discount = info.discount
        newInfo.discountPrice = info.discountPrice
        newInfo.goodsId = info.goodsId
        newInfo.month = info.month

        // goodsName is set only for months 1, 3, 6 and 12. For any other month it stays whatever a
        // new VIPCommodityInfo holds.
        when (info.month) {
            "1" -> newInfo.goodsName = resources.getString(R.string.vip_1)
            "3" -> newInfo.goodsName = resources.getString(R.string.vip_3)
            "6" -> newInfo.goodsName = resources.getString(R.string.vip_6)
            "12" -> newInfo.goodsName = resources.getString(R.string.vip_12)
        }

        // Opens the payment route with the copied plan under "goods" and a goods_type of 30.
        ARouter.getInstance().build("/mine/VIPPayAvtivity")
            .withSerializable("goods", newInfo).withInt("goods_type", 30).navigation(this)
    }
}
