/*
 * Exercises the health update form under Robolectric. Each test starts a new device, waits until a
 * logged-in user is stored, dismisses the launch dialog, and opens the form from the toolbar or
 * the drawer. Tests fill the form through its views and pick locations through the select-location
 * screen. They check the result against HealthReportViewModel's healthReport, the stored User read
 * on a worker thread, the preferences, and the dialogs and toasts shown. Together they cover the
 * first send and its disclaimer, restoring stored answers, settings that hide fields or lists,
 * validation messages and location ids.
 */
package com.ralvalix.pandemicreport

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.AppTestSupport.newDevice
import com.ralvalix.pandemicreport.AppTestSupport.waitFor
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.gdpr.GdprFragment
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportViewModel
import com.ralvalix.pandemicreport.ui.main.MainActivity
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HealthReportTest {

    /**
     * Set by start(), which each test calls first. Reading either property before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    private lateinit var activity: MainActivity

    @Test
    fun healthUpdateFromTheToolbarSendsTheReportAndShowsTheDate() {
        start()
        openFromToolbar()
        // Opening the form the first time shows the health report disclaimer, and OK closes it
        // before any answer is entered.
        assertEquals(app.getString(R.string.disclaimer_health_report), shadowOf(latestDialog()).message)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A user who has never sent an update sees never as the last update.
        assertEquals("Last updated: never", text(R.id.lastUpdatedTextView))
        // Keeps the stored user from before the send, so the token and unique id can be compared
        // afterwards.
        val before = storedUser()!!

        pickLocation("Berlin")
        assertEquals("Berlin, Germany", text(R.id.searchLocationTextView))
        view<RadioButton>(R.id.noCheckedRadioButton).performClick()
        view<EditText>(R.id.ageEditText).setText("34")
        view<RadioButton>(R.id.yesFluRadioButton).performClick()
        view<CheckBox>(R.id.achesCheckBox).performClick()
        view<View>(R.id.updateHealthButton).performClick()
        // Idling lets the click's handling show the update disclaimer before it is read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(app.getString(R.string.disclaimer_health_update), shadowOf(latestDialog()).message)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The toast text marks the end of the update request.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.health_status_updated) }

        // The read defaults to true, so a false result means the flag was actually stored after
        // the first accepted send.
        assertFalse(SharedPrefUtils.getInstance(app).getBoolean("first_time_health_report", true))
        val user = storedUser()!!
        // The answers given above are stored as these codes: Berlin gives country 5 and city 1005
        // with no state, not checked gives covidStatus 1, and flu and aches give 1.
        assertEquals(listOf(5, 1005, null, 1, 34, 1, 1), listOf(user.countryId, user.cityId, user.stateId, user.covidStatus, user.age, user.hasFluSymptoms, user.achesPains))
        // Sending keeps the login: the token and unique id are unchanged and loggedIn stays true.
        assertEquals(listOf(before.authToken, before.uniqueId, true), listOf(user.authToken, user.uniqueId, user.loggedIn))
        assertEquals("Berlin", user.locationEntity.name)
        // Only the date part is compared, formatted in the default locale and zone, because the
        // time of day moves while the test runs.
        val today = SimpleDateFormat("MMMM dd yyyy", Locale.getDefault()).format(Date())
        assertTrue(text(R.id.lastUpdatedTextView), text(R.id.lastUpdatedTextView).startsWith("Last updated: $today"))

        // A later update goes out at once, without the disclaimer.
        val dialog = latestDialog()
        // The toast count before the second tap. The wait below expects exactly one more.
        val toasts = ShadowToast.shownToastCount()
        view<View>(R.id.updateHealthButton).performClick()
        waitFor("the second toast") { ShadowToast.shownToastCount() == toasts + 1 }
        // === compares identity, so any newly created dialog fails this check, not only another
        // disclaimer.
        assertTrue(dialog === latestDialog())
    }

    @Test
    fun theFormFollowsTheSettingsAndTheStoredAnswers() {
        start()
        // Writes answers straight into the stored user before the form opens, so the form must
        // restore them. As the asserts below show, gender 2 is shown as Female and pregnant 1 as
        // Yes.
        val user = storedUser()!!.apply {
            covidStatus = 2; age = 61; gender = 2; pregnant = 1; hasFluSymptoms = 1; cough = 1
            otherFluSymptoms = "headache"; diabetes = 1
        }
        // Room refuses queries on the main thread by default, so runBlocking runs the DAO insert
        // inside io on a worker thread and waits for it to finish.
        io { runBlocking { AppDatabase.getAppDatabase(app).userDao().insert(user) } }
        openFromToolbar()
        assertEquals(listOf("Male", "Female", "Other"), spinnerItems(R.id.genderSpinner))
        assertEquals("Female", view<Spinner>(R.id.genderSpinner).selectedItem)
        assertEquals(listOf("No", "Yes"), spinnerItems(R.id.pregnantSpinner))
        // The Yes shown in the spinner and the view model's pregnant value of 1 must agree.
        assertEquals(listOf<Any>("Yes", 1), listOf(view<Spinner>(R.id.pregnantSpinner).selectedItem, viewModel().healthReport.pregnant))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), visibility(R.id.ageEditText, R.id.pregnantSpinner, R.id.diagnosedSwitch))
        assertEquals(app.getString(R.string.were_you_checked_for_covid), text(R.id.checkedForCovidLabelTextView))
        assertEquals("61", text(R.id.ageEditText))
        assertEquals(listOf(true, true, true, true), checked(R.id.yesCheckedRadioButton, R.id.yesDiagnosedRadioButton, R.id.coughCheckBox, R.id.diabetesCheckBox))
        assertEquals("headache", text(R.id.otherFluEditText))

        // Flu symptoms and the no-symptom answers exclude each other; so do "no symptoms ever" and "recovered".
        view<RadioButton>(R.id.noFluRadioButton).performClick()
        // Choosing no flu hides the flu symptom group, shows the no-symptom group and unchecks the
        // flu symptoms restored earlier.
        assertEquals(listOf(View.GONE, View.VISIBLE), visibility(R.id.fluConstraintLayout, R.id.noFluConstraintLayout))
        assertEquals(listOf(false, false), checked(R.id.coughCheckBox, R.id.otherFluSymptomsCheckBox))
        view<CheckBox>(R.id.noSymptomsEverCheckBox).performClick()
        view<CheckBox>(R.id.recoveredFullyCheckBox).performClick()
        // Checking recovered after no symptoms ever unchecks no symptoms ever.
        assertEquals(listOf(false, true), checked(R.id.noSymptomsEverCheckBox, R.id.recoveredFullyCheckBox))
        view<RadioButton>(R.id.yesFluRadioButton).performClick()
        assertEquals(listOf(false, false), checked(R.id.noSymptomsEverCheckBox, R.id.recoveredFullyCheckBox))
        val report = viewModel().healthReport
        // The view model holds the cleared answers as 0 together with hasFluSymptoms 1, not the
        // values stored at the start.
        assertEquals(listOf(0, 0, 0, 1), listOf(report.cough, report.noSymptomsEver, report.recovered, report.hasFluSymptoms))

        // With the flags off the fields hide and the questions are rephrased; the disclaimer showed only once.
        val prefs = SharedPrefUtils.getInstance(app)
        // The flags are written while the form is open. The asserts after reopening show they are
        // read when the form is shown again.
        listOf("age_enabled", "gender_enabled", "questions_enabled", "references_enabled").forEach { prefs.putInt(it, 0) }
        val dialog = latestDialog()
        // Back leaves the form, so the next openFromToolbar shows it with the changed flags.
        activity.onBackPressed()
        openFromToolbar()
        assertTrue(dialog === latestDialog())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), visibility(R.id.ageEditText, R.id.genderSpinner, R.id.checkedForCovidSwitch))
        // With these flags at 0, the two labels use the were_you_tested and were_you_diagnosed
        // strings.
        assertEquals(app.getString(R.string.were_you_tested), text(R.id.checkedForCovidLabelTextView))
        assertEquals(app.getString(R.string.were_you_diagnosed), text(R.id.diagnosedLabelTextView))
    }

    @Test
    fun withoutTheGenderAndStatusListsTheAnswersStillCount() {
        start()
        val prefs = SharedPrefUtils.getInstance(app)
        // Waits until the settings have stored gender_ids, so the null written below comes after
        // them.
        waitFor("the settings") { prefs.getString("gender_ids", null) != null }
        // Sets both lists to null, so the form opens without the gender and COVID status choices.
        listOf("gender_ids", "covid_statuses").forEach { prefs.putString(it, null) }
        val user = storedUser()!!.apply { covidStatus = 3; age = 20 }
        io { runBlocking { AppDatabase.getAppDatabase(app).userDao().insert(user) } }
        openFromToolbar()
        // Even without the status list, the stored covidStatus 3 shows as not checked.
        assertEquals(listOf(true, false), checked(R.id.noCheckedRadioButton, R.id.yesCheckedRadioButton))
        view<EditText>(R.id.ageEditText).setText("34")
        view<RadioButton>(R.id.yesFluRadioButton).performClick()
        // The typed age and the flu answer reach the view model, and covidStatus stays at its
        // stored 3.
        assertEquals(listOf(34, 1, 3), viewModel().healthReport.let { listOf(it.age, it.hasFluSymptoms, it.covidStatus) })
    }

    @Test
    fun anIncompleteReportShowsItsErrorAndTheFirstSendAsksFirst() {
        start()
        openFromDrawer()
        // Closes the dialog that opening the form shows, without pressing any of its buttons.
        latestDialog().dismiss()
        // The checks run in this order: location first, then unanswered questions, then age, then
        // the send disclaimer.
        assertEquals(app.getString(R.string.location_is_needed_for_better_data_report), updateAndReadDialog())
        pickLocation("California")
        assertEquals(app.getString(R.string.make_sure_you_answered_all_questions), updateAndReadDialog())
        view<RadioButton>(R.id.yesDiagnosedRadioButton).performClick()
        assertEquals(app.getString(R.string.age_is_needed_for_better_data_report), updateAndReadDialog())
        view<EditText>(R.id.ageEditText).setText("40")

        assertEquals(app.getString(R.string.disclaimer_health_update), updateAndReadDialog())
        // The negative button closes the disclaimer without sending, so the next tap asks again.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(app.getString(R.string.disclaimer_health_update), updateAndReadDialog())
        // The neutral button leads to the GDPR screen instead of sending.
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor("the GDPR screen") { current() is GdprFragment }
        // Nothing was sent: the first-time flag is still true, the stored healthUpdate is still at
        // time 0 and no toast appeared.
        assertTrue(SharedPrefUtils.getInstance(app).getBoolean("first_time_health_report", true))
        assertEquals(0L, storedUser()!!.healthUpdate.time)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun thePickedLocationSetsTheIdsOfItsKind() {
        start()
        openFromToolbar()
        latestDialog().dismiss()
        pickLocation("California")
        // A state sets only the country and state ids: California gives country 1 and state 101.
        assertEquals(listOf(1, 101, null), ids())
        pickLocation("Los Angeles")
        // A city keeps its state: Los Angeles gives country 1, state 101 and city 1001.
        assertEquals(listOf(1, 101, 1001), ids())
        assertEquals("Los Angeles, United States", text(R.id.searchLocationTextView))
        pickLocation("France")
        // Picking a country clears the state and city left from the earlier picks.
        assertEquals(listOf(4, null, null), ids())
    }

    private fun start() {
        app = newDevice()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the device to log in") { storedUser()?.loggedIn == true }
        // Closes the disclaimer that MainActivity shows at launch, so that later dialog checks
        // start clean.
        latestDialog().dismiss()
    }

    private fun openFromToolbar() {
        val menu = view<Toolbar>(R.id.toolbar).menu
        // The toolbar item must be both visible and enabled. The assert fails if the menu does not
        // handle the action.
        waitFor("the health item") { menu.findItem(R.id.healthReport)?.let { it.isVisible && it.isEnabled } == true }
        assertTrue(menu.performIdentifierAction(R.id.healthReport, 0))
        waitForForm()
    }

    private fun openFromDrawer() {
        val menu = view<RecyclerView>(R.id.menuRecyclerView)
        // Matches the drawer row by its health_update text and waits until that row has been laid
        // out.
        waitFor("the drawer entry") { row(menu, R.id.itemTextView, app.getString(R.string.health_update)) != null }
        row(menu, R.id.itemTextView, app.getString(R.string.health_update))!!.performClick()
        waitForForm()
    }

    private fun waitForForm() =
        waitFor("the health form") { current() is HealthReportFragment && text(R.id.lastUpdatedTextView).isNotEmpty() }

    /**
     * Opens Select location, waits for the list to load and filters it by typing the name. It then
     * taps the row whose title matches exactly and waits until the form shows that name.
     */
    private fun pickLocation(name: String) {
        view<View>(R.id.searchLocationTextView).performClick()
        waitFor("Select location") { current() is SelectLocationFragment }
        val list = view<RecyclerView>(R.id.locationRecyclerView)
        waitFor("the locations") { (list.adapter?.itemCount ?: 0) > 1 }
        view<EditText>(R.id.searchEditText).setText(name)
        waitFor("$name in the list") { row(list, R.id.locationTextView, name) != null }
        row(list, R.id.locationTextView, name)!!.performClick()
        waitFor("the form with $name") { current() is HealthReportFragment && text(R.id.searchLocationTextView).startsWith(name) }
    }

    private fun updateAndReadDialog(): String {
        val previous = ShadowAlertDialog.getLatestAlertDialog()
        view<View>(R.id.updateHealthButton).performClick()
        // !== compares identity, so a new dialog with the same message as the last one still ends
        // the wait.
        waitFor("a dialog") { latestDialog() !== previous }
        return shadowOf(latestDialog()).message.toString()
    }

    private fun row(list: RecyclerView, textId: Int, wanted: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == wanted }

    private fun ids(): List<Int?> = viewModel().healthReport.let { listOf(it.countryId, it.stateId, it.cityId) }

    /**
     * Fetches the fragment-scoped HealthReportViewModel. If current() is not the health form, the
     * cast throws.
     */
    private fun viewModel() = ViewModelProvider(current() as HealthReportFragment)[HealthReportViewModel::class.java]

    private fun current(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id)?.text?.toString() ?: ""

    private fun visibility(vararg ids: Int) = ids.map { view<View>(it).visibility }

    private fun checked(vararg ids: Int) = ids.map { view<CompoundButton>(it).isChecked }

    /**
     * The spinner adapter's items as strings, in adapter order.
     */
    private fun spinnerItems(id: Int) = view<Spinner>(id).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /**
     * The lookup runs through io because Room refuses main-thread queries by default. The cast to
     * User? lets a missing user come back as null.
     */
    private fun storedUser(): User? = io { AppDatabase.getAppDatabase(app).userDao().getLoggedInUserImmediately() as User? }

    /**
     * Runs block on a new single-thread executor and waits for it. A failure comes back wrapped in
     * ExecutionException, and the executor is shut down either way.
     */
    private fun <T> io(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable(block)).get()
        } finally {
            executor.shutdown()
        }
    }
}
