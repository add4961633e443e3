/*
 * Ignores any error raised while requesting the camera permission; the throwable is dropped.
 */
package chat.bithouse.kachi.lib.gallery;

import io.reactivex.functions.Consumer;

class CameraPermissionErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        //  申请权限出错时不做处理
    }
}
