/*
 * Holds one area's pandemic and symptom figures, read from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. Derived values come
 * from getters that divide a count by totalCases or totalFluSymptoms, and from
 * determinePandemicRadius and determineFluRadius, which turn land area and case shares into circle
 * radii in meters. determineTrend fills empty trend fields from an older report, checkAndSetBounds
 * fills unset bounds from the point, and plus sums two reports into a new one. Arithmetic on
 * nullable numbers goes through the div, minus, plus and times operators imported from the utils
 * package. writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.ralvalix.pandemicreport.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvalix.pandemicreport.core.utils.div
import com.ralvalix.pandemicreport.core.utils.minus
import com.ralvalix.pandemicreport.core.utils.plus
import com.ralvalix.pandemicreport.core.utils.times
import java.util.Date
import kotlin.math.PI
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Open so that subtypes such as City and State, which both radius methods test for, can extend it;
 * the no-argument constructor is also where the Parcel constructor starts before it overwrites
 * each field.
 */
open class EntityReport() : Parcelable {

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
     * lookup needs; the constants live here too, so they are reached as EntityReport.PERCENT and
     * so on.
     */
    companion object CREATOR : Parcelable.Creator<EntityReport> {

        /**
         * PERCENT turns ratios into percentages, and DECIMAL_BASE is raised to powers for the
         * meter scaling (10^3) and the pandemic cap (10^5).
         */
        const val PERCENT = 100
        const val DECIMAL_BASE = 10
        const val RADIUS_FACTOR = 1.25
        /**
         * Multiplies the symptom-to-case ratio in determineFluRadius before that term is capped at
         * 0.5.
         */
        const val FLU_RATIO_FACTOR = 5

        /**
         * Always rebuilds a plain EntityReport, even when a subtype was written.
         */
        override fun createFromParcel(parcel: Parcel): EntityReport {
            return EntityReport(parcel)
        }

        override fun newArray(size: Int): Array<EntityReport?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * lat and lon give the point; checkAndSetBounds copies them into any bound still at 0.0.
     */
    var lat = 0.0

    var lon = 0.0

    /**
     * top and bottom take latitudes and left and right take longitudes, as checkAndSetBounds
     * shows.
     */
    var top = 0.0

    var right = 0.0

    var bottom = 0.0

    var left = 0.0

    @SerializedName("total_population")
    var totalPopulation: Long = 0L

    @SerializedName("population_density")
    var populationDensity: Double? = null

    @SerializedName("land_area")
    var landArea: Double? = null

    var type = 0

    /**
     * Count fields start at 0L rather than null, so a fresh report takes the 0.0 branch of the
     * percentage getters.
     */
    @SerializedName("active_cases")
    var activeCases: Long? = 0L

    @SerializedName("critical_cases")
    var criticalCases: Long? = 0L

    @SerializedName("total_cases")
    var totalCases: Long? = 0L

    @SerializedName("total_cases_percentage")
    var totalCasesPercentage: Double? = 0.0

    @SerializedName("total_cases_1m_pop")
    var totalCases1mPop: Double? = 0.0

    @SerializedName("new_cases")
    var newCases: Long? = 0L

    @SerializedName("total_deaths")
    var totalDeaths: Long? = 0L

    @SerializedName("new_deaths")
    var newDeaths: Long? = 0L

    @SerializedName("total_recovered")
    var totalRecovered: Long? = 0L

    @SerializedName("total_tests")
    var totalTests: Long? = 0L

    @SerializedName("total_tests_1m_pop")
    var totalTests1mPop: Long? = 0L

    @SerializedName("total_flu_symptoms")
    var totalFluSymptoms: Long? = 0L

    @SerializedName("total_users_no_covid")
    var totalUsersNoCovid: Long? = 0L

    @SerializedName("total_users_unconfirmed")
    var totalUsersUnconfirmed: Long? = 0L

    @SerializedName("total_users_recovered")
    var totalUsersRecovered: Long? = 0L

    @SerializedName("total_users_fever")
    var totalUsersFever: Long? = 0L

    @SerializedName("total_users_cough")
    var totalUsersCough: Long? = 0L

    @SerializedName("total_users_difficulty_breathing")
    var totalUsersDifficultyBreathing: Long? = 0L

    /**
     * Starts at the epoch; plus keeps the later of two dates.
     */
    @SerializedName("last_modified")
    var lastModified = Date(0L)

    @Expose(serialize = false, deserialize = false)
    @ColumnInfo(name = "zoom")
    var showFromZoom = 1.0

    @SerializedName("risk_id")
    var riskId = 0

    /**
     * Trend fields start as null on purpose: determineTrend computes a difference only for those
     * still null, so a trend that arrived from JSON is never overwritten.
     */
    @SerializedName("trend_active_cases")
    var trendActiveCases: Long? = null

    @SerializedName("trend_critical_cases")
    var trendCriticalCases: Long? = null

    @SerializedName("trend_total_cases")
    var trendTotalCases: Long? = null

    @SerializedName("trend_total_cases_1m_pop")
    var trendTotalCases1mPop: Double? = null

    @SerializedName("trend_new_cases")
    var trendNewCases: Long? = null

    @SerializedName("trend_total_deaths")
    var trendTotalDeaths: Long? = null

    @SerializedName("trend_new_deaths")
    var trendNewDeaths: Long? = null

    @SerializedName("trend_total_recovered")
    var trendTotalRecovered: Long? = null

    @SerializedName("trend_total_tests")
    var trendTotalTests: Long? = null

    @SerializedName("trend_total_tests_1m_pop")
    var trendTotalTests1mPop: Long? = null

    @SerializedName("trend_total_flu_symptoms")
    var trendTotalFluSymptoms: Long? = null

    @SerializedName("trend_total_users_no_covid")
    var trendTotalUsersNoCovid: Long? = null

    @SerializedName("trend_total_users_unconfirmed")
    var trendTotalUsersUnconfirmed: Long? = null

    @SerializedName("trend_total_users_recovered")
    var trendTotalUsersRecovered: Long? = null

    @SerializedName("trend_total_users_fever")
    var trendTotalUsersFever: Long? = null

    @SerializedName("trend_total_users_cough")
    var trendTotalUsersCough: Long? = null

    @SerializedName("trend_total_users_difficulty_breathing")
    var trendTotalUsersDifficultyBreathing: Long? = null

    /**
     * Both radii are in meters and are set by the determine methods rather than read from JSON,
     * but they do travel through the Parcel.
     */
    @Expose(serialize = false, deserialize = false)
    var pandemicRadius = 0.0

    @Expose(serialize = false, deserialize = false)
    var fluRadius = 0.0

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read. readValue followed by as? gives the value or null, so a null
     * written by writeValue comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        lat = parcel.readDouble()
        lon = parcel.readDouble()
        top = parcel.readDouble()
        right = parcel.readDouble()
        bottom = parcel.readDouble()
        left = parcel.readDouble()
        totalPopulation = parcel.readLong()
        populationDensity = parcel.readValue(Double::class.java.classLoader) as? Double
        landArea = parcel.readValue(Double::class.java.classLoader) as? Double
        type = parcel.readInt()
        activeCases = parcel.readValue(Long::class.java.classLoader) as? Long
        criticalCases = parcel.readValue(Long::class.java.classLoader) as? Long
        totalCases = parcel.readValue(Long::class.java.classLoader) as? Long
        totalCasesPercentage = parcel.readValue(Double::class.java.classLoader) as? Double
        totalCases1mPop = parcel.readValue(Double::class.java.classLoader) as? Double
        newCases = parcel.readValue(Long::class.java.classLoader) as? Long
        totalDeaths = parcel.readValue(Long::class.java.classLoader) as? Long
        newDeaths = parcel.readValue(Long::class.java.classLoader) as? Long
        totalRecovered = parcel.readValue(Long::class.java.classLoader) as? Long
        totalTests = parcel.readValue(Long::class.java.classLoader) as? Long
        totalTests1mPop = parcel.readValue(Long::class.java.classLoader) as? Long
        totalFluSymptoms = parcel.readValue(Long::class.java.classLoader) as? Long
        totalUsersNoCovid = parcel.readValue(Long::class.java.classLoader) as? Long
        totalUsersUnconfirmed = parcel.readValue(Long::class.java.classLoader) as? Long
        totalUsersRecovered = parcel.readValue(Long::class.java.classLoader) as? Long
        totalUsersFever = parcel.readValue(Long::class.java.classLoader) as? Long
        totalUsersCough = parcel.readValue(Long::class.java.classLoader) as? Long
        totalUsersDifficultyBreathing = parcel.readValue(Long::class.java.classLoader) as? Long
        riskId = parcel.readInt()
        trendActiveCases = parcel.readValue(Long::class.java.classLoader) as? Long
        trendCriticalCases = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalCases = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalCases1mPop = parcel.readValue(Double::class.java.classLoader) as? Double
        trendNewCases = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalDeaths = parcel.readValue(Long::class.java.classLoader) as? Long
        trendNewDeaths = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalRecovered = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalTests = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalTests1mPop = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalFluSymptoms = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalUsersNoCovid = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalUsersUnconfirmed = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalUsersRecovered = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalUsersFever = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalUsersCough = parcel.readValue(Long::class.java.classLoader) as? Long
        trendTotalUsersDifficultyBreathing = parcel.readValue(Long::class.java.classLoader) as? Long
        pandemicRadius = parcel.readDouble()
        fluRadius = parcel.readDouble()
        showFromZoom = parcel.readDouble()
    }

