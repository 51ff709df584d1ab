/*
 * Open base for server responses, carrying an optional message text.
 */
package com.ralvalix.pandemicreport.core.response

open class RequestResponse {
    var message: String? = null
}
