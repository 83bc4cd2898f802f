package com.solravio.ralnevex.base.sys;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solravio.ralnevex.base.manager.BaseManager;

/**
 * Server configs (activity pop-ups, ads) may still name screens by their class names of older
 * app versions, whose packages have since moved. A name is mapped to the activity of this app
 * with the same simple class name.
 */
public class JumpCompatible {

    /** The current class name for a possibly old one; the name itself when nothing matches. */
    public static String oldNameToCurrentName(String oldClassName) {
        if (oldClassName == null) {
            return null;
        }
        String simpleName = oldClassName.substring(oldClassName.lastIndexOf('.') + 1);
        Context context = BaseManager.INSTANCE.getContext();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(oldClassName)) {
                        return oldClassName;
                    }
                }
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith("." + simpleName)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return oldClassName;
    }
}
