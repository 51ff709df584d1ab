/*
 * Builds navigation directions from the news screen; healthReport gives an action with no
 * arguments.
 */
package com.ralvalix.pandemicreport.ui.news

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralvalix.pandemicreport.R

class NewsFragmentDirections private constructor() {
  companion object {
    fun healthReport(): NavDirections = ActionOnlyNavDirections(R.id.healthReport)
  }
}
