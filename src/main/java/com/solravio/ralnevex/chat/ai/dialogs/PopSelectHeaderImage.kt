/*
 * Shows a full-width popup with a four-column grid of avatar images and reports the tapped one
 * through a SimpleCallBack. Construction inflates the layout, binds the adapter to the photos
 * list, seeds that list with one default Photo and starts an AiApi request whose URLs are appended
 * to the same list before the adapter is refreshed. Each show override dims the host Activity
 * window to half opacity, and dismiss restores it. Set the callback before the user taps, or the
 * popup closes without reporting the choice.
 */
package com.solravio.ralnevex.chat.ai.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.pojo.Photo
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.ui.adapter.CreateAISelectAvatarAdapter
import com.solravio.ralnevex.data.model.base.NewBaseListPojo

import http.callback.SimpleCallBack

class PopSelectHeaderImage(context: Context) : PopupWindow(context) {
    var context: Context? = null
    var adapter: CreateAISelectAvatarAdapter? = null
    private var photos : ArrayList<Photo> = arrayListOf()

    var selectPhoto: Photo? = null

    /**
     * Initializers and init blocks run in declaration order, so photos and adapter already exist
     * when initPopup runs, while callBack is assigned null only afterwards; keep photos declared
     * above this block.
     */
    init {
        initPopup(context)
    }
    private var callBack: SimpleCallBack<Photo>? = null

    fun setCallBack(simpleCallBack: SimpleCallBack<Photo>) {
        callBack = simpleCallBack
    }

    /**
     * Looks up the Photo at the clicked position in the adapter's data, keeps it in selectPhoto,
     * passes it to the callback and dismisses, which also undoes the dimming.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        selectPhoto = this.adapter?.data?.get(i)
        selectPhoto?.apply {
            callBack?.onSuccess(this)
            dismiss()
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun initPopup(context: Context) {
        this.context = context
        // 加载布局文件
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_image, null)

        bindViews(contentView)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        // 设置视图
        this.contentView = contentView

        // A new popup's list is still empty here, so a default Photo becomes the first cell ahead
        // of all fetched avatars.
        if(photos.size == 0) photos.add(0, Photo())
        getAIAvatars()
    }

    private fun bindViews(view: View) {
        val rv: RecyclerView = view.findViewById(R.id.recycler_view)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        if (adapter == null) {
            adapter = CreateAISelectAvatarAdapter()
        }
        adapter?.setList(photos)
        // With four columns, nine photos fill two rows and one cell of a third.
        rv.layoutManager = GridLayoutManager(context,4)
        rv.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, i ->
            onItemClick(adapter, view, i)
        }
        ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }
    //设置添加屏幕的背景透明度
    fun setBackgroundAlpha(context: Context?, bgAlpha: Float) {
        // Only an Activity window is dimmed; other contexts change nothing. An alpha below 1, such
        // as the 0.5 used on show, adds FLAG_DIM_BEHIND, and exactly 1f clears it. The attributes
        // must be written back for either change to take effect.
        if (context is Activity) {
            val lp = context.window.attributes
            lp.alpha = bgAlpha // 0.0 ~ 1.0
            if (bgAlpha == 1f) {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            context.window.attributes = lp
        }
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        setBackgroundAlpha(context, 0.5f)
    }

    override fun showAsDropDown(anchor: View, xOff: Int, yOff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xOff, yOff, gravity)
        setBackgroundAlpha(context, 0.5f)
    }

    override fun dismiss() {
        super.dismiss()
        setBackgroundAlpha(context, 1f)
    }
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        setBackgroundAlpha(context, 0.5f)
    }

    /**
     * Appends one Photo per returned URL without clearing earlier entries, setting only
     * thumbnailUrl. It re-feeds the adapter on every outcome, including a non-200 code or a
     * failure, so the grid is refreshed from photos whatever the result.
     */
    fun getAIAvatars(){
        AiApi.getInstance().getAIAvatars(object : ApiCallback<NewBaseListPojo<String>>(){
            override fun onSuccess(code: Int, pojo: NewBaseListPojo<String>) {
                if(pojo.code == 200) {
                    if (pojo.data.size > 0) {

                        pojo.data.forEach {
                            val photo = Photo()
                            photo.thumbnailUrl = it
                            photos.add(photo)
                        }
                    }
                }
                adapter?.setList(photos)

            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                adapter?.setList(photos)
            }

        })

    }
}
