/*
 * Lookups made on a location row's own View rather than on a screen, so each adapter row finds its
 * own children.
 */
package kotlinx.android.synthetic.main.select_location_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvalix.pandemicreport.R

val View.locationTextView: TextView get() = findViewById(R.id.locationTextView)
val View.locationDetailsTextView: TextView get() = findViewById(R.id.locationDetailsTextView)
val View.myLocationImageView: ImageView get() = findViewById(R.id.myLocationImageView)
