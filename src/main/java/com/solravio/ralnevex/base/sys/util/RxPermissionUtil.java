/*
 * Checks and requests Android runtime permissions in groups (audio recording, camera, contacts,
 * location, storage) and reports the outcome through a PermissionListenerCallBack. Each
 * checkPermissionRequest method first checks with checkHavePermissions and calls success() at once
 * when everything is already granted. Otherwise it asks RxPermissions for each permission, and the
 * matching on...PermissionResult handler runs once for every result. A permission that is denied
 * with no rationale to show goes to showPermissionsDeniedDialog, which can open the app's system
 * settings page or report fail(). Only one such dialog is shown at a time, because the dialog is
 * kept in a single static field.
 */
package com.solravio.ralnevex.base.sys.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.NiceDialog;

/**
 * The Disposable returned by each subscribe call is never stored, so the lint warning about an
 * unused result is turned off for the whole class.
 */
@SuppressLint("CheckResult")
public class RxPermissionUtil {

    /**
     * API level 33 (Android 13) is where the request methods switch to the READ_MEDIA_*
     * permissions instead of the storage read/write pair; the result handlers split on the same
     * value using the literal 33.
     */
    public static final int BUILD_TIRAMISU = 33;
    public static final String READ_MEDIA_IMAGES_PERMISSION = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO_PERMISSION = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO_PERMISSION = "android.permission.READ_MEDIA_AUDIO";
    public static final String STORAGE_READ = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String STORAGE_WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static final String AUDIO = "android.permission.RECORD_AUDIO";

