/*
 * Shows a full-screen tutorial dialog whose content is lifted by the height of a view passed in,
 * and which closes on any tap on that content.
 */
package com.ralvalix.pandemicreport.ui.tutorial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import com.ralvalix.pandemicreport.R

class TutorialDialog(context: Context, private val focusedView: View): Dialog(context, R.style.FullScreenTutorialDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.tutorial_dialog, null, false)
        setContentView(view)

        // Keep the dialog content above the highlighted view once it has been measured
        OneShotPreDrawListener.add(focusedView) {
            // The listener runs once, before focusedView's next draw, when its height is measured;
            // a 120-pixel view gives a 120-pixel bottom margin.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = focusedView.height
            // Reassigning the params is what makes the changed margin take effect.
            view.layoutParams = params
        }

        view.setOnClickListener {
            dismiss()
        }
    }
}
