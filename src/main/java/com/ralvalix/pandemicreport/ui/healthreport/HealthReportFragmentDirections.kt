/*
 * Builds the navigation actions that leave the health report screen. One opens location selection
 * and carries two flags; the other opens the GDPR screen with no arguments.
 */
package com.ralvalix.pandemicreport.ui.healthreport

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvalix.pandemicreport.R

class HealthReportFragmentDirections private constructor() {
  companion object {
    fun openSelectLocation(showYourLocation: Boolean = false, showStates: Boolean = false):
        NavDirections = OpenSelectLocation(showYourLocation, showStates)

    fun openGdpr(): NavDirections = ActionOnlyNavDirections(R.id.openGdpr)
  }

  private data class OpenSelectLocation(
    val showYourLocation: Boolean = false,
    val showStates: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openSelectLocation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys are the argument names under which the destination finds these flags. Both are
      // always written, and each defaults to false.
      result.putBoolean("showYourLocation", this.showYourLocation)
      result.putBoolean("showStates", this.showStates)
      return result
    }
  }
}
