/*
 * Serves as the base for screen view models. It exposes one event stream per kind of UI message
 * (alerts, toast, snack bar, progress) and helpers that post to those streams. Subclasses
 * implement handleState, which setUserState calls with UserActions.NONE after storing a new state.
 * executeRequest runs suspend work on the IO dispatcher and turns its outcome into progress and
 * error events.
 */
package com.ralvalix.pandemicreport.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.AlertMessage
import com.ralvalix.pandemicreport.core.model.SnackBarStatus
import com.ralvalix.pandemicreport.core.utils.ErrorUtils
import com.ralvalix.pandemicreport.ui.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val yesNoAlertMessage = SingleLiveEvent<AlertMessage>()
    val yesCancelAlertMessage = SingleLiveEvent<AlertMessage>()
    val errorAlertMessage = SingleLiveEvent<AlertMessage>()
    val okAlertMessage = SingleLiveEvent<AlertMessage>()
    val toastMessage = SingleLiveEvent<String>()
    val snackBarStatus = SingleLiveEvent<SnackBarStatus>()
    val progressBarStatus = SingleLiveEvent<Boolean>()

    /**
     * Holds the state that handleState acts on; it stays 0 until setUserState is called.
     */
    protected var currentState = 0

    abstract fun handleState(userAction: Int)

    /**
     * The store must come first because handleState reads currentState; NONE signals that no user
     * action caused the call.
     */
    fun setUserState(currentState: Int) {
        this.currentState = currentState
        handleState(UserActions.NONE)
    }

    protected fun postYesNoAlertMessage(title: String, message: String) {
        val alertMessage = AlertMessage(title, message)
        yesNoAlertMessage.postValue(alertMessage)
    }

    fun postOkAlertMessage(title: String, message: String) {
        okAlertMessage.postValue(AlertMessage(title, message))
    }

    /**
     * The title always comes from the error string resource, so callers pass only the body text.
     */
    fun postErrorAlertMessage(message: String) {
        val title = getApplication<Application>().getString(R.string.error)
        errorAlertMessage.postValue(AlertMessage(title, message))
    }

    /**
     * Passes true where hideSnackBar's default is false; the action text defaults to empty.
     */
    fun showSnackBar(message: String, action: String = "") {
        snackBarStatus.postValue(SnackBarStatus(message, action, true))
    }

    fun hideSnackBar() {
        // A SnackBarStatus with its defaults, empty text and false, hides the bar.
        snackBarStatus.postValue(SnackBarStatus())
    }

    /**
     * Uses an exact, case-sensitive match, so null or "OK" give false.
     */
    protected fun isStatusOk(status: String?): Boolean {
        return status == "ok"
    }

    /**
     * A null or empty error falls back to the something_wrong string, so the body is never blank;
     * both cases use the same error title.
     */
    protected fun getErrorAlertMessage(error: String?): AlertMessage {
        val context = getApplication<Application>()
        return when {
            !error.isNullOrEmpty() -> AlertMessage(context.getString(R.string.error), error)
            else -> AlertMessage(
                context.getString(R.string.error),
                context.getString(R.string.something_wrong)
            )
        }
    }

    protected fun getString(id: Int): String {
        return getApplication<MyApplication>().getString(id)
    }

    /**
     * The coroutine runs in viewModelScope, so it ends with the view model. Progress is posted
     * true before block runs and false in finally, on success and on failure alike. Any Exception
     * from block is turned into text by ErrorUtils and posted as an error alert through
     * getErrorAlertMessage.
     */
    fun executeRequest(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                progressBarStatus.postValue(true)
                block()
            } catch (e: Exception) {
                val error = ErrorUtils.getErrorMessages(getApplication(), e)
                errorAlertMessage.postValue(getErrorAlertMessage(error))
            } finally {
                progressBarStatus.postValue(false)
            }
        }
    }
}
