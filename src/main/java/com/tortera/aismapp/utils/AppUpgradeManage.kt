/*
 * Downloads an upgrade APK through the system DownloadManager and hands it to the package
 * installer. startUpgrade names the file from the app name and last_version. If that file is
 * already in the public Downloads folder, it is installed at once. Otherwise the URL is
 * re-encoded, a download is enqueued and its id is kept in downloadId. An IO coroutine polls
 * checkDownloadProgress until the task ends, then switches back to the main thread to install or
 * clean up.
 */
package com.tortera.aismapp.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.AppBaseDataResponse
import com.star.common.AppEnvLite
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Keeps a single downloadId across calls, so each startUpgrade overwrites the id of any earlier
 * task; -1 means nothing has been enqueued, which queryDownloadedApk treats as no file.
 */
object AppUpgradeManage {

    /**
     * 任务id
     */
    private var downloadId = -1L

    /**
     * 开始更新
     */
    fun startUpgrade(
        context: Context,
        upgradeInfo: AppBaseDataResponse,
        listener: ProgressListener?
    ) {
        // Returns without any callback when there is no URL; the later !! on download_url relies
        // on this check.
        upgradeInfo.download_url?:return

        //要保存的文件存到下载目录
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DOWNLOADS), "${ResourceUtil.getString(R.string.app_name)}v${upgradeInfo.last_version}.apk")

        // Runs on the main thread, and context must be an Activity because both install paths cast
        // it; a plain Context throws ClassCastException.
        MainScope().launch {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // A file with the expected name counts as a finished download and is installed
            // unchecked, so the listener gets onInstallReady but never onDownloadStart or
            // progress.
            if (file.exists()) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val authority = context.applicationContext.packageName + ".fileprovider"
                val uri = FileProvider.getUriForFile(context, authority, file)
                listener?.onInstallReady()
                installApk(context as Activity, uri)
            } else {
                //新建一个下载请求
                // 对URL参数转义处理
                val part = upgradeInfo.download_url!!.split("/".toRegex()).toTypedArray()
                for (i in 1 until part.size) {
                    try {
                        // the path's parts only: the host and its port (part 2) stay as they are
                        if (i > 2) part[i] = URLEncoder.encode(part[i], "GB2312")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    part[0] = part[0] + "/" + part[i]
                }
                // 特殊字符过滤替换
                part[0] = part[0].replace("\\+".toRegex(), "%20")

                //处理下载路径
                val request =
                    DownloadManager.Request(Uri.parse(part[0]))
                // Uses the same name as file, so a later call finds this download through
                // file.exists().
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "${ResourceUtil.getString(R.string.app_name)}v${upgradeInfo.last_version}.apk"
                )

                //通知栏显示
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                request.setMimeType("application/vnd.android.package-archive")
                //下载实现，返回的就是当前任务的id
                downloadId = downloadManager.enqueue(request)

                //显示下载中状态
                listener?.onDownloadStart()

                // Polling runs on Dispatchers.IO to keep the 500 ms waits and cursor queries off
                // the main thread; the result is passed back through a main-thread launch for the
                // listener and startActivity.
                MainScope().launch(Dispatchers.IO) {
                    //循环判断下载进度和是否下载完成
                    val downloadSuccess = checkDownloadProgress(
                        downloadManager, downloadId, file, listener)
                    MainScope().launch { //结束
                        if (downloadSuccess) {
                            listener?.onInstallReady()
                            val uri: Uri = downloadManager.getUriForDownloadedFile(downloadId)
                            queryDownloadedApk(context, downloadId)
                            installApk(context as Activity, uri)

                        } else {
                            // Clears the partial file and the task so a later startUpgrade
                            // downloads again instead of installing a broken file through the
                            // exists() branch.
                            listener?.onDownloadFailed()
                            //文件存在删除
                            if (file.exists()) file.delete()
                            //删除本次任务
                            downloadManager.remove(downloadId)
                        }
                        ensureActive()
                    }
                    ensureActive()
                }
            }
            ensureActive()
        }
    }

    interface ProgressListener {
        fun onProgressUpdate(progress: Int)
        fun onDownloadStart()
        fun onDownloadFailed()
        fun onInstallReady()
    }


    /**
     * 检查下载进度并控制下一步操作
     *
     * @param downloadId      下载任务的ID
     * @param targetFile      目标文件
     * @param progressListener 进度监听器
     * @return 是否成功 true 下载成功 否则文件删除和下载删除,返回false
     */
    private suspend fun checkDownloadProgress(
        downloadManager: DownloadManager,
        downloadId: Long,
        targetFile: File,
        progressListener: ProgressListener?
    ): Boolean {
        // Returns true only for STATUS_SUCCESSFUL; every failure path removes the file and the
        // task before returning false.
        var isSuccess: Boolean = true

        var isOver = false
        while (true) {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val currentBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Percent done from the byte columns: 512000 of 2048000 bytes gives 25. It is
                // reported on every poll, including the final one.
                val progress = (currentBytes * 100 / totalBytes).toInt()

                // 更新进度
                progressListener?.onProgressUpdate(progress)

                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                cursor.close()
                when (status) {
                    // Paused tasks are polled like running ones, so a paused download keeps this
                    // loop waiting.
                    DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED -> delay(500) // 等待500ms后再次查询
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        isOver = true
                        isSuccess = true
                    }
                    else -> {
                        // Any other status, such as STATUS_FAILED, ends the loop as a failure.
                        if (targetFile.exists()) targetFile.delete() //文件存在删除
                        downloadManager.remove(downloadId) //删除本次任务
                        isOver = true
                        isSuccess = false
                    }
                }
                if (isOver) {
                    break
                }
            } else {
                // No row means the task was removed or never existed, which also counts as
                // failure.
                cursor.close()
                // 查询不到任务，按失败处理
                if (targetFile.exists()) targetFile.delete()
                downloadManager.remove(downloadId)
                isSuccess = false
                break
            }
        }
        return isSuccess
    }

    /**
     * 查询已下载完成的安装包文件
     */
    private fun queryDownloadedApk(context: Context, downloadId: Long): File? {
        // Gives the local file only for a set id whose task finished successfully; it is null when
        // the id is -1, no row matches or COLUMN_LOCAL_URI is empty.
        var targetApkFile: File? = null
        val downloader = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        if (downloadId != -1L) {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
            val cursor = downloader.query(query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val uriString: String = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    if (!TextUtils.isEmpty(uriString)) {
                        val path = Uri.parse(uriString).path
                        if (path != null) {
                            targetApkFile = File(path)
                        }
                    }
                }
                cursor.close()
            }
        }
        return targetApkFile
    }

    /**
     * 根据Uri 开始安装
     */
    private fun installApk(activity: Activity, uri: Uri) {
        val apkUri = uri
        val action = Intent.ACTION_INSTALL_PACKAGE
        val apkVersion: Int = Build.VERSION.SDK_INT
        val intent = Intent()
        // Lets the intent start from AppEnvLite.getContext(), which need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = action
        val packageName = AppEnvLite.getPackageName()
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // From Android 8.0 the app needs user consent to install packages; without it only the
        // settings screen opens, with request code 500, and nothing here installs once consent is
        // given.
        if (apkVersion >= Build.VERSION_CODES.O) {
            val hasInstallflag: Boolean =
                activity.packageManager.canRequestPackageInstalls()
            if (!hasInstallflag) {
                //开启安装未知来源应用权限
                val packageURI =
                    Uri.parse("package:" + activity.packageName)
                val intent1 =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                activity.startActivityForResult(intent1, 500)
            } else {
                AppEnvLite.getContext().startActivity(intent)
            }
        } else {
            AppEnvLite.getContext().startActivity(intent)
        }
    }
}
