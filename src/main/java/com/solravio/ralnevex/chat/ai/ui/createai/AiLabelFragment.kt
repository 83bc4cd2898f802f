/*
 * Lets the user give the AI being created either one first-level label plus up to three
 * second-level labels, or a free-text story background. Every choice is written onto the hosting
 * AiCreateActivity (selectFirstLabel, selectTwoLabelList, storyBg), and the submit check reads it
 * back from there, so the host must be that activity. The ViewModel delivers label lists and
 * AI-written text through LiveData observed in startObserve. Its selectLabel list is shared by the
 * second grid's click handler, the selected-tag flow layout and the persona sent by writeAi.
 */
package com.solravio.ralnevex.chat.ai.ui.createai

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.ai.dialogs.DropDownPopup
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity
import com.solravio.ralnevex.chat.ai.ui.adapter.LabelAdapter
import com.solravio.ralnevex.chat.ai.ui.adapter.LabelMultipleChoiceAdapter
import com.solravio.ralnevex.chat.databinding.FragmentAiLabelBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.ToastUtil

class AiLabelFragment : BaseMixFragment<FragmentAiLabelBinding, ChatAiViewModel>() {
    var labelAdapter: LabelAdapter? = null
    var label2Adapter: LabelMultipleChoiceAdapter? = null
    var language: String? = null
    /**
     * Index of the tapped first-level label; -1 until the first tap.
     */
    var selectPosition = -1
    /**
     * The last AI text put into the editor. It is a field, so it outlives view recreation, which
     * keeps a replayed LiveData value from overwriting later edits.
     */
    private var appliedAiText: String? = null
    fun onBackClick(view: View) {
        navigationBack(view)
    }

    /**
     * Label mode is detected by the first grid being visible; a tap there switches to story mode,
     * otherwise back to label mode.
     */
    fun onWriteSelfClick(view: View) {
        //switch
        if (dataBinding.recyclerLabel.visibility == View.VISIBLE) {
            switchStoryMode(true)
        } else {
            switchStoryMode(false)
        }
    }

    /**
     * The first label is always required. Second-level labels are required only while storyBg is
     * null or empty, so a written background stands in for them.
     */
    fun onSubmitClick(view: View) {
        if ((mActivity as AiCreateActivity).selectFirstLabel == null) {
            ToastUtil.showLong(mActivity, getString(R.string.label_hit));
            return
        }
        if ((mActivity as AiCreateActivity).storyBg.isNullOrEmpty()) {
            if ((mActivity as AiCreateActivity).selectTwoLabelList == null) {
                ToastUtil.showLong(mActivity, getString(R.string.ai_introduce_hint));
                return
            }
            // After refreshSelectedTags this list is the same object as viewModel.selectLabel, so
            // deselecting every tag yields size 0 rather than null.
            if ((mActivity as AiCreateActivity).selectTwoLabelList!!.size < 1) {
                ToastUtil.showLong(mActivity, getString(R.string.ai_introduce_hint));
                return
            }
        }

        nav().navigate(R.id.action_aiLabelFragment_to_aiPublicPrivateFragment)
    }

    /**
     * Asks for a new multiple-choice set from viewModel.allLabel; it arrives through
     * lableMultipChoiceData and replaces the second grid's list.
     */
    fun onRefreshClick(view: View) {
        viewModel.getMultipData(viewModel.allLabel)
    }

    /**
     * Joins the selected label names with commas, e.g. A and B give "A,B". With none selected,
     * persona stays null and an empty string is sent. Nickname, language and sex must be set
     * beforehand, since they are asserted non-null. The reply comes back through speakerAiText.
     */
    fun onEditAiClick(view: View) {
        var persona: String? = null
        for(bean: LableBean in viewModel.selectLabel){
            if (persona == null) persona = "${bean.name}"
            else{
                persona = "${persona},${bean.name}"
            }
        }
        viewModel.writeAi(
            (mActivity as AiCreateActivity).nickname!!,
            language!!,
            (mActivity as AiCreateActivity).sex!!,
            persona ?: "",
            dataBinding.etStoryBackground.text.toString().trim()
        )
    }

