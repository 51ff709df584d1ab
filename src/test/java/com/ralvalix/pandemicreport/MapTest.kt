/*
 * Drives MainActivity's map screen through Robolectric and the test server in AppTestSupport, from
 * the first download to selection, search, the detailed report and the user's location. The
 * helpers reach MapFragment as a child of the primary navigation fragment, then its
 * SupportMapFragment, its GoogleMap and its private polygons map by reflection. A nonzero
 * last_updated preference is the sign that a download finished, and the tests wait for it before
 * reading the database. Each change on the map is followed by a waitFor on the text or colours it
 * should produce, since the screen updates after the call returns.
 */
package com.ralvalix.pandemicreport

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.app.SearchManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.map.MapFragment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.DecimalFormat
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 3, 4 and 5: the map screen of MainActivity against the API stand-in and the map stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    /**
     * setup() runs the activity through create, start and resume, so the navigation host and its
     * fragments exist when this returns.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * first throws NoSuchElementException if the navigation host holds no MapFragment, as when
     * another destination is on screen.
     */
    private fun mapFragment(activity: MainActivity): MapFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is MapFragment } as MapFragment

    /**
     * requireView throws if the SupportMapFragment has no view yet.
     */
    private fun mapView(activity: MainActivity): View =
        mapFragment(activity).childFragmentManager.fragments.first { it is SupportMapFragment }.requireView()

    private fun googleMap(activity: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        (mapFragment(activity).childFragmentManager.fragments.first { it is SupportMapFragment } as SupportMapFragment).getMapAsync { map = it }
        waitFor("the map") { map != null }
        return map!!
    }

    /** The polygons the map screen drew, by country id. */
    @Suppress("UNCHECKED_CAST")
    private fun polygons(activity: MainActivity): Map<Int, List<Polygon>> =
        MapFragment::class.java.getDeclaredField("polygons").apply { isAccessible = true }.get(mapFragment(activity)) as Map<Int, List<Polygon>>

    /**
     * Zero, the default, means no download has finished on this device.
     */
    private fun downloaded() = SharedPrefUtils.getInstance(RuntimeEnvironment.getApplication()).getLong("last_updated", 0) != 0L

    /**
     * Coordinates are relative to the view; the down and up events share one point and are 50 ms
     * apart, which the view receives as a tap, not a drag.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun activeCasesShown(activity: MainActivity) =
        mapFragment(activity).requireView().findViewById<View>(R.id.activeCasesLayout).findViewById<TextView>(R.id.valueTextView).text.toString()

    private fun isOn(activity: MainActivity, toggle: Int) =
        mapFragment(activity).requireView().findViewById<View>(toggle).findViewById<View>(R.id.selectedView).visibility == View.VISIBLE

    /** Types [query] into the map's search box and picks the suggestion titled [title]. */
    private fun search(activity: MainActivity, query: String, title: String) {
        val searchView = mapFragment(activity).requireView().findViewById<SearchView>(R.id.locSearchView)
        // Expanding the search view first lets the query reach the suggestions; setQuery's false
        // types the text without submitting it.
        searchView.isIconified = false
        searchView.setQuery(query, false)
        val cursor = searchView.suggestionsAdapter.cursor
        // The suggestions cursor is read at once; first throws NoSuchElementException when no
        // row's title equals [title].
        val position = (0 until cursor.count).first {
            cursor.moveToPosition(it)
            cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) == title
        }
        val input = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        // The item click listener of the search text field gets the row's position, the same call
        // a tap on that suggestion leads to.
        input.onItemClickListener.onItemClick(null, null, position, 0)
    }

    /** A plain call to the API stand-in, as another device would make it. */
    private fun call(method: String, path: String, form: Map<String, String>, token: String? = null): JSONObject {
        // The path is appended to baseUrl as it stands, so callers pass it without a leading
        // slash, as "user".
        val connection = URL(AppTestSupport.server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The bearer header is sent only when a token is given.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        // A body is written only for a non-empty form; values are URL-encoded, keys are sent as
        // they are.
        if (form.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { out ->
                out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
            }
        }
        // getInputStream throws an IOException on an error status, so a failed call ends the test
        // there.
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }

    @Test
    fun firstRunLoadsTheMapDataAndTheCameraFollowsTheVisibleAreas() {
        val application = newDevice()
        val activity: MainActivity
        // Holding the stand-in's lock keeps the first page of countries waiting.
        synchronized(AppTestSupport.server) {
            activity = launch()
            waitFor("the loading snackbar") {
                activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == "Loading new data" &&
                    activity.findViewById<TextView>(R.id.snackbar_action)?.text?.toString() == "0%"
            }
        }
        // Leaving the block releases the server; 60000 ms allows for the whole first download.
        waitFor("the first download", 60000) { downloaded() }
        val database = AppDatabase.getAppDatabase(application)
        val unitedStates = runBlocking { database.countryDao().getById(1) }!!
        // A radius above 50,000 m shows that the United States' figures were computed, not left at
        // the floor.
        assertTrue(unitedStates.pandemicRadius > 50_000.0)
        assertEquals(3.0, runBlocking { database.stateDao().getById(102) }!!.showFromZoom, 0.0)
        assertEquals(8, runBlocking { database.cityDao().getAll() }.size)
        waitFor("the United States shown") { polygons(activity)[1]?.all { it.isVisible } == true }
        // Before any tap the polygon is filled with the unselected colour, colorResource() with no
        // argument.
        assertEquals(ContextCompat.getColor(application, unitedStates.colorResource()), polygons(activity)[1]!![0].fillColor)

        // Below zoom 7 only countries and states count (France has no outline point this close to
        // Paris); from zoom 7 Paris itself does.
        val map = googleMap(activity)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.86, 2.35), 6.9f))
        // Zoom 6.9 lies just under 7, so Paris does not count yet and the totals are 0.
        waitFor("empty totals") { activeCasesShown(activity) == "0" }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.86, 2.35), 7f))
        val paris = runBlocking { database.cityDao().getById(1004) }!!
        // DecimalFormat uses the default locale, as the screen is expected to.
        waitFor("the totals of Paris") { activeCasesShown(activity) == DecimalFormat.getInstance().format(paris.activeCases) }
        assertEquals("Map statistics", text(activity, R.id.currentLocationTextView))

        // One statistic always stays on.
        val view = mapFragment(activity).requireView()
        // Turns flu symptoms off, leaving active cases as the only statistic on.
        view.findViewById<View>(R.id.fluSymptomsLayout).performClick()
        waitFor("flu symptoms off") { !isOn(activity, R.id.fluSymptomsLayout) }
        // Being the only one on, active cases is expected to stay on after this click, which the
        // assertion below checks.
        view.findViewById<View>(R.id.activeCasesLayout).performClick()
        view.findViewById<View>(R.id.fluSymptomsLayout).performClick()
        waitFor("flu symptoms on") { isOn(activity, R.id.fluSymptomsLayout) }
        assertTrue(isOn(activity, R.id.activeCasesLayout))

        view.findViewById<View>(R.id.legendImageView).performClick()
        // Each click on the legend icon switches the legend between visible and gone.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.legendInfoConstraintLayout).visibility)
        view.findViewById<View>(R.id.legendImageView).performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.legendInfoConstraintLayout).visibility)

        // The two tutorial overlays, one after the other.
        val tutorial1 = view.findViewById<View>(R.id.tutorialView1)
        val tutorial2 = view.findViewById<View>(R.id.tutorialView2)
        // The first tutorial overlay is visible on this first run; closing it brings up the
        // second.
        assertEquals(View.VISIBLE, tutorial1.visibility)
        tutorial1.findViewById<View>(R.id.tutorialCloseImageView).performClick()
        assertEquals(View.GONE, tutorial1.visibility)
        assertEquals(View.VISIBLE, tutorial2.visibility)
        tutorial2.findViewById<View>(R.id.tutorialCloseImageView).performClick()
        assertEquals(View.GONE, tutorial2.visibility)
    }

    @Test
    fun aFailedDownloadShowsTheServersMessageAndIsTriedAgainOnTheNextLaunch() {
        newDevice()
        // The next request for countries is answered with status 500, and the dialog waited on
        // below carries this failure's message.
        AppTestSupport.server.failNext("/countries", 500)
        launch()
        waitFor("the error dialog") {
            ShadowDialog.getShownDialogs().any {
                (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Failure requested by a test"
            }
        }
        // last_updated stays unset after the failure, which is why the next launch downloads
        // again.
        assertFalse(downloaded())
        val activity = launch()
        waitFor("the download on the next launch", 60000) { downloaded() }
        // On this second launch the first tutorial overlay stays gone.
        assertEquals(View.GONE, mapFragment(activity).requireView().findViewById<View>(R.id.tutorialView1).visibility)

        // Once the update interval (30 minutes) has passed, a launch asks for the changes.
        val prefs = SharedPrefUtils.getInstance(RuntimeEnvironment.getApplication())
        // 31 minutes ago is one minute past the 30-minute interval.
        val longAgo = System.currentTimeMillis() - 31 * 60 * 1000L
        prefs.putLong("last_updated", longAgo)
        launch()
        // The check is only that the stored time moved past the planted one.
        waitFor("the update after the interval", 60000) { prefs.getLong("last_updated", 0) > longAgo }
    }

    @Test
    fun tappingAndSearchingSelectAnArea() {
        val application = newDevice()
        val activity = launch()
        waitFor("the first download", 60000) { downloaded() }
        val database = AppDatabase.getAppDatabase(application)
        // Country 10 is South Africa in the server's data.
        val southAfrica = runBlocking { database.countryDao().getById(10) }!!
        val map = googleMap(activity)
        // Only South Africa is on screen here, so its figures are the totals once the map settled.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-30.6, 22.9), 3f))
        waitFor("the totals of South Africa") { activeCasesShown(activity) == DecimalFormat.getInstance().format(southAfrica.activeCases) }
        val mapView = mapView(activity)
        val reportButton = mapFragment(activity).requireView().findViewById<View>(R.id.detailedReportImageView)

        // The camera is centred on South Africa, so a tap at the middle of the view lands on it.
        tap(mapView, mapView.width / 2f, mapView.height / 2f)
        waitFor("South Africa selected") { text(activity, R.id.currentLocationTextView) == "South Africa" && reportButton.isEnabled }
        // Selecting it fills the risk text and shows the risk icon.
        assertEquals("Estimated risk: High", text(activity, R.id.estimatedRiskTextView))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.riskImageView).visibility)
        // The selected polygon takes colorResource(true).
        assertEquals(ContextCompat.getColor(application, southAfrica.colorResource(true)), polygons(activity)[10]!![0].fillColor)

        // The Atlantic, west of South Africa.
        tap(mapView, 10f, mapView.height / 2f)
        // A tap on open sea clears the selection: the title returns to the visible totals and the
        // report button is disabled.
        waitFor("the visible totals") { text(activity, R.id.currentLocationTextView) == "Map statistics" && !reportButton.isEnabled }
        // The deselected polygon returns to the unselected colour.
        assertEquals(ContextCompat.getColor(application, southAfrica.colorResource()), polygons(activity)[10]!![0].fillColor)

        search(activity, "Texas", "Texas")
        waitFor("Texas") { text(activity, R.id.currentLocationTextView) == "Texas, United States" }
        // Selecting a state leaves the camera at zoom 3.
        assertEquals(3f, map.cameraPosition.zoom)
        // A partial query is enough when the suggestion's title is matched exactly.
        search(activity, "jap", "Japan")
        // A country is shown at zoom 5.
        waitFor("Japan") { text(activity, R.id.currentLocationTextView) == "Japan" && map.cameraPosition.zoom == 5f }
        val japan = runBlocking { database.countryDao().getById(8) }!!
        assertEquals(ContextCompat.getColor(application, japan.colorResource(true)), polygons(activity)[8]!![0].fillColor)
        search(activity, "Paris", "Paris")
        // A city is shown at zoom 9, centred on its latitude.
        waitFor("Paris") { text(activity, R.id.currentLocationTextView) == "Paris, France" && map.cameraPosition.zoom == 9f }
        // Selecting Paris takes Japan's selection away, and its fill returns to the unselected
        // colour.
        assertEquals(ContextCompat.getColor(application, japan.colorResource()), polygons(activity)[8]!![0].fillColor)
        assertEquals(48.86, map.cameraPosition.target.latitude, 1e-6)

        // The button is enabled for the Paris selection only once it has settled, so the test
        // waits before clicking.
        waitFor("the report button") { reportButton.isEnabled }
        reportButton.performClick()
        waitFor("the detailed report") { activity.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.detailedReportFragment }

        // Back on the map screen, its new map shows the countries again, France too, which was on
        // screen before.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the map screen") { activity.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.mapFragment }
        googleMap(activity).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(46.6, 2.4), 5f))
        // The view is looked up again because coming back builds a new map and map view.
        val newMapView = mapView(activity)
        // The tap below needs a laid-out width for its centre.
        waitFor("the new map laid out") { newMapView.width > 0 }
        waitFor("France shown") { polygons(activity)[4]?.all { it.isVisible } == true }
        // A tap at the centre lands on France, the only selection this tap can produce after the
        // camera move above.
        tap(newMapView, newMapView.width / 2f, newMapView.height / 2f)
        waitFor("France selected") { text(activity, R.id.currentLocationTextView) == "France" }
    }

    @Test
    fun myLocationAfterThePermissionIsGranted() {
        val application = newDevice()
        val locationManager = application.getSystemService(LocationManager::class.java)
        // The GPS provider is enabled so the simulated fix is delivered through it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fun moveDevice(lat: Double, lon: Double) = shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
        })
        // The device is already at this position when the activity launches.
        moveDevice(48.85, 2.35)
        val activity = launch()
        // Robolectric records the permission request instead of showing a dialog.
        waitFor("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // Permissions are granted first, then the result is delivered by calling
        // onRequestPermissionsResult with every entry granted, since the shadow does not call it.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val map = googleMap(activity)
        // The location layer turns on only after the grant is handled.
        waitFor("the location layer") { map.isMyLocationEnabled }
        // The button moves the camera to the position simulated before launch.
        mapFragment(activity).requireView().findViewById<View>(R.id.goToMyLocationFab).performClick()
        assertEquals(48.85, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(2.35, map.cameraPosition.target.longitude, 1e-6)

        val userDao = AppDatabase.getAppDatabase(application).userDao()
        fun user(): User? = runBlocking { userDao.getLoggedInUser() }
        // The stored location is checked only after the login, since that is when a user row with
        // a token exists.
        waitFor("the login") { user()?.authToken?.isNotEmpty() == true }
        // A second fix, and the test waits for the stored user to take it.
        moveDevice(52.52, 13.4)
        waitFor("the location stored") { user()?.lat == 52.52 && user()?.lon == 13.4 }
        val token = user()!!.authToken
        // The server's own record of the user, read with the same token, must show the new
        // latitude.
        waitFor("the location sent") { call("GET", "user", emptyMap(), token).getDouble("lat") == 52.52 }
        assertEquals(13.4, call("GET", "user", emptyMap(), token).getDouble("lon"), 0.0)
    }
}
