/*
 * Declares the Retrofit endpoints, relative to BASE_URL, that ApiClient turns into an
 * implementation. Form-encoded POST and PUT calls send their maps or fields in the request body,
 * while GET calls put params in the query string. Every method except loginImmediately is a
 * suspend function; loginImmediately returns a Call so the OkHttp interceptor can run it
 * synchronously.
 */
package com.ralvalix.pandemicreport.core.request

import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.response.CitiesResponse
import com.ralvalix.pandemicreport.core.response.CountriesResponse
import com.ralvalix.pandemicreport.core.response.NewsResponse
import com.ralvalix.pandemicreport.core.response.ResponseLogin
import com.ralvalix.pandemicreport.core.response.ResponseUser
import com.ralvalix.pandemicreport.core.response.SettingsResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface ApiService {
    @FormUrlEncoded
    @POST("user")
    suspend fun createUser(@FieldMap fieldMap: HashMap<String, Any>): ResponseUser

    /**
     * The path contains "login", which the ApiClient interceptor checks so that a 401 here does
     * not trigger another login.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(@FieldMap fieldMap: HashMap<String, Any>): ResponseLogin

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateUser(@Field("fields") fields: String, @Field("values") values: String, @Field("crc") crc: String): User

    @GET("user")
    suspend fun getUser(@Header("Authorization") token: String): User

    @GET("settings")
    suspend fun getSettings(): SettingsResponse

    /**
     * Same endpoint as login. The blocking Call form is needed because an OkHttp interceptor
     * cannot suspend.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginImmediately(@FieldMap fieldMap: HashMap<String, Any>): Call<ResponseLogin>

    @GET("news")
    suspend fun getNews(@QueryMap params: HashMap<String, Any>): NewsResponse

    @GET("countries")
    suspend fun getCountries(@QueryMap params: HashMap<String, Any>): CountriesResponse?

    @GET("cities")
    suspend fun getCities(@QueryMap params: HashMap<String, Any>): CitiesResponse?

}
