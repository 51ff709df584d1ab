/*
 * Builds the navigation directions for this fragment's only action, which opens country selection
 * with no arguments.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvalix.pandemicreport.R

class NotificationCenterFragmentDirections private constructor() {
  companion object {
    fun openSelectCountry(): NavDirections = ActionOnlyNavDirections(R.id.openSelectCountry)
  }
}
