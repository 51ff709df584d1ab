/*
 * Answers map-viewport queries by reading countries, states and cities from the DAOs and keeping
 * only those visible in a MapBox, and also offers nearest-entity lookup, by-id lookups, bulk
 * inserts and server fetches. For a viewport, getAllCountriesIn first keeps countries whose
 * bounding box overlaps the box, and the states and cities are linked to those countries.
 * getAllCountriesWithPolygonsIn then narrows the countries to those with a polygon vertex on
 * screen. Finally, any country or state covered by a finer visible entity is removed. The
 * repository holds no state of its own beyond the injected service and DAOs.
 */
package com.ralvalix.pandemicreport.core.repositories

import com.ralvalix.pandemicreport.core.database.CityDao
import com.ralvalix.pandemicreport.core.database.CountryDao
import com.ralvalix.pandemicreport.core.database.StateDao
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.CountryPolygons
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.model.LocationEntity
import com.ralvalix.pandemicreport.core.model.MapBox
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.request.ApiService
import com.ralvalix.pandemicreport.core.response.CitiesResponse
import com.ralvalix.pandemicreport.core.response.CountriesResponse
import com.ralvalix.pandemicreport.core.utils.MapUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReportRepository @Inject constructor(
    private val apiService: ApiService,
    private val countryDao: CountryDao,
    private val cityDao: CityDao,
    private val stateDao: StateDao,
) {

    /**
     * Keeps a country only if some vertex of one of its polygons lies inside mapBox, with point[0]
     * read as longitude and point[1] as latitude. Only vertices are tested, so a country whose
     * outline has no vertex inside the box is excluded. A country with no matching CountryPolygons
     * entry gets an empty polygon list and is always dropped. Input order is preserved.
     */
    private fun getAllCountriesWithPolygonsIn(
        mapBox: MapBox,
        countries: List<Country>,
        countriesPolygons: ArrayList<CountryPolygons>,
    ): List<Country> {
        val destination = arrayListOf<Country>()
        countries.forEach { country ->
            val countryPolygons = countriesPolygons.firstOrNull { it.id == country.id }
            val polygons = countryPolygons?.polygons ?: arrayListOf()
            var hasPointsOnScreen = false
            // A map box whose left edge is greater than its right edge wraps around the antimeridian
            val checkLongitude = { lon: Double ->
                if (mapBox.left > mapBox.right) {
                    (lon >= mapBox.left && lon <= 180.0) || (lon >= -180.0 && lon <= mapBox.right)
                } else {
                    // Example: with left 170 and right -170, longitude 175 passes the first clause
                    // and -175 passes the second, while 0 fails both.
                    lon >= mapBox.left && lon <= mapBox.right
                }
            }
            polygons.forEach polygons@{ polygon ->
                polygon.forEach { point ->
                    if (point[1] >= mapBox.bottom && point[1] <= mapBox.top && checkLongitude(point[0])) {
                        hasPointsOnScreen = true
                        // This exits only the lambda for the current polygon, skipping its
                        // remaining points, and the outer loop then moves on to the next polygon.
                        return@polygons
                    }
                }
            }
            if (hasPointsOnScreen) {
                destination.add(country)
            }
        }
        return destination
    }

    /**
     * Coarse overlap test between each country's bounding box and mapBox, applied to the countries
     * the DAO returns for the current zoom. The four branches cover the ways two rectangles can
     * overlap by mixing country edges inside the box with box edges inside the country. For
     * example, a box lying wholly inside a country has no country edge inside it and is caught by
     * the third branch. A country wholly inside the box is caught by the first branch.
     */
    suspend fun getAllCountriesIn(mapBox: MapBox): List<Country> {
        val countries = countryDao.getAllFromZoom(mapBox.zoom.toDouble())
        val destination = arrayListOf<Country>()
        countries.forEach { country ->
            val countryTopInside = country.top >= mapBox.bottom && country.top <= mapBox.top
            val countryBottomInside = country.bottom >= mapBox.bottom && country.bottom <= mapBox.top
            var countryLeftInside = country.left >= mapBox.left && country.left <= mapBox.right
            var countryRightInside = country.right >= mapBox.left && country.right <= mapBox.right
            val boxTopInside = mapBox.top >= country.bottom && mapBox.top <= country.top
            val boxBottomInside = mapBox.bottom >= country.bottom && mapBox.bottom <= country.top
            val boxLeftInside = mapBox.left >= country.left && mapBox.left <= country.right
            val boxRightInside = mapBox.right >= country.left && mapBox.right <= country.right

            // Map box wraps around the antimeridian
            if (mapBox.left > mapBox.right) {
                countryLeftInside =
                    (country.left >= mapBox.left && country.left <= 180) || (country.left >= -180 && country.left <= mapBox.right)
                countryRightInside =
                    (country.right >= mapBox.left && country.right <= 180) || (country.right >= -180 && country.right <= mapBox.right)
            }

            if ((countryTopInside || countryBottomInside) && (countryLeftInside || countryRightInside)) {
                destination.add(country)
            } else if ((countryTopInside || countryBottomInside) && (boxLeftInside || boxRightInside)) {
                destination.add(country)
            } else if ((boxTopInside || boxBottomInside) && (boxLeftInside || boxRightInside)) {
                destination.add(country)
            } else if ((boxTopInside || boxBottomInside) && (countryLeftInside || countryRightInside)) {
                destination.add(country)
            }
        }
        return destination
    }

    suspend fun getStatesAndCountries(
        mapBox: MapBox, countriesPolygons: ArrayList<CountryPolygons>,
    ): List<EntityReport> {
        // The state query takes zoom as well as the box edges.
        val states = stateDao.getAllIn(
            mapBox.top, mapBox.right, mapBox.bottom, mapBox.left, mapBox.zoom.toDouble()
        )
        val countries = getAllCountriesIn(mapBox).toMutableList()
        // States are linked before the polygon filter, so a state keeps its country even if that
        // country is later dropped. A state whose country is not in the list gets a default
        // Country().
        states.onEach { state ->
            state.country = countries.firstOrNull { it.id == state.countryId } ?: Country()
        }
        getAllCountriesWithPolygonsIn(mapBox, countries, countriesPolygons).let {
            countries.clear()
            countries.addAll(it)
        }
        // A country with any visible state is removed, so it appears through its states instead of
        // as a whole.
        val countryIds = states.map { it.countryId }
        countries.removeAll { countryIds.contains(it.id) }
        val entityReports = arrayListOf<EntityReport>()
        entityReports.addAll(countries)
        entityReports.addAll(states)
        return entityReports
    }

    suspend fun getCitiesAndStatesAndCountries(
        mapBox: MapBox, countriesPolygons: ArrayList<CountryPolygons>,
    ): List<EntityReport> {
        // The city query takes the box edges only, with no zoom.
        val cities = cityDao.getAllIn(
            mapBox.top, mapBox.right, mapBox.bottom, mapBox.left
        )
        val states = stateDao.getAllIn(
            mapBox.top, mapBox.right, mapBox.bottom, mapBox.left,
            mapBox.zoom.toDouble()
        ).toMutableList()
        val countries = getAllCountriesIn(mapBox).toMutableList()
        states.onEach { state ->
            state.country = countries.firstOrNull { it.id == state.countryId } ?: Country()
        }
        cities.onEach { city ->
            city.country = countries.firstOrNull { it.id == city.countryId } ?: Country()
        }
        getAllCountriesWithPolygonsIn(mapBox, countries, countriesPolygons).let {
            countries.clear()
            countries.addAll(it)
        }
        val countryIds = countries.map { it.id }
        val stateCountryIds = states.map { it.countryId }
        val cityCountryIds = cities.map { it.countryId }
        val cityStateIds = cities.map { it.stateId }
        // Cities take precedence over their country and their state, and states take precedence
        // over their country. A city with a null stateId removes no state.
        countries.removeAll { stateCountryIds.contains(it.id) || cityCountryIds.contains(it.id) }
        states.removeAll { cityStateIds.contains(it.id) || !countryIds.contains(it.countryId) }
        val entityReports = arrayListOf<EntityReport>()
        entityReports.addAll(countries)
        entityReports.addAll(states)
        entityReports.addAll(cities)
        return entityReports
    }

    /**
     * Finds the country or city nearest to the given point by haversine distance, and states are
     * not searched. With no countries and no cities, a default EntityReport is used and neither
     * branch runs, so only lat and lon are copied. typeId is set to 1 for a country and 3 for a
     * city.
     */
    suspend fun getClosestLocationEntity(lat: Double, lon: Double): LocationEntity {
        val countries = getAllCountries()
        val allTypes = arrayListOf<EntityReport>()
        allTypes.addAll(countries)
        allTypes.addAll(getAllCities())
        val closestEntity = allTypes.minByOrNull {
            MapUtils.haversineDistance(lat, lon, it.lat, it.lon)
        } ?: EntityReport()
        val location = LocationEntity()
        location.lat = closestEntity.lat
        location.lon = closestEntity.lon
        if (closestEntity is Country) {
            location.id = closestEntity.id
            location.name = closestEntity.name
            location.riskId = closestEntity.riskId
            location.typeId = 1
        } else if (closestEntity is City) {
            location.id = closestEntity.id
            location.name = closestEntity.name
            location.countryId = closestEntity.countryId
            location.riskId = closestEntity.riskId
            // Takes the name of the country that has the city's countryId and a type different
            // from the city's, or an empty string if there is none.
            location.countryName =
                countries.firstOrNull { it.id == closestEntity.countryId && it.type != closestEntity.type }?.name
                    ?: ""
            location.typeId = 3
        }
        return location
    }

    suspend fun getWorld(): Country? = countryDao.getWorld()

    suspend fun getAllCountries(): List<Country> = countryDao.getAll()

    suspend fun getAllCities(): List<City> = cityDao.getAll()

    suspend fun getAllStates(): List<State> = stateDao.getAll()

    suspend fun insertCountries(countries: ArrayList<Country>) {
        countryDao.insertArray(countries)
    }

    suspend fun insertCities(cities: ArrayList<City>) {
        cityDao.insertArray(cities)
    }

    suspend fun insertStates(states: ArrayList<State>) {
        stateDao.insertArray(states)
    }

    suspend fun getCountryById(id: Int): Country? = countryDao.getById(id)

    /**
     * Linking stops at the first missing piece. If the country is not found, the city is returned
     * without a state even when stateId is set. A null stateId returns the city with only its
     * country.
     */
    suspend fun getCityById(id: Int): City? {
        val city = cityDao.getById(id) ?: return null
        val country = countryDao.getById(city.countryId) ?: return city
        city.country = country
        val stateId = city.stateId ?: return city
        city.state = stateDao.getById(stateId)
        return city
    }

    /**
     * The state is returned even when its country is not found, and in that case the country is
     * left as it was.
     */
    suspend fun getStateById(id: Int): State? {
        val state = stateDao.getById(id) ?: return null
        val country = countryDao.getById(state.countryId)
        if (country != null) {
            state.country = country
        }
        return state
    }

    suspend fun getCountriesFromServer(params: HashMap<String, Any>): CountriesResponse {
        // The !! throws a NullPointerException if the service returns null.
        return apiService.getCountries(params)!!
    }

    suspend fun getCitiesFromServer(params: HashMap<String, Any>): CitiesResponse {
        // The same rule applies here: a null from getCities throws instead of returning.
        return apiService.getCities(params)!!
    }

}
