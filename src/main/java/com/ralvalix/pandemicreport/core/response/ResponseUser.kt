/*
 * Gson target pairing an auth token with a User; user stays null when the reply lacks it.
 */
package com.ralvalix.pandemicreport.core.response

import com.google.gson.annotations.SerializedName
import com.ralvalix.pandemicreport.core.model.User

class ResponseUser : RequestResponse() {
    @SerializedName("auth_token") var authToken : String = ""
    var user : User? = null
}
