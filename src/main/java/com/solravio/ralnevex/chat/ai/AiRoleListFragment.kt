/*
 * Shows a two-column staggered grid of roles, loaded page by page through the view model and
 * filtered by the label id from the arguments plus the country and sex taken from sort events.
 * Each card builds its own tag row, gender and heat icons, AI, online and VIP markers, and a blur
 * lock from the item. Tapping a locked card opens the VIP page, and any other card opens a chat.
 * Guests who are not logged in are sent to login instead of loading page 3 or later. At label
 * position 0 or below, the view model may ask for a label picker; its result is logged and
 * rebroadcast as a ChoiceLabelEvent, which makes the position-0 list refresh.
 */
package com.solravio.ralnevex.chat.ai

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.lib.res.widget.imageview.CardImageView
import com.solravio.lib.res.widget.imageview.CircleImageView
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.AiRoleSortEvent
import com.solravio.ralnevex.base.event.ChoiceLabelEvent
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.util.NumberFormatter
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.ai.dialogs.PopLabelMultipleChoice
import com.solravio.ralnevex.chat.ai.viewmodels.AiMainFragmentViewModel
import com.solravio.ralnevex.chat.databinding.FragmentAiRoleListBinding
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import http.callback.SimpleCallBack
import http.exception.ApiException
import java.util.Locale

/**
 * ai角色列表
 */
@Route(path = "/ai/AiListFragment")
class AiRoleListFragment : BaseMixFragment<FragmentAiRoleListBinding, AiMainFragmentViewModel>() {
    var recyclerListHelper: RecyclerViewHelper<AiRoleBean>? = null
    /**
     * Sent with every page request; it stays 0 when the argument is missing.
     */
    var labelId = 0
    /**
     * Country and sex filters start as null and are replaced only by an AiRoleSortEvent that
     * differs from the current pair.
     */
    var country: String? = null
    var sex: String? = null
    /**
     * Cached pixel size of the round country icon, computed once from 20dp the first time a
     * country tag is drawn.
     */
    var countryIvWidth = 0
    /**
     * Is -1 only when there are no arguments at all, and 0 when the key is absent; both count as
     * the first label in initData.
     */
    var labelPosition: Int = -1
    /**
     * Built on first access, so the popup is only created when the view model first asks to show
     * it.
     */
    val popLabelSelect by lazy { PopLabelMultipleChoice(mActivity) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_role_list
    }

    override fun initData() {
        if (labelPosition < 1) {//第一个标签请求
            // The delay of 3000 ms means the label-switch query runs well after the view is set
            // up; a later position never asks for it.
            dataBinding.rlRoot.postDelayed({ viewModel.getSwitchLabel() }, 3000)
        }
    }

