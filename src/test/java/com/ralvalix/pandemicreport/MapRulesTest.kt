/*
 * Checks ReportRepository's queries on a Room database, and the figures that Country, City and
 * EntityReport derive. setUp builds a repository over the database's country, city and state DAOs
 * before each test. The helpers build boxes, countries centred on their box, and outlines. Some
 * tests insert rows and then ask for the areas in a MapBox or the location closest to a point. The
 * others compute radii, trends, sums, percentages and colours on objects that are never stored.
 */
package com.ralvalix.pandemicreport

import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.CountryPolygons
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.model.MapBox
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.repositories.ReportRepository
import com.ralvalix.pandemicreport.core.request.ApiClient
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the map rests on: ReportRepository's visible areas and closest location, EntityReport's figures. */
@RunWith(RobolectricTestRunner::class)
class MapRulesTest {

    private lateinit var repository: ReportRepository

    @Before
    fun setUp() {
        val application = newDevice()
        val database = AppDatabase.getAppDatabase(application)
        // Rebuilt before every test over the database of the application that newDevice returns.
        repository = ReportRepository(ApiClient.getInstance(application).apiService, database.countryDao(), database.cityDao(), database.stateDao())
    }

    /**
     * Arguments run top, right, bottom, left, as in Country; a left greater than right, such as
     * 175 and -172, gives a box that crosses the antimeridian.
     */
    private fun box(top: Double, right: Double, bottom: Double, left: Double, zoom: Float = 2f) = MapBox().also {
        it.top = top; it.right = right; it.bottom = bottom; it.left = left; it.zoom = zoom
    }

    /**
     * The centre is the middle of the box: country(1, 10.0, 10.0, -10.0, -10.0) sits at lat 0, lon
     * 0.
     */
    private fun country(id: Int, top: Double, right: Double, bottom: Double, left: Double) = Country().also {
        it.id = id; it.name = "C$id"; it.type = 1; it.top = top; it.right = right; it.bottom = bottom; it.left = left
        it.lat = (top + bottom) / 2; it.lon = (left + right) / 2
    }

    /**
     * Each pair is lon to lat and becomes a two-element [lon, lat] list; all the points form one
     * ring of the outline's single polygon.
     */
    private fun outline(id: Int, vararg lonLat: Pair<Double, Double>) = CountryPolygons().also {
        it.id = id
        it.polygons = arrayListOf(ArrayList(lonLat.map { (lon, lat) -> arrayListOf(lon, lat) }))
    }

    @Test
    fun countriesInTheBoxIncludingAcrossTheAntimeridian() = runBlocking {
        repository.insertCountries(arrayListOf(
            country(1, 10.0, 20.0, 0.0, 10.0),      // overlaps the box's corner
            country(2, 40.0, 60.0, -40.0, -60.0),   // holds the whole box
            country(3, 60.0, 20.0, 50.0, 10.0),     // north of the box
            country(4, 10.0, 179.0, 0.0, 170.0),    // west of the antimeridian
            country(5, 10.0, -170.0, 0.0, -178.0),  // east of it
        ))
        // Box lat -5..5, lon 15..25: country 1 (lat 0..10, lon 10..20) overlaps it and country 2
        // (lat -40..40, lon -60..60) holds it. Country 3 at lat 50..60 is too far north, and
        // countries 4 and 5 are too far east and west.
        assertEquals(listOf(1, 2), repository.getAllCountriesIn(box(5.0, 25.0, -5.0, 15.0)).map { it.id })
        // Box lat -5..5, lon from 175 east over 180 to -172: country 4 (lon 170..179) meets the
        // 175..180 side and country 5 (lon -178..-170) meets the -180..-172 side; countries 1 to 3
        // touch neither.
        assertEquals(listOf(4, 5), repository.getAllCountriesIn(box(5.0, -172.0, -5.0, 175.0)).map { it.id })
    }

