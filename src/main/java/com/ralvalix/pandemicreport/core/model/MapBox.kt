/*
 * Mutable holder for the four edge coordinates of a map area and a zoom level.
 */
package com.ralvalix.pandemicreport.core.model

class MapBox {
    var top = 0.0
    var right = 0.0
    var bottom = 0.0
    var left = 0.0
    var zoom = 0f
}
