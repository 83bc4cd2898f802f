/*
 * Lets the user pick a union from a list and returns it to the caller. Tapping a row's join button
 * puts that row's UnionBean in the result Intent under "union", sets RESULT_OK and finishes. The
 * screen reuses the AI-voice select layout and hides that layout's filter tabs and submit button.
 * Loading happens in two steps: the helper's loadList asks the view model to fetch, and the
 * unionList LiveData watched in startObserve passes the results to the helper.
 */
package com.ralnevex.live.ui.anchor

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.databinding.ActivityAiVoiceSelectBinding
import com.ralnevex.live.R
import com.ralnevex.live.beans.UnionBean
import com.ralnevex.live.viewmodel.TradeUnionViewModel
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/live/TradeUnionSelectActivity")
class TradeUnionSelectActivity :
    BaseMixActivity<ActivityAiVoiceSelectBinding, TradeUnionViewModel>() {
    var TAG: String = TradeUnionSelectActivity::class.java.name
    /**
     * Stays -1 until a row or its join button is tapped.
     */
    var selectPosition: Int = -1
    var recyclerListHelper: RecyclerViewHelper<UnionBean>? = null
    var selectType = ""

    private fun onBackClick(view: View) {
        finish()
    }

    override fun getLayoutId(): Int {
        // Status bar appearance is set here, before the layout is returned.
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_ai_voice_select
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()

        recyclerListHelper = object :


            RecyclerViewHelper<UnionBean>(
                dataBinding.recyclerView,
                LinearLayoutManager(this),
                R.layout.item_union_select,
            null,
            1,
            true
        ) {

            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                val decoration = DefaultDecoration(context)
                decoration.setColor(ContextCompat.getColor(context, R.color.translate))
                decoration.setDivider(SizeUtils.dp2px(8f))
                decoration.setStartVisible(true)
                decoration.setIncludeVisible(true)
                decoration.setOrientation(DividerOrientation.GRID)
                return decoration
            }

            override fun loadList() {
                // Clamps pageNo to no lower than firstPageNo; getTradeUnionList takes no page
                // argument, so every call asks for the same list.
                if (pageNo <= firstPageNo) {
                    pageNo = firstPageNo
                }
                viewModel.getTradeUnionList()
            }

            override fun convertView(helper: BaseViewHolder, item: UnionBean) {
                helper.setText(R.id.tv_name,item.unionName)
                helper.getView<TextView>(R.id.btn_join).setOnClickListener {
                    selectPosition=helper.layoutPosition
                    val data = Intent()
                    // The bean itself goes into the Intent, so UnionBean must fit a putExtra
                    // overload such as Parcelable or Serializable.
                    data.putExtra("union",recyclerListHelper!!.dataList[selectPosition])
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }

            // A plain row tap only records the position and refreshes the list; only the join
            // button returns a result.
            override fun onItemClick(helper: BaseViewHolder, item: UnionBean) {
                    selectPosition=helper.layoutPosition
                    notifyDataSetChanged()

            }

        }


        dataBinding.back.setOnClickListener { onBackClick(it) }
        // These views belong to the shared layout and have no use on this screen.
        dataBinding.tvAll.visibility = View.GONE
        dataBinding.tvBoy.visibility = View.GONE
        dataBinding.tvGril.visibility = View.GONE
        dataBinding.btnSubmit.visibility= View.GONE
        dataBinding.tvTitle.text=getString(R.string.select_guild_hint)
        // Runs after recyclerListHelper is assigned, so data emitted from now on has a helper to
        // go to.
        startObserve()


    }

    private fun startObserve() {
        viewModel.unionList.observe(this, Observer {
            // Null or empty emissions are ignored, so the list is left unchanged; the empty view
            // is set in beforeLoad.
            if(it.isNullOrEmpty()) return@Observer
            if (recyclerListHelper != null) {
                recyclerListHelper!!.addDatas(it)
            }
        })
    }


}