    public static String[] permissionsPositioning = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,};

    /**
     * Shared by every activity; showPermissionsDeniedDialog uses it to keep a second denial dialog
     * from opening while one is already showing, and clears it when the owning activity is
     * destroyed.
     */
    public static ConfirmDialog permissionDialog = null;

    /**
     * Returns false at the first denied permission; an empty array gives true, because the loop
     * body never runs.
     */
    public static boolean checkHavePermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (isPermissionDenied(context, permission)) {
                return false;
            }
        }
        return true;
    }

    //申请音频录制相关的权限
    public static void checkPermissionRequestAudio(FragmentActivity activity, PermissionListenerCallBack pcb) {
        // On API 33+ the group is the three media reads plus camera and microphone; below 33 it is
        // external storage read/write plus camera and microphone.
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= BUILD_TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO};
        }else{
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO};
        }
        // When every permission is already held, success() is called synchronously and no request
        // is made.
        if(checkHavePermissions(activity,permissions)){
            if (pcb != null) {
                pcb.success();
            }
        }else {
            // The explanation combines the storage, camera and audio texts, one per line.
            String strReason = activity.getString(R.string.permission_introduce_storage) +"\n"+
                    activity.getString(R.string.permission_introduce_camera) + "\n"+
                    activity.getString(R.string.permission_introduce_audio);
            NiceDialog dialog = createNiceDialog(activity, strReason);
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.setLogging(false);
            // requestEach emits one Permission per requested name, so onAudioPermissionResult runs
            // once for each entry in the array.
            rxPermissions.requestEach(permissions).subscribe(permission -> onAudioPermissionResult(dialog, activity, pcb, permission));
        }
    }

    //申请多媒体相关的权限
    public static void checkPermissionRequestCamera(FragmentActivity activity, PermissionListenerCallBack pcb) {
        // Same split as the audio request, but without RECORD_AUDIO; success is decided by the
        // CAMERA result alone.
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= BUILD_TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA};
        }else{
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
        }
        if(checkHavePermissions(activity,permissions)){
            if (pcb != null) {
                pcb.success();
            }
        }else {
            String strReason = activity.getString(R.string.permission_introduce_storage) +"\n"+
                    activity.getString(R.string.permission_introduce_camera);
            NiceDialog dialog = createNiceDialog(activity, strReason);
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.setLogging(false);
            rxPermissions.requestEach(permissions).subscribe(permission -> onCameraPermissionResult(dialog, activity, pcb, permission));
        }

    }

    /**
     * Asks only for READ_CONTACTS, so the handler receives a single result.
     */
    public static void checkPermissionRequestContacts(FragmentActivity activity, PermissionListenerCallBack pcb) {
        String[] contractPermissions = new String[]{Manifest.permission.READ_CONTACTS};
        if(checkHavePermissions(activity,contractPermissions)){
            if (pcb != null) {
                pcb.success();
            }
        }
        else {
            String strReason = activity.getString(R.string.permission_introduce_contract);
            NiceDialog niceDialog = createNiceDialog(activity, strReason);
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.setLogging(false);
            rxPermissions.requestEach(contractPermissions).subscribe(permission -> onContactsPermissionResult(niceDialog, pcb, activity, permission));
        }

    }

    /**
     * When warn is false, a permanently denied location permission produces neither a dialog nor a
     * callback; only a grant is reported.
     */
    public static void checkPermissionRequestLocation(FragmentActivity activity, boolean warn, PermissionListenerCallBack pcb) {
        String[] locationPermissins = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if(checkHavePermissions(activity,locationPermissins)){
            if (pcb != null) {
                pcb.success();
            }
        }else {
            String strReason = activity.getString(R.string.permission_introduce_location);
            NiceDialog dialog = createNiceDialog(activity, strReason);
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.setLogging(false);
            rxPermissions.requestEach(locationPermissins).subscribe(permission -> onLocationPermissionResult(dialog, pcb, warn, activity, permission));
        }

    }

    /**
     * Asks only for the storage or media-read group that matches the API level, with no camera or
     * microphone.
     */
    public static void checkPermissionRequestStorage(FragmentActivity activity, PermissionListenerCallBack pcb) {
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= BUILD_TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        }else{
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if(checkHavePermissions(activity,permissions)){
            if (pcb != null) {
                pcb.success();
            }
        }else {
            String strReason = activity.getString(R.string.permission_introduce_storage);
            NiceDialog dialog = createNiceDialog(activity, strReason);
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.setLogging(false);
            // Success comes only from a granted WRITE_EXTERNAL_STORAGE result (READ_MEDIA_AUDIO on
            // API 33+); every other storage result can only raise the settings dialog.
            rxPermissions.requestEach(permissions).subscribe(permission -> onStoragePermissionResult(dialog, activity, pcb, permission));
        }

    }

    public static NiceDialog createNiceDialog(Activity activity, final String content) {
        return null;
    }

    /**
     * Opens this app's system details page, where the user can grant permissions that can no
     * longer be requested in-app.
     */
    public static void openAppSettings(FragmentActivity activity) {
        startAppDetailsSettings(activity);
    }

    /**
     * Treats anything other than PERMISSION_DENIED as held.
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Called once per permission result. The request dialog is dismissed on every call, so
     * dismissing it must tolerate being repeated.
     */
    public static void onAudioPermissionResult(NiceDialog dialog, FragmentActivity activity, PermissionListenerCallBack pcb, Permission p) throws Exception {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // A result that is denied with no rationale to show (Android reports this after the
            // user chose not to be asked again) is the only case that raises the settings dialog;
            // a denial that still allows a rationale is ignored here.
            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_VIDEO) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_AUDIO) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }



        }else{
            if (p.name.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if(!p.granted && !p.shouldShowRequestPermissionRationale){
                    showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
                }
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if(!p.granted && !p.shouldShowRequestPermissionRationale){
                    showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
                }
            }

        }

        // success() depends only on the RECORD_AUDIO result. A storage denial in the same batch
        // can still raise the settings dialog, and cancelling it would then also call fail().
        if (p.name.equalsIgnoreCase(Manifest.permission.RECORD_AUDIO)) {
            if (p.granted) {
                if (pcb != null) {
                    pcb.success();
                }
            } else {
                if (!p.shouldShowRequestPermissionRationale) {
                    showPermissionsDeniedDialog(activity, R.string.rationale_audio, pcb);
                }
            }
        }
    }

    /**
     * Works like onAudioPermissionResult, but the permission that triggers success() is CAMERA.
     */
    public static void onCameraPermissionResult(NiceDialog dialog, FragmentActivity activity, PermissionListenerCallBack pcb, Permission p) throws Exception {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_VIDEO) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_AUDIO) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }



        }else{
            if (p.name.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if(!p.granted && !p.shouldShowRequestPermissionRationale){
                    showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
                }
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if(!p.granted && !p.shouldShowRequestPermissionRationale){
                    showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
                }
            }

        }
        // With camera granted, success() fires whatever the storage results were. A camera denial
        // that can still show a rationale produces no callback.
        if (p.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
            if (p.granted) {
                if (pcb != null) {
                    pcb.success();
                }
            } else {
                if (!p.shouldShowRequestPermissionRationale) {
                    showPermissionsDeniedDialog(activity, R.string.rationale_camera, pcb);
                }
            }
        }

    }

    /**
     * Unlike the other handlers, a denial that can still show a rationale reports fail() at once
     * instead of staying silent.
     */
    public static void onContactsPermissionResult(NiceDialog dialog, PermissionListenerCallBack pcb, FragmentActivity activity, Permission p) throws Exception {
        if (dialog != null) {
            dialog.dismiss();
        }

        if (p.name.equalsIgnoreCase(Manifest.permission.READ_CONTACTS)) {
            if (p.granted) {
                if (pcb != null) {
                    pcb.success();
                }
            } else if (p.shouldShowRequestPermissionRationale) {
                if (pcb != null) {
                    pcb.fail();
                }
            } else {
                showPermissionsDeniedDialog(activity, R.string.rationale_contacts, pcb);
            }
        }
    }

    /**
     * Results for any permission other than ACCESS_FINE_LOCATION are ignored. A denial that still
     * allows a rationale produces no callback.
     */
    public static void onLocationPermissionResult(NiceDialog dialog, PermissionListenerCallBack pcb, boolean warn, FragmentActivity activity, Permission p) throws Exception {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (p.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (p.granted) {
                if (pcb != null) {
                    pcb.success();
                }
            } else if (!p.shouldShowRequestPermissionRationale) {
                if (warn) {
                    showPermissionsDeniedDialog(activity, R.string.rationale_location, pcb);
                }
            }
        }

    }

    /**
     * Below 33, success() comes from WRITE_EXTERNAL_STORAGE alone, so a denied
     * READ_EXTERNAL_STORAGE with write granted can show the settings dialog and also report
     * success.
     */
    public static void onStoragePermissionResult(NiceDialog dialog, FragmentActivity activity, PermissionListenerCallBack pcb, Permission p) throws Exception {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_VIDEO) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_AUDIO) && !p.granted && !p.shouldShowRequestPermissionRationale) {
                showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.READ_MEDIA_AUDIO) && p.granted && pcb != null) {
                pcb.success();
            }



        }else{
            if (p.name.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if(!p.granted && !p.shouldShowRequestPermissionRationale){
                    showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
                }
            }

            if (p.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (p.granted) {
                    if (pcb != null) {
                        pcb.success();
                    }
                } else {
                    if (!p.shouldShowRequestPermissionRationale) {
                        showPermissionsDeniedDialog(activity, R.string.rationale_storage, pcb);
                    }
                }
            }

        }


    }


    /**
     * The dialog is dismissed before the listener runs. The listener is called without a null
     * check, so a null onCancelClickListener throws when the button is clicked.
     */
    public static void onCancelDialogClick(View.OnClickListener onCancelClickListener, BaseNiceDialog dialog, View v) {
        dialog.dismiss();

        onCancelClickListener.onClick(v);
    }

    /**
     * Same order as the cancel path; onOkClickListener must be non-null.
     */
    public static void onConfirmDialogClick(View.OnClickListener onOkClickListener, BaseNiceDialog dialog, View v) {
        dialog.dismiss();

        onOkClickListener.onClick(v);
    }

    public static void showCustomDialog(Activity activity,
                                         final String content,
                                         final View.OnClickListener onCancelClickListener,
                                         final View.OnClickListener onOkClickListener) {
        // The builder needs an AppCompatActivity, so any other Activity gets no dialog and neither
        // listener is ever called.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity compatActivity = (AppCompatActivity) activity;

        new CustomDialog.Builder(compatActivity)
                .setMessage(content)
                .setCancelButtonText(compatActivity.getString(R.string.cancel))
                .setConfirmButtonText(compatActivity.getString(R.string.ok))
                .setOnCancelClickListener((dialog, which) -> onCancelDialogClick(onCancelClickListener, dialog, which))
                .setOnConfirmClickListener((dialog, which) -> onConfirmDialogClick(onOkClickListener, dialog, which))
                .build()
                .show();
    }

    public static void startAppDetailsSettings(FragmentActivity activity) {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start in its own task; the package URI selects this
        // app's details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * 显示权限被拒绝弹框
     */
    public static void showPermissionsDeniedDialog(FragmentActivity activity, int dialogContentTextId, PermissionListenerCallBack pcb) {

        // Returns without a callback when the activity is gone or finishing, or when a denial
        // dialog is already visible. When several denials arrive in one batch, this means only the
        // first one shows a dialog.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new ConfirmDialog(activity, R.style.dialogstyle);
        // The local copy lets the destroy observer clear the static field only if it still holds
        // this dialog, so a newer dialog opened from another activity is not forgotten.
        final ConfirmDialog shownDialog = permissionDialog;
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && permissionDialog == shownDialog) {
                permissionDialog = null;
            }
        });
        permissionDialog.show();
        permissionDialog.setConfirmText(activity.getResources().getString(dialogContentTextId), activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel));
        permissionDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                // Both buttons act on the static field as it is at click time, and only cancel
                // reports fail(); choosing settings gives the caller no callback.
                permissionDialog.dismiss();
                openAppSettings(activity);
            }

            @Override
            public void cancel() {
                permissionDialog.dismiss();
                if (pcb != null) {
                    pcb.fail();
                }
            }
        });
    }

}
