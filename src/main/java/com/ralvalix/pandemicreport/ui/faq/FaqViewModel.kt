/*
 * Loads the FAQ questions from the settings repository once, on the IO dispatcher, when the view
 * model is created. Observers of the LiveData get the list once the posted value reaches the main
 * thread.
 */
package com.ralvalix.pandemicreport.ui.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvalix.pandemicreport.core.model.Question
import com.ralvalix.pandemicreport.core.repositories.SettingsRepository
import com.ralvalix.pandemicreport.ui.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor(
    application: Application,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(application) {

    val questions = MutableLiveData<List<Question>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used instead of setValue because this runs off the main thread.
            questions.postValue(settingsRepository.getQuestions())
        }
    }

    override fun handleState(userAction: Int) {

    }

}
