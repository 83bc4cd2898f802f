/*
 * Shows a centred sign-in dialog that lists daily rewards in a four-column grid and lets the user
 * sign in for the current day. When the list helper asks for items, loadData either reuses the
 * cached TaskSignBean in signData or requests it from TaskCenterApi, and it closes the dialog if
 * that request fails. Each day's status decides how its cell looks and whether its button or the
 * cell itself can start signIn. A successful sign-in or claim clears signData, so the next load
 * fetches fresh data, and then dismisses the dialog. onCreateView must set binding before initView
 * runs, because initView dereferences it.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solravio.ralnevex.R
import com.solravio.ralnevex.api.TaskCenterApi
import com.solravio.ralnevex.base.bean.SignDayBean
import com.solravio.ralnevex.base.bean.TaskSignBean
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.databinding.DialogSignBinding
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.click.AntiShake

/**
 * 签到弹框
 */
class SiginDialog : DialogFragment() {
    /**
     * Assigned in onCreateView before initView runs; initView and signIn dereference it with !!,
     * so they depend on that order.
     */
    private var binding: DialogSignBinding? = null
    /**
     * Cache of the last successful response. While it is non-null, loadData serves its signList
     * without a network call, and every successful sign-in or claim resets it to null.
     */
    private var signData: TaskSignBean? = null
    /**
     * Pixel padding shared by all cells. A value of 0 means it has not been computed yet, so
     * convertView converts it on the first bind and reuses the values after that.
     */
    private var paddingTop = 0
    private var paddingBottom = 0
    /**
     * Created in initView. Its loadList routes to loadData, which hands items back through
     * addDatas.
     */
    var recyclerListHelper: RecyclerViewHelper<SignDayBean>? = null
    /**
     * Tag that show uses to find an existing instance in the FragmentManager.
     */
    private val fragmentTag = "SiginDialog"

    val termDataList =
        "[{\"dayIndex\":1,\"signDate\":\"2026-02-09\",\"rewardDesc\":\"1分钟通话时长\",\"status\":0,\"value\":1,\"type\":2},{\"dayIndex\":2,\"signDate\":\"2026-02-10\",\"rewardDesc\":\"100金币\",\"status\":0,\"value\":100,\"type\":3},{\"dayIndex\":3,\"signDate\":\"2026-02-11\",\"rewardDesc\":\"100金币\",\"status\":0,\"value\":100,\"type\":3},{\"dayIndex\":4,\"signDate\":\"2026-02-12\",\"rewardDesc\":\"100金币\",\"status\":0,\"value\":100,\"type\":3},{\"dayIndex\":5,\"signDate\":\"2026-02-13\",\"rewardDesc\":\"100金币\",\"status\":0,\"value\":100,\"type\":3},{\"dayIndex\":6,\"signDate\":\"2026-02-14\",\"rewardDesc\":\"100金币\",\"status\":0,\"value\":100,\"type\":3},{\"dayIndex\":7,\"signDate\":\"2026-02-15\",\"rewardDesc\":\"100金币\",\"status\":0,\"value\":100,\"type\":3}]"

    private fun getLayoutId(): Int {
        return R.layout.dialog_sign
    }

