/*
 * Asks StickyHeaderInterface for the header of the topmost child and draws that header over the
 * list. One inflated header view is cached and is inflated again only when the requested layout
 * changes. The header is bound, then measured and laid out by hand, because it is never attached
 * to the RecyclerView. If the child touching the header's bottom edge is itself a header, the
 * drawn header moves up by the overlap, so the next header pushes it out.
 */
package com.ralvalix.pandemicreport.ui.views

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the first visible item over the top of the list; the next header pushes it
 * up as it arrives.
 */
class StickyHeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {
    private var headerView: View? = null
    /**
     * The layout resource of the cached headerView, or 0 before the first inflation. A new view is
     * inflated only when this value differs from the requested layout.
     */
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        if (!listener.isHeader(headerPosition)) return

        val header = getHeaderView(parent, headerPosition)
        listener.bindHeaderData(header, headerPosition)
        // A detached view has no size, so header.bottom and header.height below are only
        // meaningful after this call.
        fixLayoutSize(parent, header)

        val childInContact = getChildInContact(parent, header.bottom)
        // Example: a 40 px header and a next header whose top is at 25 px give 25 − 40 = −15, so
        // the drawn header moves up 15 px. Otherwise it stays at the top.
        val offset = if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            (childInContact.top - header.height).toFloat()
        } else {
            0f
        }
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    private fun getHeaderView(parent: RecyclerView, headerPosition: Int): View {
        val layout = listener.getHeaderLayout(headerPosition)
        val cached = headerView
        if (cached != null && headerLayout == layout) return cached
        return LayoutInflater.from(parent.context).inflate(layout, parent, false).also {
            headerView = it
            headerLayout = layout
        }
    }

    /**
     * Returns the first child for which top <= contactPoint < bottom, or null if no child spans
     * that point.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // The width is exact, matching the parent. The height is unspecified, so the header takes
        // the height its content needs.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
