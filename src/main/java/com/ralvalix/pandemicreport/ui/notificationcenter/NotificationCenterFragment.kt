/*
 * Shows the notification preference as a yes/no radio group and a location label. The saved flag
 * is read when the view is created and written back on every change. Tapping the label navigates
 * to country selection. The country view model is shared at activity scope, so any country posted
 * to its selectedCountry is observed here and written into the label.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.core.utils.safeNavigate
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NotificationCenterFragment : DaggerFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model lives in the activity, so every fragment using activityViewModels gets the
     * same instance. The factory lambda runs only on first access, after injection has set
     * viewModelFactory.
     */
    private val countryViewModel by activityViewModels<CountryViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view's lifecycle owner detaches this observer when the view is destroyed, so no
        // stale view is touched.
        setObservers()
        val sharedPref = SharedPrefUtils.getInstance(requireContext())
        // A key that was never stored reads as false, so "No" starts checked.
        val receiveNotification = sharedPref.getBoolean(SHOW_NOTIFICATION_KEY, false)
        val noNotificationUI = requireView().findViewById<RadioButton>(R.id.noRadioButton)
        noNotificationUI.isChecked = !receiveNotification
        val yesNotificationUI = requireView().findViewById<RadioButton>(R.id.yesRadioButton)
        yesNotificationUI.isChecked = receiveNotification
        val group = requireView().findViewById<RadioGroup>(R.id.receiveNotificationsSwitch)
        // The buttons are checked before this listener is attached, so restoring state does not
        // write back to preferences. Any other id, such as the one a cleared group reports, is
        // ignored.
        group.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.noRadioButton -> updateNotificationSetting(false)
                R.id.yesRadioButton -> updateNotificationSetting(true)
            }
        }
        val searchLocationTextView = requireView().findViewById<TextView>(R.id.searchLocationTextView)
        searchLocationTextView.setOnClickListener(this)
    }


    private fun setObservers() {
        countryViewModel.selectedCountry.observe(viewLifecycleOwner, Observer { country ->
            val searchLocationTextView = requireView().findViewById<TextView>(R.id.searchLocationTextView)
            searchLocationTextView.text = country.name
        })
    }

    /**
     * Writes under the same key read in onViewCreated, so the choice is restored next time.
     */
    private fun updateNotificationSetting(value:Boolean){
        val sharedPref = SharedPrefUtils.getInstance(requireContext())
        sharedPref.putBoolean(SHOW_NOTIFICATION_KEY,value)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Uses the same action id as NotificationCenterFragmentDirections.openSelectCountry.
            R.id.searchLocationTextView -> findNavController().safeNavigate(R.id.openSelectCountry)
        }
    }

    private companion object {
        const val SHOW_NOTIFICATION_KEY = "show_notifications"
    }
}
