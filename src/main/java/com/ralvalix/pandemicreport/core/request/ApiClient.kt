/*
 * Builds one process-wide Retrofit ApiService whose OkHttp client attaches the locally stored
 * login token to every request as a Bearer header. On each request the token is read from
 * AppDatabase. If the server answers 401 to a URL without "login", the interceptor logs in again
 * synchronously with the saved user's device type and unique id, stores the new token and repeats
 * the request once. Instances come only from getInstance, which creates the client on first use
 * under a lock.
 */
package com.ralvalix.pandemicreport.core.request

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralvalix.pandemicreport.BuildConfig
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.response.ResponseLogin
import com.ralvalix.pandemicreport.core.typeAdapters.DateObjectSerializer
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor(private val application: Application) {
    private val appDatabase: AppDatabase = AppDatabase.getAppDatabase(application)
    private val okHttpClient: OkHttpClient = createOkHttpClient()

    /**
     * Cancels both queued and running calls on the shared dispatcher, which covers every request
     * made through this client.
     */
    fun cancelAllRequests() {
        okHttpClient.dispatcher().cancelAll()
    }

    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                var request = chain.request()

                // Read fresh for each request, so a token saved by loginUser applies to later
                // calls. With no stored token, the request goes out without an Authorization
                // header.
                val token = getToken()

                token?.let {
                    request = request.newBuilder()
                        .header("Authorization", "Bearer $it")
                        .build()
                }

                    var response = chain.proceed(request)



                    val url: String = request.url().toString()

                    // On 401 log in again and retry once, except for the login call itself
                    if (response.code() == 401  && !url.contains("login")) {
                        // loginUser sends its request through this same client, but that URL
                        // contains "login", so a 401 on it is not retried again.
                        val newToken = loginUser()
                        request = request.newBuilder().header(
                            "Authorization",
                            "Bearer $newToken"
                        ).build()
                        // The first response is closed before proceeding again, since OkHttp
                        // requires a discarded response body to be released.
                        response.close()
                        response = chain.proceed(request)
                    } else if(response.code() == 401) {
                        // Logs only whether a token existed, not its value.
                        FirebaseCrashlytics.getInstance().log("Token present: ${token != null}")
                        FirebaseCrashlytics.getInstance().recordException(Exception("ERROR 401: A login error has occurred."))
                    }


                response
            }
            .connectTimeout(3000, TimeUnit.SECONDS)
            .readTimeout(3000, TimeUnit.SECONDS)
            .cache(null)
            .build()
    }

    private fun getToken(): String? {
        return appDatabase.userDao().getTokenForLoggedIn()
    }

    private fun loginUser(): String? {
        val user = appDatabase.userDao().getLoggedInUserImmediately()
        if (user != null) {
            val params = HashMap<String, Any>()
            params["device_type"] = user.deviceType
            params["unique_id"] = user.uniqueId

            val call: Call<ResponseLogin> =
                apiService.loginImmediately(params)
            // execute blocks the current interceptor thread until the login call returns.
            val responseLogin: Response<ResponseLogin> = call.execute()

            // Returns null when the response has no body, such as a non-2xx answer; a new token
            // is stored for the later calls.
            return responseLogin.body()?.authToken?.also { appDatabase.userDao().setToken(it) }
        }
        return null
    }


    /**
     * Gson writes null fields explicitly, parses leniently and handles Date values through
     * DateObjectSerializer.
     */
    val retrofit: Retrofit by lazy {
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .setLenient()
            .registerTypeAdapter(Date::class.java, DateObjectSerializer())
            .create()

        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))

            .build()
    }

    /**
     * Properties initialize in declaration order, so this runs after okHttpClient is set. If it
     * were moved above that field, the lazy Retrofit builder would receive a null client.
     */
    val apiService: ApiService = retrofit.create(ApiService::class.java)


    companion object {
        private var instance: ApiClient? = null
        val GDPR_URL = BuildConfig.BASE_URL + "docs/pandemic-gdpr.pdf"
        val FAQ_URL = BuildConfig.BASE_URL + "docs/pandemic-faq.pdf"
        // Only the first call's application is used; once an instance exists, later arguments are
        // ignored.
        fun getInstance(application: Application): ApiClient {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ApiClient(application)
                    }
                }
            }
            return instance!!
        }
    }
}
