/*
 * Displays a centered popup holding a banner pager of AI roles; each page shows a role's label,
 * nickname and large image, with its own close and chat buttons. newInstance packs the roles into
 * the arguments under "list", and onCreate copies them into roleList. onCreateView inflates the
 * binding, and initView hands roleList to the banner helper, whose convertView fills every page.
 * onStart sizes the window to 70% of the screen width and dims the background, and show adds the
 * dialog only if no instance with the same tag is attached.
 */
package com.solravio.ralnevex.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.databinding.DialogRecommendBinding
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.click.AntiShake

class RecommendDialog : DialogFragment() {
    private var dialogBinding: DialogRecommendBinding? = null
    private val fragmentTag = RecommendDialog::class.java.simpleName

    /**
     * Refilled from the arguments in onCreate and read by the banner in initView, so it is filled
     * before onCreateView runs.
     */
    private var roleList: ArrayList<AiRoleBean> = ArrayList()

    private fun getLayoutId(): Int {
        return R.layout.dialog_recommend
    }

    private fun initView() {
        dialogBinding!!.apply {
            // The helper is built on the pager with the page layout and fed roleList in one
            // expression; convertView runs for each page it creates.
            object : BannerViewPagerViewHelper<AiRoleBean>(
                viewpagerBanner,
                R.layout.dialog_recommend_banner_item
            ) {
                /**
                 * Views are looked up inside each page view, so every page's buttons act on that
                 * page's own item.
                 */
                override fun convertView(view: View, item: AiRoleBean) {
                    val tvIntroduce = view.findViewById<TextView>(R.id.tv_ai_introduce)
                    val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name)
                    val tvChat = view.findViewById<Button>(R.id.tv_chat)
                    val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                    tvIntroduce.text = item.labelName
                    tvName.text = item.nickname
                    val iv = view.findViewById<ImageView>(R.id.iv_adv)
                    ImageLoader.getInstance().loadImage(iv, item.bigImg)
                    // The close button on any page dismisses the whole dialog, not just that page.
                    ivClose.setOnClickListener {
                        dismissAllowingStateLoss()
                    }
                    // Chat does not dismiss the dialog; once the fragment is detached, activity is
                    // null and the click does nothing.
                    tvChat.setOnClickListener {
                        activity?.apply {
                            // Passes the role's fields in this order, null as the seventh
                            // argument, and the host activity as the last argument.
                            JumpChatUtils.pushAiChat(
                                item.gagaId,
                                item.imUser,
                                item.bigImg,
                                item.nickname,
                                item.des,
                                item.config,
                                null,
                                this
                            )
                        }
                    }
                }

                override fun onItemClick(view: View, item: AiRoleBean) {
                    // Item clicks only pass the view's id to AntiShake.check and trigger nothing
                    // else.
                    AntiShake.check(view.id)
                }
            }.setData(roleList, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before adding, so re-running onCreate after recreation restores the list from
        // the arguments without duplicates.
        roleList.clear()
        arguments?.getParcelableArrayList<AiRoleBean>("list")?.let { roleList.addAll(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialogBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dialogBinding?.lifecycleOwner = this
        initView()
        return dialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            val layoutParams = it.attributes
            layoutParams.apply {
                val display = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(display)
                // Width is 70% of the display width: a 1080 px wide display gives (1080 *
                // 0.7).toInt() = 756 px, while the height stays as the params already had it.
                width = (display.widthPixels * 0.7).toInt()
                gravity = Gravity.CENTER
                windowAnimations = android.R.style.Animation_Dialog
                // Dims the content behind more heavily than a 0.3 dim would, keeping the popup in
                // focus.
                dimAmount = 0.7f
            }
            // Assigning the params back is what makes the window apply the new width, gravity,
            // animation and dim.
            it.attributes = layoutParams
        }
    }


    fun show(manager: FragmentManager?) {
        val frag = manager!!.findFragmentByTag(fragmentTag)
        if (frag == null || !frag.isAdded) {
            super.show(manager, fragmentTag)
        }
    }

    companion object {

        fun newInstance(
            content: String?,
            dataList: MutableList<AiRoleBean>
        ): RecommendDialog {
            val dialog = RecommendDialog()
            val bundle = Bundle()
            content?.let {
                bundle.putString("content", content)
            }
            // The cast requires the caller to pass an ArrayList; any other MutableList
            // implementation throws ClassCastException here.
            bundle.putParcelableArrayList("list", dataList as ArrayList<AiRoleBean>)
            dialog.arguments = bundle
            return dialog
        }
    }
}
