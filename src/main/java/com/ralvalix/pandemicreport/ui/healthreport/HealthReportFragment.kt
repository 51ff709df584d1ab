/*
 * Builds the health report form, mirrors every answer into the fragment-scoped
 * HealthReportViewModel's healthReport object, and refills the form whenever the view model
 * publishes a health update. Which fields appear, how two questions are worded, and which ids
 * stand for each COVID status all come from values kept in SharedPrefUtils. onViewCreated parses
 * those values first, then registers LiveData observers and widget listeners. Loading a stored
 * report sets widgets programmatically, so the listeners run again and write the same values back
 * into the model. Location picks arrive through an activity-scoped LocationViewModel and are
 * passed on to the form's own view model.
 */
package com.ralvalix.pandemicreport.ui.healthreport

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.SettingsItem
import com.ralvalix.pandemicreport.core.utils.NetworkUtils
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.core.utils.safeNavigate
import com.ralvalix.pandemicreport.databinding.FragmentHealthReportBinding
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.selectlocation.LocationViewModel
import com.ralvalix.pandemicreport.ui.views.DialogUtils
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

/**
 * Listens for clicks on two views itself: the send button and the location field, both routed
 * through onClick.
 */
class HealthReportFragment : DaggerFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so the report being edited lives as long as this screen; built by
     * the injected factory, which must be set before first access.
     */
    internal val viewModel by viewModels<HealthReportViewModel> { viewModelFactory }

    /**
     * Activity-scoped, so the same instance is shared with the location picker reached from this
     * screen and still holds its selection when this fragment's view is shown again.
     */
    private val locationViewModel by activityViewModels<LocationViewModel> { viewModelFactory }

    /**
     * Parsed status list with id and value pairs, or null when nothing is stored; the status id
     * lookups fall back to fixed ids when it is null or lacks a matching value.
     */
    private var covidStatuses: ArrayList<SettingsItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only the root is returned and the binding is not kept; every other view is found again
        // by id with findViewById.
        val binding: FragmentHealthReportBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_health_report, container, false
        )

        // Lets any LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Order matters: covidStatuses must be parsed before setupSpinners and loadHealthReport, since
     * both derive status ids from it. The observers are registered first, but LiveData delivers
     * only once the view lifecycle is started, after this method returns, so every listener is
     * attached before the first report is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val json = SharedPrefUtils.getInstance(requireContext())
            .getString("covid_statuses", null)

        covidStatuses = if (json != null) {
            val type = object : TypeToken<ArrayList<SettingsItem>>() {}.type
            // The TypeToken keeps the generic element type so Gson builds SettingsItem objects and
            // not plain maps.
            Gson().fromJson(json, type) as ArrayList<SettingsItem>
        } else
            null

        setObservers()

        setupSpinners()

        setupCheckboxes()

        hideFields()

        rephraseQuestions()

        requireView().findViewById<Button>(R.id.updateHealthButton).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.searchLocationTextView).setOnClickListener(this)

        showDisclaimer()
    }

    /**
     * Each flag is an int in preferences where 0 means hidden; a missing key reads as 0, so a
     * section is hidden until its flag is stored as non-zero.
     */
    private fun hideFields() {
        val sharedPrefs = SharedPrefUtils.getInstance(requireContext())

        val ageGone = sharedPrefs.getInt("age_enabled", 0) == 0

        val genderPregnantGone = sharedPrefs.getInt("gender_enabled", 0) == 0

        val questionsGone = sharedPrefs.getInt("questions_enabled", 0) == 0

        if (ageGone) {
            requireView().findViewById<TextView>(R.id.ageLabelTextView).visibility = View.GONE

            requireView().findViewById<EditText>(R.id.ageEditText).visibility = View.GONE
        }

        if (genderPregnantGone) {
            requireView().findViewById<TextView>(R.id.genderLabelTextView).visibility = View.GONE

            requireView().findViewById<Spinner>(R.id.genderSpinner).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.pregnantLabelTextView).visibility = View.GONE

            requireView().findViewById<Spinner>(R.id.pregnantSpinner).visibility = View.GONE
        }

        // With gender hidden, anchor the age field to the start guideline instead
        if (!ageGone && genderPregnantGone) {
            // Runs only when age is shown and gender is hidden, e.g. age_enabled 1 and
            // gender_enabled 0.
            val constraintLayout =
                requireView().findViewById<ConstraintLayout>(R.id.healthReportConstraintLayout)

            val set = ConstraintSet()

            // Cloning copies the layout's current constraints, so applyTo changes only the age
            // field's start and end edges and leaves every other view where it was.
            set.clone(constraintLayout)

            set.clear(requireView().findViewById<EditText>(R.id.ageEditText).id, ConstraintSet.END)

            set.connect(
                requireView().findViewById<EditText>(R.id.ageEditText).id,
                ConstraintSet.START,
                requireView().findViewById<Guideline>(R.id.startGuideLine).id,
                ConstraintSet.END
            )

            set.applyTo(constraintLayout)
        }

        // Hides both the tested question and the diagnosed question beneath it, so the COVID
        // status answers cannot be given from this screen.
        if (questionsGone) {
            requireView().findViewById<TextView>(R.id.checkedForCovidLabelTextView).visibility =
                View.GONE
            requireView().findViewById<RadioGroup>(R.id.checkedForCovidSwitch).visibility =
                View.GONE

            requireView().findViewById<TextView>(R.id.diagnosedLabelTextView).visibility =
                View.GONE
            requireView().findViewById<RadioGroup>(R.id.diagnosedSwitch).visibility =
                View.GONE
        }
    }

    /**
     * A references_enabled value of 0, or no stored value, swaps both question labels to the
     * alternate strings; otherwise the layout's own wording stays.
     */
    private fun rephraseQuestions() {
        val sharedPrefs = SharedPrefUtils.getInstance(requireContext())

        val referencesGone = sharedPrefs.getInt("references_enabled", 0) == 0

        if (referencesGone) {
            requireView().findViewById<TextView>(R.id.checkedForCovidLabelTextView).text =
                getString(R.string.were_you_tested)

            requireView().findViewById<TextView>(R.id.diagnosedLabelTextView).text =
                getString(R.string.were_you_diagnosed)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed while
     * the view model keeps its data.
     */
    private fun setObservers() {
        // Each update shows the new date and then pushes the whole stored report back into the
        // widgets.
        viewModel.healthUpdate.observe(viewLifecycleOwner) { date ->
            requireView().findViewById<TextView>(R.id.lastUpdatedTextView).text = date

            loadHealthReport()
        }
        // true shows the progress bar and false removes it from layout.
        viewModel.progressBarStatus.observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            DialogUtils.showToastMessage(requireContext(), it)
        }
        viewModel.errorAlertMessage.observe(viewLifecycleOwner) {
            DialogUtils.createErrorAlertDialog(requireContext(), it.message, null)
        }
        // Confirming records that the first-time prompt was answered and then sends the report;
        // the neutral button opens the GDPR screen instead; the negative button only closes the
        // dialog.
        viewModel.yesNoAlertMessage.observe(viewLifecycleOwner) { yesNoAlertMessage ->

            val alertDialog = AlertDialog.Builder(requireContext()).setTitle(yesNoAlertMessage.title).setMessage(yesNoAlertMessage.message)

                .setPositiveButton(yesNoAlertMessage.positiveMessage) { _, _ ->

                    SharedPrefUtils.getInstance(requireContext()).putBoolean(
                        "first_time_health_report",
                        false
                    )
                    viewModel.sendHealthReport()
                }
                .setNegativeButton(yesNoAlertMessage.negativeMessage, null)
                .setNeutralButton(yesNoAlertMessage.neutralMessage) { _, _ ->
                    findNavController().safeNavigate(R.id.openGdpr)
                }.create()

            alertDialog.show()
        }
        // Locations are passed on by kind: a country sends its id alone, a state sends its country
        // id, null and its own id, and a city sends its country id, its own id and its state id. A
        // location of none of these kinds changes neither the model nor the label.
        viewModel.userLocation.observe(viewLifecycleOwner) {
            if (it.isCountry()) {
                viewModel.updateLocation(it.id)

                requireView().findViewById<TextView>(
                    R.id.searchLocationTextView
                ).text = it.longName
            } else if (it.isState()) {
                viewModel.updateLocation(it.countryId, null, it.id)

                requireView().findViewById<TextView>(
                    R.id.searchLocationTextView
                ).text = it.longName
            } else if (it.isCity()) {
                viewModel.updateLocation(it.countryId, it.id, it.stateId)

                requireView().findViewById<TextView>(
                    R.id.searchLocationTextView
                ).text = it.longName
            }
        }
        // A null selection is ignored, so the current location stays until a location is picked.
        locationViewModel.selectedLocation.observe(viewLifecycleOwner) {
            if (it != null)
                viewModel.updateUserLocation(it)
        }
    }

    /**
     * Wires the gender and pregnancy spinners, the COVID and flu radio groups and the three text
     * fields to the report model.
     */
    private fun setupSpinners() {
        val sharedPrefs = SharedPrefUtils.getInstance(requireContext())

        // With the default "[]" a missing key yields an empty list, so the spinner has no entries
        // but every listener below is still attached.
        val genderIds = sharedPrefs.getString("gender_ids", "[]")

        // Without a gender list in preferences the gender spinner stays empty, while the other
        // listeners, including the age and free-text watchers, are attached all the same.
        if (genderIds != null) {
            val type = object : TypeToken<ArrayList<SettingsItem>>() {}.type
            val genderItems = Gson().fromJson(genderIds, type) as ArrayList<SettingsItem>

            // Only the display values go to the adapter, so spinner position n maps to
            // genderItems[n].
            val genderString = genderItems.map { it.value }.toTypedArray()

            setupSpinner(requireView().findViewById(R.id.genderSpinner), genderString)

            // Status ids are matched by value ignoring case with Locale.ROOT, so "Unchecked" and
            // "UNCHECKED" both match; fallbacks are 3 for unchecked, 1 for positive and 2 for
            // negative.
            val unchecked = covidStatuses?.find {
                it.value.lowercase(Locale.ROOT) == "unchecked"
            }?.id ?: 3

            val positive = covidStatuses?.find {
                it.value.lowercase(Locale.ROOT) == "positive"
            }?.id ?: 1

            val negative = covidStatuses?.find {
                it.value.lowercase(Locale.ROOT) == "negative"
            }?.id ?: 2

            requireView().findViewById<Spinner>(R.id.genderSpinner).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        pos: Int,
                        p3: Long
                    ) {
                        // getOrNull keeps a position outside the array from throwing; such a
                        // position counts as not female.
                        val isFemale =
                            genderString.getOrNull(pos)?.lowercase(Locale.ROOT) == "female"

                        requireView().findViewById<TextView>(
                            R.id.pregnantLabelTextView
                        ).visibility =
                            if (isFemale) View.VISIBLE else View.GONE

                        // The label is removed from layout but the spinner only turns INVISIBLE,
                        // so it keeps its space in the layout.
                        requireView().findViewById<Spinner>(R.id.pregnantSpinner).visibility =
                            if (isFemale) View.VISIBLE else View.INVISIBLE

                        // Gender is stored one-based: position 0 is saved as 1, position 2 as 3.
                        val genderChanged = viewModel.healthReport.gender != pos + 1
                        viewModel.healthReport.gender = pos + 1

                        // Every gender change resets pregnancy to the first entry, in the model
                        // and on screen. A stale answer is never kept after switching away from
                        // female; showing the stored gender again keeps the stored answer.
                        if (genderChanged) {
                            viewModel.healthReport.pregnant = 0

                            requireView().findViewById<Spinner>(R.id.pregnantSpinner).setSelection(0)
                        }
                    }
                }

            requireView().findViewById<Spinner>(R.id.pregnantSpinner).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        pos: Int,
                        p3: Long
                    ) {
                        // Pregnancy is stored as the raw spinner position, zero-based, unlike
                        // gender.
                        viewModel.healthReport.pregnant = pos
                    }
                }

            // Answering yes shows the diagnosed question; any other choice hides it, clears both
            // diagnosed buttons and records the unchecked status id.
            requireView().findViewById<RadioGroup>(R.id.checkedForCovidSwitch).setOnCheckedChangeListener { _, id ->

                if (id == R.id.yesCheckedRadioButton) {
                    requireView().findViewById<TextView>(
                        R.id.diagnosedLabelTextView
                    ).visibility = View.VISIBLE

                    requireView().findViewById<RadioGroup>(
                        R.id.diagnosedSwitch
                    ).visibility = View.VISIBLE

                    // A yes after unchecked resets status to 0, meaning no diagnosis chosen yet;
                    // e.g. status 3 becomes 0 until yes or no under diagnosed picks 1 or 2. A
                    // status that is already positive or negative is kept.
                    if (viewModel.healthReport.covidStatus == unchecked) {
                        viewModel.healthReport.covidStatus = 0
                    }
                } else {

                    requireView().findViewById<TextView>(
                        R.id.diagnosedLabelTextView
                    ).visibility = View.GONE

                    requireView().findViewById<RadioGroup>(
                        R.id.diagnosedSwitch
                    ).visibility = View.GONE

                    // The diagnosed buttons are cleared one by one before the status is set, so
                    // the unchecked id written last is the value that remains.
                    requireView().findViewById<RadioButton>(
                        R.id.noDiagnosedRadioButton
                    ).isChecked = false

                    requireView().findViewById<RadioButton>(
                        R.id.yesDiagnosedRadioButton
                    ).isChecked = false

                    viewModel.healthReport.covidStatus = unchecked
                }
            }

            // Any checked id other than the no button, including the -1 a RadioGroup reports when
            // its check is cleared, maps to positive.
            requireView().findViewById<RadioGroup>(R.id.diagnosedSwitch).setOnCheckedChangeListener { _, id ->
                viewModel.healthReport.covidStatus =
                    if (id == R.id.noDiagnosedRadioButton) negative else positive
            }

            // The two symptom panels are exclusive: choosing one shows it, hides the other and
            // clears the checkboxes of the hidden one, whose own listeners then zero the matching
            // model fields.
            requireView().findViewById<RadioGroup>(R.id.anyFluSymptomsSwitch).setOnCheckedChangeListener { _, id ->
                if (id == R.id.yesFluRadioButton) {

                    requireView().findViewById<ConstraintLayout>(R.id.fluConstraintLayout).visibility =
                        View.VISIBLE

                    requireView().findViewById<ConstraintLayout>(R.id.noFluConstraintLayout).visibility =
                        View.GONE

                    viewModel.healthReport.hasFluSymptoms = 1

                    uncheckNoFluSymptomsCheckboxes()
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.fluConstraintLayout).visibility =
                        View.GONE

                    requireView().findViewById<ConstraintLayout>(R.id.noFluConstraintLayout).visibility =
                        View.VISIBLE

                    viewModel.healthReport.hasFluSymptoms = 0

                    uncheckFluSymptomsCheckboxes()
                }
            }

            requireView().findViewById<EditText>(R.id.ageEditText).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Empty or non-numeric text stores 0; e.g. "" or "4a" gives 0 and "42" gives
                    // 42.
                    viewModel.healthReport.age = p0?.toString()?.toIntOrNull() ?: 0
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })

            // Returning false leaves the IME action to the default handling after focus is
            // cleared.
            requireView().findViewById<EditText>(R.id.ageEditText).setOnEditorActionListener { view, _, _ ->
                view.clearFocus()

                return@setOnEditorActionListener false
            }

            requireView().findViewById<EditText>(R.id.otherFluEditText).addTextChangedListener(
                object :
                    TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Stored after every edit; when the box is unchecked the text is set to
                        // null, which shows as empty and so stores an empty string.
                        viewModel.healthReport.otherFluSymptoms = p0.toString()
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                })

            requireView().findViewById<EditText>(R.id.otherProblemsEditText).addTextChangedListener(
                object :
                    TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        viewModel.healthReport.otherMedicalProblems = p0.toString()
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                })
        }
    }

    /**
     * Each symptom and condition checkbox stores 1 when checked and 0 when unchecked; the two
     * free-text boxes only show or clear their text fields.
     */
    private fun setupCheckboxes() {
        requireView().findViewById<CheckBox>(R.id.coughCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.cough = if (isSelected) 1 else 0
        }

        requireView().findViewById<CheckBox>(R.id.feverCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.fever = if (isSelected) 1 else 0
        }

        requireView().findViewById<CheckBox>(R.id.runnyNoseCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.runnyNose = if (isSelected) 1 else 0
        }

        requireView().findViewById<CheckBox>(R.id.soreThroatCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.soreThroat = if (isSelected) 1 else 0
        }

        requireView().findViewById<CheckBox>(R.id.difficultyBreathingCheckBox)
            .setOnCheckedChangeListener { _, isSelected ->
                viewModel.healthReport.difficultyBreathing = if (isSelected) 1 else 0
            }
        requireView().findViewById<CheckBox>(R.id.tirednessCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.tiredness = if (isSelected) 1 else 0
        }
        requireView().findViewById<CheckBox>(R.id.achesCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.achesPains = if (isSelected) 1 else 0
        }
        requireView().findViewById<CheckBox>(R.id.diarrheaCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.diarrhea = if (isSelected) 1 else 0
        }
        requireView().findViewById<CheckBox>(R.id.otherFluSymptomsCheckBox)
            .setOnCheckedChangeListener { _, isSelected ->
                requireView().findViewById<EditText>(R.id.otherFluEditText).visibility =
                    if (isSelected) View.VISIBLE else View.GONE

                // Clearing the field fires its watcher, which also clears otherFluSymptoms in the
                // model.
                if (!isSelected)
                    requireView().findViewById<EditText>(R.id.otherFluEditText).setText(null)
            }
        // No symptoms ever and fully recovered exclude each other: checking one unchecks the
        // other, whose listener then writes 0 for it.
        requireView().findViewById<CheckBox>(R.id.noSymptomsEverCheckBox)
            .setOnCheckedChangeListener { _, isSelected ->

                viewModel.healthReport.noSymptomsEver = if (isSelected) 1 else 0

                if (isSelected)
                    requireView().findViewById<CheckBox>(R.id.recoveredFullyCheckBox).isChecked = false
            }
        requireView().findViewById<CheckBox>(R.id.recoveredFullyCheckBox)
            .setOnCheckedChangeListener { _, isSelected ->

                viewModel.healthReport.recovered = if (isSelected) 1 else 0

                if (isSelected)
                    requireView().findViewById<CheckBox>(R.id.noSymptomsEverCheckBox).isChecked = false
            }
        requireView().findViewById<CheckBox>(
            R.id.highBloodPressureCheckBox
        ).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.highBloodPressure = if (isSelected) 1 else 0
        }
        requireView().findViewById<CheckBox>(R.id.heartProblemsCheckBox)
            .setOnCheckedChangeListener { _, isSelected ->
                viewModel.healthReport.heartProblems = if (isSelected) 1 else 0
            }
        requireView().findViewById<CheckBox>(R.id.diabetesCheckBox).setOnCheckedChangeListener { _, isSelected ->
            viewModel.healthReport.diabetes = if (isSelected) 1 else 0
        }
        // Same pattern as the other flu symptoms box: unchecking hides and clears the field, and
        // the watcher clears otherMedicalProblems.
        requireView().findViewById<CheckBox>(R.id.otherMedicalProblemsCheckBox)
            .setOnCheckedChangeListener { _, isSelected ->
                requireView().findViewById<EditText>(R.id.otherProblemsEditText).visibility =
                    if (isSelected) View.VISIBLE else View.GONE

                if (!isSelected)
                    requireView().findViewById<EditText>(R.id.otherProblemsEditText).setText(null)
            }
    }

    /**
     * The adapter shows each item's toString; the generic type lets any array be used, here only
     * the gender strings.
     */
    private fun <T> setupSpinner(spinner: Spinner, array: Array<T>) {

        val spinnerArrayAdapter = ArrayAdapter<T>(
            requireContext(), android.R.layout.simple_spinner_item, array
        )

        spinnerArrayAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        spinner.adapter = spinnerArrayAdapter
    }

    /**
     * Writes the model into the widgets. The setters fire the listeners above, which write
     * matching values back and may clear other fields, so the order below matters.
     */
    private fun loadHealthReport() {
        val report = viewModel.healthReport

        // Same lookup and fallbacks as in setupSpinners, computed again on each load.
        val unchecked = covidStatuses?.find {
            it.value.lowercase(Locale.ROOT) == "unchecked"
        }?.id ?: 3

        val positive = covidStatuses?.find {
            it.value.lowercase(Locale.ROOT) == "positive"
        }?.id ?: 1

        val negative = covidStatuses?.find {
            it.value.lowercase(Locale.ROOT) == "negative"
        }?.id ?: 2


        // Every status other than the unchecked id, including 0, selects yes under tested; its
        // listener then shows the diagnosed question.
        if (report.covidStatus == unchecked) {
            requireView().findViewById<RadioButton>(R.id.noCheckedRadioButton).isChecked = true
        } else {
            requireView().findViewById<RadioButton>(R.id.yesCheckedRadioButton).isChecked = true
        }

        // A status of 0 matches neither branch, so neither diagnosed button is checked.
        if (report.covidStatus == positive) {
            requireView().findViewById<RadioButton>(R.id.yesDiagnosedRadioButton).isChecked = true
        } else if (report.covidStatus == negative) {
            requireView().findViewById<RadioButton>(R.id.noDiagnosedRadioButton).isChecked = true
        }

        // The flu radio is set before any symptom checkbox, so the clearing done by its listener
        // happens first and the stored checkbox values written after it are kept.
        if (report.hasFluSymptoms == 1) {
            requireView().findViewById<RadioButton>(R.id.yesFluRadioButton).isChecked = true

            requireView().findViewById<ConstraintLayout>(R.id.fluConstraintLayout).visibility =
                View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.noFluConstraintLayout).visibility =
                View.GONE
        } else {
            requireView().findViewById<RadioButton>(R.id.noFluRadioButton).isChecked = true

            requireView().findViewById<ConstraintLayout>(R.id.fluConstraintLayout).visibility =
                View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.noFluConstraintLayout).visibility =
                View.VISIBLE
        }

        // An age of 0 is shown as the text "0", not as an empty field.
        requireView().findViewById<EditText>(R.id.ageEditText).setText(report.age.toString())

        // Converts the one-based gender back to a position; 0 or below maps to position 0, e.g.
        // gender 0 and gender 1 both select the first entry.
        requireView().findViewById<Spinner>(R.id.genderSpinner).setSelection(
            (report.gender - 1).coerceAtLeast(0)
        )

        // Selecting a position fires the gender listener; it resets pregnancy only when the
        // position differs from the stored gender, so the stored answer set here is not lost.
        requireView().findViewById<Spinner>(R.id.pregnantSpinner).setSelection(report.pregnant)

        requireView().findViewById<CheckBox>(R.id.coughCheckBox).isChecked =
            report.cough == 1

        requireView().findViewById<CheckBox>(R.id.feverCheckBox).isChecked =
            report.fever == 1

        requireView().findViewById<CheckBox>(R.id.runnyNoseCheckBox).isChecked =
            report.runnyNose == 1

        requireView().findViewById<CheckBox>(R.id.soreThroatCheckBox).isChecked =
            report.soreThroat == 1

        requireView().findViewById<CheckBox>(R.id.difficultyBreathingCheckBox).isChecked =
            report.difficultyBreathing == 1

        requireView().findViewById<CheckBox>(R.id.tirednessCheckBox).isChecked =
            report.tiredness == 1

        requireView().findViewById<CheckBox>(R.id.achesCheckBox).isChecked =
            report.achesPains == 1

        requireView().findViewById<CheckBox>(R.id.diarrheaCheckBox).isChecked =
            report.diarrhea == 1

        requireView().findViewById<CheckBox>(R.id.recoveredFullyCheckBox).isChecked =
            report.recovered == 1

        requireView().findViewById<CheckBox>(R.id.noSymptomsEverCheckBox).isChecked =
            report.noSymptomsEver == 1

        // The box is checked before the text is set, so the field is already visible when filled.
        requireView().findViewById<CheckBox>(R.id.otherFluSymptomsCheckBox).isChecked =
            !report.otherFluSymptoms.isNullOrEmpty()

        requireView().findViewById<EditText>(R.id.otherFluEditText).setText(report.otherFluSymptoms)

        requireView().findViewById<CheckBox>(R.id.highBloodPressureCheckBox).isChecked =
            report.highBloodPressure == 1

        requireView().findViewById<CheckBox>(R.id.heartProblemsCheckBox).isChecked =
            report.heartProblems == 1

        requireView().findViewById<CheckBox>(R.id.diabetesCheckBox).isChecked =
            report.diabetes == 1

        requireView().findViewById<CheckBox>(R.id.otherMedicalProblemsCheckBox).isChecked =
            !report.otherMedicalProblems.isNullOrEmpty()

        requireView().findViewById<EditText>(R.id.otherProblemsEditText)
            .setText(report.otherMedicalProblems)
    }

    /**
     * Resets every flu symptom box and the other-symptoms text; through their listeners the model
     * fields become 0 or empty.
     */
    private fun uncheckFluSymptomsCheckboxes() {
        requireView().findViewById<CheckBox>(R.id.coughCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.feverCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.runnyNoseCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.soreThroatCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.difficultyBreathingCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.tirednessCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.achesCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.diarrheaCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.otherFluSymptomsCheckBox).isChecked = false

        requireView().findViewById<EditText>(R.id.otherFluEditText).setText(null)
    }

    /**
     * Only these two boxes store model fields in the no-symptoms panel; unchecking them writes 0
     * for both.
     */
    private fun uncheckNoFluSymptomsCheckboxes() {
        requireView().findViewById<CheckBox>(R.id.noSymptomsEverCheckBox).isChecked = false

        requireView().findViewById<CheckBox>(R.id.recoveredFullyCheckBox).isChecked = false
    }


    /**
     * Shown only while the flag reads true, which is also its default, so it appears on the first
     * visit only.
     */
    private fun showDisclaimer() {
        val notFirstTimeRunning = !SharedPrefUtils.getInstance(requireContext())
            .getBoolean("show_health_report_disclaimer", true)

        if (notFirstTimeRunning)
            return

        val alertDialog =
            AlertDialog.Builder(requireContext()).setTitle(R.string.disclaimer)
                .setMessage(R.string.disclaimer_health_report)
                .setPositiveButton(R.string.ok, null).create()

        // Touches outside the dialog do not dismiss it; the OK button does.
        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.show()

        // The flag is cleared right after showing, not on OK, so the disclaimer is not shown again
        // even if the view is recreated before it is dismissed.
        SharedPrefUtils.getInstance(requireContext())
            .putBoolean("show_health_report_disclaimer", false)
    }

    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.updateHealthButton -> {
                // Sends whatever the listeners have written into healthReport; no validation
                // happens in this fragment.
                viewModel.sendHealthReport()
            }

            R.id.searchLocationTextView -> {
                val isGpsEnabled = NetworkUtils.isGPSEnabled(requireContext())

                // Passes the current GPS state and true to the location picker; the chosen
                // location comes back through the shared LocationViewModel observed in
                // setObservers.
                val action =
                    HealthReportFragmentDirections.openSelectLocation(isGpsEnabled, true)

                findNavController().safeNavigate(action)
            }
        }
    }
}
