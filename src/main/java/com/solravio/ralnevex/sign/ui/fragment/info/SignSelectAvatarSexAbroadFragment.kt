/*
 * Avatar-and-gender step of the sign-up flow, sharing the activity-scoped SignPerFectInfoViewModel
 * with the other steps. The avatar path arrives from the image picker over LiveEventBus and is
 * filtered by this fragment's TAG. The gender radio group writes "M" or "F" into gender. The
 * continue button is enabled only when both avatarUrl and gender are non-empty, and this is
 * checked on resume and after each gender change. Unlike the plain avatar step, this fragment does
 * not set position.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectAvatarSexAbroadBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils

class SignSelectAvatarSexAbroadFragment : BaseMixFragment<SignFragmentSelectAvatarSexAbroadBinding, SignPerFectInfoViewModel>() {

    /**
     * The picker returns this in config.tag, and results carrying any other tag are skipped.
     */
    var TAG: String? = SignSelectAvatarSexAbroadFragment::class.simpleName
    /**
     * Replaced by each picker result and passed back as the preselection when the picker reopens.
     */
    var selectData: ArrayList<LocalMedia> = ArrayList()

    override fun getLayoutId() = R.layout.sign_fragment_select_avatar_sex_abroad

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this) {
            if (it.type == "SEND_SELCET" && it.config.tag.equals(TAG)) {
                selectData.clear()
                val selectDatas = it.selectDatas
                selectData.addAll(selectDatas)
                if (selectDatas != null && selectDatas.size > 0) {
                    // Only the first item's cutPath is kept. postValue applies it on the main
                    // thread after this callback returns, and an empty result leaves avatarUrl as
                    // it was.
                    viewModel.avatarUrl.postValue(selectDatas[0].cutPath)
                }
            }
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SignSelectAvatarSexAbroadProxyClick()

        dataBinding.tvTitle.text = getString(R.string.sign_abroad_info_avatar_tips)

        // Restores the radio buttons from a gender the ViewModel already holds, for example after
        // navigating back. Any value other than "F" or "M" leaves both buttons as the layout
        // defines them.
        if ("F" == viewModel.gender.value) {
            dataBinding.rbGirl.isChecked = true
            dataBinding.rbBoy.isChecked = false
        }

        if ("M" == viewModel.gender.value) {
            dataBinding.rbGirl.isChecked = false
            dataBinding.rbBoy.isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value) && !StringUtils.isEmpty(viewModel.gender.value)
    }

    inner class SignSelectAvatarSexAbroadProxyClick {

        // 性别选择
        var sexSelect: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedID ->
            val findViewById = radioGroup.findViewById<View>(checkedID) as RadioButton

            // The checked button is identified by comparing its label with rbBoy's text, so any
            // button other than rbBoy counts as "F".
            if (findViewById.text == dataBinding.rbBoy.text) {
                viewModel.gender.value = "M"
            } else {
                viewModel.gender.value = "F"
            }
            // Recomputed here because a gender change does not pass through onResume.
            viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value) && !StringUtils.isEmpty(viewModel.gender.value)
        }


        var selectAvatar: BindingCommand<Any> = BindingCommand<Any>() {
            openPictureSelector()
        }

        /**
         * Same picker setup as the other avatar step. setTag(TAG) is what lets initData recognise
         * the reply.
         */
        private fun openPictureSelector() {
            PictureBuilder.Builder()
                    .engine(GlideEngine.createGlideEngine())
                    .selectionMode(0)
                    .enableCrop(true)
                    .isShowCamera(true)
                    .enableBlur(false)
                    .gotoCroup(true)
                    .setTag(TAG)
                    .showPictureCheck(false)
                    .isOriginalControl(false)
                    .selectDatas(selectData)
                    .iniConfig()
                    .builder()
                    .goSelect(context)
        }
    }
}
