/*
 * Shows a list of AI-suggested replies for the text passed in the "needReplyContent" argument.
 * RecyclerViewHelper drives loading: its loadList calls getAIReplyList, whose API callback feeds
 * the results back through addDatas. A tapped reply's text goes to the callback set by
 * setCallBack, and a tap before that is ignored. Create it through getInstance so the argument
 * bundle exists.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.ai

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.BaseFragment
import com.solravio.ralnevex.base.widget.HItemDecoration
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.AiReplyBean
import com.solravio.ralnevex.chat.ai.bean.AiReplyBeanList
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils

import http.callback.SimpleCallBack

class AiReplyFragment: BaseFragment() {
    private var callBack: SimpleCallBack<String>? = null

    private var replyContent: String? = null

    override fun initLayout(): Int {
        return R.layout.layout_recycler_view
    }

    override fun initView() {
        // requireArguments throws if no bundle was set; getInstance always sets one, even for null
        // text.
        replyContent = requireArguments().getString("needReplyContent")
        val rvHabit = rootView.findViewById<View>(R.id.recycler_view)
        recyclerViewHelper = object : RecyclerViewHelper<AiReplyBean>(rvHabit, LinearLayoutManager(requireContext()), R.layout.item_ai_reply_textview,false,false) {

            override fun beforeLoad() {
                setEmptyView(R.drawable.loading, getString(R.string.browser_loading))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(DisplayUtils.dp2px(16f, activity))
            }

            // Reuses the stored replyContent, so reloads use the most recent text passed to
            // getAIReplyList.
            override fun loadList() {
                getAIReplyList(replyContent)
            }

            override fun convertView(helper: BaseViewHolder, item: AiReplyBean) {
                helper.getView<TextView>(R.id.tvText).text = item.text
            }

            override fun onItemClick(helper: BaseViewHolder, item: AiReplyBean) {
                callBack?.onSuccess(item.text)
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Stays null until initView runs; before then the `?.` calls in getAIReplyList skip every list
     * update.
     */
    private var recyclerViewHelper: RecyclerViewHelper<AiReplyBean>? = null

    //拉取AI回复列表
    fun getAIReplyList(replyContent: String?) {
        // The text is stored first so that later reloads through loadList request the same
        // content.
        this.replyContent = replyContent
        if (replyContent!= null) {
            showWaitDialog()
            AiApi.getInstance().getAIReplyList(replyContent, object : ApiCallback<NewBasePojo<AiReplyBeanList>>() {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    // On failure the helper still receives addDatas(null), the same call as the
                    // null-content branch, and the wait dialog is closed.
                    recyclerViewHelper?.addDatas(null)
                    cancelWaitDialog()
                }

                override fun onSuccess(code: Int, pojo: NewBasePojo<AiReplyBeanList>?) {
                    // A null body skips addDatas, but the wait dialog is still cancelled.
                    pojo?.let { it ->
                        recyclerViewHelper?.addDatas(it.data.reply)
                    }
                    cancelWaitDialog()
                }
            })
        } else {
            // No wait dialog was shown on this path, so none is cancelled.
            recyclerViewHelper?.addDatas(null)
        }
    }

    fun setCallBack(callBack: SimpleCallBack<String>) {
        this.callBack = callBack
    }

    companion object {
        fun getInstance(origin: String?): AiReplyFragment {
            val fragment = AiReplyFragment()
            val bundle = Bundle()
            // A null origin is stored as well, which later leads getAIReplyList to its null
            // branch.
            bundle.putString("needReplyContent", origin)
            fragment.arguments = bundle
            return fragment
        }
    }
}
