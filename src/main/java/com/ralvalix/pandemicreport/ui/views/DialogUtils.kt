/*
 * Builds and shows platform AlertDialogs and toasts from a nullable Context. With a null context
 * nothing is shown and null is returned, so callers must allow for a null result. Each dialog is
 * already showing when it comes back. The alert and error dialogs have a single OK button and
 * cannot be dismissed with back or an outside tap.
 */
package com.ralvalix.pandemicreport.ui.views

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast

import com.ralvalix.pandemicreport.R

object DialogUtils {
    fun createAlertDialog(context: Context?, message: String, okOnClickListener: DialogInterface.OnClickListener?): AlertDialog? {
        var alertDialog: AlertDialog? = null
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(it.resources.getString(R.string.alert))
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok, okOnClickListener)
            builder.setCancelable(false)
            alertDialog = builder.create()
            alertDialog!!.setCancelable(false)
            alertDialog!!.setCanceledOnTouchOutside(false)
            alertDialog!!.show()
        }
        return alertDialog
    }

    fun createErrorAlertDialog(context: Context?, errorMessage: String, okOnClickListener: DialogInterface.OnClickListener?): AlertDialog? {
        var alertDialog: AlertDialog? = null
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.error)
            builder.setMessage(errorMessage)
            builder.setPositiveButton(R.string.ok, okOnClickListener)
            // The builder flag here has no effect, because setCancelable(false) on the created
            // dialog overrides it, so the error dialog is not cancelable either.
            builder.setCancelable(true)
            alertDialog = builder.create()
            alertDialog!!.setCancelable(false)
            alertDialog!!.setCanceledOnTouchOutside(false)
            alertDialog!!.show()
        }
        return alertDialog
    }

    fun createYesNoAlertDialog(context: Context?, title: String, message: String, clickListener: DialogInterface.OnClickListener?): AlertDialog? {
        var dialog: AlertDialog? = null
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            // Both buttons share one listener, which must tell them apart by its which argument,
            // BUTTON_POSITIVE or BUTTON_NEGATIVE.
            builder.setPositiveButton(R.string.yes, clickListener)
            builder.setNegativeButton(R.string.no, clickListener)
            dialog = builder.create()
            dialog?.show()
        }
        return dialog
    }

    /**
     * Returns Unit when the toast was shown and null when there was no context.
     */
    fun showToastMessage(context: Context?, message: String): Unit? {
        return context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }
}
