/*
 * request returns a cold Observable, so nothing is checked or asked until something subscribes. On
 * subscribe it checks each name against the activity and emits the granted ones at once. It passes
 * the rest in one batch to a single PermissionsFragment, found or added under a fixed tag. That
 * fragment keeps one callback per request code. When the system answers, it turns the arrays into
 * Permission objects, which the emitter forwards before completing.
 */
package chat.bithouse.kachi.lib.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runtime permission requests as an Observable: one Permission per requested name, then
 * completion. Permissions already granted are emitted at once; the others are asked for through
 * a headless fragment added to the activity.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> request(final String... permissions) {
        // subscribeOn the main thread puts the fragment transaction and requestPermissions on the
        // UI thread. For CAMERA and RECORD_AUDIO with only audio held, RECORD_AUDIO is emitted
        // first, then CAMERA after the dialog.
        return Observable.<Permission>create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(permission, true, false));
                } else {
                    missing.add(permission);
                }
            }
            // Everything already granted, including an empty permissions argument, completes
            // without adding or using the fragment.
            if (missing.isEmpty()) {
                emitter.onComplete();
                return;
            }
            permissionsFragment().request(missing.toArray(new String[0]), results -> {
                for (Permission result : results) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Finding the fragment by tag lets every RxPermissions on the same activity share one
        // fragment and its pending map.
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment before request calls requestPermissions on it; a
            // plain commit would still be queued at that point.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(List<Permission> results);
    }

    /**
     * Asks the system and hands each answer back to the request that asked for it.
     */
    public static class PermissionsFragment extends Fragment {
        private final Map<Integer, ResultCallback> pending = new HashMap<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ResultCallback callback) {
            // The code is masked to 0..255, which keeps it inside the low 16 bits that fragment
            // permission requests accept. The counter comes around after 255 requests: 256 & 0xff
            // is 0.
            int requestCode = nextRequestCode++ & 0xff;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Removing the entry makes each callback run once; a code with no entry is ignored.
            ResultCallback callback = pending.remove(requestCode);
            if (callback == null) {
                return;
            }
            List<Permission> results = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // An index past the end of grantResults counts as denied. This covers the empty
                // array the system returns when the request is interrupted.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.add(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            }
            callback.onResult(results);
        }
    }
}
