/*
 * Keeps process-wide app state in one singleton: the Application context, a weak-reference list of
 * open activities, the cached logged-in user, storage directory names and the emoji list. Login
 * state lives in LocalDataHelper. The "current_login_id" key holds an id, and "<id>_login" holds
 * the matching UserLoginInfo. currentGagaInfo caches that record in memory, and setCurrentgagainfo
 * writes one back. initHeaderMap builds the request header values that both header and
 * updateHeader use, and updateHeader installs them on EasyHttp as common headers. init must run
 * before anything that reads context, because the property is lateinit.
 */
package com.solravio.ralnevex.base.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager
import com.solravio.ralnevex.base.manager.header.GaGaHeader
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.db.ChatRecordDao
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.ui.bean.TranslateResultBean
import com.solravio.ralnevex.base.utils.BaseUtils
import com.dalvotor.lib.base.utils.EncryptUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.res.utils.DisplayUtils
import http.EasyHttp
import http.model.HttpHeaders
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.UUID

object BaseManager {
    /**
     * application的context
     */
    @get:JvmName("contextValue")
    lateinit var context: Application

    /**
     * Java-callable getter. Before init has run, reading the lateinit context throws
     * UninitializedPropertyAccessException.
     */
    fun getContext(): Application = context

    /**
     * 保存activity的栈
     * 用WeakReference
     */
    var activityList: MutableList<WeakReference<Activity>> = LinkedList<WeakReference<Activity>>()

    /**
     * 当前登录的用户
     */
    private var currentLoginInfo: UserLoginInfo? = null

    /**
     * 是否阅读了协议
     */
    var isAgreePolicy = false

    var appDatabase: AppDatabase? = null

    /**
     * 表情
     */
    var faceLists: MutableList<String> = LinkedList<String>()

    /**
     *  存放产品目录
     *  /RalneVex
     */
    var baseDir = File.separator + "RalneVex"

    var gagatalkTimezone: String? = null

    /**
     * apk存放目录
     */
    var apkDir = baseDir + File.separator + "apk"

    /**
     * 语音目录
     */
    var voiceDir = baseDir + File.separator + "voice"

    /**
     * 图片目录
     */
    var imageDir = baseDir + File.separator + "image"

    /**
     * .face目录
     */
    var faceDir = baseDir + File.separator + ".face"

    /**
     * apk存放目录全路径
     */
    var apkPath: String? = null

    @JvmField
    var isGooglePayChecked = false

    /**
     * 语音存放目录全路径
     */
    var voicePath: String? = null

    /**
     * 图片存放目录全路径
     */
    var imgPath: String? = null


    /**
     * 视频目录
     */
    var videoDir = baseDir + File.separator + "video"

    /**
     * Must be the first call on this object, since createCacheDir, faceList and initHeaderMap all
     * read context.
     */
    fun init(mContext: Application) {
        context = mContext
    }

    /**
     * Finishes every still-referenced tracked activity other than exceptActivity, and skips
     * entries whose activity was garbage collected. The list itself is not pruned, so finished
     * activities stay in it until removeActivity is called for them.
     */
    fun cleanAllActivity(exceptActivity: Activity) {
        for (ref in activityList) {
            val activity: Activity? = ref.get()
            if (activity != null && activity != exceptActivity) {
                activity.finish()
            }
        }
    }

    /**
     * 退出app
     */
    fun exit() {
        // Finishes every live tracked activity, the current one included. It neither clears
        // activityList nor ends the process.
        for (ref in activityList) {
            val activity = ref.get()
            activity?.let {
                it.finish()
            }
        }
    }

    /**
     * There is no duplicate check, so adding the same activity twice gives two entries.
     * removeActivity removes both, because it matches by identity.
     */
    fun addActivity(activity: Activity) {
        activityList.add(WeakReference(activity))
    }

    /**
     * currentLoginInfo is nulled first, so the currentGagaInfo read below reloads the record from
     * storage to find the gagaId whose "_login" key is removed. This must happen before
     * "current_login_id" is deleted, or isLogined would be false and the stored record would be
     * left behind.
     */
    fun clearCurrentgagainfo() {
        currentLoginInfo = null
        UserManager.removeUser()
        if (isLogined()) {
            LocalDataHelper.removeKey(currentGagaInfo.gagaId + "_login")
        }
        LocalDataHelper.removeKey("current_login_id")
        // Needed again because the currentGagaInfo getter above re-filled the cache from storage.
        currentLoginInfo = null
    }

    /**
     * Raw nullable access to the cache, with no storage fallback and no persistence on set, unlike
     * currentGagaInfo and setCurrentgagainfo.
     */
    var currentgagaInfo: UserLoginInfo?
        get() {
            return currentLoginInfo
        }
        set(currentgagaInfo) {
            currentLoginInfo = currentgagaInfo
        }

