/*
 * Gson target for app settings: Int flags, a map update frequency, several lists of SettingsItem
 * and a question list, each read from the snake_case key named in its annotation.
 */
package com.ralvalix.pandemicreport.core.response

import com.google.gson.annotations.SerializedName
import com.ralvalix.pandemicreport.core.model.Question
import com.ralvalix.pandemicreport.core.model.SettingsItem

class SettingsResponse : RequestResponse() {
    /**
     * The enabled flags are plain Ints rather than Booleans, so each keeps 0 when its key is
     * missing from the reply.
     */
    @SerializedName("report_enabled") var healthReportEnabled : Int = 0
    @SerializedName("covid_questions_enabled") var questionsEnabled : Int = 0
    @SerializedName("covid_reference_enabled") var referencesEnabled : Int = 0
    @SerializedName("age_enabled") var ageEnabled : Int = 0
    @SerializedName("gender_enabled") var genderEnabled : Int = 0

    @SerializedName("update_map_frequency") var updateMapFrequency : Int = 0

    /**
     * Every list starts empty, so a missing key leaves an empty list rather than null. questions
     * has no annotation and maps to the key questions.
     */
    @SerializedName("risk_types") var riskTypes : ArrayList<SettingsItem> = ArrayList()
    @SerializedName("statuses_types") var statusesTypes : ArrayList<SettingsItem> = ArrayList()
    @SerializedName("device_types") var deviceTypes : ArrayList<SettingsItem> = ArrayList()
    @SerializedName("covid_statuses") var covidStatuses : ArrayList<SettingsItem> = ArrayList()
    @SerializedName("gender_ids") var genderIds : ArrayList<SettingsItem> = ArrayList()
    @SerializedName("news_types_ids") var newsTypesIds : ArrayList<SettingsItem> = ArrayList()

    var questions : ArrayList<Question> = ArrayList()
}
