/*
 * Shows the AI conversations stored in the local database as a list in which each row has a name,
 * avatar, last message and time. Tapping a row opens the AI chat, while a long press or the
 * shanchu view opens that user's chat settings. liveListHelper drives everything: loadList fills
 * the list from the database and convertView binds each row. The list reloads when
 * viewModel.imMessage emits null and on every resume after the first. chatInfo is shared by the
 * two settings paths and is rebuilt just before each viewModel.init call.
 */
package com.solravio.ralnevex.chat.ai.conversation

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.common.Constant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.AiConversationTable
import com.solravio.ralnevex.base.ui.avatar.AvatarView
import com.solravio.ralnevex.base.utils.GagaIdAndImIdUtil
import com.solravio.ralnevex.base.utils.HXTimeUtils
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.ui.AiNoticeMvpActivity
import com.solravio.ralnevex.chat.databinding.FragmentConversationBinding
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

class ConversationFragment : BaseMixFragment<FragmentConversationBinding, ChatAiViewModel>() {
    /**
     * Created in initView and null before that, so every refresh goes through a safe call.
     */
    var liveListHelper: RecyclerViewHelper<AiConversationTable>? = null

    /**
     * Stays false through the first onResume, so that resume does not refresh. Every later resume
     * reloads the list.
     */
    var isRefreshData = false
    /**
     * Only assigned by the long-press and shanchu handlers, so reading it before either fires
     * throws.
     */
    lateinit var chatInfo: ChatInfo
    override fun getLayoutId(): Int = R.layout.fragment_conversation

    override fun initView() {

        dataBinding.llNotice.setOnClickListener {
            openNoticeActivity(it)
        }
        // An anonymous subclass supplies the empty view, the row divider, the data loading and the
        // row binding.
        liveListHelper = object :
            RecyclerViewHelper<AiConversationTable>(
                mRootView,
                LinearLayoutManager(activity),
                R.layout.item_conversation_ai, null, 0, true
            ) {

            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                val decoration = DefaultDecoration(context)
                decoration.setDivider(SizeUtils.dp2px(10f))
                decoration.setStartVisible(true)
                decoration.setIncludeVisible(true)
                decoration.setOrientation(DividerOrientation.HORIZONTAL)
                return decoration
            }

            override fun loadList() {
                // When logged out, this only stops the pull-to-refresh indicator and adds no rows.
                if (!BaseManager.isLogined()) {
                    dataBinding.refreshLayout.finishRefresh()
                    return
                }
                // The whole conversation table is handed to the helper in one call.
                addDatas(AppDbHelper.getInstance().aiConversitionDao.queryConversation())
            }

            override fun convertView(helper: BaseViewHolder, item: AiConversationTable) {
                helper.setText(R.id.tv_name, item.userName)
                val view_avatar = helper.getView<AvatarView>(R.id.avatar_view)
                view_avatar.setAvatar(item.headImg)
                helper.setText(R.id.chat_history, item.msgcontent)
                val time = item.time
                // With a null time, tv_time is cleared in this call.
                if (time != null)
                    helper.setText(
                        R.id.tv_time,
                        HXTimeUtils.getLocalDataTime(context, time.toLong())
                    )
                else
                    helper.setText(R.id.tv_time, "")
                // A null userId makes the tap do nothing. If userId is set but chatImId, headImg,
                // userName or the activity is null, the !! operators throw.
                helper.getView<RelativeLayout>(R.id.slide_itemView)
                    .setOnClickListener {
                        item.userId?.let {
                            JumpChatUtils.pushAiChat(
                                it,
                                item.chatImId!!,
                                item.headImg!!,
                                item.userName!!,
                                null,
                                null,
                                null,
                                this@ConversationFragment.activity!!
                            )
                        }
                    }

                // Long press opens the chat settings
                helper.getView<RelativeLayout>(R.id.slide_itemView)
                    .setOnLongClickListener(View.OnLongClickListener { v ->
                        chatInfo = ChatInfo(context, false, null, item.userId!! , item.headImg, item.userName)
                      // init must come before goChatSetting so that the settings screen uses this
                      // row's user. The same order is repeated in the shanchu handler.
                      viewModel.init(chatInfo)
                        viewModel.goChatSetting()
                        true
                    })
                // After the position check, this opens the same chat settings as a long press. It
                // does not remove the row here.
                helper.getView<View>(R.id.shanchu)
                    .setOnClickListener(View.OnClickListener { v ->
                        val totalSize = getDataTotalSize()
                        val posintem = helper.adapterPosition
                        // adapterPosition is negative once the holder no longer maps to a row, so
                        // stale taps are ignored. For example, with 3 rows a position of 3 or -1
                        // returns early.
                        if (posintem < 0 || posintem >= totalSize) {
                            return@OnClickListener
                        }
                        chatInfo = ChatInfo(context,  false ,null,item.userId!! , item.headImg, item.userName)
                        viewModel.init(chatInfo)
                        viewModel.goChatSetting()
                    })
            }

            // Uses the same non-null requirements as the row click listener above.
            override fun onItemClick(helper: BaseViewHolder, item: AiConversationTable) {
                item.userId?.let {
                    JumpChatUtils.pushAiChat(
                        it,
                        item.chatImId!!,
                        item.headImg!!,
                        item.userName!!,
                        null,
                        null,
                        null,
                        this@ConversationFragment.activity!!
                    )
                }
            }
        }


        // Tied to the fragment's lifecycle. Only a null value triggers a reload, and non-null
        // messages are ignored.
        viewModel.imMessage.observe(this,  Observer {
            if(it == null){
                liveListHelper?.onRefresh()
            }
        })

    }

    /**
     * Starts the system-notice screen with the notice account's id, the system-message title, the
     * notice IM user and isgaga set to true. The extra keys must match what AiNoticeMvpActivity
     * reads.
     */
    private fun openNoticeActivity(view: View) {
        val intent = Intent(activity , AiNoticeMvpActivity::class.java)
        intent.putExtra("gagaid", GagaIdAndImIdUtil.getNoticeGagaid())
        intent.putExtra("nickname", resources.getString(R.string.chat_message_sys))
        intent.putExtra("imuser", Constant.HXID_NOTICE_IMUSER)
        intent.putExtra("isgaga", true)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resumes after the first, for example when returning from a chat whose last
        // message may have changed.
        if(isRefreshData){
            liveListHelper?.onRefresh()
        }
        isRefreshData = true
    }

    override fun initData() {

    }
}
