package com.star.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.star.common.AppEnvLite
import com.star.common.CommonKit
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileInputStream

/**
 * File and media-store helpers.
 */
object FileUtils {
    private const val TAG = "FileUtils"

    private fun appContext(): Context? = AppEnvLite.getContext() ?: CommonKit.getApplicationContext()

    /** The app's storage root, ending with a separator: the external files dir, else the files dir. */
    @JvmStatic
    fun getRootPath(): String {
        val context = appContext() ?: return ""
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return dir.absolutePath + File.separator
    }

    /** The app's cache folder for thumbnails and recordings, ending with a separator. */
    @JvmStatic
    fun getThumbFileFolder(context: Context): String {
        val dir = context.externalCacheDir ?: context.cacheDir
        return dir.absolutePath + File.separator
    }

    @JvmStatic
    fun makeDir(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    /** Creates the file (and its folders) unless it exists already; true when it exists after. */
    @JvmStatic
    fun createOrExistsFile(file: File?): Boolean {
        file ?: return false
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.isDirectory && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: Exception) {
            false
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }

    /** Copies srcPath to destPath, replacing it; the source is removed afterwards when deleteSrc. */
    @JvmStatic
    fun copyFile(srcPath: String, destPath: String, deleteSrc: Boolean): Boolean {
        val src = File(srcPath)
        if (!src.isFile) return false
        return try {
            src.copyTo(File(destPath), overwrite = true)
            if (deleteSrc) src.delete()
            true
        } catch (e: Exception) {
            Log.e(TAG, "copy $srcPath failed", e)
            false
        }
    }

    @JvmStatic
    fun readFileToBytes(file: File): ByteArray = FileInputStream(file).use { it.readBytes() }

    /** The file path behind a content or file uri, or "" when it cannot be found. */
    @JvmStatic
    fun getRealImgPathFromURI(context: Context, uri: Uri?): String {
        uri ?: return ""
        if ("file" == uri.scheme) return uri.path ?: ""
        return try {
            // the app's own FileProvider has no _data column: its paths meta-data names the folders it serves
            fileProviderFile(context, uri)?.let { return it.path }
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
            } ?: ""
        } catch (e: Exception) {
            Log.e(TAG, "no path for $uri", e)
            ""
        }
    }

    /** The file behind a uri of one of the app's own FileProviders (<name>/<path under that root>), or null. */
    private fun fileProviderFile(context: Context, uri: Uri): File? {
        val info = context.packageManager.resolveContentProvider(uri.authority ?: return null, PackageManager.GET_META_DATA)
        if (info == null || info.packageName != context.packageName) return null
        val paths = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS") ?: return null
        val segments = uri.pathSegments
        try {
            while (paths.next() != XmlPullParser.END_DOCUMENT) {
                if (paths.eventType != XmlPullParser.START_TAG || paths.getAttributeValue(null, "name") != segments.firstOrNull()) continue
                val root = when (paths.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    "external-media-path" -> context.externalMediaDirs.firstOrNull()
                    else -> null
                } ?: return null
                return File(File(root, paths.getAttributeValue(null, "path") ?: ""), segments.drop(1).joinToString("/")).canonicalFile
            }
        } finally {
            paths.close()
        }
        return null
    }

    /** The video's length in milliseconds as text, or null when it cannot be read. */
    @JvmStatic
    fun getVideoDuration(context: Context, uri: Uri?): String? {
        uri ?: return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /** The media-store uri of an image file, adding the file to the store when it is not there. */
    @JvmStatic
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val path = imageFile.absolutePath
        val resolver = context.contentResolver
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ", arrayOf(path), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            }
        }
        if (!imageFile.exists()) return null
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, path)
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Copies a video into the shared Movies collection so the gallery shows it. True on success.
     */
    @JvmStatic
    fun saveVideoToAlbum(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val src = File(path)
        if (!src.isFile) return false
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, src.name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
                val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
                context.contentResolver.openOutputStream(uri)?.use { out -> src.inputStream().use { it.copyTo(out) } }
                    ?: return false
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                val dest = File(dir, src.name)
                src.copyTo(dest, overwrite = true)
                MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf("video/mp4")) { p, u ->
                    onScanCompleted(u, p)
                }
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "save video $path failed", e)
            false
        }
    }

    /** End of a media scan started for a saved file. */
    @JvmStatic
    fun onScanCompleted(uri: Uri?, path: String?) {
        Log.d(TAG, "scanned $path -> $uri")
    }
}
