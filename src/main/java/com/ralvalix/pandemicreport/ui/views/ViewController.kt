/*
 * Holds static view helpers: one hides the soft keyboard and one wraps a bitmap in a
 * CenterCroppedRoundDrawable.
 */
package com.ralvalix.pandemicreport.ui.views

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewController {
    /**
     * The window token comes from the given view, otherwise from the activity's focused view,
     * otherwise from a new detached View. If context is not an Activity and no view is given,
     * nothing is hidden.
     */
    fun hideKeyboard(context: Context, view: View? = null) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        (view ?: (context as? Activity)?.let { it.currentFocus ?: View(context) })?.let {
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun getRoundedCornerDrawable(resources: Resources, bitmap: Bitmap): CenterCroppedRoundDrawable {
        return CenterCroppedRoundDrawable(
            resources,
            bitmap
        )
    }
}
