/*
 * Runs background startup work after BaseManagerStartup, without the main thread waiting for it.
 * create loads BaseManager data from the database, initialises QiNiuManager data and starts a
 * LoganUtils upload, in that order. getWords requests a word list, parses it into Word objects and
 * stores them through WordDao, then sets the "hasWords" flag in LocalDataHelper so later calls
 * return early. The flag is written only after a successful parse, so a non-zero code or bad JSON
 * leaves the next call free to try again.
 */
package com.solravio.ralnevex.base.init

import android.content.Context
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.qiniu.QiNiuManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.db.WordDao
import com.solravio.ralnevex.base.sys.pojo.Word
import com.solravio.ralnevex.base.utils.log.LoganUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import org.json.JSONArray
import org.json.JSONObject

class IOThreadStartup :AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean{
        return false
    }

    override fun waitOnMainThread(): Boolean{
        return false
    }

    override fun create(app: Context): String? {
        BaseManager.loadDataFromDB(app)
        QiNiuManager.initData()
        LoganUtils.instance.upload()
        return this.javaClass.simpleName
    }

    override fun dependencies(): MutableList<Class<out Startup<*>>>? {
      // BaseManagerStartup builds BaseManager.appDatabase, so this dependency makes sure the
      // database exists before loadDataFromDB runs.
      return mutableListOf(BaseManagerStartup::class.java)
    }

    private fun getWords() {
        val hasWords = LocalDataHelper.decodeBoolean("hasWords", false)
        if (hasWords!!) {
            return
        }
        BaseApi.getInstance().workUrl(object : ApiCallback<String?>() {
            public override fun onSuccess(code: Int, data: String?) {
                // Only code 0 is parsed, and any other code leaves nothing saved and the flag
                // unset.
                if (code == 0) {
                    val words = ArrayList<Word>()
                    // Any JSON error, such as a missing key, a wrong type or data that is not an
                    // array, lands in the catch and skips both the save and the flag.
                    try {
                        val array = JSONArray(data)
                        for (i in 0 until array.length()) {
                            val bean = Word()
                            // Each element must be an object such as
                            // {"id":"7","saveDate":"d","isMatching":1,"word":"w","uses":["a","b"]},
                            // and for it uses becomes a two-element array.
                            val jo = array.get(i) as JSONObject
                            bean.setId(jo.getString("id"))
                            bean.setSaveDate(jo.getString("saveDate"))
                            bean.setMatching(jo.getInt("isMatching"))
                            bean.setWord(jo.getString("word"))
                            val jao = jo.getJSONArray("uses")
                            val uses: Array<String?> = arrayOfNulls<String>(jao.length())
                            for (j in 0 until jao.length()) {
                                uses[j] = jao.getString(j)
                            }
                            bean.setUses(uses)
                            words.add(bean)
                        }
                        if (words.size > 0) {
                            WordDao().saveWord(words)
                        }
                        // An empty array still sets the flag, so the list is not requested again
                        // even though nothing was saved.
                        LocalDataHelper.encode("hasWords", true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
