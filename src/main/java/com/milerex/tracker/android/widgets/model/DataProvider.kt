package com.milerex.tracker.android.widgets.model

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.widgets.ShortcutWidget

/**
 * Supplies the rows of the shortcut list widget from a copy of ShortcutWidget.shortcutItems.
 */
class DataProvider(context: Context?, intent: Intent?) : RemoteViewsService.RemoteViewsFactory {

    private var mContext: Context?

    init {
        // Uses the application context when no context is passed in.
        mContext = context ?: App.APP_CONTEXT
    }

    private fun initData() {
        // Copies the list while holding its lock. From then on the factory reads only its own
        // copy.
        val latestItems = synchronized(ShortcutWidget.shortcutItems) {
            ArrayList(ShortcutWidget.shortcutItems)
        }
        // Replaces the whole contents, so rows removed from the source list disappear here too.
        synchronized(shortcutListItems) {
            shortcutListItems.clear()
            shortcutListItems += latestItems
        }
    }

    override fun onCreate() {
        initData()
    }

    override fun onDataSetChanged() {
        // This is triggered when you call AppWidgetManager notifyAppWidgetViewDataChanged
        // on the collection view corresponding to this factory.
        initData()
    }

    override fun onDestroy() {

    }

    override fun getCount(): Int {
        return synchronized(shortcutListItems) { shortcutListItems.size }
    }

    override fun getViewAt(position: Int): RemoteViews {
        // We construct a remote views item based on our widget item xml file, and set the
        // text based on the position.
        val packageName = mContext!!.packageName
        val remoteView = RemoteViews(packageName, R.layout.layout_simple_list_item_1)
        // A position past the end of the list, for example after the list shrank since getCount,
        // returns an empty row instead of throwing.
        val item = synchronized(shortcutListItems) { shortcutListItems.getOrNull(position) } ?: return remoteView
        remoteView.setTextViewText(R.id.txtContent, item.name)
        val fillInIntent = ShortcutWidget.rowFillInIntent(item)
        remoteView.setOnClickFillInIntent(R.id.txtContent, fillInIntent)
        return remoteView
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null here uses the default loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }


    companion object {
        /**
         * Because it is in the companion, this list is shared by every DataProvider instance, and
         * each initData overwrites it for all of them.
         */
        private val shortcutListItems = mutableListOf<ShortcutModel>()
    }

}
