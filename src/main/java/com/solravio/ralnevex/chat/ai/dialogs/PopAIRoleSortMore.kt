/*
 * A popup filter sheet for sorting AI roles by gender and country. On construction it inflates its
 * layout, wires the gender buttons, a 4-column country grid and the OK and Cancel buttons, and
 * starts loading countries from CacheManager. Gender taps set sex, grid taps set selectCountry,
 * and the arrow switches the grid between up to 16 common countries and the full sorted list. OK
 * sends an AiRoleSortEvent with the chosen country id and sex to the callback, Cancel sends null,
 * and both close the popup. While the popup is shown, the host Activity window is dimmed to alpha
 * 0.5, and it is restored to 1 on dismiss.
 */
package com.solravio.ralnevex.chat.ai.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solravio.ralnevex.base.event.AiRoleSortEvent
import com.solravio.ralnevex.base.sys.cache.CacheManager
import com.solravio.ralnevex.base.sys.cache.GetDataListener
import com.solravio.ralnevex.base.sys.pojo.Country
import com.solravio.ralnevex.base.sys.pojo.CountryListResponse
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ui.adapter.CountryLabelAdapter
import http.callback.SimpleCallBack
import java.util.Collections

/**
 * 创建自定义的popupwindow
 */
class PopAIRoleSortMore: PopupWindow {

    private var context: Context? = null
    /**
     * Holds "MALE", "FEMALE" or "UNKNOWN" after a gender tap. It stays null until then, and OK
     * sends it unchanged.
     */
    var sex: String? = null
    /**
     * The country picked in the grid. It is null when nothing is picked or after a second tap on
     * the same cell, and OK sends only its countryId.
     */
    var selectCountry: Country? = null

    /**
     * Its tag records the expand state: "down" shows the short common list and "up" shows the full
     * list. The tag is unset until country data arrives.
     */
    var iv_country_more: ImageView? = null

    private var callBack: SimpleCallBack<AiRoleSortEvent>? = null

    private var countryAdapter: CountryLabelAdapter?=null
    /**
     * getCountry fills both lists, and both are empty until it succeeds. commonCountries feeds the
     * collapsed grid and countries feeds the expanded one.
     */
    private var commonCountries: MutableList<Country> = mutableListOf()
    private var countries: MutableList<Country> = mutableListOf()

    constructor(context: Context): super(context) {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_ai_role_sort_more, null)
        initViews(contentView)

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()

        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Outside touches close the popup through the dismiss override, so the window alpha is
        // restored there as well.
        isFocusable = true
        isOutsideTouchable = true

