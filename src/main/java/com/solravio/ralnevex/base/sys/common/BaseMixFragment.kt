/*
 * Base fragment that injects routed fields, shows and hides the shared wait dialog, and supports
 * back navigation. It keeps an extras map with the same isClean rule as BaseMixActivity; here
 * initMaps returns the live map rather than a copy. Collection settings from initDataCollectEvent
 * are cleared in onDestroy.
 */
package com.solravio.ralnevex.base.sys.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.view.DialogHelper
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.mvvm.fragment.BaseMvvmFragment
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

abstract class BaseMixFragment<DB : ViewDataBinding, VM : BaseMvvmViewModel> : BaseMvvmFragment<DB?, VM?>() {
    /**
     * Stays null until the first onHiddenChanged call, so null means the value was never reported
     * rather than visible.
     */
    private var hidden: Boolean? = null
    private var dataCollectEnabled: Boolean? = null
    val mTag: String = javaClass.simpleName

    /**
     * 已经埋点过
     */
    var alreadyPoint = false
    var pageName = ""
    private var pageNameTag = ""
    /**
     * Never generated here, so it stays empty unless a subclass assigns it.
     */
    var pageId: String = ""
    val map: ArrayMap<String, Any?> = ArrayMap()
    var isClean = true

    /**
     * Replaces the whole map; with clean false, the extras are then kept across every later
     * getMaps or initMaps call.
     */
    open fun addMaps(maps: Map<String, Any>, clean: Boolean) {
        map.clear()
        map.putAll(maps)
        this.isClean = clean
    }

    /**
     * Returns the live map; pageId and userId are written after any clearing, so they are always
     * present.
     */
    open fun getMaps(): ArrayMap<String, Any?> {
        if (isClean) {
            map.clear()
        }
        map["pageId"] = pageId
        map["userId"] = UserManager.getGaGaId()
        return map
    }

    /**
     * Pops the fragment back stack; if there was nothing to pop, it closes the hosting activity
     * instead.
     */
    fun navigationBack(view: View) {
        if (!nav().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so injected fields are set before base setup.
        ARouter.getInstance().inject(this) //路由跳转注入
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
    }

    /**
     * 初始化数据手机事件
     *
     * @param pageName    页面名称
     * @param pageNameTag Fragment的Tag
     * @param isCollect   是否采集数据
     */
    open fun initDataCollectEvent(pageName: String, pageNameTag: String, isCollect: Boolean) {
        // As in the activity, the clearing is followed by assignment, so the fields simply take
        // the new values.
        if (this.pageName != null && this.pageName!!.isNotEmpty()) {
            this.pageName = ""
        }
        if (this.pageNameTag != null && this.pageNameTag!!.isNotEmpty()) {
            this.pageNameTag = ""
        }
        if (dataCollectEnabled != null) {
            dataCollectEnabled = null
        }
        this.pageName = pageName
        this.pageNameTag = pageNameTag
        dataCollectEnabled = isCollect
    }

    /**
     * Throws if the fragment is detached or its host is not an AppCompatActivity.
     */
    override fun showDialog(title: String) {//显示加载框
        DialogHelper.getInstance().showWaitDialog(activity as AppCompatActivity)
    }

    override fun dismissDialog() {//隐藏加载框
        DialogHelper.getInstance().cancelWaitDialog()
    }

    /**
     * Clears first and returns the live map, not a snapshot. Example: with isClean true and extras
     * {k:1}, the result is {action, pageId} only, and later edits change what callers already
     * hold.
     */
    fun initMaps(action: Int): ArrayMap<String, Any?> {
        if (isClean) {
            map.clear()
        }
        map["action"] = action
        map["pageId"] = pageId
        return map
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clears the collection settings after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (pageName != null && pageName!!.isNotEmpty()) { //双保险
            pageName = ""
        }
        if (pageNameTag != null && pageNameTag!!.isNotEmpty()) { //双保险
            pageNameTag = ""
        }
        if (dataCollectEnabled != null) {
            dataCollectEnabled = null
        }
    }

    /**
     * ViewModels are scoped to this fragment, not to its activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return this
    }
}
