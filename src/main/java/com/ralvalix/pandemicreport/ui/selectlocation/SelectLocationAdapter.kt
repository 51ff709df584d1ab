/*
 * Shows a list of location reports in a RecyclerView, with an optional "your location" row at
 * position 0 when update is called with the flag set. The list and the flag are replaced together
 * through update, which redraws every row. A click on a row passes the entry at the same index in
 * the current list to the listener.
 */
package com.ralvalix.pandemicreport.ui.selectlocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.EntityReport

import kotlinx.android.synthetic.main.select_location_item.view.*

class SelectLocationAdapter(private var locations: List<EntityReport> = ArrayList(), private val locationClickListener: LocationClickListener) :
    RecyclerView.Adapter<SelectLocationAdapter.ViewHolder>() {

    // Set only through update; when true, position 0 is drawn as the user's location whatever
    // entry sits there.
    private var showYourLocation = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.select_location_item, parent, false))
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    // Every branch sets all three views, because recycled holders keep whatever the last bound row
    // left on them.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entityReport = locations[position]
        holder.itemView.apply {
            if (showYourLocation && position == 0) {
                locationTextView.text = this.context.getString(R.string.your_location)
                myLocationImageView.visibility = View.VISIBLE
                locationDetailsTextView.visibility = View.GONE
                locationDetailsTextView.text = ""
                return
            } else {
                locationTextView.text = entityReport.title
            }
            if (entityReport.subtitle.isNotEmpty()) {
                locationDetailsTextView.text = entityReport.subtitle
                locationDetailsTextView.visibility = View.VISIBLE
            } else {
                locationDetailsTextView.visibility = View.GONE
                locationDetailsTextView.text = ""
            }
            // INVISIBLE rather than GONE, so the icon still takes up its space and normal rows
            // line up with the first row.
            myLocationImageView.visibility = View.INVISIBLE
        }
    }

    fun update(locations: List<EntityReport>, showYourLocation: Boolean = false) {
        this.locations = locations
        this.showYourLocation = showYourLocation
        // Rebinds every row, because the whole list may have changed and no diff is computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // Reads the adapter's current list at click time, so a click on the first row
                // while the flag is set passes the entry stored at index 0.
                locationClickListener.onLocationSelected(locations[adapterPosition])
            }
        }
    }
}
