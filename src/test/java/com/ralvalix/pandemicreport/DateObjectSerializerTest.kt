/*
 * Runs DateObjectSerializer through a Gson instance that registers it for Date. Each case is
 * wrapped as the single date field of a small class.
 */
package com.ralvalix.pandemicreport

import com.google.gson.GsonBuilder
import com.ralvalix.pandemicreport.core.typeAdapters.DateObjectSerializer
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server's dates: plain UTC strings, objects with their own zone, the all-zero "no date" and malformed input. */
class DateObjectSerializerTest {

    private class Dated(val date: Date?)

    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateObjectSerializer()).create()

    /**
     * Places the raw JSON fragment as the value of the date field, so one case can be a quoted
     * string and another a nested object.
     */
    private fun read(json: String) = gson.fromJson("""{"date": $json}""", Dated::class.java).date

    @Test
    fun readsBothFormsAndFallsBackForMissingOrMalformedDates() {
        assertEquals(Date(1_715_695_200_000), read("\"2024-05-14 14:00:00\""))
        // The same wall-clock text, read in the object's own zone, comes out 1,715,695,200,000 −
        // 1,715,688,000,000 = 7,200,000 ms (two hours) earlier than the bare string, which is read
        // as UTC.
        assertEquals(Date(1_715_688_000_000), read("""{"date": "2024-05-14 14:00:00", "timezone": "Europe/Berlin"}"""))
        assertNull(read("\"0000-00-00 00:00:00\""))
        assertNull(read("""{"date": "0000-00-00 00:00:00", "timezone": "UTC"}"""))
        assertEquals(Date(0), read("\"yesterday\""))
        assertEquals(Date(0), read("""{"timezone": "UTC"}"""))
    }
}
