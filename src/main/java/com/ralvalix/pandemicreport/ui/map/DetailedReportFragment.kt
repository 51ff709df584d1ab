/*
 * Shows the detailed pandemic report screen. On creation it either takes a report passed through
 * the navigation arguments or asks the shared map view model to load global data, then binds that
 * view model into the layout. Both view models are scoped to the activity, so a location picked on
 * the selection screen reaches this fragment through LocationViewModel and triggers a new report
 * load. Observers follow the view lifecycle and the legend texts get colored spans. When the view
 * is destroyed after a location change, the map is told to center on the loaded report.
 */
package com.ralvalix.pandemicreport.ui.map

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.utils.NetworkUtils
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.core.utils.safeNavigate
import com.ralvalix.pandemicreport.databinding.FragmentDetailedReportBinding
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.selectlocation.LocationViewModel
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_detailed_report.*
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class DetailedReportFragment : DaggerFragment(), View.OnClickListener {

    /**
     * Lazy so the preferences are read only once the fragment has a context. A stored value of 0
     * selects the alternative wording, and a missing key defaults to 1, which keeps the regular
     * wording.
     */
    private val disabledReferences: Boolean by lazy {
        SharedPrefUtils.getInstance(requireContext()).getInt("references_enabled", 1) == 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Both view models come from the activity's store, so state set here is shared with other
     * fragments of the same activity that use this factory.
     */
    private val locationViewModel: LocationViewModel by activityViewModels { viewModelFactory }
    private val mapViewModel: MapViewModel by activityViewModels { viewModelFactory }

    private val args: DetailedReportFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A passed report is shown directly without any loading; the global data is fetched only
        // when no report was passed.
        if (args.selectedReport != null) {
            mapViewModel.detailedReport.value = args.selectedReport
        } else {
            mapViewModel.loadGlobalData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentDetailedReportBinding>(inflater, R.layout.fragment_detailed_report, container, false)

        binding.viewModel = mapViewModel
        // Needed so LiveData expressions in the layout update on their own while this fragment is
        // alive.
        binding.lifecycleOwner = this

        binding.confirmedNoCovidText = if (disabledReferences) getString(R.string.confirmed_negative) else getString(R.string.confirmed_without_covid19)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before the click listener. The safe call skips the listener if
        // the search view is absent from the layout.
        setObservers()
        setupViews()
        searchLocationTextView?.setOnClickListener(this)
    }

    private fun setupViews() {

        val covidCases = if (disabledReferences) getString(R.string.confirmed_positive) else getString(R.string.covid_confirmed_cases)

        val redOnMap = getString(R.string.red_on_map)
        val redColor = ContextCompat.getColor(requireContext(), R.color.red)

        val contentText = String.format(covidCases, redOnMap)
        val coloredText = SpannableString(contentText)

        // The span covers exactly the inserted phrase: if the phrase lands at index 20 and is 10
        // characters long, characters 20 through 29 are colored.
        val startIndexRed = contentText.indexOf(redOnMap)
        coloredText.setSpan(
            ForegroundColorSpan(redColor), startIndexRed, startIndexRed + redOnMap.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        confirmedCaseTextView.setText(coloredText, TextView.BufferType.SPANNABLE)


        val fluCases = getString(R.string.flu_symptoms_cases)
        val blueOnMap = getString(R.string.blue_on_map)
        val blueColor = ContextCompat.getColor(requireContext(), R.color.blue)

        val fluAndBlueText = String.format(fluCases, blueOnMap)
        val fluAndBlueSpannable = SpannableString(fluAndBlueText)

        // Same coloring as above, applied to the flu legend with the blue phrase.
        val startIndexBlue = fluAndBlueText.indexOf(blueOnMap)
        fluAndBlueSpannable.setSpan(
            ForegroundColorSpan(blueColor), startIndexBlue, startIndexBlue + blueOnMap.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        casesFluTextView.setText(fluAndBlueSpannable, TextView.BufferType.SPANNABLE)
    }

    private fun setObservers() {

        // Tied to the view lifecycle, so these observers stop when the view is destroyed and are
        // added again on the next onViewCreated.
        locationViewModel.selectedLocation.observe(viewLifecycleOwner, Observer { selectedLocation ->
            if (selectedLocation != null) {
                /*
                we are looking for a location based on the selected position
                */
                mapViewModel.loadDetailedReportFor(selectedLocation.toLocationEntity())
                // Remembered so onDestroyView knows the report came from a location picked here,
                // not from the initial arguments or the global data.
                changedLocation = true
            } else {
                /*
                we just trigger toolbarReport since there is no modified value
                */
                mapViewModel.toolbarReport.value = mapViewModel.toolbarReport.value
            }
        })

        mapViewModel.detailedReport.observe(viewLifecycleOwner, Observer { entityReport: EntityReport ->
            val dateFormat = SimpleDateFormat("MMMM dd yyyy, HH:mm", Locale.getDefault())
            val lastUpdatedText = String.format(getString(R.string.last_updated), dateFormat.format(entityReport.lastModified))
            lastUpdatedDataTextView.text = lastUpdatedText
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapViewModel.detailedReport.value?.let {
            // The map is recentered only after a location was selected here. When no report has
            // been loaded, nothing happens.
            if (changedLocation) {
                mapViewModel.centerMapOnEntity.value = it
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchLocationTextView -> {
                val navController = findNavController()
                // The current GPS state is passed as the first navigation argument, alongside a
                // fixed true for the second.
                NetworkUtils.isGPSEnabled(requireContext()).let {
                    val action = DetailedReportFragmentDirections.openSelectLocation(it, true)
                    navController.safeNavigate(action)
                }
            }
        }
    }

    /**
     * Starts false and is set to true only by the location observer; it is never reset within this
     * fragment instance.
     */
    private var changedLocation: Boolean = false

}
