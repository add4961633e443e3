/*
 * Gets one device location and passes its coordinates to a single stored callback, while also
 * starting a background reverse-geocoding task. requestLocation checks coarse-location permission,
 * stores the callback in the shared listener field, picks a provider, and then either uses the
 * last known fix or registers mLocationListener for a single update. Both paths end in
 * resolveLocation. resolveLocation reads the shared listener field at the time it runs, so a later
 * requestLocation call replaces the callback that an earlier pending request will report to.
 */
package com.tortera.aismapp.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.tortera.aismapp.CCApplication
import app.location.geocode.ReverseGeocodeTask
import java.util.Locale

object LocationUtils {
    /**
     * 位置管理器
     */
    var locationManager: LocationManager? = null
    var provider: String? = null
    var listener: MLocationListener? = null

    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context, callback: MLocationListener) {
        //检查是否获取了定位权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            listener = callback
            locationManager =
                CCApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            //获取到所有可以用的定位手段
            val providers = locationManager!!.getProviders(true)
            // Network is preferred over GPS when both are enabled. With neither, the method
            // returns after the callback has already been stored, and that callback is then never
            // invoked.
            when {
                providers.contains(LocationManager.NETWORK_PROVIDER) -> provider = LocationManager.NETWORK_PROVIDER
                providers.contains(LocationManager.GPS_PROVIDER) -> provider = LocationManager.GPS_PROVIDER
                else -> return
            }
            val location: Location? = locationManager?.getLastKnownLocation(provider!!)
            location.toString()
            if (location != null) {
                resolveLocation(location)
            } else {
                // Asks for updates at most every 100 ms with no minimum distance. The listener
                // removes itself after the first fix, so only one result is delivered.
                locationManager?.requestLocationUpdates(provider!!, 100, 0f, mLocationListener)
            }
        }
    }

    /**
     * Shared across every request. It must be the same instance that removeUpdates receives, or
     * the registration would stay active.
     */
    val mLocationListener: LocationListener = object : LocationListener {

        //一旦获得位置，就调用这个locationchage（） 返回一个location
        override fun onLocationChanged(location: Location) {
            location.toString()
            //获取当前位置，并解析
            resolveLocation(location)
            //拿到位置后移除监听器
            locationManager?.removeUpdates(this)
        }

        // Provider enable and disable events are ignored, so turning a provider off does not end a
        // pending request.
        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    // 逆地理编码
    fun resolveLocation(location: Location?) {
        // A null location produces no geocoding and no callback.
        location?.let {
            val latitude = it.latitude
            val longitude = it.longitude

            val geocoder =
                Geocoder(CCApplication.instance, Locale.getDefault())
            // Geocoding runs on a new thread, so the coordinate callback below fires at once
            // without waiting for the address.
            Thread( ReverseGeocodeTask(geocoder, latitude, longitude)).start()

            // Longitude is passed before latitude, matching the parameter order of onCoordinates.
            listener?.let { it1 -> it1.onCoordinates(longitude, latitude) }
        }
    }
}
