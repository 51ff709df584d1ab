/*
 * Mutable holder for a snackbar's message, action label and visibility.
 */
package com.ralvalix.pandemicreport.core.model

class SnackBarStatus(var message : String = "", var action : String = "", var isVisible : Boolean = false)
