/*
 * Turns space-separated words into rounded tag spans as the user types, and keeps the caret pinned
 * to the end of the text. The view is its own TextWatcher: onTextChanged compares the new text
 * with mPreviousText to set the pressedBackspace and addSpace flags, and afterTextChanged acts on
 * those flags and on forceAddString by appending or deleting text. Every edit the view makes
 * itself is wrapped in removeTextChangedListener/addTextChangedListener, so the watcher is not
 * re-entered by its own changes. Once a word is closed by a space, setSpansForWords gives each
 * word a RoundedBackgroundSpan.
 */
package com.ralvalix.pandemicreport.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ralvalix.pandemicreport.R

/**
 * EditText that shows space-separated words as rounded tags.
 */
class FlowEditText : AppCompatEditText, TextWatcher {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.FlowEditText)
        try {
            // Attribute indexes 0 and 1 give the tag background and text colours, both defaulting
            // to black; despite the Res suffix, the fields hold resolved colour ints, not resource
            // ids.
            mBackgroundColorRes = a.getColor(0, ContextCompat.getColor(context, R.color.black))
            mTextColorRes = a.getColor(1, ContextCompat.getColor(context, R.color.black))
        } finally {
            // Recycling in finally returns the TypedArray even if reading a colour throws.
            a.recycle()
        }

        imeOptions = EditorInfo.IME_ACTION_DONE
        setRawInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        addTextChangedListener(this)
    }

    /**
     * Assigning any value, null included, arms forceAddString, so the string is appended once at
     * the next afterTextChanged rather than immediately.
     */
    var stringToBeForcedAddedAtTheEnd: String? = null
        set(value) {
            field = value
            forceAddString = true
        }

    private var forceAddString: Boolean = false
    private var addSpace: Boolean = false
    private var pressedBackspace: Boolean = false
    private var mBackgroundColorRes: Int = 0
    private var mTextColorRes: Int = 0
    /**
     * Snapshot of the text from the last afterTextChanged, which both callbacks compare against to
     * classify the current edit.
     */
    private var mPreviousText: String? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // True only when one character was removed at the end, exposing a finished word. Example:
        // "cat dog " becomes "cat dog", with lengthBefore 1, lengthAfter 0, previous[7] a space
        // and text[6] 'g', so the result is true.
        pressedBackspace = (mPreviousText != null &&
                mPreviousText!!.contains(text.toString()) &&
                lengthBefore - lengthAfter == 1 &&
                mPreviousText!!.length > text.length &&
                mPreviousText!![text.length] == ' ' &&
                mPreviousText!!.length > 1 &&
                text.isNotEmpty() &&
                mPreviousText!![text.length - 1] != ' ')

        if (mPreviousText != null && text.length <= mPreviousText!!.length) {
            addSpace = false
        } else {
            // A single change that grows the text by more than one character (a paste or
            // suggestion, e.g. "dog" inserted after "cat ") and does not end in a space gets a
            // trailing space, closing the word.
            addSpace = lengthAfter - lengthBefore > 1 && text[text.length - 1] != ' '
        }
    }

    override fun afterTextChanged(s: Editable) {
        mPreviousText = s.toString()

        if (forceAddString) {
            forceAddString = false
            removeTextChangedListener(this)
            append(stringToBeForcedAddedAtTheEnd)
            addTextChangedListener(this)
        }

        if (addSpace) {
            removeTextChangedListener(this)
            append(" ")
            addTextChangedListener(this)
        }

        // string and len are read after the appends above, so the branches below see the appended
        // text.
        val string = s.toString()
        val len = s.length

        // Deletes from just after the previous space to the end, e.g. "cat dog": lastIndexOf on
        // "cat do" gives 3, so delete(4, 7) leaves "cat ". With no earlier space, lastspace is -1
        // and the whole text is cleared.
        if (mPreviousText != null && (len > 1) && pressedBackspace) {
            // Backspace on a tag removes the whole last word
            val lastspace = string.substring(0, len - 1).lastIndexOf(' ')
            mPreviousText = s.toString()
            removeTextChangedListener(this)
            text!!.delete(lastspace + 1, len)
            setSelection(length())
            addTextChangedListener(this)
        } else if (len > 1 && text!![len - 2] == ' ' && text!![len - 1] == ' ') {
            // Collapse a double space
            mPreviousText = s.toString()
            removeTextChangedListener(this)
            text!!.delete(len - 1, len)
            setSelection(text!!.length)
            addTextChangedListener(this)
            return
        } else if (len > 1 && string[len - 1] == ' ') {
            val lastspace = string.substring(0, len - 1).lastIndexOf(' ')
            mPreviousText = s.toString()
            setSpansForWords(string)
            removeTextChangedListener(this)
            setSelection(length())
            addTextChangedListener(this)
        }
    }

    /**
     * Splits on single spaces and spans each non-empty run of the widget's current text, so string
     * must match it position for position. For "cat dog " the spans are [0,3) and [4,7), and the
     * loop ends when lastspace reaches 8. Runs between consecutive spaces have zero length and are
     * skipped.
     */
    private fun setSpansForWords(string: String) {
        var moreWordsAhead = true
        val len = string.length
        var lastspace = 0
        var currentpos: Int

        while (moreWordsAhead && lastspace < len) {
            currentpos = string.indexOf(" ", lastspace)

            if (currentpos == -1) {
                moreWordsAhead = false
                currentpos = len
            }

            val str = text as SpannableStringBuilder

            if (currentpos - lastspace > 0) {
                str.setSpan(
                    RoundedBackgroundSpan(
                        context,
                        mBackgroundColorRes,
                        mTextColorRes, textSize
                    ), lastspace, currentpos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            lastspace = currentpos + 1
        }
    }

    /**
     * Any selection other than a collapsed caret at the end is replaced. The setSelection call
     * re-enters this method with end positions, so super only ever receives the caret at the end.
     * A null text, as can occur during construction, passes straight through.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text

        if (text != null) {
            if (selStart != text.length || selEnd != text.length) {
                setSelection(text.length)
                return
            }
        }

        super.onSelectionChanged(selStart, selEnd)
    }
}
