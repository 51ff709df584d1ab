/*
 * Loads the country list from the app's bundled countries.json on a background thread, keeps only
 * entries whose isCountry() is true, and publishes them in locations. search then filters that
 * cached list by name, matching a substring and ignoring case, and replaces what locations shows.
 * selectedCountry carries a chosen country as a one-off event to its observers.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import com.ralvalix.pandemicreport.ui.viewmodel.SingleLiveEvent
import java.io.InputStream
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CountryViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    val locations = MutableLiveData<List<Country>>()
    val selectedCountry = SingleLiveEvent<Country>()
    var countries = ArrayList<Country>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val inputStream: InputStream = application.assets.open("countries.json")
            // readText consumes the whole stream before use closes the reader, and get throws if
            // the top-level object has no "countries" key.
            val countriesJson = JSONObject(inputStream.bufferedReader().use { it.readText() }).get("countries")
            // The anonymous TypeToken subclass keeps the ArrayList<Country> element type, which
            // erasure would otherwise lose, so Gson builds Country objects.
            val typeToken: Type = object : TypeToken<ArrayList<Country>>() {}.type
            countries = Gson().fromJson<ArrayList<Country>>(countriesJson.toString(), typeToken)
            countries = ArrayList(countries.filter { it.isCountry() }) // only keeps countries in the list
            // postValue is required because this runs on Dispatchers.IO, where setting value
            // directly would throw.
            locations.postValue(countries)
        }
    }


    fun search(query: String) {
        viewModelScope.launch {
            // This runs on the main dispatcher. Before loading ends, countries is still empty, so
            // any query yields an empty list. Once loaded, the query "ger" matches "Germany".
            locations.value = countries.filter { it.name.contains(query, true) }
        }
    }

    override fun handleState(userAction: Int) {}

}
