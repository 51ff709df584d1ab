/*
 * Turns failed network calls into text for the user. getErrorMessages(Throwable) checks
 * connectivity first. For an HttpException it goes through getErrorResponse, which decodes the
 * error body into RequestResponse with the shared Retrofit converter. Otherwise it uses the
 * exception's own message or a generic string resource. Reading or parsing failures are swallowed
 * and replaced by a default.
 */
package com.ralvalix.pandemicreport.core.utils

import android.app.Application

import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.request.ApiClient
import com.ralvalix.pandemicreport.core.response.RequestResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

object ErrorUtils {
    fun getError(error: ResponseBody): String {
        var message = ""
        try {
            // ResponseBody.string() consumes the stream, so the same body cannot be read again
            // afterwards.
            val jsonObject = JSONObject(error.string())
            message = jsonObject.getString("message")
        } catch (ignored: IOException) {
        } catch (ignored: JSONException) {
        }
        // Returns the empty string when the body cannot be read or holds no string "message"
        // field.
        return message
    }

    fun <T> getErrorResponse(application: Application, response: Response<T>?): RequestResponse? {
        if (response != null) {
            val error = response.errorBody()

            if (error != null) {
                try {
                    // The converter comes from the factories the shared Retrofit instance was
                    // built with, and an empty annotation array is passed because none apply.
                    val converter: Converter<ResponseBody, RequestResponse> =
                        ApiClient.getInstance(application).retrofit
                            .responseBodyConverter(RequestResponse::class.java, arrayOfNulls<Annotation>(0))
                    return converter.convert(error)
                } catch (e: IOException) {
                }

            }
        }
        return null
    }

    private fun <T> getErrorMessages(application: Application, response: Response<T>?): String {
        val error = getErrorResponse(application, response)
        // A missing or empty message falls back to the generic text; for example, a body whose
        // message is "" still yields something_wrong.
        return error?.message?.takeIf { it.isNotEmpty() } ?: application.getString(R.string.something_wrong)
    }

    /**
     * Method used to get the error message from a throw exception.
     * @param application the application context.
     * @param throwable the exception thrown.
     * @return the error message from the thrown exception.
     */
    fun getErrorMessages(application: Application, throwable: Throwable?): String {
        // Connectivity is checked before the throwable, so being offline overrides whatever error
        // was thrown.
        if (!NetworkUtils.isNetworkAvailable(application)) {
            return application.getString(R.string.no_internet_conn)
        }

        var error = application.getString(R.string.something_wrong)

        if (throwable != null) {
            if (throwable is HttpException) {
                error = this.getErrorMessages(
                    application,
                    throwable.response()
                )
            } else if (throwable.message != null) {
                // Non-HTTP exceptions show their raw message, and a null message keeps the generic
                // text.
                error = throwable.message!!
            }
        }

        return error
    }
}
