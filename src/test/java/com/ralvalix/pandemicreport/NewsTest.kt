/*
 * Exercises the news screen of the whole app under Robolectric: each test reaches the list through
 * openNews, which launches MainActivity, waits for the login and clicks the drawer entry. The
 * tests then act on the RecyclerView directly. scrollToEnd drives paging. drawnText reads back the
 * text the list really drew, which is how the sticky day header is checked. The default time zone
 * is set to UTC before each test and put back after it.
 */
package com.ralvalix.pandemicreport

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.server
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.main.MainViewModel
import com.ralvalix.pandemicreport.ui.news.NewsAdapter
import java.time.Duration
import java.util.TimeZone
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * The LEGACY graphics mode is what lets drawnText read the recorded text calls through
 * ShadowLegacyCanvas.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NewsTest {
    private lateinit var application: Application
    private val zone = TimeZone.getDefault()

    // The stand-in's dates are UTC; grouping by day follows the device's zone.
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun newsPagesAreGroupedByDayWithStickyHeadersAndItemsOpenTheirLink() {
        val list = openNews()
        waitFor("the first page") { list.adapter!!.itemCount > 0 }
        // 10 items of 5 days, newest day first, and the loading row while a page remains
        assertEquals(16, list.adapter!!.itemCount)
        // Worked count: 10 news rows plus 5 day headers plus 1 loading row gives 16, which puts
        // the loading row at the last position, 15.
        assertEquals(NewsAdapter.LOADING, list.adapter!!.getItemViewType(15))
        assertEquals(listOf("May 14 2024", "Hospitals in Texas near capacity", "Masks recommended on public transport",
            "May 13 2024"), (0..3).map { text(list.getChildAt(it)) })

        // The day's header stays drawn at the top once its row has scrolled away
        list.scrollBy(0, list.getChildAt(0).height + 2)
        // Scrolling by the first row's height plus 2 pixels pushes the first header fully out, so
        // the first child left is adapter position 1, the first news row.
        assertEquals(1, list.getChildAdapterPosition(list.getChildAt(0)))
        // drawnText lists texts from the last drawn to the first, so the header drawn over the
        // items leads the string.
        assertTrue(drawnText(list).startsWith("May 14 2024"))

        val item = list.getChildAt(0)
        item.performClick()
        assertEquals(View.VISIBLE, item.findViewById<TextView>(R.id.newsDetailsTextView).visibility)
        // Empties the queue so the activity read below is the one the source click started.
        shadowOf(application).clearNextStartedActivities()
        item.findViewById<TextView>(R.id.sourceTextView).performClick()
        val link = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://news.example/texas-hospitals", link.dataString)

        // After the last page the count is 19, and a news row at the last position shows that the
        // loading row has been removed.
        scrollToEnd(list)
        waitFor("the last page") { list.adapter!!.itemCount == 19 }
        assertEquals(NewsAdapter.NEWS, list.adapter!!.getItemViewType(18))
    }

    @Test
    fun searchStartsWithTheUsersCountryAndTheCloseIconClearsIt() {
        // The user's country is stored before the screen opens, and the search field is expected
        // to start with that country's name.
        val list = openNews(countryId = 3)
        val search = list.rootView.findViewById<EditText>(R.id.searchEditText)
        waitFor("the country's news") { list.adapter!!.itemCount == 2 }
        assertEquals("Brazil", search.text.toString())
        assertEquals("Brazil opens new testing centres", text(list.getChildAt(1)))

        search.requestFocus()
        search.setText("no such words")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val noNews = list.rootView.findViewById<TextView>(R.id.noNewsTextView)
        waitFor("no news") { noNews.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)

        search.requestFocus()
        // An edit while the field has focus leaves the icon enabled; a click on it clears the text
        // and disables it again.
        search.append(" ")
        val icon = list.rootView.findViewById<ImageView>(R.id.searchImageView)
        assertTrue(icon.isEnabled)
        icon.performClick()
        assertEquals("", search.text.toString())
        assertFalse(icon.isEnabled)
    }

    @Test
    fun aFailedPageShowsTheErrorAndLoadsAgainOnTheNextScroll() {
        val list = openNews()
        // Waits for the whole first page, 16 rows, before queueing the failure, so the failure
        // hits the request for the second page.
        waitFor("the first page") { list.adapter!!.itemCount == 16 }
        server.failNext("/news", 500)
        scrollToEnd(list)
        waitFor("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == "Failure requested by a test" }
        // The failed page adds no rows, so the count stays at 16; the next swipe at the end asks
        // for the same page again.
        assertEquals(16, list.adapter!!.itemCount)

        scrollToEnd(list)
        waitFor("the second page") { list.adapter!!.itemCount == 19 }
        list.scrollToPosition(18)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Health ministries agree on shared reporting", text(list.findViewHolderForAdapterPosition(18)!!.itemView))
    }

    /** Launches the app, waits for the login (optionally storing the user's country) and opens News from the drawer. */
    private fun openNews(countryId: Int? = null): RecyclerView {
        application = newDevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("login") { ViewModelProvider(activity)[MainViewModel::class.java].userLoggedIn.value == true }
        val db = AppDatabase.getAppDatabase(application)
        if (countryId != null) {
            // Waits until the country id can be read from the database before the user is pointed
            // at it.
            waitFor("the stored countries") { runBlocking { db.countryDao().getById(countryId) } != null }
            // The update runs on its own thread and is joined, so it has finished before the
            // drawer is used; 0 is passed as the city.
            thread { db.userDao().updateCountryAndCity(countryId, 0) }.join()
        }
        val menu = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
        // first throws if no drawer row reads "News feed".
        menu.children.first { text(it) == "News feed" }.performClick()
        return waitForView(activity)
    }

    private fun waitForView(activity: MainActivity): RecyclerView {
        waitFor("the news screen") { activity.findViewById<RecyclerView>(R.id.newsRecyclerView) != null }
        return activity.findViewById(R.id.newsRecyclerView)
    }

    /**
     * A row is read by the first of three text views it has: a news title, then a day header's
     * date, then a drawer entry's text.
     */
    private fun text(row: View): String = row.findViewById<TextView>(R.id.newsTitleTextView)?.text?.toString()
        ?: row.findViewById<TextView>(R.id.dateTextView)?.text?.toString()
        ?: row.findViewById<TextView>(R.id.itemTextView).text.toString()

    /** The texts the list draws, the decoration's over the items last. */
    private fun drawnText(list: RecyclerView): String {
        // The bitmap gives draw a canvas the size of the list; in LEGACY mode the canvas shadow
        // records each text drawn on it.
        val canvas = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        list.draw(canvas)
        val shadow = Shadow.extract<ShadowLegacyCanvas>(canvas)
        // Walks the recorded text events from the newest to the oldest and joins them with " | ".
        return (shadow.textHistoryCount - 1 downTo 0).joinToString(" | ") { shadow.getDrawnTextEvent(it).text }
    }

    /** Swipes up as a user would, letting each fling run out, until a swipe has been made at the end of the list. */
    private fun scrollToEnd(list: RecyclerView) {
        // A do-while, so one swipe is made even when the list already sits at its end.
        do {
            val x = list.width / 2f
            val t = SystemClock.uptimeMillis()
            // Each swipe presses at 80% of the height, moves up by 10% every 20 ms to 30%, and
            // lifts at 100 ms. This fast upward drag flings the list.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.height * 0.8f, 0))
            for (i in 1..5) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, list.height * (0.8f - 0.1f * i), 0))
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, list.height * 0.3f, 0))
            var frames = 0
            // Idles the main looper in 20 ms steps until the scroll stops. The cap is 200 steps
            // per swipe, which is 4 seconds of looper time.
            while (list.scrollState != RecyclerView.SCROLL_STATE_IDLE && frames++ < 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        } while (list.canScrollVertically(1))
    }
}
