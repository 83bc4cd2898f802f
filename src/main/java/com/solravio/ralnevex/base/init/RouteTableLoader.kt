package com.solravio.ralnevex.base.init

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import java.net.JarURLConnection

/**
 * ARouter finds the route tables (com.alibaba.android.arouter.routes) by scanning the APK's dex
 * files. Where the classes come from the class path instead (a JVM host), that scan finds nothing:
 * this lists the tables from the class path and stores them where ARouter keeps the result of its
 * scan ("SP_AROUTER_CACHE"), for this version of the package, so ARouter.init loads them from there.
 * In an APK the class path has no such folder and nothing is stored.
 */
object RouteTableLoader {
    private const val ROUTES = "com/alibaba/android/arouter/routes"

    fun prepare(context: Context) {
        val names = HashSet<String>()
        val resources = javaClass.classLoader?.getResources(ROUTES) ?: return
        for (url in resources) {
            val files: List<String> = when (url.protocol) {
                "file" -> File(url.toURI()).list()?.toList() ?: emptyList()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("$ROUTES/") }.map { it.substringAfterLast('/') }
                else -> emptyList()
            }
            // Top-level tables only: an anonymous class inside a table ends in "$<number>".
            files.filter { it.endsWith(".class") && !Regex("\\$\\d+\\.class$").containsMatchIn(it) }
                .forEach { names.add(ROUTES.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }
        if (names.isEmpty()) return
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", names)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
