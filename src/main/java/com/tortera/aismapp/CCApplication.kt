/*
 * Sets up the app process. onCreate first works out the current process name when ProcessUtils
 * does not already hold one. It then runs the app-wide setup only when that name equals the
 * package name, so other processes of the same app skip it. In the main process it publishes the
 * instance through the companion, installs an HTTP response cache, starts ARouter and ZIMFacade on
 * a worker thread, registers a receiver and lifecycle callbacks, and sets a default font through
 * ViewPump. The companion's startTimer asks ApiEndpointClient to change the shared voice channel
 * while one is set, and stops its timer once that request succeeds or fails.
 */
package com.tortera.aismapp

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.http.HttpResponseCache
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import androidx.multidex.MultiDexApplication
import androidx.startup.AppInitializer
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.function.chat.im.IMUtils
import com.tortera.aismapp.function.chat.im.voice.GlobalTimer
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DelegatesExt
import com.tortera.aismapp.utils.NotificationUtil
import com.tortera.aismapp.utils.ReflectUtils
import com.tortera.aismapp.utils.SafeToast
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ZoomOutAnimation
import com.tortera.aismapp.utils.framework.AppLifecycleMonitor
import com.tortera.aismapp.utils.helper.ProcessUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.utils.receiver.StateChangeReceiver
import com.tortera.aismapp.utils.startup.SdkInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.face.api.ZIMFacade
import com.star.common.AppEnvLite
import com.star.common.CommonKit
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.FileUtils
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.slf4j.LoggerFactory
import java.io.File
import java.io.IOException

class CCApplication: MultiDexApplication() {
    private val logger = LoggerFactory.getLogger(CCApplication::class.java)

