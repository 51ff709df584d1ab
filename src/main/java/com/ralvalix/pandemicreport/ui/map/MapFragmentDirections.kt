/*
 * Builds the navigation actions that leave the map screen. openNews and healthReport carry no
 * arguments, while openDetailedReport carries an optional EntityReport under the key
 * selectedReport. The constructor is private, so callers go through the companion factories.
 */
package com.ralvalix.pandemicreport.ui.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.EntityReport
import java.io.Serializable

class MapFragmentDirections private constructor() {
    private data class OpenDetailedReport(val selectedReport: EntityReport? = null) :
        NavDirections {
        override fun getActionId(): Int = R.id.openDetailedReport

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            Bundle().apply {
                // The Bundle method is chosen by checking whether EntityReport implements
                // Parcelable, which is tested first, or Serializable. If it implements neither,
                // the returned Bundle is empty. A null report is stored as a null value under the
                // key.
                if (Parcelable::class.java.isAssignableFrom(EntityReport::class.java)) {
                    putParcelable("selectedReport", selectedReport as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EntityReport::class.java)) {
                    putSerializable("selectedReport", selectedReport as Serializable?)
                }
                return this
            }
        }
    }

    companion object {
        fun openNews(): NavDirections = ActionOnlyNavDirections(R.id.openNews)

        fun healthReport(): NavDirections = ActionOnlyNavDirections(R.id.healthReport)

        fun openDetailedReport(selectedReport: EntityReport? = null): NavDirections =
            OpenDetailedReport(selectedReport)
    }
}
