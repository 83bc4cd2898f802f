/*
 * Shows a paged list of users fetched through AttentionViewModel for a type passed in the fragment
 * arguments, with pull-to-refresh and load-more. The page field is shared state. Refresh resets it
 * to 1, load-more increments it before requesting, and the userList observer reads it when a
 * result arrives to decide whether to replace the list or append to it. Tapping a row opens a chat
 * screen chosen by that user's fields.
 */
package com.solravio.ralnevex.me.fragments

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.databinding.LayoutRefreshRecyclerviewBinding
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.chat.ai.bean.UserInfoBean
import com.solravio.ralnevex.me.adapters.ActiveUserAdapter
import com.solravio.ralnevex.me.attention.AttentionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActiveUserFragment : BaseMixFragment<LayoutRefreshRecyclerviewBinding, AttentionViewModel>() {
    private lateinit var mAdapter: ActiveUserAdapter

    /**
     * Set from the arguments in initView, and falls back to 0 when no type was stored.
     */
    private var type = 0
    private var page = 1

    companion object {
        /**
         * Stores type under the "type" key that initView reads back.
         */
        fun getInstance(type: Int): ActiveUserFragment {
            val fg = ActiveUserFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fg.arguments = bundle
            return fg
        }
    }

    override fun initData() {
        viewModel.getOnlineUser(page, type)
    }

    override fun initView() {
        type = arguments?.getInt("type", 0) ?: 0
        val manager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = manager
        mAdapter = ActiveUserAdapter()
        dataBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.view_empty)
        // Users with a non-empty appBizId open the AI chat. Other users open a normal chat only
        // when avatarUrl is non-null, and otherwise the tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as UserInfoBean
            if (!bean.appBizId.isNullOrEmpty()) {
                val gagaId = bean.gagaId
                val imUser = bean.imUser
                val avatarUrl = bean.avatarUrl
                val nickname = bean.nickname
                val des = bean.des
                val config = bean.config
                JumpChatUtils.pushAiChat(gagaId, imUser, avatarUrl, nickname, des, config, null, requireActivity())
            } else {
                val avatarUrl = bean.avatarUrl
                if (avatarUrl != null) {
                    JumpChatUtils.push(bean.imUser, bean.gagaId, avatarUrl, bean.nickName, bean.genderId, requireActivity())
                }
            }
        }
        dataBinding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the observer sees page 2 or higher and
                // appends.
                page++
                viewModel.getOnlineUser(page, type)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.getOnlineUser(page, type)
            }
        })
        startObserve()
    }

    private fun startObserve() {
        // Both spinners are finished on every delivery, since either a refresh or a load-more may
        // be pending. For example, an empty result on page 1 clears the adapter, while an empty
        // result on page 3 leaves the existing rows untouched.
        viewModel.userList.observe(viewLifecycleOwner) {
            dataBinding.smart.finishRefresh()
            dataBinding.smart.finishLoadMore()
            if (!it.isNullOrEmpty()) {
                if (page == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
            } else {
                if (page == 1) {
                    mAdapter.setList(it)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.layout_refresh_recyclerview

    /**
     * Reloads the first page without the pull gesture, so the observer replaces the whole list.
     */
    fun refreshData() {
        // 模拟下拉刷新逻辑
        page = 1
        initData()

    }
}
