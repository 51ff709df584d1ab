/*
 * Lets the user pick a location from a searchable list and writes the choice into a
 * LocationViewModel scoped to the activity, so the screen that opened this one can read it. The
 * view model's locations LiveData feeds the adapter. Typing, the keyboard's search action and the
 * clear button all drive the view model's search. A tap stores the selection and pops the back
 * stack. If the fragment is destroyed without a tap, the shared selection is cleared.
 */
package com.ralvalix.pandemicreport.ui.selectlocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.utils.UIUtils
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.views.FirstDividerItemDecorator

import dagger.android.support.DaggerFragment

import kotlinx.android.synthetic.main.fragment_select_location.*

import javax.inject.Inject

class SelectLocationFragment : DaggerFragment(),
    LocationClickListener, View.OnClickListener {

    /**
     * Set in onLocationSelected and read in onDestroy, to tell a real pick apart from leaving with
     * back.
     */
    private var locationSelected = false

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val locationAdapter = SelectLocationAdapter(locationClickListener = this)
    private val args: SelectLocationFragmentArgs by navArgs()
    /**
     * Shared with the activity, so the selection outlives this fragment. The factory is injected
     * by DaggerFragment, so this must not be read before the fragment is attached.
     */
    private val viewModel: LocationViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setObservers()
        viewModel.loadLocations(args.showStates)
        locationRecyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = locationAdapter
            if (args.showYourLocation) {
                // Added only when the extra first row is present.
                addItemDecoration(FirstDividerItemDecorator(context, RecyclerView.VERTICAL))
            }
        }
        searchEditText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Queries shorter than two characters are only searched on explicit submit
                if (searchEditText.text.toString().length < 2) {
                    viewModel.search(searchEditText.text.toString())
                }
                searchEditText?.clearFocus()
                UIUtils.hideSoftKeyboard(v)
            }
            // Returning false lets the editor's default action handling run as well.
            false
        }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    toggleSearchUpdates(searchEditText?.isFocused ?: false, s.isNotEmpty())
                    // Typing searches only from two characters on; for example, "a" does nothing
                    // and "ab" searches.
                    if (s.length >= 2) {
                        viewModel.search(searchEditText.text.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        searchEditText?.setOnFocusChangeListener { _, hasFocus ->
            toggleSearchUpdates(hasFocus, (searchEditText?.text ?: "").isNotEmpty())
        }
        searchImageView?.setOnClickListener(this)
    }

    /**
     * The icon works as a clear button only while the field has focus and holds text. Otherwise it
     * shows the search icon and ignores clicks.
     */
    private fun toggleSearchUpdates(hasFocus: Boolean, withText: Boolean) {
        if (hasFocus && withText) {
            searchImageView?.setImageResource(R.drawable.ic_close_white_24dp)
            searchImageView?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
            searchImageView?.isEnabled = true
        } else {
            searchImageView?.setImageResource(R.drawable.ic_search_black_24dp)
            searchImageView?.isEnabled = false
        }
    }

    private fun setObservers() {
        viewModel.locations.observe(viewLifecycleOwner) {
            // Copied so that inserting the extra row does not change the list held by the
            // LiveData.
            val locationsWithYourLocation = ArrayList(it)
            if (args.showYourLocation) {
                // Placeholder row shown as the user's own location
                locationsWithYourLocation.add(0, EntityReport())
            }
            locationAdapter.update(locationsWithYourLocation, args.showYourLocation)
        }
    }

    /**
     * The choice is stored before the list is reset and the screen is popped, so the previous
     * screen finds it in the shared view model.
     */
    override fun onLocationSelected(entity: EntityReport) {
        locationSelected = true
        viewModel.updateSelected(entity)
        viewModel.resetLocations()
        findNavController().popBackStack()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchImageView -> {
                // Emptying the text fires afterTextChanged, which switches the icon back. It does
                // not search, since the length is below two.
                searchEditText?.setText("")
            }
        }
    }

    /**
     * Runs on full destruction, not when only the view is torn down, so an unpicked exit leaves
     * selectedLocation null for the caller.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!locationSelected) {
            viewModel.selectedLocation.value = null
        }
    }
}
