package com.ralnevex.live.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralnevex.live.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers of the live screens: audience counts, the broadcast clock, the permissions a
 * broadcast needs and the kicked-out notice.
 */
public class TCUtils {

    public static final int REQUEST_CODE_RECORD = 100;

    /**
     * The audience count shown for a room score; a score below zero shows as no audience.
     */
    public static int getAudienceCount(int score) {
        return Math.max(score, 0);
    }

    /**
     * Broadcast time in seconds as "hh:mm:ss".
     */
    public static String formattedTime(long second) {
        long h = second / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
    }

    /**
     * True when the camera and the microphone may be used; otherwise asks for the missing ones and
     * returns false (the broadcast starts again once they are granted).
     */
    public static boolean checkRecordPermission(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_RECORD);
        return false;
    }

    /**
     * Tells the viewer the anchor removed them from the room and closes the room when they confirm.
     */
    public static void showKickOut(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.live_kick_out)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }
}
