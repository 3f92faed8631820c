/*
 * Runs a home-screen widget that shows one suggested item fetched from the server and opens the
 * matching screen when the item is tapped. updateAppWidget builds a fresh RemoteViews and pushes
 * it right away, then either starts the network call or shows a sign-in message; the Retrofit
 * callback fills in the suggestion and may start LoadImage to add the picture later. Taps come
 * back to onReceive as broadcasts carrying one of the three companion actions. Fields pass state
 * between these steps: context, remoteViews and widgetId must be set before LoadImage is created,
 * because it reads them from the instance.
 */
package com.milerex.tracker.android.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuggestionWidgets : AppWidgetProvider() {

    /**
     * Holds the views last built by updateAppWidget; LoadImage copies this reference when it is
     * constructed, so it must point at the right widget's views just before creation.
     */
    var remoteViews: RemoteViews? = null
        private set
    var appWidgetManager: AppWidgetManager? = null
        private set
    /**
     * Set at the start of onReceive and onUpdate; the background image load reads it from a worker
     * thread, so it must be assigned before any LoadImage runs.
     */
    private var context: Context? = null
    /**
     * Hands the target widget id to LoadImage, which copies it at construction; it is overwritten
     * for every suggestion that carries an image.
     */
    var widgetId = 0

    /**
     * Handles both system broadcasts and the three click actions set up in updateAppWidget. The
     * separate if blocks below are not exclusive, so one broadcast can pass through more than one
     * of them.
     */
    override fun onReceive(cont: Context, intent: Intent) {
        this.context = cont
        // The base class dispatches the standard widget actions, such as update, to onUpdate
        // before any custom handling below runs.
        super.onReceive(cont, intent)
        println(javaClass)
        // A null action fails every one of these case-insensitive comparisons and falls through to
        // the final else below.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("Widgets", "Refresh Clicked")
            appWidgetManager = AppWidgetManager.getInstance(this.context)
            val componentName = ComponentName(this.context!!, SuggestionWidgets::class.java)
            for (appWidgetId in appWidgetManager!!.getAppWidgetIds(componentName)) {
                updateAppWidget(this.context!!, appWidgetManager, appWidgetId)
            }
        }
        // Rebuilds every instance first, then reads back the JSON list that the response handler
        // stored on the tap intent.
        if (intent.action.equals(SUGGESTCLICKED, ignoreCase = true)) {
            println(javaClass)
            appWidgetManager = AppWidgetManager.getInstance(this.context)
            val componentName = ComponentName(this.context!!, SuggestionWidgets::class.java)
            for (appWidgetId in appWidgetManager!!.getAppWidgetIds(componentName)) {
                updateAppWidget(this.context!!, appWidgetManager, appWidgetId)
            }
            // The extra holds the items of the SUGGEST entry serialized with Gson, so it is parsed
            // here with the same element type.
            val listDatainString = intent.getStringExtra("SUGGETS_DATA")
            println(javaClass)
            val typeToken = object : TypeToken<List<Models.TodaySuggestModel.ResponseModel.Item.Value>>() {}.type
            val listSuggest = Gson().fromJson<List<Models.TodaySuggestModel.ResponseModel.Item.Value>>(
                listDatainString,
                typeToken
            )
            // Exactly one item opens its detail screen directly; a list of zero or of, say, three
            // items opens Home with open=todaysuggest instead.
            if (listSuggest.size == 1) {
                val objData = listSuggest[0]
                if (prefs.hasUserToken) {
                    // Categories are compared exactly and with case: "PLAYLISTS", "Mudras",
                    // "Wisdom" and "Web" each have a branch, and any other value falls to the song
                    // screen.
                    if (objData.musicCategory == "PLAYLISTS") {
                        val onetimedialog = Intent(
                            this@SuggestionWidgets.context,
                            CollectionDetailsActivity::class.java
                        )
                        onetimedialog.putExtra("PlaylistId", objData.musicId)
                        onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        onetimedialog.let { this@SuggestionWidgets.context?.startActivity(it) }
                    } else if (objData.musicCategory == "Mudras") {
                        val onetimedialog = Intent(this.context, MudrasDetailActivity::class.java)
                        onetimedialog.putExtra("MusicId", objData.musicId)
                        onetimedialog.putExtra("ISFROM_MEDITATE", true)
                        onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        onetimedialog.let { this@SuggestionWidgets.context?.startActivity(it) }
                    } else if (objData.musicCategory == "Wisdom") {
                        val onetimedialog = Intent(context, NewWisdomDetailActivity::class.java)
                        onetimedialog.putExtra("song_id", objData.musicId)
                        onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        onetimedialog.let { this@SuggestionWidgets.context?.startActivity(it) }
                    } else if (objData.musicCategory == "Web") {
                        // With an empty or missing link nothing is opened, although the widgets
                        // have already been refreshed above.
                        if (!objData.linkUrl.isNullOrEmpty()) {
                            val uri = Uri.parse(objData.linkUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // Started from a receiver context, so a new task is required
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.let { this@SuggestionWidgets.context?.startActivity(it) }

                        }
                    } else {
                        // Every category not matched above is treated as a song and opened by its
                        // music id.
                        val onetimedialog = Intent(this.context, SongDetailsActivity::class.java)
                        onetimedialog.putExtra("MusicId", objData.musicId)
                        onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        onetimedialog.putExtra("ISFROM_MEDITATE", true)
                        onetimedialog.let { this@SuggestionWidgets.context?.startActivity(it) }
                    }
                } else {
                    // Without a user token the item is never opened; the splash screen is shown
                    // instead.
                    val onetimedialog = Intent(this.context, SplashScreen::class.java)
                    onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    onetimedialog.let { context?.startActivity(it) }
                }
            } else {
                // Several items (or none) are left for the Home screen, which receives the
                // push-style extras telling it which section to open.
                if (prefs.hasUserToken) {
                    L.m("suggest Start","Clicked")
                    val onetimedialog = Intent(this.context, Home::class.java)
                    onetimedialog.putExtra("isfrompush", "Y")
                    onetimedialog.putExtra("open","todaysuggest")
                    onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    onetimedialog.let { this@SuggestionWidgets.context?.startActivity(it) }
                } else {
                    val onetimedialog = Intent(this.context, SplashScreen::class.java)
                    onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    onetimedialog.let { context?.startActivity(it) }
                }
            }
        }
        // A tab tap only refreshes every instance, and sends a signed-out user to the splash
        // screen; a signed-in user stays on the home screen.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            println(javaClass)
            appWidgetManager = AppWidgetManager.getInstance(this.context)
            val componentName = ComponentName(this.context!!, SuggestionWidgets::class.java)
            for (appWidgetId in appWidgetManager!!.getAppWidgetIds(componentName)) {
                updateAppWidget(this.context!!, appWidgetManager, appWidgetId)
            }
            if (!prefs.hasUserToken) {
                val onetimedialog = Intent(this.context, SplashScreen::class.java)
                onetimedialog.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onetimedialog.let { context?.startActivity(it) }
            }
        } else {
            // Any action other than TABCLICKED lands here, including the refresh and suggestion
            // clicks handled above, so those broadcasts rebuild every instance a second time.
            L.m("Widgets", "Refresh Called")
            appWidgetManager = AppWidgetManager.getInstance(this.context)
            val componentName = ComponentName(this.context!!, SuggestionWidgets::class.java)
            for (appWidgetId in appWidgetManager!!.getAppWidgetIds(componentName)) {
                updateAppWidget(this.context!!, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Called through super.onReceive for the standard update broadcast, with only the ids the
     * system asks to refresh.
     */
    override fun onUpdate(
        conte: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Loads stored strings so the RemoteStringHelper lookups in updateAppWidget can resolve
        // them for this process.
        RemoteStringHelper.loadFromStorage(conte)
        this.context = conte
        super.onUpdate(conte, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(this.context!!, appWidgetManager, appWidgetId)
        }

    }

    /**
     * Rebuilds one widget from scratch: the new RemoteViews replaces everything shown before, so
     * text and image from an earlier refresh disappear until the response is handled. The views
     * are pushed several times, first with the refresh label, then with the final state, and again
     * from the callback and the image task.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {

        // The variable first holds the key for the refresh label and is later reused for the
        // sign-in message key.
        var refreshTime = "str_refresh"

        val views = RemoteViews(context.packageName, R.layout.item_suggestion_widget)
        remoteViews = views
        remoteViews!!.setTextViewText(
            R.id.tv_refreshtime,
            RemoteStringHelper.getString(context, refreshTime, R.string.str_refresh)
        )
        // Pushed at once so the widget shows the refresh label while the request is still pending.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

        // From here on the key names the sign-in message shown in the branch for users with no
        // token.
        refreshTime = "str_widget_tab_signin"

        // Only a non-empty stored token leads to a request; an empty token goes straight to the
        // sign-in message.
        if (prefs.userToken.isNotEmpty()) {

            if (isNetworkAvailable(context)) {

                val params: HashMap<String, String> = HashMap()
                params["UserId"] = prefs.userToken
                // The server is asked for the featured widget content of this user; the token is
                // sent as the user id.
                params["WidgetType"] = "FEATURED"

                L.m("TodaySuggestWidget ", "Called")

                // enqueue returns at once, so the views pushed after this call show the state from
                // before the response. Everything set inside the callback goes to this widget's own
                // views and is pushed once the response is handled.
                GetRetrofit.api()?.TodaySuggestion(PostRetrofit.fieldsWithParams(params))?.enqueue(object :
                    Callback<Models.TodaySuggestModel> {
                    // Any transport failure hides the suggestion area and shows the error text on
                    // this widget's own views.
                    override fun onFailure(
                        call: Call<Models.TodaySuggestModel>,
                        t: Throwable
                    ) {
                        ProgressHUD.hide()
                        println(t.message)
                        views.setTextViewText(R.id.txt_error, RemoteStringHelper.getString(context, "str_updated_error", R.string.str_updated_error))
                        views.setViewVisibility(R.id.txt_error, View.VISIBLE)
                        views.setViewVisibility(R.id.lay_suggest, View.GONE)
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    }

                    // Edits the views captured for this call, not the field, because a later
                    // updateAppWidget for another id can replace the field before the response
                    // arrives.
                    override fun onResponse(
                        call: Call<Models.TodaySuggestModel>,
                        response: Response<Models.TodaySuggestModel>
                    ) {
                        try {
                            val remoteViews = views
                            ProgressHUD.hide()
                            // A response that is not successful leaves the widget as it was pushed
                            // before; nothing is pushed from here in that case.
                            if (response.isSuccessful) {
                                L.m("response ", "Success")
                                ProgressHUD.hide()

                                if (response.isSuccessful) {

                                    remoteViews!!.setViewVisibility(R.id.txt_error, View.GONE)
                                    remoteViews!!.setViewVisibility(R.id.lay_suggest, View.VISIBLE)
                                    val responsemsg = response.body()
                                    // The !! throws on an empty body, which the catch below turns
                                    // into the error state.
                                    if (responsemsg!!.response.success == "Y") {
                                        L.m("Items ==>", "${responsemsg.response.items.size}")
                                        val listData =
                                            responsemsg.response.items
                                        if (listData.size > 0) {
                                            listData.forEach { objData ->

                                                L.m("innerItem ==>", "${objData.items.size}")
                                                    // Only entries typed "SUGGEST" affect the widget; if
                                                    // several are present, each later one overwrites the
                                                    // title, text, tap intent and image set by earlier
                                                    // ones.
                                                    if (objData.type == "SUGGEST") {
                                                        val listItemData = objData.items
                                                        val gson = Gson()
                                                        // The whole item list travels in the tap intent; a
                                                        // list of one item serialized here makes onReceive
                                                        // open that item directly.
                                                        val listDatainString = gson.toJson(listItemData)
                                                        println(SuggestionWidgets::class.java)


                                                        val intentSuggest = Intent(context, SuggestionWidgets::class.java)
                                                        intentSuggest.action = SUGGESTCLICKED
                                                        intentSuggest.putExtra("SUGGETS_DATA", listDatainString)
                                                        val pendingIntentsuggest: PendingIntent
                                                        // Android 12 and later require a PendingIntent to
                                                        // state its mutability, so the mutable flag is added
                                                        // only there. Request code 0 with
                                                        // FLAG_UPDATE_CURRENT means every widget instance
                                                        // shares this one PendingIntent, and its extra is
                                                        // replaced by the latest response.
                                                        pendingIntentsuggest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                            PendingIntent.getBroadcast(context, 0, intentSuggest, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                                                        } else {
                                                            PendingIntent.getBroadcast(context, 0, intentSuggest, PendingIntent.FLAG_UPDATE_CURRENT)
                                                        }
                                                        remoteViews!!.setOnClickPendingIntent(
                                                            R.id.lay_suggest,
                                                            pendingIntentsuggest
                                                        )

                                                        // An empty item list keeps the tap handler but shows
                                                        // no title, description or image.
                                                        if (listItemData.size > 0) {

                                                            remoteViews!!.setTextViewText(
                                                                R.id.txt_suggesTitle,
                                                                listItemData[0].title
                                                            )
                                                            remoteViews!!.setTextViewText(
                                                                R.id.txt_suggesDes,
                                                                listItemData[0].subDesc
                                                            )
                                                            println(javaClass)

                                                            // LoadImage copies these fields when it is created
                                                            // to know which widget to update.
                                                            widgetId = appWidgetId
                                                            // The field is pointed back at this call's views so
                                                            // the LoadImage created next updates the same views
                                                            // and widget id.
                                                            this@SuggestionWidgets.remoteViews = remoteViews
                                                            val loadpic = LoadImage()
                                                            loadpic.execute(listItemData[0].image)
                                                        }
                                                    }
                                                }

                                        }
                                    }
                                }

                                // The refresh label is replaced by an update time in the default
                                // locale: a four-digit year, short month name, day and 24-hour
                                // time.
                                val c = Calendar.getInstance()
                                println(c.time.toString() + "")

                                val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
                                val formattedDate = df.format(c.time)
                                remoteViews!!.setTextViewText(
                                    R.id.tv_refreshtime,
                                    RemoteStringHelper.getString(
                                        context,
                                        "str_updated_at",
                                        R.string.str_updated_at
                                    ) + " " + formattedDate
                                )
                                // This push carries the suggestion and time; the picture follows
                                // in a later push from LoadImage.
                                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                            }
                        } catch (e: java.lang.Exception) {
                            // Any exception in the handling above, such as a missing body, ends in
                            // the same error state as a network failure.
                            e.printStackTrace()
                            views.setTextViewText(R.id.txt_error, RemoteStringHelper.getString(context, "str_updated_error", R.string.str_updated_error))
                            views.setViewVisibility(R.id.txt_error, View.VISIBLE)
                            views.setViewVisibility(R.id.lay_suggest, View.GONE)
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }

                })
            } else {
                // Without a network the request is skipped and only the progress bar is hidden;
                // the rest of the layout stays as built.
                remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
            }
            // Here the field still holds this call's views, since nothing has reassigned it since
            // the start of this method.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } else {
            // The sign-in message uses the key set earlier, with the bundled string as the
            // fallback resource.
            remoteViews!!.setTextViewText(
                R.id.txt_error,
                RemoteStringHelper.getString(
                    context,
                    refreshTime,
                    R.string.str_widget_tab_signin
                )

            )
            remoteViews!!.setViewVisibility(R.id.txt_error, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.lay_suggest, View.GONE)


            val c = Calendar.getInstance()
            println(c.time.toString() + "")

            val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
            val formattedDate = df.format(c.time)
            remoteViews!!.setTextViewText(
                R.id.tv_refreshtime,
                RemoteStringHelper.getString(
                    context,
                    "str_updated_at",
                    R.string.str_updated_at
                ) + " " + formattedDate
            )
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }


        // The click handlers are set after the request is enqueued, but on the same views object
        // the callback later edits, so pushes from the callback also carry them.
        val intentRefresh = Intent(context, SuggestionWidgets::class.java)
        intentRefresh.action = REFRESH_CLICKED
        val pendingIntent: PendingIntent
        // The three actions differ, so each gets its own PendingIntent even though all use request
        // code 0.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, intentRefresh, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Tapping the refresh area sends REFRESH_CLICKED back to this provider, which rebuilds
        // every instance.
        remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)

        val intentTab = Intent(context, SuggestionWidgets::class.java)
        intentTab.action = TABCLICKED
        val pendingIntentTab: PendingIntent
        pendingIntentTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, intentTab, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, 0, intentTab, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Tapping the widget background sends TABCLICKED, which refreshes every instance and
        // prompts sign-in when there is no token.
        remoteViews!!.setOnClickPendingIntent(R.id.lay_widgets, pendingIntentTab)

        // This final push includes the click handlers; without it a signed-in widget would not
        // respond to taps until the callback pushes.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Fetches the suggestion image off the main thread and pushes it into the views and widget id
     * copied when the task was created.
     */
    inner class LoadImage : AsyncTask<String?, Void?, Boolean>(),
        DialogInterface.OnCancelListener {
        private var dataregResponse = ""
        private var bm: Bitmap? = null
        /**
         * Copied at construction, so later changes to the outer fields do not redirect this task
         * to another widget.
         */
        private val targetViews = remoteViews
        private val targetId = widgetId

        override fun onPreExecute() {}
        /**
         * The image URL comes in as the first parameter. A failed load is only printed, leaving
         * the bitmap null.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                println(params[0])
                val context = this@SuggestionWidgets.context!!
                val request = ImageRequest.Builder(context)
                    .data(params[0])
                    .build()
                // runBlocking makes the Coil load synchronous on this worker thread; a drawable
                // that is not a BitmapDrawable gives a null bitmap.
                bm = runBlocking {
                    val imageLoader = Coil.imageLoader(this@SuggestionWidgets.context!!)
                    val drawable = imageLoader.execute(request).drawable
                    (drawable as? BitmapDrawable)?.bitmap
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The return value is never read; onPostExecute uses the bitmap field instead.
            return false
        }

        /**
         * Runs on the main thread. A null bitmap is passed as it is, and the push is skipped if
         * the outer appWidgetManager field was never assigned.
         */
        override fun onPostExecute(unused: Boolean?) {
            targetViews?.setImageViewBitmap(R.id.img_suggest, bm)
            appWidgetManager?.updateAppWidget(targetId, targetViews)
        }

        /**
         * Hides the progress HUD when a dialog this listener is attached to is cancelled; any
         * exception from hiding is only printed.
         */
        override fun onCancel(dialogInterface: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each action is used both when building the tap intents and when matching them in onReceive,
     * where the match ignores case.
     */
    companion object {

        private const val SUGGESTCLICKED = "SuggestClick"
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "tabclick"
    }


}
