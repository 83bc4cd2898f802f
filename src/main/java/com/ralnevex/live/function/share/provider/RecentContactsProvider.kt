/*
 * Binds a recent-contact entry into a fixed-width cell of a share bar. convert sizes the cell to a
 * fifth of the usable screen width, then loads either a "more" icon or the contact's avatar and
 * sets the matching label. A tap on the "more" cell opens the full recent-contacts dialog through
 * LiveShareManager, and any other cell shares straight to that contact.
 */
package com.ralnevex.live.function.share.provider

import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnevex.live.R
import com.ralnevex.live.function.share.LiveShareManager
import com.ralnevex.live.function.share.entify.ShareRecentContact
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils

class RecentContactsProvider : BaseItemProvider<ShareRecentContact>() {
    override val layoutId: Int get() {
        return R.layout.layout_live_share_bottom_item
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: ShareRecentContact) {
        val root =   helper.getView<ConstraintLayout>(R.id.root)
        val layoutParams = root.layoutParams
        // Fits five cells across after 30dp of padding, with integer division dropping the
        // remainder: on a 1080px screen at density 3, dp2px gives 90, so each cell is (1080 - 90)
        // / 5 = 198px.
        layoutParams.width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 30f))/5
        root.layoutParams = layoutParams
        if (item.isMore) {
            ImageLoader.getInstance().loadImage(
                    helper.getView<ImageView>(R.id.avatar),
                    R.drawable.ic_live_share_more
            )
        } else {
            // isMore is false in this branch, so the contact's avatar is what gets loaded.
            ImageLoader.getInstance().loadImage(
                    helper.getView<ImageView>(R.id.avatar),
                    if (item.isMore) R.drawable.ic_launcher_share else item.avatar
            )
        }
        helper.setText(R.id.name, if (item.isMore)  context.resources.getString(R.string.browser_more) else item.nickName)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ShareRecentContact, position: Int) {
        // Both branches reach the activity by unwrapping the adapter context once and casting it,
        // and the dialog is opened with null as its second argument.
        if (data.isMore) {
            LiveShareManager.instance.showRecentContactsDialog((context as ContextWrapper).baseContext as AppCompatActivity, null)
        } else {
            LiveShareManager.instance.shareToContact((context as ContextWrapper).baseContext as AppCompatActivity, data)
        }
    }

}
