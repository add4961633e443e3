/*
 * Turns a latitude/longitude into a country and region with the platform Geocoder, then reports
 * them twice: to the server through a changePoint request and to the UI thread through a
 * PairDispatchRunnable. The Geocoder lookup is synchronous, so run() belongs on a background
 * thread. Any exception from the lookup, the parsing or the request is caught, and the task ends
 * without reporting.
 */
package app.location.geocode

import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import androidx.constraintlayout.motion.widget.PairDispatchRunnable
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.ChangePointRequest
import com.tortera.aismapp.utils.location.LocationAddressResponse
import com.tortera.aismapp.utils.thread.ThreadUtils

class ReverseGeocodeTask(
    private val geocoder: Geocoder,
    private val latitude: Double,
    private val longitude: Double,
) : Runnable {

    override fun run() {
        val la = latitude
        val lo = longitude
        var lists: List<Address?>? = null
        try {
            // Asks for at most one result, and only that first Address is used.
            lists = geocoder.getFromLocation(la, lo, 1)
            if (lists != null && lists.isNotEmpty()) {
                val address = lists[0]
                if (address != null) {
                    val city = address.subLocality
                    var state = address.adminArea
                    var country: String?
                    val addressJson = address.toString()
                    if (!TextUtils.isEmpty(addressJson)) {
                        // Parse fields out of Address.toString()
                        val state_key = "admin="
                        // Each field is cut from just after its key up to the next comma. For
                        // example, in "...locality=Lyon,..." cityStart lands on "L" and cityEnd on
                        // the comma, giving "Lyon".
                        val stateStart = addressJson.indexOf(state_key) + state_key.length
                        val stateEnd = addressJson.indexOf(",", stateStart)
                        val city_key = "locality="
                        val cityStart = addressJson.indexOf(city_key) + city_key.length
                        val cityEnd = addressJson.indexOf(",", cityStart)
                        val country_key = "countryName="
                        val countryStart = addressJson.indexOf(country_key) + country_key.length
                        val countryEnd = addressJson.indexOf(",", countryStart)
                        country = addressJson.substring(countryStart, countryEnd)
                        val mCity = addressJson.substring(cityStart, cityEnd)
                        val mState = addressJson.substring(stateStart, stateEnd)
                        // When the Geocoder returns no adminArea, the parsed locality is sent
                        // onward as the state instead.
                        if (TextUtils.isEmpty(state)) {
                            state = mCity
                        }
                        if (TextUtils.isEmpty(city)) {
                        }
                        // ChangePointRequest takes longitude first, then latitude, and the reply
                        // is handled by a new LocationAddressResponse.
                        val client = ApiEndpointClient.getInstance()
                        client.doJsonRequest(
                            client.apiService
                                .changePoint(ChangePointRequest(lo, la, country, state)),
                            LocationAddressResponse()
                        )
                        // Hands country and state to the UI thread, where Android view work has to
                        // run.
                        ThreadUtils.runOnUiThread(
                            PairDispatchRunnable(
                                22, country, state
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
