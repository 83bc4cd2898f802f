/*
 * Shows a full-width dialog anchored to the bottom of the screen, with an example cover image and
 * one confirm button. Pressing the button dismisses the dialog and then passes 0 to the callback.
 * Callers create the dialog with newInstance, set the callback, and call show(manager); show adds
 * nothing while a fragment under the same tag is already added. onStart styles the dialog window
 * each time the fragment starts.
 */
package com.ralnevex.live.dialogs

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
import com.solravio.ralnevex.base.inter.SimpleCallback
import com.ralnevex.live.R
import com.ralnevex.live.databinding.DialogCoverSelectBinding
import com.dalvotor.lib.glide.image.ImageLoader

class LiveCoverSelectDialog : DialogFragment() {
    var binding: DialogCoverSelectBinding? = null
    var callback: SimpleCallback<Int>? = null
    private val tag = "RecommendDialog"

    companion object {
        fun newInstance() = LiveCoverSelectDialog()
    }

    private fun getLayoutId(): Int {
        return R.layout.dialog_cover_select
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe call skips this when the fragment has no dialog.
        dialog?.apply { setCanceledOnTouchOutside(true) }
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        // Ties any LiveData bound in the layout to this fragment's lifecycle.
        binding?.apply { lifecycleOwner = this@LiveCoverSelectDialog }

        // initView dereferences binding with !!, so it must run after the inflate above.
        initView()
        return binding?.root
    }

    private fun initView() {
        ImageLoader.getInstance()
            .loadImage(binding!!.ivCoverExample, "https://sources.streaming.example/app/live/8751b3a0cdab48f2b934378280c0304e.png")

        binding!!.tvOk.setOnClickListener { onOkClick(it) }
    }

    private fun onOkClick(view: View) {
        // The dialog is dismissed before the callback runs, and the callback always receives 0.
        this.dismissAllowingStateLoss()
        callback?.onSuccess(0)
    }

    override fun onStart() {
        super.onStart()

        // This assumes the dialog exists by onStart and returns early only when it has no window.
        val window = dialog!!.window ?: return
        // Removing the decor padding and using a transparent background lets the MATCH_PARENT
        // width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        val displayMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.windowAnimations = android.R.style.Animation_Dialog
        layoutParams.dimAmount = 0.3f
        window.attributes = layoutParams
    }

    fun setCallBack(callback: SimpleCallback<Int>) {
        this.callback = callback
    }

    fun show(manager: FragmentManager?) {
        // manager must be non-null; repeated show calls while the dialog is added do nothing, so
        // only one copy appears.
        val fragment = manager!!.findFragmentByTag(tag)
        if (fragment != null && fragment.isAdded) {
        } else {
            super.show(manager, tag)
        }
    }
}
