/*
 * Open base that adds page counters to RequestResponse. Subclasses add their own items list, and
 * each SerializedName maps a field to its snake_case JSON key.
 */
package com.ralvalix.pandemicreport.core.response

import com.google.gson.annotations.SerializedName

open class RequestPaginated : RequestResponse() {

    @SerializedName("current_page")
    var currentPage : Int = 0

    @SerializedName("total_pages")
    var totalPages : Int = 0

    @SerializedName("items_per_page")
    var itemsPerPage : Int = 0

    @SerializedName("items_no")
    var itemsNo : Int = 0
}
