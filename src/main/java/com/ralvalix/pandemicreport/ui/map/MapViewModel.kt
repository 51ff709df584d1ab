/*
 * Holds the state of the map screen. At start it loads the bundled locations and simplified
 * polygons, then answers each viewport (MapBox) by querying the repository for countries and
 * reports and summing those reports into the selected and toolbar report. When online and the
 * refresh interval has passed, it pages updated countries from the server, computes their radii,
 * stores them and re-posts the viewport so the screen reloads. initJob makes the first viewport
 * query wait for the assets, fetchingNewData stops overlapping downloads, and reports is shared
 * between the viewport query and loadAllVisibleReports. getInfectedAreas and the toggles drive
 * everything by setting mapBox.
 */
package com.ralvalix.pandemicreport.ui.map

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.CountryPolygons
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.model.LocationEntity
import com.ralvalix.pandemicreport.core.model.MapBox
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.repositories.ReportRepository
import com.ralvalix.pandemicreport.core.repositories.UserRepository
import com.ralvalix.pandemicreport.core.security.Hasher
import com.ralvalix.pandemicreport.core.utils.NetworkUtils
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import com.ralvalix.pandemicreport.ui.viewmodel.SingleLiveEvent
import com.ralvalix.pandemicreport.ui.viewmodel.switchMapEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class MapViewModel @Inject constructor(
        application: Application,
        private val userRepository: UserRepository,
        internal val reportRepository: ReportRepository) : BaseViewModel(application) {

    /**
     * True while getNewReports runs, and checkIfLatestData returns early while it is set, so a
     * second download does not start during the first.
     */
    private var fetchingNewData = false
    /**
     * Stays empty until the init job has parsed the asset, and is passed to every report query in
     * countries.
     */
    internal var simplerPolygons: ArrayList<CountryPolygons> = arrayListOf()
    /**
     * Built from the same list and keyed by CountryPolygons.id.
     */
    var simplerPolygonsMap: HashMap<Int, CountryPolygons> = HashMap()

    val drawAllCountries = SingleLiveEvent<List<Country>>()
    /**
     * Receives the stored countries at init and each batch of server countries in getNewReports.
     */
    val refreshPolygons = SingleLiveEvent<List<Country>>()
    var visibleCountriesIds: List<Int>? = null

    /**
     * Both start true, and each toggle re-posts the current viewport so the map is queried again.
     */
    var activeCases = MutableLiveData(true)
    var fluSymptoms = MutableLiveData(true)

    val centerMapOnEntity = SingleLiveEvent<EntityReport>()
    val centerMapKeepingZoom = SingleLiveEvent<EntityReport>()
    val locations = MutableLiveData<ArrayList<EntityReport>>()
    val userLocationLiveData = MutableLiveData<Location>()
    val toolbarReport = SingleLiveEvent<EntityReport>()
    val selectedReport = MutableLiveData<EntityReport>()
    val detailedReport = MutableLiveData<EntityReport>()
    /**
     * Holds the last viewport, and each new value runs the countries block through switchMapEvent.
     */
    private val mapBox = SingleLiveEvent<MapBox>()
    /**
     * Reports of the current viewport, empty until the first countries run finishes.
     */
    private var reports: List<EntityReport> = listOf()
    /**
     * Joined and then cleared by the countries block, so only the first viewport waits for the
     * assets.
     */
    private var initJob: Job? = null

    val countries: LiveData<List<Country>> = mapBox.switchMapEvent { mapBox ->
        liveData (viewModelScope.coroutineContext + Dispatchers.IO) {
            Log.d("MapViewModel", "countries (switchMapEvent): START")
            // Waits for asset parsing so simplerPolygons is filled before the report queries use
            // it, and it is skipped once initJob is null.
            initJob?.join()
            val start = System.currentTimeMillis()
            progressBarStatus.postValue(true)
            initJob = null
            // Emitting sets the next value delivered by this LiveData.
            emit(reportRepository.getAllCountriesIn(mapBox))
            Log.d("MapViewModel", "countries (switchMapEvent) - emit - ${(System.currentTimeMillis() - start).div(1000.0)} s")
            // A zoom of 6.5 loads only states and countries, while zoom 7 or more also loads
            // cities.
            reports = if (mapBox.zoom < 7) {
                reportRepository.getStatesAndCountries(mapBox, simplerPolygons)
            } else {
                reportRepository.getCitiesAndStatesAndCountries(mapBox, simplerPolygons)
            }
            // The total is recomputed only when nothing is selected or the selected report has
            // type 0, so any other selection is kept across viewport changes.
            if (selectedReport.value != null) {
                selectedReport.value?.let {
                    if (it.type == 0) {
                        loadAllVisibleReports()
                    }
                }
            } else {
                loadAllVisibleReports()
            }
            Log.d("MapViewModel", "countries (switchMapEvent) - reports - ${(System.currentTimeMillis() - start).div(1000.0)} s")
            progressBarStatus.postValue(false)
            if (NetworkUtils.isNetworkAvailable(application))
                executeRequest {
                    checkIfLatestData()
                }

            val end = System.currentTimeMillis()
            Log.d("MapViewModel", "countries (switchMapEvent) END - ${(end - start).div(1000.0)}")
        }
    }

    /**
     * An empty list gives a blank EntityReport, one report is added onto a new EntityReport, and
     * more reports are folded left to right with plus, starting from the first.
     */
    fun loadAllVisibleReports() {
        if (reports.isEmpty()) {
            updateSelectedReport(EntityReport())
        } else {
            val total = if (reports.size > 1) reports.reduce { acc, item ->
                acc.plus(item)
            } else {
                EntityReport().plus(reports[0])
            }
            updateSelectedReport(total)
        }
    }

    /**
     * Uses the stored world entry when there is one; otherwise it sums all countries, and with no
     * countries the detailed and toolbar reports stay unchanged.
     */
    fun loadGlobalData() {
        viewModelScope.launch(Dispatchers.IO) {
            progressBarStatus.postValue(true)
            val world = reportRepository.getWorld()
            if (world != null) {
                detailedReport.postValue(world)
                toolbarReport.postValue(world)
            } else {
                val allCountries = reportRepository.getAllCountries()
                if (allCountries.isNotEmpty()) {
                    // The explicit type arguments make the accumulator an EntityReport, so plus
                    // can return an EntityReport and not a Country.
                    val total = allCountries.reduce<EntityReport, Country> { acc, item -> acc.plus(item) }
                    detailedReport.postValue(total)
                    toolbarReport.postValue(total)
                }
            }
            // Hidden on every path, also when there is neither a world entry nor a country.
            progressBarStatus.postValue(false)
        }
    }

    init {
        // Parses both asset files on the IO dispatcher, and the first viewport query joins this
        // job.
        initJob = viewModelScope.launch(Dispatchers.IO) {
            val allLocations = ArrayList<EntityReport>()
            val inputStream = application.assets.open("countries.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(json)
            val type = object : TypeToken<ArrayList<Country>>() {}.type
            val countries: ArrayList<Country> = Gson().fromJson(jsonObject.get("countries").toString(), type)
            // Only entries whose isCountry() is true are added as locations here, but every parsed
            // entry still has its cities and states linked and added below.
            allLocations.addAll(countries.filter { it.isCountry() })
            countries.forEach { country ->
                country.cities.forEach { city ->
                    city.country = country
                    // The state is looked up only among the same country's states, so a stateId
                    // with no match leaves city.state null.
                    if (city.stateId != null) city.state = country.states.firstOrNull { it.id == city.stateId }
                }
                country.states.forEach { state -> state.country = country }
            }
            allLocations.addAll(countries.flatMap { it.cities })
            allLocations.addAll(countries.flatMap { it.states })
            // The list holds the countries first, then the cities, then the states.
            locations.postValue(allLocations)

            val simplerInputStream = application.assets.open("simpler_polygons.json")
            val jsonSimpler = simplerInputStream.bufferedReader().use { it.readText() }
            val jsonSimplerObject = JSONArray(jsonSimpler)
            val typeSimpler = object : TypeToken<ArrayList<CountryPolygons>>() {}.type
            val simplerPolygons: ArrayList<CountryPolygons> = Gson().fromJson(jsonSimplerObject.toString(), typeSimpler)
            val map = HashMap<Int, CountryPolygons>()
            // With duplicate ids the later entry wins in the map, while the list keeps both.
            simplerPolygons.forEach { map[it.id] = it }
            this@MapViewModel.simplerPolygonsMap = map
            this@MapViewModel.simplerPolygons = simplerPolygons

            // Lets polygons be drawn from the stored data before any server download.
            reportRepository.getAllCountries().let { refreshPolygons.postValue(it) }
        }
    }

    /**
     * The northeast corner gives top and right and the southwest corner gives bottom and left; it
     * must be called on the main thread because it uses setValue.
     */
    fun getInfectedAreas(latLngBounds: LatLngBounds, mapZoom: Float) {
        val mapBox = MapBox().apply {
            top = latLngBounds.northeast.latitude
            right = latLngBounds.northeast.longitude
            bottom = latLngBounds.southwest.latitude
            left = latLngBounds.southwest.longitude
            zoom = mapZoom
        }
        this.mapBox.value = mapBox
    }

    /**
     * Posts to both so the selection and the toolbar stay in step.
     */
    fun updateSelectedReport(report: EntityReport) {
        selectedReport.postValue(report)
        toolbarReport.postValue(report)
    }

    /**
     * An entity that is neither a country nor a state is loaded as a city, and a null result
     * leaves both LiveData unchanged.
     */
    fun loadDetailedReportFor(entity: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = when {
                entity.isCountry() -> reportRepository.getCountryById(entity.id)
                entity.isState() -> reportRepository.getStateById(entity.id)
                else -> reportRepository.getCityById(entity.id)
            }
            if (result != null) {
                detailedReport.postValue(result)
                updateSelectedReport(result)
            }
        }
    }

    /**
     * Country, City and State are reloaded from the repository, and any other subtype is used as
     * it was passed.
     */
    fun goToLocation(entity: EntityReport) {
        viewModelScope.launch(Dispatchers.IO) {
            val reportFresh = when (entity) {
                is Country -> reportRepository.getCountryById(entity.id)
                is City -> reportRepository.getCityById(entity.id)
                is State -> reportRepository.getStateById(entity.id)
                else -> entity
            }
            if (reportFresh != null) {
                updateSelectedReport(reportFresh)
                centerMapOnEntity.postValue(reportFresh)
            }
        }
    }

    /**
     * Setting mapBox to its own current value runs countries again for the same viewport with the
     * new filter.
     */
    fun toggleActiveCases(isChecked: Boolean) {
        this.activeCases.value = isChecked
        this.mapBox.value = mapBox.value
    }

    fun toggleFluSymptoms(isChecked: Boolean) {
        this.fluSymptoms.value = isChecked
        this.mapBox.value = mapBox.value
    }

    /**
     * A frequency of 10 gives 600,000 ms, so an update 5 minutes old returns early. With no stored
     * timestamp lastUpdated is 0 and the fetch runs. If getNewReports throws, the timestamp is not
     * written and the exception reaches the caller.
     */
    internal suspend fun checkIfLatestData() {
        val lastUpdated = SharedPrefUtils.getInstance(getApplication()).getLong("last_updated", 0)
        // Converts the minutes to milliseconds
        var millisFrequency = SharedPrefUtils.getInstance(getApplication()).getInt("update_map_frequency", 0).times(60 * 1000L)
        if (millisFrequency == 0L)
            // A missing or zero setting falls back to 30 minutes.
            millisFrequency = 30 * 60 * 1000L

        if (Date().time - lastUpdated <= millisFrequency || fetchingNewData)
            return
        getNewReports(lastUpdated)
        SharedPrefUtils.getInstance(getApplication()).putLong("last_updated", Date().time)
    }

    /**
     * Asks only for changes since lastUpdated, so 1,000,500 ms becomes timestamp 1000.
     */
    internal suspend fun getNewReports(lastUpdated: Long) {
        fetchingNewData = true
        showSnackBar(getString(R.string.loading_new_data), "0%")
        try {
            val params = HashMap<String, Any>()
            val cloudCountries = ArrayList<Country>()
            var cloudCountriesStep = ArrayList<Country>()
            val saveStep = 50

            params["items_per_page"] = 10
            // Converts milliseconds to seconds (timestamp format)
            params["timestamp"] = lastUpdated / 1000

            var currentPage = 1
            params["current_page"] = currentPage
            var data = reportRepository.getCountriesFromServer(params)
            // The first page is fetched before the loop. Each pass reports progress (page 2 of 8
            // shows 25%) and fetches the next page until totalPages is passed.
            do {
                cloudCountries.addAll(data.items)
                cloudCountriesStep.addAll(data.items)
                val totalPages = data.totalPages

                showSnackBar(getString(R.string.loading_new_data),
                        (currentPage.toDouble().div(totalPages.toDouble()).times(100)).toInt().toString() + "%")

                // Batches are posted once 50 countries have built up, which is every 5 pages at 10
                // per page, and the rest is posted on the last page.
                if (cloudCountriesStep.size >= saveStep || currentPage + 1 > totalPages) {
                    refreshPolygons.postValue(cloudCountriesStep)
                    cloudCountriesStep = ArrayList()
                }

                if (++currentPage <= totalPages) {
                    params["current_page"] =currentPage
                    data = reportRepository.getCountriesFromServer(params)
                } else {
                    break
                }
            } while (true)

            // The world entry is matched by name ignoring case, and its totalCases scales every
            // radius; without it the scale is 0.
            val world = cloudCountries.firstOrNull { country ->
                country.name.lowercase() == "world"
            }
            val totalCases = world?.totalCases?.toLong() ?: 0
            val citiesList = ArrayList<City>(cloudCountries.flatMap { it.cities })
            val statesList = ArrayList<State>(cloudCountries.flatMap { it.states })
            // States of these countries are shown from zoom 3
            val countriesAtHigherZoom = cloudCountries.filter {
                it.name in arrayOf("United States", "Canada", "Australia", "Russia")
            }.map { it.id }

            cloudCountries.forEach { country ->
                country.determinePandemicRadius(totalCases)
                country.determineFluRadius()
            }
            citiesList.forEach { city ->
                city.determinePandemicRadius(totalCases)
                city.determineFluRadius()
                city.checkAndSetBounds()
            }
            statesList.forEach { state ->
                state.determinePandemicRadius(totalCases)
                state.determineFluRadius()
                state.checkAndSetBounds()
                // States of every other country are shown from zoom 6.
                state.showFromZoom = if (countriesAtHigherZoom.contains(state.countryId)) 3.0 else 6.0
            }
            // After storing, the current viewport is re-posted so countries reloads from the new
            // data; postValue is needed because this runs off the main thread.
            reportRepository.insertCountries(cloudCountries)
            reportRepository.insertCities(citiesList)
            reportRepository.insertStates(statesList)
            mapBox.postValue(mapBox.value)
            fetchingNewData = false
        } catch (e: Exception) {
            // The flag is reset on failure too, so later checks can retry, and the snackbar is
            // hidden in finally on both paths.
            fetchingNewData = false
            throw e
        } finally {
            hideSnackBar()
        }
    }

    /**
     * Nothing happens without a logged-in user.
     */
    fun sendLocationToServer(lat: Double, lng: Double) {
        viewModelScope.launch {
            val user = userRepository.getLoggedInUser() ?: return@launch
            // The hash is taken before lat and lon are changed on the user.
            val crc = Hasher.getHash(user)
            // The fields and values arrays are matched by position, so "lat" goes with lat and
            // "lon" with lng.
            val fields = Gson().toJson(arrayOf("lat", "lon"))
            val values = Gson().toJson(arrayOf(lat, lng))
            user.lat = lat
            user.lon = lng
            // The new position is saved locally before the upload, so it stays saved even when the
            // upload fails.
            userRepository.insert(user)
            try {
                userRepository.updateUser(fields, values, crc)
            } catch (e: Exception) {
                // A failed upload of the location is ignored
            }
        }
    }

    /**
     * No user action is handled by this view model.
     */
    override fun handleState(userAction: Int) {}
}
