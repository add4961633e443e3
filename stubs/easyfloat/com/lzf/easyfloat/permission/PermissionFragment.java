package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

/**
 * Stand-in for EasyFloat's PermissionFragment: opens the system page for the overlay permission and, back
 * from it, reports the result once to its pending callback {@code onPermissionResult}, then removes
 * itself.
 */
public class PermissionFragment extends Fragment {
    public static OnPermissionResult onPermissionResult;

    /** Asks for the overlay permission from the given activity; the result goes to the callback once. */
    public static void requestPermission(Activity activity, OnPermissionResult onPermissionResult) {
        PermissionFragment.onPermissionResult = onPermissionResult;
        activity.getFragmentManager().beginTransaction().add(new PermissionFragment(), activity.getLocalClassName()).commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
        startActivityForResult(intent, PermissionUtils.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PermissionUtils.REQUEST_CODE) return;
        // Some devices report the new permission only a moment later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity = getActivity();
            if (activity == null) return;
            OnPermissionResult callback = onPermissionResult;
            onPermissionResult = null;
            if (callback != null) callback.permissionResult(PermissionUtils.checkPermission(activity));
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }, 500);
    }
}
