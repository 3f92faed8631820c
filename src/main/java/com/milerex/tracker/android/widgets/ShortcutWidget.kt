/*
 * Drives a home-screen widget that lists shortcuts fetched from a server and opens the matching
 * screen when a row is tapped. Each update builds a RemoteViews whose list is backed by
 * WidgetService, with a refresh button and a row-click template that both broadcast back to this
 * provider. The fetch runs on a shared coroutine scope, maps the response into the companion's
 * shortcutItems list, and then tells the list to reload. A row tap arrives through onReceive,
 * carrying the extras from rowFillInIntent, and is routed to an activity by openShortcut.
 */
package com.milerex.tracker.android.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.TodaySuggestModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.widgets.model.ShortcutModel
import com.milerex.tracker.android.widgets.model.WidgetService
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShortcutWidget : AppWidgetProvider() {
    /**
     * Chooses the target activity from the shortcut type and starts it. The checks run in order,
     * so a user without a token always lands on SplashScreen whatever the type. Type matching
     * ignores case, and any type not listed, including an empty one, falls through to
     * SongDetailsActivity.
     */
    private fun openShortcut(
        context: Context,
        id: String,
        type: String,
        linkUrl: String
    ) {
        try {
            val intent: Intent = when {
                !prefs.hasUserToken -> Intent(context, SplashScreen::class.java)

                type.equals(
                    "PLAYLISTS",
                    ignoreCase = true
                ) -> Intent(context, CollectionDetailsActivity::class.java)
                    .putExtra("PlaylistId", id)

                type.equals(
                    "Mudras",
                    ignoreCase = true
                ) -> Intent(context, MudrasDetailActivity::class.java)
                    .putExtra("MusicId", id)
                    .putExtra("ISFROM_MEDITATE", true)

                type.equals(
                    "Wisdom",
                    ignoreCase = true
                ) -> Intent(context, NewWisdomDetailActivity::class.java)
                    .putExtra("song_id", id)

                type.equals(
                    "Web",
                    ignoreCase = true
                ) -> {
                    // Leaves the when block and the method, so a Web shortcut without a link
                    // starts no activity at all.
                    if (linkUrl.isEmpty()) return
                    Intent(context, SattvaWebView::class.java)
                        .putExtra("weburl", linkUrl)
                }

                else -> Intent(context, SongDetailsActivity::class.java)
                    .putExtra("MusicId", id)
                    .putExtra("ISFROM_MEDITATE", true)
            }
            // The context here is a receiver context, not an activity, so starting an activity
            // needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class still dispatches the standard widget broadcasts, such as update and
        // delete, before the custom actions below are checked.
        super.onReceive(context, intent)
        // intent.action may be null, and Kotlin's nullable equals then returns false, so unknown
        // or actionless broadcasts are ignored.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("ShortcutWidget", "Refresh")
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, ShortcutWidget::class.java)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            for (widgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }
        if (intent.action.equals(ROW_CLICKED, ignoreCase = true)) {
            // A missing extra becomes "", so a row intent with no type opens SongDetailsActivity
            // with an empty id.
            val id = intent.getStringExtra(EXTRA_ID) ?: ""
            val type = intent.getStringExtra(EXTRA_TYPE) ?: ""
            val linkUrl = intent.getStringExtra(EXTRA_LINK_URL) ?: ""
            openShortcut(context, id, type, linkUrl)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // goAsync keeps the broadcast alive after onUpdate returns, until finish is called in the
        // finally block. The remote-string load is capped at 5 seconds, and the widget updates
        // below do not wait for it.
        val appContext = context.applicationContext
        val pendingResult = goAsync()
        widgetScope.launch {
            try {
                withTimeoutOrNull(REMOTE_STRING_LOAD_TIMEOUT_MS.milliseconds) {
                    withContext(Dispatchers.IO) {
                        RemoteStringHelper.loadFromStorage(appContext)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // finish is wrapped separately, so an error from it cannot escape the
                    // coroutine.
                    pendingResult.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Pushes the static layout first, with the adapter, refresh button and row template, so the
     * widget is usable at once. It then fills in the icon and the list asynchronously. The same
     * views object is changed by both coroutines, so each later push also carries the changes made
     * before it.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val appContext = context.applicationContext
        val views = RemoteViews(appContext.packageName, R.layout.item_widget_shortcut)
        views.setRemoteAdapter(
            R.id.simpleListView,
            Intent(appContext, WidgetService::class.java)
        )
        val refreshIntent = Intent(appContext, ShortcutWidget::class.java)
            .setAction(REFRESH_CLICKED)
        // REQUEST_REFRESH and REQUEST_ROW_TEMPLATE differ, and the two intents have different
        // actions. This keeps the two broadcasts as separate PendingIntents under
        // FLAG_UPDATE_CURRENT.
        views.setOnClickPendingIntent(
            R.id.layRefresh,
            PendingIntent.getBroadcast(
                appContext,
                REQUEST_REFRESH,
                refreshIntent,
                pendingIntentFlags(mutable = false)
            )
        )
        val rowTemplateIntent = Intent(appContext, ShortcutWidget::class.java)
            .setAction(ROW_CLICKED)
        // Rows supply only their extras through fill-in intents, and the system merges them into
        // this template before the ROW_CLICKED broadcast is sent.
        views.setPendingIntentTemplate(
            R.id.simpleListView,
            PendingIntent.getBroadcast(
                appContext,
                REQUEST_ROW_TEMPLATE,
                rowTemplateIntent,
                pendingIntentFlags(mutable = true)
            )
        )
        appWidgetManager.updateAppWidget(appWidgetId, views)
        loadRefreshIcon(appContext, appWidgetManager, appWidgetId, views)
        widgetScope.launch {
            // Reading prefs and checking the network are done off the main thread. The rest of the
            // coroutine resumes on Dispatchers.Main.immediate.
            val request = withContext(Dispatchers.IO) {
                buildShortcutsRequest(appContext)
            }
            when (request) {
                // When signed out, the layout is left as it was just pushed, so the progress bar
                // keeps its initial visibility.
                ShortcutsRequest.SignedOut -> return@launch
                ShortcutsRequest.Offline -> {
                    try {
                        views.setViewVisibility(R.id.pbWidget, View.GONE)
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is ShortcutsRequest.Ready -> {
                    val api = GetRetrofit.api()
                    api?.TodaySuggestion(request.fields)?.enqueue(object : Callback<TodaySuggestModel> {
                        override fun onResponse(
                            call: Call<TodaySuggestModel>,
                            response: Response<TodaySuggestModel>
                        ) {
                            try {
                                val items = response.body()
                                    ?.response
                                    ?.items
                                // Both a non-2xx status and a missing items list return here
                                // before the progress bar is hidden. shortcutItems keeps its
                                // previous contents in both cases.
                                if (!response.raw().isSuccessful || items == null) {
                                    L.m(
                                        "ShortcutWidget",
                                        "No items in response (code ${response.raw().code})"
                                    )
                                    return
                                }
                                // Null fields become "", so every ShortcutModel holds non-null
                                // strings.
                                val mapped = ArrayList<ShortcutModel>(items.size)
                                for (it in items) {
                                    mapped.add(
                                        ShortcutModel(
                                            name = it.name.orEmpty(),
                                            image = it.image.orEmpty(),
                                            id = it.id.orEmpty(),
                                            type = it.type.orEmpty(),
                                            linkUrl = it.linkUrl.orEmpty()
                                        )
                                    )
                                }
                                // The list is swapped under its own lock, so a reader that also
                                // locks on shortcutItems never sees it half cleared. An empty
                                // items array clears the list.
                                synchronized(shortcutItems) {
                                    shortcutItems.clear()
                                    shortcutItems.addAll(mapped)
                                }
                                views.setViewVisibility(R.id.pbWidget, View.GONE)
                                appWidgetManager.updateAppWidget(appWidgetId, views)
                                // Makes the list adapter re-read its data, which is now the
                                // freshly filled shortcutItems.
                                appWidgetManager.notifyAppWidgetViewDataChanged(
                                    appWidgetId,
                                    R.id.simpleListView
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(call: Call<TodaySuggestModel>, t: Throwable) {
                            L.m("ShortcutWidget", "TodaySuggestion failed: ${t.message}")
                            try {
                                views.setViewVisibility(R.id.pbWidget, View.GONE)
                                appWidgetManager.updateAppWidget(appWidgetId, views)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns SignedOut when the token is empty, Offline when there is no network, and otherwise
     * Ready with the post fields for a SHORTCUTS widget request. The token check comes first, so a
     * signed-out user offline gets SignedOut.
     */
    private fun buildShortcutsRequest(appContext: Context): ShortcutsRequest {
        if (prefs.userToken.isEmpty()) {
            return ShortcutsRequest.SignedOut
        }
        if (!appContext.isNetworkAvailable()) {
            return ShortcutsRequest.Offline
        }
        val data = HashMap<String, String>()
        data.put("UserId", prefs.userToken)
        data.put("WidgetType", "SHORTCUTS")
        return ShortcutsRequest.Ready(PostRetrofit.fieldsWithParams(data))
    }

    /**
     * Carries the outcome of buildShortcutsRequest back to the main thread so that updateAppWidget
     * can branch on it with an exhaustive when.
     */
    sealed interface ShortcutsRequest {
        data object SignedOut : ShortcutsRequest
        data object Offline : ShortcutsRequest
        data class Ready(val fields: Map<String, String?>) : ShortcutsRequest
    }

    /**
     * Downloads the refresh icon as a square bitmap sized in pixels and pushes it into imgRefresh.
     */
    private fun loadRefreshIcon(
        appContext: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        views: RemoteViews
    ) {
        // Converts 30 dp to pixels. For example, a density of 2.75 gives 82.5, which rounds to 83.
        // coerceAtLeast keeps the size at 1 or more if the density product rounds to 0.
        val sizePx = (appContext.resources.displayMetrics.density * REFRESH_ICON_DP)
            .roundToInt()
            .coerceAtLeast(1)
        widgetScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    val request = ImageRequest.Builder(appContext)
                        .data(REFRESH_ICON_URL)
                        .size(sizePx, sizePx)
                        .build()
                    val result = Coil.imageLoader(appContext).execute(request)
                    (result.drawable as? BitmapDrawable)?.bitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return@launch
            try {
                views.setImageViewBitmap(R.id.imgRefresh, bitmap)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Holds the process-wide shortcut list. updateAppWidget replaces its contents under
         * synchronized(shortcutItems).
         */
        val shortcutItems: ArrayList<ShortcutModel> = ArrayList()
        /**
         * The scope lives in the companion, so its work outlives the short-lived receiver
         * instance. SupervisorJob keeps one failed launch from cancelling the others.
         */
        private val widgetScope: CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        /**
         * Sets the limit on the remote-string load in onUpdate. When it is exceeded,
         * withTimeoutOrNull returns null instead of throwing.
         */
        private const val REMOTE_STRING_LOAD_TIMEOUT_MS = 5_000L
        private const val REFRESH_CLICKED = "RefreshClick1"
        private const val ROW_CLICKED = "SHORTCUT"
        private const val REQUEST_REFRESH = 1001
        private const val REQUEST_ROW_TEMPLATE = 1002
        private const val REFRESH_ICON_DP = 30f
        private const val REFRESH_ICON_URL =
            "https://media.example/MasterAPI/data/images/CollectionCoverUpdated/P6.jpg"

        private const val EXTRA_ID: String = "SHORTCUT_ID"
        private const val EXTRA_TYPE: String = "SHORTCUT_TYPE"
        private const val EXTRA_LINK_URL: String = "SHORTCUT_LINK_URL"

        // The row template must be mutable so each row's fill-in intent can add its extras.
        private fun pendingIntentFlags(mutable: Boolean): Int {
            val base = PendingIntent.FLAG_UPDATE_CURRENT
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                base or if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
            } else {
                base
            }
        }

        /**
         * Builds the per-row fill-in intent, which carries only extras. The action and target come
         * from the row template set in updateAppWidget, and the same three extra keys are read
         * back in onReceive.
         */
        @JvmStatic
        fun rowFillInIntent(item: ShortcutModel): Intent {
            return Intent()
                .putExtra(EXTRA_ID, item.id)
                .putExtra(EXTRA_TYPE, item.type)
                .putExtra(EXTRA_LINK_URL, item.linkUrl)
        }
    }
}
