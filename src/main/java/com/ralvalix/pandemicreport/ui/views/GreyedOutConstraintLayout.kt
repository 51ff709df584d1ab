/*
 * Draws all of its children through an offscreen layer whose paint can strip colour saturation, so
 * the whole subtree can be shown in greyscale. toggleGreyedOut replaces the paint and invalidates
 * the view, and dispatchDraw wraps child drawing in saveLayer/restore using that paint. Until the
 * first toggle the paint is null, so the layer composites without a filter.
 */
package com.ralvalix.pandemicreport.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Constraint layout that can toggle between normal/greyed out
 * [toggleGreyedOut] - function used to toggle between modes
 * (false for normal view, true for greyed out)
 */
class GreyedOutConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var paint: Paint? = null

    fun toggleGreyedOut(isGreyedOut: Boolean) {
        val cm = ColorMatrix()
        // With false the matrix stays the identity, so the filter leaves colours unchanged while
        // the layer itself is kept.
        if (isGreyedOut) cm.setSaturation(0f)
        paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(cm)
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The flags overload is used below API 23; newer levels use the two-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        else
            canvas.saveLayer(null, paint)

        super.dispatchDraw(canvas)
        // restore composites the layer through the paint's colour filter and must pair with the
        // saveLayer above.
        canvas.restore()
    }
}