    private fun initView() {
        binding!!.recyclerView.let {
            recyclerListHelper = object :
                RecyclerViewHelper<SignDayBean>(it, GridLayoutManager(requireContext(),4), R.layout.item_task_sign, null, false, 1, false) {
                override fun beforeLoad() {
                }

                override fun loadList() {
                    loadData()
                }

                override fun convertView(helper: BaseViewHolder, item: SignDayBean) {
                    val mBackground = helper.getView<LinearLayout>(R.id.ll_sign)
                    // Converted lazily on the first bind, when the fragment is attached and
                    // requireContext can return a context. The check against 1 treats any positive
                    // value as already converted.
                    if (paddingTop < 1) {
                        paddingTop = Util.dip2px(requireContext(), 24f)
                        paddingBottom = Util.dip2px(requireContext(), 16f)
                    }
                    mBackground.setPadding(
                        mBackground.paddingLeft,
                        paddingTop,
                        mBackground.paddingEnd,
                        paddingBottom
                    )

                    // Type 2 rewards are call time, so the value gets an m suffix and the call
                    // label, and value 1 shows as 1m. Every other type shows the plain number with
                    // the coin label, so value 100 shows as 100.
                    if (item.type == 2) {
                        helper.setText(R.id.tv_sign_value, "${item.value}m")
                        helper.setText(R.id.tv_sign_value2, getString(R.string.task_call))
                    } else {
                        helper.setText(R.id.tv_sign_value, item.value.toString())
                        helper.setText(R.id.tv_sign_value2, getString(R.string.gcoin))
                    }

                    // 1:可领取 2:已领取 其他:未签到
                    when (item.status) {
                        // Claimable day: the cell's button is shown, restyled and wired to
                        // onSignButtonClick, so tapping it runs signIn rather than claimReward.
                        1 -> {
                            helper.setBackgroundResource(R.id.ll_sign, R.drawable.bg_btn_task_sign_day)
                            val tvOk = helper.getView<TextView>(R.id.tv_ok)
                            tvOk.setBackgroundResource(R.drawable.bg_btn_task_claim )
                            helper.setGone(R.id.tv_ok,false)
                            helper.setTextColorRes(R.id.tv_ok,R.color.white)
                            helper.setTextColorRes(R.id.tv_sign_value,R.color.white)
                            helper.setTextColor(R.id.tv_sign_value2,Color.parseColor("#FFEDDF"))
                            helper.setText(R.id.tv_ok, getString(R.string.claim))
                            tvOk.setOnClickListener { onSignButtonClick(it) }
                        }
                        2 -> {
                            helper.setGone(R.id.tv_ok,false)
                            helper.setText(R.id.tv_ok, getString(R.string.claimed))
                            helper.setTextColorRes(R.id.tv_ok,R.color.base_title_color_tip)
                            helper.setBackgroundResource(R.id.tv_ok,R.drawable.bg_btn_task_unclaim)
                            helper.setBackgroundResource(R.id.ll_sign, R.drawable.bg_btn_task_sign_day)
                            helper.setTextColorRes(R.id.tv_sign_value,R.color.white)
                            helper.setTextColor(R.id.tv_sign_value2,Color.parseColor("#FFEDDF"))
                            // Views are recycled, so a holder first bound to a claimable day would
                            // keep its click listener. Clearing it here stops a claimed cell from
                            // starting another sign-in.
                            helper.getView<TextView>(R.id.tv_ok).setOnClickListener(null)
                        }

                        else -> {
                            // Other statuses hide the button and switch both value texts to a
                            // muted colour with the unsigned background.
                            helper.setGone(R.id.tv_ok,true)
                            helper.setTextColor(R.id.tv_sign_value,Color.parseColor("#BF8674"))
                            helper.setTextColor(R.id.tv_sign_value2,Color.parseColor("#BF8674"))
                            helper.setBackgroundResource(R.id.ll_sign, R.drawable.bg_btn_task_unsign_day)
                        }
                    }
                    helper.setText(R.id.tv_day, getString(R.string.day_index, item.dayIndex.toString()))
                }

                // A tap on the whole cell acts like the button, but only for status 1. The
                // anti-shake check then runs on the item view's id rather than the button's id.
                override fun onItemClick(helper: BaseViewHolder, item: SignDayBean) {
                    if (item.status == 1) {
                        onSignButtonClick(helper.itemView)
                    }
                }

                // Spacing between grid cells: a divider of 2 converted by SizeUtils.dp2px, in grid
                // orientation with the start and include flags set.
                override fun getDiver(): RecyclerView.ItemDecoration {
                    val recyclerDiver = DefaultDecoration(context)
                    val intDate = SizeUtils.dp2px(2f)
                    recyclerDiver.setDivider(intDate)
                    recyclerDiver.isStartVisible = true
                    recyclerDiver.isIncludeVisible = true
                    recyclerDiver.orientation = DividerOrientation.GRID
                    return recyclerDiver
                }
            }

        }
        // The main button also starts signIn, through the same anti-shake check as the cells.
        binding?.btnSign?.setOnClickListener { onSignButtonClick(it) }
    }

