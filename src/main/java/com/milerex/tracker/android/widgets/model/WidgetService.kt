/*
 * Supplies the list widget's RemoteViewsFactory; each request from the system gets a new
 * DataProvider that uses this service as its context.
 */
package com.milerex.tracker.android.widgets.model

import android.content.Intent
import android.widget.RemoteViewsService

//ListView App Widget
class WidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return DataProvider(this, intent)
    }
}
