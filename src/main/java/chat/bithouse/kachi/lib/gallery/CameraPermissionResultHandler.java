/*
 * Reacts to the result of the camera permission request. A granted permission opens the camera
 * through the owning listener's fragment, a refusal sends the user to this app's system settings
 * page, and a null result does nothing.
 */
package chat.bithouse.kachi.lib.gallery;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import chat.bithouse.kachi.lib.permission.Permission;

import com.star.common.AppEnvLite;

import io.reactivex.functions.Consumer;

class CameraPermissionResultHandler implements Consumer<Permission> {
    public final CameraHeaderClickListener owner;

    public CameraPermissionResultHandler(CameraHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Permission permission) throws Exception {
        if (permission != null) {
            if (permission.granted) {
                GalleryVideoFragment.openCamera(owner.fragment);
            } else {
                //  未授权时跳转到应用设置页
                Intent localIntent = new Intent();
                // The new-task flag starts the settings screen in its own task, and the data URI
                // built from the "package" scheme and this app's package name selects this app's
                // details page.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", AppEnvLite.getPackageName(), null);
                localIntent.setData(uri);
                owner.fragment.getActivity().startActivity(localIntent);
            }
        }
    }
}
