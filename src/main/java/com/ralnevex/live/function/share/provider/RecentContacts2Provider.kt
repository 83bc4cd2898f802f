/*
 * Binds a recent-contact entry into a row of a multi-type list adapter: convert shows the avatar
 * and nickname, or a share icon with the "more" label when isMore is set, and a tap passes the
 * entry to LiveShareManager.shareToContact, even for the "more" entry.
 */
package com.ralnevex.live.function.share.provider

import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnevex.live.R
import com.ralnevex.live.function.share.LiveShareManager
import com.ralnevex.live.function.share.entify.ShareRecentContact
import com.dalvotor.lib.glide.image.ImageLoader

class RecentContacts2Provider : BaseItemProvider<ShareRecentContact>() {
    override val layoutId: Int get() {
        return R.layout.layout_live_share_recent_contact
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: ShareRecentContact) {
        ImageLoader.getInstance().loadImage(
                helper.getView<ImageView>(R.id.avatar),
                if (item.isMore) R.drawable.ic_launcher_share else item.avatar
        )
        helper.setText(R.id.name, if (item.isMore)  context.resources.getString(R.string.browser_more) else item.nickName)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ShareRecentContact, position: Int) {
        // The adapter context is unwrapped one level through ContextWrapper.baseContext and cast
        // to AppCompatActivity; either cast throws ClassCastException if the host context isn't
        // built that way.
        LiveShareManager.instance.shareToContact((context as ContextWrapper).baseContext as AppCompatActivity, data)
    }

}
