/*
 * Callback a location list uses to report which entry was picked.
 */
package com.ralvalix.pandemicreport.ui.selectlocation

import com.ralvalix.pandemicreport.core.model.EntityReport

interface LocationClickListener {

    fun onLocationSelected(entity: EntityReport)
}
