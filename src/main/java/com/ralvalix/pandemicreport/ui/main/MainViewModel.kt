/*
 * Drives the main screen's startup: it restores the stored user's location and, when the network
 * is up, saves server settings to shared preferences and a question store, then logs the device in
 * or registers it. Observers get one-shot events for login, alerts and settings loaded, while
 * riskId turns the current location into a risk id. The order matters: saveSettings must run
 * before createUserAndLogin, which reads the "device_types" list that saveSettings writes. The
 * Firebase token callbacks run later, so login usually finishes after settingsLoaded has fired.
 */
package com.ralvalix.pandemicreport.ui.main

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.core.model.LocationEntity
import com.ralvalix.pandemicreport.core.model.NewsAlert
import com.ralvalix.pandemicreport.core.model.SettingsItem
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.repositories.ReportRepository
import com.ralvalix.pandemicreport.core.repositories.SettingsRepository
import com.ralvalix.pandemicreport.core.repositories.UserRepository
import com.ralvalix.pandemicreport.core.response.SettingsResponse
import com.ralvalix.pandemicreport.core.security.Hasher
import com.ralvalix.pandemicreport.core.utils.NetworkUtils
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.MyApplication
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import com.ralvalix.pandemicreport.ui.viewmodel.SingleLiveEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MainViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val reportRepository: ReportRepository
) : BaseViewModel(application) {

    /**
     * Starts false; it turns true only after a user is saved, or offline when a user is already
     * stored.
     */
    val userLoggedIn = SingleLiveEvent(false)
    val displayAlert = SingleLiveEvent<NewsAlert>()
    val settingsLoaded = SingleLiveEvent<Any>()

    val userLocation = MutableLiveData<LocationEntity>()

    /**
     * Each new location replaces the previous source; null is emitted when the repository has no
     * row for the id.
     */
    val riskId = userLocation.switchMap { locationEntity ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The type is checked as country, then state; any other location is looked up as a
            // city.
            if (locationEntity.isCountry()) {
                val risk = reportRepository.getCountryById(locationEntity.id)?.riskId
                emit(risk)
            } else if (locationEntity.isState()) {
                val risk = reportRepository.getStateById(locationEntity.id)?.riskId
                emit(risk)
            } else {
                val risk = reportRepository.getCityById(locationEntity.id)?.riskId
                emit(risk)
            }
        }
    }

    init {
        // This runs apart from the request below, so the location may be posted before or after
        // login.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLoggedInUser()?.let {
                userLocation.postValue(it.locationEntity)
            }
        }
        executeRequest({

            // without network, only report whether a user is already stored locally
            if (!NetworkUtils.isNetworkAvailable(application)) {
                // Offline, no login is tried; the stored user only decides the event.
                val user = userRepository.getLoggedInUser()
                userLoggedIn.postValue(user != null)

                // else get settings from server and create user
            } else {
                val settings = settingsRepository.getSettings()
                saveSettings(settings)

                // get token and create user
                FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { result ->
                        createUserAndLogin(result.token)
                    }
                    .addOnFailureListener {
                        createUserAndLogin()
                    }
            }
            // In the online branch this is posted as soon as the token request is queued, not when
            // login completes.
            settingsLoaded.postValue(Any())
        })
    }

    fun showAlert(message: String, date: Date) {
        val alert = NewsAlert()
        alert.title = message
        alert.createdAt = date
        displayAlert.value = alert
    }

    /**
     * Each list is stored as JSON under its key and each flag as an int; saveSettingItem
     * overwrites earlier values.
     */
    internal suspend fun saveSettings(settingsResponse: SettingsResponse) {
        saveSettingItem("risk_types", settingsResponse.riskTypes)
        saveSettingItem("statuses_types", settingsResponse.statusesTypes)
        saveSettingItem("device_types", settingsResponse.deviceTypes)
        saveSettingItem("covid_statuses", settingsResponse.covidStatuses)
        saveSettingItem("gender_ids", settingsResponse.genderIds)
        saveSettingItem("news_types_ids", settingsResponse.newsTypesIds)

        SharedPrefUtils.getInstance(getApplication()).putInt("update_map_frequency", settingsResponse.updateMapFrequency)
        SharedPrefUtils.getInstance(getApplication()).putInt("age_enabled", settingsResponse.ageEnabled)
        SharedPrefUtils.getInstance(getApplication()).putInt("gender_enabled", settingsResponse.genderEnabled)
        SharedPrefUtils.getInstance(getApplication()).putInt("questions_enabled", settingsResponse.questionsEnabled)
        SharedPrefUtils.getInstance(getApplication()).putInt("references_enabled", settingsResponse.referencesEnabled)
        SharedPrefUtils.getInstance(getApplication()).putInt("health_report_enabled", settingsResponse.healthReportEnabled)

        // The old questions are deleted before the insert, so only the latest set remains.
        settingsRepository.deleteQuestions()
        settingsRepository.insertQuestions(settingsResponse.questions)
    }

    private fun saveSettingItem(key: String, settingItem: ArrayList<SettingsItem>) {
        SharedPrefUtils.getInstance(getApplication()).putString(key, Gson().toJson(settingItem))
    }

    /*
    Logs the device in; registers it first when the server answers 401
     */
    internal fun createUserAndLogin(deviceToken: String = "") {
        executeRequest({

            val customer = userRepository.getLoggedInUser()
            // If no device types were saved, the method returns without logging in and
            // userLoggedIn keeps its value.
            val deviceTypesJson = SharedPrefUtils.getInstance(getApplication()).getString("device_types", null) ?: return@executeRequest
            val deviceTypes = Gson().fromJson<ArrayList<SettingsItem>>(deviceTypesJson, object : TypeToken<ArrayList<SettingsItem>>() {}.type)

            val uniqueId = androidId()
            val deviceUser = User()
            deviceUser.uniqueId = uniqueId

            val params = HashMap<String, Any>()
            // first throws NoSuchElementException when no item has the value "android".
            params["device_type"] = deviceTypes.first { deviceType -> deviceType.value == "android" }.id
            params["unique_id"] = uniqueId
            // The hash is computed from a user that holds only the fresh Android ID.
            params["crc"] = Hasher.getHash(deviceUser)

            var user: User? = deviceUser
            if (customer != null) {
                // A stored customer logs in with its saved unique id, but the assignment below
                // still overwrites it with the current Android ID before saving.
                params["unique_id"] = customer.uniqueId
                user = customer

                FirebaseCrashlytics.getInstance().setUserId(customer.uniqueId)
            } else {
                FirebaseCrashlytics.getInstance().setUserId(uniqueId)
            }

            // Only an HttpException with code 401 leads to registration; any other failure is
            // swallowed and leaves authToken unset.
            var isUnauthorized = false
            try {
                val response = userRepository.login(params)
                // user is non-null here, because it holds either deviceUser or the stored
                // customer.
                user!!.authToken = response.authToken
            } catch (e: Exception) {
                if (e is HttpException) {
                    isUnauthorized = e.response()?.code() == 401
                }
            }

            if (isUnauthorized) {
                // The token is an empty string when the Firebase instance id request failed.
                params["device_token"] = deviceToken
                val registerResponse = userRepository.register(params)
                // The register response may carry no user, which the null check below handles.
                user = registerResponse.user
                user?.authToken = registerResponse.authToken
            } else if (customer == null) {
                val serverUser = userRepository.getUserFromServer("Bearer ${user!!.authToken}")
                serverUser.authToken = user.authToken
                user = serverUser
            }

            if (user == null) {
                return@executeRequest
            }

            user.uniqueId = uniqueId
            user.loggedIn = true

            // The user is saved before the event is posted, so observers can read it back on
            // login.
            userRepository.insert(user)
            userLoggedIn.postValue(true)
        })
    }

    /**
     * Settings.Secure.ANDROID_ID serves as the device's unique id for both login and registration.
     */
    private fun androidId() = Settings.Secure.getString(
        getApplication<MyApplication>().contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * No user actions are handled by this model.
     */
    override fun handleState(userAction: Int) {}
}
