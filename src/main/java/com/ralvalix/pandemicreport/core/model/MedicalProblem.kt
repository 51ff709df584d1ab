/*
 * A Room entity keyed only by its name column.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medical_problem")
class MedicalProblem {

    @PrimaryKey
    var name: String = ""
}
