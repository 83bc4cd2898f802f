/*
 * Lets an anchor pick a withdrawal amount from a server-supplied list and submit it, while showing
 * the current total and withdrawable commission. Totals arrive first as intent extras read in
 * initParameters and later from commissionBean, and both paths end in updateValues. The
 * three-column grid is a RecyclerViewHelper of integers fetched by getWithdrawList; tapping a cell
 * stores its position in selectPosition and redraws so only that cell looks selected.
 * onSubmitClick reads the amount at selectPosition and calls withdraw; on status 0 it refreshes
 * totals through cashStatics, which flows back through the observer, and records a collection
 * event.
 */
package com.ralnevex.live.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.HItemDecoration
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.ralnevex.live.R
import com.ralnevex.live.databinding.ActivityWithdrawBinding
import com.ralnevex.live.viewmodel.CommissionViewModel
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/live/WithdrawActivity")
class WithdrawActivity : BaseMixActivity<ActivityWithdrawBinding, CommissionViewModel>() {
    /**
     * Display strings for the total and withdrawable amounts, set from extras and then replaced by
     * each observed commissionBean.
     */
    var commission: String? = null
    var canCash: String? = null

    var helper: RecyclerViewHelper<Int>? = null
    /**
     * Layout position of the chosen amount cell; -1 means nothing is chosen, and submit refuses
     * while it is negative.
     */
    var selectPosition = -1
    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initParameters(bundle: Bundle?) {
        super.initParameters(bundle)
        // Both are null when the screen is opened without extras, for example before any
        // statistics had loaded.
        commission = intent.getStringExtra("commission")
        canCash = intent.getStringExtra("canCash")
    }

    override fun initData() {
        super.initData()
        updateValues()
    }

    private fun onSubmitClick(view: View?) {
        if (selectPosition < 0) {
            ToastUtil.showLong(mActivity, R.string.withdraw_amount_tip)
            return
        }
        // Uses the layout position saved in onItemClick as the index into the helper's data list.
        val valueData = helper?.dataList?.get(selectPosition)
        valueData?.also {
            viewModel.withdraw(
                it,
                object : ApiCallback<BasePojo>() {
                    override fun onSuccess(statusCode: Int, response: BasePojo) {
                        if (statusCode == 0) {
                            ToastUtil.showLong(mActivity, R.string.skill_apply_for_success)
                            // Refreshes commissionBean so the observer in startObserve redraws the
                            // totals after the withdrawal.
                            viewModel.cashStatics()
                            // Extra fields for the collection event: a fixed remark and action 1,
                            // passed with the current time and BaseManager.activeId.
                            val map = ArrayMap<String, Any>()
                            map["remarks"] = "主播提现成功"
                            map["action"] = 1
                            NewDataCollectorManager.creatModel(
                                "23",
                                "api/applive",
                                "主播提现成功",
                                DataCollectorUtils.getTime(),
                                BaseManager.activeId,
                                map
                            )
                        } else {
                            // Non-zero status shows the server's msg; the string template prints
                            // "null" when msg is null.
                            ToastUtil.showLong(mActivity, "${response.msg}")
                        }
                    }

                    override fun onFailure(statusCode: Int, msg: String?) {
                        super.onFailure(statusCode, msg)
                        // Called after the base class's onFailure handling, then shows the
                        // message.
                        com.solravio.ralnevex.base.sys.view.CustomToast.showMessage(msg)
                    }
                }
            )
        }
    }

    private fun startObserve() {
        viewModel.commissionBean.observe(this) {
            it?.also {
                commission = it.commission
                canCash = it.canCash
                updateValues()
            }
        }
    }

    fun updateValues() {
        // Only commission is checked: when it is null neither label changes, even if canCash is
        // set.
        commission?.also {
            dataBinding.tvTotalValue.text = "$" + commission
            dataBinding.tvWithdrawalValue.text = "$" + canCash
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onWithdrawRecordClick(view: View) {
        goStartWithdrawRecord()
    }

    fun goStartWithdrawRecord() {
        startActivity(Intent(mActivity, WithdrawRecordActivity::class.java))
    }


    override fun initView() {
        super.initView()
        startObserve()
        dataBinding.head.ivBack.setOnClickListener {
            onBackClick(it)
        }
        // Replaces the header's right icon with a text button that opens the withdrawal record
        // screen.
        dataBinding.head.ivRight.visibility = View.GONE
        dataBinding.head.tvRight.visibility = View.VISIBLE
        dataBinding.head.tvRight.text = getString(R.string.skill_withdrawal_record)
        dataBinding.head.tvRight.setOnClickListener {
            onWithdrawRecordClick(it)
        }
        dataBinding.head.tvTitle.setText(R.string.skill_apply_for)
        dataBinding.btnSubmit.setOnClickListener { onSubmitClick(it) }
        helper = object : RecyclerViewHelper<Int>(
            dataBinding.clRoot,
            GridLayoutManager(mActivity, 3),
            R.layout.item_withdraw_select,
            null,
            true,
            true,
            false,
            false
        ) {
            override fun convertView(baseViewHolder: BaseViewHolder, value: Int) {
                // "$$value" yields a dollar sign followed by the number, e.g. 50 shows as "$50".
                baseViewHolder.getView<TextView>(R.id.tv_value).text = "$$value"
                val layout = baseViewHolder.getView<ConstraintLayout>(R.id.cl_item)
                // Selection is recomputed on every bind, so recycled cells do not keep an old
                // highlight.
                layout.isSelected = baseViewHolder.layoutPosition == selectPosition
            }

            override fun onItemClick(baseViewHolder: BaseViewHolder, value: Int?) {
                // notifyDataSetChanged rebinds every cell, which clears the highlight on the
                // previously chosen one.
                selectPosition = baseViewHolder.layoutPosition
                notifyDataSetChanged()
            }

            override fun loadList() {
                viewModel.getWithdrawList(object : ApiCallback<NewBaseListPojo<Int>>() {
                    override fun onFailure(statusCode: Int, msg: String?) {
                        super.onFailure(statusCode, msg)
                        showStatePage()
                        loadFail()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        response: NewBaseListPojo<Int>
                    ) {
                        // On status 0 the whole list of amounts is added at once; other statuses
                        // show the generic failure toast and add nothing.
                        if (statusCode == 0) {
                            addDatas(response.data)
                        } else {
                            CustomToast.showMessage(
                                this@WithdrawActivity.resources.getString(R.string.operation_faile)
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

            override fun beforeLoad() {
                // Sets the empty-state image and text shown when the server returns no amounts.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_record_message))
            }
        }
    }

}
