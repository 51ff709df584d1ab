/*
 * Wraps the app's private preferences file, named after the package plus "_preferences", with
 * typed getters and putters. Writes go through apply(), which updates the in-memory copy at once
 * and saves to disk in the background, so a read right after a put sees the new value.
 */
package com.ralvalix.pandemicreport.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The private constructor makes callers go through getInstance, which always passes the
 * application context, so no Activity is held by the preferences.
 */
class SharedPrefUtils private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int) = preferences.getInt(key, defValue)

    fun getLong(key: String, defValue: Long) = preferences.getLong(key, defValue)

    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        /**
         * A light wrapper over the application's preferences, which the platform caches.
         */
        fun getInstance(context: Context) = SharedPrefUtils(context.applicationContext)
    }
}
