/*
 * Tests the location picker as it is reached from the detailed report and from the health update.
 * launch enables location and GPS on a fresh device, builds MainActivity and waits for the map
 * data timestamp. The extension helpers find the nav host's current fragment and its location
 * list, read every row title by binding new holders, and click rows by position. The first test
 * filters the list, picks France and follows that choice to the report and the map camera. The
 * second simulates a GPS fix and checks what "Your location" resolves to.
 */
package com.ralvalix.pandemicreport

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.map.DetailedReportFragment
import com.ralvalix.pandemicreport.ui.map.MapFragment
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectLocationTest {

    /**
     * Null while the nav host or its primary fragment is absent.
     */
    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Null unless the picker is the current screen, so waits can poll it during navigation.
     */
    private fun MainActivity.list(): RecyclerView? =
        (current() as? SelectLocationFragment)?.view?.findViewById(R.id.locationRecyclerView)

    /** The title of every row, as the list's adapter shows it. */
    private fun RecyclerView.titles(): List<String> {
        // The cast lets createViewHolder and bindViewHolder be called whatever holder type the
        // adapter declares.
        @Suppress("UNCHECKED_CAST") val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder of view type 0 is bound for each position, so rows that are not laid out
        // are read too.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(this, 0)
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.locationTextView).text.toString()
        }
    }

    private fun MainActivity.pick(position: Int) {
        // Only a laid-out row can be clicked, so this waits for its holder.
        waitFor("row $position") { list()?.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun launch(): MainActivity {
        val application = newDevice()
        val locationManager = application.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A nonzero last_updated marks the map data as stored.
        waitFor("the map data") { SharedPrefUtils.getInstance(application).getLong("last_updated", 0) != 0L }
        return activity
    }

    private fun MainActivity.openDrawerEntry(position: Int) {
        val menu = findViewById<RecyclerView>(R.id.menuRecyclerView)
        // Drawer rows are clicked by position, so this waits until that row has a holder.
        waitFor("the drawer entries") { menu.findViewHolderForAdapterPosition(position) != null }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aPickedAreaShowsInTheReportAndTheMapRecentresOnIt() {
        val activity = launch()
        activity.openDrawerEntry(1)
        waitFor("the report") { activity.current() is DetailedReportFragment }
        activity.current()!!.requireView().findViewById<View>(R.id.searchLocationTextView).performClick()

        waitFor("the locations") { activity.list()?.adapter?.itemCount == 22 }
        val titles = activity.list()!!.titles()
        assertEquals(listOf("Your location", "United States"), titles.take(2))
        assertEquals(listOf("South Africa", "Los Angeles"), titles.subList(10, 12))
        assertEquals(listOf("Tokyo", "California", "Texas", "New York"), titles.takeLast(4))

        val search = activity.current()!!.requireView().findViewById<EditText>(R.id.searchEditText)
        search.requestFocus()
        // Filtering follows each text change without a search action, ignores case and keeps "Your
        // location" at the top.
        search.setText("CALI")
        assertEquals(listOf("Your location", "Los Angeles", "California"), activity.list()!!.titles())
        search.setText("fra")
        assertEquals(listOf("Your location", "France", "Paris"), activity.list()!!.titles())
        // The icon clears the text; the search action on the empty field then brings back all 22
        // rows.
        activity.current()!!.requireView().findViewById<View>(R.id.searchImageView).performClick()
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the whole list again") { activity.list()?.adapter?.itemCount == 22 }
        search.setText("fra")

        // With "fra" typed, position 1 is France, right under "Your location".
        activity.pick(1)
        waitFor("the report of France") {
            (activity.current() as? DetailedReportFragment)?.view?.findViewById<View>(R.id.totalCasesLayout)
                ?.findViewById<TextView>(R.id.valueTextView)?.text.toString() == "420,000"
        }
        assertEquals("France", activity.findViewById<TextView>(R.id.currentLocationTextView).text.toString())
        // The server's time is in UTC; the expected label is that instant formatted in the default
        // zone.
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = SimpleDateFormat("MMMM dd yyyy, HH:mm", Locale.getDefault()).format(utc.parse("2024-05-14 10:28:00")!!)
        assertEquals("Last updated: $date",
            activity.current()!!.requireView().findViewById<TextView>(R.id.lastUpdatedDataTextView).text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the map") { activity.current() is MapFragment && activity.current()!!.view != null }
        // The map arrives through a callback, so the wait reads it from this variable.
        var map: GoogleMap? = null
        (activity.current()!!.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitFor("the map centred on France") {
            // Until the callback has set map, let yields null and the check is false.
            map?.cameraPosition?.target?.let { Math.abs(it.latitude - 46.6) < 0.01 && Math.abs(it.longitude - 2.2) < 0.01 } == true
        }
        // the map's report button now opens the report of the selected area
        activity.current()!!.requireView().findViewById<View>(R.id.detailedReportImageView).performClick()
        waitFor("the report of France from the map") {
            (activity.current() as? DetailedReportFragment)?.view?.findViewById<View>(R.id.totalCasesLayout)
                ?.findViewById<TextView>(R.id.valueTextView)?.text.toString() == "420,000"
        }
    }

    @Test
    fun yourLocationInTheHealthUpdateTakesTheEntryClosestToTheStoredUser() {
        // Granted before launch, since launch builds the activity.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val activity = launch()
        // the device is in California: the state is the closest entry, Los Angeles the closest city
        waitFor("the location layer") { activity.current() is MapFragment }
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 36.9; longitude = -119.6; time = System.currentTimeMillis()
        }
        val dao = AppDatabase.getAppDatabase(activity).userDao()
        // The fix is sent again on each check until the stored user's latitude reads 36.9, in case
        // the app's listener registers after the first fix.
        waitFor("the stored user's location") {
            shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(location)
            val user: User? = runBlocking { dao.getLoggedInUser() }
            user?.lat == 36.9
        }
        // Opening drawer entry 2 waits until health_report_enabled is 1.
        waitFor("the health update entry") { SharedPrefUtils.getInstance(activity).getInt("health_report_enabled", 0) == 1 }
        activity.openDrawerEntry(2)
        waitFor("the health update with the closest city or country") {
            (activity.current() as? HealthReportFragment)?.view?.findViewById<TextView>(R.id.searchLocationTextView)
                ?.text.toString() == "Los Angeles, United States"
        }
        activity.current()!!.requireView().findViewById<View>(R.id.searchLocationTextView).performClick()
        waitFor("the locations") { activity.list()?.adapter?.itemCount == 22 }

        // Position 0 is "Your location"; picking it gives the closest entry instead of the closest
        // city.
        activity.pick(0)
        waitFor("the health update with the closest entry") {
            (activity.current() as? HealthReportFragment)?.view?.findViewById<TextView>(R.id.searchLocationTextView)
                ?.text.toString() == "California, United States"
        }
    }
}