    @Test
    fun countriesGiveWayToTheirStatesAndCitiesAndNeedAnOutlinePointOnScreen() = runBlocking {
        repository.insertCountries(arrayListOf(country(1, 10.0, 10.0, -10.0, -10.0), country(2, 10.0, 30.0, -10.0, 12.0)))
        repository.insertStates(arrayListOf(State().also {
            it.id = 11; it.countryId = 1; it.name = "S"; it.lat = 2.0; it.lon = 2.0; it.showFromZoom = 3.0; it.type = 2
        }))
        repository.insertCities(arrayListOf(City().also {
            it.id = 21; it.countryId = 1; it.stateId = 11; it.name = "T"; it.type = 3
            it.lat = 3.0; it.lon = 3.0; it.top = 3.5; it.bottom = 2.5; it.left = 2.5; it.right = 3.5
        }))
        // Country 2's box overlaps, but none of its outline points is on screen.
        val outlines = arrayListOf(outline(1, 5.0 to 5.0, -5.0 to -5.0), outline(2, 25.0 to 0.0))
        // Screen lat -8..8, lon -8..15. Country 2's box (lon 12..30) overlaps it from lon 12 to
        // 15, but its only outline point, lon 25, lies east of 15; country 1's points (5, 5) and
        // (-5, -5) both lie inside.
        val screen = box(8.0, 15.0, -8.0, -8.0)
        assertEquals(listOf(1), repository.getStatesAndCountries(screen, outlines).map { (it as Country).id })
        // The same screen at zoom 3, equal to state 11's showFromZoom, is expected to list state
        // 11 in place of its country 1.
        assertEquals(listOf(11), repository.getStatesAndCountries(box(8.0, 15.0, -8.0, -8.0, 3f), outlines).map { (it as State).id })
        // At zoom 7 the city 21 of state 11 is expected to stand in for both its state and its
        // country.
        assertEquals(listOf(21), repository.getCitiesAndStatesAndCountries(box(8.0, 15.0, -8.0, -8.0, 7f), outlines).map { (it as City).id })
        // Across the antimeridian, an outline point east of it counts.
        repository.insertCountries(arrayListOf(country(3, 10.0, -170.0, 0.0, -178.0)))
        // Box lat 2..8, lon 175 east to -172; the outline point at lon -175, lat 5 falls in the
        // -180..-172 part.
        assertEquals(listOf(3), repository.getStatesAndCountries(box(8.0, -172.0, 2.0, 175.0), arrayListOf(outline(3, -175.0 to 5.0)))
            .map { (it as Country).id })
    }

    @Test
    fun closestLocationIsACountryOrACityButNeverAState() = runBlocking {
        // With no rows at all the result is still an object, with typeId 0, not null.
        assertEquals(0, repository.getClosestLocationEntity(1.0, 1.0).typeId)
        repository.insertCountries(arrayListOf(country(1, 10.0, 10.0, -10.0, -10.0)))
        repository.insertStates(arrayListOf(State().also { it.id = 11; it.countryId = 1; it.lat = 8.0; it.lon = 8.0 }))
        repository.insertCities(arrayListOf(City().also { it.id = 21; it.countryId = 1; it.name = "T"; it.type = 3; it.lat = 5.0; it.lon = 5.0 }))
        // The state lies exactly at (8, 8), yet the city at (5, 5) comes back, with its country's
        // id and name filled in.
        val nearCity = repository.getClosestLocationEntity(8.0, 8.0)
        assertEquals(listOf(3, 21, 1, "C1"), listOf(nearCity.typeId, nearCity.id, nearCity.countryId, nearCity.countryName))
        // Country 1's centre (0, 0) is nearer to (-1, -1) than the city at (5, 5), so the country
        // is returned, with type 1 from the helper.
        val nearCountry = repository.getClosestLocationEntity(-1.0, -1.0)
        assertEquals(listOf(1, 1, "C1"), listOf(nearCountry.typeId, nearCountry.id, nearCountry.name))
    }

