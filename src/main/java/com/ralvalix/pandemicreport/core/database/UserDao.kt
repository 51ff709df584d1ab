/*
 * Room queries for the users table, built around the is_logged_in flag. setToken writes the token
 * and sets the flag on every row, and logOutUser clears it on every row. The token, user and
 * country/city queries act on whichever rows carry the flag.
 */
package com.ralvalix.pandemicreport.core.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralvalix.pandemicreport.core.model.User

/**
 * Data Access Object for the User table. The following are queries for the User table
 * implemented by Room.
 */
@Dao
interface UserDao : BaseDao<User> {

    @Query("SELECT * from users")
    fun getAllUsers(): List<User>

    // LiveData can observe non-suspending functions
    @Query("SELECT * from users WHERE id = :id")
    fun getLiveUserById(id: Int): LiveData<User>

    @Query("SELECT * from users WHERE id = :id")
    fun getUserById(id: Int): User

    @Query("SELECT token FROM users WHERE is_logged_in = 1")
    fun getTokenForLoggedIn(): String

    @Query("UPDATE users SET token = :token, is_logged_in = 1")
    fun setToken(token: String)

    @Query("SELECT count(*) FROM users")
    fun getUserCount(): Long

    @Transaction
    @Query("SELECT * FROM users WHERE is_logged_in = 1")
    suspend fun getLoggedInUser(): User

    /**
     * This is a blocking call, and the builder does not allow main-thread queries, so Room rejects
     * it on the main thread.
     */
    @Transaction
    @Query("SELECT * FROM users WHERE is_logged_in = 1")
    fun getLoggedInUserImmediately(): User

    /**
     * Returns how many rows Room changed, e.g. 0 when the table is empty.
     */
    @Query("UPDATE users SET is_logged_in = 0")
    suspend fun logOutUser(): Int

    @Query("UPDATE users SET country_id = :countryId, city_id = :cityId WHERE is_logged_in = 1")
    fun updateCountryAndCity(countryId: Int, cityId: Int)
}
