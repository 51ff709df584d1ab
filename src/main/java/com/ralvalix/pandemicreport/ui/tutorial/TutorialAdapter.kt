/*
 * Supplies a fixed set of ten drawable pages to a RecyclerView. Each item is inflated from
 * tutorial_item, then filled by its position with an image and a label.
 */
package com.ralvalix.pandemicreport.ui.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R

class TutorialAdapter: RecyclerView.Adapter<TutorialAdapter.ViewHolder>() {
    /**
     * Array order is page order, and the array size is what getItemCount returns, so adding a
     * drawable here adds a page.
     */
    private val resources = intArrayOf(
        R.drawable.help_a,
        R.drawable.help_b,
        R.drawable.help_c,
        R.drawable.help_d,
        R.drawable.help_e,
        R.drawable.help_f,
        R.drawable.help_g,
        R.drawable.help_h,
        R.drawable.help_i,
        R.drawable.help_j
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tutorial_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: TutorialAdapter.ViewHolder, position: Int) {
        // position indexes resources directly; it stays in bounds because getItemCount reports
        // this same array's size.
        holder.itemView.findViewById<ImageView>(R.id.itemImageView).setImageResource(resources[position])
        // The label shows the zero-based position, so the first page reads 0 and the tenth reads
        // 9.
        holder.itemView.findViewById<TextView>(R.id.itemTextView).text = position.toString()
    }

    override fun getItemCount(): Int {
        return resources.size
    }

    /**
     * Holds only the root view, so child views are looked up again on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
