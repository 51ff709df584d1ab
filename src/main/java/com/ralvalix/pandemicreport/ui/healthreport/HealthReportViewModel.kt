/*
 * Backs the health report screen. On creation it loads the logged-in user on the IO dispatcher,
 * adopts that user as the editable report, and publishes the last-update text. It also resolves a
 * location, either from the stored entity or by a nearest lookup from the saved coordinates. The
 * screen edits the report ids through updateLocation and the shown location through
 * updateUserLocation, then calls sendHealthReport. That call validates the report, may stop for a
 * one-time disclaimer, sends the report as matched field and value JSON lists with a hash, then
 * stores the server's user merged with the local session data.
 */
package com.ralvalix.pandemicreport.ui.healthreport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.AlertMessage
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.model.HealthReport
import com.ralvalix.pandemicreport.core.model.LocationEntity
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.repositories.ReportRepository
import com.ralvalix.pandemicreport.core.repositories.UserRepository
import com.ralvalix.pandemicreport.core.security.Hasher
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthReportViewModel @Inject constructor(
        application: Application,
        private val userRepository: UserRepository,
        private val reportRepository: ReportRepository
) : BaseViewModel(application) {
    /**
     * Replaced in init by the logged-in User, so later edits change that user object;
     * sendHealthReport casts it to User.
     */
    var healthReport: HealthReport = HealthReport()
    /**
     * Posted with postValue because it is set from background coroutines as well as after a send.
     */
    val healthUpdate = MutableLiveData<String>()
    /**
     * Read back in sendHealthReport and stored as the saved user's location entity.
     */
    val userLocation = MutableLiveData<LocationEntity>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // With no logged-in user the coroutine ends here and healthReport stays a fresh
            // default report.
            val user = userRepository.getLoggedInUser() ?: return@launch
            healthReport = user
            updateHealthDate(user.healthUpdate)
            // A named stored location takes priority, and the report ids stay as loaded from the
            // user.
            if(user.locationEntity.name.isNotEmpty()) {
                userLocation.postValue(user.locationEntity)
            } else if(user.lat != 0.0 && user.lon != 0.0) {
                val location = reportRepository.getClosestLocationEntity(user.lat, user.lon)
                // Sets ids for the matched level and clears finer levels; for example, a state
                // with id 7 in country 3 gives stateId 7, countryId 3 and cityId null.
                if (location.isCountry()) {
                    healthReport.countryId = location.id
                    healthReport.stateId = null
                    healthReport.cityId = null
                } else if (location.isState()) {
                    healthReport.stateId = location.id
                    healthReport.countryId = location.countryId
                    healthReport.cityId = null
                } else if (location.isCity()) {
                    healthReport.cityId = location.id
                    healthReport.stateId = location.stateId
                    healthReport.countryId = location.countryId
                }
                userLocation.postValue(location)
            }
        }
    }

    /**
     * Every id is overwritten, so an omitted argument becomes null; passing only countryId clears
     * both city and state.
     */
    fun updateLocation(countryId: Int?=null, cityId: Int?=null, stateId: Int?=null) {
        healthReport.countryId = countryId
        healthReport.cityId = cityId
        healthReport.stateId = stateId
    }

    /**
     * Sets userLocation with value rather than postValue, so it must be called on the main thread.
     * It uses typeId 1 for a country, 2 for a state and 3 for a city, and it leaves the report ids
     * untouched.
     */
    fun updateUserLocation(entity: EntityReport) {
        val userLocation = LocationEntity().apply {
            lat = entity.lat
            lon = entity.lon
        }
        when(entity) {
            is Country -> {
                userLocation.apply {
                    id = entity.id
                    name = entity.name
                    typeId = 1
                    riskId = entity.riskId
                    this@HealthReportViewModel.userLocation.value = this
                }
            }
            is City -> {
                userLocation.apply {
                    id = entity.id
                    name = entity.name
                    countryName = entity.country.name
                    countryId = entity.country.id
                    stateId = entity.state?.id
                    typeId = 3
                    riskId = entity.riskId
                    this@HealthReportViewModel.userLocation.value = this
                }
            }
            else -> {
                // Any entity that is neither Country nor City is cast to State, and this throws
                // for any other subtype.
                entity as State
                userLocation.apply {
                    id = entity.id
                    name = entity.name
                    countryName = entity.country.name
                    countryId = entity.country.id
                    typeId = 2
                    riskId = entity.riskId
                    this@HealthReportViewModel.userLocation.value = this
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failure posts a message. A location passes when a
     * country or city id is set, so a stateId alone fails; a covidStatus or age of 0 counts as
     * unanswered.
     */
    private fun areFieldsFilled(): Boolean {
        if(healthReport.countryId == null && healthReport.cityId == null) {
            postErrorAlertMessage(getString(R.string.location_is_needed_for_better_data_report))
            return false
        }
        if(healthReport.covidStatus == 0) {
            postErrorAlertMessage(getString(R.string.make_sure_you_answered_all_questions))
            return false
        }
        if(healthReport.age == 0) {
            postErrorAlertMessage(getString(R.string.age_is_needed_for_better_data_report))
            return false
        }
        return true
    }

    private fun shouldShowDisclaimerAlert(): Boolean {
        // The flag defaults to true and this method never writes it, so the disclaimer keeps
        // showing until the flag is stored as false elsewhere.
        val show = SharedPrefUtils.getInstance(getApplication()).getBoolean("first_time_health_report", true)
        if(show) {
            yesNoAlertMessage.value = AlertMessage(getString(R.string.disclaimer),
                                                   getString(R.string.disclaimer_health_update),
                                                   getString(R.string.i_understand),
                                                   getString(R.string.decline),
                                                   getString(R.string.more_information))
        }
        return show
    }

    override fun handleState(userAction: Int) { }

    fun sendHealthReport() {
        // When the disclaimer is shown, the send stops here and must be started again by calling
        // this method once more.
        if (!areFieldsFilled()) return
        if(shouldShowDisclaimerAlert()) return
        // Names pair by position with the values list below, so both lists must change together
        // and keep the same order.
        val fields = arrayListOf("country_id", "city_id", "state_id", "covid_status", "age", "gender", "is_pregnant", "has_flu_symptoms",
                                "cough", "fever", "runny_nose", "sore_throat",
                                "difficulty_breathing", "tiredness", "aches_pains", "diarrhea", "other_flu_symptoms",
                                "no_symptoms_ever", "recovered", "high_blood_pressure", "heart_problems", "diabetes", "other_medical_problems")
        val gson = Gson()
        val fieldsJson = gson.toJson(fields)
        // Whitespace-only text is sent as null; for example, "  " becomes null, while non-blank
        // text is sent untrimmed.
        val otherFluSymptoms = healthReport.otherFluSymptoms?.let { if(it.trim().isNotEmpty()) it else null }
        val otherMedicalProblems = healthReport.otherMedicalProblems?.let { if(it.trim().isNotEmpty()) it else null }
        val values = arrayListOf(healthReport.countryId, healthReport.cityId, healthReport.stateId,
                                healthReport.covidStatus, healthReport.age, healthReport.gender, healthReport.pregnant, healthReport.hasFluSymptoms,
                                healthReport.cough, healthReport.fever, healthReport.runnyNose, healthReport.soreThroat, healthReport.difficultyBreathing,
                                healthReport.tiredness, healthReport.achesPains, healthReport.diarrhea, otherFluSymptoms,
                                healthReport.noSymptomsEver, healthReport.recovered, healthReport.highBloodPressure,
                                healthReport.heartProblems, healthReport.diabetes, otherMedicalProblems)
        // Null entries remain in the JSON array, which keeps each value at the same index as its
        // field name.
        val valuesJson = gson.toJson(values)
        executeRequest {
            val localUser = userRepository.getLoggedInUser() ?: return@executeRequest
            // The unique id is copied in before hashing, so the hash covers it.
            val user = healthReport as User
            user.uniqueId = localUser.uniqueId
            val crc = Hasher.getHash(user)
            val serverUser = userRepository.updateUser(fieldsJson, valuesJson, crc)
            // The stored record keeps the local token, id, device type and login flag instead of
            // the values in the server response.
            serverUser.authToken = localUser.authToken
            serverUser.uniqueId = localUser.uniqueId
            serverUser.deviceType = localUser.deviceType
            serverUser.loggedIn = localUser.loggedIn
            val loc = userLocation.value
            if(loc != null) {
                serverUser.locationEntity = loc
            }
            // The update time is taken from the device clock at the moment the response is stored.
            serverUser.healthUpdate = Date()
            userRepository.insert(serverUser)
            toastMessage.postValue(getString(R.string.health_status_updated))
            updateHealthDate(serverUser.healthUpdate)
        }
    }

    private fun updateHealthDate(date: Date) {
        // An epoch time of 0 means the report was never updated and shows the never string.
        val dt = if(date.time == 0L){
            getString(R.string.never)
        } else {
            // Month names follow the default locale; for example, an English locale gives "March
            // 05 2021, 14:30".
            val sdf = SimpleDateFormat("MMMM dd yyyy, HH:mm", Locale.getDefault())
            sdf.format(date)
        }
        val health = String.format(getString(R.string.last_updated), dt)
        healthUpdate.postValue(health)
    }

}
