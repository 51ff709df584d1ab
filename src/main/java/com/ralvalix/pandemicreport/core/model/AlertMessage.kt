/*
 * A plain holder for an alert's title, message and positive, negative and neutral labels; any text
 * not passed to a constructor stays the empty string.
 */
package com.ralvalix.pandemicreport.core.model

class AlertMessage {

    var title: String = ""
    var message: String = ""
    var positiveMessage: String = ""
    var negativeMessage: String = ""
    var neutralMessage: String = ""

    constructor()

    /**
     * Leaves the three labels empty.
     */
    constructor(title: String, message: String) {
        this.title = title
        this.message = message
    }

    constructor(title: String, message: String, positiveMessage: String, negativeMessage: String,
                neutralMessage: String) {

        this.title = title
        this.message = message
        this.positiveMessage = positiveMessage
        this.negativeMessage = negativeMessage
        this.neutralMessage = neutralMessage

    }
}
