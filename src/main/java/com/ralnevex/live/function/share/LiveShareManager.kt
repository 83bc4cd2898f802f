/*
 * Drives live-stream sharing from one shared instance: a bottom sheet with a horizontal strip of
 * recent contacts and an app grid, a paged and searchable contacts/fans picker, and a confirm
 * dialog that sends the share message. The picker calls scheduleRequest, which posts to a
 * main-looper handler; the handler picks getRecentContacts or getFansData by type, and those map
 * API rows into ShareRecentContact items stamped with liveShareEntify's live fields before filling
 * recentAdapter2. State shared across dialogs (pageIndex, type, searchContent, requestSeq,
 * recentContacts, refresh_layout, dialogQueue) lives on the manager. liveShareEntify must be set
 * through show or showRecentContactsDialog before any fetch. Confirming a share posts an event
 * that show's observer turns into closing every queued dialog.
 */
package com.ralnevex.live.function.share

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.pojo.chat.RecentContacts
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.ralnevex.live.R
import com.ralnevex.live.function.share.adapter.RecentContacts2Adapter
import com.ralnevex.live.function.share.adapter.RecentContactsAdapter
import com.ralnevex.live.function.share.adapter.ShareExternalAdapter
import com.ralnevex.live.function.share.entify.LiveShareEntity
import com.ralnevex.live.function.share.entify.ShareExternal
import com.ralnevex.live.function.share.entify.ShareRecentContact
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.SendToFriendDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

/**
 * 直播分享
 */
class LiveShareManager private constructor() {

    /**
     * Created once in showRecentContactsDialog and reused, so a reopened picker shows the previous
     * list until the first request returns.
     */
    var recentAdapter2: RecentContacts2Adapter? = null
    /**
     * Latest keyword handed to scheduleRequest; the handler reads it when the message runs, not
     * when it was posted, so tab clicks reuse whatever search is current.
     */
    var searchContent: String? = null

    /**
     * Built on the first scheduleRequest and bound to the main looper, so fetches start and their
     * adapter updates happen on the UI thread.
     */
    var hander: Handler? = null
    /**
     * Raised on each dispatched request; callbacks compare their captured value against it.
     * Example: request A gets 1, request B gets 2 before A answers, so A sees 1 != 2 and leaves
     * the list and spinner alone.
     */
    private var requestSeq = 0
    /**
     * Observer from the latest show call, kept so the next call can detach it and observers do not
     * pile up on the event.
     */
    private var dismissObserver: Observer<Boolean>? = null
    var refresh_layout: SmartRefreshLayout? = null
    /**
     * Dialogs still showing, oldest first; each is added right after show and taken out by its own
     * dismiss listener, and dismiss pops from the end.
     */
    var dialogQueue: MutableList<BaseNiceDialog> = mutableListOf()

    lateinit var liveShareEntify: LiveShareEntity