    /**
     * The base versions return empty strings and a new LocationEntity, which is what any plain
     * EntityReport, including a plus result, yields.
     */
    open val title: String
        get() = ""
    
    open val longName: String
        get() = ""

    open val subtitle: String
        get() = ""

    open fun toLocationEntity(): LocationEntity {
        return LocationEntity()
    }

    /**
     * Each case getter divides its count by totalCases and scales by PERCENT. Only a totalCases of
     * exactly 0 takes the 0.0 branch; a null totalCases goes on to the nullable division. Example:
     * 50 new cases out of 1,000 gives 5.0.
     */
    val newCasesPercentage: Double?
        get() = if (totalCases != 0L) {
            ((newCases / totalCases?.toDouble()) * PERCENT)
        } else {
            // Returning 0.0 here keeps a Double division by zero from producing NaN or infinity.
            0.0
        }

    val totalDeathsPercentage: Double?
        get() = if (totalCases != 0L) {
            (totalDeaths / totalCases?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val newDeathsPercentage: Double?
        get() = if (totalCases != 0L) {
            (newDeaths / totalCases?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val totalRecoveredPercentage: Double?
        get() = if (totalCases != 0L) {
            (totalRecovered / totalCases?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val activeCasesPercentage: Double?
        get() = if (totalCases != 0L) {
            (activeCases / totalCases?.toDouble()).times(PERCENT)
        } else {
            0.0
        }

    val criticalCasesPercentage: Double?
        get() = if (totalCases != 0L) {
            (criticalCases / totalCases?.toDouble()).times(PERCENT)
        } else {
            0.0
        }

    /**
     * The symptom getters divide by totalFluSymptoms instead, with the same zero test.
     */
    val confirmedNoCovidPercentage: Double?
        get() = if (totalFluSymptoms != 0L) {
            (totalUsersNoCovid / totalFluSymptoms?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val totalUnconfirmedPercentage: Double?
        get() = if (totalFluSymptoms != 0L) {
            (totalUsersUnconfirmed / totalFluSymptoms?.toDouble()) * PERCENT
        } else {
            0.0
        }

    /**
     * Example: 30 users with fever among 120 symptom reports gives 25.0.
     */
    val feverPercentage: Double?
        get() = if (totalFluSymptoms != 0L) {
            (totalUsersFever / totalFluSymptoms?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val coughPercentage: Double?
        get() = if (totalFluSymptoms != 0L) {
            (totalUsersCough / totalFluSymptoms?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val difficultyBreathingPercentage: Double?
        get() = if (totalFluSymptoms != 0L) {
            (totalUsersDifficultyBreathing / totalFluSymptoms?.toDouble()) * PERCENT
        } else {
            0.0
        }

    val recoveredFluPercentage: Double?
        get() = if (totalFluSymptoms != 0L) {
            (totalUsersRecovered / totalFluSymptoms?.toDouble()) * PERCENT
        } else {
            0.0
        }

    /**
     * Sets pandemicRadius in meters from activeCases, totalPopulation, landArea and
     * globalInfected, the worldwide count the caller passes in. The result is 0 when there are no
     * cases; otherwise it lies between the type's floor and 1,500 km.
     */
    fun determinePandemicRadius(globalInfected: Long) {
        // Both counts must be exactly 0 for a zero radius; a null activeCases fails this test and
        // goes on.
        if (activeCases == 0L && totalCases == 0L) {
            pandemicRadius = 0.0
            return
        }
        // City gets the smaller floor; State and every other type share the larger one.
        val minRadius: Double = when (this) {
            is City -> {
                10_000.0 // 10 km
            }
            is State -> {
                50_000.0 // 50 km
            }
            else -> {
                50_000.0 // 50 km
            }
        }
        val area = landArea
        // Without a global count, a population or a land area the ratios below cannot be formed,
        // so the floor is used as is.
        if (globalInfected == 0L || totalPopulation == 0L || area == null) {
            pandemicRadius = minRadius
            return
        }
        // sqrt(area / PI) is the radius of a circle with the same area: an area of 3,141.6 gives
        // about 31.62, which the 10^3 factor turns into 31,623.
        val landRadius = sqrt(area / PI) * DECIMAL_BASE.toDouble().pow(3) // in meters
        // A null activeCases returns here and leaves pandemicRadius at whatever value it held
        // before.
        val actCases = activeCases ?: return
        // Show bigger radius if it represents a high share of the worldwide pandemic
        // or a high share within the country:
        val globalRatio = actCases / globalInfected.toDouble() * DECIMAL_BASE
        // globalRatio is ten times the area's share of globalInfected; flooring it at 0.1 keeps
        // log10 at -1 or above and avoids log10(0). Example: 1,000 of 100,000 gives 0.1, so
        // globalShare is -1.
        val globalShare = log10(globalRatio.coerceAtLeast(0.1))
        // (globalShare + 1) / 2 maps -1 to 0 and grows with the share, capped at 0.25; the cap is
        // reached once the area holds about 3.2% of globalInfected. Example: 10,000 of 100,000
        // gives globalRatio 1, globalShare 0, then 0.5, capped to 0.25.
        val globalInc = globalShare.plus(1).div(2).coerceAtMost(1 / 4.0)
        // Active cases as a percent of totalPopulation, added without any cap: 1,000 active cases
        // among 1,000,000 people add 0.1, which together with globalInc 0 is the 0.1 increment in
        // the example below.
        val countryShare = actCases / totalPopulation.toDouble() * PERCENT
        // The radius is then landRadius × countryInc × 1.25, held between minRadius and 15 × 10^5
        // = 1,500,000 m. A countryInc of 0, as when activeCases is 0 but totalCases is not,
        // therefore ends at the floor.
        val countryInc = globalInc.plus(countryShare)
        // Example: a land radius of 31,623, an increment of 0.1 and RADIUS_FACTOR 1.25 give about
        // 3,953 m. For a City this is then raised to the 10 km floor.
        val pRadius = landRadius * countryInc * RADIUS_FACTOR
        // Constraint radius inside reasonable values
        pandemicRadius = pRadius.coerceAtMost(15 * DECIMAL_BASE.toDouble().pow(5)).coerceAtLeast(minRadius)
    }

    /**
     * Sets fluRadius in meters. It is 0 only when totalFluSymptoms is 0. The upper bound is the
     * land radius times RADIUS_FACTOR, but it is never below minRadius.
     */
    fun determineFluRadius() {
        if (totalFluSymptoms == 0L) {
            fluRadius = 0.0
            return
        }
        val minRadius = when (this) {
            is City -> {
                5_000.0 // 5 km
            }
            is State -> {
                20_000.0 // 20 km
            }
            else -> {
                20_000.0 // 20 km
            }
        }
        val area = landArea
        // totalCases is the divisor of fluTotalRatio, so a zero count falls back to the floor in
        // the same way as a zero population or a missing area.
        if (totalPopulation == 0L || totalCases == 0L || area == null) {
            fluRadius = minRadius
            return
        }
        val landRadius = sqrt(area / PI) * DECIMAL_BASE.toDouble().pow(3) // in m
        // Show bigger radius if it represents a high share of the worldwide pandemic
        // or a high share within the country
        val fluTotalRatio = (totalFluSymptoms / totalCases?.toDouble()) ?: return
        // Five times the ratio is capped at 0.5 in globalInc, so the cap is reached once symptom
        // reports reach a tenth of totalCases.
        val maxFluPopRatio = FLU_RATIO_FACTOR * fluTotalRatio
        // Symptom reports as a percent of population, with no cap.
        val fluPopRatio = (totalFluSymptoms / totalPopulation.toDouble()).times(PERCENT)
        // Example: 200 reports, 1,000 cases and 1,000,000 people give 0.02 + min(1.0, 0.5) = 0.52;
        // with a land radius of 31,623 that is about 20,555 m, between a City's 5 km floor and the
        // 39,529 m ceiling.
        val globalInc = fluPopRatio.plus(maxFluPopRatio.coerceAtMost(1 / 2.0))
        // The ceiling is raised to minRadius before it is applied. Otherwise a City with a 2,000 m
        // land radius would get a 2,500 m ceiling and end below its floor; with the raise it gets
        // 5,000.
        val pRadius = landRadius * globalInc * RADIUS_FACTOR ?: return
        // Constraint radius inside reasonable values
        fluRadius = pRadius.coerceAtLeast(minRadius).coerceAtMost((landRadius * RADIUS_FACTOR).coerceAtLeast(minRadius))
    }

    /**
     * A bound of exactly 0.0 counts as unset and takes the point's coordinate, so a report without
     * a box gets a zero-size box at lat/lon.
     */
    fun checkAndSetBounds() {
        if (left == 0.0)
            left = lon
        if (right == 0.0)
            right = lon
        if (top == 0.0)
            top = lat
        if (bottom == 0.0)
            bottom = lat
    }

    /**
     * Call this on the newer report and pass the older one. Each trend keeps its value if it is
     * already set; otherwise it becomes the current value minus the old one, through the imported
     * nullable minus. Example: activeCases 120 against 100 gives trendActiveCases 20, while a
     * trend of 5 from JSON stays 5.
     */
    fun determineTrend(oldReport: EntityReport) {
        // Determine trend:
        trendActiveCases = trendActiveCases ?: activeCases.minus(oldReport.activeCases)
        trendCriticalCases = trendCriticalCases ?: criticalCases.minus(oldReport.criticalCases)
        trendTotalCases = trendTotalCases ?: totalCases.minus(oldReport.totalCases)
        trendTotalCases1mPop = trendTotalCases1mPop ?: totalCases1mPop.minus(oldReport.totalCases1mPop)
        trendNewCases = trendNewCases ?: newCases.minus(oldReport.newCases)
        trendTotalDeaths = trendTotalDeaths ?: totalDeaths.minus(oldReport.totalDeaths)
        trendNewDeaths = trendNewDeaths ?: newDeaths.minus(oldReport.newDeaths)
        trendTotalRecovered = trendTotalRecovered ?: totalRecovered.minus(oldReport.totalRecovered)
        trendTotalTests = trendTotalTests ?: totalTests.minus(oldReport.totalTests)
        trendTotalTests1mPop = trendTotalTests1mPop ?: totalTests1mPop.minus(oldReport.totalTests1mPop)
        trendTotalFluSymptoms = trendTotalFluSymptoms ?: totalFluSymptoms.minus(oldReport.totalFluSymptoms)
        trendTotalUsersNoCovid = trendTotalUsersNoCovid ?: totalUsersNoCovid.minus(oldReport.totalUsersNoCovid)
        trendTotalUsersUnconfirmed = trendTotalUsersUnconfirmed ?: totalUsersUnconfirmed.minus(oldReport.totalUsersUnconfirmed)
        trendTotalUsersRecovered = trendTotalUsersRecovered ?: totalUsersRecovered.minus(oldReport.totalUsersRecovered)
        trendTotalUsersFever = trendTotalUsersFever ?: totalUsersFever.minus(oldReport.totalUsersFever)
        trendTotalUsersCough = trendTotalUsersCough ?: totalUsersCough.minus(oldReport.totalUsersCough)
        trendTotalUsersDifficultyBreathing =
            trendTotalUsersDifficultyBreathing ?: totalUsersDifficultyBreathing.minus(oldReport.totalUsersDifficultyBreathing)
    }

    /**
     * Builds a new aggregate and leaves both operands unchanged. Coordinates, bounds, type, trends
     * and radii are not carried over, so they stay at their defaults in the result. Density and
     * the per-million rates are worked out again from the summed population and land area.
     */
    operator fun plus(report: EntityReport): EntityReport {
        // The result is a plain EntityReport, so its name getters return empty strings and both
        // radius methods use the floors for types other than City and State.
        val result = EntityReport()
        result.totalPopulation = totalPopulation + report.totalPopulation
        result.landArea = landArea + report.landArea
        // Summed population over summed land area: 3,000,000 people on 1,500 gives 2,000.
        result.populationDensity = result.totalPopulation / result.landArea
        result.activeCases = activeCases + report.activeCases
        result.criticalCases = criticalCases + report.criticalCases
        result.totalCases = totalCases + report.totalCases
        // Per-million rates divide by the population in millions: 500 cases among 2,000,000 people
        // is 500 / 2.0 = 250.0.
        result.totalCases1mPop = result.totalCases / (result.totalPopulation / 1_000_000.0)
        result.newCases = newCases + report.newCases
        result.totalDeaths = totalDeaths + report.totalDeaths
        result.newDeaths = newDeaths + report.newDeaths
        result.totalRecovered = totalRecovered + report.totalRecovered
        result.totalTests = totalTests + report.totalTests
        // The tests rate is cut to a Long, so 1,999 tests among 2,000,000 people gives 999.5 and
        // then 999.
        result.totalTests1mPop = (result.totalTests / (result.totalPopulation / 1_000_000.0))?.toLong()
        result.totalFluSymptoms = totalFluSymptoms + report.totalFluSymptoms
        result.totalUsersNoCovid = totalUsersNoCovid + report.totalUsersNoCovid
        result.totalUsersUnconfirmed = totalUsersUnconfirmed + report.totalUsersUnconfirmed
        result.totalUsersRecovered = totalUsersRecovered + report.totalUsersRecovered
        result.totalUsersFever = totalUsersFever + report.totalUsersFever
        result.totalUsersCough = totalUsersCough + report.totalUsersCough
        result.totalUsersDifficultyBreathing = totalUsersDifficultyBreathing + report.totalUsersDifficultyBreathing

        // Keeps the later date; when both dates are equal, this report's own date is kept.
        result.lastModified = if (lastModified.before(report.lastModified)) report.lastModified else lastModified

        // This divides the summed cases by the summed population without multiplying by PERCENT. A
        // total population of 0 gives an infinite or NaN result.
        result.totalCasesPercentage = (totalCases + report.totalCases) / result.totalPopulation.toDouble()

        // The result takes the higher riskId of the two.
        result.riskId = riskId.coerceAtLeast(report.riskId)

        return result
    }

    /**
     * Must write in the order the Parcel constructor reads. Nullable values go through writeValue
     * so that a null survives the round trip; non-null ones use the typed writers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeDouble(top)
        parcel.writeDouble(right)
        parcel.writeDouble(bottom)
        parcel.writeDouble(left)
        parcel.writeLong(totalPopulation)
        parcel.writeValue(populationDensity)
        parcel.writeValue(landArea)
        parcel.writeInt(type)
        parcel.writeValue(activeCases)
        parcel.writeValue(criticalCases)
        parcel.writeValue(totalCases)
        parcel.writeValue(totalCasesPercentage)
        parcel.writeValue(totalCases1mPop)
        parcel.writeValue(newCases)
        parcel.writeValue(totalDeaths)
        parcel.writeValue(newDeaths)
        parcel.writeValue(totalRecovered)
        parcel.writeValue(totalTests)
        parcel.writeValue(totalTests1mPop)
        parcel.writeValue(totalFluSymptoms)
        parcel.writeValue(totalUsersNoCovid)
        parcel.writeValue(totalUsersUnconfirmed)
        parcel.writeValue(totalUsersRecovered)
        parcel.writeValue(totalUsersFever)
        parcel.writeValue(totalUsersCough)
        parcel.writeValue(totalUsersDifficultyBreathing)
        parcel.writeInt(riskId)
        parcel.writeValue(trendActiveCases)
        parcel.writeValue(trendCriticalCases)
        parcel.writeValue(trendTotalCases)
        parcel.writeValue(trendTotalCases1mPop)
        parcel.writeValue(trendNewCases)
        parcel.writeValue(trendTotalDeaths)
        parcel.writeValue(trendNewDeaths)
        parcel.writeValue(trendTotalRecovered)
        parcel.writeValue(trendTotalTests)
        parcel.writeValue(trendTotalTests1mPop)
        parcel.writeValue(trendTotalFluSymptoms)
        parcel.writeValue(trendTotalUsersNoCovid)
        parcel.writeValue(trendTotalUsersUnconfirmed)
        parcel.writeValue(trendTotalUsersRecovered)
        parcel.writeValue(trendTotalUsersFever)
        parcel.writeValue(trendTotalUsersCough)
        parcel.writeValue(trendTotalUsersDifficultyBreathing)
        parcel.writeDouble(pandemicRadius)
        parcel.writeDouble(fluRadius)
        parcel.writeDouble(showFromZoom)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
