/*
 * An open Gson model of a health report: age, location ids, conditions and symptoms, with
 * snake_case JSON keys mapped by SerializedName. Most answers are Int fields that start at 0, the
 * location ids start as null, and the free-text answers are nullable Strings.
 */
package com.ralvalix.pandemicreport.core.model

import com.google.gson.annotations.SerializedName

open class HealthReport {

    var age: Int = 0

    @SerializedName("country_id")
    var countryId: Int? = null
    @SerializedName("state_id")
    var stateId: Int? = null
    @SerializedName("city_id")
    var cityId: Int? = null

    var gender: Int = 0
    var recovered: Int = 0
    var diabetes: Int = 0
    @SerializedName("heart_problems")
    var heartProblems: Int = 0
    @SerializedName("high_blood_pressure")
    var highBloodPressure: Int = 0
    @SerializedName("other_medical_problems")
    var otherMedicalProblems: String? = null
    @SerializedName("covid_status")
    var covidStatus: Int = 0
    @SerializedName("is_pregnant")
    var pregnant: Int = 0
    @SerializedName("has_flu_symptoms")
    var hasFluSymptoms: Int = 0
    var tiredness: Int = 0
    var fever: Int = 0
    var diarrhea: Int = 0
    @SerializedName("difficulty_breathing")
    var difficultyBreathing: Int = 0
    @SerializedName("nasal_congestion")
    var nasalCongestion: Int = 0
    @SerializedName("sore_throat")
    var soreThroat: Int = 0
    var cough: Int = 0
    @SerializedName("aches_pains")
    var achesPains: Int = 0
    @SerializedName("runny_nose")
    var runnyNose: Int = 0
    @SerializedName("no_symptoms_ever")
    var noSymptomsEver: Int = 0
    @SerializedName("other_flu_symptoms")
    var otherFluSymptoms: String? = null
}
