/*
 * Gson target for one page of NewsAlert items, paged through RequestPaginated.
 */
package com.ralvalix.pandemicreport.core.response

import com.ralvalix.pandemicreport.core.model.NewsAlert

class NewsResponse : RequestPaginated() {
    var items : ArrayList<NewsAlert> = ArrayList()
}
