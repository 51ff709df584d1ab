/*
 * Holds one flat set of integer codes, numbered 1 through 34 with no gaps or repeats, whose names
 * read as user actions and screen outcomes; callers compare against these properties rather than
 * against the raw numbers.
 */
package com.ralvalix.pandemicreport.ui.viewmodel

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the object and its properties.
 */
@Keep
object UserActions {
    /**
     * These are plain vals, not const, so each read goes through the object's getter; a new code
     * must take an unused number, the next free one being 35.
     */
    val POSITIVE  = 1
    val NEGATIVE  = 2
    val NEUTRAL  = 3
    val NONE  = 4
    val CLOSE_WITHOUT_SAVING  = 5
    val OPEN_CAMERA  = 6
    val OPEN_CATEGORY_CHOOSER  = 7
    val OPEN_LIBRARY  = 8
    val OPEN_TAKE_PHOTO  = 9
    val SELECT_EXPIRY_DATE  = 10
    val SAVE_PRODUCT  = 11
    val SAVE_ADD_NEW_PRODUCT  = 12
    val DELETE_PRODUCT  = 13
    val SAVE_WITHOUT_EXPIRY_DATE  = 14
    val SAVE_WITH_ZERO_UNITS  = 15
    val SAVE_WITH_ZERO_PRICE  = 16
    val SELECT_PRODUCT  = 17
    val SCAN_OFFER_CODE  = 18
    val SELECT_START_DATE  = 19
    val SELECT_START_TIME  = 20
    val SELECT_END_DATE  = 21
    val SELECT_END_TIME  = 22
    val SAVE_OFFER  = 23
    val SAVE_ADD_NEW_OFFER  = 24
    val DELETE_OFFER  = 25
    val CHANGE_OFFER_STATUS  = 26
    val MODIFY_OFFER_DISCOUNT  = 27
    val CURRENT_SHOP_CHANGED  = 28
    val NEWER_VERSION_AVAILABLE  = 29
    val NO_SHOPS_USER  = 30
    val CANT_RETRIEVE_SHOPS  = 31
    val OPEN_FORGOT_PASSWORD  = 32
    val LOGIN_USER  = 33
    val LOGIN_FAILED  = 34
}
