package com.ralvalix.pandemicreport.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralvalix.pandemicreport.core.model.Country

/**
 * Data Access Object for the Country table. The following are queries for the Country table
 * implemented by Room.
 */
@Dao
interface CountryDao: BaseDao<Country> {

    @Transaction
    @Query("SELECT * FROM countries")
    suspend fun getAll(): List<Country>

    /**
     * Ids with no row are silently absent from the result.
     */
    @Transaction
    @Query("SELECT * FROM countries WHERE id IN (:ids)")
    suspend fun getAllByIds(ids: List<Int>): List<Country>

    /**
     * Returns countries whose zoom is at or below the given level, so raising zoom only adds
     * countries.
     */
    @Transaction
    @Query("SELECT * FROM countries WHERE zoom <= :zoom")
    suspend fun getAllFromZoom(zoom: Double): List<Country>

    @Transaction
    @Query("SELECT * FROM countries WHERE id = :id")
    suspend fun getById(id: Int): Country?

    @Transaction
    @Query("SELECT * FROM countries WHERE name like '%World%'")
    suspend fun getWorld(): Country?

}
