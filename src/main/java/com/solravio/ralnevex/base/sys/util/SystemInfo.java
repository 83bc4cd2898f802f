/*
 * Static lookups: version code and name come from the package manager, the channel from manifest
 * metadata, and the device version and ID from the device manager.
 */
package com.solravio.ralnevex.base.sys.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager;

public class SystemInfo {

	public static int getAppVersion(){
		// Stays 0 if the package lookup fails.
		int version = 0;
		PackageManager pm = BaseManager.INSTANCE.getContext().getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(BaseManager.INSTANCE.getContext().getPackageName(), 0);
			version = pi.versionCode;
		} catch(PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	public static String getAppVersionName(){
		// Returned only if the package lookup fails.
		String version = "1.0.1";

		PackageManager pm = BaseManager.INSTANCE.getContext().getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(BaseManager.INSTANCE.getContext().getPackageName(), 0);
			version = pi.versionName;
		} catch(PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	public static String getChannelid() {
		String channelid = Util.getAppMetaData("UMENG_CHANNEL");
		// A null or empty metadata value falls back to a fixed default, and the result is always
		// lower case, so "Store" gives "store".
		if(TextUtils.isEmpty(channelid))channelid = "gaga";

		return channelid.toLowerCase();
	}

	public static String getMobileVersion() {
		return GaGaDeviceManager.INSTANCE.getMobileVersion();
	}

	public static String getUUID() {
		return GaGaDeviceManager.INSTANCE.getUuid();
	}
}