        contentView?.let { setContentView(it) }
        // The request starts inside the constructor, so the grid can be empty at first show and
        // fill in when the listener fires.
        getCountry()
    }

    private fun initViews(contentView: View) {
        val recyclerView= contentView.findViewById<RecyclerView>(R.id.rv_country)
        iv_country_more= contentView.findViewById<ImageView>(R.id.iv_country_more)

        val tvBoy= contentView.findViewById<TextView>(R.id.tv_boy)
        val tvGrill= contentView.findViewById<TextView>(R.id.tv_gril)
        val tvGenderOther= contentView.findViewById<TextView>(R.id.tv_gender_other)
        val btnCancel= contentView.findViewById<Button>(R.id.btn_cancle)
        val btnOk= contentView.findViewById<Button>(R.id.btn_ok)

        if(countryAdapter == null)
            countryAdapter = CountryLabelAdapter()

        recyclerView.layoutManager = GridLayoutManager(context, 4);
        recyclerView.adapter = countryAdapter
        countryAdapter?.setOnItemClickListener(::onCountryItemClick)

        iv_country_more?.setOnClickListener(::onCountryMoreClick)
        // Each gender listener passes in the other two TextViews so the handler can reset them to
        // the normal background.
        tvBoy.setOnClickListener{onMaleClick(tvGrill,tvGenderOther,it)}
        tvGrill.setOnClickListener{onFemaleClick(tvBoy,tvGenderOther,it)}
        tvGenderOther.setOnClickListener{onUnknownClick(tvGrill,tvBoy,it)}
        btnCancel.setOnClickListener(::onCancelClick)
        btnOk.setOnClickListener(::onOkClick)
    }

    /**
     * 点击确定
     */
    private fun onOkClick(view: View) {
        val ev = AiRoleSortEvent()
        ev.countryId = selectCountry?.countryId
        ev.sex = sex
        // The event carries a null countryId or a null sex when that part was not chosen.
        callBack?.onSuccess(ev)
        dismiss()
    }

    /**
     * 点击取消
     */
    private fun onCancelClick(view: View) {
        // Cancel sends null to the callback instead of an event.
        callBack?.onSuccess(null)
        dismiss()
    }

    /**
     * 选择未明
     */
    private fun onUnknownClick(first: TextView, second: TextView, view: View) {
        // Highlights the tapped view and resets the other two, so only one gender looks selected.
        // The male and female handlers below do the same with their own value.
        view.setBackgroundResource(R.drawable.bg_shape_item_gender)
        val shapeNomal = R.drawable.bg_sex_item_nomal
        first.setBackgroundResource(shapeNomal)
        second.setBackgroundResource(shapeNomal)
        sex = "UNKNOWN"
    }

    /**
     * 选择男
     */
    private fun onMaleClick(first: TextView, second: TextView, view: View) {
        view.setBackgroundResource(R.drawable.bg_shape_item_gender)
        val shapeNomal = R.drawable.bg_sex_item_nomal
        first.setBackgroundResource(shapeNomal)
        second.setBackgroundResource(shapeNomal)
        sex = "MALE"
    }

    /**
     * 选择女
     */
    private fun onFemaleClick(first: TextView, second: TextView, view: View) {
        view.setBackgroundResource(R.drawable.bg_shape_item_gender)
        val shapeNomal = R.drawable.bg_sex_item_nomal
        first.setBackgroundResource(shapeNomal)
        second.setBackgroundResource(shapeNomal)
        sex = "FEMALE"
    }

    /**
     * 点击更多
     */
    private fun onCountryMoreClick(view: View) {
        // Any tag other than "up" takes the else branch and shows the full countries list,
        // including the unset tag before data loads.
        if ("up" == iv_country_more?.getTag()) {
            iv_country_more?.tag = "down"
            iv_country_more?.setImageResource(R.drawable.ic_arrow_down)
            // Grid positions refer to the list being replaced, so the highlight is cleared.
            // selectCountry is left unchanged here.
            countryAdapter?.setPosition(-1)
            //更多默认取16个
            countryAdapter?.run {
                // For example, with 20 common countries the grid shows indexes 0 to 15, and with
                // 10 it shows all 10.
                if (commonCountries.size>16) setList(commonCountries.subList(0, 16))
                else setList(commonCountries)
            }
        }
        else {
            iv_country_more?.tag = "up"
            iv_country_more?.setImageResource(R.drawable.ic_arrow_up)
            countryAdapter?.setPosition(-1)
            countryAdapter?.setList(countries)
        }
    }

    private fun onCountryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A second tap on the highlighted cell clears both the highlight and the choice. For
        // example, with position 3 selected, a tap on 3 sets -1 and null, while a tap on 5
        // highlights 5 and stores the country at index 5 of the adapter's current list.
        if (countryAdapter?.selectPostion == position) {
            countryAdapter?.setPosition(-1)
            selectCountry = null
        }
        else {
            countryAdapter?.setPosition(position)
            selectCountry =  countryAdapter?.data?.get(position)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The alpha reset runs on every dismiss, whether it comes from OK, Cancel or an outside
        // touch.
        setBackgroundAlpha(context, 1f)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        setBackgroundAlpha(context, 0.5f)
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        setBackgroundAlpha(context, 0.5f)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        setBackgroundAlpha(context, 0.5f)
    }


    fun setBackgroundAlpha(context: Context?, bgAlpha: Float) {
        // Only an Activity context has a window to change, so with any other context the screen is
        // not dimmed.
        if (context is Activity) {
            val lp = context.window.attributes
            lp.alpha = bgAlpha
            // Exactly 1 means fully visible, so the dim flag is cleared. Any other value, here
            // 0.5, adds FLAG_DIM_BEHIND.
            if (bgAlpha == 1f) {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Assigning the attributes back is what applies the new alpha to the window.
            context.window.attributes = lp
        }
    }


    /**
     * 获取国家数据
     */
    fun getCountry(){
        CacheManager.getInstance().run {
            getCountryList(true,object : GetDataListener {
                override fun onSucess(message: Message) {
                    // The cached result arrives in message.obj and is cast directly to
                    // CountryListResponse.
                    var response = message.obj as CountryListResponse
                    commonCountries = response.commoncountrys
                    countries = response.countrys
                    // Sorting uses Country's natural ordering and applies only to the full list;
                    // the common list keeps its received order.
                    Collections.sort(countries)
                    //更多默认取16个
                    if(commonCountries.size>16) countryAdapter?.setList(commonCountries.subList(0, 16))
                    else countryAdapter?.setList(commonCountries)

                    // Marks the collapsed state, so the next arrow tap expands the grid to the
                    // full list.
                    iv_country_more?.tag = "down"
                    countryAdapter?.notifyDataSetChanged()
                }

                // On failure nothing changes: both lists stay empty and the arrow tag stays unset.
                override fun onFail() {
                }
            },null)
        }
    }

    /**
     * Without a callback, OK and Cancel only close the popup.
     */
    fun setCallBack(callBack: SimpleCallBack<AiRoleSortEvent>) {
        this.callBack = callBack
    }


}
