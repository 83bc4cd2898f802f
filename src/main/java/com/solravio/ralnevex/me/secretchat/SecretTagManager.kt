/*
 * Holds start and end gradient colours for each secret chat tag type, read once from an asset JSON
 * file into a single shared instance. initTags parses the file and replaces colors with its
 * entries. getStartColor and getEndColor load the file themselves if colors is still empty. They
 * then take the first entry whose tagType matches and parse its hex string, falling back to a
 * fixed colour when no entry matches or parsing fails.
 */
package com.solravio.ralnevex.me.secretchat

import android.graphics.Color

import com.solravio.ralnevex.base.sys.pojo.user.SecretTagColor
import com.solravio.ralnevex.base.sys.pojo.user.SecretTagData
import com.solravio.ralnevex.base.sys.util.FileUtils
import com.solravio.ralnevex.base.sys.util.L
import com.dalvotor.lib.base.utils.GsonUtils

/**
 * 标签渐变颜色配置，从 assets 中的 json 读取
 */
class SecretTagManager {

    val colors: MutableList<SecretTagColor> = mutableListOf()

    companion object {
        // The synchronized lazy builds one instance on first access from any thread; get and
        // getInstance both return that same object.
        val instanceLazy: Lazy<SecretTagManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SecretTagManager() }

        @JvmStatic
        fun get() = instanceLazy.value

        @JvmStatic
        fun getInstance() = instanceLazy.value
    }


    fun getStartColor(tagType: Int): Int {
        if (colors.isEmpty()) initTags()
        // find returns the first match, so later entries with the same tagType are never used.
        val tagColor = colors.find { it.tagType == tagType }
        return if (tagColor != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, and the
            // catch turns that into the default colour.
            try {
                //fixme 需要测试会不会抛出异常
                Color.parseColor(tagColor.startColor)
            } catch (e: Exception) {
                Color.parseColor("#AF0DFD") // Default color in case of error
            }
        } else {
            Color.parseColor("#AF0DFD")
        }
    }

    fun getEndColor(tagType: Int): Int {
        if (colors.isEmpty()) initTags()
        val tagColor = colors.find { it.tagType == tagType }
        return if (tagColor != null) {
            try {
                Color.parseColor(tagColor.endColor)
            } catch (e: Exception) {
                Color.parseColor("#00B4FF") // Default color in case of error
            }
        } else {
            Color.parseColor("#00B4FF")
        }
    }

    /**
     * If reading or parsing fails, the exception is only printed and colors keeps whatever it held
     * before. An empty list makes every getter call try again. clear before addAll keeps repeated
     * calls from adding duplicate entries.
     */
    fun initTags() {
        try {
            //解析json to bean
            val json = FileUtils.readFileFromAssets("secretchat/secret_chat_tags_color.json")
            L.d(
                """
               颜色配置：  json: $json
            """
            )
            json?.let {
                val bean = GsonUtils.fromJson(it, SecretTagData::class.java)
                colors.clear()
                colors.addAll(bean.data)
                L.d(
                    """
               颜色配置：  tagList: $colors
            """
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
