package com.ralvalix.pandemicreport.core.typeConverters

import java.util.Date

/**
 * Class to convert between stored unix timestamp in database and date
 */
class DateTypeConverter {
    fun toUnixTimeStamp(value: Date?): Long {
        // Stores whole seconds; milliseconds are dropped and null becomes 0, which reads back as
        // the epoch.
        return if (value != null) value.time / 1000 else 0
    }

    fun toDate(unixTimeStamp: Long): Date {
        // Inverse of the above: 1700000000 seconds becomes 1700000000000 ms.
        return Date(unixTimeStamp * 1000)
    }
}
