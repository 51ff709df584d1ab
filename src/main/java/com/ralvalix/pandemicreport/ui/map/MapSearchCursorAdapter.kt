/*
 * Cursor adapter for map search suggestions. After the standard column-to-view binding, it hides
 * the second target view whenever the second source column holds null or an empty string.
 */
package com.ralvalix.pandemicreport.ui.map

import android.content.Context
import android.database.Cursor
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.cursoradapter.widget.SimpleCursorAdapter

class MapSearchCursorAdapter(
    context: Context,
    layout: Int,
    c: Cursor?,
    val from: Array<String>,
    val to: IntArray,
    flags: Int
) : SimpleCursorAdapter(
    context,
    layout,
    c,
    from,
    to,
    flags
) {
    override fun bindView(view: View?, context: Context?, cursor: Cursor?) {
        super.bindView(view, context, cursor)

        // Needs from and to to have at least two entries, since index 1 pairs a column with its
        // view.
        val suggestionDetails = cursor?.getString(cursor.getColumnIndex(from[1]))
        view?.findViewById<TextView>(to[1])?.isVisible =
            suggestionDetails != null && suggestionDetails.isNotEmpty()
    }

}
