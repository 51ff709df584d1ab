/*
 * Gson target for a login reply; authToken stays empty when auth_token is absent.
 */
package com.ralvalix.pandemicreport.core.response

import com.google.gson.annotations.SerializedName

class ResponseLogin : RequestResponse() {

    @SerializedName("auth_token") var authToken : String = ""
}
