/*
 * Handles the avatar step: it greets the user by nickname, opens a cropping picture selector, and
 * stores the first cropped image path as avatarUrl in the activity-scoped view model. The selector
 * is tagged with TAG, and results come back through a LiveEventBus RefreshPictureSelectModel event
 * that is accepted only when its type and tag match. On resume the fragment sets position 2 and
 * enables the button only once an avatar path exists.
 */
package com.solravio.ralnevex.sign.ui.fragment.info

import android.text.Html
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectAvatarChinaBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils
import androidx.lifecycle.ViewModelStoreOwner

class SignSelectAvatarChinaFragment : BaseMixFragment<SignFragmentSelectAvatarChinaBinding, SignPerFectInfoViewModel>() {
    /**
     * TAG is sent with the selector config and compared in initData, so selection events tagged
     * for other screens are ignored.
     */
    var TAG: String? = SignSelectAvatarChinaFragment::class.simpleName
    /**
     * selectData holds the latest selection, is passed back into the selector as preselected
     * items, and is replaced whole on every matching event.
     */
    var selectData: ArrayList<LocalMedia> = ArrayList()
    override fun getLayoutId(): Int = R.layout.sign_fragment_select_avatar_china

    override fun initView() {
        dataBinding.viewModel=viewModel
        dataBinding.click=SelectAvatarChinaProxyClick()
        // When StringUtils.getCharLength reports more than 20 for the nickname, the sign_feed
        // string is appended inside the title. Because of !!, a null nickname throws.
        if( StringUtils.getCharLength(viewModel.nickname.value)>20){
            // The angle brackets are replaced with numeric entities so that Html.fromHtml shows
            // them as text instead of reading the nickname as markup.
            dataBinding.tvTitle.text = Html.fromHtml(getString(R.string.sign_photograph, viewModel.nickname.value!!.replace("<", "&#060;").replace(">", "&#062;")+getString(R.string.sign_feed)))
        }else{
            dataBinding.tvTitle.text = Html.fromHtml(getString(R.string.sign_photograph, viewModel.nickname.value!!.replace("<", "&#060;").replace(">", "&#062;")))
        }
    }

    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this){
            if (it.type == "SEND_SELCET" && it.config.tag.equals(TAG)) {
                selectData.clear()
                var selectDatas = it.selectDatas
                selectData.addAll(selectDatas)
                // Only the first item's cutPath is used, and an empty or null selection leaves
                // avatarUrl unchanged.
                if (selectDatas != null && selectDatas.size > 0) {
                    viewModel.avatarUrl.postValue(selectDatas[0].cutPath)
                }
            }
        }
    }

    inner class SelectAvatarChinaProxyClick{

        var selectAvatar = BindingCommand<Any>(BindingAction{
            openPictureSelector()
        })

        /**
         * 打开图片选择
         */
        private fun openPictureSelector(){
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

    override fun onResume() {
        super.onResume()
        viewModel.position.value = 2
        // Because the observer sets avatarUrl with postValue, this check on resume is what enables
        // the button when the user comes back from the selector.
        viewModel.btnEnable.value=!StringUtils.isEmpty(viewModel.avatarUrl.value)
    }
}
