/*
 * Room queries for the questions table: read every row, or delete every row in one statement,
 * beside the inherited insert, update and delete.
 */
package com.ralvalix.pandemicreport.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralvalix.pandemicreport.core.model.Question

/**
 * Data Access Object for the Question table.
 */
@Dao
interface QuestionDao : BaseDao<Question> {

    @Transaction
    @Query("SELECT * FROM questions")
    suspend fun getAll(): List<Question>

    @Query("DELETE FROM questions")
    suspend fun deleteAll()

}
