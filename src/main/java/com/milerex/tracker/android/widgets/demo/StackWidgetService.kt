package com.milerex.tracker.android.widgets.demo

import android.content.Intent
import android.widget.RemoteViewsService
import com.milerex.tracker.android.widgets.model.DataProvider

/**
 * A service that provides the view factory for the stack widget.
 */
class StackWidgetService : RemoteViewsService() {
    /**
     * Each request gets a new factory built on the application context, not on the service itself.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return DataProvider(applicationContext, intent)
    }
}
