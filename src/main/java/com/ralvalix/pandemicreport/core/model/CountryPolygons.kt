/*
 * A Gson model of a country's polygon data, read from the "poligons" key.
 */
package com.ralvalix.pandemicreport.core.model

import com.google.gson.annotations.SerializedName

class CountryPolygons {

    var id: Int = 0
    var name: String = ""
    @SerializedName("poligons")
    var polygons: ArrayList<ArrayList<ArrayList<Double>>> = arrayListOf()

}
