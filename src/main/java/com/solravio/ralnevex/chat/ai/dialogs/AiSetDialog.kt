/*
 * A bottom-anchored dialog for one AI role that handles a delete tap. newInstance packs id,
 * shortId and position into the arguments, and onCreate reads them back. onCreateView inflates
 * dialog_ai_set and hooks up rlDelete, and onStart stretches the window to full width at the
 * bottom of the screen. The caller must hand over a ChatAiViewModel through setViewModel before
 * the tap, because the tap passes the stored values to deleteAiRole on it.
 */
package com.solravio.ralnevex.chat.ai.dialogs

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
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.databinding.DialogAiSetBinding

/**
 * ai角色的设置
 */
class AiSetDialog : DialogFragment() {
    /**
     * show uses this tag to find an instance that is already added, and FragmentManager receives
     * the same string.
     */
    private val tag = "RecommendDialog"

    var id: Int? = null
    var shortId: String? = null
    var position: Int = 0

    private var viewModel: ChatAiViewModel? = null

    var binding: DialogAiSetBinding? = null

    companion object{
        fun newInstance(id: Int?, shortId: String?, position: Int): AiSetDialog {
            val dialog = AiSetDialog()
            val bundle = Bundle()
            // Arguments are written only when id is non-null. With a null id the bundle stays
            // empty, so onCreate reads the Bundle defaults: id 0, shortId null and position 0.
            id?.let {
                bundle.putInt("id",id)
                bundle.putString("shortId",shortId)
                bundle.putInt("position",position)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getInt("id")
            shortId = it.getString("shortId")
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        if (null != dialog) {
            dialog?.setCanceledOnTouchOutside(true)
        }
        // binding stays null until this runs, and initView dereferences it with !!, so initView
        // must stay after the inflate.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        binding?.setLifecycleOwner(this)
        initView()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //  配置布局，宽度充满全屏，从底部弹出
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = android.R.style.Animation_Dialog
            // Darkens the content behind the dialog to 30 percent.
            lp.dimAmount = 0.3f
            attributes = lp
        }
    }

    fun setViewModel(viewModel: ChatAiViewModel) {
        this.viewModel = viewModel
    }

    private fun initView() {
        binding!!.apply {
            rlDelete.setOnClickListener(::onDeleteClick)
        }
    }


    private fun getLayoutId(): Int {
        return R.layout.dialog_ai_set
    }

    fun show(manager: FragmentManager?) {
        var enable = true

        // manager must be non-null. If an instance under this tag is still added, the call returns
        // without showing a second copy.
        val fragmentByTag = manager!!.findFragmentByTag(tag)
        if (fragmentByTag != null) {
            if (fragmentByTag.isAdded) {
                enable = false
            }
        }
        if (enable) {
            super.show(manager, tag)
        }
    }

    private fun onDeleteClick(view: View) {
        // The dialog closes first, and then the view model gets the stored id, shortId and
        // position. With no view model set, the tap only closes the dialog.
        dismissAllowingStateLoss()
        viewModel?.deleteAiRole(id, shortId, position)
    }
}
