/*
 * Provides a popup that shows labels in a four-column grid, lets the user pick at most one, and
 * reports the choice through a callback. The constructor inflates the layout, wires the adapter
 * and buttons, then loads labels, either from labelList or from AiApi. A tap on a grid item
 * toggles the single selection, which is kept both as the adapter position and as selectLabel.
 * Every show override dims the host Activity window to 0.5 alpha, and dismiss restores 1.0. Cancel
 * reports null. OK reports the chosen label, or shows a toast and stays open when nothing is
 * chosen.
 */
package com.ralnevex.live.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.ai.ui.adapter.LabelAdapter
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.ralnevex.live.R
import com.dalvotor.lib.base.utils.ToastUtil
import http.callback.SimpleCallBack

class PopLabelSelect : PopupWindow {

    /**
     * Kept for setBackgroundAlpha, which dims the screen only when this is an Activity.
     */
    var context: Context? = null
    private var callBack: SimpleCallBack<LableBean>? = null
    /**
     * Starts empty, so the getLabels call made during construction always requests from AiApi.
     * Later calls reuse the fetched list.
     */
    var labelList: List<LableBean> = ArrayList()
    var adapter: LabelAdapter? = null
    /**
     * Null means nothing is selected. It stays in step with the adapter's selected position.
     */
    var selectLabel: LableBean? = null

    constructor(context: Context) : super(context) {
        setupPopup(context)

    }

    fun setupPopup(context: Context) {
        // context must be set before bindViews, because the GridLayoutManager there is built with
        // it.
        this.context = context
        val mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_label_select, null)
        bindViews(mMenuView)

        /* 设置背景显示*/
        this.setBackgroundDrawable(ColorDrawable(0x00000000))
        /*设置弹框宽高*/
        val dm = DisplayMetrics()
        this.width = ViewGroup.LayoutParams.MATCH_PARENT

        /*设置焦点*/
        this.isFocusable = true
        /*设置点击外部关闭*/
        this.isOutsideTouchable = true
        /*设置view*/
        this.contentView = mMenuView

        getLabels()
    }

    /**
     * Overridden so that cancel, OK and any other dismiss call restore the window alpha.
     */
    override fun dismiss() {
        super.dismiss()
        setBackgroundAlpha(context, 1.0f)

    }

    fun bindViews(parent: View) {
        var recycler_view: RecyclerView = parent.findViewById(R.id.recycler_view)
        var btn_cancle: Button = parent.findViewById(R.id.btn_cancle)
        var btn_ok: Button = parent.findViewById(R.id.btn_ok)

        // The adapter is created only once, with no data; getLabels fills it later.
        if (adapter == null) {
            adapter = LabelAdapter(null, false)
        }
        recycler_view.layoutManager = GridLayoutManager(context, 4)
        recycler_view.adapter = adapter
        // The lambda's adapter parameter is passed on, but onItemClick works through this.adapter.
        adapter!!.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        btn_cancle.setOnClickListener { view -> onCancelClick(view) }
        btn_ok.setOnClickListener { view -> onOkClick(view) }
    }

    /**
     * Toggle example: with position 2 selected, tapping 2 sets the position to -1 and clears
     * selectLabel. Tapping 5 instead selects 5 and stores the label at index 5.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (this.adapter!!.selectPostion == position) {
            this.adapter!!.setPosition(-1)
            selectLabel = null
        } else {

            this.adapter?.setPosition(position)
            selectLabel = this.adapter?.data?.get(position)
        }

    }

    private fun onCancelClick(view: View) {
        // Cancel still calls the callback, passing null, so the caller learns the popup closed
        // without a choice.
        callBack?.onSuccess(null)
        dismiss()
    }

    private fun onOkClick(view: View) {
        // Without a selection, OK only shows the toast and the popup stays open.
        if (selectLabel != null) {
            callBack?.onSuccess(selectLabel)
            dismiss()

        } else {
            ToastUtil.showLong(context, R.string.label_hit)
        }
    }

    fun getLabels() {
        if (labelList.size > 0) {
            adapter?.setList(labelList)
        } else {
            // Only onSuccess is handled here. When pojo is null, labelList and the grid stay as
            // they were.
            AiApi.getInstance()
                .getLabelList(
                    0,
                    object : ApiCallback<NewBaseListPojo<LableBean>>() {
                        override fun onSuccess(code: Int, pojo: NewBaseListPojo<LableBean>?) {
                            if (pojo != null) {
                                // Storing the result lets later getLabels calls skip the request.
                                labelList = pojo.data
                                adapter?.setList(labelList)


                            }

                        }
                    }, 3)

        }

    }

    /**
     * Only Activity contexts are affected. Exactly 1f clears FLAG_DIM_BEHIND, and any other value
     * adds it. The attributes are reassigned so the window applies the new alpha.
     */
    fun setBackgroundAlpha(context: Context?, bgAlpha: Float) {

        if (context is Activity) {
            val lp: WindowManager.LayoutParams = context.window.attributes

            lp.alpha = bgAlpha
            if (bgAlpha == 1f) {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            context.window.attributes = lp
        }

    }

    fun setCallBack(simpleCallBack: SimpleCallBack<LableBean>) {
        callBack = simpleCallBack
    }

    /**
     * Each show override first shows the popup, then dims the host window to 0.5; dismiss sets it
     * back to 1.0.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        setBackgroundAlpha(context, 0.5f)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        setBackgroundAlpha(context, 0.5f)

    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        setBackgroundAlpha(context, 0.5f)

    }
}