    /**
     * The shown names come from R.array.languages, but the chosen index is looked up in
     * Common.languages_server, so both arrays must be in the same order.
     */
    fun onTranslationClick(view: View) {
        var list = mActivity.resources.getStringArray(R.array.languages).toMutableList()
        DropDownPopup(mActivity,
            dataBinding.ivTranslation,
            list,
            {
                // Each list item is shown as its own text.
                it
            }) { value, pos ->
            language = Common.languages_server[pos]
        }.show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_ai_label

    /**
     * Both requests answer through LiveData, so the grids fill once startObserve has subscribed.
     */
    override fun initData() {
        viewModel.getLableTitle()
        viewModel.getLableSelect()
    }

    override fun initView() {
        // Starts from the server language code for the device; the translation popup can override
        // it.
        language = Util.getLanguage_Server(mActivity)

        // Restores a background kept on the activity, e.g. after navigating back. setText fires
        // the TextWatcher, which writes the same trimmed text back to storyBg.
        if (((mActivity as AiCreateActivity).storyBg == null || "".equals((mActivity as AiCreateActivity).storyBg)) == false) {
            (mActivity as AiCreateActivity).storyBg?.let {
                dataBinding.etStoryBackground.setText(
                    it
                )
            }
        }
        // The screen always opens in label mode, even when a background was restored.
        switchStoryMode(false);
        (mActivity as AiCreateActivity).setBackVisible(true)
        dataBinding.tvFirstTitle.text = (mActivity as AiCreateActivity).nickname
        dataBinding.btnBack.setOnClickListener {
            onBackClick(it)
        }
        dataBinding.tvWriteSelfContent.setOnClickListener {
            onWriteSelfClick(it)
        }
        dataBinding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        dataBinding.tvUndate.setOnClickListener {
            onRefreshClick(it)
        }
        dataBinding.etStoryBackground.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the trimmed length, so "  hi " shows "2/1000". This local
                // shadows the count parameter.
                var count = s.toString().trim().length
                dataBinding.tvEditStoryCount.text = "$count/1000"
                (mActivity as AiCreateActivity).storyBg = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The adapters are kept in fields and built only once, so they survive view recreation and
        // are just re-attached below.
        if (labelAdapter == null) {
            labelAdapter = LabelAdapter(viewModel)
        }
        if (label2Adapter == null) {
            label2Adapter = LabelMultipleChoiceAdapter(viewModel)
        }
        // Both grids lay out four labels per row.
        dataBinding.recyclerLabel.layoutManager = GridLayoutManager(mActivity, 4)
        dataBinding.recyclerLabel.adapter = labelAdapter
        dataBinding.recyclerLabel2.layoutManager = GridLayoutManager(mActivity, 4)
        dataBinding.recyclerLabel2.adapter = label2Adapter

        dataBinding.tvEditAi.setOnClickListener {
            onEditAiClick(it)
        }
        dataBinding.ivTranslation.setOnClickListener {
            onTranslationClick(it)
        }

        // Single choice: the adapter highlights the tapped position and the bean at that position
        // becomes the activity's first label.
        labelAdapter?.setOnItemClickListener { adapter, view, position ->
            selectPosition = position
            labelAdapter?.setPosition(position)
            (mActivity as AiCreateActivity).selectFirstLabel =
                labelAdapter?.data?.get(selectPosition)
        }
        label2Adapter?.setOnItemClickListener { adapter, view, position ->
            //判断是否选中;
            if (label2Adapter!!.data[position].isSelect == false) {
                // The limit is checked only when selecting. With three already chosen, a fourth
                // tap shows a toast and changes nothing, while tapping a chosen label still
                // removes it.
                if (viewModel.selectLabel.size >= 3) {
                    ToastUtil.showLong(mActivity, R.string.hobbit_limit_text)
                    return@setOnItemClickListener
                }
                label2Adapter!!.data[position].isSelect =
                    !label2Adapter!!.data[position].isSelect
                label2Adapter?.setPosition(position)
                viewModel.selectLabel?.add(label2Adapter!!.data[position])
            } else {
                // On deselect the bean is removed before its flag is flipped. The remove works as
                // long as the list holds this same bean.
                viewModel.selectLabel?.remove(label2Adapter!!.data[position])
                label2Adapter!!.data[position].isSelect =
                    !label2Adapter!!.data[position].isSelect
                label2Adapter?.setPosition(position)
            }
            // Runs after every toggle so the flow layout and the activity's list match
            // selectLabel.
            refreshSelectedTags()
        }
        startObserve()

    }

    /**
     * True shows the editor, counter, AI-write and translation controls and hides the first grid
     * and the second-level section; false does the reverse. The headings change with the mode, and
     * the label-mode tip is filled in with the nickname.
     */
    fun switchStoryMode(isStoryMode: Boolean) {
        if (isStoryMode) {
            dataBinding.recyclerLabel.visibility = View.GONE
            dataBinding.etStoryBackground.visibility = View.VISIBLE
            dataBinding.tvEditStoryCount.visibility = View.VISIBLE
            dataBinding.tvEditAi.visibility = View.VISIBLE
            dataBinding.ivTranslation.visibility = View.VISIBLE
            dataBinding.tvLabeltip2.visibility = View.GONE
            dataBinding.tvLabeltip3.visibility = View.GONE
            dataBinding.tvUndate.visibility = View.GONE
            dataBinding.rlLabel2.visibility = View.GONE
            dataBinding.rlLabel3.visibility = View.GONE
            dataBinding.tvWriteSelfTitle.text = getString(R.string.or_selet_label)
            dataBinding.tvWriteSelfTip.text = getString(R.string.or_selet_label_tip)
            dataBinding.tvTwoTitle.text = getString(R.string.what_story)
        } else {
            dataBinding.recyclerLabel.visibility = View.VISIBLE
            dataBinding.etStoryBackground.visibility = View.GONE
            dataBinding.tvEditStoryCount.visibility = View.GONE
            dataBinding.tvEditAi.visibility = View.GONE
            dataBinding.ivTranslation.visibility = View.GONE
            dataBinding.tvLabeltip2.visibility = View.VISIBLE
            dataBinding.tvLabeltip3.visibility = View.VISIBLE
            dataBinding.tvUndate.visibility = View.VISIBLE
            dataBinding.rlLabel2.visibility = View.VISIBLE
            dataBinding.rlLabel3.visibility = View.VISIBLE
            dataBinding.tvWriteSelfTitle.text =getString(R.string.or_self_write)
            dataBinding.tvWriteSelfTip.text = getString(R.string.or_self_write_tip,(mActivity as AiCreateActivity).nickname)
            dataBinding.tvTwoTitle.text = getString(R.string.what_feature)
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added afresh on each initView.
     */
    private fun startObserve() {
        viewModel.lableListData.observe(viewLifecycleOwner) {
            labelAdapter?.setList(it)
        }
        viewModel.lableMultipChoiceData.observe(viewLifecycleOwner) {
            label2Adapter?.setList(it)
        }
        // An empty result is ignored so the user's existing text is kept. A non-empty one goes
        // through the TextWatcher into storyBg. A result already applied is not applied again.
        viewModel.speakerAiText.observe(viewLifecycleOwner) {
            // The check compares by reference (!==), so an equal string delivered as a new object
            // is still applied.
            if (!it.isNullOrEmpty() && it !== appliedAiText) {
                appliedAiText = it
                dataBinding.etStoryBackground.setText(it)
            }
        }
    }

    /**
     * The activity receives the ViewModel's list itself, not a copy, and a new TagAdapter is built
     * over it on each call.
     */
    fun refreshSelectedTags() {
        (mActivity as AiCreateActivity).selectTwoLabelList = viewModel.selectLabel
        dataBinding.flowlayoutSelectLabel.adapter = object : TagAdapter<LableBean>(
            viewModel.selectLabel
        ) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                historBean: LableBean
            ): View {
                // Inflated against the flow layout for its layout params but not attached; the
                // flow layout adds the returned view itself.
                val historView = LayoutInflater.from(mActivity).inflate(
                    R.layout.empty_textview,
                    dataBinding.flowlayoutSelectLabel,
                    false
                ) as TextView
                historView.text = historBean.name
                historView.setBackgroundResource(R.drawable.bg_real_chat_input_radius20)
                // The horizontal padding is 10dp and the vertical padding a third of that, e.g. p
                // = 30 px gives 10 px top and bottom.
                val p = Util.dip2px(mActivity, 10f)
                historView.setPadding(p, p / 3, p, p / 3)
                historView.setTextColor(Color.parseColor("#999999"))
                // 设置TextView实现间距等
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                // A 5dp margin on every side sets the gap between tags, and these params replace
                // the inflated ones.
                layoutParams.setMargins(
                    TagFlowLayout.dip2px(mActivity, 5f),
                    TagFlowLayout.dip2px(mActivity, 5f),
                    TagFlowLayout.dip2px(mActivity, 5f),
                    TagFlowLayout.dip2px(mActivity, 5f)
                )
                historView.layoutParams = layoutParams
                return historView
            }
        }
    }
}
