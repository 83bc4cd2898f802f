/*
 * Collects the nickname and gender for a new AI character inside AiCreateActivity's flow, writing
 * both onto that activity rather than keeping them in the fragment. Gender is held as "M", "F" or
 * "U" and shown in three text views, one highlighted and two greyed. The nickname is either typed
 * or filled from viewModel.etContent after a random-name request. Each edit clears
 * viewModel.nickname_check, so the next keyboard close sends the trimmed text to checkName.
 * Submitting moves on to the head-image step only once both values are present.
 */
package com.solravio.ralnevex.chat.ai.ui.createai

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity
import com.solravio.ralnevex.chat.databinding.FragmentAiNicknameBinding
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ToastCustomUtil

class AiNicknameFragment : BaseMixFragment<FragmentAiNicknameBinding, ChatAiViewModel>() {
    override fun getLayoutId() = R.layout.fragment_ai_nickname

    // Last random name put into the field, so it is not applied again when the view is recreated.
    private var appliedRandomName: String? = null

    override fun initView() {
        // Restores the highlight from a gender already stored on the activity, for example when
        // the view is recreated; any value other than "F", "M" or "U" leaves all three views
        // unselected.
        if (!(mActivity as AiCreateActivity).sex.isNullOrEmpty()){
            when((mActivity as AiCreateActivity).sex){
                "F" -> updateGenderSelection(dataBinding.tvGril,dataBinding.tvBoy,dataBinding.tvGenderOther)
                "M" -> updateGenderSelection(dataBinding.tvBoy,dataBinding.tvGril,dataBinding.tvGenderOther)
                "U" -> updateGenderSelection(dataBinding.tvGenderOther,dataBinding.tvBoy,dataBinding.tvGril)
            }
        }
        dataBinding.btnSubmit.setOnClickListener {
            val nickName = dataBinding.etName.text.toString().trim()
            // The nickname is tested first, so with an empty name and no gender only the nickname
            // toast appears; whitespace-only input counts as empty because of the trim.
            if (nickName.isNotEmpty()) {
                if (!(mActivity as AiCreateActivity).sex.isNullOrEmpty()) {
                    nav().navigate(R.id.action_aiNicknameFragment_to_aiHeadImgFragment)
                }else{
                    ToastCustomUtil.showLong(mActivity, getString(R.string.sign_please_select_sex))
                }
            } else {
                ToastCustomUtil.showLong(mActivity, getString(R.string.sign_please_input_nickname))

            }
        }
        dataBinding.tvEditNick.setOnClickListener {
            // The result arrives later through viewModel.etContent and is handled in startObserve.
            viewModel.getRandomName()
        }
        // Same styling as updateGenderSelection(tvBoy, tvGril, tvGenderOther), written inline,
        // followed by storing the code on the activity.
        dataBinding.tvBoy.setOnClickListener {
            it.setBackgroundResource(R.drawable.bg_shape_item_gender)
            dataBinding.tvGril.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvGenderOther.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvBoy.setTextColor(Color.WHITE)
            dataBinding.tvGenderOther.setTextColor(Color.parseColor("#999999"))
            dataBinding.tvGril.setTextColor(Color.parseColor("#999999"))
            (mActivity as AiCreateActivity).sex = "M"
        }
        dataBinding.tvGril.setOnClickListener {
            it.setBackgroundResource(R.drawable.bg_shape_item_gender)
            dataBinding.tvBoy.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvGenderOther.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvGril.setTextColor(Color.WHITE)
            dataBinding.tvGenderOther.setTextColor(Color.parseColor("#999999"))
            dataBinding.tvBoy.setTextColor(Color.parseColor("#999999"))
            (mActivity as AiCreateActivity).sex = "F"
        }
        dataBinding.tvGenderOther.setOnClickListener {
            it.setBackgroundResource(R.drawable.bg_shape_item_gender)
            dataBinding.tvGenderOther.setTextColor(Color.WHITE)
            dataBinding.tvGril.setTextColor(Color.parseColor("#999999"))
            dataBinding.tvBoy.setTextColor(Color.parseColor("#999999"))
            dataBinding.tvGril.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvBoy.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            (mActivity as AiCreateActivity).sex = "U"
        }

        startObserve()

    }

    private fun startObserve() {
        viewModel.etContent.observe(viewLifecycleOwner){
            // setText below fires the TextWatcher, which overwrites the activity nickname with the
            // new random name and clears nickname_check, so the nickname assigned just before is
            // replaced at once.
            if (it!=null && it !== appliedRandomName){
                appliedRandomName = it
                (mActivity as AiCreateActivity).nickname = dataBinding.etName.text.toString().trim()
                dataBinding.etName.setText(it)
            }
        }
        dataBinding.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit, including the setText from a random name, marks the name as unchecked
                // again.
                viewModel.nickname_check = false
                (mActivity as AiCreateActivity).nickname = s.toString().trim()
            }

        })
        // A reported height of 100 or less is treated as the keyboard being closed; the check runs
        // only while nickname_check is false, which every text change restores.
        KeyboardUtils.registerSoftInputChangedListener(mActivity) { height -> //软键盘状态的监听
            if (height <= 100) {
                //收起键盘
                if (!viewModel.nickname_check){
                    viewModel.checkName(dataBinding.etName.text.toString().trim())
                }

            }
        }
    }

    /**
     * Left empty; all setup and observers are wired in initView.
     */
    override fun initData() {
    }

    /**
     * 提取的通用方法，用于更新性别选择的UI状态。
     *
     * @param selectedView 选中的性别视图。
     * @param unselectedView 未选中的性别视图。
     * @param otherUnselectedView 另一个未选中的性别视图。
     */
    fun updateGenderSelection(selectedView: TextView, unselectedView: TextView, otherUnselectedView: TextView) {
        // 设置选中状态的背景
        selectedView.setBackgroundResource(R.drawable.bg_shape_item_gender)

        // 清除未选中视图的背景
        unselectedView.setBackgroundResource(R.drawable.bg_sex_item_nomal)
        otherUnselectedView.setBackgroundResource(R.drawable.bg_sex_item_nomal)

        // 设置文字颜色
        selectedView.setTextColor(Color.WHITE)
        // Both unselected views receive the same grey and the same background, so the order of the
        // last two arguments makes no difference.
        otherUnselectedView.setTextColor(Color.parseColor("#999999"))
        unselectedView.setTextColor(Color.parseColor("#999999"))
    }

}
