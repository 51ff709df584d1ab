/*
 * Room queries that pick states by map bounds, by id or by owning country. getAllIn tests the
 * state's point (lat, lon) against the box and also needs the state's zoom to be at most the given
 * zoom. getAllInOld tests its bottom and right edges. getAllWithCenterIn tests its horizontal
 * centre, and needs its top and bottom to fall inside the box.
 */
package com.ralvalix.pandemicreport.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralvalix.pandemicreport.core.model.State

/**
 * Data Access Object for the State table.
 */
@Dao
interface StateDao : BaseDao<State> {

    /**
     * All bounds are strict, so a state lying exactly on an edge, e.g. lat equal to top, is left
     * out.
     */
    @Transaction
    @Query("SELECT * FROM states WHERE zoom <= :zoom AND lat < :top AND lat > :bottom AND lon < :right AND lon > :left")
    suspend fun getAllIn(top: Double, right: Double, bottom: Double, left: Double, zoom: Double): List<State>

    @Transaction
    @Query("SELECT * FROM states WHERE bottom < :top AND bottom > :bottom AND right < :right AND " +
            "right > :left")
    suspend fun getAllInOld(top: Double, right: Double, bottom: Double, left: Double): List<State>

    /**
     * The horizontal centre, (left + right)/2, must lie between the left and right arguments.
     */
    @Transaction
    @Query("SELECT * FROM states WHERE top < :top AND (left + right)/2 < :right AND " +
            "bottom > :bottom AND (left + right)/2 > :left")
    suspend fun getAllWithCenterIn(top: Double, right: Double, bottom: Double, left: Double): List<State>

    @Transaction
    @Query("SELECT * FROM states")
    suspend fun getAll(): List<State>

    @Transaction
    @Query("SELECT * FROM states WHERE id = :id")
    suspend fun getById(id: Int): State?

    @Transaction
    @Query("SELECT * FROM states WHERE countryId = :id")
    suspend fun getStatesForCountry(id: Int): List<State>

    @Transaction
    @Query("SELECT * FROM states WHERE countryId IN (:ids) ")
    suspend fun getStatesWithCountryIdIn(ids: List<Int>): List<State>

}
