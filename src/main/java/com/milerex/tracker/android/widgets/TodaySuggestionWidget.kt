/*
 * Drives a home-screen widget that shows a featured suggestion, up to three streak counters and up
 * to two recent items, all fetched for each widget instance from a remote endpoint. onUpdate and
 * the widget's own tap broadcasts both lead into updateAppWidget. That method inflates a fresh
 * RemoteViews, pushes it at once with its tap handlers, and then redraws it when the asynchronous
 * network reply arrives and again as each image finishes loading. Every tap is a broadcast back to
 * this same provider with its own action string. onReceive first redraws all instances, then for
 * content taps it reads the JSON from the extras and opens a screen chosen by category. Signed-out
 * users see a sign-in message in the widget, and their taps open SplashScreen.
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
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.TodaySuggestModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import coil.target.Target

import androidx.core.graphics.drawable.toBitmap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Implementation of App Widget functionality.
class TodaySuggestionWidget : AppWidgetProvider() {
    lateinit var remoteViews: RemoteViews
    /**
     * Holds the id of the instance whose suggestion image was requested most recently;
     * updateAppWidget writes it just before it starts that image load.
     */
    var widgetId: Int = 0
    /**
     * onReceive reassigns this from AppWidgetManager.getInstance on every handled broadcast, while
     * updateAppWidget works from its own parameter of the same name, which shadows this field
     * inside that method.
     */
    private lateinit var appWidgetManager: AppWidgetManager
    /**
     * Dispatches on intent.action through a chain of separate if checks rather than an else-if
     * ladder, so one broadcast is tested against every action constant in turn. The ignoreCase
     * comparisons return false when the action is null, so a null action matches none of the
     * custom cases. super.onReceive runs first so that the standard widget broadcasts still reach
     * onUpdate and the other AppWidgetProvider hooks before any custom handling.
     */
    override fun onReceive(context: Context, intent:
    Intent) {
        super.onReceive(context, intent)
        // Refresh button tap: redraws every placed instance, and each redraw starts its own
        // network fetch for a signed-in user.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("Widgets", "Refresh Clicked");
            appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            // getAppWidgetIds returns every placed instance of this provider, possibly none, in
            // which case the loop does nothing.
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }

        // Suggestion card tap: the extra holds the whole SUGGEST item list that updateAppWidget
        // serialized, so it is read back as a list of the same element type.
        if (intent.action.equals(SUGGESTCLICKED, ignoreCase = true)) {
            System.out.javaClass

            appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            // Redraws all instances before navigating, so a tap on the card also starts a fresh
            // fetch for each one.
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }

            val mData = intent.getStringExtra("SUGGETS_DATA")
            System.out.javaClass

            val gson = Gson()
            // An anonymous TypeToken subclass keeps the generic List element type at runtime,
            // which Gson needs in order to build Value objects instead of untyped maps.
            val type: Type =
                object : TypeToken<List<TodaySuggestModel.ResponseModel.Item.Value>>() {}.type
            val mSuggetsData: List<TodaySuggestModel.ResponseModel.Item.Value> = gson.fromJson(mData, type)
            // Exactly one suggestion opens its own screen directly. Zero or several suggestions
            // send the user to Home, with extras asking it to show the suggestion view, so the
            // choice is made there.
            if (mSuggetsData.size == 1) {
                val data = mSuggetsData[0]

                // In every branch a signed-out user goes to SplashScreen instead of a content
                // screen.
                if (prefs.hasUserToken) {
                    // Category matching is case-sensitive and runs in order: PLAYLISTS, Mudras,
                    // Wisdom and Web each have their own screen. Any other value opens
                    // SongDetailsActivity with the musicId. Suggestion taps read musicCategory and
                    // musicId, while the recent-item taps below read type and id from the same
                    // Value class.
                    if (data.musicCategory.equals("PLAYLISTS")) {
                        // This inner val named intent shadows the broadcast intent parameter for
                        // the rest of its block.
                        val intent = Intent(context, CollectionDetailsActivity::class.java)
                        intent.putExtra("PlaylistId", data.musicId)
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the Context a broadcast receiver gets, not from an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else if (data.musicCategory.equals("Mudras")) {
                        val intent = Intent(context, MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", data.musicId)
                        // ISFROM_MEDITATE is sent to the mudra and song detail screens but not to
                        // the playlist, wisdom or web screens.
                        intent.putExtra("ISFROM_MEDITATE", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else if (data.musicCategory.equals("Wisdom")) {
                        val intent = Intent(context, NewWisdomDetailActivity::class.java)
                        // The wisdom screen takes the id under the key song_id, while the other
                        // detail screens take it as MusicId or PlaylistId.
                        intent.putExtra("song_id", data.musicId)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else if (data.musicCategory.equals("Web")) {
                        // A Web suggestion with a null or empty link starts nothing, so for it the
                        // tap only redraws the widgets.
                        if (!data.linkUrl.isNullOrEmpty()) {
                            val intent = Intent(context, SattvaWebView::class.java)
                            intent.putExtra("weburl", data.linkUrl)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    } else {
                        val intent = Intent(context, SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", data.musicId)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("ISFROM_MEDITATE", true)
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, SplashScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } else {
                // Several suggestions, or none: Home receives isFromeWidgets set to Y and open set
                // to todaysuggest, and decides what to show from those extras.
                if (prefs.hasUserToken) {
                    L.m("suggest Start", "Clicked")
                    val intent = Intent(context, Home::class.java)
                    intent.putExtra("isFromeWidgets", "Y")
                    intent.putExtra("open", "todaysuggest")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, SplashScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
        }

        // Streak area tap: redraws all instances, then opens Home with navigate_to set to
        // show_Stats for a signed-in user, or SplashScreen otherwise.
        if (intent.action.equals(STREAKCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)

            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }
            if (prefs.hasUserToken) {
                val intent = Intent(context, Home::class.java)
                intent.putExtra("isFromeWidgets", "Y")
                intent.putExtra("navigate_to", "show_Stats")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                val intent = Intent(context, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        // First recent row tap: the extra holds the single Value that was serialized from index 0
        // of the RECENT list, so it is parsed as one object, not as a list.
        if (intent.action.equals(SONGCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }

            val mData = intent.getStringExtra("SONG_DATA")
            System.out.javaClass

            val gson = Gson()
            val type: Type =
                object : TypeToken<TodaySuggestModel.ResponseModel.Item.Value>() {}.type
            // Routing from here uses the type and id fields, whereas suggestion taps use
            // musicCategory and musicId.
            val data: TodaySuggestModel.ResponseModel.Item.Value = gson.fromJson(mData, type)

            if (prefs.hasUserToken) {
                // Same ordered, case-sensitive category ladder as for suggestions; an unmatched
                // type falls to SongDetailsActivity, and Web with no link opens nothing.
                if (data.type.equals("PLAYLISTS")) {
                    val intent = Intent(context, CollectionDetailsActivity::class.java)
                    intent.putExtra("PlaylistId", data.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (data.type.equals("Mudras")) {
                    val intent = Intent(context, MudrasDetailActivity::class.java)
                    intent.putExtra("MusicId", data.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (data.type.equals("Wisdom")) {
                    val intent = Intent(context, NewWisdomDetailActivity::class.java)
                    intent.putExtra("song_id", data.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (data.type.equals("Web")) {
                    if (!data.linkUrl.isNullOrEmpty()) {
                        val intent = Intent(context, SattvaWebView::class.java)
                        intent.putExtra("weburl", data.linkUrl)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", data.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(intent)
                }
            } else {
                val intent = Intent(context, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        // Second recent row tap. It has its own action, separate from SONGCLICKED, because every
        // PendingIntent here uses request code 0 and extras are not part of the match, so only the
        // action keeps the two rows apart. The handling that follows matches the SONGCLICKED
        // branch step for step.
        if (intent.action.equals(SONGCLICKED2, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }

            val mData = intent.getStringExtra("SONG_DATA")
            System.out.javaClass

            val gson = Gson()
            val type: Type =
                object : TypeToken<TodaySuggestModel.ResponseModel.Item.Value>() {}.type
            val data: TodaySuggestModel.ResponseModel.Item.Value = gson.fromJson(mData, type)

            if (prefs.hasUserToken) {
                if (data.type.equals("PLAYLISTS")) {
                    val intent = Intent(context, CollectionDetailsActivity::class.java)
                    intent.putExtra("PlaylistId", data.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (data.type.equals("Mudras")) {
                    val intent = Intent(context, MudrasDetailActivity::class.java)
                    intent.putExtra("MusicId", data.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (data.type.equals("Wisdom")) {
                    val intent = Intent(context, NewWisdomDetailActivity::class.java)
                    intent.putExtra("song_id", data.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (data.type.equals("Web")) {
                    if (!data.linkUrl.isNullOrEmpty()) {
                        val intent = Intent(context, SattvaWebView::class.java)
                        intent.putExtra("weburl", data.linkUrl)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", data.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("ISFROM_MEDITATE", true)
                    context.startActivity(intent)
                }
            } else {
                val intent = Intent(context, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
        // Whole-widget tap: a signed-in user only gets a redraw, while a signed-out user is also
        // sent to SplashScreen.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            System.out.javaClass

            appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }

            if (!prefs.hasUserToken) {
                val intent = Intent(context, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        } else {
            // Any action other than TABCLICKED reaches this branch. That includes the custom
            // actions handled above and the system's own widget broadcasts, so each of them
            // redraws all instances once more after its own handling.
            L.m("Widgets", "Refresh Called")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComponent = ComponentName(context, TodaySuggestionWidget::class.java)
            val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }
    }

    /**
     * Action strings that the widget's PendingIntents carry back to onReceive. Each tappable
     * region has its own string, because with request code 0 and FLAG_UPDATE_CURRENT the action is
     * what keeps one region's PendingIntent from replacing another's.
     */
    companion object {
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val SUGGESTCLICKED = "SuggestClick"
        private const val STREAKCLICKED = "StreakClick"
        private const val SONGCLICKED = "SongClick"
        private const val SONGCLICKED2 = "SongClick2"
        private const val TABCLICKED = "tabclick"
    }

    private var context: Context? = null

    /**
     * The framework calls this for the listed instances, through super.onReceive when an update
     * broadcast arrives. Stored remote strings are loaded first, so the
     * RemoteStringHelper.getString lookups in updateAppWidget run after that load.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        RemoteStringHelper.loadFromStorage(context);
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Builds a new RemoteViews on each call and pushes it to one instance. The push at the end
     * happens at once, before any network reply, so the layout's defaults and the tap handlers
     * appear first. The enqueued request and the image loads capture this same local RemoteViews;
     * when they finish, they change it and push the whole object again. Because RemoteViews keeps
     * every action set on it, those later pushes still carry the handlers attached below.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {

        // Construct the RemoteViews object
        val remoteViews =
            RemoteViews(context.packageName, R.layout.item_widget_today_suggestion)

        // Shows the refresh label until a successful HTTP reply replaces it with the update time.
        remoteViews.setTextViewText(
            R.id.tvRefreshtime,
            RemoteStringHelper.getString(context, "str_refresh", R.string.str_refresh)
        )
        // Signed-in users fetch data; the else branch shows a sign-in message, hides the data area
        // and stamps the current time.
        if (prefs.hasUserToken) {
            // Without a network no request is made and only the progress view is hidden; the data
            // area keeps whatever the inflated layout shows.
            if (isNetworkAvailable(context)) {

                // Request form fields: the stored user token as UserId and the fixed widget type
                // FEATURED. PostRetrofit.fieldsWithParams wraps them before the call is built.
                val fields = HashMap<String, String>()
                fields["UserId"] = prefs.userToken
                fields["WidgetType"] = "FEATURED"
                L.m("TodaySuggestWidget ", "Called")
                // If the API or the call is null, no request is sent and the widget stays as it is
                // pushed below, with no error text.
                val api: API? = GetRetrofit.api()
                if (api != null) {
                    val call = api.TodaySuggestion(PostRetrofit.fieldsWithParams(fields))
                    if (call != null) {
                        // enqueue sends the request asynchronously and delivers the result to this
                        // callback later, after updateAppWidget has returned and made its first
                        // push.
                        call.enqueue(object : Callback<TodaySuggestModel?> {
                            override fun onResponse(
                                call: Call<TodaySuggestModel?>,
                                response: Response<TodaySuggestModel?>
                            ) {
                                // Any exception thrown while handling the reply, such as a null
                                // body through the !! below, is caught and shown as the error
                                // state.
                                try {
                                    ProgressHUD.hide()
                                    // A reply that is not a 2xx status skips all drawing, with no
                                    // error text, and the widget stays as last pushed.
                                    if (response.raw().isSuccessful) {
                                        L.m("response ", "Success")
                                        ProgressHUD.hide()
                                        if (response.raw().isSuccessful) {
                                            // A successful HTTP reply hides the error text and
                                            // shows the data area before the body's own success
                                            // flag is checked.
                                            remoteViews.setViewVisibility(R.id.txtError, View.GONE)
                                            remoteViews.setViewVisibility(R.id.layData,
                                                View.VISIBLE
                                            )
                                            val getResponse: TodaySuggestModel? = response.body()
                                            // The body's success flag must equal exactly Y. With
                                            // any other value no section is drawn, but the update
                                            // time below is still set and pushed.
                                            if (getResponse!!.response.success.equals("Y")) {
                                                L.m("Items ==>",getResponse.response.items.size.toString())
                                                if (getResponse.response.items.size > 0) {
                                                    // Each item is one section, keyed by its type:
                                                    // SUGGEST, STREAK or RECENT. Any other type draws
                                                    // nothing but still reaches the push at the end of
                                                    // the loop body.
                                                    for (i in getResponse.response.items.indices) {
                                                        val innerItem = getResponse.response.items.get(i)
                                                        L.m("innerItem ==>",innerItem.items.size.toString())
                                                        if (innerItem.type.equals("SUGGEST")) {
                                                            val mData = innerItem.items
                                                            // The whole SUGGEST list is serialized into the tap
                                                            // extra, so onReceive can tell a single suggestion
                                                            // from several.
                                                            val mSuggestsData = Gson().toJson(mData)
                                                            System.out.javaClass
                                                            val intent = Intent(context, TodaySuggestionWidget::class.java)
                                                            intent.action =
                                                                SUGGESTCLICKED
                                                            intent.putExtra("SUGGETS_DATA", mSuggestsData)
                                                            // Android 12 and later require an explicit
                                                            // mutability flag on each PendingIntent, hence
                                                            // FLAG_MUTABLE there. Older versions get
                                                            // FLAG_UPDATE_CURRENT alone, which replaces the
                                                            // extras of an existing PendingIntent with the same
                                                            // action. So the card always carries the extras from
                                                            // the most recent draw.
                                                            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                PendingIntent.getBroadcast(
                                                                    context,
                                                                    0,
                                                                    intent,
                                                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                                                )
                                                            } else {
                                                                PendingIntent.getBroadcast(
                                                                    context,
                                                                    0,
                                                                    intent,
                                                                    PendingIntent.FLAG_UPDATE_CURRENT,
                                                                )
                                                            }
                                                            // The card's tap handler is set even when the list
                                                            // is empty, and in that case onReceive routes the
                                                            // tap to Home.
                                                            remoteViews.setOnClickPendingIntent(
                                                                R.id.laySuggest,
                                                                pendingIntent
                                                            )
                                                            // Only the first suggestion is drawn: its title, its
                                                            // subDesc and its image. Later entries reach the
                                                            // user only through the tap extra.
                                                            if (mData.size > 0) {
                                                                remoteViews.setTextViewText(
                                                                    R.id.txtSuggesTitle,
                                                                    mData!![0].title
                                                                )
                                                                remoteViews.setTextViewText(
                                                                    R.id.txtSuggesDes,
                                                                    mData[0].subDesc
                                                                )
                                                                // The image is converted with toString() before it
                                                                // is passed to Coil as the request data.
                                                                val imgSrc = mData[0].image.toString()
                                                                widgetId = appWidgetId
                                                                // A new Coil ImageLoader is built for each image.
                                                                // Its request hands the Drawable to the Target below
                                                                // instead of a View, because a RemoteViews cannot be
                                                                // drawn into directly.
                                                                val imageLoader = ImageLoader.Builder(context).apply { crossfade(true) }.build()
                                                                val request = ImageRequest.Builder(context)
                                                                    .data(imgSrc)
                                                                    .target(object : Target {
                                                                        override fun onStart(placeholder: Drawable?) {
                                                                        }

                                                                        // Turns the Drawable into a Bitmap, sets it on the
                                                                        // shared RemoteViews and pushes the whole layout
                                                                        // again, so any text set by then is sent as well.
                                                                        override fun onSuccess(result: Drawable) {
                                                                            // Handle the loaded Drawable here
                                                                            val bitmap =
                                                                                result.toBitmap()
                                                                            remoteViews.setImageViewBitmap(
                                                                                R.id.imgTodaySuggest,
                                                                                bitmap
                                                                            )
                                                                            appWidgetManager!!.updateAppWidget(
                                                                                appWidgetId,
                                                                                remoteViews
                                                                            )
                                                                        }

                                                                        // A failed load pushes nothing, and the image view
                                                                        // keeps what it had.
                                                                        override fun onError(error: Drawable?) {
                                                                        }
                                                                    })
                                                                    .build()
                                                                imageLoader.enqueue(request)

                                                            }
                                                        } else if (innerItem.type.equals("STREAK")) {
                                                            // Streak entries fill three fixed title/count slots
                                                            // by position. With two entries, only slots 1 and 2
                                                            // are filled and slot 3 keeps its earlier text;
                                                            // entries past the third match no branch of the when
                                                            // and are ignored.
                                                            val mData = innerItem.items
                                                            val mStreakData = Gson().toJson(mData)
                                                            for (i in mData.indices) {
                                                                when (i) {
                                                                    0 -> {
                                                                        remoteViews.setTextViewText(
                                                                            R.id.tvT1,
                                                                            mData[0].title
                                                                        )
                                                                        remoteViews.setTextViewText(
                                                                            R.id.tvT1Value,
                                                                            mData[0].count
                                                                        )
                                                                    }
                                                                    1 -> {
                                                                        remoteViews.setTextViewText(
                                                                            R.id.tvT2,
                                                                            mData[1].title
                                                                        )
                                                                        remoteViews.setTextViewText(
                                                                            R.id.tvT2Value,
                                                                            mData[1].count
                                                                        )
                                                                    }
                                                                    2 -> {
                                                                        remoteViews.setTextViewText(
                                                                            R.id.tvT3,
                                                                            mData[2].title
                                                                        )
                                                                        remoteViews.setTextViewText(
                                                                            R.id.tvT3Value,
                                                                            mData[2].count
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        } else if (innerItem.type.equals("RECENT")) {
                                                            // The RECENT section's own title heads the area. Its
                                                            // first two entries fill two rows, each with name,
                                                            // title, image and tap handler; later entries are
                                                            // skipped.
                                                            remoteViews.setTextViewText(
                                                                R.id.txtRecentTitle,
                                                                innerItem.title
                                                            )
                                                            val mData = innerItem.items
                                                            for (i in mData.indices) {
                                                                if (i == 0) {
                                                                    remoteViews.setTextViewText(
                                                                        R.id.txtR1Title,
                                                                        mData[0].name
                                                                    )
                                                                    remoteViews.setTextViewText(
                                                                        R.id.txtR1Des,
                                                                        mData[0].title
                                                                    )
                                                                    // This image value is passed to Coil as it is,
                                                                    // unlike the suggestion image above, which goes
                                                                    // through toString().
                                                                    val imgSrc = mData[0].image
                                                                    val imageLoader =
                                                                        ImageLoader.Builder(context).apply { crossfade(true) }.build()
                                                                    val request = ImageRequest.Builder(context)
                                                                        .data(imgSrc)
                                                                        .target(object : Target {
                                                                            override fun onStart(placeholder: Drawable?) {
                                                                            }

                                                                            // Same pattern as the suggestion image: the bitmap
                                                                            // goes into the first recent row and the full layout
                                                                            // is pushed again.
                                                                            override fun onSuccess(result: Drawable) {
                                                                                // Handle the loaded Drawable here
                                                                                val bitmap =
                                                                                    result.toBitmap()
                                                                                remoteViews.setImageViewBitmap(
                                                                                    R.id.imgrecent1,
                                                                                    bitmap
                                                                                )
                                                                                appWidgetManager!!.updateAppWidget(
                                                                                    appWidgetId,
                                                                                    remoteViews
                                                                                )
                                                                            }

                                                                            override fun onError(error: Drawable?) {
                                                                            }
                                                                        })
                                                                        .build()
                                                                    imageLoader.enqueue(request)

                                                                    // The single entry is serialized into the tap extra,
                                                                    // so onReceive can route the tap without another
                                                                    // request.
                                                                    val firstRecentJson = Gson().toJson(mData[0])
                                                                    System.out.javaClass
                                                                    val intent = Intent(
                                                                        context,
                                                                        TodaySuggestionWidget::class.java
                                                                    )
                                                                    // Row one uses SONGCLICKED and row two uses
                                                                    // SONGCLICKED2. With a single shared action, the
                                                                    // second row's FLAG_UPDATE_CURRENT would overwrite
                                                                    // the first row's extras, and both rows would open
                                                                    // the second item.
                                                                    intent.action =
                                                                        SONGCLICKED
                                                                    intent.putExtra("SONG_DATA", firstRecentJson)
                                                                    val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                        PendingIntent.getBroadcast(
                                                                            context,
                                                                            0,
                                                                            intent,
                                                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                                                        )
                                                                    } else {
                                                                        PendingIntent.getBroadcast(
                                                                            context,
                                                                            0,
                                                                            intent,
                                                                            PendingIntent.FLAG_UPDATE_CURRENT,
                                                                        )
                                                                    }
                                                                    remoteViews.setOnClickPendingIntent(
                                                                        R.id.layrecent1,
                                                                        pendingIntent
                                                                    )
                                                                } else if (i == 1) {
                                                                    remoteViews.setTextViewText(
                                                                        R.id.txtR2Title,
                                                                        mData[1].name
                                                                    )
                                                                    remoteViews.setTextViewText(
                                                                        R.id.txtR2Des,
                                                                        mData[1].title
                                                                    )
                                                                    val imgSrc = mData[1].image
                                                                    val imageLoader =
                                                                        ImageLoader.Builder(context).apply { crossfade(true) }.build()
                                                                    val request = ImageRequest.Builder(context)
                                                                        .data(imgSrc)
                                                                        .target(object : Target {
                                                                            override fun onStart(placeholder: Drawable?) {
                                                                            }

                                                                            // The bitmap for the second recent row; like the
                                                                            // others, it triggers a push of the whole layout.
                                                                            override fun onSuccess(result: Drawable) {
                                                                                // Handle the loaded Drawable here
                                                                                val bitmap =
                                                                                    result.toBitmap()
                                                                                remoteViews.setImageViewBitmap(
                                                                                    R.id.imgrecent2,
                                                                                    bitmap
                                                                                )
                                                                                appWidgetManager!!.updateAppWidget(
                                                                                    appWidgetId,
                                                                                    remoteViews
                                                                                )
                                                                            }

                                                                            override fun onError(error: Drawable?) {
                                                                            }
                                                                        })
                                                                        .build()
                                                                    imageLoader.enqueue(request)

                                                                    val secondRecentJson = Gson().toJson(mData[1])
                                                                    System.out.javaClass
                                                                    val intent = Intent(
                                                                        context,
                                                                        TodaySuggestionWidget::class.java
                                                                    )
                                                                    // SONGCLICKED2 keeps this row's PendingIntent
                                                                    // separate from row one's, as explained above.
                                                                    intent.action =
                                                                        SONGCLICKED2
                                                                    intent.putExtra("SONG_DATA", secondRecentJson)
                                                                    val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                        PendingIntent.getBroadcast(
                                                                            context,
                                                                            0,
                                                                            intent,
                                                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                                                        )
                                                                    } else {
                                                                        PendingIntent.getBroadcast(
                                                                            context,
                                                                            0,
                                                                            intent,
                                                                            PendingIntent.FLAG_UPDATE_CURRENT,
                                                                        )
                                                                    }
                                                                    remoteViews.setOnClickPendingIntent(
                                                                        R.id.layrecent2,
                                                                        pendingIntent
                                                                    )
                                                                }
                                                            }
                                                        }
                                                        // Pushes after each section, so a reply with three
                                                        // sections pushes three times here and once more for
                                                        // the update time.
                                                        appWidgetManager!!.updateAppWidget(
                                                            appWidgetId,
                                                            remoteViews
                                                        )
                                                    }
                                                }
                                            }
                                            // The timestamp is set whenever the HTTP reply
                                            // succeeds, even if the success flag is not Y or there
                                            // are no items. HH:mm uses a 24-hour clock, so 2:07 in
                                            // the afternoon shows as 14:07, and the month
                                            // abbreviation follows the device locale.
                                            val cal = Calendar.getInstance()
                                            cal.time.toString()
                                            System.out.javaClass
                                            val stringTime =
                                                SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault()).format(
                                                    cal.time
                                                )
                                            remoteViews.setTextViewText(
                                                R.id.tvRefreshtime,
                                                RemoteStringHelper.getString(
                                                    context,
                                                    "str_updated_at",
                                                    R.string.str_updated_at
                                                ) +
                                                        " " + stringTime
                                            )
                                            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                                        }

                                    }
                                } catch (e: Exception) {
                                    // Error state: hides the progress view and the data area and
                                    // shows the error string, then pushes with a null-safe call.
                                    e.printStackTrace()
                                    remoteViews.setViewVisibility(R.id.pbWidget, View.GONE)
                                    remoteViews.setTextViewText(R.id.txtError, RemoteStringHelper.getString(context, "str_updated_error", R.string.str_updated_error))
                                    remoteViews.setViewVisibility(R.id.txtError, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.layData, View.GONE)
                                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                                }
                            }

                            // Retrofit reports network errors and failures to read or convert the
                            // body here. The result is the same error state as in the catch block
                            // above.
                            override fun onFailure(call: Call<TodaySuggestModel?>, t: Throwable) {
                                ProgressHUD.hide()
                                t.message
                                remoteViews.setViewVisibility(R.id.pbWidget, View.GONE)
                                remoteViews.setTextViewText(R.id.txtError, RemoteStringHelper.getString(context, "str_updated_error", R.string.str_updated_error))
                                remoteViews.setViewVisibility(R.id.txtError, View.VISIBLE)
                                remoteViews.setViewVisibility(R.id.layData, View.GONE)
                                appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                                System.out.javaClass
                            }

                        })
                    }
                }

                // The streak tap handler is attached only for signed-in users who are online, and
                // it is set before the reply arrives, so the area can be tapped even when the
                // fetch later fails.
                val intent = Intent(context, TodaySuggestionWidget::class.java)
                intent.action = STREAKCLICKED
                val streakPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                }
                remoteViews.setOnClickPendingIntent(R.id.layStreak, streakPendingIntent)
            } else {
                // Offline: no request is made, and only the progress view is hidden before the
                // push below.
                remoteViews.setViewVisibility(R.id.pbWidget, View.GONE)
            }
            // First push for signed-in users, with the layout defaults and the streak handler when
            // online. The refresh and whole-widget handlers are attached below and sent by the
            // final push.
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        } else {
            // Signed out: the error view shows a sign-in prompt and the data area is hidden, so no
            // fetch or content handlers are involved.
            remoteViews.setTextViewText(
                R.id.txtError,
                RemoteStringHelper.getString(
                    context,
                    "str_widget_tab_signin",
                    R.string.str_widget_tab_signin
                )
            )
            remoteViews.setViewVisibility(R.id.txtError, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.layData, View.GONE)
            // Signed-out instances show the current time as the update time, although nothing was
            // fetched.
            val cal = Calendar.getInstance()
            cal.time.toString()
            System.out.javaClass
            val stringTime =
                SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault()).format(cal.time)
            remoteViews
                .setTextViewText(
                    R.id.tvRefreshtime,
                    RemoteStringHelper.getString(
                        context,
                        "str_updated_at",
                        R.string.str_updated_at
                    ) + " " + stringTime
                )
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        }
            // The refresh and whole-widget handlers are attached in every case, signed in or not,
            // online or not. The final push sends them, and later callback pushes keep them
            // because they reuse this RemoteViews.
            val intent = Intent(context, TodaySuggestionWidget::class.java)
            intent.action = REFRESH_CLICKED
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }
            remoteViews.setOnClickPendingIntent(R.id.layRefresh, pendingIntent)
            // The whole widget container gets TABCLICKED. In onReceive that action only redraws
            // for a signed-in user and opens SplashScreen for a signed-out one.
            val tabClickIntent = Intent(context, TodaySuggestionWidget::class.java)
            tabClickIntent.action = TABCLICKED
            val tabClickPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    tabClickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    tabClickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }
            remoteViews
                .setOnClickPendingIntent(R.id.lay_widgets, tabClickPendingIntent)
            // Final synchronous push. The network and image callbacks run after this and push the
            // same object again with their changes added.
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }
    }
