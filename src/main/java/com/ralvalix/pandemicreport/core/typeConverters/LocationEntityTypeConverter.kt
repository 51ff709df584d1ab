package com.ralvalix.pandemicreport.core.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ralvalix.pandemicreport.core.model.LocationEntity

class LocationEntityTypeConverter {

    /**
     * When saving the location object to database the object is converted into json text.
     */
    @TypeConverter
    fun locationToString(location: LocationEntity): String {
        // Stored as JSON text, so renaming LocationEntity fields breaks reading rows written
        // before.
        return Gson().toJson(location)
    }

    /**
     * On retrieve the json text from database converted into a location object.
     */
    @TypeConverter
    fun stringToLocation(value: String): LocationEntity? {
        // Returns null when the stored text is an empty string.
        return Gson().fromJson(value, LocationEntity::class.java)
    }
}
