/*
 * Runs a purchase screen for translation goods: a ViewPager of header cards, two tabs with a
 * sliding coloured indicator, a list of goods for the current tab, a total price line and a pay
 * button. initView reads the intent extras and views and creates updateAction, so it has to run
 * before initListener and initData, which dereference those fields with !!. initData builds the
 * pager and list and asks updateAction for the goods of currentTab. The list listener then fills
 * the list and picks a default item. Page changes and tab clicks move currentTab, which decides
 * which goods are requested and how rows, coupon type and goods type are chosen. Paying requests a
 * coupon order and then opens TranslationPayAvtivity with selectedGoods.
 */
package com.solravio.ralnevex.me.translate

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.help.GaGaHelper
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.base.VipTitleChangeScrollHelper
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity
import com.solravio.ralnevex.base.sys.pojo.CouponOrder
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation
import com.solravio.ralnevex.base.sys.pojo.translate.MyTranslateResult
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil
import com.solravio.ralnevex.base.utils.NoDoubleClickListener
import com.solravio.ralnevex.base.widget.HItemDecoration
import com.solravio.ralnevex.chat.real.common.constant.IMConstant
import com.solravio.ralnevex.me.vip.ScaleInTransformer
import com.solravio.ralnevex.promote.IndicatorView
import com.solravio.ralnevex.translatepackage.TranslationPayAvtivity
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.NumUtil
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/BuyTranslateActivity")
class BuyTranslateActivity : BaseMenuActivity(), View.OnClickListener {

    /**
     * Indicator colours: colorA belongs to the VIP tab and colorB to the package tab. currentColor
     * is animated between them and read on every indicator draw.
     */
    var colorA: Int = 0
    var colorB: Int = 0
    var currentColor: Int = 0

    /**
     * 翻译vip
     */
    var transVipNormalSelectPosition: Int = 0

    /**
     * 存储翻译包
     */
    var transPackageNormalSelectPosition: Int = 0

    /**
     * Widths measured once the tabs are laid out; they set the indicator width in the handler and
     * in the select*Tab animations.
     */
    private var vipTabWidth: Int = 0
    private var packageTabWidth: Int = 0

    private var totalPriceText: TextView? = null
    /**
     * A non-empty receiverId switches the title source, skips the goods request in loadGoodsList,
     * and makes toPay send receiver details with type 2.
     */
    private var receiverId: String? = null
    private var receiverName: String? = null
    private var receiverSex: String? = null

    /**
     * Passed on to the payment screen only when there is no receiver.
     */
    private var type: Int = 0
    private var rewardType = 1
    private var viewPager: ViewPager? = null

    /**
     * Read from KEY_VIP_TYPE; 1 makes setupViewPager page forward to the package card.
     */
    private var turnType: Int = -1  //是 翻译vip 还是 翻译包
    var buyTranslateAdapter: BuyTranslateAdapter? = null
    private var couponId: String?= null
    private var secondaryValue: Int = -1

    private var updateAction: TranslateUpdateAction? = null
    /**
     * Decides whether rows show minutes or character amounts, which coupon type is requested (6 or
     * 7), and the goods type sent to payment (246 or 10).
     */
    private var currentTab = 0// 0:Vip翻译 1:翻译包
    private var selectedTabIndex = 1
    private var selectedGoods: GoodsTranslation? = null
    private var listHelper: RecyclerViewHelper<GoodsTranslation>? = null
    /**
     * Index of the highlighted row; convertView compares each row against it, and updateTotalPrice
     * is fed the item at it.
     */
    private var selectedPosition = 0


    private var vipTab: TextView? = null
    private var packageTab: TextView? = null
    private var introduceView: View? = null

    private var indicatorView: IndicatorView? = null

    private var translateResult: MyTranslateResult? = null

    private var appBarLayout: AppBarLayout? = null

    // 单翻译卡
    private var singleShow: Int = 2
    // 组翻译赠送
    private var giveCharsGroup: Int = 0

    private var tabLayout:View  ?= null

    private var receiverPcId: Int = -1
    /**
     * Window x positions of the two tabs, used as the start and end points of the indicator slide.
     */
    private var vipTabX: Int = 0
    private var packageTabX: Int = 0

