/*
 * Runs as an androidx.startup Initializer and sets up app-wide libraries once with the given
 * context. It initializes the data store, Fresco image loading, the gallery helper's context and
 * folder, and the shared HTTP client with its interceptors, base URL and logging flag from
 * BuildConfig. It declares no dependencies, so startup can run it in any order relative to other
 * initializers.
 */
package com.tortera.aismapp.utils.startup

import android.content.Context
import androidx.startup.Initializer
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.tortera.aismapp.BuildConfig
import com.tortera.aismapp.utils.intercepter.BaseInterceptor
import com.tortera.aismapp.utils.intercepter.CacheInterceptor
import com.tortera.aismapp.utils.intercepter.LoggingInterceptor
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.network.GolemonHttp
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.FileUtils
import okhttp3.logging.HttpLoggingInterceptor

class SdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        DataStoreRepository.init(context)
        FrescoUtils.init(context)
        // galleryKit init
        GalleryUtils.context = context
        // Gallery files go in a "gallery/" folder under the root path returned by FileUtils.
        GalleryUtils.baseDir = FileUtils.getRootPath() + "gallery/"

        GolemonHttp.getInstance().globalInit(
            BaseInterceptor(),
            HttpLoggingInterceptor(LoggingInterceptor()),
            CacheInterceptor(),
            null,
            BuildConfig.API_BASE_URL,
            BuildConfig.ENABLE_LOG,
        )
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
