/*
 * Plain mutable model of a map location, with coordinates, country, state and risk ids.
 */
package com.ralvalix.pandemicreport.core.model

/**
 * typeId 1 marks a country, 2 a state and 3 a city.
 */
class LocationEntity {
    var id = 0
    var name = ""
    var lat = 0.0
    var lon = 0.0
    var countryName = ""
    var countryId = 0
    var stateId: Int? = null
    var riskId = 0
    var typeId = 0

    /**
     * For a non-country such as name "Lyon" with countryName "France", this gives "Lyon, France".
     */
    val longName: String
        get() = if (isCountry()) name else "$name, $countryName"

    fun isCountry() = typeId == 1

    fun isState() = typeId == 2

    fun isCity() = typeId == 3
}
