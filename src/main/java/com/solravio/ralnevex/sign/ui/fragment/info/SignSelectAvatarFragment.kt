/*
 * Avatar step of a profile-completion flow. It opens a cropping image picker. The result comes
 * back over LiveEventBus, and the first image's crop path goes into avatarUrl of the
 * activity-scoped SignPerFectInfoViewModel. initData must register the observer before any
 * selection can arrive. onResume marks this as step 2 and enables the continue button once an
 * avatar path exists.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import android.text.Html

import androidx.lifecycle.ViewModelStoreOwner

import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectAvatarBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils

class SignSelectAvatarFragment : BaseMixFragment<SignFragmentSelectAvatarBinding, SignPerFectInfoViewModel>() {

    /**
     * Sent to the picker through setTag and compared with the config tag that comes back, so
     * results that other screens requested on the same bus are ignored.
     */
    var TAG: String? = SignSelectAvatarFragment::class.simpleName
    /**
     * Holds the last selection and is handed back to the picker, so the picker reopens with that
     * image already selected.
     */
    var selectData: ArrayList<LocalMedia> = ArrayList()

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_avatar

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this) {
            if (it.type == "SEND_SELCET" && it.config.tag.equals(TAG)) {
                selectData.clear()
                val selectDatas = it.selectDatas
                selectData.addAll(selectDatas)
                if (selectDatas != null && selectDatas.size > 0) {
                    // Only the first item's cutPath is kept. postValue applies it on the main
                    // thread after this callback, and an empty result leaves the previous
                    // avatarUrl in place.
                    viewModel.avatarUrl.postValue(selectDatas[0].cutPath)
                }
            }
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SelectAvatarProxyClick()

        // When getCharLength reports more than 20, the sign_feed string is appended after the
        // escaped nickname. Otherwise the nickname alone fills the sign_photograph placeholder.
        if (StringUtils.getCharLength(viewModel.nickname.value) > 20) {
            // Angle brackets become numeric character references, so Html.fromHtml shows them as
            // literal text instead of parsing the nickname as markup.
            dataBinding.tvTitle.text = Html.fromHtml(
                    getString(
                            R.string.sign_photograph,
                            "${viewModel.nickname.value!!
                                    .replace("<", "&#060;")
                                    .replace(">", "&#062;")}${getString(R.string.sign_feed)}"
                    )
            )
        } else {
            dataBinding.tvTitle.text = Html.fromHtml(
                    getString(
                            R.string.sign_photograph,
                            viewModel.nickname.value!!
                                    .replace("<", "&#060;")
                                    .replace(">", "&#062;")
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.position.value = 2
        // Re-checked on every resume, so coming back from the picker or from another step reflects
        // the avatarUrl the ViewModel holds now.
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value)
    }


    inner class SelectAvatarProxyClick {

        var selectAvatar: BindingCommand<Any> = BindingCommand<Any>() {
            openPictureSelector()
        }

        /**
         * Crop and camera are enabled. TAG ties the reply to this fragment, and selectData
         * supplies the preselection.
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
