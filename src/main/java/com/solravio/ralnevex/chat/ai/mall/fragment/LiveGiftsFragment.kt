/*
 * Shows a paged, pull-to-refresh list of gifts an anchor has received. initView sets up the
 * refresh layout and an adapter that reads the shared gifts list, and initData fetches the page at
 * pageIndex and appends it to that list. A refresh resets pageIndex to 0 and clears the list
 * before fetching, while load-more first adds 1 to pageIndex. totalPages from the latest response
 * decides whether load-more is closed with no more data.
 */
package com.solravio.ralnevex.chat.ai.mall.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.ui.avatar.AvatarView
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.mall.modle.LiveGiftsBean
import com.solravio.ralnevex.chat.databinding.FindLiveGiftsFragmentBinding
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader

class LiveGiftsFragment : BaseMixFragment<FindLiveGiftsFragmentBinding, BaseMvvmViewModel>() {
    /**
     * Backing list shared by reference with the adapter, so pages appended here show up after a
     * notify.
     */
    private val gifts = mutableListOf<LiveGiftsBean>()
    /**
     * Zero-based page for the next initData call.
     */
    private var pageIndex = 0
    private var giftAdapter: BaseQuickAdapter<LiveGiftsBean, BaseViewHolder>? = null
    private var pageSize = 10
    /**
     * Page count from the latest response, or 1 when absent, so the last page index is totalPages
     * - 1.
     */
    private var totalPages = 1


    override fun getLayoutId(): Int {
        return R.layout.find_live_gifts_fragment
    }

    override fun initParameters(arguments: Bundle?) {
    }

    override fun initData() {
        BaseApi.getInstance().getAnchorReceivedGiftsList(
            "0",
            pageIndex,
            pageSize,
            object : ApiCallback<NewBasePojo<BaseList<LiveGiftsBean>?>?>() {
                override fun onSuccess(code: Int, pojo: NewBasePojo<BaseList<LiveGiftsBean>?>?) {
                    totalPages = pojo?.data?.totalPages ?: 1

                    pojo?.data?.content?.let { it ->
                        gifts.addAll(it)
                        giftAdapter?.notifyDataSetChanged()
                        (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout)
                            .finishRefresh()
                        // Example: with totalPages 3, pages 0 and 1 finish load-more normally and
                        // page 2 marks no more data; with totalPages 1, the first page already
                        // closes load-more.
                        if (pageIndex >= totalPages - 1) {
                            (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout)
                                .finishLoadMoreWithNoMoreData()
                        } else {
                            (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout)
                                .finishLoadMore()
                        }

                    }
                }
            })
    }

    override fun initView() {
        val recyclerView = findViewById(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)

        (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout).setEnableLoadMore(true)
        (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout).setEnableRefresh(true)

        (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout).setOnRefreshListener {
            refreshData(it)
        }

        (findViewById(R.id.mSmartRefreshLayout) as SmartRefreshLayout)
            .setOnLoadMoreListener {
                loadNextPage(it)
            }

        // The adapter is built from gifts itself, and initData calls it through a null-safe call,
        // so rows fetched before it exists still appear once it is attached.
        giftAdapter = object : BaseQuickAdapter<LiveGiftsBean, BaseViewHolder>(
            R.layout.find_item_my_live_gift,
            gifts
        ) {
            @SuppressLint("SimpleDateFormat")
            override fun convert(holder: BaseViewHolder, item: LiveGiftsBean) {
                val headView = holder.getView<AvatarView>(R.id.avatar_view)
                // The shared item layout's delete control is always hidden in this list.
                holder.getView<TextView>(R.id.tv_delete).visibility = View.GONE
                val userNameView = holder.getView<TextView>(R.id.tv_user_name)
                val giftLingView = holder.getView<TextView>(R.id.tv_gift_name)
                val giftView = holder.getView<ImageView>(R.id.iv_gift)
                val timeView = holder.getView<TextView>(R.id.tv_time)

                // When extras is null, null is passed to the URL helpers and the text fields fall
                // back to empty strings.
                ImageLoader.getInstance().loadImage(giftView, Util.getGiftPicUrl(item.extras?.giftImage))

                headView.setAvatar(Util.getPicUrl(item.extras?.avatarUrl))
                giftLingView.text = item.extras?.giftName ?:"";
                userNameView.text = item.extras?.nickName ?: ""
                timeView.text = DateUtils.format(item.sendOn)

            }
        }
        // Shown while gifts has no rows, for example right after a refresh clears it.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
        emptyView.findViewById<ImageView>(R.id.iv_logo)
            .setImageResource(R.drawable.default_img_empty)
        giftAdapter?.setEmptyView(emptyView)

        recyclerView.adapter = giftAdapter
    }

    /**
     * Clears the rows and notifies before fetching so old items disappear at once; the page 0
     * response then refills the list.
     */
    private fun refreshData(it: RefreshLayout) {
        pageIndex = 0
        gifts.clear()
        giftAdapter?.notifyDataSetChanged()
        initData()
    }

    /**
     * Increments before fetching so initData asks for the following page, whose rows are appended
     * after the current ones.
     */
    private fun loadNextPage(it: RefreshLayout) {
        pageIndex += 1
        initData()
    };

}
