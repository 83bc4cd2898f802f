/*
 * Shows a bottom dialog for choosing a ticket price with ±10 and ±1 buttons; the price display is
 * updated after every change. The starting price comes from the "price" argument set by
 * newInstance and defaults to 10. OK dismisses the dialog and passes the current price to the
 * callback, while close only dismisses. The step buttons keep the price between 0 and 100, and
 * show adds nothing while a fragment under the same tag is already added.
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
import com.ralnevex.live.databinding.DialogTicketSetBinding

class TicketSetDialog : DialogFragment() {
    var binding: DialogTicketSetBinding? = null
    var callback: SimpleCallback<Int>? = null
    private val tag = "RecommendDialog"
    /**
     * Used when no argument is present; onCreate overwrites it from the arguments.
     */
    var price = 10

    companion object {
        fun newInstance(price: String?): TicketSetDialog {
            val dialog = TicketSetDialog()
            val bundle = Bundle()
            // A null price leaves the bundle empty, so onCreate falls back to "10".
            if (price != null) {
                bundle.putString("price", price)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun getLayoutId() = R.layout.dialog_ticket_set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The default "10" applies when the key is absent, and the string is parsed to an Int.
            price = getString("price", "10").toInt()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply { setCanceledOnTouchOutside(true) }
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        binding?.apply { lifecycleOwner = this@TicketSetDialog }

        initView()
        return binding?.root
    }

    private fun initView() {
        binding!!.apply {
            // onCreate has already run, so this shows the price taken from the arguments.
            tvPrice.text = price.toString()

            tvOk.setOnClickListener { onOkClick(it) }
            ivClose.setOnClickListener { onCloseClick(it) }
            tvAdd.setOnClickListener { onAddClick(it) }
            tvReduce.setOnClickListener { onReduceClick(it) }
            tvAdd1.setOnClickListener { onAddOneClick(it) }
            tvReduce1.setOnClickListener { onReduceOneClick(it) }
        }

    }

    private fun onOkClick(view: View) {
        this.dismissAllowingStateLoss()
        // The callback receives the price as it stands when OK is pressed.
        callback?.onSuccess(price)
    }

    private fun onCloseClick(view: View) {
        this.dismissAllowingStateLoss()
    }

    private fun onAddClick(view: View) {
        // Caps the price at 100. For example, 95 becomes 100, 90 becomes 100 through the else
        // branch, and 100 stays 100.
        if (price > 90) {
            price = 100
            binding!!.tvPrice.text = price.toString()
        } else if (price < 100) {
            price += 10
            binding!!.tvPrice.text = price.toString()
        }
    }

    private fun onReduceClick(view: View) {
        // Floors the price at 0. For example, 7 becomes 0, 10 becomes 0, and 25 becomes 15.
        if (price < 10) {
            price = 0
            binding!!.tvPrice.text = price.toString()
        } else if (price >= 10) {
            price -= 10
            binding!!.tvPrice.text = price.toString()
        }
    }

    private fun onAddOneClick(view: View) {
        // At 100 the tap is ignored.
        if (price < 100) {
            price += 1
            binding!!.tvPrice.text = price.toString()
        }
    }

    private fun onReduceOneClick(view: View) {
        // At 0 the tap is ignored.
        if (price > 0) {
            price -= 1
            binding!!.tvPrice.text = price.toString()
        }
    }

    override fun onStart() {
        super.onStart()

        // Uses the same window styling as the cover dialog: no decor padding, a transparent
        // background, full width at the bottom, and 0.3 dim.
        val window = dialog!!.window ?: return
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
        // manager must be non-null; when a fragment with this tag is already added, nothing
        // happens.
        val fragment = manager!!.findFragmentByTag(tag)
        if (fragment != null && fragment.isAdded) {
        } else {
            super.show(manager, tag)
        }
    }
}
