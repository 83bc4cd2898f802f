/*
 * Binds an external share target into the same fixed-width cell used by the recent-contacts bar
 * and runs the matching share action when tapped. convert takes the icon and label from the item's
 * LiveShareType. onClick first handles in-app posting, copying the live link or the system
 * chooser. Then, in a separate pass, it builds a ShareObj for Facebook or Twitter and hands it to
 * ShareManager. Each link-based action gets its live link from H5Utils.getLiveLink, using the
 * anchor id and promote code of liveShareEntity, each falling back to an empty string. Each click
 * that completes ends by dismissing the share panel.
 */
package com.ralnevex.live.function.share.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.h5.H5Utils
import com.solravio.ralnevex.base.service.manager.findService
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.utils.ClipBoardHelper
import com.solravio.ralnevex.base.utils.ContextUtils
import com.luck.picture.lib.tools.ToastUtils
import com.ralnevex.live.R
import com.ralnevex.live.function.share.LiveShareManager
import com.ralnevex.live.function.share.LiveShareType
import com.ralnevex.live.function.share.entify.ShareExternal
import com.dalvotor.lib.base.utils.FileShare
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.share.share.ShareCallback
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

class ShareExternalProvider : BaseItemProvider<ShareExternal>() {
    override val layoutId: Int get() {
        return R.layout.layout_live_share_bottom_item
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: ShareExternal) {
        val type = item.type
        val root =   helper.getView<ConstraintLayout>(R.id.root)
        val layoutParams = root.layoutParams
        layoutParams.width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 30f))/5
        root.layoutParams = layoutParams

        // With a null type the loader receives null, and the label is only set when the type is
        // known.
        ImageLoader.getInstance().loadImage(
            helper.getView<ImageView>(R.id.avatar),
             type?.iconId
        )
        if (type != null) {
            helper.setText(R.id.name, type.iconNameStringResId)
        }
    }

    /**
     * Only the global-circle branch checks for a null activity; the copy, chooser and platform
     * actions require one, since activity!! throws NullPointerException and the final dismiss is
     * then not reached.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onClick(helper: BaseViewHolder, view: View, data: ShareExternal, position: Int) {
        val activity = ContextUtils.getActivity(context)
        when(data.type) {
            LiveShareType.GJQ, LiveShareType.GJQ_FOREIGN -> {
                // 分享到全球圈
                if (activity != null) {
                    // Posts to the in-app global circle with a localized title, a content string
                    // formatted with the anchor's nickname, the cover image and the anchor id.
                    findService().shareToPublishNews(
                            true,
                            3,
                        "", activity.getString(R.string.live_share_title_global_circle),
                            activity.getString(R.string.live_share_content_global_circle, data.liveShareEntity?.anchorNickName ?: ""),
                            data.liveShareEntity?.cover ?: "", "",  data.liveShareEntity?.anchorId, 0, ""
                    )
                }
            }
            LiveShareType.FZLJ, LiveShareType.FZLJ_FOREIGN -> {
                // 复制链接
                ClipBoardHelper.copyToClipBoard(activity!!, H5Utils.getLiveLink(
                        data.liveShareEntity?.anchorId ?: "",
                        data.liveShareEntity?.promoteCode ?: ""
                ))
                ToastUtils.toast(activity, R.string.live_copied)
            }
            LiveShareType.MORE, LiveShareType.MORE_FOREIGN -> {
                // 更多
                FileShare.with(activity!!)
                        .setContentType("text/plain")
                        .setTitle("ShareTo")
                        .setTextContent(H5Utils.getLiveLink(data.liveShareEntity?.anchorId ?: "", data.liveShareEntity?.promoteCode ?: ""))
                        .forcedUseSystemChooser(true)
                        .build()
                        .share();
            }
            else -> {}
        }

        // A second dispatch on the type: only FACEBOOK and TWITTER yield a ShareObj, so types
        // handled by the first when leave it null and skip the platform share.
        var shareObj : ShareObj? = null
        when(data.type) {
            LiveShareType.FACEBOOK -> { shareObj = ShareObj(DalvotorPlatform.FACEBOOK)}
            LiveShareType.TWITTER -> { shareObj = ShareObj(DalvotorPlatform.TWITTER)}
            else -> {}
        }
        if (data.type != null) {
            L.d("分享到App: shareObj: $shareObj")
        }
        // Content and description get the same nickname-formatted text, and the image is the live
        // cover or an empty string.
        if (shareObj != null) {
            shareObj?.shareContent = activity!!.getString(R.string.live_share_content_global_circle, data.liveShareEntity?.anchorNickName ?: "")
            shareObj?.shareTitle = activity!!.getString(R.string.live_share_other_app_title)
            shareObj?.shareLinkUrl = H5Utils.getLiveLink(
                    data.liveShareEntity?.anchorId ?: "",
                    data.liveShareEntity?.promoteCode ?: ""
            )
            shareObj?.shareImageUrl = data.liveShareEntity?.cover ?: ""
            shareObj?.shareDescription =activity!!.getString(R.string.live_share_content_global_circle, data.liveShareEntity?.anchorNickName ?: "")
            L.d("分享到App: shareObj: $shareObj")

            shareObj?.let {
                // All three callbacks are empty, so cancel, failure and success all end the same
                // way here.
                ShareManager.share(activity!!, it, object : ShareCallback {
                    override fun shareCancel(sharePlateForm: DalvotorPlatform) {
                    }

                    override fun shareFailed(sharePlateForm: DalvotorPlatform?, message: String, errorCode: Int) {
                    }

                    override fun shareSuccess(sharePlateForm: DalvotorPlatform) {
                    }
                })
            }
        }

        // Runs after whichever action fired, including types that neither when matches.
        LiveShareManager.instance.dismiss(true)
    }
}
