/*
 * Shows a full-width sheet pinned to the bottom of the screen with two entries, each opening an AI
 * screen through ARouter with a bottom-enter animation and then closing the sheet. Setup runs
 * newInstance first, then show, which adds the fragment only if none with the same tag is
 * attached. After that, onCreate copies any "list" argument into roleList, onCreateView inflates
 * the binding and wires the clicks through initView, and onStart styles and sizes the window once
 * the dialog exists.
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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.R
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.databinding.DialogMyAiBinding

class MyAiDialog : DialogFragment() {

    /**
     * Set in onCreateView; initView dereferences it with !!, so initView must run only after
     * inflation.
     */
    private var dialogBinding: DialogMyAiBinding? = null

    /**
     * The simple class name is the FragmentManager tag, so show detects any attached instance of
     * this dialog, not just this one.
     */
    private val fragmentTag = MyAiDialog::class.java.simpleName

    private var roleList: ArrayList<AiRoleBean> = ArrayList()


    private fun getLayoutId(): Int {
        return R.layout.dialog_my_ai
    }

    private fun initView() {
        dialogBinding!!.apply {
            ivClose.setOnClickListener {
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
            rlMyAi.setOnClickListener {
                ARouter.getInstance().build("/ai/MYAIActivity")
                    .withTransition(R.anim.bottom_enter_anim, 0)
                    .navigation()
                dismissAllowingStateLoss()
            }
            rlCreateAi.setOnClickListener {
                ARouter.getInstance().build("/ai/CreateActivity")
                    .withTransition(R.anim.bottom_enter_anim, 0)
                    .navigation()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before copying so a repeated onCreate never duplicates entries; with no "list"
        // argument the list stays empty.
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
        window?.apply {
            // Zero decor padding and a transparent background leave only the inflated layout
            // visible, without the default dialog frame and insets.
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            // Reassigning attributes pushes the changed params back to the window. MATCH_PARENT
            // width with BOTTOM gravity spans the screen along its bottom edge, and what lies
            // behind is dimmed by 0.3.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                val display = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(display)
                gravity = Gravity.BOTTOM
                windowAnimations = android.R.style.Animation_Dialog
                dimAmount = 0.3f
            }
        }
    }

    fun show(manager: FragmentManager?) {
        val frag = manager!!.findFragmentByTag(fragmentTag)
        // Skips showing when a fragment with this tag is already added, so repeated calls do not
        // stack two sheets; a null manager throws at the !! above.
        if (frag == null || !frag.isAdded) {
            super.show(manager, fragmentTag)
        }
    }

    companion object {
        /**
         * The content is stored under "content" only when non-null, but the arguments bundle is
         * always set, even if empty.
         */
        fun newInstance(content: String?): MyAiDialog {
            val dialog = MyAiDialog()
            val bundle = Bundle()
            content?.let {
                bundle.putString("content", content)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}
