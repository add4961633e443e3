/*
 * Saves reported address parts and coordinates through DataStoreRepository under fixed keys, then
 * announces the address change on SimpleEventBus.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.location.MLocationListener
import com.star.common.utils.DataStoreRepository

class HomeLocationListener : MLocationListener{
    override fun onAddress(administrativeArea: String, locality: String) {
        if (administrativeArea != null) {
            DataStoreRepository.encodeData("app_city", administrativeArea)
        }

        if (locality != null) {
            DataStoreRepository.encodeData("app_province", locality)
        }

        // Sent with a null payload after the address writes are issued, so receivers of
        // event_home_city must read the stored values themselves.
        SimpleEventBus.dispatchEvent(this, "event_home_city", null)
    }

    override fun onCoordinates(latitude: Double, longitude: Double) {
        DataStoreRepository.encodeData("app_longitude", latitude)
        DataStoreRepository.encodeData("app_latitude", longitude)
    }
}
