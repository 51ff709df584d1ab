/*
 * Answers two device-state questions from system services: whether the active network is
 * connected, and whether the GPS location provider is on.
 */
package com.ralvalix.pandemicreport.core.utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager

object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the chain yields null, and the == true check turns that into
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun isGPSEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
