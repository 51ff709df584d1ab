/*
 * Hosts the app's drawer menu, toolbar and navigation graph, and shows view-model state in the
 * toolbar header. onCreate registers observers, then wires the toolbar, drawer and NavController,
 * so destination changes rewrite the header and clear or restore the toolbar actions. The header
 * shows either a fixed screen title or the selected location with its estimated risk. Shared
 * preferences hold the health-report flag, the disclaimer flag and a JSON list of risk types.
 * Drawer taps arrive through onMenuOptionClick and are blocked while the user is logged out on the
 * health report. Notification extras arriving through onNewIntent are parsed and passed to the
 * main view model.
 */
package com.ralvalix.pandemicreport.ui.main

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.EntityReport
import com.ralvalix.pandemicreport.core.model.MenuOption
import com.ralvalix.pandemicreport.core.model.SettingsItem
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils
import com.ralvalix.pandemicreport.core.utils.UIUtils
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import com.ralvalix.pandemicreport.ui.map.MapViewModel
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_main.*
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the drawer adapter's click listener (passed as `this` to MenuAdapter) and as the click
 * listener for the close button and the two logo images.
 */
class MainActivity : DaggerAppCompatActivity(), OnMenuItemClickListener, View.OnClickListener {

    //region members

    private val navController: NavController
        get() = findNavController(R.id.navHostFragment)

