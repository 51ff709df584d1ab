/*
 * Walks the screens reachable from the drawer and from the toolbar's overflow menu, each test on a
 * fresh device. Every test launches MainActivity and opens a destination with openFromDrawer or
 * openFromOverflow. It then goes through screen, which waits until the nav host's primary fragment
 * has the expected type and a view, and only then reads the widgets. The toolbar's
 * currentLocationTextView serves as the screen title in the checks. Some tests steer
 * AppTestSupport.server or the connectivity shadow to reach the empty and error states.
 */
package com.ralvalix.pandemicreport

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.utils.CirclePagerIndicatorDecoration
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.faq.FaqFragment
import com.ralvalix.pandemicreport.ui.gdpr.GdprFragment
import com.ralvalix.pandemicreport.ui.historicalcharts.HistoricalChartsFragment
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.notificationcenter.NotificationCenterFragment
import com.ralvalix.pandemicreport.ui.notificationcenter.SelectCountryFragment
import com.ralvalix.pandemicreport.ui.tutorial.TutorialDialog
import com.ralvalix.pandemicreport.ui.tutorial.TutorialFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 10, 11, 12, 13 and 15: the screens reached from the drawer and the toolbar's overflow menu. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Builds MainActivity through the whole create, start and resume cycle and returns it.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun openFromDrawer(activity: MainActivity, name: String) {
        // The drawer is opened before the entries are looked up among the menu's child rows.
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        val menu = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
        // A local function, so that the wait and the click each search the rows as they are at
        // that moment.
        fun entry() = menu.children.firstOrNull { it.findViewById<TextView>(R.id.itemTextView).text == name }
        waitFor("drawer entry $name") { entry() != null }
        entry()!!.performClick()
    }

    private fun openFromOverflow(activity: MainActivity, itemId: Int) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        waitFor("the overflow menu") { toolbar.menu.findItem(itemId) != null }
        // Calls the activity's handler with the inflated item instead of clicking through the
        // overflow popup.
        activity.onOptionsItemSelected(toolbar.menu.findItem(itemId))
    }

    private inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // With as?, the wait keeps failing quietly while another destination is still primary. The
        // plain cast below is reached only after the wait has passed.
        waitFor("${T::class.simpleName}") { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun title(activity: MainActivity) = activity.findViewById<TextView>(R.id.currentLocationTextView).text.toString()

    @Test
    fun qAndAShowsTheStoredQuestionsWithTheirAnswers() {
        val application = newDevice()
        val activity = launch()
        // Waits until the questions are in the database, so the screen has rows when it opens.
        waitFor("the questions stored from the settings") {
            runBlocking { AppDatabase.getAppDatabase(application).questionDao().getAll() }.isNotEmpty()
        }
        openFromDrawer(activity, "Q&A")
        val view = screen<FaqFragment>(activity).requireView()
        val list = view.findViewById<RecyclerView>(R.id.faqRecyclerView)
        waitFor("the questions") { list.childCount > 0 }

        assertEquals("Q&A", title(activity))
        assertEquals(4, list.adapter!!.itemCount) // the questions of the stand-in's settings.json
        assertEquals("How does the virus spread?", list.getChildAt(0).findViewById<TextView>(android.R.id.text1).text)
        assertTrue(list.getChildAt(0).findViewById<TextView>(android.R.id.text2).text.startsWith("Mainly through respiratory droplets"))
        assertFalse(view.findViewById<View>(R.id.emptyFaqTextView).isShown)
    }

    @Test
    fun qAndAOfflineFirstRunShowsTheEmptyState() {
        val application = newDevice()
        // With no active network on a fresh device no questions get stored, so the list stays
        // empty.
        shadowOf(application.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = launch()
        openFromDrawer(activity, "Q&A")
        val view = screen<FaqFragment>(activity).requireView()
        waitFor("the empty state") { view.findViewById<View>(R.id.emptyFaqTextView).isShown }
        assertEquals(0, view.findViewById<RecyclerView>(R.id.faqRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun gdprShowsTheServersDocument() {
        newDevice()
        val activity = launch()
        openFromDrawer(activity, "GDPR")
        val view = screen<GdprFragment>(activity).requireView()
        // The progress bar is hidden once loading ends, so its absence marks the end of the load.
        waitFor("the document to load") { !view.findViewById<ProgressBar>(R.id.progressBar).isShown }

        assertEquals("GDPR", title(activity))
        assertTrue(view.findViewById<PDFView>(R.id.pdfView).isShown)
        assertFalse(view.findViewById<View>(R.id.pageLoadErrorTextView).isShown)
    }

    @Test
    fun gdprShowsTheErrorWhenTheDocumentIsMissingOrNotAPdf() {
        newDevice()
        val activity = launch()
        // a 404 (the stream cannot be opened) and an answer that is not a PDF (PDFView reports the error)
        for (status in listOf(404, 200)) {
            AppTestSupport.server.failNext("/docs/pandemic-gdpr.pdf", status)
            openFromDrawer(activity, "GDPR")
            val view = screen<GdprFragment>(activity).requireView()
            waitFor("the error text for $status") { view.findViewById<View>(R.id.pageLoadErrorTextView).isShown }
            assertFalse(view.findViewById<View>(R.id.pdfView).isShown)
            assertFalse(view.findViewById<View>(R.id.progressBar).isShown)
            // Back leads to the map, titled "Map statistics", so each round starts from the same
            // place.
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("the map") { title(activity) == "Map statistics" }
        }
        // Leaving the screen before the failure arrives: the map stays and the app goes on.
        synchronized(AppTestSupport.server) {
            // The server's lock is held while the failure is queued and the screen is opened and
            // left again.
            AppTestSupport.server.failNext("/docs/pandemic-gdpr.pdf", 404)
            openFromDrawer(activity, "GDPR")
            screen<GdprFragment>(activity)
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("the map") { title(activity) == "Map statistics" }
        }
        // 100 rounds of 20 ms of looper time plus 20 ms of real sleep give background work about 2
        // seconds to deliver the late failure. The title must still be the map's.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals("Map statistics", title(activity))
    }

    @Test
    fun historicalChartsShowTheLastFifteenDays() {
        newDevice()
        val activity = launch()
        openFromOverflow(activity, R.id.historicalChartsFragment)
        val chart = screen<HistoricalChartsFragment>(activity).requireView().findViewById<LineChart>(R.id.lineChart)

        assertEquals("Historical charts", title(activity))
        // The chart has one data set with 15 entries, one per day.
        assertEquals(15, chart.data.dataSets.single().entries.size)
        val format = SimpleDateFormat("MMM dd", Locale.getDefault())
        val day = Calendar.getInstance()
        // Index 14 is labelled with today and index 0 with the day 14 days earlier, both as "MMM
        // dd" in the default locale.
        assertEquals(format.format(day.time), chart.xAxis.valueFormatter.getAxisLabel(14f, chart.xAxis))
        day.add(Calendar.DATE, -14)
        assertEquals(format.format(day.time), chart.xAxis.valueFormatter.getAxisLabel(0f, chart.xAxis))
        assertEquals(XAxis.XAxisPosition.BOTTOM, chart.xAxis.position)
        // Large values are shortened, so 1,202,604 shows as "1.2M", while 950 stays "950".
        assertEquals("1.2M", chart.axisLeft.valueFormatter.getAxisLabel(1_202_604f, chart.axisLeft))
        assertEquals("950", chart.axisLeft.valueFormatter.getAxisLabel(950f, chart.axisLeft))
        // One assertion covers three switches: the right axis, the legend and the description must
        // each be off.
        assertFalse(chart.axisRight.isEnabled || chart.legend.isEnabled || chart.description.isEnabled)
    }

    @Test
    fun notificationCenterStoresTheChoiceAndPicksACountry() {
        val application = newDevice()
        val activity = launch()
        openFromOverflow(activity, R.id.notificationCenterFragment)
        var view = screen<NotificationCenterFragment>(activity).requireView()
        // Reads the preference each time it is called, so it reflects the last click.
        val stored = { SharedPrefUtils.getInstance(application).getBoolean("show_notifications", false) }

        assertEquals("Notification center", title(activity))
        // With nothing stored, no is checked.
        assertTrue(view.findViewById<RadioButton>(R.id.noRadioButton).isChecked)
        view.findViewById<RadioButton>(R.id.yesRadioButton).performClick()
        assertTrue(stored())
        view.findViewById<RadioButton>(R.id.noRadioButton).performClick()
        assertFalse(stored())

        view.findViewById<View>(R.id.searchLocationTextView).performClick()
        val selectView = screen<SelectCountryFragment>(activity).requireView()
        val list = selectView.findViewById<RecyclerView>(R.id.locationRecyclerView)
        waitFor("the countries") { list.adapter!!.itemCount > 0 }
        assertEquals(10, list.adapter!!.itemCount) // the 11 entries of countries.json without World

        val search = selectView.findViewById<SearchView>(R.id.selectLocationSearchView)
        // Setting the query without submitting leaves all 10 rows.
        search.setQuery("GER", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, list.adapter!!.itemCount)
        // The filter is applied by the keyboard's search action on SearchView's inner text field.
        // "GER" then leaves two rows, one of them Nigeria.
        search.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both the adapter count and the laid-out children are waited for, since the row is then
        // looked up among the children.
        waitFor("the search result") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        val nigeria = list.children.single { it.findViewById<TextView>(R.id.locationTextView).text == "Nigeria" }
        nigeria.performClick()

        // Fetched again after the pick brings the notification center back, since the fragment
        // gets a new view when it returns.
        view = screen<NotificationCenterFragment>(activity).requireView()
        waitFor("the chosen country") { view.findViewById<TextView>(R.id.searchLocationTextView).text == "Nigeria" }
    }

    @Test
    fun notificationCenterShowsTheStoredChoice() {
        val application = newDevice()
        // Stored before launch, so the screen shows yes when it first opens.
        SharedPrefUtils.getInstance(application).putBoolean("show_notifications", true)
        val activity = launch()
        openFromOverflow(activity, R.id.notificationCenterFragment)
        val view = screen<NotificationCenterFragment>(activity).requireView()
        assertTrue(view.findViewById<RadioButton>(R.id.yesRadioButton).isChecked)
        assertFalse(view.findViewById<RadioButton>(R.id.noRadioButton).isChecked)
    }

    @Test
    fun tutorialShowsTenPagesOnePerSwipeWithTheDots() {
        newDevice()
        val activity = launch()
        openFromOverflow(activity, R.id.tutorialFragment)
        val pager = screen<TutorialFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerViewByTutorial)
        val layoutManager = pager.layoutManager as LinearLayoutManager
        waitFor("the first page") { pager.childCount > 0 }

        assertEquals(10, pager.adapter!!.itemCount)
        // The dots are the list's first item decoration.
        val dots = pager.getItemDecorationAt(0) as CirclePagerIndicatorDecoration
        // The active dot starts from its own slot as a swipe begins.
        val dotX = ArrayList<Float>()
        // A canvas that records only the x of each circle drawn, in drawing order.
        val canvas = object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { dotX.add(cx) }
        }
        dots.drawHighlights(canvas, 0f, 0f, 0, 0f, 10)
        // The two calls differ only in the fifth argument, 0 and then 0.01. The first two circles
        // recorded must lie within 1 pixel of each other.
        dots.drawHighlights(canvas, 0f, 0f, 0, 0.01f, 10)
        assertEquals(dotX[0], dotX[1], 1f)
        assertEquals(0, layoutManager.findFirstCompletelyVisibleItemPosition())
        // One swipe moves exactly one page, from position 0 to position 1.
        swipeLeft(pager)
        assertEquals(1, layoutManager.findFirstCompletelyVisibleItemPosition())
        assertEquals("1", layoutManager.findViewByPosition(1)!!.findViewById<TextView>(R.id.itemTextView).text)

        // Skip returns to the map destination.
        screen<TutorialFragment>(activity).requireView().findViewById<View>(R.id.skipButton).performClick()
        waitFor("the map again") { activity.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.mapFragment }
    }

    /** A quick finger swipe from right to left over a third of the pager, then lets it settle. */
    private fun swipeLeft(view: View) {
        val start = SystemClock.uptimeMillis()
        val y = view.height / 2f
        val fromX = view.width * 0.8f
        // Each event is stamped 10 ms per step after the press.
        fun touch(action: Int, step: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, fromX)
        // Five moves of 7% of the width each carry the finger from 80% to 45% of the width, where
        // it lifts at 60 ms.
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step, fromX - view.width * 0.07f * step)
        touch(MotionEvent.ACTION_UP, 6, fromX - view.width * 0.35f)
        // 100 frames of 16 ms give the pager about 1.6 seconds of looper time to settle.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    @Test
    fun tutorialDialogOpensAboveTheViewAndClosesOnTap() {
        newDevice()
        val activity = launch()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val dialog = TutorialDialog(activity, toolbar)
        dialog.show()
        val content = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Runs the toolbar's pre-draw listeners before the content's margin is checked against the
        // toolbar's height.
        toolbar.viewTreeObserver.dispatchOnPreDraw()

        assertEquals("Tap anywhere to continue", (content.getChildAt(0) as TextView).text)
        // The content's bottom margin equals the toolbar's height.
        assertEquals(toolbar.height, (content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        val floating = TypedValue().also { dialog.context.theme.resolveAttribute(android.R.attr.windowIsFloating, it, true) }
        // windowIsFloating resolves to 0, false, for the dialog's theme.
        assertEquals(0, floating.data) // the full-screen style
        content.performClick()
        // A tap on the content dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}
