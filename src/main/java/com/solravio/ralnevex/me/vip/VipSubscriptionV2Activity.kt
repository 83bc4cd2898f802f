/*
 * initView binds the view model, selects the starting period, wires the cards and buttons, and
 * observes plans and selectedPeriod to fill prices and mark the selected card. initData asks the
 * view model to load the plans. Recharge passes the selected plan to goToPayment, which names it
 * and routes it to payment.
 */
package com.solravio.ralnevex.me.vip

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.help.GaGaHelper
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo
import com.solravio.ralnevex.databinding.ActivityVipSubscriptionV2Binding

/**
 * VIP 订阅 V2: monthly, quarterly and yearly plans as cards; the picked plan is paid on
 * VIPPayAvtivity. The period picked first comes from the "default_period" extra (a PaymentPeriod name).
 */
class VipSubscriptionV2Activity :
    BaseMixActivity<ActivityVipSubscriptionV2Binding, VipSubscriptionV2ViewModel>() {

    /**
     * months holds the month count as text, in the same form that goToPayment compares plan.month
     * against.
     */
    enum class PaymentPeriod(val months: String) {
        MONTHLY("1"), QUARTERLY("3"), YEARLY("12")
    }

    override fun getLayoutId(): Int = R.layout.activity_vip_subscription_v2

    override fun initView() {
        super.initView()
        dataBinding.viewModel = viewModel
        val period = intent.getStringExtra("default_period")
        // The extra must match the enum name exactly. For example, "YEARLY" selects yearly, while
        // "yearly" or a missing extra falls back to MONTHLY.
        viewModel.select(PaymentPeriod.values().firstOrNull { it.name == period } ?: PaymentPeriod.MONTHLY)

        dataBinding.btnBack.setOnClickListener { finish() }
        dataBinding.cardMonthly.setOnClickListener { viewModel.select(PaymentPeriod.MONTHLY) }
        dataBinding.cardQuarterly.setOnClickListener { viewModel.select(PaymentPeriod.QUARTERLY) }
        dataBinding.cardYearly.setOnClickListener { viewModel.select(PaymentPeriod.YEARLY) }
        dataBinding.tvTerms.setOnClickListener {
            ARouter.getInstance().build("/base/H5HelpActivity")
                .withString("title", getString(R.string.agreement_title))
                .withString("url", GaGaHelper.getAgreementUrl()).navigation()
        }
        dataBinding.btnRecharge.setOnClickListener {
            // If no plan is selected, for example before the plans load, the tap does nothing.
            viewModel.selectedPlan()?.let { goToPayment(it) }
        }

        viewModel.plans.observe(this) { plans ->
            showPrice(dataBinding.tvPriceMonthly, plans[PaymentPeriod.MONTHLY])
            showPrice(dataBinding.tvPriceQuarterly, plans[PaymentPeriod.QUARTERLY])
            showPrice(dataBinding.tvPriceYearly, plans[PaymentPeriod.YEARLY])
        }
        viewModel.selectedPeriod.observe(this) { selected ->
            dataBinding.cardMonthly.isSelected = selected == PaymentPeriod.MONTHLY
            dataBinding.cardQuarterly.isSelected = selected == PaymentPeriod.QUARTERLY
            dataBinding.cardYearly.isSelected = selected == PaymentPeriod.YEARLY
        }
    }

    override fun initData() {
        viewModel.loadPlans()
    }

    private fun showPrice(view: TextView, plan: VIPCommodityInfo?) {
        // discountPrice is shown as given after a "$", so 9.99 appears as "$9.99".
        view.text = if (plan == null) "" else "$" + plan.discountPrice
    }

    /** Same order as the VIP detail page: goods_type 30, the goods named after its months. */
    private fun goToPayment(plan: VIPCommodityInfo) {
        // This changes the plan object itself. Any month other than "3" or "12", including null,
        // gets the one-month name.
        plan.goodsName = when (plan.month) {
            "3" -> getString(R.string.vip_3)
            "12" -> getString(R.string.vip_12)
            else -> getString(R.string.vip_1)
        }
        // The named plan is passed as a serializable extra, with goods_type 30, and navigation
        // starts from this activity.
        ARouter.getInstance().build("/mine/VIPPayAvtivity")
            .withSerializable("goods", plan).withInt("goods_type", 30).navigation(this)
    }
}
