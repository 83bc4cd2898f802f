/*
 * Shows the user's withdrawal records, filtered by one of four status tabs. Selecting a tab stores
 * its index in resultType, resets the helper to page 1 and reloads. loadList sends pageNo and
 * resultType to viewModel.getWithdrawRecord. A counter makes sure only the newest request's
 * callback changes the list. The selected tab gets a background and black text, and updateTabStyle
 * and onTabUnselected swap these styles as the selection moves.
 */
package com.ralnevex.live.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.HItemDecoration
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.ralnevex.live.R
import com.ralnevex.live.beans.WithDrawRecordBean
import com.ralnevex.live.databinding.ActivityWithdrawRecordBinding
import com.ralnevex.live.viewmodel.CommissionViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/live/WithdrawRecordActivity")
class WithdrawRecordActivity : BaseMixActivity<ActivityWithdrawRecordBinding,CommissionViewModel>() {
    /**
     * The tab index taken from this array is sent as resultType, so reordering the entries changes
     * which status each tab requests.
     */
    val titleList =
        arrayOf(R.string.skill_status_check_pending, R.string.skill_status_reviewed, R.string.skill_status_reject,R.string.skill_status_transferred)
    /**
     * Holds the position of the selected tab, from 0 to 3, matching titleList.
     */
    var resultType: Int = 0
    var helper: RecyclerViewHelper<WithDrawRecordBean>?=null
    /**
     * Incremented on every loadList call; each callback compares it with the id it captured to
     * detect that a newer request has started.
     */
    private var listRequestId: Int = 0

    private fun onBackClick(view: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_record
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        super.initView()
        startObserve()
        dataBinding.head.ivBack.setOnClickListener {
            onBackClick(it)
        }
        dataBinding.head.tvTitle.setText(R.string.skill_withdrawal_record)
        dataBinding.tlTab.tabMode = TabLayout.MODE_SCROLLABLE
        for (i in titleList) {
            val tab = dataBinding.tlTab.newTab()
            val view = LayoutInflater.from(mActivity).inflate(R.layout.tab_textview, null)
            val llContent: LinearLayout = view.findViewById(R.id.ll_content)
            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            tvTitle.text = getString(i)
            // Every tab starts in the unselected style (no background, gray text), the same style
            // onTabUnselected restores.
            llContent.setBackgroundDrawable(null)
            tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_08))
            tab.customView = view
            dataBinding.tlTab.addTab(tab)
        }

        dataBinding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { resultType=it.position
                }
                updateTabStyle(tab)
                    // Paging restarts at page 1 so the new filter is not fetched from the previous
                    // tab's page number.
                    helper?.pageNo=1
                    helper?.loadList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val llContent: LinearLayout = view.findViewById(R.id.ll_content)
                    val tvTitle: TextView = view.findViewById(R.id.tv_title)

                    llContent.background = null
                    tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_08))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // helper is still null here, so even if selecting tab 0 fires onTabSelected, nothing
        // loads; updateTabStyle is called directly so the first tab is highlighted either way.
        val tabAt = dataBinding.tlTab.getTabAt(0)
        tabAt?.select()
        updateTabStyle(tabAt)

        helper=object :RecyclerViewHelper<WithDrawRecordBean>(dataBinding.clRoot,
            LinearLayoutManager(mActivity),R.layout.item_commission_record,null,true,1,true){


            override fun onItemClick(helper: BaseViewHolder, bean: WithDrawRecordBean?) {

            }

            override fun convertView(helper: BaseViewHolder, item: WithDrawRecordBean) {
                helper.getView<TextView>(R.id.tv_nick).let {
                    it.text=item.username
                }
                helper.getView<TextView>(R.id.tv_content).let {
                    // Shows the amount after a space and a dollar sign, for example an amount of
                    // 12.5 shows as " $12.5".
                    it.text=" $"+item.amount
                }
                helper.getView<TextView>(R.id.tv_time).let {
                    it.text=item.createTime
                }
            }

            override fun loadList() {
                // pageNo and resultType are read when the call is made, so a tab switch affects
                // the next request. Only the latest request's response is applied to the list.
                val requestId = ++listRequestId
                viewModel.getWithdrawRecord(pageNo, resultType,object: ApiCallback<NewBasePojo<BaseList<WithDrawRecordBean>>>(){
                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                        // A late failure from a replaced request is dropped. For example, tab 0
                        // sends request 1, then a switch to tab 2 sends request 2; if request 1
                        // fails afterwards, 1 != 2, so no error page or toast appears over tab 2's
                        // results.
                        if (requestId != listRequestId) return
                        showStatePage()
                        loadFail()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(code: Int, result: NewBasePojo<BaseList<WithDrawRecordBean>>) {
                        // The same check on success keeps old-tab records from being added to the
                        // current tab's list.
                        if (requestId != listRequestId) return
                        // Only code 0 adds rows; any other code shows a generic toast and leaves
                        // the list as it is, without calling loadFail.
                        if(code==0){
                            addDatas(result.data.content)
                        }else{
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                        }
                    }

                })
            }

            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_record_message))
            }

            override fun getHeaderAndEmpty(): Boolean {
                return false
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(1)
            }
        }
    }

    /**
     * Applies the selected style, which is the opposite of the reset in onTabUnselected.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.let { view ->
            val llContent: LinearLayout = view.findViewById(R.id.ll_content)
            val tvTitle: TextView = view.findViewById(R.id.tv_title)

            llContent.setBackgroundResource(R.drawable.bg_chat_input_guard_danmaku)
            tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
        }
    }

    private fun startObserve() {

    }
}