    override fun initView() {
        labelId = arguments?.getInt("labelId", 0) ?: 0
        // Note the asymmetry: a missing bundle gives -1, but a bundle without the key gives 0.
        labelPosition = arguments?.getInt("labelPosition", 0) ?: -1
        recyclerListHelper = object : RecyclerViewHelper<AiRoleBean>(
            mRootView,
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            R.layout.ai_role_item,
            null,
            1,
            true
        ) {
            // Installs the empty-state image and text before each load, so an empty result shows
            // them instead of a blank grid.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                // A black 6dp grid divider with the start and include flags turned on, used
                // between the staggered cells.
                val decoration = DefaultDecoration(context)
                decoration.setColor(ContextCompat.getColor(context, R.color.black))
                decoration.setDivider(SizeUtils.dp2px(6f))
                decoration.setStartVisible(true)
                decoration.setIncludeVisible(true)
                decoration.setOrientation(DividerOrientation.GRID)
                return decoration
            }

            override fun loadList() {
                // Keeps the page number from going below the helper's first page before it is
                // sent.
                if (pageNo <= firstPageNo) {
                    pageNo = firstPageNo
                }
                // Guests are stopped at page 3. For example, a load-more that reaches pageNo 3
                // opens login and steps back to 2, so the next attempt asks for 3 again. Both
                // refresh and load-more are finished and re-enabled so the spinner does not hang.
                if (pageNo >= 3 && !BaseManager.isLogined()) {
                    JumpSignUtils.toLogin(mActivity)
                    pageNo--
                    recyclerListHelper?.refreshLayout?.finishRefresh()
                    recyclerListHelper?.refreshLayout?.finishLoadMore()
                    recyclerListHelper?.refreshLayout?.setEnableLoadMore(true)//是否启用/禁止上拉加载更多
                    recyclerListHelper?.refreshLayout?.setEnableRefresh(true)
                    return
                }
                // Results are not returned here; they arrive through aiListData in startObserve
                // and are appended.
                viewModel.getAiListData(labelId, labelPosition, country, sex, pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: AiRoleBean) {

                helper.setText(R.id.tv_ai_introduce, item.des)

                //标签
                val flowLayout = helper.getView<TagFlowLayout>(R.id.flowlayoutlabel)
                // The country goes first with a "country_" prefix so getView can tell it from
                // labels. For example, country "x" and labels "a,b" give ["country_x","a","b"].
                val tags: MutableList<String> = ArrayList()
                if (!item.country.isNullOrEmpty()) tags.add("country_" + item.country)
                if (!item.labels.isNullOrEmpty())
                    tags.addAll(item.labels!!.split(","))
                flowLayout.setAdapter(object : TagAdapter<String>(tags) {
                    override fun getView(parent: FlowLayout, i: Int, bean: String): View {
                        if (bean.startsWith("country_")) {
                            val countryIv = CircleImageView(mActivity)
                            // Computed once and reused for every later country tag in this
                            // fragment.
                            if (countryIvWidth < 1) countryIvWidth = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                mActivity.resources.displayMetrics
                            ).toInt()
                            val layoutParams = ViewGroup.MarginLayoutParams(
                                countryIvWidth,
                                countryIvWidth
                            )
                            layoutParams.setMargins(
                                TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f),
                                0, TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f),
                                TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f)
                            )
                            countryIv.setLayoutParams(layoutParams)
                            // The drawable is looked up by the whole lowercased tag, prefix
                            // included.
                            ImageLoader.getInstance().loadImage(countryIv, Util.getImageResource(requireContext(), bean.lowercase(Locale.ROOT)))
                            return countryIv
                        } else {
                            val tv = TextView(mActivity)
                            tv.gravity = Gravity.CENTER
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                            // Items with appBizId all use the pink background. Otherwise the
                            // colour follows the tag index, which counts the country tag too, so
                            // with a country the first label gets bg_flowlayout_2. Index 5 and
                            // beyond fall back to bg_flowlayout_1.
                            when {
                                !item.appBizId.isNullOrEmpty() -> {
                                    tv.setBackgroundResource(R.drawable.bg_ai_label_pink)
                                }
                                i == 0 -> {
                                    tv.setBackgroundResource(R.drawable.bg_flowlayout_1)
                                }
                                i == 1 -> {
                                    tv.setBackgroundResource(R.drawable.bg_flowlayout_2)
                                }
                                i == 2 -> {
                                    tv.setBackgroundResource(R.drawable.bg_flowlayout_3)
                                }
                                i == 3 -> {
                                    tv.setBackgroundResource(R.drawable.bg_flowlayout_4)
                                }
                                i == 4 -> {
                                    tv.setBackgroundResource(R.drawable.bg_flowlayout_5)
                                }
                                else -> {
                                    tv.setBackgroundResource(R.drawable.bg_flowlayout_1)
                                }
                            }
                            // Horizontal padding is 6dp and vertical is a quarter of it, using
                            // integer division: 18px at 3x density gives 4px top and bottom.
                            val tb = Util.dip2px(mActivity, 6f)
                            tv.setPadding(tb, tb / 4, tb, tb / 4)
                            tv.setTextColor(Color.WHITE)
                            tv.text = bean
                            val layoutParams =
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.setMargins(
                                TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f),
                                TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f),
                                TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f),
                                TagFlowLayout.dip2px(this@AiRoleListFragment.context, 2f)
                            )
                            tv.setLayoutParams(layoutParams)
                            return tv
                        }

                    }
                })

                val ageTV = helper.getView<AppCompatTextView>(R.id.tv_name)
                // An icon is set only for the exact strings "MALE" and "FEMALE"; any other value
                // leaves the text view's drawables unchanged.
                if (item.sex == "MALE") {
                    val drawable = resources.getDrawable(R.mipmap.ic_male_bg, null)
                    drawable.setBounds(
                        0, 0,
                        drawable.intrinsicWidth, drawable.intrinsicHeight
                    )
                    ageTV.compoundDrawablePadding = 16
                    ageTV.setCompoundDrawables(drawable, null, null, null)
                } else if (item.sex == "FEMALE") {
                    val drawable = resources.getDrawable(R.mipmap.ic_female_bg, null)
                    drawable.setBounds(
                        0, 0,
                        drawable.intrinsicWidth, drawable.intrinsicHeight
                    )
                    ageTV.compoundDrawablePadding = 16
                    ageTV.setCompoundDrawables(drawable, null, null, null)
                }
                //显示热度
                val fireTv = helper.getView<AppCompatTextView>(R.id.tv_fire)
                // The icon is drawn at two thirds of its size. Integer division runs first, so a
                // width of 50 gives 50/3*2 = 32, not 33.
                val drawable = resources.getDrawable(R.drawable.image_video_hot, null)
                drawable.setBounds(
                    0, 0,
                    drawable.intrinsicWidth / 3 * 2,
                    drawable.intrinsicHeight / 3 * 2
                )
                fireTv.setCompoundDrawables(drawable, null, null, null)
                fireTv.text = NumberFormatter.formatNumber(item.heat)
                fireTv.visibility = View.VISIBLE

                helper.setText(R.id.tv_name, item.nickname)

                //身份
                if (!item.appBizId.isNullOrEmpty()) {
                    helper.setVisible(R.id.iv_identity, true)
                    helper.setImageResource(R.id.iv_identity, R.mipmap.ic_ai)
                    helper.setGone(R.id.view_online, false)
                } else {
                    helper.setVisible(R.id.iv_identity, false)
                    //在线状态
                    if (item.online == true) {
                        helper.setVisible(R.id.view_online, true)
                    } else {
                        helper.setGone(R.id.view_online, true)
                    }
                }

                // vip
                if (item.level != null && item.level == "30") {
                    helper.setVisible(R.id.iv_vip, true)
                } else {
                    helper.setGone(R.id.iv_vip, true)
                }

                //是否模糊查看
                val roomFaceImage: CardImageView = helper.getView(R.id.iv_room_face)

                // Locked cards are items flagged isBlur == 1 viewed by a local user whose level is
                // not 30. They show both the lock and the blur icons, and onItemClick uses the
                // same test.
                if (item.isBlur == 1 && SharedPreferencesManager.getInstance().level != 30) {
                    helper.setGone(R.id.iv_lock, false)
                    helper.setGone(R.id.iv_vip_blru, false)
                } else {
                    helper.setGone(R.id.iv_lock, true)
                    helper.setGone(R.id.iv_vip_blru, true)
                }

                //图片
                if (!item.motionImage.isNullOrEmpty()) {
                    GlideEngine.createGlideEngine().loadAvifImage(context, item.motionImage, roomFaceImage)
                } else {
                    GlideEngine.createGlideEngine().loadImage(context, item.bigImg, roomFaceImage)
                }
            }

            override fun onItemClick(helper: BaseViewHolder, item: AiRoleBean) {

                // Locked items open the VIP description page and record a mask-click event, whose
                // source is 1 when logged in and 2 for guests.
                if (item.isBlur == 1 && SharedPreferencesManager.getInstance().level != 30) {
                    ARouter.getInstance()
                        .build("/app/VipDesActivity")
                        .navigation(activity)
                    val companySource: Int =
                        if (BaseManager.isLogined()) 1 else 2
                    map["remarks"] = "appBizId:" + item.appBizId
                    map["action"] = 1
                    NewDataCollectorManager.creatModel(
                        "37", "mask_click", "模糊蒙层点击",
                        DataCollectorUtils.getTime(), BaseManager.activeId,
                        companySource.toString(), map, false
                    )
                } else {
                    // AI roles go to the AI chat with their config; other roles go to the normal
                    // chat with their sex.
                    if (!item.appBizId.isNullOrEmpty()) {
                        JumpChatUtils.pushAiChat(
                            item.gagaId, item.imUser, item.bigImg,
                            item.nickname, item.des, item.config, null,
                            activity!!
                        )
                    } else {
                        JumpChatUtils.push(
                            item.imUser,
                            item.gagaId,
                            item.bigImg,
                            item.nickname,
                            item.sex,
                            requireActivity()
                        )
                    }
                }
            }

        }
        // Observers are attached only after the helper exists, because every one of them calls
        // into recyclerListHelper.
        startObserve()
    }

    private fun startObserve() {
        // Each emitted list is appended to the helper, which handles both first pages and
        // load-more pages.
        viewModel.aiListData.observe(
            this
        ) { aiRoleBeans ->
            recyclerListHelper?.addDatas(aiRoleBeans)
        }
        //排序监听
        LiveEventBus.get(AiRoleSortEvent::class.java).observe(this) { data ->
            if (country != data!!.countryId || sex != data!!.sex) {//过滤相同数据
                // A hidden fragment drops the event without storing the new filters, so it keeps
                // its old country and sex until a later differing event arrives while visible.
                if (isHidden) return@observe
                country = data.countryId
                sex = data.sex
                // The refresh reloads from the first page with the new filters through loadList.
                recyclerListHelper?.onRefresh()
            }
        }
        LiveEventBus.get(ChoiceLabelEvent::class.java).observe(this) { data ->
            //选择完成重新加载数据
            if (labelPosition == 0){
                recyclerListHelper?.onRefresh()
            }
        }
        //显示选择标签弹框
        viewModel.isShowLabelPop.observe(this) { data ->
            if (data != null && data.isNotEmpty() && data == "show" && !mActivity.isFinishing) {
                popLabelSelect.showAtLocation(dataBinding.rlRoot, Gravity.BOTTOM, 0, 0)
                popLabelSelect.setOutsideTouchable(false)
                popLabelSelect.setCallBack(object : SimpleCallBack<NewBaseListPojo<LableBean>>() {
                    override fun onError(e: ApiException?) {}
                    override fun onSuccess(data: NewBaseListPojo<LableBean>?) {
                        if (data != null && data.data != null && data.data.isNotEmpty()) {
                            var sb: String? = null
                            if (data.data.isEmpty()) return
                            // Joins the chosen label ids with commas. For example, ids 3, 7 and 9
                            // give "3,7,9".
                            for (bean in data.data) {
                                if (sb == null) {
                                    sb = bean.labelId.toString()
                                } else {
                                    sb = sb + "," + bean.labelId
                                }
                            }
                            if (sb != null){
                                val map = ArrayMap<String, Any?>()
                                map["remarks"] = sb
                                map["action"] = 0
                                // The response message is recorded as the gender id in the
                                // tracking map.
                                map["genderId"] =data.msg
                                NewDataCollectorManager.creatModel("22","api/agents", "选择标签",
                                    DataCollectorUtils.getTime(), BaseManager.activeId,map)
                                // Copied into a val so the lambda captures a non-null String; a
                                // captured var cannot be smart-cast inside it.
                                val s = sb
                                // The event is posted 1500 ms later and is also received by this
                                // fragment's own ChoiceLabelEvent observer, which refreshes
                                // position 0.
                                dataBinding.rlRoot.postDelayed({
                                    val choiceLabelEvent = ChoiceLabelEvent()
                                    choiceLabelEvent.labelId = s
                                    LiveEventBus.get(ChoiceLabelEvent::class.java).post(choiceLabelEvent)
                                },1500)
                            }
                        } else {
                            // An empty or null selection is still logged, with null remarks, but
                            // no ChoiceLabelEvent is posted.
                            val map = ArrayMap<String, Any?>()
                            map["remarks"] = null
                            map["action"] = 0
                            NewDataCollectorManager.creatModel("22","api/agents", "选择标签",
                                DataCollectorUtils.getTime(), BaseManager.activeId,map)
                        }
                    }
                })
            }
        }
    }

}
