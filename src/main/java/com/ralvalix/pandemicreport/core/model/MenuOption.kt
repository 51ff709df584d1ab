/*
 * An immutable menu entry holding a drawable id, a label and a destination id.
 */
package com.ralvalix.pandemicreport.core.model

class MenuOption(val drawableId: Int, val name: String,
                 val destination: Int)
