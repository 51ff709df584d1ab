/*
 * A NewsItem subtype that adds no members of its own.
 */
package com.ralvalix.pandemicreport.core.model

class NewsDate : NewsItem() {

}
