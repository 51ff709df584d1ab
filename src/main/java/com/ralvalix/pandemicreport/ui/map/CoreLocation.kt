/*
 * A process-wide singleton that checks the device's location settings and then streams the user's
 * location into MapViewModel. requestLocation must come first: a satisfied settings check leads to
 * startLocationUpdates, and a resolvable failure opens the settings dialog. startLocationUpdates
 * posts the last known location, then subscribes to periodic fixes, and each fix updates
 * userLocationLiveData and is sent to the server. The client and callback are stored in the object
 * so that stopLocationUpdates can remove the same callback later, and this state is shared by
 * every caller.
 */
package com.ralvalix.pandemicreport.ui.map

import android.content.IntentSender
import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.ralvalix.pandemicreport.core.utils.Constants

object CoreLocation {
    /**
     * Built once, and the same request is used both for the settings check and for the updates.
     */
    private val locationRequest = createLocationRequest()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    /**
     * 1000 * 60 * 30 = 1,800,000 ms, which is a preferred update interval of thirty minutes.
     */
    private const val INTERVAL: Long = 1000 * 60 * 30
    /**
     * 600,000 ms; updates delivered faster than ten minutes apart are not wanted.
     */
    private const val FASTEST_INTERVAL: Long = 1000 * 60 * 10

    fun requestLocation(fragment: Fragment, hasPermissions: Boolean, mapViewModel: MapViewModel) {
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(fragment.requireContext())
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse?> {
            override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                // Mandar requests para savear la posicion
                startLocationUpdates(fragment, mapViewModel, hasPermissions)
            }
        })
        // Only a resolvable failure that requires a resolution shows the settings dialog, with
        // request code REQUEST_LOCATION_SETTINGS. All other failures are dropped, so no updates
        // start.
        task.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                if (e is ResolvableApiException && e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog through the fragment, so its result reaches onActivityResult.
                        fragment.startIntentSenderForResult(e.resolution.intentSender, Constants.REQUEST_LOCATION_SETTINGS, null, 0, 0, 0, null)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        })
    }

    fun startLocationUpdates(fragment: Fragment, mapViewModel: MapViewModel, hasPermissions: Boolean) {
        // Without permissions this returns before creating a client or callback, so nothing is
        // subscribed.
        if (!hasPermissions) {
            return
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragment.requireContext())
        fusedLocationClient?.lastLocation?.addOnSuccessListener(object : OnSuccessListener<Location?> {
            override fun onSuccess(location: Location?) {
                // postValue can be called from any thread, and a null last location is posted
                // unchanged.
                mapViewModel.userLocationLiveData.postValue(location)
            }
        })
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                // setValue needs the main thread; with a null looper the callback runs on the
                // calling thread's looper.
                mapViewModel.userLocationLiveData.setValue( locationResult.lastLocation)
                // Both coordinates come from the same most recent fix in the result.
                mapViewModel.sendLocationToServer(locationResult.lastLocation.latitude, locationResult.lastLocation.longitude)
            }
        }
        fusedLocationClient?.requestLocationUpdates(locationRequest,
            locationCallback,
            null /* Looper */)

    }

    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
            // Balanced power priority trades some accuracy for lower battery use.
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
    }

    fun stopLocationUpdates() {
        // This does nothing if startLocationUpdates never reached the point of creating a
        // callback.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }
}
