/*
 * Builds the shortcut home-screen widget: each update inflates a layout, binds its list to
 * WidgetService, starts a background image load and, for a user with a token, requests suggestion
 * items from the server. The response replaces the companion-level shortcutItems list, which is
 * shared by every instance and every update. The remoteViews and context fields are shared between
 * updateAppWidget, the network callback and LoadImage, so a later update replaces the views that
 * earlier pending callbacks will push. Without a network connection the swipe layout is hidden
 * instead.
 */
package com.milerex.tracker.android.widgets

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.TodaySuggestModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.widgets.model.ShortcutModel
import com.milerex.tracker.android.widgets.model.WidgetService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyShortcutWidget : AppWidgetProvider() {
    var appWidgetManager: AppWidgetManager? = null
    var remoteViews: RemoteViews? = null
    /**
     * Read with !! by LoadImage on its background thread, so it must be set before any LoadImage
     * task runs.
     */
    private var context: Context? = null

    override fun onReceive(cont: Context, intent: Intent) {
        // For update broadcasts super.onReceive calls onUpdate before this assignment runs, which
        // is why onUpdate stores the context itself.
        super.onReceive(cont, intent)
        context = cont
    }

    override fun onUpdate(
        conte: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Stored remote strings are loaded before any views for this batch of ids are built.
        RemoteStringHelper.loadFromStorage(conte)
        this.context = conte
        super.onUpdate(conte, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            // Each id gets fresh RemoteViews; only the views built for the last id stay in the
            // remoteViews field.
            updateAppWidget(this.context!!, appWidgetManager, appWidgetId)
        }
    }

    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.my_shortcutwidget)
        remoteViews = views
        // Rows of the list view come from WidgetService through this adapter binding, not from
        // these views.
        setRemoteAdapter(context, views)
        val myImageLoad = LoadImage()
        // The bitmap is set on remoteViews after the task finishes, and the task then pushes
        // these views to the widget.
        myImageLoad.execute()
        // userToken!! throws when the token is null; an empty token skips both branches below,
        // leaving the image task as the only push.
        if (prefs.userToken!!.length > 0) {
            if (isNetworkAvailable(context)) {
                val params = HashMap<String, String>()
                params["UserId"] = prefs.userToken!!
                params["WidgetType"] = "SHORTCUTS"
                // When api() yields null the safe calls skip the request and nothing is pushed for
                // this id from here.
                val call = GetRetrofit.api()?.TodaySuggestion(PostRetrofit.fieldsWithParams(params))
                call?.enqueue(object :
                    Callback<TodaySuggestModel> {
                    override fun onFailure(
                        call: Call<TodaySuggestModel?>,
                        t: Throwable
                    ) {
                        DebugLog.loge("Error", t.message)
                    }

                    override fun onResponse(
                        call: Call<TodaySuggestModel?>,
                        response: Response<TodaySuggestModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                DebugLog.loge("TAGirun", response.body().toString() + "")
                                if (response.isSuccessful) {
                                    val body = response.body()
                                    // The shared companion list is cleared and refilled with the
                                    // latest items; any null in body, response or items throws
                                    // and lands in the catch below, skipping the widget push.
                                    val items = body!!.response!!.items!!
                                    shortcutItems.clear()
                                    for (s in items) {
                                        val model = ShortcutModel(
                                            s.name,
                                            s.image, s.id, s.type
                                        )
                                        shortcutItems.add(model)
                                    }
                                }
                                // Pushes the remoteViews field, which a later updateAppWidget call
                                // may already have replaced with views built for another id.
                                appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                // Only the offline case hides the swipe layout; the views are pushed right away
                // without a request.
                remoteViews?.setViewVisibility(R.id.swipableLayout_shortcut, View.GONE)
                appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    private fun setRemoteAdapter(context: Context, views: RemoteViews) {
        views.setRemoteAdapter(
            R.id.lv_shortcut_widgets,
            Intent(context, WidgetService::class.java)
        )
    }

    /**
     * Loads one fixed image off the main thread and then pushes it, with the current remoteViews,
     * to the widget.
     */
    inner class LoadImage :
        AsyncTask<String?, Void?, Boolean>(),
        DialogInterface.OnCancelListener {
        private var bm: Bitmap? = null
        internal var dataregResponse = ""
        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                // submit().get() blocks this background thread until Glide returns the bitmap; a
                // failure is printed and leaves bm null.
                bm = Glide.with(context!!)
                    .asBitmap()
                    .load("https://images.example/api/data/images/CollectionCoverUpdated/P6.jpg")
                    .submit()
                    .get()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The result is always false, and onPostExecute does not use it.
            return false
        }

        override fun onPostExecute(aBoolean: Boolean) {
            // A null bm from a failed load is passed on as is.
            remoteViews?.setImageViewBitmap(R.id.ivfeaturedshortcut, bm)
            val ctx = context
            val views = remoteViews
            if (ctx != null && views != null) {
                // Updating by ComponentName pushes these views to every placed instance of this
                // provider, not only one id.
                AppWidgetManager.getInstance(ctx).updateAppWidget(
                    ComponentName(ctx, MyShortcutWidget::class.java),
                    views
                )
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
            try {
                // A failure while hiding the progress HUD is printed and swallowed.
                ProgressHUD.hide()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val REFRESH_CLICKED = "RefreshClick1"
        /**
         * Shared across all instances; cleared and refilled only by a successful response whose
         * items are all present.
         */
        var shortcutItems = ArrayList<ShortcutModel>()
    }
}
