/*
 * News item that adds a title, an optional description and source, and a type Gson reads from
 * "type_id".
 */
package com.ralvalix.pandemicreport.core.model

import com.google.gson.annotations.SerializedName

class NewsAlert : NewsItem() {
    var title = ""
    var description: String? = null
    var source: String? = null

    @SerializedName("type_id")
    var typeId = 0
}
