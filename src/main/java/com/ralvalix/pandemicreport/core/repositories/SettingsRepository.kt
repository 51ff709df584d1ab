/*
 * Injected singleton over two sources: remote settings come through ApiService, and questions are
 * read, inserted and deleted locally through QuestionDao, with each method forwarding a single
 * call.
 */
package com.ralvalix.pandemicreport.core.repositories

import com.ralvalix.pandemicreport.core.database.QuestionDao
import com.ralvalix.pandemicreport.core.model.Question
import com.ralvalix.pandemicreport.core.request.ApiService
import com.ralvalix.pandemicreport.core.response.SettingsResponse
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(private val apiService: ApiService, private val questionDao: QuestionDao) {

    suspend fun getSettings(): SettingsResponse {
        return apiService.getSettings()
    }

    suspend fun getQuestions(): List<Question> {
        return questionDao.getAll()
    }

    /**
     * Existing rows are not cleared first; deleteQuestions is a separate call the caller makes
     * when a full replace is wanted.
     */
    suspend fun insertQuestions(questions: ArrayList<Question>) {
        questionDao.insertArray(questions)
    }

    suspend fun deleteQuestions() {
        questionDao.deleteAll()
    }
}
