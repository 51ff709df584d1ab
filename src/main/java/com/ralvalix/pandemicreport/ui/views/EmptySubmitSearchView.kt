/*
 * A SearchView that hands the keyboard's editor action straight to the query listener, so an empty
 * query is submitted too. The hook is installed only inside setOnQueryTextListener, so
 * searchTextView is not initialized until that method has run.
 */
package com.ralvalix.pandemicreport.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.ralvalix.pandemicreport.R

class EmptySubmitSearchView: SearchView {
    private var listener: OnQueryTextListener? = null
    private lateinit var searchTextView: SearchAutoComplete

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        super.setOnQueryTextListener(listener)
        this.listener = listener
        // Looks up the view's inner text field so that its editor action can be replaced.
        searchTextView = findViewById(R.id.search_src_text)
        // Submit the query on the editor action even when it is empty
        searchTextView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Here listener is the method parameter, not the field; with a null listener the
                // action is still consumed but nothing is submitted, and an empty field submits an
                // empty string.
                listener?.onQueryTextSubmit(query.toString() + "")
                return true
            }
        })
    }
}
