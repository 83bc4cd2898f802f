/*
 * Shows an anchor's commission totals and a paged list of commission records, and leads on to the
 * withdrawal screen. initData asks the view model for statistics through cashStatics, and the
 * observer registered in startObserve writes the total and withdrawable amounts from
 * commissionBean into the header labels. The RecyclerViewHelper built in initView fetches pages
 * through getCommissionRecord in loadList and appends each successful page with addDatas. Both
 * withdrawal labels route to goStartWithdraw, which hands the latest observed totals to
 * WithdrawActivity as string extras.
 */
package com.ralnevex.live.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.HItemDecoration
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.ralnevex.live.R
import com.ralnevex.live.beans.CommissionRecordBean
import com.ralnevex.live.databinding.ActivityCompensationRecordBinding
import com.ralnevex.live.viewmodel.CommissionViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/live/CompensationRecordActivity")
class CompensationRecordActivity :
    BaseMixActivity<ActivityCompensationRecordBinding, CommissionViewModel>() {

    /**
     * Created in initView, so it stays null until that runs.
     */
    var helper: RecyclerViewHelper<CommissionRecordBean>? = null

    var commissionRecordData: List<CommissionRecordBean> = ArrayList()

    private fun onWithdrawValueClick(view: View) {
        goStartWithdraw()
    }

    private fun startObserve() {
        // Runs on every new commissionBean value; a null value is skipped, so the labels keep the
        // last totals shown.
        viewModel.commissionBean.observe(this) {
            it?.also {
                // Plain concatenation with no formatting, e.g. commission "12.5" shows as "$12.5".
                dataBinding.tvTotalValue.text = "$" + it.commission
                dataBinding.tvWithdrawalValue.text = "$" + it.canCash
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onWithdrawAmountClick(view: View) {
        goStartWithdraw()
    }

    /**
     * With no statistics received yet, no extras are put, and WithdrawActivity starts with null
     * totals; finish() after startActivity means Back from the withdrawal screen does not return
     * here.
     */
    fun goStartWithdraw() {
        val intent = Intent(mActivity, WithdrawActivity::class.java)
        viewModel.commissionBean.value?.also { value ->
            intent.putExtra("commission", value.commission)
            intent.putExtra("canCash", value.canCash)
        }
        startActivity(intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_compensation_record
    }

    override fun initData() {
        super.initData()
        // The result arrives through commissionBean and is written to the labels by the observer
        // from startObserve.
        viewModel.cashStatics()

    }

    override fun initView() {
        super.initView()
        startObserve()
        dataBinding.head.ivBack.setOnClickListener { onBackClick(it) }
        dataBinding.tvWithdrawalAmount.setOnClickListener { onWithdrawAmountClick(it) }
        dataBinding.tvWithdrawalValue.setOnClickListener { onWithdrawValueClick(it) }
        dataBinding.head.tvTitle.setText(R.string.commission_record)

        // The helper owns the list inside clRoot; loadList, convertView and beforeLoad below are
        // its hooks for fetching, binding and the empty state.
        helper = object : RecyclerViewHelper<CommissionRecordBean>(
            dataBinding.clRoot,
            LinearLayoutManager(mActivity),
            R.layout.item_commission_record,
            null,
            true,
            1,
            true
        ) {
            override fun convertView(
                baseViewHolder: BaseViewHolder,
                commissionRecordBean: CommissionRecordBean
            ) {
                baseViewHolder.getView<TextView>(R.id.tv_nick).text = commissionRecordBean.audienceUsername
                // Maps consumType 1, 2 and 3 to the gift, ticket and translate strings; any other
                // code gives an empty label.
                val content = when (commissionRecordBean.consumType) {
                    1 -> {
                        getString(R.string.gift)
                    }
                    2 -> {
                        getString(R.string.ticket)
                    }
                    3 -> {
                        getString(R.string.translate)
                    }
                    else -> {
                        ""
                    }
                }
                // For consumType 1 and commission "5" this reads "<gift text> $5"; with an unknown
                // type it starts with a space, as " $5".
                baseViewHolder.getView<TextView>(R.id.tv_content).text = "$content $" + commissionRecordBean.commission
                baseViewHolder.getView<TextView>(R.id.tv_time).text = commissionRecordBean.createdTime
            }

            // Tapping a record does nothing.
            override fun onItemClick(baseViewHolder: BaseViewHolder, commissionRecordBean: CommissionRecordBean?) {
            }

            override fun loadList() {
                // pageNo is the helper's current page; each success appends that page's content to
                // the list.
                viewModel.getCommissionRecord(
                    pageNo, -1,
                    object :
                        ApiCallback<NewBasePojo<BaseList<CommissionRecordBean>>>() {
                        override fun onFailure(statusCode: Int, msg: String?) {
                            super.onFailure(statusCode, msg)
                            // On failure the state page is shown, the helper is told the load
                            // failed, and the server message is shown as a toast.
                            showStatePage()
                            loadFail()
                            CustomToast.showMessage(msg)
                        }

                        override fun onSuccess(
                            statusCode: Int,
                            response: NewBasePojo<BaseList<CommissionRecordBean>>
                        ) {
                            // Only status 0 adds rows; any other status just shows the generic
                            // failure toast, without calling showStatePage or loadFail.
                            if (statusCode == 0) {
                                addDatas(response.data.content)
                            } else {
                                CustomToast.showMessage(
                                    this@CompensationRecordActivity.resources.getString(R.string.operation_faile)
                                )
                            }

                        }
                    })
            }

            override fun getHeaderAndEmpty(): Boolean {
                return false
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(1)
            }

            // Sets the empty-state image and text before loading, so they show when no records
            // come back.
            override fun beforeLoad() {
                setEmptyView(
                    R.drawable.default_img_empty,
                    getString(R.string.no_record_message)
                )
            }
        }
    }
}
