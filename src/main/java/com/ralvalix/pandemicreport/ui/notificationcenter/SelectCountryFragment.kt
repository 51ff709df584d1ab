/*
 * Shows a searchable list of locations and hands the picked country back through a view model
 * shared with the hosting activity. The view model's location list feeds the adapter, and a
 * submitted query goes to the view model's search. A tap on a row arrives in onLocationSelected,
 * which stores the country and pops this screen off the back stack.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.selectlocation.LocationClickListener
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SelectCountryFragment : DaggerFragment(), LocationClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built with the fragment as its click listener, so row taps arrive in onLocationSelected.
     */
    private val locationAdapter = SelectLocationAdapter(locationClickListener = this)

    /**
     * Scoped to the activity, so the selected country outlives this fragment after the pop.
     */
    private val viewModel: CountryViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // coming back to this screen does not stack observers.
        setObservers()

        view.findViewById<RecyclerView>(R.id.locationRecyclerView)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = locationAdapter
        }

        view.findViewById<SearchView>(R.id.selectLocationSearchView)?.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Returning false leaves typing to the default SearchView handling, so the
                    // list only filters on submit.
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let { viewModel.search(it) }
                    // Inside the listener object, this is the listener, so the SearchView is found
                    // again through the fragment's view to clear its focus.
                    this@SelectCountryFragment.view
                        ?.findViewById<SearchView>(R.id.selectLocationSearchView)
                        ?.clearFocus()
                    return false
                }
            })
        }
    }

    private fun setObservers() {
        viewModel.locations.observe(viewLifecycleOwner) {
            locationAdapter.update(it)
        }
    }

    override fun onLocationSelected(entity: EntityReport) {
        viewModel.selectedCountry.value = entity as Country
        findNavController().popBackStack()
    }
}
