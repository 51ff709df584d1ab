/*
 * Reads the theme's android:listDivider drawable once. getItemOffsets reserves that drawable's
 * intrinsic height below the item at adapter position 0, and onDraw paints the divider in that
 * gap. All other items get no offset and no divider.
 */
package com.ralvalix.pandemicreport.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider after the first item only.
 */
class FirstDividerItemDecorator(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != 0) continue
            // Adding translationY makes the divider follow the first item while it is being moved
            // or animated.
            val top = child.bottom + child.translationY.toInt()
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        // If the theme has no divider, the first item gets no gap either, which matches the early
        // return in onDraw.
        if (divider == null || parent.getChildAdapterPosition(view) != 0) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }
}
