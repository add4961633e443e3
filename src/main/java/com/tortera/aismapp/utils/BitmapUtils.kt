/*
 * Saves bitmaps as full-quality JPEGs where the gallery can see them, and reads a picture's
 * upright size. saveBitmapPhoto is the entry point. From Android Q it inserts a MediaStore row and
 * writes through that row's stream. On older systems it writes into DCIM through
 * savePhotoToGallery. When storage permission is missing, it first goes through a confirm dialog
 * and checkPermissionAndSave. Both save paths show the same success toast, and only when compress
 * reports success.
 */
package com.tortera.aismapp.utils

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.star.common.AppEnvLite
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.FileUtils
import com.star.common.utils.permission.PermissionUtil

import android.graphics.BitmapFactory
import android.graphics.Point
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

object BitmapUtils {

    /**
     * Puts the picture's upright size into size (x width, y height) without decoding it; a
     * picture turned 90 or 270 degrees by its EXIF data has width and height swapped.
     */
    @JvmStatic
    fun getImageSize(path: String?, size: Point) {
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. The size is
        // swapped below when EXIF says the picture lies on its side: a 4000x3000 file tagged
        // ROTATE_90 gives x=3000, y=4000.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // An unreadable EXIF block counts as normal orientation, so the stored width and height
        // are returned unchanged.
        val rotation = try {
            ExifInterface(path ?: "").getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val turned = rotation == ExifInterface.ORIENTATION_ROTATE_90 || rotation == ExifInterface.ORIENTATION_ROTATE_270
        size.x = if (turned) options.outHeight else options.outWidth
        size.y = if (turned) options.outWidth else options.outHeight
    }

    /**
     * 检测相关权限
     */
    fun checkPermissionAndSave(activity: FragmentActivity, bm: Bitmap, dialog: BaseConfirmDialog) {
        dialog.dismiss()
        val rxPermissions = YYRxPermissions(activity)
        // Saving runs only when the result is exactly true; a denial saves nothing and shows
        // nothing.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe{ granted ->
                if (granted == true) {
                    // All permissions are granted !
                    savePhotoToGallery(bm)
                }
            }
    }

    /**
     * 保存图片至相册
     */
    fun savePhotoToGallery(bitmapToBeSaved: Bitmap) {
        //图片路径
        //创建文件夹和文件
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM),
            ResourceUtil.getString(R.string.app_name) + "/" + UUID.randomUUID().toString() + ".jpg")
        // The target is a randomly named file in an app-named folder under DCIM, so each save gets
        // its own name; it is prepared through FileUtils before any stream is opened.
        FileUtils.createOrExistsFile(file)
        try {
            // use closes the stream even when compress or flush throws; isSuccess is compress's
            // own result.
            val isSuccess = FileOutputStream(file).use { fos ->
                bitmapToBeSaved.compress(Bitmap.CompressFormat.JPEG, 100, fos).also { fos.flush() }
            }
            if (isSuccess){
                ToastUtils.showFormattedToast(
                    Toast.LENGTH_SHORT,
                    ResourceUtil.getString(R.string.string_save_success))
            }
            //扫描多媒体库
            val localUri = Uri.fromFile(file)
            // The broadcast and MediaScannerConnection both ask the media scanner to index the new
            // file so it shows in the gallery. This runs even when compress returned false, and
            // the scan result is ignored.
            AppEnvLite.getContext().sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri))
            MediaScannerConnection.scanFile(
                AppEnvLite.getContext(),
                arrayOf(file.toString()),
                null) { _, _ -> }
        } catch (e: IOException) {
            // A write failure is only logged; the user sees no message.
            e.printStackTrace()
        }
    }

    /**
     * 保存图片
     */
    fun saveBitmapPhoto(activity: BaseA<*>, bm: Bitmap) {
        // From Q on, inserting into MediaStore needs no storage permission, so this branch writes
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageUri: Uri?
            val resolver = AppEnvLite.getContext().contentResolver
            val contentValues = ContentValues()
            contentValues.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                ResourceUtil.getString(R.string.app_name) + "_" + System.currentTimeMillis())
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            imageUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // A failed insert (null Uri) or a null stream ends the save with no message.
            if (imageUri != null ){
                val stream = resolver.openOutputStream(imageUri)
                stream?.use {
                    val saved =
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    if (saved) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.string_save_success))
                    }
                }
            }
        } else {
            // Before Q the direct file write needs storage permission, so without it the dialog is
            // shown instead of saving.
            if (PermissionUtil.hasStoragePermission()) {
                savePhotoToGallery(bm)
            } else {
                // Agree hands the dialog to checkPermissionAndSave, which closes it and asks the
                // system; cancel has no handler.
                BaseConfirmDialog.Builder().with(activity).setTitle(
                        ResourceUtil.getString(R.string.string_request_permission))
                        .setContentText(ResourceUtil.getString(R.string.str_permission_save_photo_hint))
                        .setRightBtnText(
                            ResourceUtil.getString(R.string.string_agree))
                        { dialog ->
                            checkPermissionAndSave(activity, bm, dialog)
                        }
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), null)
                    .show()
            }
        }
    }
}
