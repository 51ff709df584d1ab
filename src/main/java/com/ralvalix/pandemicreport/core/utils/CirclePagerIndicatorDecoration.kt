package com.ralvalix.pandemicreport.core.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CirclePagerIndicatorDecoration constructor(private val mIndicatorPosition: IndicatorPosition) :
    RecyclerView.ItemDecoration() {

    /**
     * ARGB ints: negative literals give opaque grey shades.
     */
    var colorActive = -0x7F7F80
    var colorInactive = -0x222223
    var inactivePaintStyle = Paint.Style.STROKE
    var activePaintStyle = Paint.Style.FILL_AND_STROKE

    private val defaultRadius = 4 * DP

    /**
     * Vertical band reserved for the indicator, used by ALMOST_BOTTOM and BOTTOM placement.
     */
    private val mIndicatorHeight = (16 * DP).toInt()

    private val mIndicatorStrokeWidth = 2 * DP

    private val mIndicatorItemLength = 16 * DP

    private val mIndicatorItemPadding = 4 * DP

    private var mIndicatorYPosition = -1.0f

    internal val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint = Paint ()

    init {
        // Round caps keep stroke ends smooth when the paint style is STROKE.
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    /**
     * Only meaningful with CUSTOM; other positions ignore indicatorYPosition.
     */
    constructor(indicatorPosition: IndicatorPosition, indicatorYPosition: Float) : this(indicatorPosition) {
        mIndicatorYPosition = indicatorYPosition
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Nothing to draw without an adapter.
        val adapter = parent.adapter ?: return

        val itemCount = adapter.itemCount
        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // Gaps are one fewer than items; max keeps zero items from giving a negative gap.
        val paddingBetweenItems = (Math.max(0, itemCount - 1) * mIndicatorItemPadding)
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example at density 2 with 3 items: 3*32 + 2*8 = 112 px wide, so start = (width - 112) /
        // 2.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2.0f

        // center vertically in the allotted space
        val indicatorPosY: Float =
            when (mIndicatorPosition) {
            // CUSTOM uses the raw Y given to the constructor; the default -1 draws off the top.
            IndicatorPosition.CUSTOM ->
                mIndicatorYPosition
            IndicatorPosition.BOTTOM ->
                parent.height - mIndicatorHeight / 2.0f
            else -> (parent.height - mIndicatorHeight).toFloat()
        }

        // Inactive dots first so the active dot is painted over them.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        // Nothing is visible, e.g. an empty list, so no highlight.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        LetUtils.safeLet(activeChild?.left, activeChild?.width) { left: Int, width: Int ->
            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress = mInterpolator.getInterpolation((left * -1).toFloat() / width)

            drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
        }
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.style = inactivePaintStyle
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX
        for(i in 0 until itemCount) {
            // draw the circle for every item
            c.drawCircle(start + mIndicatorItemLength, indicatorPosY, defaultRadius, mPaint)
            start += itemWidth
        }
    }

    /**
     * Draws the active indicator, shifted towards the next item by the swipe progress.
     */
    @VisibleForTesting
    internal fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        // Shares mPaint with the inactive pass, so style and colour must be reset each call.
        mPaint.style = activePaintStyle
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        // Exact zero means the page is at rest.
        if (progress == 0.0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart + mIndicatorItemLength, indicatorPosY, defaultRadius, mPaint)
        } else {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            val partialLength = itemWidth * progress

            // draw partial highlights
            if (highlightPosition < itemCount - 1) {
                // Dot starts in the current slot and moves towards the next one as progress
                // grows.
                c.drawCircle(highlightStart + mIndicatorItemLength + partialLength, indicatorPosY, defaultRadius, mPaint)
            }
        }
    }

    enum class IndicatorPosition {
        ALMOST_BOTTOM, BOTTOM, CUSTOM
    }

    companion object {
        /**
         * System density, not the view's, so resource overrides on the context are ignored.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
