/*
 * Shows a background image preview and, on request, asks AiApi to apply it for the given agentNo.
 * newInstance packs the optional inputs into arguments, onCreateView inflates the data-bound
 * layout, initView loads the image and wires the two buttons, and onStart styles the window. A
 * successful request shows a toast, broadcasts the image URL on the EVENT_UPDATE_BG_SUCCESS
 * channel and closes the dialog; a failed one just closes it.
 */
package com.solravio.ralnevex.chat.ai.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.databinding.DialogVipBgShowBinding
import com.solravio.ralnevex.data.model.base.BasePojo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.ToastUtil

class VipBgShowDialog : DialogFragment() {
    companion object {
        fun newInstance(
            agentNo: String?,
            imgUrl: String?,
            imgType: Int?,
            unlockImgId: Int?
        ): VipBgShowDialog {
            var dialog = VipBgShowDialog()
            val args = Bundle()
            // imgUrl is stored only together with a non-null agentNo. imgType and unlockImgId are
            // skipped when null, and getInt later reads a skipped key as 0.
            if (agentNo != null) {
                args.putString("agentNo", agentNo)
                args.putString("imgUrl", imgUrl)
            }
            if (imgType != null) {
                args.putInt("imgType", imgType)
            }
            if (unlockImgId != null) {
                args.putInt("unlockImgId", unlockImgId)
            }
            dialog.setArguments(args)
            return dialog
        }
    }

    private val fragmentTag = "VipBgShowDialog"
    private var binding: DialogVipBgShowBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so the outside-touch setting can
        // be applied here.
        dialog?.setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        // Setting the lifecycle owner lets bound LiveData update the views. binding must be
        // assigned before initView, which dereferences it with !!.
        binding?.lifecycleOwner = this
        initView()
        return binding?.getRoot()
    }

    private fun onSetImgClick(
        agentNo: String?,
        imgType: Int?,
        unlockImgId: Int?,
        imgUrl: String?,
        view: View?,
    ) {
        // agentNo must be present, otherwise this assertion throws. imgType and unlockImgId read
        // as 0 when their keys are absent, so their assertions do not fail on that.
        aiSetImg(agentNo!!, imgType!!, unlockImgId!!, imgUrl)
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private val layoutId: Int
        get() = R.layout.dialog_vip_bg_show

    private fun initView() {
        val agentNo = arguments?.getString("agentNo")
        val imgUrl = arguments?.getString("imgUrl")
        val imgType = arguments?.getInt("imgType")
        val unlockImgId = arguments?.getInt("unlockImgId")


        // Without imgUrl the preview stays empty, but the set button still sends the request.
        imgUrl?.let {
            GlideEngine.createGlideEngine()
                .loadAvifImage(requireContext(), it, binding!!.ivBg)
        }

        // The view bound as btnCancel starts the set request, and btnConfirm only closes the
        // dialog.
        binding!!.btnCancel.setOnClickListener { view ->
            onSetImgClick(agentNo, imgType, unlockImgId, imgUrl, view)
        }
        binding!!.btnConfirm.setOnClickListener { view -> onCancelClick(view) }
    }

    fun show(fragmentManager: FragmentManager?) {
        // If a fragment with the same tag is already added, this call does nothing, so repeated
        // calls cannot stack copies of the dialog.
        val fragment = fragmentManager!!.findFragmentByTag(fragmentTag)
        if (fragment != null && fragment.isAdded) {
            return
        }
        super.show(fragmentManager, fragmentTag)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            // Zeroing the decor padding and clearing the background lets the layout fill the
            // window. The width is 88% of the display width, so 1080 px gives 950 px after
            // truncation.
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowAttributes = window.attributes
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            windowAttributes.width = (metrics.widthPixels * 0.88).toInt()
            windowAttributes.gravity = Gravity.CENTER
            windowAttributes.windowAnimations = android.R.style.Animation_Dialog
            windowAttributes.dimAmount = 0.7f
            window.attributes = windowAttributes
        }
    }

    fun aiSetImg(
        agentNo: String,
        imgType: Int,
        unlockImgId: Int,
        imgUrl: String?
    ) {
        // The application context is captured up front so the toast can still be shown if the
        // fragment is detached before the response arrives.
        val appContext = context?.applicationContext
        AiApi.getInstance().aiSetImg(agentNo, imgType,unlockImgId,
            object : ApiCallback<BasePojo>() {
            override fun onSuccess(code: Int, pojo: BasePojo?) {
                // A non-zero code in onSuccess neither toasts nor dismisses, leaving the dialog
                // open. dismissAllowingStateLoss avoids an exception if the fragment state was
                // already saved.
                if (code == 0) {
                    appContext?.let { ToastUtil.showLong(it, R.string.operation_sucess) }
                    LiveEventBus.get(
                        "EVENT_UPDATE_BG_SUCCESS",
                        String::class.java
                    ).post(imgUrl)
                    dismissAllowingStateLoss()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                dismissAllowingStateLoss()
            }
        })
    }
}
