/*
 * Shows a map on which countries are drawn as filled polygons whose visibility, colour and
 * highlight follow the LiveData of an activity-scoped map view model. onViewCreated asks for the
 * map asynchronously, and onMapReady configures it, resets the polygon cache and the saved visible
 * ids, attaches every observer and only then starts location. After each camera stop, updateMap
 * sends the visible bounds and zoom to the view model, and the observers apply what it publishes.
 * The polygons map, highlightedCountry and googleMap are shared by the observers, the click
 * handlers and the drawing helpers. The search view filters the view model's locations and passes
 * the chosen one to goToLocation.
 */
package com.ralvalix.pandemicreport.ui.map

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.BaseColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.NewsAlert
import com.ralvalix.pandemicreport.core.model.SnackBarStatus
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.utils.Constants
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.core.utils.UIUtils
import com.ralvalix.pandemicreport.core.utils.disable
import com.ralvalix.pandemicreport.core.utils.enable
import com.ralvalix.pandemicreport.core.utils.safeNavigate
import com.ralvalix.pandemicreport.databinding.FragmentMapBinding
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.main.MainViewModel
import com.ralvalix.pandemicreport.ui.views.DialogUtils
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The map listeners take effect once onMapReady registers them on the map. One
 * View.OnClickListener serves every button, and onClick tells them apart by view id.
 */
class MapFragment : DaggerFragment(), OnMapReadyCallback, GoogleMap.OnCircleClickListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnPolygonClickListener, View.OnClickListener {

    /**
     * Stays null until onMapReady runs, and every use goes through a safe call, so map work
     * requested earlier does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The country whose polygons use the selected fill colour. drawPolygon and the refreshPolygons
     * observer read it, so a redraw or recolour keeps the highlight.
     */
    private var highlightedCountry: Country? = null
    /**
     * Kept so a later visible status can update the bar already on screen instead of stacking a
     * new one.
     */
    private var snackBar: Snackbar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Every Polygon added to the current map, keyed by country id. One country can hold several
     * shapes, so each id maps to a list. An id has an entry only if drawPolygon added a shape for
     * it since the last clear.
     */
    private var polygons = HashMap<Int, MutableList<Polygon>>()

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view.
     * That is why onMapReady resets visibleCountriesIds.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val mapViewModel: MapViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentMapBinding>(inflater, R.layout.fragment_map, container, false)
        binding.viewModel = mapViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The safe cast means that without a map child fragment onMapReady never runs, so no
        // observers are attached and no location is requested.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        view.findViewById<ConstraintLayout>(R.id.alertConstraintLayout)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.closeImageView)?.setOnClickListener(this)

