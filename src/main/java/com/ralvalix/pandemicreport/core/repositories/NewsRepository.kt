/*
 * Injected singleton that passes news query parameters straight to ApiService.getNews and returns
 * the parsed NewsResponse, with no caching or changes.
 */
package com.ralvalix.pandemicreport.core.repositories

import com.ralvalix.pandemicreport.core.request.ApiService
import com.ralvalix.pandemicreport.core.response.NewsResponse
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsRepository @Inject constructor(private val apiService: ApiService) {


    suspend fun getNews(params: HashMap<String, Any>): NewsResponse {
        return apiService.getNews(params)
    }

}
