/*
 * Turns server date JSON into a java.util.Date for Gson. It accepts either an object with "date"
 * and "timezone" fields, or a plain string read as UTC, both in the yyyy-MM-dd HH:mm:ss pattern.
 * The all-zero date yields null, while unparseable text or an object missing a key yields the
 * epoch.
 */
package com.ralvalix.pandemicreport.core.typeAdapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

/**
 * Custom deserializer to handle date received from server
 */
class DateObjectSerializer : JsonDeserializer<Date?> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date? {
        try {
            // A new formatter is built per call because the time zone is set on it below; format
            // is a property initializer, so it is already set by the time deserialize runs.
            val sdf = SimpleDateFormat(this.format, Locale.getDefault())

            if (jsonElement.isJsonObject) {
                // Gson's text is re-parsed through org.json, so a missing key throws
                // JSONException, which the catch below handles.
                val dateJson = JSONObject(jsonElement.toString())

                if (dateJson.getString("date") == "0000-00-00 00:00:00") {
                    return null
                }

                // An unrecognised timezone id does not fail here, because TimeZone.getTimeZone
                // falls back to GMT.
                sdf.timeZone = TimeZone.getTimeZone(dateJson.getString("timezone"))
                return sdf.parse(dateJson.getString("date"))
            }

            val dateJson = jsonElement.asString

            if (dateJson == "0000-00-00 00:00:00") {
                return null
            }

            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.parse(dateJson)
        } catch (ignored: ParseException) {
        } catch (ignored: JSONException) {
        }
        // This is reached only when parsing fails, and it returns Date(0), which differs from the
        // null returned for the all-zero date.
        return Date(0)
    }

    private val format: String = "yyyy-MM-dd HH:mm:ss"
}
