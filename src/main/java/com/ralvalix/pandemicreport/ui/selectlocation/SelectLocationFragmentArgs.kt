/*
 * Carries the two boolean navigation arguments of the location-selection screen to and from a
 * Bundle. toBundle writes both under fixed keys and fromBundle reads them back, so the key strings
 * in the two methods must match.
 */
package com.ralvalix.pandemicreport.ui.selectlocation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectLocationFragmentArgs(
    val showYourLocation: Boolean = false,
    val showStates: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showYourLocation", this.showYourLocation)
        result.putBoolean("showStates", this.showStates)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocationFragmentArgs {
            bundle.classLoader = SelectLocationFragmentArgs::class.java.classLoader
            // A missing key falls back to false, matching the constructor defaults, so an empty
            // Bundle gives (false, false).
            val __showYourLocation = if (bundle.containsKey("showYourLocation")) {
                bundle.getBoolean("showYourLocation")
            } else false
            val __showStates = if (bundle.containsKey("showStates")) {
                bundle.getBoolean("showStates")
            } else false
            return SelectLocationFragmentArgs(__showYourLocation, __showStates)
        }
    }
}
