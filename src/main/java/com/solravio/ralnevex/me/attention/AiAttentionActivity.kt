/*
 * Shows the AI follow list under two tabs in a two-column grid and loads pages through
 * AttentionViewModel. Picking a tab sets resultType and starts a refresh. A refresh resets pageNo
 * to 1, and load-more moves it forward only after a non-empty batch. Both paths call
 * getAttentionList, and results come back through viewModel.list into addData. addData rebuilds or
 * extends the data list that the adapter renders by reference. Tapping an item opens a plain chat
 * or an AI chat, depending on appBizId.
 */
package com.solravio.ralnevex.me.attention

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.solravio.lib.res.widget.imageview.CardImageView
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.help.loadMore
import com.solravio.ralnevex.base.help.refresh
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.databinding.MineActivityAttentionBinding
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.dalvotor.lib.base.mvvm.ext.grid
import com.dalvotor.lib.glide.GlideApp

/**
 *  描述：AI 关注列表 入口类
 */
@Route(path = "/app/AiAttentionActivity")
class AiAttentionActivity : BaseMixActivity<MineActivityAttentionBinding, AttentionViewModel>() {

    override fun getLayoutId(): Int =  R.layout.mine_activity_attention
    val titleList = arrayOf(R.string.my_focus, R.string.focus_me)
     /**
      * The adapter is built on this same list instance, so changes here show on screen after a
      * notify call.
      */
     var data  = mutableListOf<PinnedHeaderEntity<Any>>()
      /**
       * Starts at 1. It goes back to 1 on every refresh and grows only in load-more.
       */
      var pageNo = 1
      /**
       * 1 for the first tab and 0 for the second, passed to each request.
       */
      var resultType = 1
      /**
       * True when the last batch returned at least one item. It gates the page increment in
       * load-more.
       */
      var needLoadMore = false

    override fun initData() {
       // Every list posted by the view model goes to addData, which decides between replacing and
       // appending from pageNo.
       viewModel.list.observe(this) {
            addData(it?.toMutableList())
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()
        dataBinding.titleBar.setLeftLayoutClickListener { onBackClick(it) }
        // Each title gets a custom tab view that starts in the unselected style: no background and
        // gray text.
        for (titleId in titleList) {
            val tab = dataBinding.tlTab.newTab()
            val inflate = LayoutInflater.from(mActivity).inflate(R.layout.tab_textview, null)
            val ll_content = inflate.findViewById<LinearLayout>(R.id.ll_content)
            val tv_title = inflate.findViewById<TextView>(R.id.tv_title)
            tv_title.text = getString(titleId)
            ll_content.setBackgroundDrawable(null)
            tv_title.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_08))
            tab.customView = inflate
            dataBinding.tlTab.addTab(tab)
        }

