/*
 * Fills a user info card dialog from constructor values and from the owning LiveAudienceFragment.
 * convertView first sets visibility and signature text depending on whether userId is the room's
 * gagaId. It then applies rules that can only hide the chat entry, and finally wires the avatar,
 * follow, chat and close taps. The fragment's isFollowing field decides whether a follow tap
 * follows or unfollows.
 */
package com.ralnevex.live.ui.audience

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.service.manager.findService
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.ralnevex.live.R
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader
import kotlin.jvm.internal.Ref

class UserInfoCardDialogListener(
    private val avatarUrl: String,
    private val userId: String,
    private val fragment: LiveAudienceFragment,
    private val sign: Ref.ObjectRef<String>,
    private val cardUserInfo: AiRoleBean, private val imUser: String,
    private val nickName: String, private val displayId: String, private val gagaId: String
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

        ImageLoader.getInstance().loadImage(
            holder.getView(R.id.iv_avatar) as ImageView, Util.getPicUrl(avatarUrl)
        )
        // This is the room owner's own card: chat and mark are shown and manager is hidden. An
        // empty signature falls back to the anchor default text.
        if (userId == fragment.roomInfo.gagaId) {
            holder.getView<View>(R.id.ll_chat).visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_manager).visibility = View.GONE
            holder.getView<View>(R.id.ll_mark).visibility = View.VISIBLE

            if (!StringUtils.isEmpty(sign.element)) {
                holder.setText(R.id.tv_sign, sign.element)
            } else {
                holder.setText(R.id.tv_sign, fragment.getString(R.string.live_anchor_normal))
            }
            ImageLoader.getInstance().loadGIF(
                holder.getView(R.id.iv_mark) as ImageView,
                "file:///android_asset/gif/living.gif"
            )
        } else {
            // For anyone else, mark and follow are hidden. An empty signature shows a prompt to
            // write one only when userId matches the fragment's audienceInfo.id, whose !! throws
            // if that id is null.
            holder.getView<View>(R.id.ll_mark).visibility = View.GONE
            holder.getView<View>(R.id.ll_follow).visibility = View.GONE
            holder.getView<View>(R.id.ll_chat).visibility = View.VISIBLE

            if (!StringUtils.isEmpty(sign.element)) {
                holder.setText(R.id.tv_sign, sign.element)
            } else {
                if (userId == StringUtils.stringValue(fragment.audienceInfo.id!!)) {
                    holder.setText(R.id.tv_sign, fragment.getString(R.string.live_write_sign_tip))
                } else {
                    holder.setText(R.id.tv_sign, fragment.getString(R.string.live_sign_normal))
                }
            }
        }

        // The avatar opens the personal centre only when gagaId is non-empty.
        holder.getView<View>(R.id.iv_avatar).setOnClickListener { v: View? ->
            if (!StringUtils.isEmpty(
                    gagaId
                )
            ) {
                findService().toPersonalCenter(gagaId, false)
            }
        }
        holder.getView<View>(R.id.rl_anchor_guard_star).visibility = View.GONE

        val ivLevel = holder.getView(R.id.iv_user_vip) as ImageView
        // The level is compared as a string, so the badge appears only for exactly "30".
        if (cardUserInfo.level == "30") {
            ivLevel.visibility = View.VISIBLE
            ivLevel.setImageResource(R.drawable.vip_vip)
        } else {
            ivLevel.visibility = View.GONE
        }


        // These checks run after the branch above, so they override its VISIBLE setting for chat.
        // currentgagaInfo must be non-null or the !! throws.
        if (userId == BaseManager.currentgagaInfo!!.gagaId) {
            holder.getView<View>(R.id.ll_chat).visibility = View.GONE
        }
        if (StringUtils.isEmpty(imUser)) {
            holder.getView<View>(R.id.ll_chat).visibility = View.GONE//如果没有imid 也不可聊天
        }
        // Manager stays hidden in every case, whatever the branch set.
        holder.getView<View>(R.id.ll_manager).visibility = View.GONE
        holder.setText(R.id.tv_nick_name, nickName)

        holder.setText(R.id.tv_id, "ID:$displayId")
        // isFollowing is read at tap time, and the follow views are passed in so the fragment can
        // update them in place.
        holder.setOnClickListener(R.id.ll_follow) { v: View? ->
            if (fragment.isFollowing) {
                fragment.unfollowAnchor(
                    holder.getView(R.id.ll_follow),
                    holder.getView(R.id.tv_follow) as TextView
                )
            } else {
                fragment.careAnchor2(
                    holder.getView(R.id.ll_follow),
                    holder.getView(R.id.tv_follow) as TextView, true
                )
            }
        }
        // fragment.activity!! throws if the fragment is detached when chat is tapped.
        holder.setOnClickListener(R.id.ll_chat) { v: View? ->
            JumpChatUtils.push(
                imUser,
                gagaId, avatarUrl, nickName, cardUserInfo.genderId, fragment.activity!!
            )
        }

        holder.setOnClickListener(R.id.iv_cancel) { v: View? -> dialog.dismiss() }


    }
}
