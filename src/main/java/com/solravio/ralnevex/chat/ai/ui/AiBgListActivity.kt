/*
 * Shows the backgrounds available for one agent in a two-column staggered grid, and routes a tap
 * either to the background-setting screen or to an unlock path. initView reads agentNo and gagaId
 * from the intent and builds a RecyclerViewHelper whose loadList asks ChatAiViewModel for the
 * list. startObserve then feeds the viewModel's aibgList LiveData back into that helper. For each
 * item, imgType and isUnlock decide which overlay labels, lock icon, VIP mask and blur are drawn,
 * and the same pair decides what a click does. A background-update event on LiveEventBus triggers
 * a reload, so the current-background label follows the change.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.lib.res.widget.imageview.CardImageView
import com.solravio.ralnevex.base.databinding.ActivityLayoutBaseListBinding
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.widget.freezeAndBlur
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.bean.AIBgBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

/**
 * 背景列表
 */
@Route(path = "/ai/AIBGLISTActivity")
class AiBgListActivity : BaseMixActivity<ActivityLayoutBaseListBinding, ChatAiViewModel>() {

    /**
     * Assigned in initView and read by loadList and openBgSetting, so neither may run before
     * initView has set it.
     */
    lateinit var agentNo: String
    lateinit var gagaId: String

    var TAG = AiBgListActivity::class.java.name

    /**
     * Created in initView; the observers in startObserve reach it through safe calls.
     */
    var recyclerListHelper: RecyclerViewHelper<AIBgBean>? = null

