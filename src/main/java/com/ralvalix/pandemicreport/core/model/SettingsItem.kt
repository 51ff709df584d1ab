/*
 * Mutable pair of an integer id and a string value.
 */
package com.ralvalix.pandemicreport.core.model

class SettingsItem {
    var id = 0
    var value = ""
}
