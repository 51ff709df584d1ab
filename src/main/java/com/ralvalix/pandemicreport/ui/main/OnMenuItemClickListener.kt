package com.ralvalix.pandemicreport.ui.main

import com.ralvalix.pandemicreport.core.model.MenuOption

/**
 * MenuAdapter calls this with the MenuOption that the user tapped.
 */
interface OnMenuItemClickListener {
    fun onMenuOptionClick(menuOption: MenuOption)
}
