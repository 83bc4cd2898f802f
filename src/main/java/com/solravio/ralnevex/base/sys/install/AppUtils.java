package com.solravio.ralnevex.base.sys.install;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installs a downloaded update.
 */
public class AppUtils {

    /**
     * Hands the APK to the system installer through the app's FileProvider (authority
     * "<package>.fileprovider", paths in res/xml/basesys_update_paths); nothing happens when the
     * file is missing.
     */
    public static void checkInstallApk(Activity activity, File apk) {
        if (activity == null || apk == null || !apk.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
