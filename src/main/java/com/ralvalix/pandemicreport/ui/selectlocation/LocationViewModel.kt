/*
 * Loads countries, cities and optionally states from a bundled JSON asset into one flat list,
 * filters that list by search text, and publishes a chosen location. loadLocations must finish
 * first, since search, resetLocations and the nearest-location path of updateSelected all read the
 * list it replaces. Lists go out through locations, and picks go out through selectedLocation.
 */
package com.ralvalix.pandemicreport.ui.selectlocation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.repositories.UserRepository
import com.ralvalix.pandemicreport.core.utils.MapUtils
import com.ralvalix.pandemicreport.ui.MyApplication
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import com.ralvalix.pandemicreport.ui.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class LocationViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository
) : BaseViewModel(application) {

    val locations: MutableLiveData<List<EntityReport>> = MutableLiveData()
    val selectedLocation: SingleLiveEvent<EntityReport> = SingleLiveEvent()

    /**
     * Full, unfiltered list from the last load. Search always filters this list, never the current
     * locations value.
     */
    var entities = arrayListOf<EntityReport>()

    override fun handleState(userAction: Int) {

    }

    fun loadLocations(showStates: Boolean = false) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Runs on the IO dispatcher, so the asset read and parsing stay off the main thread,
            // which is why results go out with postValue.
            val inputStream = getApplication<MyApplication>().assets.open("countries.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            val countriesJson = JSONObject(json).get("countries")
            val countries: ArrayList<Country> = Gson().fromJson(
                countriesJson.toString(),
                object : TypeToken<ArrayList<Country>>() {}.type
            )

            // A new list for each load, so repeated loads do not duplicate entries and never
            // change a list that a search or an observer is reading.
            val entities = arrayListOf<EntityReport>()
            // Only countries passing isCountry are listed, yet cities are later taken from every
            // parsed country.
            entities.addAll(countries.filter { it.isCountry() })

            // Link cities (and optionally states) back to their parents
            countries.forEach { c ->
                c.cities.forEach { city ->
                   city.country = c
                    // A city without a stateId keeps its state unset, and an id matching no state
                    // in its country sets state to null.
                    city.stateId?.let { id ->
                       city.state = c.states.find { it.id == id }
                   }
               }

                // States get their country link only when they will be listed, and search's State
                // branch reads that link.
                if (showStates) {
                    c.states.forEach { state ->
                        state.country = c
                    }
                }
            }

            entities.addAll(countries.flatMap { it.cities })
            if (showStates) {
                entities.addAll(countries.flatMap { it.states })
            }
            this@LocationViewModel.entities = entities
            locations.postValue(entities)
        }
    }

    fun search(query: String) {
        // Runs on the main dispatcher, so locations is set directly. Matching ignores case, and an
        // empty query matches every Country, State and City. For the query "ar", a city matches if
        // its own name, its country's name or its state's name contains "ar".
        viewModelScope.launch {
                    locations.value = entities.filter {
                        when (it) {
                            is Country -> {
                                it.name.contains(query, true)
                            }
                            is State -> {
                                it.name.contains(query, true) || it.country.name.contains(query, true)
                            }
                            is City -> {
                                (it.name.contains(query, true)
                                        || it.country.name.contains(query, true))
                                        || it.state?.name?.contains(query, true) ?: false
                            }
                            else -> {
                                false
                            }
                        }
                    }
        }
    }

    fun resetLocations() {
        // Republishes the full list, undoing any search filter.
        locations.postValue(entities)
    }

    fun updateSelected(entity: EntityReport) {
        // A concrete location is published at once on the caller's thread.
        if (entity is Country || entity is City || entity is State) {
            selectedLocation.value = entity
            return
        }
        // Otherwise pick the location closest to the logged-in user
        viewModelScope.launch(context = Dispatchers.IO) {
            // With no logged-in user, nothing is published.
            val loggedInUser = userRepository.getLoggedInUser() ?: return@launch
            // Picks the entity with the smallest haversine distance from the user's coordinates.
            // An empty list yields a new empty EntityReport instead.
            val location = entities.minByOrNull {
                MapUtils.haversineDistance(
                    loggedInUser.lat,
                    loggedInUser.lon,
                    it.lat,
                    it.lon
                )
            } ?: EntityReport()
            selectedLocation.postValue(location)
        }
    }


}
