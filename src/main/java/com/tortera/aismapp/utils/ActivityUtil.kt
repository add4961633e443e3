/*
 * Gathers app-wide helpers in one singleton: media pickers whose results become PhotoMediaInfo,
 * VideoMediaInfo or MediaInfo objects, screen launchers with their intent extras, and the logout
 * sequence. Media reaches callers by two paths. The PictureSelector-based startNewGallery methods
 * deliver straight to a PhotoCallBack, while onPhotoActivityResult must be called from a host
 * activity's onActivityResult to route results by request code. Image results are compressed into
 * the GalleryUtils compress directory and usually exposed through the app's FileProvider on
 * Android 10 and above. Crop requests go through startImageCrop, and its output returns through
 * onPhotoActivityResult under UCrop.REQUEST_CROP.
 */
package com.tortera.aismapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.MainActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.DynamicMediaInfo
import com.star.common.db.entities.PhotoBean
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.VipUseTimesResponse
import com.tortera.aismapp.function.backpackshopping.MyBackpackActivity
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.voice.VoiceCallActivity
import com.tortera.aismapp.function.dynamic.DynamicDetailActivity
import com.tortera.aismapp.function.dynamic.DynamicMediaPreviewActivity
import com.tortera.aismapp.function.dynamic.PublishDynamicsActivity
import com.tortera.aismapp.function.edit.activity.AddPhotoActivity
import com.tortera.aismapp.function.edit.activity.ModifyAvatarActivity
import com.tortera.aismapp.function.edit.activity.ModifyReallnfoPolymerizationActivity
import com.tortera.aismapp.function.edit.activity.RegistrationActivity
import com.tortera.aismapp.function.login.LoginActivity
import com.tortera.aismapp.function.login.PhoneVerifyActivity
import com.tortera.aismapp.function.me.OriginalMeFragmentActivity
import com.tortera.aismapp.function.me.VisitorActivity
import com.tortera.aismapp.function.me.certification.CertificationActivity
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.function.me.setting.SetApplicationLockPawActivity
import com.tortera.aismapp.function.me.setting.QualificationCertificateShowActivity
import com.tortera.aismapp.function.me.setting.SettingActivity
import com.tortera.aismapp.function.profile.MediaPreviewActivity
import com.tortera.aismapp.pay.MyWalletActivity
import com.tortera.aismapp.function.profile.ProfileActivity
import com.tortera.aismapp.function.profile.ReportActivity
import com.tortera.aismapp.function.profile.relation.RelationActivity
import com.tortera.aismapp.function.profile.relation.UserRelationActivity
import com.tortera.aismapp.function.ranking.RankingLiskActivity
import com.tortera.aismapp.pay.MyVipActivity
import com.tortera.aismapp.pay.dailog.GoldDialog
import com.tortera.aismapp.pay.dailog.VipDialog
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.dialog.AllowPrivateChatDialog
import com.tortera.aismapp.view.dialog.HomeFilterDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.star.common.AppEnvLite
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.FileUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.yalantis.ucrop.UCrop
import java.io.File
import java.net.URI
import java.util.regex.Pattern
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object ActivityUtil {

    /**
     * Used by onPhotoActivityResult to log failures instead of passing them to the caller.
     */
    val logger: Logger = LoggerFactory.getLogger(ActivityUtil::class.java)
    private val emptyValue = ""
    /**
     * Read once when the object is initialised and used to build the FileProvider authority
     * "<package>.fileprovider". FileProvider.getUriForFile throws if no provider is declared with
     * that authority.
     */
    private val packageName: String = AppEnvLite.getPackageName()

    /**
     * 获取本地图库中的图片
     */
    @JvmStatic
    fun startNewGalleryImage(activity: FragmentActivity, maxSelectNum: Int, listener: PhotoCallBack) {
        // Opens an image-only picker capped at maxSelectNum. The chosen files pass through Luban
        // compression before forResult runs, and onPhotosSelected receives the whole list in one
        // call.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(maxSelectNum)
            .isGif(false)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .setCompressEngine(object : CompressFileEngine {
                // Called by the selector with the chosen source URIs. Each result is reported back
                // keyed by its source string, either with a compressed path or with null.
                override fun onStartCompress(
                    context: Context?,
                    source: java.util.ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // ignoreBy(100) makes Luban leave sources under its 100 KB threshold
                    // uncompressed.
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            // A failed compression reports no compressed path for that source.
                            // onResult then takes realPath for every entry whose isCompressed is
                            // false.
                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Builds one PhotoMediaInfo per selection. If any entry throws, the catch below
                // prints it and the listener is not called, so a partial list is never delivered.
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    LogUtils.a("onResult:${result.size}")
                    try {
                        val photoInfos = ArrayList<PhotoMediaInfo>()
                        result?.let {
                            if (it.size > 0) {
                                for ((index, media) in it.withIndex()) {
                                    // Prefers the compressed copy and otherwise uses the original
                                    // realPath.
                                    val newImageFile: File = if (media?.isCompressed == true) {
                                        val uri = media.compressPath
                                        File(uri)
                                    } else {
                                        val uri = media?.realPath
                                        File(uri)
                                    }
                                    // On Android 10 (API 29) and above the file is shared through
                                    // the app's FileProvider. Older versions use a MediaStore URI
                                    // from GalleryUtils.
                                    val uri: Uri =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            FileProvider.getUriForFile(
                                                activity, "$packageName.fileprovider",
                                                newImageFile
                                            )
                                        } else {
                                            GalleryUtils.getMediaStoreUri(newImageFile)
                                        }
                                    // PhotoMediaInfo takes height before width, the same order
                                    // every other builder in this object uses.
                                    photoInfos.add(
                                        PhotoMediaInfo(
                                            newImageFile,
                                            media?.path,
                                            media?.height?.toDouble(),
                                            media?.width?.toDouble(),
                                            uri
                                        )
                                    )
                                }
                                // Reached only for a non-empty result, so an empty selection calls
                                // nothing.
                                listener?.onPhotosSelected(photoInfos)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Cancelling the picker calls no listener method.
                override fun onCancel() {
                }
            })
    }

    @JvmStatic
    fun startNewGalleryVideo(activity: FragmentActivity, listener: PhotoCallBack) {
        // Opens a picker for a single video no longer than 2 * 60 = 120 seconds. Results go to
        // onVideosSelected.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(1)
            .isGif(false)
            .setSelectMaxDurationSecond(2 * 60)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: java.util.ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Durations are converted from milliseconds to whole seconds. For example, 95400
                // ms gives 95400 / 1000.0 = 95.4, which toLong truncates to 95.
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    try {
                        val photoInfos = ArrayList<VideoMediaInfo>()
                        result?.let {
                            if (it.size > 0) {
                                for ((index, media) in it.withIndex()) {
                                    var realPath: String?
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        realPath = if (media?.isCompressed == true) {
                                            media.compressPath
                                        } else {
                                            media?.realPath
                                        }
                                        val newImageFile: File = File(realPath)
                                        val uri: Uri =
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                FileProvider.getUriForFile(
                                                    activity, "$packageName.fileprovider",
                                                    newImageFile
                                                )
                                            } else {
                                                GalleryUtils.getMediaStoreUri(newImageFile)
                                            }
                                        // The File stored in the result is rebuilt from the path
                                        // resolved from the URI, not from realPath.
                                        val realImgPathFromURI =
                                            FileUtils.getRealImgPathFromURI(activity, uri)
                                        val duration =
                                            FileUtils.getVideoDuration(activity, uri) ?: ""
                                        // A missing duration becomes an empty string, which
                                        // isNumeric rejects, so that video is left out of the
                                        // list.
                                        if (isNumeric(duration)) {
                                            val file: File = File(realImgPathFromURI)
                                            val int = duration.toInt()
                                            photoInfos.add(
                                                VideoMediaInfo(
                                                    file,
                                                    uri,
                                                    (int / 1000.0).toLong()
                                                )
                                            )
                                        }
                                    } else {
                                        realPath = if (media?.isCompressed == true) {
                                            media.compressPath
                                        } else {
                                            media?.realPath
                                        }
                                        val newImageFile: File = File(realPath)
                                        LogUtils.a(
                                            "返回视频地址${getMediaPath(activity, media!!)}---${media.path}---${media.realPath}---${media.compressPath}"
                                        )
                                        realPath = media.path
                                        val videoFileStr = getMediaPath(activity, media)
                                        val videoFile: File = File(videoFileStr)
                                        // Below API 33 the entry carries no URI, only the resolved
                                        // file and the duration.
                                        photoInfos.add(
                                            VideoMediaInfo(
                                                videoFile,
                                                null,
                                                (media.duration / 1000.0).toLong()
                                            )
                                        )
                                    }
                                    // setMaxSelectNum(1) makes this run once. On API 33 and above
                                    // the list can be empty if the duration check failed.
                                    listener?.onVideosSelected(photoInfos)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun startNewGalleryAll(activity: FragmentActivity, listener: PhotoCallBack) {
        // Opens a single-item picker for images and videos together. Results go to onMediaSelected
        // as MediaInfo entries typed 1 for an image and 2 for a video.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(1)
            .isGif(false)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .setVideoThumbnailListener(object : OnVideoThumbnailEventListener {
                // Reports the video's own absolute path as its thumbnail result, so no separate
                // thumbnail image is created.
                override fun onVideoThumbnail(
                    context: Context?,
                    videoPath: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    val file: File = File(videoPath)
                    call?.onCallback(videoPath, file.absolutePath)
                }
            })
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: java.util.ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    try {
                        val photoInfos = ArrayList<MediaInfo>()
                        result?.let {
                            if (it.size > 0) {
                                for ((index, media) in it.withIndex()) {
                                    // The !! throws when the media entry or its mimeType is null.
                                    // The catch below then prints the error and no listener method
                                    // runs.
                                    val isVideo = media?.mimeType?.contains("video")!!
                                    if (isVideo) {
                                        val videoFile = File(getMediaPath(activity, media!!))
                                        val previewUri = getMediaPath(activity, media)
                                        // Video entries leave the URI, height and width null. The
                                        // duration is media.duration divided by 1000.0 and
                                        // truncated, for example 61999 becomes 61.
                                        photoInfos.add(
                                            MediaInfo(
                                                2,
                                                videoFile,
                                                null,
                                                previewUri,
                                                null,
                                                null,
                                                (media.duration / 1000.0).toLong(),
                                                null
                                            )
                                        )
                                    } else {
                                        val realPath = if (media?.isCompressed == true) {
                                            media.compressPath
                                        } else {
                                            media?.realPath
                                        }
                                        val imageFile: File = File(realPath)
                                        val uri: Uri =
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                FileProvider.getUriForFile(
                                                    activity, "$packageName.fileprovider",
                                                    imageFile
                                                )
                                            } else {
                                                GalleryUtils.getMediaStoreUri(imageFile)
                                            }
                                        // Image entries carry the FileProvider or MediaStore URI,
                                        // the getMediaPath string, and height before width. They
                                        // have no duration or name.
                                        photoInfos.add(
                                            MediaInfo(
                                                1,
                                                imageFile,
                                                uri,
                                                getMediaPath(activity, media!!),
                                                media.height.toDouble(),
                                                media.width.toDouble(),
                                                null,
                                                null
                                            )
                                        )
                                    }
                                }
                                listener?.onMediaSelected(photoInfos)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancel() {
                }
            })
    }


    @JvmStatic
    fun getMediaPath(context: ComponentActivity, media: LocalMedia): String? {
        var path = media.path ?: media.realPath
        if (path?.isNotEmpty() == true && path?.startsWith("content://") == true) {
            path = PictureFileUtils.getPath(context, Uri.parse(path))
        }
        return path
    }

    /**
     * Routes a picker or camera result by request code. Any exception in the outer try is
     * logged, and the listener is then simply not called. The crop branch logs its own failure.
     */
    @JvmStatic
    fun onPhotoActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: PhotoCallBack?,
        needCrop: Boolean
    ) {
        try {
            LogUtils.a("选择图片后回调码${requestCode}")
            // A single image arrives in data.data. Its real path is compressed into a new file in
            // the compress directory, named by the current millisecond, keeping PNG files as .png
            // and everything else as .jpg.
            if (requestCode == 105) {
                val photoInfos = ArrayList<PhotoMediaInfo>()
                val uri = data?.data
                val path = FileUtils.getRealImgPathFromURI(activity, uri)
                val newImageFile: File = File(path)
                val isPngFile = GalleryUtils.isPngFile(newImageFile)
                val suffix = if (isPngFile) ".png" else ".jpg"
                val compressFolder = GalleryUtils.getCompressDir()
                val newFileName = "${System.currentTimeMillis()}$suffix"
                val compressImageFile = File(compressFolder, newFileName)
                GalleryUtils.compressImageWithFormat(path, compressImageFile, isPngFile)
                val newPhotoPath =
                    GalleryUtils.addFileScheme(compressImageFile.absolutePath)
                // With needCrop the listener is not called here. UCrop receives the original URI
                // and the compressed file, and the cropped output comes back later under
                // UCrop.REQUEST_CROP at the end of this method.
                if (needCrop) {
                    startImageCrop(activity, uri, compressImageFile)
                } else {
                    // The Point's y is passed as the height argument and x as the width argument.
                    val size = Point()
                    BitmapUtils.getImageSize(newPhotoPath, size)
                    photoInfos.add(
                        PhotoMediaInfo(
                            compressImageFile,
                            newPhotoPath,
                            size.y.toDouble(),
                            size.x.toDouble(),
                            uri
                        )
                    )
                    // Only the single built entry is delivered, through onPhotoSelected.
                    listener?.onPhotoSelected(photoInfos[0])
                }

            } else if (requestCode == 107) {
                // Multi-select results arrive through clipData. A missing clipData gives a size of
                // 0 and nothing is delivered. Each non-null item URI is compressed as in the
                // single-image branch, with no cropping.
                val photoInfos = ArrayList<PhotoMediaInfo>()
                val size = data?.clipData?.itemCount ?: 0
                if (size > 0) {
                    for (index in 0 until size) {
                        val uri =
                            if (data?.clipData != null && data?.clipData?.getItemAt(index) != null) {
                                data?.clipData?.getItemAt(index)?.uri
                            } else null
                        if (uri != null) {
                            val path = FileUtils.getRealImgPathFromURI(activity, uri)
                            val newImageFile: File = File(path)

                            val isPngFile = GalleryUtils.isPngFile(newImageFile)
                            val suffix = if (isPngFile) ".png" else ".jpg"
                            val compressFolder = GalleryUtils.getCompressDir()
                            val newFileName = "${System.currentTimeMillis()}$suffix"
                            val compressImageFile = File(compressFolder, newFileName)
                            GalleryUtils.compressImageWithFormat(path, compressImageFile, isPngFile)
                            val newPhotoPath =
                                GalleryUtils.addFileScheme(compressImageFile.absolutePath)
                            val size = Point()
                            BitmapUtils.getImageSize(newPhotoPath, size)
                            photoInfos.add(
                                PhotoMediaInfo(
                                    compressImageFile,
                                    newPhotoPath,
                                    size.y.toDouble(),
                                    size.x.toDouble(),
                                    uri
                                )
                            )
                        }
                    }
                    listener?.onPhotosSelected(photoInfos)
                }
            } else if (requestCode == 188) {
                // This branch runs only for RESULT_OK with data. The LocalMediaData list is read
                // from the "param1" extra, and an empty or missing list delivers nothing.
                val result =
                    if (resultCode == Activity.RESULT_OK && requestCode == 188 && data != null) {
                        data.getParcelableArrayListExtra<LocalMediaData>("param1")
                    } else null
                if (result != null && result.size > 0) {
                    val photoInfos: ArrayList<PhotoMediaInfo> = ArrayList()
                    for (mediaData in result) {
                        // mediaData.url is treated as a file path and compressed like the other
                        // image branches.
                        val path = mediaData.url
                        val newImageFile: File = File(path)
                        val isPngFile = GalleryUtils.isPngFile(newImageFile)
                        val suffix = if (isPngFile) ".png" else ".jpg"
                        val compressFolder = GalleryUtils.getCompressDir()
                        val newFileName = "${System.currentTimeMillis()}$suffix"
                        val compressImageFile = File(compressFolder, newFileName)
                        GalleryUtils.compressImageWithFormat(path, compressImageFile, isPngFile)
                        // The size is measured on the plain absolute path, while the path string
                        // stored in PhotoMediaInfo gets the file scheme added.
                        val newPhotoPath = compressImageFile.absolutePath
                        val photoImagePath = GalleryUtils.addFileScheme(newPhotoPath)
                        val size = Point()
                        BitmapUtils.getImageSize(newPhotoPath, size)

                        val uri: Uri =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                FileProvider.getUriForFile(
                                    activity, "$packageName.fileprovider",
                                    compressImageFile
                                )
                            } else {
                                GalleryUtils.getMediaStoreUri(compressImageFile)
                            }
                        photoInfos.add(
                            PhotoMediaInfo(
                                compressImageFile,
                                photoImagePath,
                                size.y.toDouble(),
                                size.x.toDouble(),
                                uri
                            )
                        )
                    }
                    photoInfos.toString()
                    listener?.onPhotosSelected(photoInfos)
                }
            } else if (requestCode == 106) {
                // A cancelled result returns before any file is created.
                if (resultCode == Activity.RESULT_CANCELED) {
                    return
                }
                data.toString()
                // Writes a new .jpg in the compress directory, named by the current millisecond.
                // With needCrop it goes to UCrop with no source URI, so startImageCrop uses this
                // file's own URI as the crop source.
                val newPhotoPath = GalleryUtils.getCompressDir()
                val newFileName = "${System.currentTimeMillis()}.jpg"
                val compressImageFile = File(newPhotoPath, newFileName)
                GalleryUtils.compressImageToFile(compressImageFile, emptyValue)
                val photoImagePath =
                    GalleryUtils.addFileScheme(compressImageFile.absolutePath)
                if (needCrop) {
                    startImageCrop(activity, null, compressImageFile)
                } else {
                    val size = Point()
                    BitmapUtils.getImageSize(photoImagePath, size)
                    // Without cropping, the URI comes from FileUtils.getImageContentUri rather
                    // than the FileProvider rule used in the other branches.
                    val uri = FileUtils.getImageContentUri(activity, compressImageFile)
                    listener?.onPhotoSelected(
                        PhotoMediaInfo(
                            compressImageFile,
                            photoImagePath,
                            size.y.toDouble(),
                            size.x.toDouble(),
                            uri
                        )
                    )
                }
            } else if (requestCode == 109) {
                // A single video arrives in data.data. It is added only when its duration string
                // is all digits, converted from milliseconds to whole seconds (for example, "2500"
                // gives 2). The listener is called even when the list stays empty.
                val ls = ArrayList<VideoMediaInfo>()
                val vPath = data?.data
                val realImgPathFromURI = FileUtils.getRealImgPathFromURI(activity, vPath)
                val duration =
                    FileUtils.getVideoDuration(activity, vPath) ?: ""
                if (isNumeric(duration)) {
                    val file: File = File(realImgPathFromURI)
                    // A digit string beyond Int range makes toInt throw, and the outer catch logs
                    // it.
                    val int = duration.toInt()
                    ls.add(
                        VideoMediaInfo(
                            file,
                            vPath,
                            (int / 1000.0).toLong()
                        )
                    )
                }
                listener?.onVideosSelected(ls)
            } else if (requestCode == 108) {
                // Any non-null data is read here, whatever resultCode is. Each url becomes a
                // VideoMediaInfo with no URI, and an empty or missing list delivers nothing.
                val result =
                    if (requestCode == 108 && data != null) {
                        data.getParcelableArrayListExtra<LocalMediaData>("param1")
                    } else null

                if (result != null && result.size > 0) {
                    val photoInfos: ArrayList<VideoMediaInfo> = ArrayList()
                    for (mediaData in result) {
                        val path = mediaData.url
                        val imageFile = File(path)
                        photoInfos.add(
                            VideoMediaInfo(
                                imageFile,
                                null,
                                (mediaData.dateModified / 1000.0).toLong()
                            )
                        )
                    }
                    listener?.onVideosSelected(photoInfos)
                }
            } else if (requestCode == 110) {
                // Reads a mixed list from "param1". Entries typed "video" pass through
                // uncompressed as MediaInfo type 2, with the url as both file and path. Entries
                // typed "image" are compressed as in the other image branches and become type 1.
                // Any other type is skipped.
                val result =
                    if (requestCode == 110 && data != null) {
                        data.getParcelableArrayListExtra<LocalMediaData>("param1")
                    } else null

                if (result != null && result.size > 0) {
                    val photoInfos: ArrayList<MediaInfo> = ArrayList()
                    for (mediaData in result) {
                        if (mediaData.type == "video") {
                            //视频路径
                            val path = mediaData.url
                            photoInfos.add(
                                MediaInfo(
                                    2,
                                    File(path),
                                    null,
                                    path,
                                    null,
                                    null,
                                    (mediaData.dateModified / 1000.0).toLong(),
                                    mediaData.name
                                )
                            )
                        } else if (mediaData.type == "image") {
                            val path = mediaData.url
                            val newImageFile: File = File(path)
                            val isPngFile = GalleryUtils.isPngFile(newImageFile)
                            val suffix = if (isPngFile) ".png" else ".jpg"
                            val compressFolder = GalleryUtils.getCompressDir()
                            val newFileName = "${System.currentTimeMillis()}$suffix"
                            val compressImageFile = File(compressFolder, newFileName)
                            GalleryUtils.compressImageWithFormat(
                                path,
                                compressImageFile,
                                isPngFile
                            )
                            val newPhotoPath = compressImageFile.absolutePath
                            val photoImagePath = GalleryUtils.addFileScheme(newPhotoPath)
                            val size = Point()
                            BitmapUtils.getImageSize(newPhotoPath, size)

                            val uri: Uri =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    FileProvider.getUriForFile(
                                        activity, "$packageName.fileprovider",
                                        compressImageFile
                                    )
                                } else {
                                    GalleryUtils.getMediaStoreUri(compressImageFile)
                                }
                            photoInfos.add(
                                MediaInfo(
                                    1,
                                    compressImageFile,
                                    uri,
                                    photoImagePath,
                                    size.y.toDouble(),
                                    size.x.toDouble(),
                                    null,
                                    null
                                )
                            )
                        }
                    }
                    listener?.onMediaSelected(photoInfos)
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // UCrop.getOutput gives the destination chosen in startImageCrop. File(URI)
                // accepts only an absolute file: URI and throws otherwise; the inner catch logs
                // that and the listener is not called.
                if (data != null) {
                    try {
                        val uri = UCrop.getOutput(data)
                        val newImageFile: File = File(URI(uri.toString()))
                        val photoImagePath =
                            GalleryUtils.addFileScheme(newImageFile.absolutePath)
                        val size = Point()
                        BitmapUtils.getImageSize(photoImagePath, size)
                        val photoMediaInfo = PhotoMediaInfo(
                            newImageFile,
                            photoImagePath,
                            size.y.toDouble(),
                            size.x.toDouble(),
                            uri
                        )
                        listener?.onPhotoSelected(photoMediaInfo)
                    } catch (e: java.lang.Exception) {
                        logger.warn("failed to upload image", e)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            logger.warn("failed to handle photo result", e)
        }
    }

    /**
     * 是否销毁
     */
    @JvmStatic
    fun isContextDestroyed(context: Context?): Boolean {
        // A null context counts as destroyed, and an Activity counts when it is finishing or
        // destroyed. Any other Context, such as the Application, counts as alive.
        return when (context) {
            null -> true
            is Activity -> context.isFinishing || context.isDestroyed
            else -> false
        }
    }

    /**
     * Same test as isContextDestroyed, limited to FragmentActivity, with null counted as
     * destroyed.
     */
    @JvmStatic
    fun isActivityDestroyed(activity: FragmentActivity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * Accepts only non-empty strings made entirely of ASCII digits. For example, "1500" is true
     * while null, "-3" and "1.5" are false. The pattern is compiled on every call.
     */
    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        val pattern: Pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * 退出登录
     */
    @JvmStatic
    fun loginOut(activity: BaseA<*>, jumpToLogin: Boolean) {
        // Runs the same teardown as AccountCancelResponse: teen mode, cached user, chat client,
        // then the stored user record. The move to login happens only when jumpToLogin is true.
        resetTeenModeSettings()
        // Read before clearUserInfo so the same user object can still be passed to the delete
        // below.
        val user = UserInfoCache.getInstance().userInfo
        UserInfoCache.getInstance().clearUserInfo()

        IMCore.getInstance()
        IMCore.getEMClient().logout(true)

        com.star.common.db.utils.UserDaoUtils.delete(
            user,
            object : ResultCallBack<Int>() {
                // Navigation waits for the delete callback. With jumpToLogin false, the caller
                // stays on its current screen.
                override fun result(`object`: Int) {
                    if (jumpToLogin) {
                        startLogin(activity)
                        activity.finish()
                    }
                }
            })
        // Clears both home filters and then builds a HomeFilterDialog from getPrimaryFilter(). An
        // exception here is printed and does not undo the steps above.
        try {
            DataConstant.getPrimaryFilter()
            DataConstant.primaryFilter = null
            DataConstant.getSecondaryFilter()
            DataConstant.secondaryFilter = null
            DataConstant.getPrimaryFilter()
            HomeFilterDialog.newInstance(DataConstant.getPrimaryFilter())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also called from AccountCancelResponse. It switches teen mode off, overwrites its password
     * entry and hides its prompt.
     */
    @JvmStatic
    fun resetTeenModeSettings() {
        val dataRepository = DataStoreRepository
        dataRepository.encodeData("teen_mode_show", false) // 是否显示青少年模式提示弹框
        dataRepository.encodeData("teen_mode", false) // 青少年模式开关
        dataRepository.encodeData("teen_mode_password", "") // 设置密码
        // The application-lock keys are removed only when the lock flag is stored as true. A
        // missing flag reads as false and leaves them alone.
        if (dataRepository.decodeBoolean("application_lock", false)) {
            dataRepository.encodeData("application_lock", false)
            dataRepository.removeKey("application_lock_number")
            dataRepository.removeKey("application_lock_normal_model")
        }
    }

    /**
     * Passes type 0L to startVipDialog.
     */
    @JvmStatic
    fun showDefaultVipDialog(fm: FragmentManager) {
        startVipDialog(fm, 0L)
    }

    /**
     * type must be non-null: the !! throws NullPointerException before any dialog is created.
     */
    @JvmStatic
    fun startVipDialog(manager: FragmentManager, type: Long?) {
        val dialog = VipDialog.newInstance(type!!)
        dialog.paySuccessCallBack = object : VipDialog.VipPaySuccessCallBack {
            override fun onPaySuccess(productName: String?) {}
        }
        dialog.show(manager)
    }

    @JvmStatic
    fun showGoldDialog(fm: FragmentManager, source: String) {
        GoldDialog.newInstance(source)
            .show(fm)
    }

    @JvmStatic
    fun startMyVip(context: Context) {
        val intent = Intent(context, MyVipActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * type and index default to 0 and are sent under the "type" and "index" keys.
     */
    @JvmStatic
    fun startMyBackpack(context: Context, type: Int? = 0, index: Int? = 0) {
        val intent = Intent(context, MyBackpackActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("index", index)
        context.startActivity(intent)
    }

    /**
     * The verify value travels under the "type" key.
     */
    @JvmStatic
    fun startModifyAvatar(context: Context, verify: Int) {
        val intent = Intent(context, ModifyAvatarActivity::class.java)
        intent.putExtra("type", verify)
        context.startActivity(intent)
    }

    /**
     * Asks the server whether a photo may be added, sending "MOMENT" for type 0 and "PHOTO" for
     * any other type. AddPhotoActivity opens only when data.allow is 1, and it receives the
     * original integer type.
     */
    @JvmStatic
    fun startAddPhoto(
        type: Int = 0, context: Context,
        operateCallBack: OperateCallBack? = null,
    ) {
        val photoType = if (type == 0) {
            "MOMENT"
        } else {
            "PHOTO"
        }
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.virtualPhotoTimes(photoType),
            object : DataResponse() {
                // A failed request reports onFailure only while a network connection exists.
                // Offline, neither callback method is called.
                override fun onFailed(errorCode: Int, message: String?) {
                    super.onFailed(errorCode, message)
                    if (NetworkUtil.isNetworkConnected()) {
                        operateCallBack?.onFailure()
                    }
                }

                override fun onSuccess(result: Any?) {
                    val response = result as HttpResponse<VipUseTimesResponse>?
                    if (HttpRequestUtil.isSuccessWithData(response)) {
                        val dateResponse = response?.data
                        dateResponse?.let { it ->
                            if (it.allow == 1) {
                                // onSuccess runs before the activity is started.
                                operateCallBack?.onSuccess()
                                val intent = Intent(context, AddPhotoActivity::class.java)
                                intent.putExtra("type", type)
                                context.startActivity(intent)
                            } else {
                                operateCallBack?.onFailure()
                            }
                        }
                    } else {
                        // A response that is not a success reports failure and shows the server's
                        // message when there is one.
                        operateCallBack?.onFailure()
                        response?.msg?.let { msg ->
                            ToastUtils.showToast(Toast.LENGTH_SHORT, msg)
                        }
                    }
                }
            }
        )

    }


    /**
     * A null id does nothing. With isAllow the server decides whether chat may open directly.
     * Otherwise the other user's info is fetched first, and the conversation opens only on a
     * successful response with data.
     */
    @JvmStatic
    fun startConversation(context: Context, id: Long?, isAllow: Boolean = false) {
        if (id == null) {
            return
        }
        if (isAllow) {
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(
                client.apiService.allowPrivateChat(id),
                object : DataResponse() {
                    override fun onSuccess(result: Any?) {
                        val response = result as HttpResponse<VipUseTimesResponse>?
                        if (HttpRequestUtil.isSuccessWithData(response)) {
                            response?.data?.let {
                                // Chat opens directly when allow is 1 or is_friend is 1. Otherwise
                                // a prompt is shown, but only when context is a FragmentActivity,
                                // because the dialogs need its supportFragmentManager.
                                if (it.allow == 1 || it.is_friend == 1) {
                                    val intent = Intent(context, ConversationActivity::class.java)
                                    intent.putExtra("id", id)
                                    context.startActivity(intent)
                                } else {
                                    if (context is FragmentActivity) {
                                        val fm = context.supportFragmentManager
                                        val dialog = AllowPrivateChatDialog.newInstance()
                                        dialog.show(fm)
                                        dialog.setOnClickListener(object :
                                            AllowPrivateChatDialog.OnClickListener {
                                            // Accepting the prompt opens the gift dialog with
                                            // source "USER_DETAIL". Both confirming and selecting
                                            // a gift open the conversation with the same id.
                                            override fun onClick() {
                                                val giftDialog = SendGiftDialog.newInstance(
                                                    id,
                                                    "USER_DETAIL",
                                                )
                                                giftDialog.setOnClickListener(object :
                                                    SendGiftDialog.OnClickListener {
                                                    override fun onConfirm() {
                                                        val intent = Intent(
                                                            context,
                                                            ConversationActivity::class.java
                                                        )
                                                        intent.putExtra("id", id)
                                                        context.startActivity(intent)
                                                    }

                                                    override fun onSelect(bean: GiftListBean) {
                                                        if (bean != null) {
                                                            val intent = Intent(
                                                                context,
                                                                ConversationActivity::class.java
                                                            )
                                                            intent.putExtra("id", id)
                                                            context.startActivity(intent)
                                                        }
                                                    }

                                                })
                                                giftDialog.show(fm)
                                            }
                                        })
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(Toast.LENGTH_SHORT, response?.msg)
                        }
                    }
                }
            )
        } else {
            try {
                val client = ApiEndpointClient.getInstance()
                client.doJsonRequest(
                    client.apiService.otherUserInfo(id, 0),
                    object : DataResponse() {
                        // A failed request shows its message as a toast and does not open the
                        // chat.
                        override fun onFailed(errorCode: Int, message: String?) {
                            super.onFailed(errorCode, message)
                            ToastUtils.showToast(Toast.LENGTH_SHORT, message)
                        }

                        override fun onSuccess(result: Any?) {
                            val response = result as HttpResponse<*>?
                            if (HttpRequestUtil.isSuccessWithData(response)) {
                                val intent = Intent(context, ConversationActivity::class.java)
                                intent.putExtra("id", id)
                                context.startActivity(intent)
                            } else {
                                ToastUtils.showToast(Toast.LENGTH_SHORT, response?.msg)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // If starting the request throws, the conversation is opened anyway, without the
                // server check.
                val intent = Intent(context, ConversationActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun startCertification(context: Context) {
        val intent = Intent(context, CertificationActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * open travels under "type", position under "index", and the photo list as a parcelable array
     * under "data".
     */
    @JvmStatic
    fun startMediaPreview(
        context: Context,
        id: Long?,
        data: ArrayList<PhotoBean>?,
        position: Int,
        open: Int?
    ) {
        val intent = Intent(context, MediaPreviewActivity::class.java)
        intent.putExtra("id", id)
        intent.putParcelableArrayListExtra("data", data)
        intent.putExtra("index", position)
        intent.putExtra("type", open)
        context.startActivity(intent)
    }

    /**
     * The counts go under "like_num" and "comment_num", the media list under "data" and the start
     * position under "index".
     */
    @JvmStatic
    fun startDynamicMediaPreview(
        context: Context,
        uid: Long?,
        id: Long?,
        likeNum: Long?,
        commentNum: Long?,
        data: ArrayList<DynamicMediaInfo>?,
        position: Int,
        status: Boolean,
        type: Int
    ) {
        val intent = Intent(context, DynamicMediaPreviewActivity::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("id", id)
        intent.putExtra("like_num", likeNum)
        intent.putExtra("comment_num", commentNum)
        intent.putParcelableArrayListExtra("data", data)
        intent.putExtra("index", position)
        intent.putExtra("type", type)
        intent.putExtra("status", status)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startDynamicDetail(context: Context, id: Long?) {
        val intent = Intent(context, DynamicDetailActivity::class.java)
        intent.putExtra("id", id)
        context.startActivity(intent)
    }

    /**
     * Every call detail travels under a key prefixed with "channel_", except type. For example,
     * uid goes to "channel_to_uid" and isCaller to "channel_caller".
     */
    @JvmStatic
    fun startVoiceCall(
        context: BaseA<*>,
        channel_id: String,
        nickname: String,
        avatar: String,
        to_token: String,
        uid: String,
        type: Int,
        callStatus: Boolean,
        isCaller: Boolean?
    ) {
        val intent = Intent(context, VoiceCallActivity::class.java)
        intent.putExtra("channel_id", channel_id)
        intent.putExtra("type", type)
        intent.putExtra("channel_nickname", nickname)
        intent.putExtra("channel_avatar", avatar)
        intent.putExtra("channel_to_token", to_token)
        intent.putExtra("channel_to_uid", uid)
        intent.putExtra("channel_callStatus", callStatus)
        intent.putExtra("channel_caller", isCaller)
        context.startActivity(intent)
    }

    /**
     * For status 3 (binary 11), status and 2 is 2, so content is 0. For status 1 it is 0, so
     * content is realStatus. The "url" extra is set to an explicit null String.
     */
    @JvmStatic
    fun startModifyRealInfo(realStatus: Int, status: Int, context: Context) {
        // bit 2 of status selects the default content value 0
        val content = if ((status and 2) != 0) 0 else realStatus
        val intent = Intent(context, ModifyReallnfoPolymerizationActivity::class.java)
        intent.putExtra("url", null as String?)
        intent.putExtra("content", content)
        context.startActivity(intent)
    }


    /**
     * The nickname travels under "data", the tab index under "index" and the user id under "uid".
     */
    @JvmStatic
    fun startUserRelation(
        context: Context, index: Int? = 0, uid: Long?, userNickName: String?
    ) {
        val intent = Intent(context, UserRelationActivity::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("data", userNickName)
        intent.putExtra("index", index)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startOriginalMeFragment(context: Context) {
        val intent = Intent(context, OriginalMeFragmentActivity::class.java)
        context.startActivity(intent)
    }


    @JvmStatic
    fun startRankingList(context: Context) {
        val intent = Intent(context, RankingLiskActivity::class.java)
        context.startActivity(intent)
    }

    /**登录与注册页开始 */
    @JvmStatic
    fun startMain(activity: Activity) {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity becomes its
        // only screen.
        val intent = Intent(activity, MainActivity::class.java)
        //关闭所有Activity
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        // Must follow startActivity for the custom enter and exit animations to apply to this
        // launch.
        activity.overridePendingTransition(R.anim.anim_right_in, R.anim.fade_out_main)
    }

    /**
     * Clears the whole task, so Back cannot return to screens opened before logout or account
     * cancellation, which both call this.
     */
    @JvmStatic
    fun startLogin(activity: FragmentActivity) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }

    /**
     * NEW_TASK lets this start from a non-activity Context. CLEAR_TASK leaves registration as the
     * only screen in the task.
     */
    @JvmStatic
    fun startRegistration(context: Context) {
        val intent = Intent(context, RegistrationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * The phone number travels under "data" and the verify type under "type".
     */
    @JvmStatic
    fun startPhoneVerify(context: Context, type: Int, phoneNumber: String?) {
        val intent = Intent(context, PhoneVerifyActivity::class.java)
        intent.putExtra("data", phoneNumber)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * Always queues the runnable on the main looper, even when already on the main thread, so it
     * runs after the current message instead of inline.
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper).post(runnable)
    }


    public interface SelectDataListener {
        public fun onGiftSelected(giftInfo: GiftListBean)
        public fun onGiftSent(giftInfo: GiftListBean)
        public fun onDecorateApplied(decorate: DecorateListResponse)
        public fun onDecorateRefreshed(decorate: DecorateListResponse)
        public fun onDecorateCleared(decorate: DecorateListResponse)
    }

    /**
     * onPhotoSelected gets single images (request codes 105 and 106 without crop, and crop
     * results). onPhotosSelected gets startNewGalleryImage and codes 107 and 188. onVideosSelected
     * gets startNewGalleryVideo and codes 108 and 109. onMediaSelected gets startNewGalleryAll and
     * code 110.
     */
    public interface PhotoCallBack {
        public fun onPhotoSelected(response: PhotoMediaInfo)
        public fun onPhotosSelected(response: ArrayList<PhotoMediaInfo>)
        public fun onVideosSelected(response: ArrayList<VideoMediaInfo>)
        public fun onMediaSelected(response: ArrayList<MediaInfo>)
    }

    /**
     * Opens this app's page in the system settings, identified by a "package" URI built from the
     * package name. If that launch throws, the general settings screen is opened instead.
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        try {
            val localIntent = Intent()
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            localIntent.data = Uri.fromParts("package", AppEnvLite.getPackageName(), null)
            context.startActivity(localIntent)
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_SETTINGS)
            context.startActivity(intent)
        }
    }

    /**
     * A null activity does nothing. UCrop delivers its result to that activity's onActivityResult
     * with UCrop.REQUEST_CROP, which onPhotoActivityResult handles.
     */
    @JvmStatic
    fun startImageCrop(activity: Activity?, photoUrl: Uri?, imageFile: File) {
        if (activity == null) return
        val newImagePath = GalleryUtils.createImageFile(imageFile)
        val uri = Uri.fromFile(File(newImagePath))
        // The source is photoUrl, or imageFile itself when photoUrl is null. The output goes to
        // the path that GalleryUtils.createImageFile returns, cropped to a 1:1 square.
        val startCrop = UCrop.of(photoUrl ?: Uri.fromFile(imageFile), uri)
            .withAspectRatio(1f, 1f)

        val options = UCrop.Options()
        options.setToolbarColor(ResourceUtil.getColor(R.color.color_8000FF))
        options.setActiveWidgetColor(ResourceUtil.getColor(R.color.color_8000FF))
        options.setToolbarWidgetColor(ResourceUtil.getColor(R.color.white))
        // Caps the cropped result at 600 x 600 pixels.
        options.withMaxResultSize(600, 600)

        startCrop.withOptions(options)
        startCrop.start(activity)
    }

    @JvmStatic
    fun startReport(context: Context, id: Long?) {
        val intent = Intent(context, ReportActivity::class.java)
        intent.putExtra("id", id)
        context.startActivity(intent)
    }


    @JvmStatic
    fun startProfile(context: Context, id: Long?) {
        val intent = Intent(context, ProfileActivity::class.java)
        intent.putExtra("id", id)
        context.startActivity(intent)
    }

    /**
     * index and id default to 0 and are sent with the title under "index", "id" and "title".
     */
    @JvmStatic
    fun startPublishDynamics(context: Context, index: Int? = 0, id: Long? = 0L, title: String? = "") {
        val intent = Intent(context, PublishDynamicsActivity::class.java)
        intent.putExtra("index", index)
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startRelation(context: Context, index: Int? = 0) {
        val intent = Intent(context, RelationActivity::class.java)
        intent.putExtra("index", index)
        context.startActivity(intent)
    }

    /**
     * The index travels under the "index" key and may be null.
     */
    @JvmStatic
    fun startSetApplicationLockPaw(activity: BaseA<*>, index: Int?) {
        val intent = Intent(activity, SetApplicationLockPawActivity::class.java)
        intent.putExtra("index", index)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startSetting(context: Context) {
        val intent = Intent(context, SettingActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startVisitor(context: Context) {
        val intent = Intent(context, VisitorActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * No defaults apply, because both parameters are required. Nulls pass straight through to
     * startMyBackpack.
     */
    @JvmStatic
    fun startMyBackpackDefault(context: Context, type: Int?, index: Int?) = startMyBackpack(context, type, index)

    @JvmStatic
    fun startMyWallet(context: Context) {
        context.startActivity(Intent(context, MyWalletActivity::class.java))
    }

    @JvmStatic
    fun startSet(context: Context) = startSetting(context)

    /** A chat partner is reported through the same report screen as a profile. */
    @JvmStatic
    fun startChatReport(context: Context, uid: Long?) = startReport(context, uid)

    /** Shows one image full screen with a title, as the qualification viewer does. */
    @JvmStatic
    fun startShowQualifyImage(context: Context, url: String?, title: String?) {
        // The title goes under "data", the same key other launchers here use for a nickname or
        // phone number.
        val intent = Intent(context, QualificationCertificateShowActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("data", title)
        context.startActivity(intent)
    }

    /** Opens a user's profile; ProfileActivity reads only the id, so the flag changes nothing. */
    @JvmStatic
    fun openUserPage(context: Context, uid: Long?, flag: Boolean) = startProfile(context, uid)

    /**
     * Alias of isContextDestroyed: null gives true, and a non-activity context gives false.
     */
    @JvmStatic
    fun isActivityFinishing(context: Context?): Boolean = isContextDestroyed(context)
}
