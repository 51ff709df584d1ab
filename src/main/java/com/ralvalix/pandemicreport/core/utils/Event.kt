package com.ralvalix.pandemicreport.core.utils

class Event<T>(private val mContent: T) {
    private var hasBeenHandled = false

    init {
        // Null is rejected so a null from contentIfNotHandled always means "already handled".
        if(mContent == null) throw IllegalArgumentException("null values in Event are not allowed.")
    }

    /**
     * Returns the content and prevents its use again.
     * @return content that has been handled or null.
     */
    val contentIfNotHandled: T?
        get() {
            return if (hasBeenHandled) {
                null
            } else {
                // Reading the property marks it handled; a second read returns null.
                hasBeenHandled = true
                mContent
            }
        }

    /**
     * Returns whether the content has already been handled.
     */
    fun hasBeenHandled(): Boolean {
        // Does not consume the content.
        return hasBeenHandled
    }
}
