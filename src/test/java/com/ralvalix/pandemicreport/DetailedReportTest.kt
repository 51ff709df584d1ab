/*
 * Drives the statistics screen under Robolectric against the API server set up by AppTestSupport.
 * Each test takes a new device, launches MainActivity, waits until the map data is stored and the
 * drawer rows exist, then taps drawer entry 1. The helpers reach the shown screen through the nav
 * host's primary navigation fragment. They read labelled rows in two steps, because each row holds
 * a label, value and trend child with the same ids. One test checks the world figures, span
 * colour, trend arrow and the jump to location selection; the other deletes the stored World
 * country first.
 */
package com.ralvalix.pandemicreport

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.LocationManager
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.map.DetailedReportFragment
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailedReportTest {

    /**
     * Returns the fragment the nav host currently shows, or null before the host or its
     * destination exists.
     */
    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Finds the row container first, then the part inside it. The part ids repeat in every row, so
     * a single lookup would return the first row's part.
     */
    private fun View.row(id: Int, part: Int = R.id.valueTextView): View = findViewById<View>(id).findViewById(part)

    private fun View.value(id: Int): String = (row(id) as TextView).text.toString()

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Launches the app, lets the map data download finish and opens "Statistics" from the drawer. */
    private fun openStatistics(beforeOpening: (MainActivity) -> Unit = {}): MainActivity {
        val application = newDevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-zero last_updated preference is the sign that the map data download has been
        // stored.
        waitFor("the map data") { SharedPrefUtils.getInstance(application).getLong("last_updated", 0) != 0L }
        // beforeOpening runs after the download and before the drawer tap, so its changes to
        // preferences or the database are in place before the report screen opens.
        beforeOpening(activity)
        val menu = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
        // The drawer list may not have laid out its rows yet, so the test waits for the view
        // holder at position 1 before clicking it.
        waitFor("the drawer entries") { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The report counts as loaded once the total-cases row shows 7,985,000.
        waitFor("the report") { (activity.current() as? DetailedReportFragment)?.view?.value(R.id.totalCasesLayout) == "7,985,000" }
        return activity
    }

    @Test
    fun statisticsShowsTheWorldFiguresAndOpensSelectLocation() {
        val activity = openStatistics()
        val view = activity.current()!!.requireView()

        assertEquals("Global statistics", activity.findViewById<TextView>(R.id.currentLocationTextView).text.toString())
        // The expected text is built the same way the screen should build it: parsed as UTC, then
        // formatted in the JVM's default zone and locale. This keeps the assertion valid in any
        // zone.
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val newest = SimpleDateFormat("MMMM dd yyyy, HH:mm", Locale.getDefault()).format(utc.parse("2024-05-14 15:03:00")!!)
        assertEquals("Last updated: $newest", view.text(R.id.lastUpdatedDataTextView))
        val confirmed = view.findViewById<TextView>(R.id.confirmedCaseTextView).text as Spanned
        assertEquals("COVID-19 confirmed cases (red on map)", confirmed.toString())
        // single() requires exactly one coloured span, and the next line requires that it covers
        // only the word red.
        val red = confirmed.getSpans(0, confirmed.length, ForegroundColorSpan::class.java).single()
        assertEquals("red", confirmed.substring(confirmed.getSpanStart(red), confirmed.getSpanEnd(red)))
        assertEquals(ContextCompat.getColor(activity, R.color.red), red.foregroundColor)
        assertEquals("People with flu symptoms (blue on map)", view.text(R.id.casesFluTextView))
        assertEquals("Confirmed without COVID-19", (view.row(R.id.confirmedNoCovidLayout, R.id.labelTextView) as TextView).text.toString())
        assertEquals("185,993 (2.32%)", view.value(R.id.totalDeathsLayout))
        assertEquals("6,013,757 (75.31%)", view.value(R.id.totalRecoveredLayout))
        // recoveries went up, and more recoveries are good news: a green arrow
        val green = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.green), PorterDuff.Mode.SRC_ATOP)
        // The filters are compared by value, so the arrow must be tinted with SRC_ATOP in
        // R.color.green.
        assertEquals(green, (view.row(R.id.totalRecoveredLayout, R.id.trendImageView) as ImageView).colorFilter)

        // Turns off the GPS provider on Robolectric's LocationManager shadow before the tap, so
        // the selection list is built without GPS.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        view.findViewById<View>(R.id.searchLocationTextView).performClick()
        // 10 countries, 8 cities and 3 states; no "your location" with GPS off
        waitFor("Select location with the states") {
            (activity.current() as? SelectLocationFragment)?.view?.findViewById<RecyclerView>(R.id.locationRecyclerView)?.adapter?.itemCount == 21
        }
    }

    @Test
    fun withoutAStoredWorldEntryTheReportSumsTheCountriesAndReferencesCanBeOff() {
        // The settings must be stored, marked by health_report_enabled reaching 1, before
        // references_enabled is set to 0 and the World row is deleted.
        val activity = openStatistics { activity ->
            waitFor("the settings") { SharedPrefUtils.getInstance(activity).getInt("health_report_enabled", 0) == 1 }
            SharedPrefUtils.getInstance(activity).putInt("references_enabled", 0)
            // Deletes through the Room database's SQLite helper directly rather than through a
            // DAO.
            AppDatabase.getAppDatabase(activity).openHelper.writableDatabase
                .execSQL("DELETE FROM countries WHERE name = ?", arrayOf("World"))
        }
        val view = activity.current()!!.requireView()

        // Without the World row, the deaths figure and the 7,985,000 total that openStatistics
        // waited for are the same as with the stored entry.
        assertEquals("185,993 (2.32%)", view.value(R.id.totalDeathsLayout))
        // the sum carries no trends, so no arrows
        assertNull((view.row(R.id.totalCasesLayout, R.id.trendImageView) as ImageView).drawable)
        // With references_enabled at 0, both labels use the wording checked here instead of the
        // COVID-19 phrasing.
        assertEquals("Confirmed positive (red on map)", view.text(R.id.confirmedCaseTextView))
        assertEquals("Confirmed negative", (view.row(R.id.confirmedNoCovidLayout, R.id.labelTextView) as TextView).text.toString())
    }
}
