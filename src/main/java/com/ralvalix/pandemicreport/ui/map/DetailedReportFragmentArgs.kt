/*
 * Carries the optional report passed to the detailed report screen and converts it to and from a
 * Bundle under the key "selectedReport". toBundle and fromBundle must agree on that key and on
 * storing the report as Parcelable or Serializable.
 */
package com.ralvalix.pandemicreport.ui.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvalix.pandemicreport.core.model.EntityReport
import java.io.Serializable

data class DetailedReportFragmentArgs(
  val selectedReport: EntityReport? = null
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage form depends on whether EntityReport implements Parcelable, which is checked
    // first, or Serializable. If it implements neither, the bundle is returned empty.
    if (Parcelable::class.java.isAssignableFrom(EntityReport::class.java)) {
      result.putParcelable("selectedReport", this.selectedReport as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EntityReport::class.java)) {
      result.putSerializable("selectedReport", this.selectedReport as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailedReportFragmentArgs {
      // Set before reading so a parceled EntityReport can be rebuilt with the app's class loader.
      bundle.classLoader = DetailedReportFragmentArgs::class.java.classLoader
      val __selectedReport : EntityReport?
      if (bundle.containsKey("selectedReport")) {
        if (Parcelable::class.java.isAssignableFrom(EntityReport::class.java) ||
            Serializable::class.java.isAssignableFrom(EntityReport::class.java)) {
          __selectedReport = bundle.get("selectedReport") as EntityReport?
        } else {
          throw UnsupportedOperationException(EntityReport::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedReport = null
      }
      return DetailedReportFragmentArgs(__selectedReport)
    }
  }
}
