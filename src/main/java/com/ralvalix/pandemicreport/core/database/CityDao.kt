package com.ralvalix.pandemicreport.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralvalix.pandemicreport.core.model.City

/**
 * Data Access Object for the City table.
 */
@Dao
interface CityDao : BaseDao<City> {

    @Transaction
    @Query("SELECT * FROM cities WHERE bottom < :top AND bottom > :bottom AND right < :right AND " +
            "right > :left")
    /**
     * Matches rows whose bottom edge and right edge fall strictly inside the box; a city
     * straddling the box edge is excluded.
     */
    suspend fun getAllIn(top: Double, right: Double, bottom: Double, left: Double): List<City>

    @Transaction
    @Query("SELECT * FROM cities WHERE bottom < :top AND bottom > :bottom AND left > :right AND " +
            "left < :left")
    /**
     * Here left must exceed the right argument and be below the left argument, so the box sides
     * are compared reversed from getAllIn.
     */
    suspend fun getAllInOld(top: Double, right: Double, bottom: Double, left: Double): List<City>


    /**
     * Centre is the mean of left and right, e.g. left 10, right 20 gives 15, which must lie below
     * the right argument and above the left argument.
     */
    @Transaction
    @Query("SELECT * FROM cities WHERE top < :top AND (left + right)/2 < :right AND " +
            "bottom > :bottom AND (left + right)/2 > :left")
    suspend fun getAllWithCenterIn(top: Double, right: Double, bottom: Double, left: Double): List<City>

    @Transaction
    @Query("SELECT * FROM cities")
    suspend fun getAll(): List<City>

    @Transaction
    @Query("SELECT * FROM cities WHERE id = :id")
    suspend fun getById(id: Int): City?

    @Transaction
    @Query("SELECT * FROM cities WHERE countryId = :id")
    suspend fun getCitiesForCountry(id: Int): List<City>

    /**
     * An empty ids list matches no rows.
     */
    @Transaction
    @Query("SELECT * FROM cities WHERE countryId IN (:ids) ")
    suspend fun getCitiesWithCountryIdIn(ids: List<Int>): List<City>

}
