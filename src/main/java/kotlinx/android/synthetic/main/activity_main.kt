/*
 * Extension properties that find the main activity's views by id. Each read runs findViewById
 * again and caches nothing, so code that uses one view many times should keep it in a local. The
 * lookups only find views once the activity's content view containing these ids has been set.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.ralvalix.pandemicreport.R

val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.currentLocationTextView: TextView get() = findViewById(R.id.currentLocationTextView)
val Activity.estimatedRiskTextView: TextView get() = findViewById(R.id.estimatedRiskTextView)
val Activity.riskImageView: ImageView get() = findViewById(R.id.riskImageView)
val Activity.navigationView: NavigationView get() = findViewById(R.id.navigationView)
val Activity.closeMenuImageView: ImageView get() = findViewById(R.id.closeMenuImageView)
val Activity.menuRecyclerView: RecyclerView get() = findViewById(R.id.menuRecyclerView)
val Activity.poweredBySstImageView: ImageView get() = findViewById(R.id.poweredBySstImageView)
val Activity.ppnLogoImageView: ImageView get() = findViewById(R.id.ppnLogoImageView)
val Activity.versionTextView: TextView get() = findViewById(R.id.versionTextView)
