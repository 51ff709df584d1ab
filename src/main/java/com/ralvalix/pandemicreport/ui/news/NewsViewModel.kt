/*
 * Loads news alerts page by page for the logged-in user and publishes them as one list, grouped by
 * day, through newsAlerts. On creation it looks up the user's country name. If there is one, it
 * posts that name to searchLocation; otherwise it loads the first unfiltered page. getNews and
 * searchNews share the paging fields, so searchNews resets them before it asks for a fresh first
 * page.
 */
package com.ralvalix.pandemicreport.ui.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvalix.pandemicreport.core.model.NewsAlert
import com.ralvalix.pandemicreport.core.model.NewsDate
import com.ralvalix.pandemicreport.core.model.NewsItem
import com.ralvalix.pandemicreport.core.repositories.NewsRepository
import com.ralvalix.pandemicreport.core.repositories.ReportRepository
import com.ralvalix.pandemicreport.core.repositories.UserRepository
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import com.ralvalix.pandemicreport.ui.viewmodel.SingleLiveEvent
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsViewModel @Inject constructor(
    application: Application,
    private val newsRepository: NewsRepository,
    private val userRepository: UserRepository,
    private val reportRepository: ReportRepository
) : BaseViewModel(application) {

    val newsAlerts = MutableLiveData<List<NewsItem>>()
    val searchLocation = SingleLiveEvent<String>()
    /**
     * currentPage is the next page to request. lastPage comes from the last response's totalPages,
     * and getNews does nothing once currentPage passes it.
     */
    var currentPage = 1
    var lastPage = 1
    var searchCriteria = ""
    var isRequestOngoing = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getLoggedInUser() ?: return@launch

            val location = user.countryId?.let {
                reportRepository.getCountryById(it)?.name
            } ?: ""

            // When a country name exists, this block loads nothing itself and only hands the name
            // to searchLocation's observer.
            if(location.isNotEmpty()) {
                searchLocation.postValue(location)
            } else {
                getNews()
            }
        }
    }

    /**
     * Returns 1 while pages remain and 0 after the last one. For example, after page 3 of 3,
     * currentPage is 4, so this returns 0.
     */
    fun getAddLoading() = if(currentPage > lastPage) 0 else 1

    override fun handleState(userAction: Int) {

    }

    fun getNews(fromSearch: Boolean = false) {
        if (currentPage > lastPage) return

        isRequestOngoing = true

        val params = hashMapOf<String, Any>(
            "items_per_page" to 10,
            "current_page" to currentPage
        )

        // A blank or whitespace-only criteria sends no query key.
        if (searchCriteria.trim().isNotEmpty()) {
            params["query"] = searchCriteria
        } else {
            params.remove("query")
        }

        executeRequest {

            try{
                val response = newsRepository.getNews(params)

                // A search drops earlier results, while paging appends the new page to them.
                val currentAlerts = if(fromSearch) {
                    arrayListOf()
                } else {
                    newsAlerts.value ?: arrayListOf()
                }

                // The published list mixes NewsDate headers with alerts. Removing the headers and
                // regrouping lets a day that spans two pages end up under a single header.
                val currentNewsAlerts = currentAlerts.filterIsInstance<NewsAlert>()

                val allAlerts = arrayListOf<NewsAlert>(*currentNewsAlerts.toTypedArray())
                allAlerts.addAll(response.items)

                // The page counter moves forward only after a successful response.
                lastPage = response.totalPages
                currentPage++

                newsAlerts.postValue(getFormatedAlerts(allAlerts))
            }finally {
                // The flag is cleared even when the request throws.
                isRequestOngoing = false
            }

        }
    }

    fun searchNews(query: String) {
        searchCriteria = query
        // Setting both counters to 1 lets the guard in getNews pass for the first page.
        currentPage = 1
        lastPage = 1
        getNews(true)
    }

    // Groups alerts by creation day, newest day first, each group preceded by its date header
    private fun getFormatedAlerts(items: ArrayList<NewsAlert>): List<NewsItem> {
        val groupedAlerts = items.groupBy {
            // Cutting each time back to midnight in the default time zone gives every alert from
            // one calendar day the same key.
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = it.createdAt
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            calendar.time
        }


        // The reversed comparator puts the latest day first.
        val alertsByDay = groupedAlerts.toSortedMap { a, b -> b.compareTo(a) }
        val result = arrayListOf<NewsItem>()

        alertsByDay.entries.forEach {
            val date = NewsDate()
            date.createdAt = it.key

            result.add(date)
            result.addAll(it.value)
        }

        return result
    }
}