    /**
     * Message 100 is sent once the tabs are measured and draws the indicator under the VIP tab in
     * the current colour.
     */
    private val indicatorHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                indicatorView!!.show(vipTabX, vipTabWidth, currentColor)
            }
        }

    }

    /**
     * Clears the text, then appends a four-character placeholder covered by an ImageSpan of
     * leftResId, then a space and s. rightResId is passed as the span's vertical alignment; the
     * default 2 equals ImageSpan.ALIGN_CENTER.
     */
    fun setDrawableInTxt(
        view: TextView?,
        s: String?,
        leftResId: Int,
        rightResId: Int = 2
    ) {
        val ss = SpannableString("logo")
        val drawable = ContextCompat.getDrawable(activity, leftResId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val span =
            if (drawable == null) null else ImageSpan(drawable, rightResId)
        // Indexes 0 to 4 cover the whole "logo" placeholder, so only the image shows in its place.
        ss.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view?.text = ""
        view?.append(ss)
        view?.append(" ${s}")
    }

    private fun setupRecyclerView() {
        // With a null list this only returns the index remembered for the current tab.
        selectedPosition = findDefaultPosition(null, currentTab)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_info)
        val linearLayoutManager = LinearLayoutManager(this)
        listHelper = object : RecyclerViewHelper<GoodsTranslation>(
            recyclerView,
            linearLayoutManager,
            R.layout.item_list_mine_trans,
            false,
            false
        ) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                // 7 dp gap between rows, converted to pixels for HItemDecoration.
                val space = DisplayUtils.dp2px(7f, activity)
                return HItemDecoration(space)
            }

            override fun convertView(helper: BaseViewHolder, item: GoodsTranslation) {
                val rlContent: RelativeLayout = helper.getView(R.id.rl_mine_trans_content)
                val tvLength: TextView = helper.getView(R.id.tv_tran_length)
                val tvMoney: TextView = helper.getView(R.id.tv_trans_money)
                val tvPer: TextView = helper.getView(R.id.tv_trans_per)
                val tvChar: TextView = helper.getView(R.id.tv_char)
                val ivGift: ImageView = helper.getView(R.id.iv_gift)
                val ivMini: ImageView = helper.getView(R.id.iv_mini)
                // mini equal to 1 shows the small badge; any other value hides it.
                item.mini.let {
                    if (it == 1){
                        ivMini.visibility = View.VISIBLE
                    }else{
                        ivMini.visibility = View.GONE
                    }
                }


                // VIP rows show a minute count, package rows show maxAmount characters, both
                // formatted by NumUtil.
                if (currentTab == 0) {
                    tvLength.text = NumUtil.processDateWithDot(item.minute)
                    tvChar.setText(R.string.minute_abbreviation)
                } else if (currentTab == 1) {
                    tvLength.text = NumUtil.processDateWithDot(item.maxAmount)
                    tvChar.setText(R.string.me_fanyi_buys_tv1)
                }
                tvMoney.text = "$" + item.currencyPrice

                if (item.discount > 0) {
                    tvPer.text = "${getString(R.string.gagavip_save1)}${item.discount}%"
                    tvPer.visibility = View.GONE
                } else {
                    tvPer.visibility = View.GONE
                }
                // Only the row at selectedPosition is marked selected; the rest are reset because
                // views are recycled.
                if (helper.adapterPosition == selectedPosition) {
                    rlContent.isSelected = true
                } else {
                    rlContent.isSelected = false
                }
                // The gift icon shows for any non-zero coupon value.
                ivGift.visibility = if (item.coupon == 0) View.GONE else View.VISIBLE
            }

            // Left empty because data arrives via addDatas from the updateAction listener in
            // initListener.
            override fun loadList() {

            }

            // Redraws every row so the old highlight clears, then stores the tapped goods as
            // selectedGoods through updateTotalPrice.
            override fun onItemClick(helper: BaseViewHolder, item: GoodsTranslation) {
                selectedPosition = helper.adapterPosition
                listHelper!!.notifyDataSetChanged()
                updateTotalPrice(item, currentTab)
            }
        }
    }


    /**
     * Returns the index of the default item for the given tab, or the remembered one when none is marked.
     */
    fun findDefaultPosition(list: List<GoodsTranslation?>?, position: Int): Int {
        // The incoming tab number is shadowed and reused to hold the returned index.
        var position = position
        when (position) {
            0 -> {
                if (list != null) {
                    // The first item with isDefault == 1 wins and is saved as the tab's remembered
                    // index, so later null-list calls return it. For example, flags [0, 0, 1] on
                    // tab 0 set transVipNormalSelectPosition to 2 and return 2. With no flagged
                    // item the old remembered index is returned, even if it is past the end of
                    // this list.
                    for (i in list.indices) {
                        val goodsTranslation = list[i]
                        // A null element makes !! throw.
                        if (goodsTranslation!!.isDefault == 1) {
                            transVipNormalSelectPosition = i
                            position = transVipNormalSelectPosition
                            break
                        }
                        position = transVipNormalSelectPosition
                    }
                    position = transVipNormalSelectPosition
                } else {
                    position = transVipNormalSelectPosition
                }
            }
            1 -> {
                if (list != null) {
                    for (i in list.indices) {
                        val goodsTranslation = list[i]
                        if (goodsTranslation!!.isDefault == 1) {
                            transPackageNormalSelectPosition = i
                            position = transPackageNormalSelectPosition
                            break
                        }
                        position = transPackageNormalSelectPosition
                    }
                    position = transPackageNormalSelectPosition
                } else {
                    position = transPackageNormalSelectPosition
                }
            }
            else -> position = 0
        }
        return position
    }

    @SuppressLint("StringFormatInvalid")
    fun updateTotalPrice(goodsTranslation: GoodsTranslation, currentTab: Int) {
        // toPay sends whatever is stored here, so the last item passed in is what gets paid for.
        selectedGoods = goodsTranslation
        totalPriceText!!.text = java.lang.String.format(
            getString(R.string.trans_total_price),
            goodsTranslation.currencyPrice
        )
    }

    fun loadGoodsList() {
        // The goods header data is fetched only when there is no receiver; on code 0 the pager is
        // rebuilt with the parsed result.
        if (TextUtils.isEmpty(receiverId)) {
            BaseApi.getInstance().GoodsTransationListMe(object : ApiCallback<String>(this) {
                override fun onSuccess(code: Int, response: String) {
                    if (code == 0) {
                        translateResult =
                            GsonUtils.fromJson(response, MyTranslateResult::class.java)
                        setupViewPager()
                    }
                }
            })
        }
        // Builds the pager right away, so the cards first appear with translateResult still null
        // or stale and are rebuilt once the response lands.
        setupViewPager()
    }

    fun setupViewPager() {
        val buyTranslateList = ArrayList<TranslateHeadBean>()

        // Height follows the 690:305 card ratio of the screen width minus margins
        val width = ScreenUtil.getScreenWidth(this) - DisplayUtils.dp2px(30f,this)
        // Worked example: on a 1080 px screen at density 3, width is 1080 − 90 = 990 and height is
        // 990 × 305 / 690 = 437 after integer division.
        val height = width * 305 / 690

        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        viewPager!!.layoutParams = layoutParams

        // Group mode marks the result as a group with giveCharsGroup free characters. apply is
        // skipped while translateResult is null.
        if (singleShow == 3){
            // 单组开关
            translateResult?.apply {
                freeChars = giveCharsGroup
                isGroup = true
            }
            viewPager!!.offscreenPageLimit = 1
            viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7F))
            buyTranslateList.add(  TranslateHeadBean(
                R.drawable.bg_fy_zfb,
                getString(R.string.translate_package),
                translateResult,
                1
            ))

        }else if (singleShow == 2){
            viewPager!!.offscreenPageLimit = 1
            viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7F))
            buyTranslateList.add(
                TranslateHeadBean(
                R.drawable.bg_fy_zfb,
                getString(R.string.translate_package),
                translateResult,
                1
            ))

        }else{
            viewPager!!.offscreenPageLimit = 2
            viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7F))
            buyTranslateList.add(
                TranslateHeadBean(
                R.drawable.bg_fy_vip,
                getString(R.string.translate_vip),
                translateResult,
                0
            ))

            buyTranslateList.add(
                TranslateHeadBean(
                R.drawable.bg_fy_zfb,
                getString(R.string.translate_package),
                translateResult,
                1
            ))

        }

        // A new adapter replaces the previous one on every call, so a rebuild drops the old pages.
        buyTranslateAdapter = BuyTranslateAdapter(buyTranslateList)
        viewPager!!.adapter = buyTranslateAdapter
        viewPager!!.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 刷新position
                when (buyTranslateAdapter!!.getRealPosition(position)) {
                    // With singleShow 2 the only card is the package card, so page 0 is treated as
                    // the package tab.
                    0 -> {
                        if (singleShow == 2){
                            // Called before currentTab changes, because selectPackageTab returns
                            // early when currentTab is already 1.
                            selectPackageTab()
                            currentTab = 1
                        } else {
                            selectVipTab()
                            currentTab = 0
                            selectedTabIndex = 0
                        }
                    }
                    1 -> {
                        selectPackageTab()
                        currentTab = 1
                        selectedTabIndex = 1
                    }
                }
                // Switching tabs restores that tab's remembered row and requests its goods; the
                // listener then refills the list.
                selectedPosition = findDefaultPosition(null, currentTab)
                updateAction!!.getTransDataList(currentTab)
            }
        })

        // Requested entry on the package tab: moves one page forward, and the page listener
        // updates the tab state.
        if (turnType == 1) {
            onPackageTabClick()
        }
    }

    override fun initData() {
        loadGoodsList()
        setupRecyclerView()
        // The list helper exists by now, so the listener in initListener can add the returned
        // goods.
        updateAction!!.getTransDataList(currentTab)
    }

    override fun initListener() {
        indicatorView = findViewById(R.id.indicator_view)
        colorA = ContextCompat.getColor(this, R.color.trans_vip)
        colorB = ContextCompat.getColor(this, R.color.trans_package)
        // The screen starts in VIP colours with the VIP tab selected.
        currentColor = colorA
        vipTab!!.isSelected = true


        // Posted so the tabs have been laid out and report real widths and window positions before
        // the indicator is drawn.
        vipTab!!.post(Runnable {
            val location = IntArray(2)
            vipTab!!.getLocationInWindow(location)
            vipTabX = location[0]
            vipTabWidth = vipTab!!.width

            // The same array is reused; only index 0, the x position, is read.
            packageTab!!.getLocationInWindow(location)
            packageTabX = location[0]
            packageTabWidth = packageTab!!.width

            indicatorHandler!!.sendEmptyMessage(100)
        })

        vipTab!!.setOnClickListener {
            if (currentTab != 0) {
                // Goes back one page when not already on VIP; the page listener then switches tab
                // state.
                viewPager!!.currentItem = viewPager!!.currentItem +-1
            }
        }

        packageTab!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                onPackageTabClick()
            }
        })

        // Title comes from receiverId and singleShow: without a receiver it is the package title
        // in mode 2 and the general title otherwise; with a receiver it is built by GaGaHelper
        // from receiverSex. The right-hand item is the coupon label and icon.
        val vipTitleChangeScrollHelper: VipTitleChangeScrollHelper =
            object : VipTitleChangeScrollHelper(this) {
                override fun setTranX(tranX: Float) {
                }

                override fun getRootView(): View {
                    return findViewById<View>(R.id.fl_root)
                }

                override fun hasRight(): Boolean {
                    return true
                }

                override fun getTitle(): String {
                    return if (TextUtils.isEmpty(receiverId)) {
                        if (singleShow == 2){
                            resources.getString(R.string.translate_package)
                        }else{
                            resources.getString(R.string.translate)
                        }
                    } else {
                        GaGaHelper.getTransTitle(activity, receiverSex)!!
                    }
                }

                override fun getRight(): String {
                    return resources.getString(R.string.trans_coupon)
                }

                override fun getRightRecorce(): Int {
                    return R.drawable.icon_trans_coupon
                }
            }
        updateAction!!.setOnTranslateUpdateListener(TranslateUpdateAction.OnTranslateUpdateListener { list, currentTab ->
            if (list == null) return@OnTranslateUpdateListener
            selectedPosition = findDefaultPosition(list, currentTab)
            listHelper!!.addDatas(list)
            if (list.size > selectedPosition) {
                updateTotalPrice(list[selectedPosition], currentTab)
            }
        })
        findViewById<View>(R.id.tv_trans_pay).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The coupon type is chosen from the tab showing at the moment of the tap.
                requestCouponOrder(currentTab)
            }
        })
        findViewById<View>(R.id.tv_service).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Opens a chat with the fixed service account constants.
                JumpChatUtils.push(
                    false,
                    IMConstant.HXID_SERVICE_IMUSER,
                    IMConstant.HXID_SERVICE_GAGAID,
                    "",
                    resources.getString(R.string.gaga_service),
                    null,
                    activity
                )
            }
        })
    }

    override fun initView() {
        findViewById<View>(R.id.tv_big_right).setOnClickListener(this)

        turnType = intent.getIntExtra(KEY_VIP_TYPE, -1)
        couponId = intent.getStringExtra("CouponId")
        receiverId = intent.getStringExtra("receiverId")
        receiverName = intent.getStringExtra("receiverName")
        receiverSex = intent.getStringExtra("receiverSex")
        receiverPcId = intent.getIntExtra("receiverpcId", -1)
        type = intent.getIntExtra("type", 0)
        rewardType = intent.getIntExtra("rewardType", 1)
        // The default of 2 means a plain launch shows only the package card with the tabs hidden.
        singleShow = intent.getIntExtra(KEY_SINGLE_SHOW, 2)
        giveCharsGroup = intent.getIntExtra(KEY_GIVE_CHARS_GROUP, 0)
        // Created here because initListener and initData dereference updateAction with !!.
        updateAction = TranslateUpdateAction(this)

        appBarLayout = findViewById(R.id.app_bar)
        tabLayout = findViewById(R.id.fl_tab)
        totalPriceText = findViewById(R.id.tv_trans_total)
        viewPager = findViewById(R.id.vp_scroll)
        vipTab = findViewById(R.id.tv_tab_translate_vip)
        packageTab = findViewById(R.id.tv_tab_translate_package)
        introduceView = findViewById(R.id.ll_introduce)

        // Single-card modes hide the tabs and the intro, force the package tab and shrink the app
        // bar to 120 dp. The non-null cast throws if the app bar is missing or its params are not
        // CoordinatorLayout params.
        if (singleShow == 2 || singleShow == 3){
            tabLayout?.visibility = View.GONE
            currentTab = 1
            introduceView?.visibility = View.GONE

            val params = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
            params.height = SizeUtils.dp2px(120f)
            appBarLayout?.layoutParams = params
        }
        // The tracking page name follows the starting tab; without extras this is the package
        // list, because singleShow defaults to 2.
        if (currentTab == 0) {
            initDataCollectEvent("4", "翻译包列表", "TranslationVip", true)
        } else {
            initDataCollectEvent("4", "翻译包列表", "TranslationCharList", true)
        }
    }

    override fun messageEvent(messageEvent: EventBean) {
        super.messageEvent(messageEvent)
        // A successful purchase event closes this screen.
        if (EventBean.BUY_TRANS_SUCCESS == messageEvent.event) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }


    override fun initLayout(): Int {
        return R.layout.activity_translate
    }

    companion object {
        /**
         * Intent extra keys read in initView.
         */
        const val KEY_VIP_TYPE = "TURN_TYPE"
        const val KEY_SINGLE_SHOW = "single_show"
        const val KEY_GIVE_CHARS_GROUP = "give_chars_group"
    }

    /**
     * Runs for 200 ms and only writes currentColor; animateIndicator reads that field on each
     * frame, so the two animations started together blend.
     */
    private fun animateColors(vararg colors: Int) {
        val animator = ValueAnimator.ofInt(*colors)
        animator.addUpdateListener { animation ->
            currentColor = animation.animatedValue as Int
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Slides the indicator from the first x to the last over 200 ms at a fixed width w.
     */
    private fun animateIndicator(w: Int, x: IntArray) {
        val animator = ValueAnimator.ofInt(*x)
        animator.addUpdateListener { animation ->
            val left = animation.animatedValue as Int
            indicatorView!!.show(left, w, currentColor)
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Moves one page forward unless already on the package tab; the page listener does the tab
     * switch.
     */
    fun onPackageTabClick() {
        if (currentTab != 1) {
            viewPager!!.currentItem = viewPager!!.currentItem + 1
        }
    }

    /**
     * Must run before currentTab becomes 0, since the early return relies on the old value. It
     * shows the intro and slides the indicator from the package tab to the VIP tab.
     */
    fun selectVipTab() {
        if (currentTab == 0) {
            return
        }
        introduceView!!.visibility = View.VISIBLE
        animateColors(colorB, colorA)
        animateIndicator(vipTabWidth, intArrayOf(packageTabX, vipTabX))
        vipTab!!.isSelected = true
        packageTab!!.isSelected = false
    }

    /**
     * Mirror of selectVipTab: hides the intro and slides from the VIP tab to the package tab.
     */
    fun selectPackageTab() {
        if (currentTab == 1) {
            return
        }
        introduceView!!.visibility = View.GONE
        animateColors(colorA, colorB)
        animateIndicator(packageTabWidth, intArrayOf(vipTabX, packageTabX))
        vipTab!!.isSelected = false
        packageTab!!.isSelected = true
    }

    private fun requestCouponOrder(type: Int) {
        showWaitDialog()
        var cType = 0
        // VIP maps to coupon type 6 and package to 7; any other tab sends 0.
        when (type) {
            0 -> {
                cType = 6
            }
            1 -> {
                cType = 7
            }
        }
        BaseApi.getInstance().CouponOrder(cType, "", "", couponId, object : ApiCallback<String>(activity) {
            @Throws(JSONException::class)
            override fun onSuccess(code: Int, response: String) {
                cancelWaitDialog()
                // Payment proceeds even when the code is non-zero, carrying an empty CouponOrder.
                var couponOrder = CouponOrder()
                if (code == 0) {
                    val json = JSONObject(response)
                    val orderJson = json.getJSONObject("CouponOrder")
                    couponOrder = Gson().fromJson(orderJson.toString(), CouponOrder::class.java)
                }
                toPay(couponOrder, type)
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                cancelWaitDialog()
                CustomToast.showMessage(msg)
                // A failed request still goes on to payment, with an empty order, after showing
                // the message.
                toPay(CouponOrder(), type)
            }
        })

    }

    fun trackPayEvent() {
        // The same pay-business record is passed to addMaps on both resume and pause.
        val params: MutableMap<String, Any> = ArrayMap()
        params["businessType"] = "pay"
        addMaps(params, false)
    }

    override fun onResume() {
        trackPayEvent()
        super.onResume()
    }

    override fun onPause() {
        trackPayEvent()
        super.onPause()
    }



    /**
     * Does nothing until a goods item has been chosen through updateTotalPrice.
     */
    fun toPay(couponOrder: CouponOrder?, type1: Int) {
        selectedGoods ?: return
        var order: CouponOrder? = couponOrder
        try {
            // Goods priced under 69 go to payment with an empty CouponOrder instead of the
            // requested one. For example, "49.99" drops the order and "99" keeps it. A price that
            // doesn't parse throws, is caught, and keeps the order.
            if (selectedGoods!!.currencyPrice.toDouble() < 69) {
                order = CouponOrder()
            }
        } catch (e: Exception) {
        }
        val intent = Intent(this, TranslationPayAvtivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("goods", selectedGoods)
        bundle.putSerializable("couponOrder", order)
        // Uses currentTab rather than type1: 246 for VIP goods, 10 otherwise.
        bundle.putInt("goodsType", if (currentTab == 0) 246 else 10)
        bundle.putInt("rewardType", rewardType)
        // With a receiver, type 2 goes on the intent itself along with the receiver id, name and
        // pcId; otherwise the launch type from initView goes in the bundle.
        if (!TextUtils.isEmpty(receiverId)) {
            intent.putExtra("type", 2)
            bundle.putString("chatGagaid", receiverId)
            bundle.putString("receiverName", receiverName)
            bundle.putInt("pcId", receiverPcId)
        } else {
            bundle.putInt("type", type)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventBean) {
        // Runs on the main thread and closes the screen for the other-buyer success event,
        // alongside BUY_TRANS_SUCCESS in messageEvent.
        if (EventBean.BUY_TRANS_SUCCESS_OTHER == messageEvent.event) {
            finish()
        }
    }

}
