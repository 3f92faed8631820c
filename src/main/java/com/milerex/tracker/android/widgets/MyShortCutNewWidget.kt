/*
 * Drives a home-screen widget that shows up to four shortcut tiles fetched from the server, a
 * refresh area and a tappable body. onUpdate, and every broadcast that reaches onReceive, lead to
 * updateAppWidget. That method builds a fresh RemoteViews and pushes an interim state at once.
 * When a user token is set and a network is available, it also enqueues a TodaySuggestion request
 * whose callback fills each tile's title, image and click intent. A tile tap is a broadcast back
 * to this same provider that carries the item as JSON under SONG_DATA with a per-slot action;
 * onReceive decodes it and starts the matching detail screen, or the splash screen when no user
 * token is stored. Images load asynchronously through Coil, and each successful load, each loop
 * step and each outcome pushes the whole view set again through the widget manager.
 */
package com.milerex.tracker.android.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import coil.target.Target
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.core.graphics.drawable.toBitmap

/**
 * Implementation of App Widget functionality.
 */
class MyShortCutNewWidget : AppWidgetProvider() {
    /**
     * Public read, private write. updateAppWidget declares a local RemoteViews with this same
     * name, so every remoteViews reference inside that method and its callbacks means the local
     * object, not this property.
     */
    var remoteViews: RemoteViews? = null
        private set
    private var context: Context? = null
    /**
     * Set from AppWidgetManager.getInstance in each onReceive branch just before that branch's
     * refresh loop, then handed to updateAppWidget, where a parameter of the same name shadows it.
     */
    private var appWidgetManager: AppWidgetManager? = null
    private var widgetId = 0
    /**
     * Tests the action against each custom constant in a row of separate ifs rather than one
     * chain, so a single intent can run more than one block. Each block refreshes every placed
     * instance before doing anything else. The last if has an else, which pairs only with the
     * TABCLICKED test, so any action other than TABCLICKED also reaches the refresh loop at the
     * end.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Must stay first: the base AppWidgetProvider turns the system update broadcast into the
        // onUpdate call, and the custom actions below are simply ignored by it.
        super.onReceive(context, intent)
        // Kotlin's nullable String.equals with ignoreCase returns false for a null action instead
        // of throwing, so an intent without an action matches none of these tests and ends in the
        // final else.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("Widgets", "Refresh Clicked")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            // getAppWidgetIds with this provider's ComponentName returns the id of every instance
            // the user has placed, so a tap refreshes all of them, not only the one tapped; an
            // empty array means nothing is pushed.
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
        // Tap on the first tile. The refresh runs first, then the item is rebuilt from the
        // SONG_DATA extra that updateAppWidget wrote for this slot. Because the extra carries the
        // whole item, the route depends only on its fields and not on which slot was tapped. The
        // S2, S3 and S4 blocks repeat this block unchanged.
        if (intent.action.equals(S1CLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            val json = intent.getStringExtra("SONG_DATA")
            // The TypeToken hands Gson the full declared type of the nested Item class, so
            // fromJson can rebuild the same object that Gson.toJson wrote when the tile was
            // rendered.
            val type = object : TypeToken<Models.TodaySuggestModel.ResponseModel.Item?>() {}.type
            val sleepTimerModel = Gson().fromJson<Models.TodaySuggestModel.ResponseModel.Item>(json, type)
            // Routing needs a stored user token; without one, no detail screen opens and the else
            // branch starts the splash screen instead.
            if (prefs!!.hasUserToken) {
                // Type matching is exact and case-sensitive, unlike the action tests. PLAYLISTS
                // passes the id as PlaylistId, Wisdom as song_id, and Mudras and the fallback as
                // MusicId with ISFROM_MEDITATE set; Web needs a non-empty linkUrl. For example, an
                // item whose type is playlists in lower case matches none of these tests and opens
                // SongDetailsActivity.
                if (sleepTimerModel.type.equals("PLAYLISTS")) {
                    val i = Intent(context, CollectionDetailsActivity::class.java)
                    i.putExtra("PlaylistId", sleepTimerModel.id)
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-activity context such as this receiver, because that context has no task
                    // to put the activity in.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Mudras")) {
                    val i = Intent(context, MudrasDetailActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.putExtra("ISFROM_MEDITATE", true)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Wisdom")) {
                    val i = Intent(context, NewWisdomDetailActivity::class.java)
                    i.putExtra("song_id", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Web")) {
                    // A Web item with a null or empty linkUrl starts nothing at all; the widgets
                    // have still been refreshed above.
                    if (!sleepTimerModel.linkUrl.isNullOrEmpty()) {
                        val i = Intent(context, SattvaWebView::class.java)
                        i.putExtra("weburl", sleepTimerModel.linkUrl)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                } else {
                    // Fallback for every type not listed above; it gets the same extras as the
                    // Mudras route but a different screen.
                    val i = Intent(context, SongDetailsActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(i)
                }
            } else {
                val splashIntent = Intent(context, SplashScreen::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        }
        // Second tile: the same refresh, decoding and routing as the S1CLICKED block, reached
        // through the action set on layshort2.
        if (intent.action.equals(S2CLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            val json = intent.getStringExtra("SONG_DATA")
            val type = object : TypeToken<Models.TodaySuggestModel.ResponseModel.Item?>() {}.type
            val sleepTimerModel = Gson().fromJson<Models.TodaySuggestModel.ResponseModel.Item>(json, type)
            if (prefs!!.hasUserToken) {
                if (sleepTimerModel.type.equals("PLAYLISTS")) {
                    val i = Intent(context, CollectionDetailsActivity::class.java)
                    i.putExtra("PlaylistId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Mudras")) {
                    val i = Intent(context, MudrasDetailActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.putExtra("ISFROM_MEDITATE", true)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Wisdom")) {
                    val i = Intent(context, NewWisdomDetailActivity::class.java)
                    i.putExtra("song_id", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Web")) {
                    if (!sleepTimerModel.linkUrl.isNullOrEmpty()) {
                        val i = Intent(context, SattvaWebView::class.java)
                        i.putExtra("weburl", sleepTimerModel.linkUrl)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                } else {
                    val i = Intent(context, SongDetailsActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(i)
                }
            } else {
                val splashIntent = Intent(context, SplashScreen::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        }
        // Third tile: the same refresh, decoding and routing as the S1CLICKED block, reached
        // through the action set on layshort3.
        if (intent.action.equals(S3CLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            val json = intent.getStringExtra("SONG_DATA")
            val type = object : TypeToken<Models.TodaySuggestModel.ResponseModel.Item?>() {}.type
            val sleepTimerModel = Gson().fromJson<Models.TodaySuggestModel.ResponseModel.Item>(json, type)
            if (prefs!!.hasUserToken) {
                if (sleepTimerModel.type.equals("PLAYLISTS")) {
                    val i = Intent(context, CollectionDetailsActivity::class.java)
                    i.putExtra("PlaylistId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Mudras")) {
                    val i = Intent(context, MudrasDetailActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.putExtra("ISFROM_MEDITATE", true)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Wisdom")) {
                    val i = Intent(context, NewWisdomDetailActivity::class.java)
                    i.putExtra("song_id", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Web")) {
                    if (!sleepTimerModel.linkUrl.isNullOrEmpty()) {
                        val i = Intent(context, SattvaWebView::class.java)
                        i.putExtra("weburl", sleepTimerModel.linkUrl)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                } else {
                    val i = Intent(context, SongDetailsActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(i)
                }
            } else {
                val splashIntent = Intent(context, SplashScreen::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        }
        // Fourth tile: the same refresh, decoding and routing as the S1CLICKED block, reached
        // through the action set on layshort4.
        if (intent.action.equals(S4CLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            val json = intent.getStringExtra("SONG_DATA")
            val type = object : TypeToken<Models.TodaySuggestModel.ResponseModel.Item?>() {}.type
            val sleepTimerModel = Gson().fromJson<Models.TodaySuggestModel.ResponseModel.Item>(json, type)
            if (prefs!!.hasUserToken) {
                if (sleepTimerModel.type.equals("PLAYLISTS")) {
                    val i = Intent(context, CollectionDetailsActivity::class.java)
                    i.putExtra("PlaylistId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Mudras")) {
                    val i = Intent(context, MudrasDetailActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.putExtra("ISFROM_MEDITATE", true)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Wisdom")) {
                    val i = Intent(context, NewWisdomDetailActivity::class.java)
                    i.putExtra("song_id", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else if (sleepTimerModel.type.equals("Web")) {
                    if (!sleepTimerModel.linkUrl.isNullOrEmpty()) {
                        val i = Intent(context, SattvaWebView::class.java)
                        i.putExtra("weburl", sleepTimerModel.linkUrl)
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(i)
                    }
                } else {
                    val i = Intent(context, SongDetailsActivity::class.java)
                    i.putExtra("MusicId", sleepTimerModel.id)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(i)
                }
            } else {
                val splashIntent = Intent(context, SplashScreen::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        }
        // Tap on the widget body (lay_widgets). It refreshes every instance and opens the splash
        // screen only when no user token is stored; with a token, the tap does nothing more than
        // refresh.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            if (!prefs!!.hasUserToken) {
                val splashIntent = Intent(context, SplashScreen::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        } else {
            // Runs for any action other than TABCLICKED, including the system update broadcast
            // that super.onReceive has already passed to onUpdate.
            L.m("Widgets", "Refresh Called")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, MyShortCutNewWidget::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * The base onReceive calls this for the system update broadcast with the ids that broadcast
     * names. Each id gets its own updateAppWidget call and therefore its own network request.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // There may be multiple widgets active, so update all of them
        for (i in appWidgetIds.indices) {
            val appWidgetId = appWidgetIds[i]
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Renders one widget instance. The RemoteViews is rebuilt from item_widget_shortcuts on every
     * call, so nothing set by an earlier call survives. It pushes an interim state synchronously,
     * attaches the refresh and body click intents, and pushes again. The network callback and
     * image targets run later, change the same RemoteViews object and push it once more. Because
     * the click intents are attached before any response returns, those later pushes carry them
     * too. The manager parameter is nullable, but it is dereferenced with !! before the method
     * returns, so callers must pass a real one.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.item_widget_shortcuts
        )
        // Starts with the plain refresh label. The success, HTTP-error, failure, offline and
        // signed-out paths replace it with the updated-at stamp; the exception path leaves this
        // label in place.
        remoteViews!!.setTextViewText(
            R.id.tvRefreshtime, RemoteStringHelper.getString(
                context,
                "str_refresh",
                R.string.str_refresh
            )
        )

        // This render path checks the userToken text directly, while onReceive's routing checks
        // hasUserToken instead.
        if (prefs!!.userToken.isNotEmpty()) {

            // isNetworkAvailable only decides whether a request is sent. When offline, the error
            // text and stamp are pushed right away in the else branch and no callback ever runs.
            if (isNetworkAvailable(context)) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = prefs!!.userToken
                // The request carries only these two fields: the stored token as UserId and the
                // fixed widget kind SHORTCUTS, turned into request fields by
                // PostRetrofit.fieldsWithParams.
                params["WidgetType"] = "SHORTCUTS"
                L.m("TodaySuggestWidget ", "Called")

                // If GetRetrofit.api() returns null, the safe calls skip the request. No callback
                // then runs, and the widget shows only what is pushed synchronously below: the
                // refresh label and the click intents.
                val ratingModelCall = GetRetrofit.api()
                    ?.TodaySuggestion(PostRetrofit.fieldsWithParams(params))
                // enqueue returns at once and the callback runs later. The synchronous pushes
                // below therefore reach the host first, and the callback's result is pushed over
                // them when it arrives.
                ratingModelCall?.enqueue(object : Callback<Models.TodaySuggestModel> {
                    override fun onResponse(
                        call: Call<Models.TodaySuggestModel>,
                        response: Response<Models.TodaySuggestModel>
                    ) {
                        // Any exception thrown while handling the response lands in the catch
                        // below. The catch shows the update error instead of letting the failure
                        // escape the callback.
                        try {
                            run {
                                ProgressHUD.hide()
                                // raw().isSuccessful is true for HTTP status codes 200 to 299. Any
                                // other status goes to the error branch without the body being
                                // read.
                                if (response.raw().isSuccessful) {
                                    L.m("response ", "Success")
                                    // A 2xx response first hides the error text and shows the tile
                                    // container. The server's own success flag, checked next, can
                                    // still reverse this.
                                    remoteViews!!.setViewVisibility(
                                        R.id.txtError,
                                        View.GONE
                                    )
                                    remoteViews!!.setViewVisibility(
                                        R.id.layShortcut,
                                        View.VISIBLE
                                    )
                                    // body!! throws when a 2xx response has no body; the catch
                                    // then shows the update error.
                                    val body = response.body()
                                    // The server's success flag must be exactly Y. Any other value
                                    // hides the tiles and shows the server's message text instead.
                                    if (body!!.response.success.equals("Y")) {
                                        L.m(
                                            "Items ==>",
                                            "" + body.response.items.size
                                        )
                                        // For 1 to 4 items, the first n slots are shown and the
                                        // rest are hidden; for example, 3 items show layshort1 to
                                        // layshort3 and hide layshort4. More than four items match
                                        // no branch, so the slots keep the visibility the layout
                                        // gives them. An empty list skips the block and leaves the
                                        // container visible.
                                        if (body.response.items.size > 0) {
                                            if (body.response.items.size == 1) {
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort1,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort2,
                                                    View.GONE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort3,
                                                    View.GONE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort4,
                                                    View.GONE
                                                )
                                            } else if (body.response.items.size == 2) {
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort1,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort2,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort3,
                                                    View.GONE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort4,
                                                    View.GONE
                                                )
                                            } else if (body.response.items.size == 3) {
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort1,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort2,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort3,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort4,
                                                    View.GONE
                                                )
                                            } else if (body.response.items.size == 4) {
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort1,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort2,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort3,
                                                    View.VISIBLE
                                                )
                                                remoteViews!!.setViewVisibility(
                                                    R.id.layshort4,
                                                    View.VISIBLE
                                                )
                                            }
                                            // Items at index 0 to 3 fill the slot with the same
                                            // number plus one. Items at index 4 and above match no
                                            // branch but still trigger the push at the end of the
                                            // iteration. Since every iteration pushes the full
                                            // view set, the host can show the titles filling in
                                            // one at a time.
                                            for (index in 0 until body.response.items.size) {

                                                val innerItem = body.response.items[index]
                                                L.m("innerItem  Name==>", innerItem.name)
                                                L.m("innerItem Image==>", innerItem.image)


                                                // Slot 1. The title is set synchronously. The image
                                                // arrives later through the Coil target, which
                                                // writes the bitmap into imgshort1 and pushes the
                                                // whole view set again.
                                                if (index == 0) {
                                                    remoteViews!!.setTextViewText(
                                                        R.id.txts1Title,
                                                        innerItem.name
                                                    )

                                                    val url = innerItem.image
                                                    // A new ImageLoader with crossfade enabled is built
                                                    // for each tile on each render, so no loader or
                                                    // memory cache is shared between the four requests.
                                                    val imageLoader = ImageLoader.Builder(context)
                                                    imageLoader.crossfade(true)
                                                    val imageloader = imageLoader.build()
                                                    val requestBuilder =
                                                        ImageRequest.Builder(context)
                                                    requestBuilder.data(url)

                                                    // Only onSuccess does anything. A failed load leaves
                                                    // imgshort1 as the layout draws it, and onStart sets
                                                    // no placeholder.
                                                    val target: Target =
                                                        object : Target
                                                        {
                                                            override fun onStart(
                                                                placeholder: Drawable?
                                                            ) {
                                                            }

                                                            override fun onError(
                                                                error: Drawable?
                                                            ) {
                                                            }

                                                            // toBitmap turns the loaded drawable into a Bitmap
                                                            // for setImageViewBitmap. The push that follows
                                                            // sends the whole RemoteViews, so it also carries
                                                            // every title and click intent set so far.
                                                            override fun onSuccess(result: Drawable) {
                                                                remoteViews!!.setImageViewBitmap(
                                                                    R.id.imgshort1,
                                                                    result.toBitmap()
                                                                )
                                                                appWidgetManager!!.updateAppWidget(
                                                                    appWidgetId,
                                                                    remoteViews!!
                                                                )
                                                            }
                                                        }
                                                    requestBuilder.target(target)
                                                    // allowHardware(false) makes Coil decode into a
                                                    // regular software bitmap rather than a hardware
                                                    // one, so toBitmap and RemoteViews can read its
                                                    // pixels.
                                                    requestBuilder.allowHardware(false)
                                                    imageloader.enqueue(requestBuilder.build())


                                                    // The whole item is serialized, so the tap broadcast
                                                    // can rebuild it in onReceive with the same Item
                                                    // type and route on its fields.
                                                    val json = Gson().toJson(innerItem)
                                                    val shortcutClickIntent = Intent(
                                                        context,
                                                        MyShortCutNewWidget::class.java
                                                    )
                                                    // The action is the only thing that tells the four
                                                    // tile intents apart. All of them use request code 0
                                                    // and this same component, and PendingIntent
                                                    // matching ignores extras.
                                                    shortcutClickIntent.action = S1CLICKED
                                                    shortcutClickIntent.putExtra("SONG_DATA", json)
                                                    var pendingIntent: PendingIntent? = null
                                                    // From VERSION_CODES.S on, Android rejects a
                                                    // PendingIntent that sets neither FLAG_MUTABLE nor
                                                    // FLAG_IMMUTABLE, hence the split.
                                                    // FLAG_UPDATE_CURRENT replaces the SONG_DATA extra
                                                    // in an existing matching PendingIntent, so the
                                                    // latest render decides which item a slot-1 tap
                                                    // sends.
                                                    pendingIntent =
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_UPDATE_CURRENT
                                                        ) else PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                                        )
                                                    // The whole layshort1 container is the tap target,
                                                    // so a tap anywhere on the tile sends the S1CLICKED
                                                    // broadcast.
                                                    remoteViews!!.setOnClickPendingIntent(
                                                        R.id.layshort1,
                                                        pendingIntent
                                                    )

                                                }
                                                // Slot 2: the same steps as slot 1, using
                                                // txts2Title, imgshort2, S2CLICKED and layshort2.
                                                if (index == 1) {
                                                    remoteViews!!.setTextViewText(
                                                        R.id.txts2Title,
                                                        innerItem.name
                                                    )

                                                    val url = innerItem.image
                                                    val imageLoader = ImageLoader.Builder(context)
                                                    imageLoader.crossfade(true)
                                                    val imageloader = imageLoader.build()
                                                    val requestBuilder =
                                                        ImageRequest.Builder(context)
                                                    requestBuilder.data(url)


                                                    val target: Target =
                                                        object : Target
                                                        {
                                                            override fun onStart(
                                                                placeholder: Drawable?
                                                            ) {
                                                            }

                                                            override fun onError(
                                                                error: Drawable?
                                                            ) {
                                                            }

                                                            override fun onSuccess(result: Drawable) {
                                                                remoteViews!!.setImageViewBitmap(
                                                                    R.id.imgshort2,
                                                                    result.toBitmap()
                                                                )
                                                                appWidgetManager!!.updateAppWidget(
                                                                    appWidgetId,
                                                                    remoteViews!!
                                                                )
                                                            }
                                                        }
                                                    requestBuilder.target(target)
                                                    requestBuilder.allowHardware(false)
                                                    imageloader.enqueue(requestBuilder.build())



                                                    val json = Gson().toJson(innerItem)
                                                    val shortcutClickIntent = Intent(
                                                        context,
                                                        MyShortCutNewWidget::class.java
                                                    )
                                                    shortcutClickIntent.action = S2CLICKED
                                                    shortcutClickIntent.putExtra("SONG_DATA", json)
                                                    var pendingIntent: PendingIntent? = null
                                                    pendingIntent =
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_UPDATE_CURRENT
                                                        ) else PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                                        )
                                                    remoteViews!!.setOnClickPendingIntent(
                                                        R.id.layshort2,
                                                        pendingIntent
                                                    )

                                                }

                                                // Slot 3: the same steps as slot 1, using
                                                // txts3Title, imgshort3, S3CLICKED and layshort3.
                                                if (index == 2) {
                                                    remoteViews!!.setTextViewText(
                                                        R.id.txts3Title,
                                                        innerItem.name
                                                    )

                                                    val url = innerItem.image
                                                    val imageLoader = ImageLoader.Builder(context)
                                                    imageLoader.crossfade(true)
                                                    val imageloader = imageLoader.build()
                                                    val requestBuilder =
                                                        ImageRequest.Builder(context)
                                                    requestBuilder.data(url)

                                                    val target: Target =
                                                        object : Target
                                                        {
                                                            override fun onStart(
                                                                placeholder: Drawable?
                                                            ) {
                                                            }

                                                            override fun onError(
                                                                error: Drawable?
                                                            ) {
                                                            }

                                                            override fun onSuccess(result: Drawable) {
                                                                remoteViews!!.setImageViewBitmap(
                                                                    R.id.imgshort3,
                                                                    result.toBitmap()
                                                                )
                                                                appWidgetManager!!.updateAppWidget(
                                                                    appWidgetId,
                                                                    remoteViews!!
                                                                )

                                                            }
                                                        }
                                                    requestBuilder.target(target)
                                                    requestBuilder.allowHardware(false)
                                                    imageloader.enqueue(requestBuilder.build())

                                                    val json = Gson().toJson(innerItem)
                                                    val shortcutClickIntent = Intent(
                                                        context,
                                                        MyShortCutNewWidget::class.java
                                                    )
                                                    shortcutClickIntent.action = S3CLICKED
                                                    shortcutClickIntent.putExtra("SONG_DATA", json)
                                                    var pendingIntent: PendingIntent? = null
                                                    pendingIntent =
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_UPDATE_CURRENT
                                                        ) else PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                                        )
                                                    remoteViews!!.setOnClickPendingIntent(
                                                        R.id.layshort3,
                                                        pendingIntent
                                                    )

                                                }
                                                // Slot 4: the same steps as slot 1, using
                                                // txts4Title, imgshort4, S4CLICKED and layshort4.
                                                if (index == 3) {
                                                    remoteViews!!.setTextViewText(
                                                        R.id.txts4Title,
                                                        innerItem.name
                                                    )

                                                    val url = innerItem.image
                                                    val imageLoader = ImageLoader.Builder(context)
                                                    imageLoader.crossfade(true)
                                                    val imageloader = imageLoader.build()
                                                    val requestBuilder =
                                                        ImageRequest.Builder(context)
                                                    requestBuilder.data(url)

                                                    val target: Target =
                                                        object : Target
                                                        {
                                                            override fun onStart(
                                                                placeholder: Drawable?
                                                            ) {
                                                            }

                                                            override fun onError(
                                                                error: Drawable?
                                                            ) {
                                                            }

                                                            override fun onSuccess(result: Drawable) {
                                                                remoteViews!!.setImageViewBitmap(
                                                                    R.id.imgshort4,
                                                                    result.toBitmap()
                                                                )
                                                                appWidgetManager!!.updateAppWidget(
                                                                    appWidgetId,
                                                                    remoteViews!!
                                                                )

                                                            }
                                                        }
                                                    requestBuilder.target(target)
                                                    requestBuilder.allowHardware(false)
                                                    imageloader.enqueue(requestBuilder.build())

                                                    val json = Gson().toJson(innerItem)
                                                    val shortcutClickIntent = Intent(
                                                        context,
                                                        MyShortCutNewWidget::class.java
                                                    )
                                                    shortcutClickIntent.action = S4CLICKED
                                                    shortcutClickIntent.putExtra("SONG_DATA", json)
                                                    var pendingIntent: PendingIntent? = null
                                                    pendingIntent =
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_UPDATE_CURRENT
                                                        ) else PendingIntent.getBroadcast(
                                                            context,
                                                            0,
                                                            shortcutClickIntent,
                                                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                                        )
                                                    remoteViews!!.setOnClickPendingIntent(
                                                        R.id.layshort4,
                                                        pendingIntent
                                                    )

                                                }

                                                // Pushes after each item, usually before that item's
                                                // image has loaded; each later image success pushes
                                                // again with the bitmap in place.
                                                appWidgetManager!!.updateAppWidget(
                                                    appWidgetId,
                                                    remoteViews!!
                                                )
                                            }


                                        } else {
                                            // The server did not answer Y: the tiles hide and the
                                            // server's message text shows in txtError. The
                                            // updated-at stamp below is still written.
                                            remoteViews!!.setViewVisibility(
                                                R.id.layShortcut,
                                                View.GONE
                                            )
                                            remoteViews!!.setTextViewText(
                                                R.id.txtError,
                                                body.response.message
                                            )
                                            remoteViews!!.setViewVisibility(
                                                R.id.txtError,
                                                View.VISIBLE
                                            )
                                            appWidgetManager!!.updateAppWidget(
                                                appWidgetId,
                                                remoteViews!!
                                            )

                                        }
                                    }
                                    // Runs for every 2xx response, whether the success flag was Y
                                    // or not. The pattern gives a four-digit year, the short month
                                    // name in the device locale, a two-digit day and 24-hour hours
                                    // and minutes, appended to the updated-at label after one
                                    // space.
                                    val c = Calendar.getInstance()
                                    val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
                                    val formattedDate: String = df.format(c.time)

                                    remoteViews!!.setTextViewText(
                                        R.id.tvRefreshtime, RemoteStringHelper.getString(
                                            context,
                                            "str_updated_at",
                                            R.string.str_updated_at
                                        ) +
                                                " " + formattedDate
                                    )
                                    // Follows the loop's pushes, so the state from the response
                                    // now includes the new stamp. Image pushes may still arrive
                                    // after this one.
                                    appWidgetManager!!.updateAppWidget(
                                        appWidgetId,
                                        remoteViews!!
                                    )
                                } else {
                                    // HTTP status outside 200 to 299: the generic update error
                                    // shows, the tiles hide and the stamp is refreshed.
                                    remoteViews!!.setTextViewText(
                                        R.id.txtError, RemoteStringHelper.getString(
                                            context,
                                            "str_updated_error",
                                            R.string.str_updated_error
                                        )
                                    )
                                    remoteViews!!.setViewVisibility(R.id.txtError, View.VISIBLE)
                                    remoteViews!!.setViewVisibility(
                                        R.id.layShortcut,
                                        View.GONE
                                    )
                                    val c = Calendar.getInstance()
                                    val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
                                    val formattedDate: String = df.format(c.time)

                                    remoteViews!!.setTextViewText(
                                        R.id.tvRefreshtime, RemoteStringHelper.getString(
                                            context,
                                            "str_updated_at",
                                            R.string.str_updated_at
                                        ) +
                                                " " + formattedDate
                                    )
                                    appWidgetManager!!.updateAppWidget(
                                        appWidgetId,
                                        remoteViews!!
                                    )

                                }
                            }
                        } catch (e: Exception) {
                            // Exception path: the error shows and the tiles hide, but the refresh
                            // label set at the start of this call is kept. The push uses a safe
                            // call on the manager.
                            e.printStackTrace()
                            remoteViews!!.setTextViewText(
                                R.id.txtError, RemoteStringHelper.getString(
                                    context,
                                    "str_updated_error",
                                    R.string.str_updated_error
                                )
                            )
                            remoteViews!!.setViewVisibility(R.id.txtError, View.VISIBLE)
                            remoteViews!!.setViewVisibility(R.id.layShortcut, View.GONE)
                            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews!!)
                        }
                    }

                    // Retrofit reports a transport or conversion failure here. It gets the same
                    // error layout and fresh stamp as a non-2xx response.
                    override fun onFailure(call: Call<Models.TodaySuggestModel>, t: Throwable) {
                        remoteViews!!.setTextViewText(
                            R.id.txtError, RemoteStringHelper.getString(
                                context,
                                "str_updated_error",
                                R.string.str_updated_error
                            )
                        )
                        remoteViews!!.setViewVisibility(R.id.txtError, View.VISIBLE)
                        remoteViews!!.setViewVisibility(R.id.layShortcut, View.GONE)

                        val c = Calendar.getInstance()
                        val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
                        val formattedDate: String = df.format(c.time)

                        remoteViews!!.setTextViewText(
                            R.id.tvRefreshtime, RemoteStringHelper.getString(
                                context,
                                "str_updated_at",
                                R.string.str_updated_at
                            ) +
                                    " " + formattedDate
                        )
                        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews!!)
                    }
                })
            } else {
                // Offline branch. This is the only place that changes pbWidget; every other path
                // leaves it as the layout sets it.
                remoteViews!!.setViewVisibility(R.id.pbWidget, View.GONE)
                remoteViews!!.setTextViewText(
                    R.id.txtError, RemoteStringHelper.getString(
                        context,
                        "str_network_error",
                        R.string.str_network_error
                    )
                )
                remoteViews!!.setViewVisibility(R.id.txtError, View.VISIBLE)
                remoteViews!!.setViewVisibility(R.id.layShortcut, View.GONE)
                // The stamp records when this attempt ran, not when data last loaded. The tile
                // container is hidden here, so no earlier data stays on screen beside it.
                val c = Calendar.getInstance()
                val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
                val formattedDate: String = df.format(c.time)
                remoteViews!!.setTextViewText(
                    R.id.tvRefreshtime, RemoteStringHelper.getString(
                        context,
                        "str_updated_at",
                        R.string.str_updated_at
                    ) +
                            " " + formattedDate
                )
                appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews!!)

            }// Instruct the widget manager to update the widget
            // Runs right after the request is enqueued or the offline state is set. The host
            // therefore gets a first render before any response arrives.
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews!!)
        } else {
            // Signed-out branch: no request is sent, the sign-in prompt shows in txtError, the
            // tiles hide and the stamp is written.
            remoteViews!!.setTextViewText(
                R.id.txtError,
                RemoteStringHelper.getString(context, "str_widget_tab_signin", R.string.str_widget_tab_signin)
            )
            remoteViews!!.setViewVisibility(R.id.txtError, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.layShortcut, View.GONE)

            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
            val formattedDate: String = df.format(c.time)
            remoteViews!!.setTextViewText(
                R.id.tvRefreshtime, RemoteStringHelper.getString(
                    context,
                    "str_updated_at",
                    R.string.str_updated_at
                ) +
                        " " + formattedDate
            )
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews!!)

        }

        // Refresh area: a broadcast with REFRESH_CLICKED back to this provider, which refreshes
        // every instance. It is attached on every path, including the signed-out and offline ones.
        val intent = Intent(context, MyShortCutNewWidget::class.java)
        intent.action = REFRESH_CLICKED
        var pendingIntent: PendingIntent? = null
        pendingIntent =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ) else PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        remoteViews!!.setOnClickPendingIntent(R.id.layRefresh, pendingIntent)

        // Widget body: sends TABCLICKED. onReceive refreshes, and it opens the splash screen only
        // when no user token is stored.
        val tabClickIntent = Intent(context, MyShortCutNewWidget::class.java)
        tabClickIntent.action = TABCLICKED
        var tabClickPendingIntent: PendingIntent? = null
        tabClickPendingIntent =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                context,
                0,
                tabClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ) else PendingIntent.getBroadcast(
                context,
                0,
                tabClickIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        // Its action differs from REFRESH_CLICKED and from the tile actions, so this PendingIntent
        // does not collide with theirs even though all of them use request code 0.
        remoteViews!!.setOnClickPendingIntent(R.id.lay_widgets, tabClickPendingIntent)

        // Last synchronous push, and the first to include the refresh and body click intents.
        // Pushes from the callbacks come after it and keep those intents because they reuse this
        // object.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews!!)

    }

    /**
     * Action strings for the broadcasts this provider sends to itself. Each is set on an explicit
     * intent in updateAppWidget and compared ignoring case in onReceive, so no two of them may
     * differ only by letter case.
     */
    companion object {
        private const val REFRESH_CLICKED = "RefreshClick"
        /**
         * S1CLICKED to S4CLICKED belong in order to the tile containers layshort1 to layshort4.
         */
        private const val S1CLICKED = "SClick1"
        private const val S2CLICKED = "SClick2"
        private const val S3CLICKED = "SClick3"
        private const val S4CLICKED = "SClick4"
        private const val TABCLICKED = "tabclick"
    }
}
