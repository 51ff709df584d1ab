/*
 * Gson target for one page of City items. It declares the same four paging fields and JSON keys as
 * RequestPaginated itself, directly on top of RequestResponse.
 */
package com.ralvalix.pandemicreport.core.response

import com.google.gson.annotations.SerializedName
import com.ralvalix.pandemicreport.core.model.City

class CitiesResponse : RequestResponse() {

    @SerializedName("current_page")
    var currentPage : Int = 0

    @SerializedName("total_pages")
    var totalPages : Int = 0

    @SerializedName("items_per_page")
    var itemsPerPage : Int = 0

    @SerializedName("items_no")
    var itemsNo : Int = 0

    var items : ArrayList<City> = ArrayList()

}