        dataBinding.tlTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to resultType 1 and any other position maps to 0.
                tab?.let {  resultType = if (it.position == 0) 1 else 0 }
                updateTabStyle(tab)
                // autoRefresh runs the refresh block, so switching tabs reloads from page 1 with
                // the new resultType.
                dataBinding.listSmartRefresh.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val customView = it.customView ?: return
                    val ll_content = customView.findViewById<LinearLayout>(R.id.ll_content)
                    val tv_title = customView.findViewById<TextView>(R.id.tv_title)
                    ll_content.background = null
                    tv_title.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.gray_08
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //设置第一个标题为默认选中
        dataBinding.tlTab.getTabAt(0)?.select()
        // The first tab's selected look is applied here directly instead of relying on the
        // listener.
        updateTabStyle(dataBinding.tlTab.getTabAt(0))
        // Type 1 rows are section headers and type 2 rows are AI items, matching the span lookup
        // and the pinned decoration.
        mAdapter = object : BaseHeaderAdapter<PinnedHeaderEntity<Any>>(data) {
            override fun addItemTypes() {
                addItemType(1, R.layout.item_attention_title)
                addItemType(2, R.layout.item_ai_attention)
            }

            override fun convert(holder: BaseViewHolder, item: PinnedHeaderEntity<Any>) {
                when (holder.itemViewType) {
                    1 -> {
                        // 标题 设置数据
                        holder.setText(R.id.tv_animal, item.getPinnedHeaderName())
                    }
                    2 -> {
                        // AI User 数据
                        val bean = item.data as AiRoleBean
                        holder.setText(R.id.tv_ai_introduce, bean.des)
                        holder.setText(R.id.tv_name, bean.nickname)
                        val icon = holder.getView<CardImageView>(R.id.iv_room_face)
                        GlideApp.with(context)
                            .load(bean.bigImg)
                            .error(R.drawable.ic_launcher_round)
                            .placeholder(R.drawable.ic_launcher_round)
                            .into(icon)
                        // A non-empty appBizId marks an AI role. The same test decides which chat
                        // a tap opens.
                        if (!bean.appBizId.isNullOrEmpty()){
                            holder.setVisible(R.id.iv_identity, true)
                            holder.setImageResource(R.id.iv_identity, R.mipmap.ic_ai)
                        } else {
                            holder.setVisible(R.id.iv_identity, false)
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onAttentionItemClick(adapter, view, position)
        }

        // The refresh indicator closes as soon as the request is sent, not when data arrives.
        dataBinding.listSmartRefresh.refresh {
            pageNo = 1
            loadAttentionList(pageNo)
            dataBinding.listSmartRefresh.finishRefresh()
        }.loadMore {
            // After an empty batch, pageNo stays the same and the same page is requested again.
            if (needLoadMore) {
                pageNo++
            }
            loadAttentionList(pageNo)
            dataBinding.listSmartRefresh.finishLoadMore()
        }

        dataBinding.listRecyclerView.grid(2)
        // Rows of type 1 are pinned as headers while the list scrolls.
        val divider = PinnedHeaderItemDecoration.Builder(1)
            .setDividerId(R.drawable.divider_white)
            .enableDivider(false)
            .create()
        dataBinding.listRecyclerView.addItemDecoration(divider)
        dataBinding.listRecyclerView.adapter = mAdapter
        // This cast relies on grid(2) having installed a GridLayoutManager.
        val layoutManager = dataBinding.listRecyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = spanSizeLookup
        // Loads the first page for the first tab, with resultType 1.
        loadAttentionList(pageNo)
    }

    /**
     * 加载关注数据
     */
    private fun loadAttentionList(pageNo:Int){
        viewModel.getAttentionList(pageNo,resultType)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 点击条目进入聊天
     */
    private fun onAttentionItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the same data list the adapter shows, and the payload is cast to
        // AiRoleBean.
        var bean = data[position].getData() as AiRoleBean
        // An empty or null appBizId opens an ordinary chat. Otherwise an AI chat opens with the
        // role's description and config.
        if (bean.appBizId.isNullOrEmpty()) {
            JumpChatUtils.push(bean.imUser,bean.gagaId, bean.bigImg, bean.nickname,bean.sex,mActivity)
        } else {
            JumpChatUtils.pushAiChat(bean.gagaId,bean.imUser,bean.bigImg,bean.nickname,bean.des,bean.config,null,mActivity)
        }
    }


    lateinit var mAdapter: BaseHeaderAdapter<PinnedHeaderEntity<Any>>
    /**
     * With two spans, a type 2 item takes one span, so two items share a row. Headers and
     * everything else take the full row.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // The size check returns 2 while the adapter has no data.
            if (mAdapter.data.size > 0 && mAdapter.data[position].itemType == 2) {
                return 1
            }
            return 2
        }
    }

    /**
     * Gives a tab its selected style: a highlighted background and black text.
     */
    fun updateTabStyle(tab: TabLayout.Tab?) {
        tab?.let {
            val customView = it.customView ?: return
            val ll_content = customView.findViewById<LinearLayout>(R.id.ll_content)
            val tv_title = customView.findViewById<TextView>(R.id.tv_title)
            ll_content.setBackgroundResource(R.drawable.bg_chat_input_guard_danmaku)
            tv_title.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
        }
    }

    fun addData(list: MutableList<AiRoleBean>?) {
        // The empty view is set only when page 1 comes back empty or null.
        if (pageNo == 1 && list.isNullOrEmpty()) {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
            val iv_logo = emptyView.findViewById<ImageView>(R.id.iv_logo)
            val tv_emty = emptyView.findViewById<TextView>(R.id.tv_emty)
            iv_logo.setImageResource(R.drawable.default_img_empty)
            tv_emty.text = getString(R.string.no_data)
            mAdapter.setEmptyView(emptyView)
        }
        // Page 1 replaces the list and later pages append to it.
        if (pageNo == 1){
            data.clear()
        }
        // Each bean is wrapped as a type 2 entry whose header name is the my_focus string.
        list?.forEach {
            var item = PinnedHeaderEntity<Any>(
                it,
                2,
                getString(R.string.my_focus)
            )
            data.add(item)
        }
        // For example, if page 3 returns no items, needLoadMore becomes false and the next
        // load-more asks for page 3 again.
        needLoadMore = !list.isNullOrEmpty()
        mAdapter.notifyDataSetChanged()
    }


}
