/*
 * Shows a scrollable news list with sticky headers, a search field and a load-more-on-scroll
 * trigger, all fed by NewsViewModel. onViewCreated registers the LiveData observers first. It then
 * loads the saved news types into the adapter and wires up the RecyclerView and the search field
 * listeners. Focus and text changes switch the search icon between a disabled search glyph and an
 * enabled clear button. Submitting a search, a new searchLocation value, or reaching the list
 * bottom asks the view model for news, and each newsAlerts emission refreshes the adapter.
 */
package com.ralvalix.pandemicreport.ui.news

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.AlertMessage
import com.ralvalix.pandemicreport.core.model.NewsItem
import com.ralvalix.pandemicreport.core.model.SettingsItem
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.core.utils.UIUtils
import com.ralvalix.pandemicreport.core.utils.themeColor
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.views.DialogUtils
import com.ralvalix.pandemicreport.ui.views.StickyHeaderItemDecoration

import dagger.android.support.DaggerFragment

import kotlinx.android.synthetic.main.fragment_news.*

import javax.inject.Inject

class NewsFragment : DaggerFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected before any use.
     */
    private val newsViewModel by viewModels<NewsViewModel> { viewModelFactory }
    /**
     * A single adapter lives as long as the fragment and is attached to each newly created
     * RecyclerView.
     */
    private val newsAdapter = NewsAdapter()
    /**
     * Lazy, so the same listener object is reused when the view is rebuilt.
     */
    private val scrollListener by lazy {
        setupScrollListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setObservers()

        // Reads a JSON array of SettingsItem from preferences; a missing key gives an empty list.
        val newsTypes = SharedPrefUtils.getInstance(requireContext())
            .getString("news_types_ids", null)?.let{
                // The anonymous TypeToken subclass keeps the generic element type, which a plain
                // class literal would lose.
                val innerType = object: TypeToken<ArrayList<SettingsItem>>(){}.type
               Gson().fromJson<ArrayList<SettingsItem>>(it, innerType)
            }?: arrayListOf<SettingsItem>()
        newsAdapter.newsTypes = newsTypes

        newsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = newsAdapter
            // The decoration is built from the same adapter that fills the list.
            addItemDecoration(StickyHeaderItemDecoration(newsAdapter))
            addOnScrollListener(scrollListener)
        }

        searchEditText?.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Both branches return false, so the editor action is never reported as consumed.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    newsViewModel.searchNews(searchEditText.text.toString())
                    // Clearing focus fires the focus listener below, which resets the icon to the
                    // disabled search state.
                    searchEditText?.clearFocus()
                    UIUtils.hideSoftKeyboard(v)
                    false
                } else {
                    false
                }
            }
        })

        searchEditText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                toggleSearchUpdates(searchEditText?.isFocused?:false, s?.isNotEmpty() == true)
            }
        })

        searchEditText?.setOnFocusChangeListener(object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val notEmpty = searchEditText?.text?.isNotEmpty()?:false
                toggleSearchUpdates(hasFocus, notEmpty)
            }
        })

        searchImageView?.setOnClickListener(this)
    }

    /**
     * Focused with text gives an enabled, tinted close icon; every other case gives a disabled
     * search icon, so onClick can only fire in the first state.
     */
    private fun toggleSearchUpdates(hasFocus: Boolean, notEmpty: Boolean) {
        if (hasFocus && notEmpty) {
            searchImageView?.let{ searchIcon ->
                searchIcon.setImageResource(R.drawable.ic_close_white_24dp)
                // The value from themeColor is passed to getColor as a colour resource id.
                val color = searchIcon.context.themeColor(android.R.attr.textColorSecondary)
                searchIcon.setColorFilter(ContextCompat.getColor(searchIcon.context, color))
                searchIcon.isEnabled = true
            }
        } else {
            searchImageView?.setImageResource(R.drawable.ic_search_black_24dp)
            searchImageView?.isEnabled = false
        }
    }

    private fun setObservers() {
        newsViewModel.newsAlerts.observe(viewLifecycleOwner, object : Observer<List<NewsItem>> {
            override fun onChanged(t: List<NewsItem>) {
                newsAdapter.update(t)
                // addLoading is read from the view model after each update; the empty-state text
                // shows only for an empty list.
                newsAdapter.addLoading = newsViewModel.getAddLoading()
                noNewsTextView?.isVisible = t.isEmpty()
            }
        })

        newsViewModel.searchLocation.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                // Setting the text also fires the TextWatcher, which updates the icon, before the
                // search runs with the same string.
                searchEditText?.setText(t)
                newsViewModel.searchNews(t)
            }
        })

        newsViewModel.errorAlertMessage.observe(viewLifecycleOwner, object : Observer<AlertMessage> {
            override fun onChanged(t: AlertMessage) {
                DialogUtils.createErrorAlertDialog(requireContext(), t.message, null)
            }
        })
    }

    private fun setupScrollListener() = object : RecyclerView.OnScrollListener() {
        // canScrollVertically(1) is false at the bottom; the isRequestOngoing check prevents a
        // second request while one is still running.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Load more news once the list can't scroll further down
            if (!recyclerView.canScrollVertically(1) && !newsViewModel.isRequestOngoing) {
                newsViewModel.getNews()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the search icon is handled; any other id falls through the when with no effect.
        if (v != null) {
            when(v.id) {
                R.id.searchImageView -> {
                    // Emptying the text fires afterTextChanged, which switches the icon back to
                    // the disabled search state.
                    searchEditText?.setText("")
                }
            }
        }
    }
}