    @Test
    fun radiiOfAreas() {
        val none = Country().also { it.activeCases = 0L; it.totalCases = 0L; it.totalFluSymptoms = 0L }
        // With no cases at all both radii stay 0, not the floor.
        none.determinePandemicRadius(1000L); none.determineFluRadius()
        assertEquals(listOf(0.0, 0.0), listOf(none.pandemicRadius, none.fluRadius))
        // Without population or land area the floor is used: 10 km for a city, 50 km otherwise.
        val city = City().also { it.activeCases = 5L; it.totalCases = 10L; it.totalFluSymptoms = 3L }
        city.determinePandemicRadius(1000L); city.determineFluRadius()
        // Both radii are expected exactly: 10,000 m for the pandemic radius and 5,000 m for the
        // flu radius.
        assertEquals(listOf(10_000.0, 5_000.0), listOf(city.pandemicRadius, city.fluRadius))
        // A huge share is capped at 1,500 km.
        val big = Country().also {
            it.activeCases = 900_000L; it.totalCases = 1_000_000L; it.totalPopulation = 1_000_000L; it.landArea = 10_000_000.0
        }
        // 900,000 active cases in a population of 1,000,000 spread over 10,000,000 of land would
        // give more than the cap, so the result is exactly 1,500,000 m.
        big.determinePandemicRadius(1_000_000L)
        assertEquals(1_500_000.0, big.pandemicRadius, 0.0)
    }

    @Test
    fun trendsAndSums() {
        val now = Country().also { it.activeCases = 50L; it.totalCases = 80L; it.trendTotalCases = 7L; it.riskId = 2; it.totalPopulation = 1000L }
        val before = Country().also { it.activeCases = 40L; it.totalCases = 70L; it.riskId = 4; it.totalPopulation = 1000L; it.lastModified = Date(5000L) }
        // trendActiveCases becomes 50 - 40 = 10, while the preset trendTotalCases of 7 is kept
        // rather than becoming 80 - 70 = 10.
        now.determineTrend(before)
        assertEquals(10L, now.trendActiveCases)
        assertEquals(7L, now.trendTotalCases)
        // Counts add up: 50 + 40 = 90 active, 80 + 70 = 150 total, 1000 + 1000 = 2000 people.
        val sum = now + before
        assertEquals(90L, sum.activeCases)
        assertEquals(150L, sum.totalCases)
        assertEquals(2000L, sum.totalPopulation)
        // Risk ids 2 and 4 give 4, the higher one; lastModified comes from before, the only side
        // with a value.
        assertEquals(4, sum.riskId)
        assertEquals(Date(5000L), sum.lastModified)
        // 150 total cases over a population of 2000 give 0.075.
        assertEquals(0.075, sum.totalCasesPercentage!!, 1e-9)
        // Density and the rates per million follow the summed population, land area, cases and tests.
        now.apply { landArea = 10.0; populationDensity = 100.0; totalCases1mPop = 80_000.0; totalTests = 30L; totalTests1mPop = 30_000L }
        before.apply { landArea = 40.0; populationDensity = 25.0; totalCases1mPop = 70_000.0; totalTests = 10L; totalTests1mPop = 10_000L }
        val neighbours = now + before
        // Populations 1000 + 1000 over land 10 + 40 give 2000 / 50 = 40 per unit; 150 cases and 40
        // tests per 2000 people give 75,000 and 20,000 per million.
        assertEquals(listOf(40.0, 75_000.0, 20_000L), listOf(neighbours.populationDensity, neighbours.totalCases1mPop, neighbours.totalTests1mPop))
        assertEquals(0, sum.type)
        // A null count on either side makes the summed count null, not zero.
        assertNull((now + EntityReport().also { it.activeCases = null }).activeCases)
    }

    @Test
    fun percentagesWithZeroAndNullTotals() {
        val report = Country().also { it.activeCases = 25L; it.totalCases = 100L; it.totalFluSymptoms = 0L; it.totalUsersFever = 4L }
        // 25 active out of 100 total cases give 25.0, a percentage scaled to 100.
        assertEquals(25.0, report.activeCasesPercentage!!, 1e-9)
        // A zero flu-symptom total gives 0.0 rather than a division by zero.
        assertEquals(0.0, report.feverPercentage!!, 0.0)
        assertEquals(R.color.infection_grade_5, report.colorResource())
        report.totalCases = 0L
        assertEquals(0.0, report.activeCasesPercentage!!, 0.0)
        // With totalCases 0 the selected colour is the no-cases one; true asks for the selected
        // variant.
        assertEquals(R.color.no_cases_reported_selected, report.colorResource(true))
        report.totalCases = null
        // A null total makes the percentage null and picks the plain no-cases colour.
        assertNull(report.activeCasesPercentage)
        assertEquals(R.color.no_cases_reported, report.colorResource())
    }
}
