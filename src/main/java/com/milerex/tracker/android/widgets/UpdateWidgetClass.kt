/*
 * Sends a "RefreshClick" broadcast addressed explicitly to each widget provider class, in this
 * order: suggestion, today-suggestion, then shortcut. Each provider handles its own refresh. The
 * context must be non-null, or each send throws.
 */
package com.milerex.tracker.android.widgets

import android.content.Context
import android.content.Intent

class UpdateWidgetClass(private var maincontext: Context?) {

    // Update shortcut widget
    private fun shortcutWidgets() {
        val bc = Intent(maincontext, MyShortCutNewWidget::class.java)
            .setAction("RefreshClick")
        maincontext!!.sendBroadcast(bc)
    }

    // Update suggestion widget
    private fun suggestionWidgets() {
        val bc = Intent(maincontext, SuggestionWidgets::class.java)
            .setAction("RefreshClick")
        maincontext!!.sendBroadcast(bc)
    }

    private fun todaySuggestWidgets() {
        val bc = Intent(maincontext, TodaySuggestionWidget::class.java)
            .setAction("RefreshClick")
        maincontext!!.sendBroadcast(bc)
    }

    fun updataeAllWidgets() {
        suggestionWidgets()
        todaySuggestWidgets()
        shortcutWidgets()
    }

}
