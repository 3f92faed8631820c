/*
 * Holds a feed option's name, readable outside but set only at construction.
 */
package com.milerex.tracker.android.feeds

class FeedClickOptionArray(optionName: String, private var optionDesc: String) {
    var optionName: String = optionName
        private set
}
