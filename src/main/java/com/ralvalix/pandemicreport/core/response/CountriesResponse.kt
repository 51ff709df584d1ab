/*
 * Gson target for one page of Country items, with inherited paging fields.
 */
package com.ralvalix.pandemicreport.core.response

import com.ralvalix.pandemicreport.core.model.Country

class CountriesResponse : RequestPaginated() {
    var items : ArrayList<Country> = ArrayList()
}
