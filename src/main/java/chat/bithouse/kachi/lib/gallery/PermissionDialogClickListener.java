package chat.bithouse.kachi.lib.gallery;

import chat.bithouse.kachi.lib.permission.RxPermissions;

import com.star.common.base.BaseConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * Handles the right-button click of the permission dialog for CameraHeaderClickListener, which is
 * stored as owner.
 */
public final class PermissionDialogClickListener implements BaseConfirmDialog.OnRightBtnClickListener {
    public final CameraHeaderClickListener owner;

    public PermissionDialogClickListener(CameraHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(BaseConfirmDialog baseConfirmDialog) {
        CameraHeaderClickListener owner = this.owner;
        // The dialog closes before the permissions are requested again.
        baseConfirmDialog.dismiss();
        // Ask for the permissions again once the user confirms the dialog.
        Observable observable = new RxPermissions(owner.fragment.getActivity()).request(GalleryVideoFragment.CAMERA_PERMISSIONS);
        // Request results go to CameraPermissionResultHandler along with the owner, and errors go to
        // CameraPermissionErrorHandler.
        CameraPermissionResultHandler onNext = new CameraPermissionResultHandler(owner);
        CameraPermissionErrorHandler onError = new CameraPermissionErrorHandler();
        // Completion and subscription need no handling, so both are no-ops.
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        observable.subscribe(new LambdaObserver<>(onNext, onError, onComplete, onSubscribe));
    }
}
