/*
 * Checks whether a related older package is installed and, if so, shows a warning dialog whose OK
 * button opens the system uninstall screen for it. checkOld picks the package to look for: a test
 * name when isTest is set, otherwise whichever of the two known app packages is not the running
 * one. A single instance comes from get(), created lazily with double-checked locking. tipMsg is
 * read from resources when the companion loads, so BaseManager.context must already be set.
 */
package com.solravio.ralnevex.base.manager.oldapp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

/**
 * 卸载老的应用
 */
class OldAppManager private constructor() {
    fun isAppInstalled(packageName: String?): Boolean {
        var isInstalled = false
        if (!TextUtils.isEmpty(packageName)) {
            val packageManager = BaseManager.context.packageManager
            try {
                // getApplicationInfo throws NameNotFoundException when no such package is known,
                // which leaves the result false.
                packageManager.getApplicationInfo(packageName!!, PackageManager.GET_UNINSTALLED_PACKAGES)
                isInstalled = true
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
        }
        return isInstalled
    }

    fun uninstallApp(context: Context, packetName: String?) {
        // ACTION_DELETE with a package: URI opens the system uninstall prompt, and the user still
        // has to confirm it there.
        val packageURI = Uri.parse("package:$packetName")
        val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
        context.startActivity(uninstallIntent)
    }

    fun checkOld(context: Context) {
        try {
            val packetName: String
            // If the running app is the first known package, look for the second; otherwise look
            // for the first.
            packetName =
                if (isTest) OldPacketName.TEST.packetName else if (TextUtils.equals(
                        context.packageName,
                        OldPacketName.GAGA_APPLICATION.packetName
                    )
                ) OldPacketName.GAGAHI_APPLICATION.packetName else OldPacketName.GAGA_APPLICATION.packetName
            val isInstalled = isAppInstalled(packetName)
            if (isInstalled) {
                // show needs the supportFragmentManager, so context must be an AppCompatActivity;
                // a failed cast or any other exception is caught and printed below.
                NiceDialog.init()
                    .setLayoutId(R.layout.warndialog) //设置 dialog 布局文件
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.txt, "\n$tipMsg\n")
                            holder.setText(R.id.ok, R.string.ok)
                            holder.setOnClickListener(
                                R.id.ok
                            ) {
                                dialog.dismiss()
                                uninstallApp(context, packetName)
                            }
                        }
                    })
                    .setMargin(30) //dialog 左右两边到屏幕边缘的距离（单位：dp）
                    .setOutCancel(true) //点击外部是否可取消 dialog
                    .show((context as AppCompatActivity).supportFragmentManager)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    companion object {
        /**
         * isTest is mutable, so it can be changed before checkOld to look for the test package
         * instead.
         */
        var isTest = Common.isDebug
        val tipMsg: String = BaseManager.context.resources.getString(R.string.Welcome_to_GaGa_title)
        private var instance: OldAppManager? = null
        @JvmStatic
        fun get(): OldAppManager {
            if (null == instance) {
                synchronized(
                    OldAppManager::class.java
                ) {
                    if (null == instance) {
                        instance = OldAppManager()
                    }
                }
            }
            return instance!!
        }
    }
}
