/*
 * Configures libraries on the main thread, after BaseManagerStartup and without the main thread
 * waiting for this task. create installs a global RxJava error handler and sets the image loader's
 * default and error image. It then gives the picture selector its preview and select-screen
 * drawables and colours, and finally installs an HTTP response cache.
 */
package com.solravio.ralnevex.base.init

import android.content.Context
import android.net.http.HttpResponseCache
import com.solravio.ralnevex.base.R
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorPreviewResource
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorResourceManager
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorSelectResource
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption
import io.reactivex.plugins.RxJavaPlugins
import java.io.File

/**
 * 在主线程初始化第三方sdk
 *
 */
class MainThreadStartup :AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
       return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): MutableList<Class<out Startup<*>>>? {
       return mutableListOf(BaseManagerStartup::class.java)
    }

    override fun create(app: Context): String? {

        //RxJava配置异常处理：全局rxjava出现异常后打印
        val rxErrorPrinter: (Throwable) -> Unit = { throwable ->
            throwable.printStackTrace()
        }
        // Errors that RxJava cannot deliver to a subscriber go to this handler. Without one,
        // RxJava 2 passes them to the thread's uncaught-exception handler, while here they are
        // only printed.
        RxJavaPlugins.setErrorHandler(rxErrorPrinter)

        //图片加载器配置
        ImageLoader.getInstance().init(ImageOption()
            .setDefaultImg(R.mipmap.bg_item_ai)
            .setErrorImg(R.mipmap.bg_item_ai))

        // The preview and select screens get the same number, original-picture and send or
        // complete drawables, with white text throughout.
        DalvotorResourceManager.getInstance().init(DalvotorPreviewResource()
            .setNumberBg(R.drawable.select_check_pic_num)  //选择框背景
            .setNumberTextColor(R.color.white) //选择框文字
            .setOriginalPictureNormalBg(R.drawable.base_orginal_uncheck) //原图   uncheck
            .setOrginalPictureCheckedBg(R.drawable.base_orginal_check)  //checked
            .setSendPictureCheckedBg(R.drawable.shape_send_picture_check)
            .setSendPictureTextColor(R.color.white),
            DalvotorSelectResource()
                .setCompletePictureCheckedBg(R.drawable.shape_send_picture_check)
                .setCompletePictureTextColor(R.color.white)
                .setNumberCheckdeBg(R.drawable.select_check_pic_num)
                .setNumberTextColor(R.color.white)
                .setOrginalPictureCheckedBg(R.drawable.base_orginal_check)
                .setOriginalPictureNormalBg(R.drawable.base_orginal_uncheck)

        )

        //缓存
        val httpCacheDir = File(app.getExternalFilesDir(null), "svga")
        // 128 * 1024 * 1024 = 134217728 bytes is the cache's size limit.
        val httpCacheSize = (128 * 1024 * 1024).toLong()

        // HttpResponseCache.install makes this the default response cache for HttpURLConnection in
        // this process, stored in the "svga" folder under the app's external files directory.
        HttpResponseCache.install(httpCacheDir, httpCacheSize)

        return this.javaClass.simpleName
    }
}