        view.findViewById<ImageView>(R.id.detailedReportImageView)?.setOnClickListener(this)
        view.findViewById<View>(R.id.activeCasesLayout)?.setOnClickListener(this)
        view.findViewById<View>(R.id.fluSymptomsLayout)?.setOnClickListener(this)
        view.findViewById<FloatingActionButton>(R.id.goToMyLocationFab)?.setOnClickListener(this)
        // The flag defaults to true and is written false straight after the tutorial opens, so the
        // tutorial appears only on the first run with empty preferences.
        val isFirstTime = SharedPrefUtils.getInstance(requireContext())
            .getBoolean("first_time_open_app", true)
        if (isFirstTime) {
            showTutorial(1)
            SharedPrefUtils.getInstance(requireContext())
                .putBoolean("first_time_open_app", false)
        }
        // Unlike the lookups above, this one has no safe call, so the layout must contain
        // legendImageView.
        view.findViewById<ImageView>(R.id.legendImageView).setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))

        googleMap.setOnPolygonClickListener(this)
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnMapClickListener(this)

        googleMap.setOnCameraMoveStartedListener(this)

        googleMap.uiSettings.isCompassEnabled = false

        googleMap.uiSettings.isMyLocationButtonEnabled = false

        // The camera is held at zoom 12 or less, so the zoom of 21 asked for in onClick ends at
        // this limit.
        googleMap.setMaxZoomPreference(12F)
        googleMap.uiSettings.isRotateGesturesEnabled = false
        this.googleMap = googleMap
        // A map made for a new view holds none of the polygons drawn on an earlier one, so every
        // visible country is drawn again and counted as newly visible. The observers start with
        // this map, so what they were handed while the view was away reaches it.
        polygons.clear()
        mapViewModel.visibleCountriesIds = null
        setObservers()

        // Observers are attached first, so the first location update already has the
        // userLocationLiveData observer listening.
        requestLocationUpdates()
    }

    private fun setObservers() {
        mapViewModel.userLocationLiveData.observe(viewLifecycleOwner) {
            // Enables the my-location layer only once, and only when both location permissions are
            // held. Later updates find it already on and skip.
            if (googleMap?.isMyLocationEnabled == false && havePermissions(requireContext())) {
                googleMap?.isMyLocationEnabled = true
            }
        }

        // Picks a zoom by entity type: a country goes to 5, a state to its showFromZoom, a city to
        // 9. For example, a State with showFromZoom 7 seen at zoom 5 moves to 7. Any other entity
        // keeps the current zoom, and so does the 1f fallback when the map is missing.
        mapViewModel.centerMapOnEntity.observe(viewLifecycleOwner, { location ->
            val cZoom = googleMap?.cameraPosition?.zoom ?: 1f
            val locationZoom = location.showFromZoom.toFloat()
            val newZoomValue = if (location is Country && cZoom != 5f) {
                5f
            } else if (location is State && cZoom != locationZoom) {
                locationZoom
            } else if (location is City && cZoom != 9f) {
                9f
            } else cZoom

            val latLng = LatLng(location.lat, location.lon)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, newZoomValue))

            // A country becomes the highlighted one. Any other entity clears the highlight, so no
            // polygon stays marked after moving to a state or city.
            if (location is Country) {
                selectCountry(location)
            } else {
                deselectCountry()
            }

            // Requests areas for the new bounds right away instead of waiting for the camera
            // callbacks.
            updateMap()
        })

        // Compares the new country ids with the last saved list. For example, old [1, 2, 3] and
        // new [2, 3, 4] give added [4] and removed [1]. When nothing is saved, as after
        // onMapReady, every country counts as added and none as removed.
        mapViewModel.countries.observe(viewLifecycleOwner, { countries ->
            val added: List<Int>
            val removed: List<Int>
            val newVisibleCountries = countries.map { it.id }
            val oldVisibleCountries = mapViewModel.visibleCountriesIds
            if (oldVisibleCountries != null) {
                added = newVisibleCountries.minus(oldVisibleCountries)
                removed = oldVisibleCountries.minus(newVisibleCountries)
            } else {
                added = countries.map { it.id }
                removed = emptyList()
            }
            // Saved before toggling so the next emission diffs against this list. The value lives
            // in the activity-scoped view model, so onMapReady clears it for a new view's map.
            mapViewModel.visibleCountriesIds = newVisibleCountries
            // Hides the removed countries first, then shows the added ones, drawing those that
            // this map doesn't hold yet. An id present in both lists can't happen because the two
            // lists are set differences.
            togglePolygonsVisibility(removed, false)
            // drawPolygon leaves shapes hidden by default, so newly drawn countries appear only
            // through the toggle on the next line. An added id with no shape in simplerPolygonsMap
            // gets no entry, and the toggle skips it.
            countries.filter { it.id in added && !polygons.containsKey(it.id) }.forEach { drawPolygon(it) }
            togglePolygonsVisibility(added, true)
        })
        mapViewModel.drawAllCountries.observe(viewLifecycleOwner, { })
        // Recolours the countries the view model reports as changed. The selected colour is used
        // only for the highlighted id.
        mapViewModel.refreshPolygons.observe(viewLifecycleOwner, { updatedPolygonsEntities ->
            updatedPolygonsEntities ?: return@observe

            for (entity in updatedPolygonsEntities) {
                val isSelected = highlightedCountry != null && highlightedCountry?.id == entity.id
                val color = ContextCompat.getColor(requireContext(), entity.colorResource(isSelected))
                val entityPolygons = polygons[entity.id]
                if (entityPolygons != null) {
                    //If entity already exists, change its color
                    for (entityPolygon in entityPolygons) {
                        entityPolygon.fillColor = color
                        // The tag is replaced with the new entity, so onPolygonClick hands the
                        // latest data to the view model.
                        entityPolygon.tag = entity
                    }
                } else {
                    //If entity isn't drawn, draw it
                    drawPolygon(entity)
                }
            }
        })

        // Animates for 200 ms to the entity while keeping the current zoom. onPolygonClick sets
        // this value directly.
        mapViewModel.centerMapKeepingZoom.observe(viewLifecycleOwner, { entityToCenter ->

            val zoomLevel = googleMap?.cameraPosition?.zoom ?: 1f
            val latLng = LatLng(entityToCenter.lat, entityToCenter.lon)
            val update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
            googleMap?.animateCamera(update, 200, null)
        })

        // The detailed report button is disabled when there is no report, when its type is 0, or
        // when it is a type 1 Country whose isCountry() is false. Otherwise it is enabled.
        mapViewModel.selectedReport.observe(viewLifecycleOwner, { selectedReport ->
            if (selectedReport == null || selectedReport.type == 0 || (selectedReport.type == 1 && selectedReport is Country && !selectedReport.isCountry())) {
                // The change is posted to the button's queue and the view is looked up again
                // through view, so nothing happens if the view is gone by then.
                requireView().findViewById<ImageView>(R.id.detailedReportImageView)?.post {
                    view?.findViewById<ImageView>(R.id.detailedReportImageView)?.disable()
                }
            } else {
                requireView().findViewById<ImageView>(R.id.detailedReportImageView)?.post {
                    view?.findViewById<ImageView>(R.id.detailedReportImageView)?.enable()
                }
            }
        })

        // Each new locations list rebuilds the adapter and all search listeners, so the indexes
        // stored in suggestion rows always point into the current list.
        mapViewModel.locations.observe(viewLifecycleOwner, {
            setupSearchView()
        })

        mapViewModel.errorAlertMessage.observe(viewLifecycleOwner, { errorMessageAlert ->
            DialogUtils.createErrorAlertDialog(requireContext(), errorMessageAlert.message, null)
        })

        mapViewModel.progressBarStatus.observe(viewLifecycleOwner, { isVisible ->
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        })

        // A visible status reuses a bar already shown and changes only its action text. Otherwise
        // it creates an indefinite bar, which stays until a hidden status dismisses it.
        mapViewModel.snackBarStatus.observe(viewLifecycleOwner, { snackBarStatus ->
            if (snackBarStatus.isVisible) {
                if (snackBar?.isShown == true) {
                    setupSnackBarProgress(snackBarStatus)
                } else {
                    snackBar = Snackbar.make(
                        requireView().findViewById<CoordinatorLayout>(R.id.mapCoordinatorLayout),
                        snackBarStatus.message,
                        Snackbar.LENGTH_INDEFINITE
                    )
                    setupSnackBarProgress(snackBarStatus)
                    snackBar?.show()
                }
            } else {
                snackBar?.dismiss()
            }
        })

        // Alerts come from the activity-wide main view model, so this banner shows whatever that
        // model publishes.
        mainViewModel.displayAlert.observe(viewLifecycleOwner, {
            showAlert(it)
        })
    }

    /**
     * An empty action string changes nothing. Otherwise it reaches into the Material snackbar
     * layout: the first child is taken as SnackbarContentLayout, and its snackbar_action TextView
     * is shown with white text and no background. No click listener is attached here.
     */
    private fun setupSnackBarProgress(snackBarStatus: SnackBarStatus) {
        if (snackBarStatus.action.isNotEmpty()) {
            val snackBarLayout = snackBar?.view as Snackbar.SnackbarLayout
            val snackBarView = snackBarLayout.getChildAt(0) as SnackbarContentLayout
            val action = snackBarView.findViewById<TextView>(R.id.snackbar_action)
            action.visibility = View.VISIBLE
            action.background = null
            action.text = snackBarStatus.action
            action.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }


    /**
     * Resets the query first, then builds an adapter that starts with no cursor. If locations has
     * no value yet, it returns before attaching anything. The list read here is captured by both
     * listeners below.
     */
    private fun setupSearchView() {
        clearSearchViewFocus()
        val from = arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2)
        val to = intArrayOf(R.id.suggestionTextView, R.id.suggestionDetailsTextView)
        val cursorAdapter = SimpleCursorAdapter(
            requireContext(), R.layout.searchview_item, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        val searchViewSuggestions = mapViewModel.locations.value ?: return
        requireView().findViewById<SearchView>(R.id.locSearchView).suggestionsAdapter = cursorAdapter
        requireView().findViewById<SearchView>(R.id.locSearchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false lets SearchView carry on with its own submit handling once the
            // keyboard is hidden.
            override fun onQueryTextSubmit(query: String?): Boolean {
                UIUtils.hideSoftKeyboard(requireView().findViewById<SearchView>(R.id.locSearchView))
                return false
            }

            // Keeps each location whose title or subtitle contains the text, ignoring case. An
            // empty string matches every location, and null gives an empty cursor. The _ID column
            // holds the index into the captured list, not a database id.
            override fun onQueryTextChange(newText: String?): Boolean {
                val cursor = MatrixCursor(
                    arrayOf(
                        BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
                        SearchManager.SUGGEST_COLUMN_TEXT_2
                    )
                )

                newText?.let { queryNotNull ->
                    searchViewSuggestions.forEachIndexed { index, suggestion ->
                        if (suggestion.title.contains(queryNotNull, true) ||
                            suggestion.subtitle.contains(queryNotNull, true)
                        ) {
                            cursor.addRow(arrayOf(index, suggestion.title, suggestion.subtitle))
                        }
                    }
                }
                // changeCursor swaps in the new rows and closes the previous cursor.
                cursorAdapter.changeCursor(cursor)
                return true
            }
        })

        requireView().findViewById<SearchView>(R.id.locSearchView).setOnSuggestionListener(object :
            SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                // Returning false leaves selection by keyboard or focus to the default SearchView
                // behaviour.
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                UIUtils.hideSoftKeyboard(requireView().findViewById<SearchView>(R.id.locSearchView))
                // Converts a row position back to a list index through the _ID column. For
                // example, with locations [A, B, C] and a query matching B and C, the rows hold
                // _ID 1 and 2, so clicking position 1 reads 2 and opens C.
                val cursor = requireView().findViewById<SearchView>(R.id.locSearchView).suggestionsAdapter.getItem(position) as Cursor
                val index = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID))
                clearSearchViewFocus()

                val entity = searchViewSuggestions[index]
                mapViewModel.goToLocation(entity)
                return true
            }
        })

        // search_src_text is SearchView's internal text field. Its drop-down anchor is watched so
        // the suggestion list keeps the search view's width and a -20 px offset after every layout
        // change.
        val searchAutoComplete = requireView().findViewById<SearchView>(R.id.locSearchView)
            .findViewById<AutoCompleteTextView>(R.id.search_src_text)
        requireView().findViewById<SearchView>(R.id.locSearchView)
            .findViewById<View>(searchAutoComplete.dropDownAnchor)
            .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    searchAutoComplete.dropDownHorizontalOffset = -20
                    searchAutoComplete.dropDownWidth = requireView().findViewById<SearchView>(R.id.locSearchView).width
                }
            })

        // Opening the search widens it to match its parent and switches to the expanded
        // background.
        requireView().findViewById<SearchView>(R.id.locSearchView).setOnSearchClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                requireView().findViewById<SearchView>(R.id.locSearchView).background =
                    ContextCompat.getDrawable(clickedView.context, R.drawable.search_map_location_expanded_shape)
                val view = requireView().findViewById<SearchView>(R.id.locSearchView)
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })

        // Closing shrinks it back to a 40 dp square with the collapsed background. Returning false
        // lets SearchView collapse as usual.
        requireView().findViewById<SearchView>(R.id.locSearchView).setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                val dimensionsPx = UIUtils.dpToPx(requireContext(), 40)
                val layoutParams = requireView().findViewById<SearchView>(R.id.locSearchView).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = dimensionsPx
                layoutParams.height = dimensionsPx
                requireView().findViewById<SearchView>(R.id.locSearchView).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.search_map_location_shape)

                return false
            }
        })
    }

    private fun clearSearchViewFocus() {
        // Passing false clears the text without submitting it, and isIconified = true then
        // collapses the view.
        requireView().findViewById<SearchView>(R.id.locSearchView).setQuery("", false)
        requireView().findViewById<SearchView>(R.id.locSearchView).isIconified = true
    }

    /**
     * Adds one map Polygon for each ring in the country's simplified shape. It does nothing
     * without a map or without a shape for the id. Countries with null activeCases are drawn but
     * not clickable.
     */
    private fun drawPolygon(entity: Country, isVisible: Boolean = false) {
        val map = googleMap ?: return
        val entityPolygon = mapViewModel.simplerPolygonsMap[entity.id] ?: return
        val isClickable = entity.activeCases != null
        val isSelected = highlightedCountry != null && highlightedCountry?.id == entity.id
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.black)
        val fillColor = ContextCompat.getColor(requireContext(), entity.colorResource(isSelected))
        entityPolygon.polygons.forEach { polygon ->
            val polygonOptions = PolygonOptions()
                .addAll(polygon.map { coordinates -> LatLng(coordinates[1].toDouble(), coordinates[0].toDouble()) })
                .clickable(isClickable)
                .strokeColor(strokeColor)
                .fillColor(fillColor)
                .strokeWidth(2f)
                .visible(isVisible)
            val newPolygon = map.addPolygon(polygonOptions)
            newPolygon.tag = entity
            // A country with several rings gets one list, extended by each ring, so hiding or
            // recolouring acts on all of them.
            if (polygons.containsKey(entity.id)) {
                polygons[entity.id]?.add(newPolygon)
            } else {
                polygons[entity.id] = arrayListOf(newPolygon)
            }
        }
    }

    /**
     * Ids with no drawn polygons are skipped, so passing unknown or undrawn ids is harmless.
     */
    private fun togglePolygonsVisibility(entitiesIds: List<Int>, toggleOn: Boolean) {
        entitiesIds.mapNotNull { polygons[it] }.forEach { polygons ->
            polygons.forEach { polygon -> polygon.isVisible = toggleOn }
        }
    }

    /**
     * toggleOn is passed as the selected flag of colorResource, so only the fill colour changes.
     * Visibility and stroke stay as they are.
     */
    private fun toggleCountryPolygons(entity: Country, toggleOn: Boolean) {
        val entityPolygons = polygons[entity.id] ?: return
        val fillColor = ContextCompat.getColor(requireContext(), entity.colorResource(toggleOn))
        entityPolygons.forEach { polygon ->
            polygon.fillColor = fillColor
        }
    }

    /**
     * Removes the old highlight before applying the new one. Passing the country already
     * highlighted turns it off and on again, so it ends highlighted. Passing null leaves nothing
     * highlighted.
     */
    private fun selectCountry(country: Country?) {
        highlightedCountry?.let { toggleCountryPolygons(it, false) }
        country?.let { toggleCountryPolygons(it, true) }
        highlightedCountry = country
    }

    private fun deselectCountry() {
        selectCountry(null)
    }

    /**
     * A tap on the empty map clears the search, drops the highlight and asks the view model for
     * all visible reports.
     */
    override fun onMapClick(latLng: LatLng) {
        clearSearchViewFocus()
        deselectCountry()
        mapViewModel.loadAllVisibleReports()
    }

    /**
     * Shapes tagged with anything other than a Country are ignored, and so are repeat taps on the
     * highlighted country. Setting centerMapKeepingZoom triggers its observer to animate the
     * camera.
     */
    override fun onPolygonClick(polygon: Polygon) {
        val entity = polygon.tag as? Country ?: return
        if (highlightedCountry?.id == entity.id) return
        selectCountry(entity)
        clearSearchViewFocus()

        mapViewModel.centerMapKeepingZoom.value = entity
        mapViewModel.updateSelectedReport(entity)
    }

    override fun onCircleClick(circle: Circle) {
    }

    override fun onCameraMoveStarted(reason: Int) {
        //Intentional empty
    }

    /**
     * Every stop of the camera, from a gesture or a camera move, sends new bounds to the view
     * model.
     */
    override fun onCameraIdle() {
        updateMap()
    }

    private fun updateMap() {
        // Returns without a request until the map and its projection exist.
        val bounds = googleMap?.projection?.visibleRegion?.latLngBounds ?: return
        val zoom = googleMap?.cameraPosition?.zoom ?: 1f
        mapViewModel.getInfectedAreas(bounds, zoom)
    }

    private fun showAlert(alert: NewsAlert) {
        requireView().findViewById<TextView>(R.id.alertTextView).text = alert.title
        requireView().findViewById<ConstraintLayout>(R.id.alertConstraintLayout).visibility = View.VISIBLE

        // A createdAt time of 0 means no date, so the date text keeps whatever it showed before.
        if (alert.createdAt.time != 0L) {
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            requireView().findViewById<TextView>(R.id.alertDateTextView).text = simpleDateFormat.format(alert.createdAt)
        }
    }

    /**
     * Step 1 shows the first overlay, and its close button opens step 2. Any number other than 1
     * fills in and shows the second overlay, whose close button only hides it.
     */
    private fun showTutorial(number: Int) {
        if (number == 1) {
            requireView().findViewById<View>(R.id.tutorialView1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.tutorialView1).findViewById<ImageView>(R.id.tutorialCloseImageView)
                .setOnClickListener {
                    requireView().findViewById<View>(R.id.tutorialView1).visibility = View.GONE
                    showTutorial(2)
                }
        } else {
            requireView().findViewById<View>(R.id.tutorialView2).findViewById<TextView>(R.id.howToTextView).text =
                getString(R.string.how_to_2)
            requireView().findViewById<View>(R.id.tutorialView2).findViewById<TextView>(R.id.tutorialTextView).text =
                getString(R.string.tap_on_circle_view_more_data)

            requireView().findViewById<View>(R.id.tutorialView2).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.tutorialView2).findViewById<ImageView>(R.id.tutorialCloseImageView)
                .setOnClickListener {
                    requireView().findViewById<View>(R.id.tutorialView2).visibility = View.GONE
                }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first result is checked because fine location is the first permission requested.
        if (requestCode == Constants.LOCATION_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The true argument tells CoreLocation that permission is now held, since the user has
            // just granted it.
            CoreLocation.requestLocation(this, true, mapViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location is requested again when the location settings dialog returns RESULT_OK.
        if (requestCode == Constants.REQUEST_LOCATION_SETTINGS && resultCode == Activity.RESULT_OK) {
            CoreLocation.requestLocation(this, true, mapViewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop while paused. onResume starts them again with the current
        // permission state.
        CoreLocation.stopLocationUpdates()
        requireView().findViewById<SearchView>(R.id.locSearchView)?.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        context?.let { CoreLocation.startLocationUpdates(this, mapViewModel, havePermissions(it)) }
    }

    private fun requestLocationUpdates() {
        // With no activity attached, nothing is requested. Without both permissions it asks for
        // them, and the answer arrives in onRequestPermissionsResult.
        val havePermissions = activity?.let { havePermissions(it) } ?: return
        if (!havePermissions) {
            getPermissions()
        } else {
            CoreLocation.requestLocation(this, havePermissions, mapViewModel)
        }
    }

    private fun havePermissions(context: Context): Boolean {
        // Both fine and coarse location must be granted. Either one alone counts as no permission.
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    private fun getPermissions() {
        // Uses LOCATION_PERMISSION as the request code so onRequestPermissionsResult can recognise
        // the answer.
        this.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            Constants.LOCATION_PERMISSION
        )
    }

    private fun showLegend() {
        requireView().findViewById<ConstraintLayout>(R.id.legendInfoConstraintLayout).visibility = View.VISIBLE
    }

    private fun hideLegend() {
        requireView().findViewById<ConstraintLayout>(R.id.legendInfoConstraintLayout).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.legendImageView -> {
                // The legend icon switches the legend panel between shown and hidden.
                if (requireView().findViewById<ConstraintLayout>(R.id.legendInfoConstraintLayout).visibility != View.VISIBLE) {
                    showLegend()
                } else {
                    hideLegend()
                }
            }
            R.id.alertConstraintLayout -> {
                findNavController().safeNavigate(R.id.openNews)
            }
            R.id.closeImageView -> {
                // Hides the alert banner only in the current view. Nothing is stored.
                requireView().findViewById<ConstraintLayout>(R.id.alertConstraintLayout)?.isVisible = false
            }
            R.id.goToMyLocationFab -> {
                // Does nothing until a location has arrived. Otherwise it centres on it, up to the
                // map's zoom limit.
                mapViewModel.userLocationLiveData.value?.let { location ->
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), 21f
                        )
                    )
                }
            }
            R.id.activeCasesLayout -> {
                //Ignore the click if active cases is the only statistic toggled on, so one always stays selected
                val isFluSymptomsToggleOn = requireView().findViewById<View>(R.id.fluSymptomsLayout)
                    .findViewById<View>(R.id.selectedView).visibility == View.VISIBLE
                if ((requireView().findViewById<View>(R.id.activeCasesLayout)
                        .findViewById<View>(R.id.selectedView).visibility == View.VISIBLE) && !isFluSymptomsToggleOn
                ) return
                // Passes the opposite of the current marker state. For example, with both
                // statistics on, a click on active cases sends false.
                mapViewModel.toggleActiveCases(
                    requireView().findViewById<View>(R.id.activeCasesLayout)
                        .findViewById<View>(R.id.selectedView).visibility != View.VISIBLE
                )
            }
            R.id.fluSymptomsLayout -> {
                val isActiveCasesToggleOn = requireView().findViewById<View>(R.id.activeCasesLayout)
                    .findViewById<View>(R.id.selectedView).visibility == View.VISIBLE
                //Ignore the click if flu symptoms is the only statistic toggled on, so one always stays selected
                if ((requireView().findViewById<View>(R.id.fluSymptomsLayout)
                        .findViewById<View>(R.id.selectedView).visibility == View.VISIBLE) && !isActiveCasesToggleOn
                ) return
                mapViewModel.toggleFluSymptoms(
                    requireView().findViewById<View>(R.id.fluSymptomsLayout)
                        .findViewById<View>(R.id.selectedView).visibility != View.VISIBLE
                )
            }

            R.id.detailedReportImageView -> {
                // Without a selected report the click is ignored. Otherwise it opens the detailed
                // report for that entity through safeNavigate.
                val currentEntityReport = mapViewModel.selectedReport.value ?: return
                val action = MapFragmentDirections.openDetailedReport(currentEntityReport)
                findNavController().safeNavigate(action)
            }
        }
    }
}
