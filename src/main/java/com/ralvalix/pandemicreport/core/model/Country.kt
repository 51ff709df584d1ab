/*
 * A Room entity for a country that also gives display names, a LocationEntity and a colour
 * resource picked from activeCasesPercentage. Room does not store the cities and states lists, so
 * callers must fill them.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.annotation.ColorRes
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ralvalix.pandemicreport.R
import java.util.Locale

@androidx.room.Entity(tableName = "countries")
class Country: EntityReport() {

    @PrimaryKey
    var id = 0
    var name = ""

    @Ignore
    var cities = ArrayList<City>()

    @Ignore
    var states = ArrayList<State>()

    @Ignore
    fun isCountry(): Boolean {
        // The comparison uses Locale.ROOT and ignores case, so "World" or "WORLD" both count as
        // not a country, whatever the device language.
        return name.lowercase(Locale.ROOT) != "world"
    }

    override val longName: String get() {
        return name
    }

    override val title: String get() {
        return name
    }

    /**
     * Returns a Location entity describing this country
     */
    override fun toLocationEntity(): LocationEntity {

        // Only lat, lon, id, name and risk are copied; the LocationEntity's country and state
        // fields keep their defaults.
        val loc = LocationEntity()
        loc.lat = lat
        loc.lon = lon
        loc.id = id
        loc.name = name
        loc.riskId = riskId
        loc.typeId = 1

        return loc
    }

    @ColorRes
    fun colorResource(selected: Boolean = false): Int {

        val perc = activeCasesPercentage
        return if (perc == null || perc == 0.0) {

            if (selected) {
                R.color.no_cases_reported_selected
            } else {
                R.color.no_cases_reported
            }

        } else if (perc < 2.0) {

            if (selected) {
                R.color.selected_grade_1
            } else {
                R.color.infection_grade_1
            }

        } else if (perc < 6.0) {

            if (selected) {
                R.color.selected_grade_2
            } else {
                R.color.infection_grade_2
            }

        } else if (perc < 12.0) {

            if (selected) {
                R.color.selected_grade_3
            } else {
                R.color.infection_grade_3
            }

        } else if (perc < 24.0) {

            if (selected) {
                R.color.selected_grade_4
            } else {
                R.color.infection_grade_4
            }

        } else if (perc < 48.0) {

            if (selected) {
                R.color.selected_grade_5
            } else {
                R.color.infection_grade_5
            }

        } else if (perc < 96.0) {

            if (selected) {
                R.color.selected_grade_6
            } else {
                R.color.infection_grade_6
            }

        } else {
            if (selected) {
                R.color.selected_grade_7
            } else {
                R.color.infection_grade_7
            }
        }

    }
}
