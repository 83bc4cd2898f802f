// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), a library that is not in the reachable
// registries. Asks Android for runtime permissions through a headless fragment and emits one
// Permission per requested name, in request order, once the system has answered.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /**
     * Asks the system at once, unlike the library, which asks only on subscription. The
     * PublishSubject gives nothing to a subscriber that arrives after the answer.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            List<Permission> granted = new ArrayList<>();
            for (String name : permissions) {
                granted.add(new Permission(name, true, false));
            }
            return Observable.fromIterable(granted);
        }
        if (logging) {
            Log.d(TAG, "requesting " + missing);
        }
        PublishSubject<Permission> subject = PublishSubject.create();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.subject = subject;
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return subject;
    }

    /** Receives the system's answer and emits every requested permission's state. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PublishSubject<Permission> subject;

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            // This fragment is not retained, unlike the library's. A fragment the system rebuilds
            // has no subject, so it drops the answer.
            if (subject == null) {
                return;
            }
            FragmentActivity host = requireActivity();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            subject.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
