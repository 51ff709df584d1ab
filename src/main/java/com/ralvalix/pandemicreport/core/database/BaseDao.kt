package com.ralvalix.pandemicreport.core.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

/**
 * Base database access object for the table
 * Includes basic inserts, updates, and deletes.
 */
interface BaseDao<T> {

    /**
     * Insert a new object in the database
     *
     * @param t the object to be inserted.
     */
    @Insert
    suspend fun insert(t: T)

    /**
     * Insert an array of objects in the database.
     *
     * @param ts the objects to be inserted.
     */
    @Insert
    suspend fun insertArray(ts: ArrayList<T>)

    /**
     * Update an object in the database.
     *
     * @param t the object to be updated
     */
    @Update
    suspend fun update(t: T)

    /**
     * Update an array of objects in the database.
     *
     * @param ts the objects to be updated
     */
    @Update
    suspend fun updateArray(ts: ArrayList<T>)

    /**
     * Delete an object from the database
     *
     * @param t the object to be deleted
     */
    @Delete
    suspend fun delete(t: T)

    /**
     * Delete an array of objects from the database
     *
     * @param ts the objects to be deleted
     */
    @Delete
    suspend fun deleteArray(ts: ArrayList<T>)

}
