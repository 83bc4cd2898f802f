/*
 * Opens the hybrid ChromeActivity route and passes content, content type, title, image URL and
 * parameter as extras under the KEY_ constants. The short jumpToChrome overloads fill in content
 * type 0 and empty strings, then defer to the full overload, which navigates with the given
 * context. toH5 builds its postcard with createNormal and navigates through JumpUtils.navigation
 * without any context.
 */
package com.solravio.ralnevex.base.arouter.chrome

import android.content.Context
import com.solravio.ralnevex.base.arouter.JumpUtils

object JumpChromeUtils {

    const val KEY_CONTENT = "content"
    const val KEY_TITLE = "title"
    const val KEY_IMAGE_URL = "imageUrl"
    const val KEY_CONTENT_TYPE = "contentType"
    const val KEY_PARAMETER = "parameter"

    /** 类型 普通链接  */
    var VALUE_URL_LINK_TYPE_NORMAL = 0
    /** 普通链接 N方管理地址 */
    var VALUE_URL_LINK_TYPE_EXPLORE = 1
    /** html文件名*/
    var VALUE_TYPE_ASSETS_HTML_FILE_NAME = 2
    /** 文件在设备SD卡中*/
    var VALUE_TYPE_NATIVE_HTML_FILE_PATH = 3
    /** html内容  */
    var VALUE_TYPE_HTML_String = 4


    var FONT_SIZE_ARRAY = intArrayOf(75, 100, 125, 150, 175)

    fun jumpToChrome(context: Context, url: String) {
        // Title, image URL and parameter are sent as empty strings, not null.
        jumpToChrome(context, url, 0, "", "", "")
    }

    fun toH5(url: String, parameter: String) {
        // toH5 sets no title or image URL extras, so the receiver gets those keys absent.
        val postcard = JumpUtils.createNormal("/hybird/ChromeActivity")
            .withString(KEY_CONTENT, url)
            .withInt(KEY_CONTENT_TYPE, 0)
            .withString(KEY_PARAMETER, parameter)
        JumpUtils.navigation(postcard)
    }

    fun jumpToChrome(context: Context, url: String, title: String?, imageUrl: String?) {
        jumpToChrome(context, url, 0, title, imageUrl, "")
    }

    /**
     * contentType defaults to 0 and parameter defaults to null. A call with only a URL must still
     * pass title and imageUrl, because they have no defaults.
     */
    fun jumpToChrome(context: Context, content: String, contentType: Int = 0, title: String?, imageUrl: String?, parameter: String? = null) {
        JumpUtils.create("/hybird/ChromeActivity")
                .withString(KEY_CONTENT, content)
                .withString(KEY_TITLE, title)
                .withString(KEY_IMAGE_URL, imageUrl)
                .withString(KEY_PARAMETER, parameter)
                .withInt(KEY_CONTENT_TYPE, contentType)
                .navigation(context)
    }

}