    /**
     * Besides returning the layout, this sets a translucent status bar with light (non-dark)
     * status-bar icons, so the styling is applied whenever the base class asks for the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_layout_base_list
    }

    override fun initView() {
        super.initView()
        // A missing extra yields null, and toString() turns it into the text "null" rather than
        // throwing; that text is then sent as agentNo.
        agentNo = intent.getStringExtra("agentNo").toString()
        gagaId = intent.getStringExtra("gagaId").toString()
        dataBinding.root.setBackgroundResource(R.mipmap.bg_activity)
        dataBinding.layoutTitle.setTitle(resources.getString(R.string.update_bg))
        dataBinding.layoutTitle.title.setTextColor(Color.WHITE)
        dataBinding.layoutTitle.setLeftLayoutClickListener { onBackClick(it) }
        val recyclerView = dataBinding.layoutRecycleview.recyclerView
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The anonymous subclass supplies the empty view, the load trigger, item binding, spacing
        // and click handling for the list.
        recyclerListHelper = object : RecyclerViewHelper<AIBgBean>(recyclerView, manager, R.layout.item_ai_bg_list, null, 1, true) {
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, this@AiBgListActivity.getString(R.string.aichat_no))
            }

            // Only starts the request; the result comes back through the aibgList observer in
            // startObserve, not from this call.
            override fun loadList() {
                viewModel.getAIBgList(agentNo)
            }

            @SuppressLint("SuspiciousIndentation")
            override fun convertView(holder: BaseViewHolder, item: AIBgBean) {
                // 1. 获取所有视图
                val tvCenter = holder.getView<TextView>(R.id.tv_center)
                val bgImageView = holder.getView<CardImageView>(R.id.iv_bg)
                // Position 0 always shows the default label, even when that item also has isBgImg
                // 1; the current-background label can only appear from position 1 on.
                if (holder.layoutPosition == 0) { // 默认背景
                    holder.setGone(R.id.tv_left_bottom, false)
                    holder.setText(R.id.tv_left_bottom, R.string.default_bg)
                } else if (item.isBgImg == 1) { // 当前背景
                    holder.setGone(R.id.tv_left_bottom, false)
                    holder.setText(R.id.tv_left_bottom, R.string.current_bg)
                } else {
                    holder.setGone(R.id.tv_left_bottom, true)
                }
                // 2. 根据 imgType 分别处理
                when (item.imgType) {
                    // Type 0 needs no unlock, so all four overlays are hidden.
                    0 -> { // 默认逻辑
                        holder.setGone(R.id.tv_des, true)
                        holder.setGone(R.id.tv_vip, true)
                        holder.setGone(R.id.tv_center, true)
                        holder.setGone(R.id.vipMask, true)
                    }

                    1 -> { // 气泡消息解锁
                        holder.setGone(R.id.tv_vip, true)
                        holder.setGone(R.id.vipMask, true)
                        // When locked, tv_center carries only the lock icon (its text is set to
                        // null) and tv_des carries the unlock hint.
                        if (item.isUnlock == 0) { // 加锁
                            holder.setGone(R.id.tv_center, false)
                            holder.setGone(R.id.tv_des, false)
                            holder.setText(R.id.tv_des, R.string.chat_unlock)
                            holder.setText(R.id.tv_center, null)
                            val drawable = resources.getDrawable(R.mipmap.ic_lock, null)
                            // setCompoundDrawables draws using the drawable's own bounds; without
                            // this setBounds call the lock icon would be drawn with zero size.
                            drawable.setBounds(
                                0, 0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            tvCenter.setCompoundDrawables(null, drawable, null, null)
                        } else { // 解锁后
                            holder.setGone(R.id.tv_des, true)
                            holder.setGone(R.id.tv_center, true)
                        }
                    }

                    // Same layout as type 1; only the hint text under the lock differs.
                    2 -> { // 亲密度解锁
                        holder.setGone(R.id.tv_vip, true)
                        holder.setGone(R.id.vipMask, true)
                        if (item.isUnlock == 0) { // 加锁
                            holder.setGone(R.id.tv_center, false)
                            holder.setGone(R.id.tv_des, false)
                            holder.setText(R.id.tv_des, R.string.intimacy_unlock)
                            holder.setText(R.id.tv_center, null)
                            val drawable = resources.getDrawable(R.mipmap.ic_lock, null)
                            drawable.setBounds(
                                0, 0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            tvCenter.setCompoundDrawables(null, drawable, null, null)
                        } else { // 解锁后
                            holder.setGone(R.id.tv_des, true)
                            holder.setGone(R.id.tv_center, true)
                        }
                    }

                    // A locked video background shows the VIP badge, the grey mask and two text
                    // lines, and blurs the preview image via freezeAndBlur(20).
                    3 -> { // 视频背景 + VIP只显示灰色蒙版
                        if (item.isUnlock == 0) { // 加锁
                            holder.setGone(R.id.tv_vip, false)
                            holder.setGone(R.id.tv_center, false)
                            holder.setGone(R.id.tv_des, false)
                            holder.setText(R.id.tv_center, R.string.hello_video)
                            holder.setText(R.id.tv_des, R.string.open_vip_unlock)
                            holder.setGone(R.id.vipMask, false)
                            bgImageView.freezeAndBlur(20)
                        } else { // 解锁后
                            holder.setGone(R.id.tv_vip, true)
                            holder.setGone(R.id.tv_des, true)
                            holder.setGone(R.id.tv_center, true)
                            holder.setGone(R.id.vipMask, true)
                        }
                    }

                    else -> {
                        holder.setGone(R.id.tv_vip, true)
                        holder.setGone(R.id.vipMask, true)
                        if (item.isUnlock == 0) { // 加锁
                            tvCenter.visibility = View.VISIBLE
                            val drawable = resources.getDrawable(R.mipmap.ic_lock, null)
                            drawable.setBounds(
                                0, 0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            tvCenter.setCompoundDrawables(null, drawable, null, null) // 锁在文字上方
                            holder.setText(R.id.tv_des, "聊天解锁")
                            holder.setGone(R.id.tv_des, false)
                        } else { // 解锁后
                            tvCenter.visibility = View.GONE
                            // Clearing the compound drawable keeps a recycled holder from keeping
                            // the lock icon of an earlier locked item.
                            tvCenter.setCompoundDrawables(null, null, null, null)
                            holder.setGone(R.id.tv_des, true)
                        }
                    }
                }
                // 3. 预览处理
                if (item.imgType == 3 && !item.gifUrl.isNullOrEmpty()) {
                    GlideEngine.createGlideEngine()
                        .loadAvifImage(
                            context,
                            item.gifUrl,
                            bgImageView
                        )
                } else {
                    // Requests are sized to 240×320 and center-cropped, with bg_item_ai shown
                    // while loading and on failure.
                    Glide.with(context)
                        .load(item.imgUrl)
                        .placeholder(R.mipmap.bg_item_ai)
                        .apply(
                            RequestOptions()
                                .override(240, 320)
                                .centerCrop()
                        )
                        .error(R.mipmap.bg_item_ai)
                        .into(bgImageView)
                }
            }

            // Gives 10dp grid spacing, including the outer start and edge gaps around the two
            // columns.
            override fun getDiver(): RecyclerView.ItemDecoration {
                val diver = DefaultDecoration(context)
                diver.setDivider(SizeUtils.dp2px(10f))
                diver.setStartVisible(true)
                diver.setIncludeVisible(true)
                diver.orientation = DividerOrientation.GRID
                return diver
            }

            // Click handling mirrors the binding: locked types 1 and 2 show a toast, locked type 3
            // opens the VIP page, and unlocked items open the setting screen. An imgType outside
            // 0–3 is drawn by convertView but does nothing when tapped.
            override fun onItemClick(holder: BaseViewHolder?, item: AIBgBean) {
                when (item.imgType) {
                    0 -> {
                        // 默认逻辑
                        openBgSetting(item)
                    }

                    1 -> {
                        //气泡消息解锁
                        if (item.isUnlock == 0) {
                            ToastUtil.showLong(context, "通过聊天解锁此背景")
                        } else {//跳转设置
                            openBgSetting(item)
                        }
                    }

                    2 -> {
                        //亲密度解锁
                        if (item.isUnlock == 0) {
                            ToastUtil.showLong(context, "通过亲密度解锁此背景")
                        } else {//跳转设置
                            openBgSetting(item)
                        }
                    }

                    3 -> {
                        //视频背景+VIP
                        if (item.isUnlock == 0) {
                            // Navigates with mActivity as the context.
                            ARouter.getInstance().build("/app/VipDesActivity").navigation(
                                mActivity
                            )
                        } else {
                            openBgSetting(item)
                        }
                    }
                }
            }
        }
        // The aibgList and event-bus observers are registered only after recyclerListHelper has
        // been assigned, so their safe calls reach the helper.
        startObserve()
        recyclerListHelper?.addDatas(null)
    }

    /**
     * 跳转背景设置
     */
    fun openBgSetting(bag: AIBgBean) {
        // The URL depends on the type: type 3 passes gifUrl and every other type passes imgUrl.
        // For example, a type 3 item with a null gifUrl sends a null imgUrl.
        var imgUrl = bag.imgUrl
        if (bag.imgType == 3) {
            imgUrl = bag.gifUrl
        }

        // isBgImg and imgType are sent along with the URL and agentNo. gagaId is not included in
        // these extras.
        ARouter.getInstance().build("/ai/AIBGSETActivity")
            .withString("imgUrl", imgUrl) // 根据类型获取对应的URL字段
            .withInt("unlockImgId", bag.unlockImgId)
            .withInt("isBgImg", bag.isBgImg)
            .withInt("imgType", bag.imgType)
            .withString("agentNo", agentNo)
            .withTransition(R.anim.right_enter_anim, 0)
            .navigation()
    }


    private fun startObserve() {
        // Every emission of the list is handed to addDatas.
        viewModel.aibgList.observe(this) {
            recyclerListHelper?.addDatas(it)
        }
        // 监听背景更新，刷新列表以更新标识
        LiveEventBus.get("EVENT_UPDATE_BG_SUCCESS", String::class.java)
            .observe(this) { imgUrl ->
                if (!imgUrl.isNullOrEmpty()) {
                    // 背景更新成功，刷新列表
                    recyclerListHelper?.loadList()
                }
            }
    }

    /**
     * Bound to the title bar's left layout in initView.
     */
    private fun onBackClick(view: View) {
        finish()
    }

}