    override fun onCreate() {
        super.onCreate()
        // The name is looked up only once per process. A value already in ProcessUtils skips the
        // three sources below: ActivityThread reflection, then the ActivityManager process list,
        // then /proc cmdline.
        if (TextUtils.isEmpty(ProcessUtils.processName)) {
            val mypid = Process.myPid()
            var processName = try {
                val currentProcessName = try {
                    val runtime = try {
                        Class.forName("android.app.ActivityThread")
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("getClass exception, className = android.app.ActivityThread", e)
                    }
                    val method = ReflectUtils.findCurrentProcessNameMethod(runtime)
                    method.isAccessible = true
                    // The method is invoked with a null receiver, so it is used as a static
                    // method. Any failure, including a missing class, is rethrown and then caught
                    // by the outer handler, which yields null and moves on to the next source.
                    method.invoke(null)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "invokeStaticMethod exception, className = android.app.ActivityThread, methodName = currentProcessName",
                        e
                    )
                }
                // A result that is not a String throws here, and the outer catch turns that into
                // null as well.
                currentProcessName as String?

            } catch (ignored: Throwable) {
                try {
                    Class.forName("android.app.ActivityThread")
                        .declaredMethods
                } catch (throwable: ClassNotFoundException) {
                }
                null
            }
            var result = ""
            if (TextUtils.isEmpty(processName)) {
                // Second source: the running-process entry whose pid equals this process's pid. If
                // no entry matches, result stays empty and the cmdline file is read.
                val manager = applicationContext.getSystemService(
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager?
                val runningAppProcessesResult = manager?.runningAppProcesses
                if (runningAppProcessesResult != null) {
                    for (process in runningAppProcessesResult!!) {
                        if (process != null) {
                            if (process.pid == mypid) {
                                result = process.processName
                                break
                            }
                        }
                    }
                }
                processName = if (TextUtils.isEmpty(result)) {
                    val cmdlineFile = "/proc/$mypid/cmdline"
                    val bytes = FileUtils.readFileToBytes(File(cmdlineFile))
                    var i = 0
                    // keep only the leading run of process-name characters
                    while (i < bytes.size) {
                        // Allowed bytes are ASCII letters, digits, '.' and ':'. For the bytes
                        // "com.app:push" followed by a NUL, the loop stops at i = 12 on the NUL,
                        // so the name is "com.app:push". If every byte is allowed, i ends at
                        // bytes.size and the whole content is used.
                        if ((bytes[i] !in 'a'.code.toByte()..'z'.code.toByte()) && (bytes[i] !in 'A'.code.toByte()..'Z'.code.toByte()) && (bytes[i] !in '0'.code.toByte()..'9'.code.toByte() ) && bytes[i] != '.'.code.toByte() && bytes[i] != ':'.code.toByte()) {
                            bytes[i] = '\u0000'.code.toByte()
                            break
                        }
                        i++
                    }
                    try {
                        // The substring ends at the stop index, so only the leading allowed run is
                        // kept. An exception here leaves result empty.
                        result = String(bytes).substring(0, i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(result)) {
                        result
                    } else {
                        try {
                            val processPidFile = "/proc/$mypid/cmdline"
                            val result0 = FileUtils.readFileToBytes(File(processPidFile))
                            Base64.encodeToString(result0, Base64.DEFAULT)
                        } catch (ignored: Throwable) {
                        }
                        result
                    }
                } else {
                    result
                }
            }
            // Stored even when every source failed; in that case it is empty or null, and the
            // main-process check below fails.
            ProcessUtils.processName = processName
        }
        val processName = ProcessUtils.processName
        // All setup below runs only in the process named after the package. Any other process
        // leaves onCreate here with instance unset.
        if (TextUtils.equals(processName,packageName)) {
            instance = this
            CommonKit.onApplicationCreate(this)
            val fileCacheDir = File(instance.cacheDir,"http")
            try {
                // The cache lives in cacheDir/http with a limit of 1024 * 1024 * 128 = 134,217,728
                // bytes (128 MiB). A failed install is printed and ignored, so startup continues
                // without the cache.
                HttpResponseCache.install(fileCacheDir, (1024 * 1024 * 128).toLong())
            } catch (e: IOException) {
                e.printStackTrace()
            }
            AppEnvLite.setApplicationContext(this)
            AppEnvLite.processName = processName

            // ARouter and ZIMFacade are set up off the calling thread, and any Exception from
            // either is swallowed. Code that depends on them cannot assume they are ready when
            // onCreate returns.
            ThreadsUtil.operate(object : ThreadRequest<Any?>() {
                override fun run(): Any? {
                    try {
                        ARouter.init(this@CCApplication)
                        ZIMFacade.install(this@CCApplication)
                    } catch (ignored: Exception) {
                    }
                    return null
                }
            })
            // Initializes SdkInitializer through androidx.startup's AppInitializer, on this
            // thread.
            AppInitializer.getInstance(this).initializeComponent(SdkInitializer::class.java)
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
            intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
            // The receiver is told about configuration and locale changes.
            registerReceiver(StateChangeReceiver(), intentFilter)
            registerActivityLifecycleCallbacks(ActivityLifecycleHelper.getInstance())
            AppLifecycleMonitor.getInstance().registerLifecycle()
            // IMUtils is initialized only when the stored boolean "app_first_start" is true.
            if (DataStoreRepository.decodeBoolean("app_first_start")) {
                IMUtils.getInstance().init(this)
            }
            // Sets Montserrat-Medium from the assets as the default font for views inflated
            // through ViewPump; a view can choose another font with the fontPath attribute.
            ViewPump.init(ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Montserrat-Medium.otf")
                                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                .build()
                    )
                )
                .build())
        }
    }


    /**
     * Android calls onTerminate only in emulated process environments, so this cleanup does not
     * run on real devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        NotificationUtil.onDestroy()
        unregisterActivityLifecycleCallbacks(ActivityLifecycleHelper.getInstance())
    }
    /** Voice calls started in this run (see CreateVoiceChannelObserver). */
    var voiceCallCount = 0
        /**
         * Only incrementVoiceCall changes the count, because the setter is private.
         */
        private set

    fun incrementVoiceCall() {
        voiceCallCount++
    }

    companion object {
        /**
         * Assigned only in onCreate of the main process. From Java, the getter appears as getApp
         * and the setter as setApp.
         */
        @get:JvmName("getApp")
        @set:JvmName("setApp")
        var instance by DelegatesExt.notNullSingleValue<CCApplication>()

        // The names other callers use for the same instance.
        @JvmStatic
        fun getInstance(): CCApplication = instance
        /**
         * Each accessor here returns that one instance, typed either as CCApplication or as
         * Context.
         */
        fun app(): CCApplication = instance
        fun getAppContext(): Context = instance
        fun appContext(): Context = instance
        fun getContext(): Context = instance
        @get:JvmName("contextValue")
        val context: Context get() = instance
        @get:JvmName("appContextValue")
        val appContext: Context get() = instance


        /**
         * Builds a new GlobalTimer on each call and runs it on the main dispatcher. The second
         * argument maps a system time to that value divided by 1000, and the final block runs
         * whenever GlobalTimer invokes it.
         */
        fun startTimer() {
            val timer = GlobalTimer()
            timer.start(CoroutineScope(Dispatchers.Main), { systemTime ->
                systemTime / 1000
            }) {
                // Nothing is sent while AppConstant.Common.shareChannel is null or empty. Once
                // onSuccess clears it, later invocations do nothing even if the timer still fires.
                if (!AppConstant.Common.shareChannel.isNullOrEmpty()) {
                    ApiEndpointClient.getInstance().changeVoiceChannel(302, object :
                        DataResponse() {
                        // On failure the caller-call finish event is dispatched and the timer is
                        // stopped, but shareChannel is kept.
                        override fun onFailed(failedCode: Int, failedInfo: String?) {
                            super.onFailed(failedCode, failedInfo)
                            // The event source passed is this DataResponse object, not the
                            // application.
                            SimpleEventBus.dispatchEvent(this, "event_finish_caller_call", null)
                            timer.cancel()
                            println("计时器已停止。")
                        }

                        // Success clears shareChannel first, so a later invocation sends nothing.
                        // It then shows the timeout toast on the main thread, dispatches the
                        // finish and status events, and cancels this timer.
                        override fun onSuccess(result: Any?) {
                            val httpResponse = result as HttpResponse<*>
                            AppConstant.Common.shareChannel = ""
                            ActivityUtil.runOnMainThread {
                                var toast: Toast? = null
                                // The toast is tied to the topmost activity tracked by
                                // ActivityLifecycleHelper and is animated with ZoomOutAnimation
                                // before it is shown.
                                toast = SafeToast.makeText(
                                    ActivityLifecycleHelper.getInstance().topActivity,
                                    "电话接听超时",
                                    Toast.LENGTH_SHORT
                                )
                                val zoomOutAnimation = ZoomOutAnimation()
                                zoomOutAnimation.play(toast)
                                toast!!.show()
                            }
                            // 呼叫者 事件
                            SimpleEventBus.dispatchEvent(this, "event_finish_caller_call", null)
                            SimpleEventBus.dispatchEvent(this, "event_change_undisturbed_status", null)
                            timer.cancel()
                            println("计时器已停止。")
                        }

                    }, AppConstant.Common.shareChannel)

                }
            }
        }
    }
}
