/*
 * Lists the user's AI roles in a two-column staggered grid and switches between agent type 0 and 1
 * through two tabs. An anonymous RecyclerViewHelper subclass asks the shared ChatAiViewModel for
 * the list, binds each card and handles taps. Results come back through LiveData observers set up
 * in startObserve, which pass lists to the helper and remove single rows by index. The settings
 * icon opens AiSetDialog with the same view model and the row position. initView builds the helper
 * and registers the observers before it first calls addDatas(null).
 */
package com.solravio.ralnevex.chat.ai.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.lib.res.widget.imageview.CardImageView
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.dialogs.AiSetDialog
import com.solravio.ralnevex.chat.databinding.ActivityMyAiRoleBinding
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/ai/MYAIActivity")
class AiMyRoleActivity : BaseMixActivity<ActivityMyAiRoleBinding, ChatAiViewModel>() {

    /**
     * Created in initView; tab handlers and observers reach it with safe calls.
     */
    var recyclerListHelper: RecyclerViewHelper<AiRoleBean>? = null
    var TAG = AiMyRoleActivity::class.java.name

    /**
     * 0: 公共 1：私有
     */
    var agentType = 0

    /**
     * Sets the translucent status bar and font colour as a side effect of returning the layout, so
     * they apply whenever the base class asks for the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_my_ai_role
    }

    override fun initView() {
        super.initView()

        // Two columns, vertical, each cell inflated from ai_role_item.
        recyclerListHelper =
            object : RecyclerViewHelper<AiRoleBean>(
                dataBinding.recyclerView,
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                R.layout.ai_role_item,
                null,
                1,
                true
            ) {

                // Runs before every load, so the empty placeholder is set again for each tab.
                override fun beforeLoad() {
                    setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
                }

                // Spacing is 10dp converted to pixels for the current screen density.
                override fun getDiver(): RecyclerView.ItemDecoration {
                    val headerDivider = DefaultDecoration(context)
                    headerDivider.setDivider(SizeUtils.dp2px(10f))
                    headerDivider.setStartVisible(true)
                    headerDivider.setIncludeVisible(true)
                    headerDivider.setOrientation(DividerOrientation.GRID)
                    return headerDivider
                }

                // Reads agentType when it is called, so the tab handlers must change it before
                // they trigger onRefresh. The list comes back through the myAiList observer.
                override fun loadList() {
                    viewModel.getMyAIList(agentType)
                }

                override fun convertView(helper: BaseViewHolder, item: AiRoleBean) {
                    helper.setText(R.id.tv_ai_introduce, item.des)
                    // Only "M" and "F" have their own labels. Any other value, including null,
                    // shows the "other" label.
                    if (item.sex == "M") {
                        helper.setText(R.id.tv_sex, getString(R.string.boy))
                    } else if (item.sex == "F") {
                        helper.setText(R.id.tv_sex, getString(R.string.girl))
                    } else {
                        helper.setText(R.id.tv_sex, getString(R.string.other))
                    }
                    // The country label is hidden when the value is null or empty.
                    if (item.country.isNullOrEmpty()) {
                        helper.setVisible(R.id.tv_country, false)
                    } else {
                        helper.setVisible(R.id.tv_country, true)
                        helper.setText(R.id.tv_country, item.country)
                    }
                    helper.setText(R.id.tv_name, item.nickName)
                    helper.setVisible(R.id.iv_identity, false)
                    val imageView = helper.getView<CardImageView>(R.id.iv_room_face)
                    GlideEngine.createGlideEngine()
                        .loadImage(context, item.imgUrl, imageView)

                    // Status 1 hides the settings icon. Status 2 shows it and, when there is a
                    // reject reason, replaces the introduction with the reject title plus that
                    // reason. Any other status shows the applying label and the icon.
                    val tvStatus = helper.getView<TextView>(R.id.tv_status)
                    tvStatus.visibility = View.VISIBLE
                    if (item.status == 1) {
                        tvStatus.text = getString(R.string.ai_status_success)
                        helper.setGone(R.id.iv_set, true)
                    } else if (item.status == 2) {
                        tvStatus.text = getString(R.string.ai_status_fail)
                        helper.setGone(R.id.iv_set, false)
                        if (!item.rejectReason.isNullOrEmpty()) {
                            helper.setText(
                                R.id.tv_ai_introduce,
                                getString(R.string.skill_reject_title) + item.rejectReason
                            )
                        }
                    } else {
                        tvStatus.text = getString(R.string.record_type_currentstatus_have_applying)
                        helper.setGone(R.id.iv_set, false)
                    }
                    val imageSet = helper.getView<ImageView>(R.id.iv_set)
                    // The listener reads helper.layoutPosition when tapped, not when bound, so the
                    // position passed to the dialog matches the row's current place after earlier
                    // removals.
                    imageSet.setOnClickListener {
                        val dialog = AiSetDialog.newInstance(item.id, item.shortId, helper.layoutPosition)
                        dialog.setViewModel(viewModel)
                        dialog.show(supportFragmentManager)
                    }
                }

                // Only status 1 opens the chat. Status 0 and 2 show a toast, and any other status
                // or a null bean does nothing.
                override fun onItemClick(holder: BaseViewHolder?, bean: AiRoleBean?) {
                    if (bean != null) {
                        if (bean.status == 1) {
                            // The ids are joined to "" so they are passed as strings.
                            JumpChatUtils.pushAiChat(
                                "" + bean.gagaId,
                                "" + bean.imUser,
                                bean.imgUrl, bean.nickName, bean.des, bean.config, null,
                                mActivity
                            )
                        } else if (bean.status == 0) {
                            ToastUtil.showLong(
                                mActivity,
                                R.string.record_type_currentstatus_have_applying
                            )
                        } else if (bean.status == 2) {
                            // The rejection toast joins the fail label, a colon and rejectReason.
                            ToastUtil.showLong(
                                mActivity,
                                getString(R.string.ai_status_fail) + ":" + bean.rejectReason
                            )
                        }
                    }
                }

            }

        dataBinding.run {
            // Passed as function references, so each handler receives the clicked View.
            back.setOnClickListener(::onBackClick)
            rlPublic.setOnClickListener(::onPublicTabClick)
            rlPrivate.setOnClickListener(::onPrivateTabClick)
        }
        startObserve()

        recyclerListHelper?.addDatas(null)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Sets agentType before onRefresh so that loadList asks for the public list. Tapping the
     * active tab loads the list again.
     */
    private fun onPublicTabClick(v: View) {
        agentType = 0
        recyclerListHelper?.onRefresh()
        dataBinding.rlPublic.setBackgroundResource(R.drawable.bg_tab_blue_item_radius20)
        dataBinding.rlPrivate.background = null
    }

    /**
     * Same as the public tab with type 1. The highlight background moves to this tab.
     */
    private fun onPrivateTabClick(v: View) {
        agentType = 1
        recyclerListHelper?.onRefresh()
        dataBinding.rlPrivate.setBackgroundResource(R.drawable.bg_tab_blue_item_radius20)
        dataBinding.rlPublic.background = null
    }

    private fun startObserve() {
        // Each emitted list is handed straight to the helper.
        viewModel.myAiList.observe(this) {
            recyclerListHelper?.addDatas(it)
        }
        // Expects a non-null row index, which the helper then removes.
        viewModel.deletePosition.observe(this) {
            recyclerListHelper?.deleteItem(it!!)
        }
    }

}
