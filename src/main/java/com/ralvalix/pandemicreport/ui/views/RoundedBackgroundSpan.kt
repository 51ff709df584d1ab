/*
 * Replaces a text range with a pill-shaped tag: a rounded rectangle in the background colour with
 * the text drawn inside it in its own colour and size. getSize and draw both measure through
 * getTagWidth on a copy of the layout paint set to mTextSize, so the width reserved in layout
 * matches the width drawn: the text width plus PADDING_X on each side. Dp values become pixels by
 * multiplying by the display's xdpi divided by the default density of 160, rounded to whole
 * pixels. The paddings are computed once per span instance.
 */
package com.ralvalix.pandemicreport.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.DisplayMetrics
import kotlin.math.roundToInt

class RoundedBackgroundSpan(private val mContext: Context, private val mBackgroundColor: Int,
                            private val mTextColor: Int, private val mTextSize: Float) :
    ReplacementSpan() {

    /**
     * With xdpi 320 the scale is 2, so 12 dp becomes 24 px.
     */
    private val PADDING_X = convertDpToPx(12).toFloat()
    private val PADDING_Y = convertDpToPx(2).toFloat()
    private val TEXT_OFFSET_Y = convertDpToPx(3).toFloat()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Working on a copy leaves the paint passed in by the layout unchanged.
        val paintC = Paint(paint)
        paintC.textSize = mTextSize
        paintC.color = mBackgroundColor

        val textHeightWrapping = convertDpToPx(4).toFloat()
        // The tag extends 4 dp above the line top. Example at scale 2, top 0, text size 40: the
        // tag spans -8 to 8+40+4+8 = 60.
        val tagTop = top.toFloat() - textHeightWrapping
        val tagBottom = top.toFloat() + textHeightWrapping + mTextSize + PADDING_Y + textHeightWrapping
        val tagRight = x + getTagWidth(text, start, end, paintC)
        val rect = RectF(x, tagTop, tagRight, tagBottom)

        // The corner radius is a fixed 50 px and is not scaled by density.
        canvas.drawRoundRect(rect, 50f, 50f, paintC)
        paintC.color = mTextColor
        // The baseline is placed up from the tag bottom; in the example above it is 60-4-8-6 = 42.
        canvas.drawText(
            text,
            start,
            end,
            x + PADDING_X,
            tagBottom - PADDING_Y - textHeightWrapping - TEXT_OFFSET_Y,
            paintC
        )
    }

    private fun getTagWidth(text: CharSequence, start: Int, end: Int, paint: Paint): Int {
        // Example at scale 2 with text measuring 50 px: 24+50+24 = 98.
        return (PADDING_X + paint.measureText(text.subSequence(start, end).toString()) + PADDING_X).roundToInt()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val paintC = Paint(paint)
        paintC.textSize = mTextSize
        return getTagWidth(text, start, end, paintC)
    }

    private fun convertDpToPx(dp: Int): Int {
        return (dp * getPixelScaleFactor(mContext)).roundToInt()
    }

    companion object {
        private fun getPixelScaleFactor(context: Context): Float {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
        }
    }
}
