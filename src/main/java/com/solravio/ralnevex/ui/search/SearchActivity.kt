/*
 * Search screen, opened through the router path on the class, that lists AI role results for the
 * typed query and shows earlier queries as tappable tags. initView wires the buttons, asks the
 * view model for stored history and builds a paging list helper whose loadList queries the view
 * model by page. startObserve then feeds results back into that helper and rebuilds the tag
 * adapter whenever the history LiveData changes. A button press, a tag tap and helper paging can
 * each call getSearchList, and their results arrive only through the aiListData observer.
 */
package com.solravio.ralnevex.ui.search

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.lib.res.widget.imageview.CardImageView
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.databinding.ActivitySearchBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/app/SearchActivity")
class SearchActivity : BaseMixActivity<ActivitySearchBinding, SearchViewModel>() {

    lateinit var list: List<SearchHisTable>
    /**
     * Created in initView and read by the aiListData observer, so initView must run before results
     * are delivered.
     */
    var recyclerListHelper: RecyclerViewHelper<AiRoleBean>? = null
        get() = field
    /**
     * Status bar styling is applied here, before the layout id is handed back to the base class.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_search
    }

    override fun initView(){
        super.initView()
        dataBinding.btnSearch.setOnClickListener(::performSearch)
        dataBinding.ivDel.setOnClickListener(::clearSearchHistory)
        // Its result arrives through searchHisList, which both the tag click handler and the
        // history observer read.
        viewModel.loadSearchHistory()
        dataBinding.flowlayoutHis.
        setOnTagClickListener { view, i, flowLayout ->
            val text = viewModel.searchHisList.value?.get(i)?.text
            if (!text.isNullOrEmpty()){
                dataBinding.etSearch.setText(text)
                // A tag search always restarts at page 1 but, unlike the button, shows no dialog
                // and saves no history.
                viewModel.getSearchList(text,1)
            }
            true
        }
        recyclerListHelper = object : RecyclerViewHelper<AiRoleBean>(
            dataBinding.clRoot,
            LinearLayoutManager(mActivity),
            R.layout.search_item,
            null,
            false,
            1,
            true
        ) {
            override fun loadList() {
                // Only queries of at least two trimmed characters are sent; for example "a" gives
                // length 1 and an empty page is added instead.
                if (dataBinding.etSearch.text.toString().trim().length > 1) {
                    viewModel.getSearchList(dataBinding.etSearch.text.toString().trim(), pageNo)
                } else {
                    recyclerListHelper?.addDatas(null)
                }
            }

            override fun convertView(helper: BaseViewHolder, item: AiRoleBean) {
                helper.setText(R.id.tv_ai_introduce, item.des)
                // Any sex value other than exactly "MALE" or "FEMALE", including null, shows the
                // "other" label.
                if (item.sex == "MALE") {
                    helper.setText(R.id.tv_sex, getString(R.string.boy))
                } else if (item.sex == "FEMALE") {
                    helper.setText(R.id.tv_sex, getString(R.string.girl))
                } else {
                    helper.setText(R.id.tv_sex, getString(R.string.other))
                }
                helper.setText(R.id.tv_country, item.country)
                helper.setText(R.id.tv_name, item.nickname)

                // A non-empty appBizId marks the item as identified, and the same test picks the
                // chat route on click.
                if (item.appBizId.isNullOrEmpty()) {
                    helper.setVisible(R.id.iv_identity, false)
                } else {
                    helper.setVisible(R.id.iv_identity, true)
                }

                val imageView = helper.getView<CardImageView>(R.id.iv_room_face)
                GlideEngine.createGlideEngine().loadImage(
                    context,
                    item.bigImg,
                    imageView
                )
            }

            override fun onItemClick(helper: BaseViewHolder, item: AiRoleBean) {


                // Items with an appBizId open the AI chat and pass gagaId first, while the rest
                // use the plain chat push with imUser first.
                if (!item.appBizId.isNullOrEmpty()) {
                    JumpChatUtils.pushAiChat(
                        item.gagaId,
                        item.imUser,
                        item.bigImg,
                        item.nickname,
                        item.des,
                        item.config,
                        null,
                        mActivity!!
                    )
                } else {
                    JumpChatUtils.push(
                        item.imUser,
                        item.gagaId,
                        item.bigImg,
                        item.nickname,
                        item.sex,
                        mActivity
                    )
                }
            }

            // Gives 10dp grid gaps, with the start edge and the outer edges included.
            override fun getDiver(): RecyclerView.ItemDecoration {
                val decoration = DefaultDecoration(context)
                decoration.setDivider(SizeUtils.dp2px(10f))
                decoration.startVisible = true
                decoration.includeVisible = true
                decoration.orientation = DividerOrientation.GRID
                return decoration
            }
            // The empty view shows the no-results image and text whenever a load yields no items.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
            }
        }
        dataBinding.back.setOnClickListener(::closePage)
        startObserve()
    }
    private fun closePage(view: View?) {
        finish()
    }
    private fun clearSearchHistory(view: View?) {
        viewModel.cleanSearchList()
    }
    private fun performSearch(view: View?){
        // A query that is blank after trimming shows the hint toast and is neither searched nor
        // saved.
        if (dataBinding.etSearch.text.toString().trim().length < 1) {
            ToastUtil.showLong(mActivity, R.string.search_hint)
        } else {
            // The dialog is dismissed in the aiListData observer, so it stays up until a result or
            // null list arrives.
            showDialog(null)
            viewModel.getSearchList(dataBinding.etSearch.text.toString().trim(), 1)
            viewModel.saveSearchText(dataBinding.etSearch.text.toString().trim())
        }
    }


    private fun startObserve() {
        // A null or empty result is passed on as null, so the helper can show its empty state.
        viewModel.aiListData.observe(this) { mAiListBean: List<AiRoleBean>? ->
            dismissDialog()
            if (!mAiListBean.isNullOrEmpty()) {
                recyclerListHelper?.addDatas(mAiListBean)
            } else {
                recyclerListHelper?.addDatas(null)
            }
        }
        // Each history update builds a new tag adapter from the whole list, and an empty or null
        // list hides the tag row.
        viewModel.searchHisList.observe(this){ list ->
            if (!list.isNullOrEmpty()){
                dataBinding.flowlayoutHis.visibility = View.VISIBLE
                dataBinding.flowlayoutHis.
                adapter = object : TagAdapter<SearchHisTable>(list){
                    override fun getView(parent: FlowLayout, position: Int, historBean: SearchHisTable): View {
                        var tvTag = LayoutInflater.from(mActivity).inflate(
                            R.layout.empty_textview,
                            dataBinding.flowlayoutHis,
                            false
                        ) as TextView
                        tvTag.setText(historBean.text)
                        tvTag.setBackgroundResource(R.drawable.bg_real_chat_input_radius20)
                        // Vertical padding is a third of the horizontal, using integer division;
                        // for example 30px gives 10px top and bottom.
                        val dip2px = Util.dip2px(mActivity, 10f)
                        tvTag.setPadding(dip2px, dip2px / 3, dip2px, dip2px / 3)
                        tvTag.setTextColor(Color.parseColor("#999999"))
                        val params = ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        )
                        // Each tag gets a 5dp margin on every side, so neighbouring tags sit 10dp
                        // apart.
                        val margin = TagFlowLayout.dip2px(mActivity, 5f)
                        params.setMargins(margin, margin, margin, margin)
                        tvTag.layoutParams = params
                        return tvTag
                    }
                }
            }else{
                dataBinding.flowlayoutHis.visibility = View.GONE

            }

        }
    }
}
