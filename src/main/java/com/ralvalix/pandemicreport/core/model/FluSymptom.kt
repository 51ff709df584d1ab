/*
 * A Room entity whose single column, name, is its primary key.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flu_symptoms")
class FluSymptom {

    @PrimaryKey
    var name: String = ""
}
