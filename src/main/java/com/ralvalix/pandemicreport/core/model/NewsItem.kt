/*
 * Base model that gives news items a creation date read from JSON.
 */
package com.ralvalix.pandemicreport.core.model

import com.google.gson.annotations.SerializedName
import java.util.Date

open class NewsItem {
    @SerializedName("created_at")
    var createdAt: Date = Date(0)
}