    /**
     * Built lazily because getString needs the activity's resources. The list order is the drawer
     * order, and the list is mutable so the settings observer can drop the health report entry.
     */
    private val items: ArrayList<MenuOption> by lazy {
        arrayListOf(
            MenuOption(R.drawable.menu_map, getString(R.string.status_report), R.id.mapFragment),
            MenuOption(R.drawable.menu_report, getString(R.string.statistics), R.id.openDetailedReport),
            MenuOption(R.drawable.menu_health, getString(R.string.health_update), R.id.healthReportFragment),
            MenuOption(R.drawable.menu_news, getString(R.string.news_feed), R.id.newsFragment),
            MenuOption(R.drawable.menu_faq, getString(R.string.q_and_a), R.id.faqFragment),
            MenuOption(R.drawable.menu_gdpr, getString(R.string.gdpr), R.id.gdprFragment)
        )
    }
    private val menuAdapter: MenuAdapter by lazy { MenuAdapter(items, this) }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Both view models come from the injected factory, so they are first read in setObservers,
     * after super.onCreate has let the Dagger base class inject viewModelFactory.
     */
    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }
    private val mapViewModel: MapViewModel by viewModels { viewModelFactory }

    //endregion

    //region initialisation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the layout inflates with AppTheme rather
        // than whatever theme the activity started with.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setObservers()

        setSupportActionBar(toolbar)
        setMenu()

        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        closeMenuImageView?.setOnClickListener(this)

        versionTextView.text = getString(R.string.versionName)
        showDisclaimer()
    }

    private fun setObservers() {
        mapViewModel.toolbarReport.observe(this, { showLocation(it) })
        mainViewModel.userLoggedIn.observe(this, {
            // findItem is null-safe because the options menu may not be inflated yet;
            // onPrepareOptionsMenu applies the same login rule whenever the menu is rebuilt.
            val item = toolbar.menu.findItem(R.id.healthReport)
            item?.isEnabled = it
        })
        mainViewModel.settingsLoaded.observe(this, {
            // A missing key reads as 0, so the health report is hidden unless the setting was
            // saved as 1. onCreateOptionsMenu reads the same key for the toolbar item.
            val isHealthReportDisabled = SharedPrefUtils.getInstance(this).getInt("health_report_enabled", 0) == 0
            if (isHealthReportDisabled) {
                // Removes at most one matching entry. On a repeated emission the entry is already
                // gone, firstOrNull returns null, and the list stays unchanged.
                menuAdapter.items.firstOrNull { it.destination == R.id.healthReportFragment }?.let { option ->
                    menuAdapter.items.remove(option)
                }
                menuAdapter.notifyDataSetChanged()
            }

            // Forces onCreateOptionsMenu to run again so the toolbar's health report item follows
            // the newly loaded setting.
            invalidateOptionsMenu()
        })
    }

    private fun setMenu() {
        // stretch navigation view to the full screen width
        val metrics = DisplayMetrics()
        // The display width in pixels becomes the drawer width, so the open drawer covers the
        // whole screen.
        windowManager.defaultDisplay.getMetrics(metrics)
        val params = navigationView.layoutParams as DrawerLayout.LayoutParams
        params.width = metrics.widthPixels
        navigationView.layoutParams = params

        // Define top-level destinations
        val topLevelDestinationIds = setOf(
            R.id.mapFragment,
        )

        // Pass your top-level destination IDs to build your AppBarConfiguration
        val appBarConfig = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Connect ActionBar, NavController and AppBarConfiguration
        toolbar.setupWithNavController(navController, appBarConfig)
        // mapFragment is the only top-level destination, so every other screen shows an Up arrow.
        // The fallback listener returns false when navigateUp has nothing to pop.
        setupActionBarWithNavController(navController, appBarConfig)
        navigationView.setupWithNavController(navController)

        // Default header only; the listener added next may replace it at once, since NavController
        // reports the current destination to a newly added listener.
        showScreenName(getString(R.string.map_statistics))
        // The detailed report keeps whatever title was set when it was opened. Each listed screen
        // clears the toolbar actions and shows a fixed title. Any other destination, the map
        // included, rebuilds the actions and shows the selected location.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Don't reset screen name for the following screens
                R.id.detailedReportFragment -> {}

                // Reset screen name for the following screens
                R.id.faqFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.q_and_a))
                }

                R.id.gdprFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.gdpr))
                }

                R.id.healthReportFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.health_update))
                }

                R.id.historicalChartsFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.historical_charts))
                }

                R.id.newsFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.news_feed))
                }

                R.id.notificationCenterFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.notification_center))
                }

                R.id.selectLocationFragment -> {
                    toolbar.menu.clear()
                    showScreenName(getString(R.string.select_location))
                }

                else -> {
                    // The cleared menu returns only through invalidateOptionsMenu, which
                    // re-inflates secondary_actions with visibility read from preferences.
                    toolbar.menu.clear()
                    invalidateOptionsMenu()
                    showToolbar()
                }
            }
            // Runs after every branch, so any destination change dismisses the keyboard.
            UIUtils.hideSoftKeyboard(toolbar)
        }

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {
                // STATE_SETTLING begins when the drawer animates open or closed after a drag or a
                // programmatic call, so the keyboard is dismissed as the drawer moves.
                if (newState == DrawerLayout.STATE_SETTLING) {
                    UIUtils.hideSoftKeyboard(navigationView)
                }
            }
        })

        // The first access to menuAdapter, either here or in the settings observer, creates it
        // with the items list.
        menuRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = menuAdapter
        }

        poweredBySstImageView?.setOnClickListener(this)
        ppnLogoImageView?.setOnClickListener(this)
    }

    //endregion

    //region private methods

    private fun showToolbar(screenName: String = "") {
        // An empty name restores the location header from mapViewModel.selectedReport. If nothing
        // is selected, the header is left as it was.
        if (screenName.isEmpty()) {
            mapViewModel.selectedReport.value?.let { showLocation(it) }
        } else {
            showScreenName(screenName)
        }
    }

    private fun showLocation(entity: EntityReport) {
        val isCountry = (entity is Country) && entity.isCountry()
        // non-global locations show their name together with the estimated risk
        if (entity.type != 0 && isCountry || entity.type != 0 && (entity !is Country)) {
            currentLocationTextView.text = entity.longName
            showRisk(entity.riskId)
            // Posted to the view's queue, so the visibility change runs after the current callback
            // and overrides visibility set synchronously during this call.
            estimatedRiskTextView.post {
                estimatedRiskTextView.visibility = View.VISIBLE
                riskImageView.visibility = View.VISIBLE
            }
        } else {
            // Only the map and detailed report screens get a generic title here. On other screens
            // the text is left unchanged while the risk views are hidden.
            if (navController.currentDestination?.id == R.id.mapFragment) {
                showScreenName(getString(R.string.map_statistics))
            } else if (navController.currentDestination?.id == R.id.detailedReportFragment) {
                showScreenName(getString(R.string.global_statistics))
            }
            estimatedRiskTextView.post {
                estimatedRiskTextView.visibility = View.GONE
                riskImageView.visibility = View.GONE
            }
        }
    }

    private fun showScreenName(screenName: String) {
        // Hides the risk views immediately, whereas showLocation changes them through a posted
        // runnable.
        currentLocationTextView.text = screenName
        estimatedRiskTextView.visibility = View.GONE
        riskImageView.visibility = View.GONE
    }

    private fun showRisk(riskId: Int) {
        // get all existing risks
        val strRiskTypes = SharedPrefUtils.getInstance(this).getString("risk_types", null)
        // Without stored risk types the method returns early, leaving the previous risk image and
        // text in place.
        if (strRiskTypes == null) {
            return
        }
        val type = object : TypeToken<ArrayList<SettingsItem>>() {}.type
        // The JSON array is parsed with Gson into SettingsItem entries whose id is matched against
        // riskId.
        val riskTypes: ArrayList<SettingsItem> = Gson().fromJson(strRiskTypes, type)

        // get current risk
        val currentRisk = riskTypes.firstOrNull { risk -> risk.id == riskId } ?: return

        // get the image for current risk
        val riskImageId = when (currentRisk.value.lowercase()) {
            "low" -> R.drawable.risk_low
            "medium" -> R.drawable.risk_medium
            else -> R.drawable.risk_high
        }

        // show current risk image and text
        val unknownRisk = riskTypes.firstOrNull { it.value.lowercase() == "unknown" }
        // The image is shown only when an "unknown" entry exists and riskId differs from it. With
        // low=1, medium=2, high=3 and unknown=4: riskId 2 shows risk_medium, riskId 4 hides the
        // image, and a value such as "severe" maps to risk_high. If the list has no "unknown"
        // entry, the image is always hidden.
        if (unknownRisk == null || riskId == unknownRisk.id) {
            riskImageView.setImageDrawable(null)
            riskImageView.visibility = View.GONE
        } else {
            riskImageView.setImageResource(riskImageId)
            riskImageView.visibility = View.VISIBLE
        }

        // The estimated_risk string is used as a format pattern, with the stored risk value
        // inserted as written, for example "Medium".
        estimatedRiskTextView.text = getString(R.string.estimated_risk).format(currentRisk.value)
    }

    private fun showDisclaimer() {
        // Defaults to true, so the disclaimer appears on each launch until the negative button
        // stores false. OK only closes it for this launch.
        val showDisclaimer = SharedPrefUtils.getInstance(this)
            .getBoolean("show_map_disclaimer", true)
        if (!showDisclaimer) return

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.disclaimer)
            .setMessage(R.string.disclaimer_map)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.dont_show_again) { _, _ ->
                SharedPrefUtils.getInstance(this)
                    .putBoolean("show_map_disclaimer", false)
            }

        builder.create().apply {
            // Touching outside does not dismiss the dialog; a button or the back key is needed.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Shown only from onMenuOptionClick's logged-out check on the health report screen.
     */
    private fun showUnavailableAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.alert)
            .setMessage(R.string.data_selection_couldnt_load)
            .setPositiveButton(R.string.ok, null)

        builder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    //endregion

    //region OnMenuItemClickListener implementation

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.secondary_actions, menu)
        // The item is visible only when the stored flag equals exactly 1.
        val isHealthReportVisible = SharedPrefUtils.getInstance(this)
            .getInt("health_report_enabled", 0) == 1
        menu?.findItem(R.id.healthReport)?.isVisible = isHealthReportVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.healthReport)?.let {
            // With no login value yet, the item stays enabled.
            it.isEnabled = mainViewModel.userLoggedIn.value ?: true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items whose ids match navigation destinations navigate there; other items fall
        // through to the default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onMenuOptionClick(menuOption: MenuOption) {
        try {
            // Blocks only when userLoggedIn is explicitly false, not null. Every drawer choice
            // then shows the alert and the drawer stays open.
            if (navController.currentDestination?.id == R.id.healthReportFragment &&
                mainViewModel.userLoggedIn.value == false
            ) {
                // don't allow navigation while the user is not logged in on the health report screen
                showUnavailableAlert()
                return
            }

            // Open destination, or do nothing if already there
            if (navController.currentDestination?.id != menuOption.destination) {
                navController.navigate(menuOption.destination)
            }

            // Checked after navigating, so reaching the detailed report (as through the
            // openDetailedReport action) sets its title. The destination listener leaves that
            // title alone.
            if (navController.currentDestination?.id == R.id.detailedReportFragment) {
                showScreenName(getString(R.string.global_statistics))
            }

            // Handler() uses the main thread's looper, so the drawer closes 200 ms after the tap.
            Handler().postDelayed({
                drawerLayout.closeDrawer(GravityCompat.START)
            }, 200)
        } catch (e: Exception) {
        }
    }

    //endregion

    //region View.OnClickListener implementation

    override fun onClick(view: View?) {
        // Tapping the close button closes the drawer, and each logo opens its web page in an
        // external viewer through ACTION_VIEW.
        when (view?.id) {
            R.id.closeMenuImageView -> {
                drawerLayout.closeDrawer(GravityCompat.START)
            }

            R.id.poweredBySstImageView -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/")))
            }

            R.id.ppnLogoImageView -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sponsor.example/")))
            }
        }
    }

    //endregion

    //region Push notifications

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Both extras are required; if either is missing, the intent is ignored.
            val message = intent.getStringExtra("message") ?: return
            val createdAt = intent.getStringExtra("created_at") ?: return
            try {
                // The timestamp must match year-month-day hour:minute:second. A parse failure is
                // caught and no alert is shown.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val createdAtDate = sdf.parse(createdAt) ?: return
                mainViewModel.showAlert(message, createdAtDate)
            } catch (e: Exception) {
            }
        }
    }

    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val name = getString(R.string.channel_name)
        val descriptionText = getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The channel id is fixed, so notifications posted to this channel must use the same id.
        // Creating an existing channel again on a later onCreate does not fail.
        val channel = NotificationChannel("com.ralvalix.pandemicreport.channel01", name, importance)
        channel.description = descriptionText
        channel.enableLights(true)
        channel.enableVibration(true)

        notificationManager.createNotificationChannel(channel)
    }

    //endregion
}
