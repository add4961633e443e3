/*
 * Handles taps on the camera tile at the head of the gallery grid. While the host activity is
 * alive, it opens the camera straight away if the camera permission is already held. Otherwise it
 * shows a confirm dialog asking for the permission: its agree button runs a
 * PermissionDialogClickListener built around this listener, and its cancel button dismisses the
 * dialog.
 */
package chat.bithouse.kachi.lib.gallery;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.star.common.base.BaseConfirmDialog;

class CameraHeaderClickListener implements View.OnClickListener {
    public final GalleryVideoFragment fragment;

    public CameraHeaderClickListener(GalleryVideoFragment galleryVideoFragment) {
        fragment = galleryVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Taps that arrive while the activity is gone, finishing or destroyed are ignored, since
        // every branch below needs a live activity.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), GalleryVideoFragment.CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                GalleryVideoFragment.openCamera(fragment);
            } else {
                //  未授权时弹框申请相机权限
                new BaseConfirmDialog.Builder()
                        .with(fragment.getActivity())
                        .setTitle(fragment.getActivity().getString(R.string.string_request_permission))
                        .setContentText(fragment.getActivity().getString(R.string.string_permission_camera_hint))
                        .setRightBtnText(fragment.getActivity().getString(R.string.string_agree), new PermissionDialogClickListener(this))
                        .setLeftBtnText(fragment.getActivity().getString(R.string.cancel), BaseConfirmDialog::dismiss)
                        .show();
            }
        }
    }
}
