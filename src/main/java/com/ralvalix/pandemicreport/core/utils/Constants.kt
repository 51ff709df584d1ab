/*
 * Holds compile-time constants shared across the app: lower-case string keys, mostly spelled like
 * the constant's own name, and small integer codes. Each const val is inlined where it is used, so
 * a changed value reaches callers only when they are recompiled.
 */
package com.ralvalix.pandemicreport.core.utils

/**
 * Object used to hold all the constants used in the application.
 */
object Constants {
    const val FIRST_TIME_HEALTH_REPORT = "first_time_health_report"
    const val FIRST_TIME_OPEN_APP = "first_time_open_app"
    const val SHOW_NOTIFICATIONS = "show_notifications"
    const val HEALTH_REPORT_ENABLED = "health_report_enabled"
    const val LAST_UPDATED = "last_updated"
    const val SHOW_HEALTH_REPORT_DISCLAIMER = "show_health_report_disclaimer"
    const val SHOW_MAP_DISCLAIMER = "show_map_disclaimer"
    const val GENDER_ENABLED = "gender_enabled"
    const val AGE_ENABLED = "age_enabled"
    const val QUESTIONS_ENABLED = "questions_enabled"
    const val UPDATE_MAP_FREQUENCY = "update_map_frequency"
    const val NEWS_TYPES_IDS = "news_types_ids"
    const val REFERENCES_ENABLED = "references_enabled"
    const val COUNTRY_CODE = "country_code"
    const val DEVICE_TYPE = "device_type"
    const val DEVICE_TYPES = "device_types"
    const val CONNECTION_TYPE = "connection_type"
    /**
     * These three keys break the naming pattern, because their strings are width, height and os.
     */
    const val DEVICE_WIDTH = "width"
    const val DEVICE_HEIGHT = "height"
    const val OS_TYPE = "os"
    const val GENDER_IDS = "gender_ids"
    const val COVID_STATUSES = "covid_statuses"
    const val STATUSES_TYPES = "statuses_types"
    const val RISK_TYPES = "risk_types"
    /**
     * The login method codes are 0, 1 and 2, one per method.
     */
    const val PASSWORD_LOGIN = 0
    const val FACEBOOK_LOGIN = 1
    const val GOOGLE_LOGIN = 2
    /**
     * The two request codes are consecutive, 64206 and 64207, and differ from 111 and 333 below.
     */
    const val FACEBOOK_REQUEST_CODE = 64206
    const val GOOGLE_REQUEST_CODE = 64207
    const val LOCATION_PERMISSION = 111
    const val REQUEST_LOCATION_SETTINGS = 333
}
