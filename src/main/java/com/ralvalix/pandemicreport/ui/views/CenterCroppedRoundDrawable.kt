/*
 * Paints the bitmap through a BitmapShader whose matrix scales it to cover the bounds and centres
 * it. The shader then fills a rounded rectangle, so the corners clip the image.
 */
package com.ralvalix.pandemicreport.ui.views

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import kotlin.math.max

/**
 * Draws the bitmap scaled to fill the bounds, centred and cropped, with rounded corners.
 */
class CenterCroppedRoundDrawable(resources: Resources, bitmap: Bitmap) : BitmapDrawable(resources, bitmap) {

    private val cornerRadius = 8 * resources.displayMetrics.density

    override fun draw(canvas: Canvas) {
        val source = bitmap ?: return
        // The larger ratio makes the bitmap cover both sides. Example: a 200×100 bitmap in 100×100
        // bounds gives max(0.5, 1.0) = 1.0. The translate below then shifts it by (100 − 200)/2 =
        // −50, so an equal strip is cropped on each side.
        val scale = max(bounds.width().toFloat() / source.width, bounds.height().toFloat() / source.height)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(bounds.left + (bounds.width() - source.width * scale) / 2, bounds.top + (bounds.height() - source.height * scale) / 2)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        canvas.drawRoundRect(RectF(bounds), cornerRadius, cornerRadius, paint)
    }
}
