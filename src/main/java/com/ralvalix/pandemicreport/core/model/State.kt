/*
 * Room entity for a state with its country attached in memory, which feeds the display strings and
 * the conversion to a LocationEntity.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "states")
class State : EntityReport() {
    @PrimaryKey
    var id = 0
    var name = ""

    @SerializedName("country_id")
    var countryId = 0

    /**
     * Transient keeps this field out of Room columns and out of default Gson parsing. The empty
     * default stops name lookups from failing until a real Country is assigned.
     */
    @Transient
    var country: Country = Country()
    override val longName : String
        get() = "$name, ${country.name}"
    override val title: String
        get() = name
    override val subtitle: String
        get() = country.name

    override fun toLocationEntity(): LocationEntity {
        val loc = LocationEntity()
        loc.lat = lat
        loc.lon = lon
        loc.id = id
        loc.name = name
        loc.countryName = country.name
        loc.countryId = countryId
        loc.riskId = riskId
        // 2 marks a state-level location
        loc.typeId = 2
        return loc
    }
}