    /**
     * Debounced loader for the picker; pageIndex and type must already be set, because the handler
     * reads them only when the message is handled.
     */
    fun scheduleRequest(
        isRefresh: Boolean,
        refreshLayout: SmartRefreshLayout,
        searchContent: String? = null,
        debounce: Boolean = true
    ) {
        // Stored before posting because the handler callback reads this field, not the argument.
        this.searchContent = searchContent

        if (hander == null) {
            hander = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
                if (msg.what == 0x03) {

                    // seq and page are taken at dispatch time, so a later change to pageIndex
                    // cannot shift which page this response is applied to.
                    val seq = ++requestSeq
                    val page = pageIndex
                    when (type) {
                        1 -> {
                            getRecentContacts(page, this.searchContent, object : ApiCallback<List<ShareRecentContact>>() {
                                override fun onSuccess(status: Int, recentContacts: List<ShareRecentContact>) {
                                    if (seq != requestSeq) return

                                    val shareRecentContacts = recentContacts.toMutableList()
                                    // Page 1 replaces the adapter contents and ends
                                    // pull-to-refresh; any later page appends and ends load-more.
                                    if (page == 1) {
                                        refresh_layout?.finishRefresh()
                                        recentAdapter2?.setNewInstance(shareRecentContacts)
                                    } else {
                                        refresh_layout?.finishLoadMore()
                                        recentAdapter2?.addData(shareRecentContacts)
                                    }
                                }

                                override fun onFailure(code: Int, msg: String) {
                                    if (seq != requestSeq) return
                                    // A failure only stops the spinner that matches the page; the
                                    // shown list is kept.
                                    if (page == 1) refresh_layout?.finishRefresh() else refresh_layout?.finishLoadMore()
                                }
                            })
                        }
                        2 -> {

                            getFansData(page, this.searchContent, object : ApiCallback<List<ShareRecentContact>>() {
                                override fun onSuccess(status: Int, recentContacts: List<ShareRecentContact>) {
                                    if (seq != requestSeq) return
                                    val shareRecentContacts = recentContacts.toMutableList()
                                    if (page == 1) {
                                        refresh_layout?.finishRefresh()
                                        recentAdapter2?.setNewInstance(shareRecentContacts)
                                    } else {
                                        refresh_layout?.finishLoadMore()
                                        recentAdapter2?.addData(shareRecentContacts)
                                    }
                                }

                                override fun onFailure(code: Int, msg: String) {
                                    if (seq != requestSeq) return
                                    if (page == 1) refresh_layout?.finishRefresh() else refresh_layout?.finishLoadMore()
                                }
                            })
                        }
                    }

                }
                true
            })
        }
        // Dropping every pending message is what debounces: three edits within 1500 ms post three
        // messages, but only the last survives. An immediate call also cancels a pending delayed
        // one.
        hander?.removeCallbacksAndMessages(null)
        val message = hander!!.obtainMessage(0x03)
        val data = message.data
        data.putBoolean("isrefresh", isRefresh)
        // Tab clicks and the first load pass debounce = false; the message is still handled later
        // on the looper, not inline.
        if (debounce) {
            hander!!.sendMessageDelayed(message, 1500)
        } else {
            hander!!.sendMessage(message)
        }
    }

    /**
     * 当前 recentContacts 分享页面类型
     * 1:最近联系人,2：粉丝列表
     */
    var type = 1

    /**
     * Running total across pages for whichever tab last loaded; page 1 clears it, and onLoadMore
     * checks its size to decide whether another page can exist.
     */
    val recentContacts: MutableList<ShareRecentContact> = mutableListOf()

    /**
     * Loads one page of fans and delivers only that page's items to customCallback. Success needs
     * both a non-null body with code 200 and a transport code of 0.
     */
    fun getFansData(page: Int, keyword: String?, customCallback: ApiCallback<List<ShareRecentContact>>?) {

        AiApi.getInstance().collectList2(page, 0, keyword,
            object : ApiCallback<NewBasePojo<RecentContacts>>() {
                override fun onSuccess(code: Int, recents: NewBasePojo<RecentContacts>?) {

                    if (recents != null && recents.code == 200 && code == 0) {

                        try {
                            // Reads liveShareEntify, which show or showRecentContactsDialog must
                            // set first. Any exception in this block, including one thrown by
                            // customCallback, is caught and printed, and customCallback.onFailure
                            // is then called.
                            val content = recents.data.content
                            // Restarting at page 1 resets the total that onLoadMore measures.
                            if (page == 1) {
                                recentContacts.clear()
                            }

                            // contacts holds just this page for the callback, while recentContacts
                            // keeps the sum of all pages.
                            val contacts: MutableList<ShareRecentContact> = mutableListOf()
                            if (content != null) {
                                for (recent in content) {
                                    val recentContact = ShareRecentContact(
                                        recent.imUser,
                                        recent.gagaId,
                                        recent.avatar,
                                        recent.nickname,
                                        false
                                    )
                                    //添加直播信息
                                    recentContact.anchorId = liveShareEntify.anchorId
                                    // The template always yields a non-null String; a null
                                    // anchorNickName becomes the text null.
                                    recentContact.anchorNickName = "${liveShareEntify.anchorNickName}"
                                    recentContact.cover = liveShareEntify.cover
                                    recentContact.chatRoomId = liveShareEntify.chatRoomId

                                    recentContacts.add(recentContact)
                                    contacts.add(recentContact)
                                }
                            }

                            customCallback?.onSuccess(code, contacts)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            customCallback?.onFailure(code, e.message ?: "")
                        }


                    } else {
                        // Prefers the body's own code when a body exists, else the transport code.
                        customCallback?.onFailure(recents?.code ?: code, "")
                    }

                }

                // Transport failures pass straight through with their code and message.
                override fun onFailure(code: Int, msg: String) {
                    customCallback?.onFailure(code, msg)
                }
            })
    }

    /**
     * Loads one page of recent contacts with a page size of 200, the same size onLoadMore
     * multiplies pageIndex by. Unlike getFansData it checks only the transport code.
     */
    fun getRecentContacts(
        page: Int,
        keyword: String?,
        customCallback: ApiCallback<List<ShareRecentContact>>?
    ) {

        LiveApi.getInstance().getRecents(
            page,
            200,
            keyword,
            object : ApiCallback<NewBasePojo<RecentContacts>>() {
                override fun onFailure(code: Int, msg: String) {
                    customCallback?.onFailure(code,msg)
                }

                override fun onSuccess(code: Int, recents: NewBasePojo<RecentContacts>) {
                    // Any non-zero code goes to onFailure with an empty message.
                    if (code == 0) {
                        try {
                            val content = recents.data.content
                            if (page == 1) {
                                recentContacts.clear()
                            }

                            val contacts: MutableList<ShareRecentContact> = mutableListOf()
                            if (content != null) {
                                for (recent in content) {
                                    val recentContact = ShareRecentContact(
                                        recent.imUser,
                                        recent.gagaId,
                                        recent.avatar,
                                        recent.nickname,
                                        false
                                    )
                                    //添加直播信息
                                    recentContact.anchorId = liveShareEntify.anchorId
                                    recentContact.anchorNickName = "${liveShareEntify.anchorNickName}"
                                    recentContact.cover = liveShareEntify.cover
                                    recentContact.chatRoomId = liveShareEntify.chatRoomId

                                    recentContacts.add(recentContact)
                                    contacts.add(recentContact)
                                }
                            }

                            customCallback?.onSuccess(code, contacts)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            customCallback?.onFailure(code, e.message ?: "")
                        }


                    } else {
                        customCallback?.onFailure(code, "")
                    }
                }
            })
    }

    /**
     * Opens the share bottom sheet for liveShareEntify, first closing any share dialogs already
     * open.
     */
    fun show(activity: AppCompatActivity, liveShareEntify: LiveShareEntity) {

        this.liveShareEntify = liveShareEntify

        val dismissLiveShareDialog = LiveEventBus.get("EVENT_DISMISS_LIVE_SHARE_DIALOG", Boolean::class.java)
        // Detaches the observer from an earlier show so only one reacts to the event.
        dismissObserver?.let { dismissLiveShareDialog.removeObserver(it) }
        // The posted Boolean chooses the mode: true closes every queued dialog, false only the
        // newest.
        val observer = Observer<Boolean> { hasMore ->
            dismiss(hasMore)
        }
        dismissObserver = observer
        // Tied to the activity's lifecycle, so it stops receiving once that activity is gone.
        dismissLiveShareDialog.observe(activity, observer)

        // Empties dialogQueue before the new sheet is added.
        dismiss(true)

        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_live_share)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                    //最近联系人
                    val recentContactsAdapter = RecentContactsAdapter()
                    val recyclerview = holder.getView(R.id.sendRecyclerview) as RecyclerView
                    recyclerview.layoutManager = LinearLayoutManager(dialog.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    recyclerview.adapter = recentContactsAdapter

                    // Contacts are fetched only when currentgagaInfo is set; otherwise the strip
                    // keeps its layout defaults.
                    if (BaseManager.currentgagaInfo != null) {

                        getRecentContacts(1, null, object : ApiCallback<List<ShareRecentContact>>() {
                            override fun onSuccess(status: Int, recentContacts: List<ShareRecentContact>) {

                                val contacts = recentContacts.toMutableList()

                                // Twenty or more contacts show the first MAX_CONTACTS plus one
                                // marker item with isMore set. Example: 35 contacts give items
                                // 0–19 plus the marker, 21 entries; adding to the subList view
                                // inserts the marker into contacts at index 20.
                                if (contacts.size >= MAX_CONTACTS) {
                                    val subList = contacts.subList(0, MAX_CONTACTS)
                                    val recentContact = ShareRecentContact()
                                    recentContact.isMore = true
                                    subList.add(recentContact)
                                    recentContactsAdapter.setNewInstance(subList)
                                } else {
                                    recentContactsAdapter.setNewInstance(contacts)
                                }

                                val contactsLayout = holder.getView(R.id.contactsLayout) as LinearLayout
                                // The row is hidden only when the page came back empty.
                                contactsLayout.visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE
                            }
                        })
                    }

                    //更多外部app
                    val shareAdapter: BaseQuickAdapter<ShareExternal, BaseViewHolder> = ShareExternalAdapter()
                    val shareRecyclerview = holder.getView(R.id.shareRecyclerview) as RecyclerView
                    // Five columns; the adapter starts with an empty list.
                    shareRecyclerview.layoutManager = GridLayoutManager(dialog.requireContext(), 5)
                    shareRecyclerview.adapter = shareAdapter
                    shareAdapter.setNewInstance(arrayListOf())

                    // Keeps dialogQueue limited to dialogs still on screen.
                    dialog.setShowOrDismissListener({ isShow, tag ->
                        if (!isShow) {
                            dialogQueue.remove(dialog)
                        }
                    }, "")
                }
            })
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        dialogQueue.add(dialog!!)
    }

    /**
     * Opens the picker. A null entify keeps the entity from an earlier call, which the fetchers
     * then copy into every contact.
     */
    fun showRecentContactsDialog(activity: AppCompatActivity, entify: LiveShareEntity? = null) {

        if (entify != null) {
            this.liveShareEntify = entify
        }

        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_recent_contacts)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                    // Tapping the space area closes the picker.
                    holder.getView<FrameLayout>(R.id.space)
                        .setOnClickListener { dialog.dismiss() }

                    // Shared field that the handler and the load listeners use, so it points
                    // at the most recently built dialog until that dialog closes.
                    refresh_layout = holder.getView(R.id.refresh_layout) as SmartRefreshLayout

                    var queryEdt = holder.getView<EditText>(R.id.query)
                    queryEdt.hint =activity.getString(R.string.search_hint)
                    var tv_recent_contacts = holder.getView<TextView>(R.id.tv_recent_contacts)
                    var tv_fans = holder.getView<TextView>(R.id.tv_fans)

                    // Switching tab resets to page 1 and loads at once with the current keyword.
                    tv_recent_contacts.setOnClickListener {
                        type = 1
                        tv_recent_contacts.highlightTab(activity, tv_fans)
                        pageIndex = 1
                        scheduleRequest(true, refresh_layout!!, searchContent, false)
                    }

                    tv_fans.setOnClickListener {
                        type = 2
                        tv_fans.highlightTab(activity, tv_recent_contacts)
                        pageIndex = 1
                        scheduleRequest(true, refresh_layout!!, searchContent, false)
                    }

                    // Only the empty view is set again on reuse; the adapter and its data carry
                    // over.
                    if(recentAdapter2 == null){
                        recentAdapter2 = RecentContacts2Adapter()
                    }
                    recentAdapter2?.setEmptyView(R.layout.view_empty)

                    // Load-more fires only when the last page came back full. Example: page 1
                    // returns 200, and 200 >= 1 * 200, so page 2 is requested; if page 2 adds 150,
                    // then 350 < 400 and load-more just ends.
                    refresh_layout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            if (recentContacts.size >= pageIndex * 200) {
                                // Raised before scheduling because the handler reads pageIndex
                                // when it dispatches.
                                pageIndex++
                                scheduleRequest(false, refresh_layout!!, searchContent)
                            } else {
                                refreshLayout.finishLoadMore()
                            }
                        }

                        // Pull-to-refresh goes back to page 1 with the current keyword, debounced.
                        override fun onRefresh(refreshLayout: RefreshLayout) {
                            pageIndex = 1
                            scheduleRequest(true, refresh_layout!!, searchContent)
                        }
                    })

                    // The omitted keyword defaults to null, so opening the picker clears any
                    // earlier search before the first immediate load.
                    scheduleRequest(true, refresh_layout!!, debounce = false)

                    queryEdt.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                        // Each edit restarts the 1500 ms timer, so only the text standing after a
                        // pause is searched.
                        override fun afterTextChanged(editable: Editable) {
                            scheduleRequest(true, refresh_layout!!, editable.toString())
                        }
                    })

                    val recyclerview = holder.getView(R.id.recyclerview) as RecyclerView
                    recyclerview.layoutManager = LinearLayoutManager(dialog.requireContext(), LinearLayoutManager.VERTICAL, false)
                    recyclerview.adapter = recentAdapter2

                    dialog.setShowOrDismissListener({ isShow, tag ->
                        if (!isShow) {
                            dialogQueue.remove(dialog)
                            // Clears the shared field only if it still points at this dialog's
                            // layout, so closing an older picker cannot null a newer one's.
                            if (refresh_layout === holder.getView<SmartRefreshLayout>(R.id.refresh_layout)) {
                                refresh_layout = null
                            }
                        }
                    }, "")



                }
            })
            .setHeight(DensityUtil.px2dp(activity,ScreenUtils.getScreenHeight()*0.8f))
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        dialogQueue.add(dialog!!)
    }

    //分页页码
    private var pageIndex = 1

    /**
     * 高亮显示tab
     */
    fun TextView.highlightTab(
        context: AppCompatActivity,
        otherTextView: TextView
    ) {

        typeface = Typeface.DEFAULT_BOLD
        setTextColor(ContextCompat.getColor(context, R.color.c_333333))

        otherTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_06))
        otherTextView.typeface = Typeface.DEFAULT

    }

    /**
     * Asks for confirmation before sending the live share to one contact. On confirm it shows a
     * toast, sends the message with the contact's live fields, posts the dismiss event and closes
     * itself.
     */
    fun shareToContact(context: AppCompatActivity, recentContact: ShareRecentContact) {

        val senDialog = SendToFriendDialog.Builder(context)
            .setTitle(context.resources.getString(R.string.live_share_to))
            .setTitleTextSize(16)
            .setTitleTextColor(ContextCompat.getColor(context, R.color.base_font_first))
            .setAvatarUrl(recentContact.avatar)
            .setAvatarPlaceHolderResId(R.drawable.ic_launcher_round)
            .setMessage(recentContact.nickName)
            .setMessageTextSize(16)
            .setMessageTextColor(ContextCompat.getColor(context, R.color.base_font_first))
            .setCancelButtonText(context.resources.getString(R.string.cancel))
            .setCancelTextSize(16)
            .setCancelTextColor(ContextCompat.getColor(context, R.color.base_font_third))
            .setConfirmButtonText(context.resources.getString(R.string.ok))
            .setConfirmTextSize(16)
            .setConfirmTextColor(ContextCompat.getColor(context, R.color.base_main))
            .setOnCancelClickListener({ dialog, view -> dialog.dismiss() } )
            .setOnConfirmClickListener({ dialog, view ->

                CustomToast.showMessage(context.resources.getString(R.string.send_out_success))
                // chatRoomId is force-unwrapped and throws when null; contacts built by the
                // fetchers copy it from liveShareEntify.
                chatService().sendLiveShareMessage(
                    context,
                    recentContact.imId, recentContact.gagaId, recentContact.avatar, recentContact.nickName, recentContact.anchorId,
                    recentContact.cover, recentContact.anchorNickName, recentContact.chatRoomId!!)

                // With true, the observer registered in show closes every queued share dialog; if
                // show never ran, nothing listens.
                LiveEventBus.get<Any>("EVENT_DISMISS_LIVE_SHARE_DIALOG").post(true)
                dialog.dismiss()
            }).build()
        senDialog.show()
    }

    /**
     * 清理数据
     */
    fun dismiss(hasMore: Boolean) {

        if (dialogQueue.size > 0) {

            if (hasMore) {

                do {
                    val last = dialogQueue.last()
                    last.dismiss()
                    // Removing here as well means the loop ends even if the dialog's own listener
                    // has not yet taken it out.
                    dialogQueue.remove(last)

                } while (dialogQueue.size > 0)

            } else {
                // Only the newest dialog is closed; older ones stay open and queued.
                dialogQueue.last().dismiss()
                dialogQueue.remove(dialogQueue.last())
            }
        }
    }


    companion object {

        /**
         * One instance, built on first access under a lock; the private constructor leaves this as
         * the only way to get one.
         */
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            LiveShareManager()
        }

        //最近联系人最多显示数量
        const val MAX_CONTACTS = 20

    }

}
