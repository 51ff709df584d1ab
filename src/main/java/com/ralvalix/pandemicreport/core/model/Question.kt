/*
 * Room entity for the questions table, with one row per question and answer, keyed by id.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "questions")
class Question {

    @PrimaryKey
    var id: Int = 0
    var question: String = ""
    var answer: String = ""
}