    var allTrContent: LinkedHashMap<String, TranslateResultBean> =
        LinkedHashMap<String, TranslateResultBean>()

    /**
     * Replaces the whole map with what the DAO returns, rather than merging into it, and builds a
     * new ChatRecordDao on every call.
     */
    fun loadDataFromDB(context: Context) {
        val dao = ChatRecordDao(context)
        allTrContent = dao.getAllTrContent()
    }

    /**
     * Besides creating the cache directories, records the screen height and issues a new activeId
     * on every call. The id is a random UUID with its hyphens removed, so 36 characters become 32
     * hex digits.
     */
    fun createCacheDir() {
        BaseUtils.createCacheDir()
        screenHeight = DisplayUtils.getScreenHeight(context)

        activeId = UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Caches the info and stores it under "<gagaId>_login". It does not write "current_login_id",
     * which isLogined and the currentGagaInfo fallback use to find the record.
     */
    fun setCurrentgagainfo(currentgagainfo: UserLoginInfo) {
        currentLoginInfo = currentgagainfo
        LocalDataHelper.encode(
            currentgagainfo.gagaId + "_login",
            currentgagainfo
        )
    }

    /**
     * 屏幕高度
     */
    var screenHeight: Int = 0


    fun getCurrentGagaInfo(): UserLoginInfo = currentGagaInfo

    /**
     * Never returns null. It tries the memory cache first, then the stored record named by
     * "current_login_id", and finally an empty UserLoginInfo with an error log. The empty default
     * is cached too, so storage is not read again until currentLoginInfo is reset.
     */
    val currentGagaInfo: UserLoginInfo
        @JvmName("currentGagaInfoValue") get() {
            if (currentLoginInfo == null) {
                val uuid = LocalDataHelper.decodeString("current_login_id")
                currentLoginInfo =
                    if (uuid != null) LocalDataHelper.decodeParcelable(
                        uuid + "_login",
                        UserLoginInfo::class.java
                    ) else null
            }
            if (currentLoginInfo == null) {
                currentLoginInfo = UserLoginInfo()
                L.e("------获取数据", "有误")
            }
            return currentLoginInfo!!
        }

    /**
     * Stays empty until createCacheDir runs.
     */
    @JvmField
    var activeId: String = ""


    /**
     * Reads storage on every call and ignores the in-memory cache. It returns true only when
     * "current_login_id" is non-empty and "<id>_login" decodes to a record, so a null or empty id
     * gives false.
     */
    @JvmStatic
    fun isLogined(): Boolean {
        val uuid = LocalDataHelper.decodeString("current_login_id")
        if (uuid.isNullOrEmpty()) {
            return false
        }
        val userLoginInfo = LocalDataHelper.decodeParcelable(
            uuid + "_login",
            UserLoginInfo::class.java
        )
        return userLoginInfo != null
    }

    //检查该页面是否Activity已打开

    fun hasActivity(cls: Class<*>): Boolean {
        if (activityList.size == 0) {
            return false
        }
        var hasActivity = false
        for (ref in activityList) {
            val activity = ref.get()
            if (activity != null) {
                if (activity.javaClass == cls) {
                    hasActivity = true
                }
            }
        }
        return hasActivity
    }

    fun getGaGaHeader(): GaGaHeader = gaGaHeader

    /**
     * Built fresh on each access. When logged in, it uses the UserManager token and the user's
     * langId if that is non-null; otherwise lang keeps the GaGaHeader default. When logged out, it
     * uses the unlogged-in token and a language from Util. It adds the current time in
     * milliseconds and the background flag from GaGaActivityManager.
     */
    val gaGaHeader: GaGaHeader
        @JvmName("gaGaHeaderValue") get() {
            val gaGaHeader = GaGaHeader()
            if (isLogined()) {
                gaGaHeader.token = UserManager.token
                val currentGagaInfo = currentGagaInfo
                currentGagaInfo.langId?.let {
                    gaGaHeader.lang = it
                }
            } else {
                gaGaHeader.token = Common.UNLOGINUSERTOKEN
                gaGaHeader.lang = Util.getUnloginLanguage_Server(Utils.getApp())
            }
            gaGaHeader.clientTimestamp = System.currentTimeMillis()
            gaGaHeader.isBackstage = GaGaActivityManager.isBackstage
            return gaGaHeader
        }

    /**
     * 判断当前的app是否是GaGa
     */
    @JvmStatic
    fun isGaGa(): Boolean {
        // Exact package-name comparison, so a build with a suffixed application id gives false.
        val packageName=Utils.getApp().applicationInfo.packageName
        return packageName == "com.dalvotor.gaga"
    }

    @JvmStatic
    fun isRalneVex(): Boolean {
        val packageName = Utils.getApp().applicationInfo.packageName
        return packageName == "com.solravio.ralnevex"
    }


    fun getHeader(): HttpHeaders = header

    /**
     * Copies a freshly built header map on each access, so in debug builds it follows any change
     * to the stored "api_version".
     */
    val header: HttpHeaders
        @JvmName("headerValue") get() {
            val headers = HttpHeaders()
            for (entry in initHeaderMap().entries) {
                headers.put(entry.key, entry.value)
            }
            return headers
        }

    /**
     * 获取表情，从assets中的face_en.ini逐行读取
     */
    val faceList: List<String>
        get() {
            // Loads lazily, only while faceLists is empty, and each line of face_en.ini becomes
            // one entry. If the asset is empty or an IOException occurs before any line is read,
            // an empty list is returned and the read is retried on the next access.
            if (faceLists.size == 0) {
                try {
                    val `is` = context.assets.open("face_en.ini")
                    val isr = InputStreamReader(`is`, "UTF-8")
                    val br = BufferedReader(isr)
                    var line: String?
                    while ((br.readLine().also { line = it }) != null) {
                        faceLists.add(line!!)
                    }
                    br.close()
                    isr.close()
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return faceLists
        }


    /**
     * The values are captured at call time, so it must be called again for a changed value, such
     * as a new token or version, to reach later requests.
     */
    fun updateHeader() {
        val headers = HttpHeaders()
        for (entry in initHeaderMap().entries) {
            headers.put(entry.key, entry.value)
        }
        EasyHttp.getInstance().addCommonHeaders(headers)
    }

    fun initHeaderMap(): HashMap<String, String> {
        /* 初始化header */
        val map = HashMap<String, String>()
        // 应用市场
        val channelid = SystemInfo.getChannelid()
        map["channelId"] = channelid
        // 终端 如 ios、android、h5等
        map["terminal"] = "android"
        // 操作系统版本，如（iPhone5/Android4.4手机上的版本型号）
        map["os"] = "${Build.MODEL},${SystemInfo.getMobileVersion()}"
        // 标记应用身份
        // 应用Id
        map["application-id"] = context.packageName
        map["dalvotorApp"] = "gagahi"
        // Debug builds may override the gateway version with a stored "api_version", which
        // defaults to the app version. If the decode still returns null, no version key is added.
        if (Common.isDebug) {
            /* debug包 */
            // 开发环境标识 如 debug、release等
            map["environment"] = "debug"
            // 网关版本号
            val string = LocalDataHelper.decodeString(
                "api_version",
                SystemInfo.getAppVersion().toString()
            )
            if (string != null) {
                map["version"] = string
            }
        } else {
            /* release包 */
            map["environment"] = "release"
            map["version"] = SystemInfo.getAppVersion().toString()
        }
        /**
         * imei：md5(UUID + 设备唯一Id)
         */
        val imei = EncryptUtils.encryptMD5ToString(SystemInfo.getUUID() + GaGaDeviceManager.uniqueDeviceId)
        // Not a hardware IMEI: it is the MD5 hex string of SystemInfo's UUID followed by the
        // unique device id.
        map["imei"] = imei
        LogUtils.dTag("header", map)
        return map
    }

    /**
     * 移除一个activity
     */
    fun removeActivity(activity: Activity) {
        // Removes every entry that points to this exact instance. Entries whose activity was
        // collected are left in place.
        activityList.removeAll { it.get() === activity }
    }

    /**
     * 重建activity
     */
    fun recreate() {
        // Calls recreate on each live tracked activity, for example after a language or theme
        // change is applied.
        if (!activityList.isEmpty()) {
            for (ref in activityList) {
                val activity = ref.get()
                if (activity != null) {
                    activity.recreate()
                }
            }
        }
    }

    //获取指定类的activity

    fun getTaskActivity(findClass: Class<*>): Activity? {
        if (activityList.size == 0) {
            return null
        }
        for (ref in activityList) {
            val activity = ref.get()
            if (activity != null) {
                if (activity.javaClass == findClass) {
                    return activity
                }
            }
        }
        return null
    }

    //按类名获取activity

    fun getTaskActivity(className: String): Activity? {
        if (activityList.size == 0) {
            return null
        }
        for (ref in activityList) {
            val activity = ref.get()
            if (activity != null) {
                if (activity.javaClass.simpleName == className) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * True only when a festival event is active and FestivalManager reports the Halloween switch
     * on. Any exception from either call gives false.
     */
    fun halloweenSwitch(): Boolean {
        var lockData = false
        try {
            if (FestivalManager.activeIsOpen()) {
                lockData = FestivalManager.halloweenSwitch()
            }
        } catch (e: Exception) {
            lockData = false
        }
        return lockData
    }

}
