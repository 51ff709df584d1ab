/*
 * A Room entity for a city row that also builds display text and a LocationEntity. The state and
 * country fields are skipped by Room and by Gson, so they stay null and a blank Country until the
 * caller attaches them. Until then, any text built from country has an empty country name.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "cities")
class City: EntityReport() {

    @PrimaryKey
    var id = 0

    @SerializedName("country_id")
    var countryId = 0

    @SerializedName("state_id")
    var stateId: Int? = null

    var name = ""

    override val longName: String get() {
        return "$name, ${country.name}"
    }

    override val title: String get() {
        return name
    }

    /**
     * Without a state, the subtitle is just the country name.
     */
    override val subtitle: String get() {
        return state?.let {
            "${it.name}, ${country.name}"
        } ?: country.name
    }

    @Ignore
    @Transient
    var state: State? = null

    @Ignore
    @Transient
    var country: Country = Country()

    /**
     * Returns a Location entity describing this city
     */
    override fun toLocationEntity(): LocationEntity {

        val loc = LocationEntity()
        loc.lat = lat
        loc.lon = lon
        loc.id = id
        loc.name = name
        loc.countryName = country.name
        loc.stateId = stateId
        loc.countryId = countryId
        loc.riskId = riskId
        loc.typeId = 3

        return loc
    }
}
