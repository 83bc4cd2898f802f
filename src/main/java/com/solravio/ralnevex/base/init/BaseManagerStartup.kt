/*
 * Does the main-thread part of app startup once ArouterThreadStartup has finished, without making
 * the main thread wait for it. create registers activity lifecycle tracking, then initialises the
 * data collector, the VM policy, the Room database kept in BaseManager.appDatabase, WorkManager,
 * default refresh header and footer, and toast, log and SVGA settings. It installs a crash handler
 * only when Common.isDebug is true. The lifecycle callbacks keep GaGaActivityManager's current
 * activity and background flag up to date and attach one TopMessageView to each resumed
 * BaseMixActivity. IOThreadStartup and MainThreadStartup list this class as a dependency, so they
 * run after it.
 */
package com.solravio.ralnevex.base.init

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.room.Room
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.datacollector.DataCollector
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase
import com.solravio.ralnevex.base.sys.exception.CrashLog
import com.solravio.ralnevex.base.sys.work.GaGaWorkerManger
import com.solravio.ralnevex.base.widget.refresh.CustomRefreshFooter
import com.solravio.ralnevex.base.widget.refresh.CustomRefreshHeader
import com.solravio.ralnevex.base.widget.topmessage.TopMessageManager
import com.solravio.ralnevex.base.widget.topmessage.TopMessageView
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.NotificationUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.base.utils.cockroach.Cockroach
import com.dalvotor.lib.base.utils.cockroach.ExceptionHandler
import com.dalvotor.lib.dialog.svga.SvgaManager
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import es.dmoral.toasty.Toasty

class BaseManagerStartup: AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    /**
     * Listing ArouterThreadStartup makes the framework finish that task, including ARouter and the
     * HTTP client, before create here runs.
     */
    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        return mutableListOf(ArouterThreadStartup::class.java)
    }

    override fun create(app: Context): String? {
        val application = app as Application

        /**
         * 注册回调
         */
        registerActivity(application)

        //数据收集器
        DataCollector.get().init(application)

        compatibleCamera()
        // IOThreadStartup depends on this class and calls BaseManager.loadDataFromDB, so the
        // database is built before that call.
        initDB(application)

        GaGaWorkerManger.initWorkManger(application)

        freshStyle(application)

        // allowQueue(false) makes a new toast replace the one showing instead of waiting behind
        // it.
        Toasty.Config.getInstance().allowQueue(false).apply()

        Utils.init(application)
        // Log output is switched on only when Common.isDebug is true.
        LogUtils.getConfig().setLogSwitch(Common.isDebug)

        // Both SVGA managers take Common.isShowLog as their log flag, not the Common.isDebug flag
        // used above.
        SvgaManager.get().init(application, Common.isShowLog)
        SvgaRefactorManager.get().init(application, Common.isShowLog)
        if (Common.isDebug) {
            install(application)
        }
        return this.javaClass.simpleName
    }

    /**
     * 适配相机的问题
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun compatibleCamera() {
        val builder = StrictMode.VmPolicy.Builder()
        // The policy applied is built from a fresh builder before any detect call, so it replaces
        // the VM policy with one that has no checks enabled.
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    private fun initDB(application: Application){
        // allowMainThreadQueries lets database calls run on the main thread. If the schema version
        // changes and no migration matches, fallbackToDestructiveMigration makes Room drop and
        // recreate the tables, which loses their rows.
        BaseManager.appDatabase = Room.databaseBuilder<AppDatabase>(
            application, AppDatabase::class.java, "mixmixai.db"
        ).allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    private fun freshStyle(application: Application){
        // These creators apply to every SmartRefreshLayout built after this call. The header
        // creator also sets the layout's primary colours from the two colour resources.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.gaga_colorPrimaryDark, R.color.white) //全局设置主题颜色
            CustomRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            CustomRefreshFooter(context)
        }
    }


    private fun install(context: Context) {
        Thread.getDefaultUncaughtExceptionHandler()
        // On an uncaught exception, the log is saved through CrashLog. onBandageExceptionHappened
        // only prints the stack trace, and onMayBeBlackScreen calls BaseManager.exit().
        Cockroach.install(object : ExceptionHandler() {
            override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
                CrashLog.saveCrashLog(context, throwable)
                Handler(Looper.getMainLooper()).post {
                }
            }

            override fun onBandageExceptionHappened(throwable: Throwable) {
                throwable.printStackTrace()
            }

            override fun onEnterSafeMode() {}
            override fun onMayBeBlackScreen(e: Throwable) {
                BaseManager.exit()
            }
        })
    }

    private fun registerActivity(application: Application) {
        //注册生命周期回调
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts resumes minus pauses, so 0 means no activity that reports here is resumed.
            private var stareCount = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The current activity is set on create, start and resume but never cleared, so it
                // holds the last activity to reach any of these.
                GaGaActivityManager.setCurrentActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                GaGaActivityManager.setCurrentActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                GaGaActivityManager.setCurrentActivity(activity)

                ++stareCount
                if (stareCount == 1) {
                    GaGaActivityManager.isBackstage = false

                    // Notification 100 is cancelled each time the count rises from 0 to 1.
                    NotificationUtils.cancel(100)

                }

                //给page注入topmessage
                if (activity is BaseMixActivity<*, *>) {
                    val decorView = activity.window.decorView
                    // Looking the view up by tag keeps a second TopMessageView from being added
                    // when the same activity resumes again.
                    var topMessageView = decorView.findViewWithTag<TopMessageView>("TopMessageView")
                    if (topMessageView == null) {
                        topMessageView = TopMessageView(activity)
                        topMessageView!!.tag = "TopMessageView"
                        val vg = decorView as ViewGroup
                        // The decor view is a FrameLayout, so these params pin the view to the top
                        // at full width and wrap-content height.
                        vg.addView(topMessageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
                    }
                    // Binding here on every resume and unbinding on pause keeps TopMessageManager
                    // bound to the view of the activity in front.
                    TopMessageManager.bind(topMessageView)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // A switch from activity A to B pauses A before B resumes, so the count goes 1 → 0
                // → 1. isBackstage briefly becomes true and then false again, and notification 100
                // is cancelled on each such switch.
                --stareCount
                if (stareCount == 0) {
                    GaGaActivityManager.isBackstage = true

                }

                if (activity is BaseMixActivity<*, *>) {
                    val decorView = activity.window.decorView
                    val topMessageView = decorView.findViewWithTag<TopMessageView>("TopMessageView")
                    if (topMessageView != null) {
                        TopMessageManager.unbind(topMessageView)
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