    // 加载签到数据
    private fun loadData() {
        // Cache hit: items go straight to the helper. A null signList becomes an empty list, so
        // addDatas always receives a list.
        if (signData != null) {
            recyclerListHelper?.addDatas(signData?.signList ?: emptyList())
            return
        }
        TaskCenterApi.getInstance().taskSign(object : ApiCallback<NewBasePojo<TaskSignBean>>() {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                dismissAllowingStateLoss()
            }

            override fun onSuccess(code: Int, pojo: NewBasePojo<TaskSignBean>?) {
                // A response is used only when the callback code is 0, the body is present and the
                // body's code is 200. Any other outcome closes the dialog, as onFailure does.
                if (code != 0 || pojo == null || pojo.code != 200) {
                    dismissAllowingStateLoss()
                    return
                }
                signData = pojo.data
                recyclerListHelper?.addDatas(signData?.signList ?: emptyList())
            }
        })
    }

    private fun onSignButtonClick(v: View) {
        // Returns early whenever AntiShake.check returns true for this view id, so taps the check
        // rejects never reach signIn.
        if (AntiShake.check(v.id)) {
            return
        }
        signIn()
    }

    /**
     * Claims the reward with this id. Failures are ignored, and only a body with code 200 clears
     * the cache and closes the dialog.
     */
    fun claimReward(id: Int) {
        TaskCenterApi.getInstance().taskClaim(id, object : ApiCallback<BasePojo?>() {
            override fun onFailure(code: Int, message: String?) {

            }

            override fun onSuccess(code: Int, pojo: BasePojo?) {
                if (pojo == null || pojo.code != 200) {
                    return
                }
                signData = null
                dismissAllowingStateLoss()
            }
        })
    }

    //签到
    fun signIn() {
        TaskCenterApi.getInstance().taskSignIndex(object : ApiCallback<BasePojo?>() {
            // A failure shows the callback's message as a toast and leaves the dialog open.
            override fun onFailure(code: Int, message: String?) {
                CustomToast.showMessage(message)
            }

            override fun onSuccess(code: Int, pojo: BasePojo?) {
                if (pojo == null || pojo.code != 200) {
                    return
                }
                //从新获取签到金币数
                signData = null
                loadData()
                // Switches the main button to the unclaimed background.
                binding!!.btnSign.setBackgroundResource(R.drawable.bg_btn_task_unclaim)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Tapping outside the dialog cancels it.
        if (dialog != null) {
            dialog?.setCanceledOnTouchOutside(true)
        }
        // Inflated without attaching to the container, because DialogFragment places the returned
        // root in its dialog itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.lifecycleOwner = this
        initView()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, when the dialog and its window already exist.
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val view = window.decorView
            view.setPadding(0, 0, 0, 0)
            // A transparent window background and zero decor padding let the layout's own
            // background define the visible shape.
            window.setBackgroundDrawable(ColorDrawable(0))

            val params = window.attributes

            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val widthPixels = metrics.widthPixels
            // The dialog takes 80 percent of the screen width, so a screen 1080 px wide gives 864
            // px. Height is left as the window attributes already set it.
            params.width= (widthPixels * 0.8).toInt()
            params.gravity = Gravity.CENTER
            params.windowAnimations = android.R.style.Animation_Dialog
            // Dims the content behind the dialog with a dim amount of 0.7.
            params.dimAmount = 0.7f
            window.attributes = params
        }
    }

    /**
     * 判斷fragment是否存在.
     */
    fun show(manager: FragmentManager?) {
        // A null manager does nothing. An instance found by the tag that is already added blocks a
        // second show, while one that is not added yet does not block it.
        if (manager != null) {
            val fragment = manager.findFragmentByTag(fragmentTag)
            if (fragment == null || !fragment.isAdded) {
                super.show(manager, fragmentTag)
            }
        }
    }

    companion object {
        /**
         * 新建實例.
         *
         * @param content 內容
         * @return 實例本身
         */
        fun newInstance(content: String?): SiginDialog {
            // The content argument is stored only when it is non-null, so for null the arguments
            // bundle stays empty.
            val siginDialog = SiginDialog()
            val bundle = Bundle()
            if (content != null) {
                bundle.putString("content", content)
            }
            siginDialog.arguments = bundle
            return siginDialog
        }
    }
}
