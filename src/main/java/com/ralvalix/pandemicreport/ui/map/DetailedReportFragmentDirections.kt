/*
 * Builds the navigation actions that leave the detailed report screen. healthReport carries no
 * arguments. openSelectLocation packs two boolean flags into a Bundle under the keys
 * showYourLocation and showStates, and both default to false. The constructor is private, so the
 * companion factories are the only way to get these objects.
 */
package com.ralvalix.pandemicreport.ui.map

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvalix.pandemicreport.R

class DetailedReportFragmentDirections private constructor() {
    private data class OpenSelectLocation(
        val showYourLocation: Boolean = false,
        val showStates: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.openSelectLocation

        override fun getArguments(): Bundle {
            Bundle().apply {
                putBoolean("showYourLocation", showYourLocation)
                putBoolean("showStates", showStates)
                return this
            }
        }
    }

    companion object {
        fun healthReport(): NavDirections = ActionOnlyNavDirections(R.id.healthReport)

        fun openSelectLocation(
            showYourLocation: Boolean = false,
            showStates: Boolean = false
        ): NavDirections = OpenSelectLocation(showYourLocation, showStates)
    }
}
