/*
 * Holds the app's persisted settings and cached server data behind typed Kotlin properties, backed
 * by two SharedPreferences files and by per-blob JSON files in the app's files directory. Small
 * values go straight to the "USER_REGISTERATION" preferences with apply(), and a few secret values
 * go through SecretPrefs. Large JSON blobs go through readCacheFile and writeCacheFile, which keep
 * an in-memory copy per file name. Blobs that used to live as preference keys move into files
 * either lazily on first read or all at once through migrateBlobsOutOfPrefs, which sets
 * blobsMigrated and ends the lazy lookup. flushBlocking and flushThen wait for queued preference
 * writes, and changing emailId or mobileNumber also pushes the new identity to analytics and
 * Customer.io.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.App
import com.milerex.tracker.android.CoroutineScopeFactory
import io.customer.sdk.CustomerIO
import java.io.File
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each instance keeps its own in-memory file cache, so two instances in one process can hold
 * different copies of a blob after one of them writes it. The SharedPreferences objects are
 * shared, because the platform returns one instance per preferences name to every caller.
 */
class Prefs(context: Context) {
    /**
     * Holds the single Gson used by every instance and a sign-out entry point that can be called
     * without building a Prefs.
     */
    companion object {

        /**
         * Lazy, so Gson is only built on first JSON use. Every JSON read and write in the class
         * goes through this one object, including the stats models, the string lists and the
         * purchased-course list.
         */
        private val GSON: Gson by lazy { Gson() }

        /** Clears the signed-in user's data, as a sign-out does. */
        fun clearUserData(context: Context) = sattvalogout(context)
    }

    /**
     * The application context is kept rather than the one passed in, so a Prefs built from an
     * Activity does not keep that Activity alive through this field or through the lazy file
     * fields that read filesDir from it.
     */
    val context: Context = context.applicationContext
    /**
     * Every plain key in this class lives in this one private file. The blob migration also reads
     * legacy blob keys from this file and deletes them here.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)

    // Scope for low-priority analytics/background work delegated out of this class.
    // Used via launch — only triggered when the user identity actually changes, not on every get.
    private val analyticsScope: CoroutineScope = CoroutineScopeFactory.createScope(SupervisorJob())

    // ---- Internal read/write of backing file ----
    private val cacheFileValues: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()

    // Until the blob migration has run, files that replaced a prefs key are read through their legacy key.
    private fun readCacheFile(file: File): String {
        // blobsMigrated is checked first, so once the bulk migration has run, a read skips the map
        // lookup and the preferences probe entirely. Before that, a file listed in blobMigrations
        // is read through its legacy key, and any other file goes straight to readCacheFileRaw.
        if (!blobsMigrated) {
            // The lookup is by bare file name. For example, dailyStatsCacheFile has the name
            // "daily_stats_cache.json", which maps to the legacy key "DailyStats". A file not in
            // the list yields null and falls through to the raw read.
            val legacyKey = blobLegacyKeyByFileName[file.name]
            if (legacyKey != null) return readCacheFile(file, legacyKey)
        }
        return readCacheFileRaw(file)
    }

    /**
     * Lazily moves one legacy preference value into its file. Several properties call this
     * overload directly with keys that blobMigrations does not list. For those properties the
     * legacy check runs on every read, whatever blobsMigrated says, and the bulk migration never
     * touches their keys.
     */
    private fun readCacheFile(file: File, legacyKey: String): String {
        // The legacy key is consulted only while the file is absent. Once a file exists, its
        // contents win, and any value still stored under the key is left in the preferences
        // untouched.
        if (!file.exists()) {
            // one-time migration from the prefs XML blob to a file
            val legacy = prefs.getString(legacyKey, null)
            // A null or empty legacy value is not migrated. Nothing is written and the key is not
            // removed, so the read falls through to readCacheFileRaw, which returns and caches ""
            // for the missing file.
            if (!legacy.isNullOrEmpty()) {
                // writeCacheFile also sets the in-memory copy, so the return below and every later
                // read on this instance are served without reading the new file back.
                writeCacheFile(file, legacy)
                prefs.edit().remove(legacyKey).apply()
                return legacy
            }
        }
        // Reached when the file already exists, or when there was nothing under the legacy key to
        // move.
        return readCacheFileRaw(file)
    }

    /**
     * Serves a file's content from the in-memory map keyed by file name and reads disk only on the
     * first request per name on this instance. The empty string cached for a missing file stays in
     * place, so a file that appears later without going through writeCacheFile on this instance is
     * not seen until a new instance reads it.
     */
    private fun readCacheFileRaw(file: File): String {
        val cached = cacheFileValues[file.name]
        if (cached != null) return cached
        return try {
            // An absent file reads as "" rather than null, and callers treat "" as nothing stored.
            // Gson then returns null for "", which is how the typed getters end up with null for a
            // blob that was never saved.
            val value = if (file.exists()) file.readText() else ""
            cacheFileValues[file.name] = value
            value
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // Writes to a temp file first and renames it over the target.
    private fun writeCacheFile(file: File, value: String) {
        // The map is updated before the disk write, so readers on this instance see the new value
        // at once. The map keeps that value even if the temporary write below throws and the
        // exception is only printed.
        try {
            cacheFileValues[file.name] = value
            // The temporary file sits beside the target in the same directory, for example
            // "daily_stats_cache.json.tmp". The target is therefore replaced in one rename rather
            // than rewritten in place.
            val tmp = File(file.parentFile, "${file.name}.tmp")
            tmp.writeText(value)
            tmp.renameTo(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---- one-time migration of large blobs out of the prefs XML ----
    @Volatile
    private var blobsMigrated: Boolean = false

    // large JSON blobs moved out of the prefs XML into per-blob cache files
    private fun blobMigrations(): List<Pair<String, File>> = listOf(
        "DashBoardData" to dashBoardDataCacheFile,
        "JourneyReopenData" to journeyReopenDataCacheFile,
        "JourneyReopenSelectedData" to journeyReopenSelectedDataCacheFile,
        "reminderStore" to reminderStoreCacheFile,
        "MudraStepsList" to mudraStepsListCacheFile,
        "DurationList" to durationListCacheFile,
        "monthlyStatsModel" to monthlyStatsCacheFile,
        "MonthlyStatsCustom" to monthlyStatsCustomCacheFile,
        "WeeklyStats" to weeklyStatsCacheFile,
        "DailyStats" to dailyStatsCacheFile,
        "selectedJourneyList" to selectedJourneyListCacheFile,
        "AutoCompleteConfirmationResponse" to autoCompleteConfirmationCacheFile,
        "campaignJson" to campaignJsonCacheFile,
        "guidedAllResponse" to guidedAllResponseCacheFile,
        "musicAllResponse" to musicAllResponseCacheFile,
        "sacredAllResponse" to sacredAllResponseCacheFile,
        "dashboardMenuList" to dashboardMenuListCacheFile,
        "ReminderContentList" to reminderContentListCacheFile,
        "streakResponse" to streakResponseCacheFile,
        "purchasedCourseLocalJson" to purchasedCourseLocalCacheFile
    )

    /**
     * Every cache file lives directly in context.filesDir. The names must stay distinct, because
     * both the in-memory cache and the legacy-key map are keyed by file name alone. Each field is
     * lazy, so filesDir is only resolved when that blob is first touched.
     */
    private val dashboardCacheFile: File by lazy { File(context.filesDir, "dashboard_cache_data.json") }
    private val everyoneFeedCacheFile: File by lazy { File(context.filesDir, "everyone_feed_cache.json") }
    private val meFeedCacheFile: File by lazy { File(context.filesDir, "me_feed_cache.json") }
    private val friendsFeedCacheFile: File by lazy { File(context.filesDir, "friends_feed_cache.json") }
    private val friendsCommCacheFile: File by lazy { File(context.filesDir, "friends_comm_cache.json") }
    private val sessionBulkStoreCacheFile: File by lazy { File(context.filesDir, "session_bulk_store_cache.json") }
    private val playlistOfflineSessionCacheFile: File by lazy { File(context.filesDir, "playlist_offline_session_cache.json") }
    private val downloadedSongDetailsCacheFile: File by lazy { File(context.filesDir, "downloaded_song_details_cache.json") }
    private val downloadedMudraDetailsCacheFile: File by lazy { File(context.filesDir, "downloaded_mudra_details_cache.json") }
    private val pendingDownloadedSongDetailsCacheFile: File by lazy { File(context.filesDir, "pending_downloaded_song_details_cache.json") }
    private val downloadedPlayListDetailsCacheFile: File by lazy { File(context.filesDir, "downloaded_playlist_details_cache.json") }
    private val offlinePlaylistDetailsCacheFile: File by lazy { File(context.filesDir, "offline_playlist_details_cache.json") }
    /**
     * This is a different file from dashboardCacheFile above. Only this one is tied to the legacy
     * "DashBoardData" key in blobMigrations, while dashboardCacheFile has no legacy key and is
     * read raw.
     */
    private val dashBoardDataCacheFile: File by lazy { File(context.filesDir, "dashboard_data_cache.json") }
    private val journeyReopenDataCacheFile: File by lazy { File(context.filesDir, "journey_reopen_data_cache.json") }
    private val journeyReopenSelectedDataCacheFile: File by lazy { File(context.filesDir, "journey_reopen_selected_data_cache.json") }
    private val reminderStoreCacheFile: File by lazy { File(context.filesDir, "reminder_store_cache.json") }
    private val mudraStepsListCacheFile: File by lazy { File(context.filesDir, "mudra_steps_list_cache.json") }
    private val durationListCacheFile: File by lazy { File(context.filesDir, "duration_list_cache.json") }
    private val monthlyStatsCacheFile: File by lazy { File(context.filesDir, "monthly_stats_cache.json") }
    private val monthlyStatsCustomCacheFile: File by lazy { File(context.filesDir, "monthly_stats_custom_cache.json") }
    private val weeklyStatsCacheFile: File by lazy { File(context.filesDir, "weekly_stats_cache.json") }
    private val dailyStatsCacheFile: File by lazy { File(context.filesDir, "daily_stats_cache.json") }
    private val selectedJourneyListCacheFile: File by lazy { File(context.filesDir, "selected_journey_list_cache.json") }
    private val autoCompleteConfirmationCacheFile: File by lazy { File(context.filesDir, "autocomplete_confirmation_cache.json") }
    private val campaignJsonCacheFile: File by lazy { File(context.filesDir, "campaign_json_cache.json") }
    private val guidedAllResponseCacheFile: File by lazy { File(context.filesDir, "guided_all_response_cache.json") }
    private val musicAllResponseCacheFile: File by lazy { File(context.filesDir, "music_all_response_cache.json") }
    private val sacredAllResponseCacheFile: File by lazy { File(context.filesDir, "sacred_all_response_cache.json") }
    private val dashboardMenuListCacheFile: File by lazy { File(context.filesDir, "dashboard_menu_list_cache.json") }
    private val reminderContentListCacheFile: File by lazy { File(context.filesDir, "reminder_content_list_cache.json") }
    private val streakResponseCacheFile: File by lazy { File(context.filesDir, "streak_response_cache.json") }
    private val purchasedCourseLocalCacheFile: File by lazy { File(context.filesDir, "purchased_course_local_cache.json") }

    /**
     * Built once from the list returned by blobMigrations. The map is inverted to go from file
     * name to legacy key, so readCacheFile can find the legacy key from the File it is handed.
     * Because the map is lazy, it forces the lazy file fields it needs only on the first blob
     * read.
     */
    private val blobLegacyKeyByFileName: Map<String, String> by lazy {
        // Destructuring each Pair as (legacyKey, file). For example, "WeeklyStats" paired with
        // weeklyStatsCacheFile becomes the entry "weekly_stats_cache.json" to "WeeklyStats".
        blobMigrations().associate { (legacyKey, file) -> file.name to legacyKey }
    }

    /**
     * Not listed in blobMigrations. Its legacy value sits in the separate CREATE_SESSION_PARAMS
     * preferences, and playlistSongArray migrates it itself.
     */
    private val playlistSongArrayCacheFile: File by lazy { File(context.filesDir, "playlist_song_array.json") }

    /**
     * A second preferences file. In this class it only holds the playlist song array's legacy
     * value and the marker that says the array is in the file. flushBlocking and flushThen commit
     * it alongside prefs.
     */
    private val playlistSessionPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
    }
    /**
     * Guards the migrate-or-read step in playlistSongArray's getter and the write-and-mark step in
     * its setter. Without it, a getter could copy an old legacy value into the file just after a
     * setter had written a newer one.
     */
    private val playlistSongArrayLock = Any()
    /**
     * Marker key in playlistSessionPrefs. While it is false or absent, the getter returns ""
     * without reading the file.
     */
    private val PLAYLIST_SONG_ARRAY_IN_FILE = "PlayListArrayInFile"
    /**
     * A lazy handler on the main looper. flushThen uses it both to move onto the main thread
     * before scheduling work and to deliver the callback there.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A single worker thread, so flushes requested through flushThen run one after another in
     * request order. Because the thread is a daemon, it does not keep the JVM running on its own.
     */
    private val flushExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "PrefsFlush").apply { isDaemon = true }
        }
    }

    private val LANGUAGE_ENGLISH = "en"

    /**
     * If serialization or the write throws, the error is printed and dropped. The previous file
     * content and cached value then stay as they were.
     */
    fun setReminderContentList(model: List<Models.NewReminderContentModel.responseModel.itemsModel>) {
        try {
            writeCacheFile(reminderContentListCacheFile, GSON.toJson(model))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigning null stores an empty list, so null never reaches the file. The next read returns
     * an empty list rather than null.
     */
    var reminderContentList: ArrayList<Models.NewReminderContentModel.responseModel.itemsModel>?
        @JvmName("reminderContentListValue") get() = getReminderContentList()
        @JvmName("assignReminderContentList") set(value) = setReminderContentList(value ?: arrayListOf())

    /**
     * Returns null both when nothing is stored, because Gson yields null for the "" that
     * readCacheFile gives back for a missing file, and when the JSON cannot be parsed. Callers
     * must handle null in either case.
     */
    fun getReminderContentList(): ArrayList<Models.NewReminderContentModel.responseModel.itemsModel>? {
        return try {
            val json = readCacheFile(reminderContentListCacheFile)
            // The anonymous TypeToken subclass keeps the full generic type at runtime, which
            // erasure would otherwise drop. That lets Gson build itemsModel objects instead of
            // generic maps.
            val type = object :
                TypeToken<ArrayList<Models.NewReminderContentModel.responseModel.itemsModel>>() {}.type
            GSON.fromJson<ArrayList<Models.NewReminderContentModel.responseModel.itemsModel>>(
                json,
                type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Stores a per-playlist ending bell under "PlaylistEndingBell_" plus the id; for example, id
     * "42" uses the key "PlaylistEndingBell_42". A null or empty id makes the call a no-op.
     */
    fun setPlaylistEndingBell(playlistId: String?, bellName: String?) {
        if (playlistId.isNullOrEmpty()) return

        // A null bell name becomes "" and is stored as such. Only the silence names are turned
        // into a removal.
        val value = bellName.orEmpty()
        // Matched ignoring case, so "SILENCE" and "silent" also clear the entry. The getter then
        // finds nothing and reports "" for no bell.
        if (value.equals("Silence", true) ||
            value.equals("Silent", true)
        ) {

            prefs.edit()
                .remove("PlaylistEndingBell_$playlistId")
                .apply()

            return
        }

        prefs.edit()
            .putString("PlaylistEndingBell_$playlistId", value)
            .apply()
    }

    /**
     * Mirrors the setter: a null or empty id reads as "" and the preferences are not touched.
     */
    fun getPlaylistEndingBell(playlistId: String?): String {
        if (playlistId.isNullOrEmpty()) return ""

        val value = prefs.getString(
            "PlaylistEndingBell_$playlistId",
            ""
        ).orEmpty()
        // If a silence name is found under the key anyway, it is treated as no bell. The key is
        // removed, so the next read finds nothing, and "" is returned.
        if (value.equals("Silence", true) ||
            value.equals("Silent", true)
        ) {

            prefs.edit()
                .remove("PlaylistEndingBell_$playlistId")
                .apply()

            return ""
        }

        return value
    }

    /**
     * Behaves like getReminderContentList: it returns null for an empty file or a parse error. The
     * nullable type argument in the TypeToken does not change what Gson builds for a JSON array.
     */
    fun getDurationList(): ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>? {
        try {
            val json = readCacheFile(durationListCacheFile)
            val type = object :
                TypeToken<ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>?>() {}.type
            return GSON.fromJson<ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>?>(
                json,
                type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Any failure is printed and dropped, leaving the earlier duration list in place.
     */
    fun setDurationList(model: List<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>) {
        try {
            val json = GSON.toJson(model)
            writeCacheFile(durationListCacheFile, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Kept through SecretPrefs under "Auth_Token" in the same preferences file, not as a plain
     * putString entry.
     */
    var authToken: String
        get() = SecretPrefs.getSecret(prefs, "Auth_Token")
        set(value) = SecretPrefs.putSecret(prefs, "Auth_Token", value)

    /**
     * Declared nullable so callers may assign null. putString with a null value removes the key,
     * so the getter then falls back to "".
     */
    var userFirstName: String?
        get() = prefs.getString("USER_NAME", "")!!
        set(value) = prefs.edit().putString("USER_NAME", value).apply()

    var emailId: String
        get() = prefs.getString("USER_EMAIL_ID", "")!!
        set(value) {
            // Comparing with the stored value first means that assigning the same address again
            // writes nothing and starts no analytics or Customer.io work. Only a real change goes
            // further.
            val current = prefs.getString("USER_EMAIL_ID", "")

            if (value != current) {

                // The new address is stored before the follow-up work starts. The follow-up blocks
                // capture the local value rather than reading the key back.
                prefs.edit().putString("USER_EMAIL_ID", value).apply()

                // Launched on analyticsScope, so the property setter returns without waiting for
                // the user-property update.
                analyticsScope.launch {
                    setEmailUserProperty(value)
                }


                // A blank address is still stored and passed to the analytics job, but it is never
                // used to identify the Customer.io profile.
                if (!value.isBlank()) {
                    // The Customer.io calls are wrapped in a block handed to
                    // CioDispatch.postWhenInitialized, so city and country are read through
                    // this@Prefs when that block runs, not when the setter runs.
                    CioDispatch.postWhenInitialized {
                        try {
                            CustomerIO.instance().identify(value)
                            // this@Prefs points at the enclosing Prefs, not at the lambda's
                            // receiver. The profile gets the stored city under both
                            // "CurrentLocation" and "CurrentCity", the stored country, and the
                            // default time-zone id, such as "Europe/Paris", as it is when the
                            // block runs.
                            CustomerIO.instance().setProfileAttributesDeprecated(
                                mapOf(
                                    "CurrentLocation" to this@Prefs.city,
                                    "CurrentCountry" to this@Prefs.country,
                                    "CurrentCity" to this@Prefs.city,
                                    "TimeZone" to TimeZone.getDefault().id
                                )
                            )

                            // The device attributes combine getAndroidID called with
                            // App.APP_CONTEXT and App.GOOGLE_ADID, both read at the moment the
                            // block runs.
                            CustomerIO.instance().setDeviceAttributesDeprecated(
                                mapOf(
                                    "DeviceId" to getAndroidID(App.APP_CONTEXT),
                                    "AdvertiserId" to App.GOOGLE_ADID
                                )
                            )
                        } catch (e: Exception) {
                            // Any error from the SDK calls inside the block is printed and
                            // dropped, so a failed identify does not leave the block.
                            print(e)
                        }
                    }
                }

            }
        }

    var mobileNumber: String
        get() = prefs.getString("MobileNumber", "") ?: ""
        set(value) {
            // Same change check as emailId: storing an unchanged number does nothing at all.
            val current = prefs.getString("MobileNumber", "")

            if (value != current) {

                prefs.edit().putString("MobileNumber", value).apply()

                // The email identity takes precedence. While any emailId is stored, a new number
                // is still saved, but neither analytics nor Customer.io is told about it. The
                // check reads emailId after the number has been stored.
                if (emailId.isNullOrEmpty()) {

                    analyticsScope.launch {
                        setMobileNumberUserProperty(value)
                    }

                    // As with email, a blank number is passed to analytics but never used for
                    // identify.
                    if (!value.isBlank()) {
                        CioDispatch.postWhenInitialized {
                            try {
                                CustomerIO.instance().identify(value)
                                CustomerIO.instance().setProfileAttributesDeprecated(
                                    mapOf(
                                        "CurrentLocation" to this@Prefs.city,
                                        "CurrentCountry" to this@Prefs.country,
                                        "CurrentCity" to this@Prefs.city,
                                        "TimeZone" to TimeZone.getDefault().id
                                    )
                                )

                                CustomerIO.instance().setDeviceAttributesDeprecated(
                                    mapOf(
                                        "DeviceId" to getAndroidID(App.APP_CONTEXT),
                                        "AdvertiserId" to App.GOOGLE_ADID
                                    )
                                )
                            } catch (e: Exception) {
                                print(e)
                            }
                        }
                    }
                }
            }
        }

    var cType: String
        get() = prefs.getString("cType", "") ?: ""
        set(value) = prefs.edit().putString("cType", value).apply()

    /**
     * The user token doubles as the user id. loadUserToken, getUserId, setUserId and userId all
     * read or write this one secret under "USER_ID", and hasUserToken checks for it.
     */
    var userToken: String
        get() = SecretPrefs.getSecret(prefs, "USER_ID")
        set(value) = SecretPrefs.putSecret(prefs, "USER_ID", value)

    fun loadUserToken(): String = userToken

    // The user id the API calls UserId is the user token.
    fun getUserId(): String = userToken

    fun setUserId(value: String) {
        userToken = value
    }

    /**
     * Named userIdValue on the JVM, so it does not clash with the explicit getUserId function.
     */
    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    /**
     * Falls back to "en" when no language has been stored. The elvis only matters if getString
     * returns null despite the default.
     */
    var sattvaLanguage: String
        get() = prefs.getString("LanguageCode", "en") ?: "en"
        set(value) = prefs.edit().putString("LanguageCode", value).apply()

    /**
     * Defaults to true, so an install with nothing stored counts as a first run until something
     * writes false.
     */
    var firstTimeScreen: Boolean
        get() = prefs.getBoolean("firstTimeScreen", true)
        set(value) = prefs.edit().putBoolean("firstTimeScreen", value).apply()

    var firstTimeNotifPermission: Boolean
        get() = prefs.getBoolean("firstTimeNotifPermission", false)
        set(value) = prefs.edit().putBoolean("firstTimeNotifPermission", value).apply()

    var notificationPermission: Boolean
        get() = prefs.getBoolean("notificationPermission", false)
        set(value) = prefs.edit().putBoolean("notificationPermission", value).apply()

    var showNotificationPermission: Boolean
        get() = prefs.getBoolean("showNotificationPermission", true)
        set(value) = prefs.edit().putBoolean("showNotificationPermission", value).apply()

    var languageVersionCode: String?
        get() = prefs.getString("LanguageVersionCode", "")!!
        set(value) = prefs.edit().putString("LanguageVersionCode", value).apply()

    var showLocationAlert: Boolean
        get() = prefs.getBoolean("ShowLocationAlert", true)
        set(value) = prefs.edit().putBoolean("ShowLocationAlert", value).apply()

    var showLocationsOnStartSession: Boolean
        get() = prefs.getBoolean("ShowLocationsOnStartSession", true)
        set(value) = prefs.edit().putBoolean("ShowLocationsOnStartSession", value).apply()

    var UUID: String?
        get() = prefs.getString("UUID", "")!!
        set(value) = prefs.edit().putString("UUID", value).apply()

    var playAudio: String
        get() = prefs.getString("playAudio", "")!!
        set(value) = prefs.edit().putString("playAudio", value).apply()

    var profileImage: String?
        get() = prefs.getString("profileImage", "")!!
        set(value) = prefs.edit().putString("profileImage", value).apply()

    var latitude: String
        get() = prefs.getString("latitude", "")!!
        set(value) = prefs.edit().putString("latitude", value).apply()

    var longitude: String
        get() = prefs.getString("longitude", "")!!
        set(value) = prefs.edit().putString("longitude", value).apply()

    var city: String
        get() = prefs.getString("city", "")!!
        set(value) = prefs.edit().putString("city", value).apply()

    var country: String
        get() = prefs.getString("country", "")!!
        set(value) = prefs.edit().putString("country", value).apply()

    var countryCode: String?
        get() = prefs.getString("countryCode", "")!!
        set(value) = prefs.edit().putString("countryCode", value).apply()

    var sessionIsLiteMode: String
        get() = prefs.getString("SessionIsLiteMode", "")!!
        set(value) = prefs.edit().putString("SessionIsLiteMode", value).apply()

    var sessionDurationInFormatHH_MM_SS: String
        get() = prefs.getString("SessionDurationInFormatHH_MM_SS", "")!!
        set(value) = prefs.edit().putString("SessionDurationInFormatHH_MM_SS", value).apply()

    var sessionEndTime: String
        get() = prefs.getString("SessionEndTime", "")!!
        set(value) = prefs.edit().putString("SessionEndTime", value).apply()

    fun setSessionStartTime(value: String) {
        prefs.edit().putString("SessionStartTime", value).apply()
    }

    var sessionStartTime: String
        get() = prefs.getString("SessionStartTime", "")!!
        @JvmName("assignSessionStartTime") set(value) = setSessionStartTime(value)

    /**
     * Writes "askPreference" on its own; the class has no property that reads this key back.
     */
    fun setAskedPreference(value: Boolean) {
        prefs.edit().putBoolean("askPreference", value).apply()
    }

    var sessionCompletedBoolFlag: Boolean
        get() = prefs.getBoolean("SessionCompletedBoolFlag", false)
        set(value) = prefs.edit().putBoolean("SessionCompletedBoolFlag", value).apply()

    fun setSongDurationInSeconds(value: Int) {
        prefs.edit().putInt("SongDurationInSeconds", value).apply()
    }

    var songDurationInSeconds: Int
        get() = prefs.getInt("SongDurationInSeconds", 0)
        @JvmName("assignSongDurationInSeconds") set(value) = setSongDurationInSeconds(value)

    fun setSongDurationExceptionFlag(value: String) {
        prefs.edit().putString("DurationExceptionFlag", value).apply()
    }

    /**
     * Defaults to "N". Several flags in this class are stored as strings with "N" or "Y" defaults
     * rather than as booleans.
     */
    var songDurationExceptionFlag: String
        get() = prefs.getString("DurationExceptionFlag", "N")!!
        @JvmName("assignSongDurationExceptionFlag") set(value) = setSongDurationExceptionFlag(value)

    var songDurationInSecondsSetManually: Int
        get() = prefs.getInt("SongDurationInSecondsSetManually", 0)
        set(value) = prefs.edit().putInt("SongDurationInSecondsSetManually", value).apply()

    var offlineDuration: String
        get() = prefs.getString("OfflineDuration", "")!!
        set(value) = prefs.edit().putString("OfflineDuration", value).apply()

    fun setOfflineDurationTxt(value: String) {
        prefs.edit().putString("OfflineDurationTxt", value).apply()
    }

    var offlineDurationTxt: String
        get() = prefs.getString("OfflineDurationTxt", "")!!
        @JvmName("assignOfflineDurationTxt") set(value) = setOfflineDurationTxt(value)

    var sessionBg: String
        get() = prefs.getString("SessionBg", "")!!
        set(value) = prefs.edit().putString("SessionBg", value).apply()

    var potraitVideoPlayId: String
        get() = prefs.getString("potraitVideoPlayId", "")!!
        set(value) = prefs.edit().putString("potraitVideoPlayId", value).apply()

    var videoUrl: String
        get() = prefs.getString("VideoUrl", "")!!
        set(value) = prefs.edit().putString("VideoUrl", value).apply()

    var wisdomSongBg: String
        get() = prefs.getString("WisdomSongBg", "")!!
        set(value) = prefs.edit().putString("WisdomSongBg", value).apply()

    /**
     * A property named isOfflineSession would compile to isOfflineSession() and
     * setOfflineSession(). The annotations give Java callers getIsOfflineSession and
     * setIsOfflineSession instead. The value is a string that defaults to "N".
     */
    @get:JvmName("getIsOfflineSession")
    @set:JvmName("setIsOfflineSession")
    var isOfflineSession: String
        get() = prefs.getString("IsOfflineSession", "N")!!
        set(value) = prefs.edit().putString("IsOfflineSession", value).apply()

    var sessionId: String
        get() = prefs.getString("SessionId", "")!!
        set(value) = prefs.edit().putString("SessionId", value).apply()

    var createdSessionIdFromCreateSession: String
        get() = prefs.getString("createdSessionIdFromCreateSession", "")!!
        set(value) = prefs.edit().putString("createdSessionIdFromCreateSession", value).apply()

    /**
     * The same renaming as isOfflineSession, here for a Boolean that defaults to false.
     */
    @get:JvmName("getIsThisQuickStartSession")
    @set:JvmName("setIsThisQuickStartSession")
    var isThisQuickStartSession: Boolean
        get() = prefs.getBoolean("isThisQuickStartSession", false)
        set(value) = prefs.edit().putBoolean("isThisQuickStartSession", value).apply()

    var sessionIdCopy: String
        get() = prefs.getString("sessionIdCopy", "") ?: ""
        set(value) = prefs.edit().putString("sessionIdCopy", value).apply()

    var sessionDate: String
        get() = prefs.getString("sessionDate", "") ?: ""
        set(value) = prefs.edit().putString("sessionDate", value).apply()

    var endTimeCopy: String
        get() = prefs.getString("endTimeCopy", "")!!
        set(value) = prefs.edit().putString("endTimeCopy", value).apply()

    var teacherName: String
        get() = prefs.getString("teacherName", "")!!
        set(value) = prefs.edit().putString("teacherName", value).apply()

    var loopEnabled: Boolean
        get() = prefs.getBoolean("LoopEnabled", false)
        set(value) = prefs.edit().putBoolean("LoopEnabled", value).apply()

    /**
     * A float that defaults to 0.5f when nothing is stored; ambientVolume uses the same default.
     */
    var vocalVolume: Float
        get() = prefs.getFloat("VocalVolume", 0.5f)
        set(value) = prefs.edit().putFloat("VocalVolume", value).apply()

    /**
     * Read-only in this class; nothing here writes "channelId".
     */
    val channelId: String
        get() = prefs.getString("channelId", "") ?: ""

    fun setSongLoopFlag(value: String) {
        prefs.edit().putString("SongLoopFlag", value).apply()
    }

    var songLoopFlag: String
        get() = prefs.getString("SongLoopFlag", "N")!!
        @JvmName("assignSongLoopFlag") set(value) = setSongLoopFlag(value)

    /**
     * Falls back to "USD" when no currency has been stored.
     */
    var localCurrencyType: String
        get() = prefs.getString("localCurrencyType", "USD") ?: "USD"
        set(value) = prefs.edit().putString("localCurrencyType", value).apply()

    /**
     * Writes all three playback values through one editor, so they are applied together. The keys
     * are the ones read by totalSecondsPlayed, sessionDurationInFormatHH_MM_SS and
     * sessionPausedDurationInSeconds, so those properties see all three changes at once.
     */
    fun savePlaybackProgress(
        totalSecondsPlayed: Int,
        sessionDurationFormatted: String,
        pausedSeconds: Int
    ) {
        prefs.edit()
            .putInt("TotalSecondsPlayed", totalSecondsPlayed)
            .putString("SessionDurationInFormatHH_MM_SS", sessionDurationFormatted)
            .putInt("SessionPausedDurationInSeconds", pausedSeconds)
            .apply()
    }

    /**
     * Backed by a file listed in blobMigrations under the legacy key "reminderStore". Until
     * blobsMigrated is set, the first read can move the old preference value into the file.
     */
    var reminderStore: String
        get() = readCacheFile(reminderStoreCacheFile)
        set(value) {
            writeCacheFile(reminderStoreCacheFile, value)
        }

    fun setReminders(value: Boolean) {
        prefs.edit().putBoolean("reminders", value).apply()
    }

    var reminders: Boolean
        get() = prefs.getBoolean("reminders", false)
        @JvmName("assignReminders") set(value) = setReminders(value)

    var referalNotification: Boolean
        get() = prefs.getBoolean("referalNotification", true)
        set(value) = prefs.edit().putBoolean("referalNotification", value).apply()

    /**
     * Reads through the legacy key "DownloadedSongDetails" directly, because this file is not in
     * blobMigrations. The legacy check therefore runs on every read, and the bulk migration never
     * removes that key.
     */
    var downloadedSongDetails: String
        get() = readCacheFile(downloadedSongDetailsCacheFile, "DownloadedSongDetails")
        set(value) = writeCacheFile(downloadedSongDetailsCacheFile, value)

    var downloadedMudraDetails: String
        get() = readCacheFile(downloadedMudraDetailsCacheFile)
        set(value) = writeCacheFile(downloadedMudraDetailsCacheFile, value)

    /**
     * Same direct legacy read as downloadedSongDetails, using the key
     * "PendingDownloadedSongDetails".
     */
    var pendingDownloadedSongDetails: String
        get() = readCacheFile(
            pendingDownloadedSongDetailsCacheFile,
            "PendingDownloadedSongDetails"
        )
        set(value) = writeCacheFile(
            pendingDownloadedSongDetailsCacheFile,
            value
        )

    // A non-empty value is appended to the stored list with an "@" separator; an empty value clears it.
    var downloadedPlayListDetails: String
        get() = readCacheFile(
            downloadedPlayListDetailsCacheFile,
            "DownloadedPlayListDetails"
        )
        set(value) {
            try {
                // The previous list is fetched through the package-level prefs property rather
                // than through this instance. A non-empty value is then appended with a trailing
                // "@". For example, a previous value of "p1@" and a new value of "p2" store
                // "p1@p2@".
                val previous = com.milerex.tracker.android.utils.prefs.downloadedPlayListDetails
                // An empty value is the only way to clear the list; any other value is appended
                // and never replaces what is there.
                if (value.isEmpty()) {
                    writeCacheFile(downloadedPlayListDetailsCacheFile, value)
                } else {
                    writeCacheFile(downloadedPlayListDetailsCacheFile, previous + value + "@")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Uses the legacy key "SessionBulkStore" on every read, since that key is outside
     * blobMigrations.
     */
    var sessionBulkStore: String
        get() = readCacheFile(
            sessionBulkStoreCacheFile,
            "SessionBulkStore"
        )
        set(value) {
            writeCacheFile(sessionBulkStoreCacheFile, value)
        }

    var songName: String
        get() = prefs.getString("SongName", "")!!
        set(value) = prefs.edit().putString("SongName", value).apply()

    var spotifyConnected: String
        get() = prefs.getString("SpotifyConnected", "N")!!
        set(value) = prefs.edit().putString("SpotifyConnected", value).apply()

    var spotifyEmail: String
        get() = prefs.getString("SpotifyEmail", "")!!
        set(value) = prefs.edit().putString("SpotifyEmail", value).apply()

    fun setSpotifyMusicImage(value: String) {
        prefs.edit().putString("SpotifyMusicImage", value).apply()
    }

    var spotifyMusicImage: String
        get() = prefs.getString("SpotifyMusicImage", "")!!
        @JvmName("assignSpotifyMusicImage") set(value) = setSpotifyMusicImage(value)

    fun setSpotifyMusicId(value: String) {
        prefs.edit().putString("SpotifyMusicId", value).apply()
    }

    var spotifyMusicId: String
        get() = prefs.getString("SpotifyMusicId", "")!!
        @JvmName("assignSpotifyMusicId") set(value) = setSpotifyMusicId(value)

    fun setSpotifyMusicName(value: String) {
        prefs.edit().putString("SpotifyMusicName", value).apply()
    }

    var spotifyMusicName: String
        get() = prefs.getString("SpotifyMusicName", "")!!
        @JvmName("assignSpotifyMusicName") set(value) = setSpotifyMusicName(value)

    fun setSpotifyMusicType(value: String) {
        prefs.edit().putString("SpotifyMusicType", value).apply()
    }

    var spotifyMusicType: String
        get() = prefs.getString("SpotifyMusicType", "")!!
        @JvmName("assignSpotifyMusicType") set(value) = setSpotifyMusicType(value)

    var spotifySessionExprireIn: Long
        get() = prefs.getLong("SpotifySessionExprireIn", 0L)
        set(value) = prefs.edit().putLong("SpotifySessionExprireIn", value).apply()

    var spotifySessionTime: Long
        get() = prefs.getLong("SpotifySessionTime", 0L)
        set(value) = prefs.edit().putLong("SpotifySessionTime", value).apply()

    val spotifyAuthorizeCode: String
        get() = prefs.getString("SpotifyAuthorizeCode", "")!!

    /**
     * Stored under "FILTER_MODE", which differs from the property name.
     */
    var mode: String
        get() = prefs.getString("FILTER_MODE", "")!!
        set(value) = prefs.edit().putString("FILTER_MODE", value).apply()

    var campaignId: String
        get() = prefs.getString("campaignId", "")!!
        set(value) = prefs.edit().putString("campaignId", value).apply()

    var campaignChannel: String
        get() = prefs.getString("campaignChannel", "")!!
        set(value) = prefs.edit().putString("campaignChannel", value).apply()

    var campaignName: String
        get() = prefs.getString("campaignName", "")!!
        set(value) = prefs.edit().putString("campaignName", value).apply()

    var campaignFeature: String
        get() = prefs.getString("campaignFeature", "")!!
        set(value) = prefs.edit().putString("campaignFeature", value).apply()

    var campaignTimeStamp: String
        get() = prefs.getString("campaignTimeStamp", "")!!
        set(value) = prefs.edit().putString("campaignTimeStamp", value).apply()

    var campaignIsFirstSession: String
        get() = prefs.getString("campaignIsFirstSession", "")!!
        set(value) = prefs.edit().putString("campaignIsFirstSession", value).apply()

    var campaignLinkTitle: String
        get() = prefs.getString("campaignLinkTitle", "")!!
        set(value) = prefs.edit().putString("campaignLinkTitle", value).apply()

    var journeyReopenValid: Boolean
        get() = prefs.getBoolean("JourneyReopenValid", false)
        set(value) = prefs.edit().putBoolean("JourneyReopenValid", value).apply()

    var journeyReopenJourneyId: String
        get() = prefs.getString("JourneyReopenJourneyId", "")!!
        set(value) = prefs.edit().putString("JourneyReopenJourneyId", value).apply()

    /**
     * Both journey-reopen blobs are listed in blobMigrations, so they follow the lazy-then-bulk
     * migration. The smaller journey-reopen fields around them stay plain preference keys.
     */
    var journeyReopenData: String
        get() = readCacheFile(journeyReopenDataCacheFile)
        set(value) = writeCacheFile(journeyReopenDataCacheFile, value)

    var journeyReopenSelectedData: String
        get() = readCacheFile(journeyReopenSelectedDataCacheFile)
        set(value) = writeCacheFile(journeyReopenSelectedDataCacheFile, value)


    var journeyReopenPlaybackId: String
        get() = prefs.getString("JourneyReopenPlaybackId", "")!!
        set(value) = prefs.edit().putString("JourneyReopenPlaybackId", value).apply()

    var journeyReopenType: String
        get() = prefs.getString("JourneyReopenType", "")!!
        set(value) = prefs.edit().putString("JourneyReopenType", value).apply()

    var journeyReopenIsVideo: Boolean
        get() = prefs.getBoolean("JourneyReopenIsVideo", false)
        set(value) = prefs.edit().putBoolean("JourneyReopenIsVideo", value).apply()

    var journeyReopenLyricsUrl: String
        get() = prefs.getString("JourneyReopenLyricsUrl", "")!!
        set(value) = prefs.edit().putString("JourneyReopenLyricsUrl", value).apply()

    var journeyReopenFromClass: String
        get() = prefs.getString("JourneyReopenFromClass", "")!!
        set(value) = prefs.edit().putString("JourneyReopenFromClass", value).apply()

    var journeyReopenBgUrl: String
        get() = prefs.getString("JourneyReopenBgUrl", "")!!
        set(value) = prefs.edit().putString("JourneyReopenBgUrl", value).apply()

    var journeySessionId: String
        get() = prefs.getString("journeySessionId", "") ?: ""
        set(value) = prefs.edit().putString("journeySessionId", value).apply()

    var hasSubscriptionId: String
        get() = prefs.getString("hasSubscriptionId", "") ?: ""
        set(value) = prefs.edit().putString("hasSubscriptionId", value).apply()

    var allowBackgroundMusic: String
        get() = prefs.getString("AllowBackgroundMusic", "")!!
        set(value) = prefs.edit().putString("AllowBackgroundMusic", value).apply()

    fun setBackgroundImage(value: String) {
        prefs.edit().putString("BackgroundImage", value).apply()
    }

    var backgroundImage: String
        get() = prefs.getString("BackgroundImage", "")!!
        @JvmName("assignBackgroundImage") set(value) = setBackgroundImage(value)

    var deActivatedFlag: String
        get() = prefs.getString("DeActivatedFlag", "")!!
        set(value) = prefs.edit().putString("DeActivatedFlag", value).apply()

    var deleteAccountSet: String
        get() = prefs.getString("DeleteAccountSet", "")!!
        set(value) = prefs.edit().putString("DeleteAccountSet", value).apply()

    var playlistSongArray: String
        get() {
            // The same lock as the setter, so a read never interleaves with a write of the array.
            synchronized(playlistSongArrayLock) {
                return try {
                    // migrate a value left in the session prefs into the cache file
                    val legacy = playlistSessionPrefs.getString("PlayListArray", null)
                    if (legacy != null) {
                        writeCacheFile(playlistSongArrayCacheFile, legacy)
                        playlistSessionPrefs.edit()
                            .remove("PlayListArray")
                            .putBoolean(PLAYLIST_SONG_ARRAY_IN_FILE, true)
                            .apply()
                        return legacy
                    }
                    // Without the marker the file is not consulted and "" is returned, even if a
                    // file exists on disk.
                    if (!playlistSessionPrefs.getBoolean(PLAYLIST_SONG_ARRAY_IN_FILE, false)) {
                        return ""
                    }
                    // Once the marker is set, reads are served by the raw file cache. The legacy
                    // key was removed when the marker was set, so the migration branch above is
                    // not taken again unless something writes "PlayListArray" anew.
                    readCacheFile(playlistSongArrayCacheFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        }
        set(value) {
            // The file is written before the marker is set, and any legacy "PlayListArray" value
            // is removed in the same edit, so a later get cannot copy an older value back over
            // this write.
            synchronized(playlistSongArrayLock) {
                try {
                    writeCacheFile(playlistSongArrayCacheFile, value)
                    playlistSessionPrefs.edit()
                        .remove("PlayListArray")
                        .putBoolean(PLAYLIST_SONG_ARRAY_IN_FILE, true)
                        .apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    var playlistSessionId: String
        get() = prefs.getString("PlaylistSessionId", "")!!
        set(value) = prefs.edit().putString("PlaylistSessionId", value).apply()

    var commonAutoCompleteSession: Boolean
        get() = prefs.getBoolean("CommonAutoCompleteSession", false)
        set(value) = prefs.edit().putBoolean("CommonAutoCompleteSession", value).apply()

    var autoCompleteBolFlag: Boolean
        get() = prefs.getBoolean("AutoCompleteBolFlag", false)
        set(value) = prefs.edit().putBoolean("AutoCompleteBolFlag", value).apply()

    var autoCompleteConfirmationResponse: String
        get() = readCacheFile(autoCompleteConfirmationCacheFile)
        set(value) = writeCacheFile(autoCompleteConfirmationCacheFile, value)

    fun setSongDownloadedBolFlag(value: Boolean) {
        prefs.edit().putBoolean("SongDownloadedBolFlag", value).apply()
    }

    var songDownloadedBolFlag: Boolean
        get() = prefs.getBoolean("SongDownloadedBolFlag", false)
        @JvmName("assignSongDownloadedBolFlag") set(value) = setSongDownloadedBolFlag(value)

    var appLocaleSynced: String
        get() = prefs.getString("AppLocaleSynced", "") ?: ""
        set(value) = prefs.edit().putString("AppLocaleSynced", value).apply()

    var songUrl: String
        get() = prefs.getString("SongUrl", "")!!
        set(value) = prefs.edit().putString("SongUrl", value).apply()

    /**
     * Another direct legacy read, this time through the key "PlaylistOfflineSession".
     */
    var playlistOfflineSession: String
        get() = readCacheFile(playlistOfflineSessionCacheFile, "PlaylistOfflineSession")
        set(value) = writeCacheFile(playlistOfflineSessionCacheFile, value)

    var songImageUrl: String
        get() = prefs.getString("SongImageUrl", "")!!
        set(value) = prefs.edit().putString("SongImageUrl", value).apply()

    var onboardToken: String
        get() = prefs.getString("OnboardToken", "")!!
        set(value) = prefs.edit().putString("OnboardToken", value).apply()

    var timerDisableFlag: String
        get() = prefs.getString("TimerDisableFlag", "N")!!
        set(value) = prefs.edit().putString("TimerDisableFlag", value).apply()

    var statsDisableFlag: String
        get() = prefs.getString("StatsDisableFlag", "N")!!
        set(value) = prefs.edit().putString("StatsDisableFlag", value).apply()

    var profileFeatureDisable: String
        get() = prefs.getString("ProfileFeatureDisable", "N")!!
        set(value) = prefs.edit().putString("ProfileFeatureDisable", value).apply()

    var isTourHeaderClosed: Boolean
        get() = prefs.getBoolean("tour_header_closed", false)
        set(value) = prefs.edit().putBoolean("tour_header_closed", value).apply()

    var isTourCalendarSynced: Boolean
        get() = prefs.getBoolean("tour_calendar_synced", false)
        set(value) = prefs.edit().putBoolean("tour_calendar_synced", value).apply()

    var trialUserFlag: String
        get() = prefs.getString("TrialUserFlag", "N")!!
        set(value) = prefs.edit().putString("TrialUserFlag", value).apply()

    var trialExpiredFlag: String
        get() = prefs.getString("TrialExpiredFlag", "N")!!
        set(value) = prefs.edit().putString("TrialExpiredFlag", value).apply()

    var songId: String
        get() = prefs.getString("SongId", "")!!
        set(value) = prefs.edit().putString("SongId", value).apply()

    var totalSecondsPlayed: Int
        get() = prefs.getInt("TotalSecondsPlayed", 0)
        set(value) = prefs.edit().putInt("TotalSecondsPlayed", value).apply()

    var pinningDisabledUntil: Long
        get() = prefs.getLong("pinning_disabled_until", 0L)
        set(value) = prefs.edit().putLong("pinning_disabled_until", value).apply()

    var pinFailureCount: Int
        get() = prefs.getInt("pin_failure_count", 0)
        set(value) = prefs.edit().putInt("pin_failure_count", value).apply()

    var boardLiveEventShow: String
        get() = prefs.getString("BoardLiveEventShow", "N") ?: "N"
        set(value) = prefs.edit().putString("BoardLiveEventShow", value).apply()

    var profileClicked: String?
        get() = prefs.getString("profileClicked", "") ?: ""
        set(value) = prefs.edit().putString("profileClicked", value).apply()

    var triallingProductCurrency: String
        get() = prefs.getString("triallingProductCurrency", "")!!
        set(value) = prefs.edit().putString("triallingProductCurrency", value).apply()

    var triallingProductId: String
        get() = prefs.getString("triallingProductId", "")!!
        set(value) = prefs.edit().putString("triallingProductId", value).apply()

    var triallingProductOrderId: String
        get() = prefs.getString("triallingProductOrderId", "")!!
        set(value) = prefs.edit().putString("triallingProductOrderId", value).apply()

    var triallingProductPlanName: String
        get() = prefs.getString("triallingProductPlanName", "")!!
        set(value) = prefs.edit().putString("triallingProductPlanName", value).apply()

    var triallingProductPrice: String
        get() = prefs.getString("triallingProductPrice", "")!!
        set(value) = prefs.edit().putString("triallingProductPrice", value).apply()

    /**
     * True if the stored in-app flag or any of the five other subscription flags is set. The
     * setter only writes "INAPP_FLAG", so assigning false still reads as true when, for example,
     * webSubscription is true.
     */
    var purchaseFlag: Boolean
        get() = prefs.getBoolean("INAPP_FLAG", false)||webSubscription||otherPlatformSubscription||lifeTimeFromOtherPlatform||yearlyFromOtherPlatform||monthlyFromOtherPlatform
        set(value) = prefs.edit().putBoolean("INAPP_FLAG", value).apply()

    var purchasedProductId: String
        get() = prefs.getString("INAPP_PRODUCT_NAME", "")!!
        set(value) = prefs.edit().putString("INAPP_PRODUCT_NAME", value).apply()

    fun setPurchaseToken(value: String) {
        prefs.edit().putString("purchaseToken", value).apply()
    }

    var purchaseToken: String
        get() = prefs.getString("purchaseToken", "")!!
        @JvmName("assignPurchaseToken") set(value) = setPurchaseToken(value)

    fun setProductId(value: String) {
        prefs.edit().putString("productId", value).apply()
    }

    var productId: String
        get() = prefs.getString("productId", "")!!
        @JvmName("assignProductId") set(value) = setProductId(value)

    fun setOrderId(value: String) {
        prefs.edit().putString("orderId", value).apply()
    }

    var orderId: String
        get() = prefs.getString("orderId", "")!!
        @JvmName("assignOrderId") set(value) = setOrderId(value)

    var bannerID: String
        get() = prefs.getString("BannerID", "") ?: ""
        set(value) = prefs.edit().putString("BannerID", value).apply()

    /**
     * The platform asks callers not to modify the set returned by getStringSet, so a changed copy
     * should be assigned back instead. Assigning null removes the key, and the getter then returns
     * null.
     */
    var alarmIds: MutableSet<String>?
        get() = prefs.getStringSet("alarmIds", null)
        set(value) = prefs.edit().putStringSet("alarmIds", value).apply()

    fun setSubscriptionHideFlag(value: Boolean) {
        prefs.edit().putBoolean("subscriptionHideFlag", value).apply()
    }

    var subscriptionHideFlag: Boolean
        get() = prefs.getBoolean("subscriptionHideFlag", false)
        @JvmName("assignSubscriptionHideFlag") set(value) = setSubscriptionHideFlag(value)

    /**
     * Renamed for Java the same way as isOfflineSession. The value is a string that defaults to
     * "N".
     */
    @get:JvmName("getIsSettimerSession")
    @set:JvmName("setIsSettimerSession")
    var isSettimerSession: String
        get() = prefs.getString("isSettimerSession", "N")!!
        set(value) = prefs.edit().putString("isSettimerSession", value).apply()

    var sessionType: String
        get() = prefs.getString("SessionType", "")!!
        set(value) = prefs.edit().putString("SessionType", value).apply()

    fun setFBConnectFlag(value: String) {
        prefs.edit().putString("FBConnectFlag", value).apply()
    }

    var FBConnectFlag: String
        get() = prefs.getString("FBConnectFlag", "")!!
        @JvmName("assignFBConnectFlag") set(value) = setFBConnectFlag(value)

    fun setFBSNId(value: String?) {
        prefs.edit().putString("FBSNId", value).apply()
    }

    var FBSNId: String?
        get() = prefs.getString("FBSNId", "")!!
        @JvmName("assignFBSNId") set(value) = setFBSNId(value)

    /**
     * A null token is stored as "" through SecretPrefs rather than removing the secret.
     */
    fun setFBAccessToken(value: String?) {
        SecretPrefs.putSecret(prefs, "FBAccessToken", value ?: "")
    }

    var FBAccessToken: String?
        get() = SecretPrefs.getSecret(prefs, "FBAccessToken")
        @JvmName("assignFBAccessToken") set(value) = setFBAccessToken(value)

    var lastDeviceId: String
        get() = prefs.getString("LAST_DEVICE_ID", "")!!
        set(value) = prefs.edit().putString("LAST_DEVICE_ID", value).apply()

    fun setLAST_DEVICE_CONNECTED(value: Boolean) {
        prefs.edit().putBoolean("LAST_DEVICE_CONNECTED", value).apply()
    }

    var SHOW_FLOATING_NOTIFICATION: Boolean
        get() = prefs.getBoolean("SHOW_FLOATING_NOTIFICATION", false)
        set(value) = prefs.edit().putBoolean("SHOW_FLOATING_NOTIFICATION", value).apply()

    /**
     * The setter is named assignLastDeviceConnected on the JVM, so it does not clash with the
     * explicit setLAST_DEVICE_CONNECTED function above.
     */
    var LAST_DEVICE_CONNECTED: Boolean
        get() = prefs.getBoolean("LAST_DEVICE_CONNECTED", false)
        @JvmName("assignLastDeviceConnected") set(value) = setLAST_DEVICE_CONNECTED(value)

    var FTQ_StateOfMindBolFlag: Boolean
        get() = prefs.getBoolean("FTQ_StateOfMindBolFlag", false)
        set(value) = prefs.edit().putBoolean("FTQ_StateOfMindBolFlag", value).apply()
    var FTQ_HeartRateBolFlag: Boolean
        get() = prefs.getBoolean("FTQ_HeartRateBolFlag", false)
        set(value) = prefs.edit().putBoolean("FTQ_HeartRateBolFlag", value).apply()
    var modeWasUserChosen: Boolean
        get() = prefs.getBoolean("modeWasUserChosen", false)
        set(value) = prefs.edit().putBoolean("modeWasUserChosen", value).apply()
    var selectedTabPos: Int
        get() = prefs.getInt("selectedTabPos", 0)
        set(value) = prefs.edit().putInt("selectedTabPos", value).apply()

    var hearRateStartValue: String
        get() = prefs.getString("HearRateStartValue", "")!!
        set(value) = prefs.edit().putString("HearRateStartValue", value).apply()

    var hearRateEndValue: String
        get() = prefs.getString("HearRateEndValue", "")!!
        set(value) = prefs.edit().putString("HearRateEndValue", value).apply()

    var emojiStartMood: String
        get() = prefs.getString("EmojiStartMood", "")!!
        set(value) = prefs.edit().putString("EmojiStartMood", value).apply()

    var emojiEndMood: String
        get() = prefs.getString("EmojiEndMood", "")!!
        set(value) = prefs.edit().putString("EmojiEndMood", value).apply()

    var sfIdLanding: String
        get() = prefs.getString("sfid", "") ?: ""
        set(value) = prefs.edit().putString("sfid", value).apply()

    var sessionReopenFromClass: String
        get() = prefs.getString("SessionReopenFromClass", "")!!
        set(value) = prefs.edit().putString("SessionReopenFromClass", value).apply()

    var shortcutSongValues: String
        get() = prefs.getString("ShortcutSongValues", "")!!
        set(value) = prefs.edit().putString("ShortcutSongValues", value).apply()

    var shortcutGuidedValues: String
        get() = prefs.getString("ShortcutGuidedValues", "")!!
        set(value) = prefs.edit().putString("ShortcutGuidedValues", value).apply()

    var shortcutChantsValues: String
        get() = prefs.getString("ShortcutChantsValues", "")!!
        set(value) = prefs.edit().putString("ShortcutChantsValues", value).apply()

    var shortcutPlayListValues: String
        get() = prefs.getString("ShortcutPlayListValues", "")!!
        set(value) = prefs.edit().putString("ShortcutPlayListValues", value).apply()

    var showTreeCampaign: Boolean
        get() = prefs.getBoolean("showTreeCampaign", true)
        set(value) = prefs.edit().putBoolean("showTreeCampaign", value).apply()

    val showFirstTimeScreens: Boolean
        get() = prefs.getBoolean("showFirstTimeScreens", false)

    var isLangPopup: Boolean
        get() = prefs.getBoolean("isLangPopup", false)
        set(value) = prefs.edit().putBoolean("isLangPopup", value).apply()

    /**
     * Defaults to "Y". applyPracticeMode also writes it when the practice mode is "advanced" or
     * "basic".
     */
    var isAdvanced: String
        get() = prefs.getString("isAdvanced", "Y") ?: "Y"
        set(value) = prefs.edit().putString("isAdvanced", value).apply()

    var practiceMode: String
        get() = prefs.getString("PracticeMode", "")!!
        set(value) = prefs.edit().putString("PracticeMode", value).apply()

    /**
     * Falls back to "MEDIUM" when no preference has been stored.
     */
    var networkLatency: String
        get() = prefs.getString("network_latency_preference", "MEDIUM") ?: "MEDIUM"
        set(value) = prefs.edit().putString("network_latency_preference", value).apply()

    var autoNetworkMode: Boolean
        get() = prefs.getBoolean("auto_network_mode_enabled", true)
        set(value) = prefs.edit().putBoolean("auto_network_mode_enabled", value).apply()

    fun getCampaignJson(): String {
        return readCacheFile(campaignJsonCacheFile)
    }

    fun setCampaignJson(value: String) {
        writeCacheFile(campaignJsonCacheFile, value)
    }

    /**
     * The property's accessors are renamed campaignJsonValue and assignCampaignJson, so they
     * coexist with getCampaignJson and setCampaignJson, which read and write the same file.
     */
    var campaignJson: String
        @JvmName("campaignJsonValue") get() = getCampaignJson()
        @JvmName("assignCampaignJson") set(value) = setCampaignJson(value)

    // The streak widget's last response body and the last width (dp) a widget host reported.
    var streakResponse: String
        get() = readCacheFile(streakResponseCacheFile)
        set(value) = writeCacheFile(streakResponseCacheFile, value)

    var widgetWidth: Int
        get() = prefs.getInt("widgetWidth", 0)
        set(value) = prefs.edit().putInt("widgetWidth", value).apply()

    /**
     * Reads through the legacy key "OfflinePlaylistDetails" on every call, since that key is not
     * in blobMigrations.
     */
    fun getOfflinePlaylistDetails(): String {
        return readCacheFile(offlinePlaylistDetailsCacheFile, "OfflinePlaylistDetails")
    }

    fun setOfflinePlaylistDetails(value: String) {
        try {
            if (value.isEmpty()) {
                writeCacheFile(offlinePlaylistDetailsCacheFile, value)
            } else {
                writeCacheFile(offlinePlaylistDetailsCacheFile, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var offlinePlaylistDetails: String
        @JvmName("offlinePlaylistDetailsValue") get() = getOfflinePlaylistDetails()
        @JvmName("assignOfflinePlaylistDetails") set(value) = setOfflinePlaylistDetails(value)

    /**
     * Adds a course to the locally kept purchased list unless it already matches a stored entry,
     * then writes the list back.
     */
    fun savePurchasedCourseLocal(course: Models.PurchasedCourseLocal) {
        val list = getPurchasedCourseLocalList()
        // list.isEmpty() skips the scan. Otherwise the course is added only if
        // isSamePurchasedCourseLocal matches none of the stored entries. Either way the whole list
        // is serialized and written again, so a duplicate save rewrites the same content.
        if (list.isEmpty() || list.none { isSamePurchasedCourseLocal(it, course) }) {
            list.add(course)
            purchasedCourseLocalJson = GSON.toJson(list)
            GSON.toJson(course)
        } else {
            purchasedCourseLocalJson = GSON.toJson(list)
            GSON.toJson(course)
        }
    }

    /**
     * Always returns a new mutable list that callers may change; nothing is stored until it is
     * saved back.
     */
    fun getPurchasedCourseLocalList(): MutableList<Models.PurchasedCourseLocal> {
        val json = purchasedCourseLocalJson
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            try {
                val type = object :
                    TypeToken<List<Models.PurchasedCourseLocal>>() {}.type
                // Gson can return null, for example for the text "null", and the elvis turns that
                // into an empty list.
                GSON.fromJson<MutableList<Models.PurchasedCourseLocal>>(json, type)
                    ?: mutableListOf()
            } catch (e: Exception) {
                // Unparsable JSON is treated as an empty list without logging. A save that follows
                // then writes a list holding only the new course.
                mutableListOf()
            }
        }
    }

    /**
     * Compares in order sfid, id and name, and the first equal value wins. Each of these counts
     * only when the stored entry's value is non-blank, so two entries that both lack an sfid are
     * not matched on sfid.
     */
    private fun isSamePurchasedCourseLocal(
        existing: Models.PurchasedCourseLocal,
        new: Models.PurchasedCourseLocal
    ): Boolean {
        if (!existing.sfid.isNullOrBlank() && existing.sfid == new.sfid) return true
        if (!existing.id.isNullOrBlank() && existing.id == new.id) return true
        if (!existing.name.isNullOrBlank() && existing.name == new.name) return true

        // This fallback runs when no identifier matched. It needs titles that are equal ignoring
        // case, with equal event start date and start time. For example, stored "Morning Flow" on
        // date D at time T matches "morning flow" on D at T, but not the same title at another
        // time.
        return existing.title?.isNotBlank() == true &&
                existing.title.equals(new.title, ignoreCase = true) &&
                existing.eventStartDate == new.eventStartDate &&
                existing.eventStartTime == new.eventStartTime
    }

    /**
     * The raw mode is stored unchanged, while the comparison uses a trimmed, lowercased copy. For
     * example, " Advanced " sets isAdvanced to "Y", "BASIC" sets it to "N", and any other value
     * leaves isAdvanced as it was.
     */
    fun applyPracticeMode(mode: String) {
        practiceMode = mode
        val pm = mode.trim().lowercase()
        if (pm == "advanced") {
            isAdvanced = "Y"
        } else if (pm == "basic") {
            isAdvanced = "N"
        }
    }

    /**
     * An empty file reads as null. Assigning null writes "", which reads back as null again.
     */
    var purchasedCourseLocalJson: String?
        get() = readCacheFile(purchasedCourseLocalCacheFile).ifEmpty { null }
        set(value) = writeCacheFile(purchasedCourseLocalCacheFile, value ?: "")

    // Keeps entries the API still returns or that were bought within the last day, unless expired.
    fun cleanupPurchasedLocalList(apiPurchased: List<Models.PurchasedCourseLocal>) {
        // Keeps an entry if the API still returns a matching course or it was bought recently, and
        // drops any entry that isPurchasedCourseExpired reports as expired, whatever else holds.
        val validList = getPurchasedCourseLocalList().filter { local ->
            val matchedByApi = apiPurchased.any { api -> isSamePurchasedCourseLocal(local, api) }
            // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms, compared against
            // System.currentTimeMillis(). For example, a course bought 3,600,000 ms (one hour) ago
            // counts as recent even if the API does not list it yet.
            val recentlyPurchased = (System.currentTimeMillis() - (local.purchasedAt)) < (24 * 60 * 60 * 1000)
            val expired = isPurchasedCourseExpired(local)
            (matchedByApi || recentlyPurchased) && !expired
        }
        // Written even when nothing was removed. With an empty API list, only recent, unexpired
        // entries survive.
        purchasedCourseLocalJson = GSON.toJson(validList)
    }

    fun setSongCategory(value: String) {
        prefs.edit().putString("SongCategory", value).apply()
    }

    var songCategory: String
        get() = prefs.getString("SongCategory", "")!!
        @JvmName("assignSongCategory") set(value) = setSongCategory(value)

    /**
     * A "$" followed by a digit is not a Kotlin string template, so these defaults are literal
     * price strings. This class only reads them.
     */
    val yearly: String
        get() = prefs.getString("yearly", "$79.99") ?: "$79.99"
    val lifeTimePrice: String
        get() = prefs.getString("lifeTimePrice", "$199.99") ?: "$199.99"
    val monthly: String
        get() = prefs.getString("monthly", "$9.99") ?: "$9.99"

    /**
     * One of the five flags that purchaseFlag ORs with the stored in-app flag, alongside
     * otherPlatformSubscription and the yearly, monthly and lifetime other-platform flags.
     */
    var webSubscription: Boolean
        get() = prefs.getBoolean("webSubscription", false)
        set(value) = prefs.edit().putBoolean("webSubscription", value).apply()

    var otherPlatformSubscription: Boolean
        get() = prefs.getBoolean("OtherPlatformSubscription", false)
        set(value) = prefs.edit().putBoolean("OtherPlatformSubscription", value).apply()
    var yearlyFromOtherPlatform: Boolean
        get() = prefs.getBoolean("yearlyFromOtherPlatform", false)
        set(value) = prefs.edit().putBoolean("yearlyFromOtherPlatform", value).apply()
    var cioCdpKey: String
        get() = prefs.getString("remote_cio_cdpkey", "") ?: ""
        set(value) = prefs.edit().putString("remote_cio_cdpkey", value).apply()

    var cioSiteId: String
        get() = prefs.getString("remote_cio_site_id", "") ?: ""
        set(value) = prefs.edit().putString("remote_cio_site_id", value).apply()

    var lifeTimeFromOtherPlatform: Boolean
        get() = prefs.getBoolean("lifeTimeFromOtherPlatform", false)
        set(value) = prefs.edit().putBoolean("lifeTimeFromOtherPlatform", value).apply()
    var monthlyFromOtherPlatform: Boolean
        get() = prefs.getBoolean("monthlyFromOtherPlatform", false)
        set(value) = prefs.edit().putBoolean("monthlyFromOtherPlatform", value).apply()
    var FCMPushToken: String
        get() = prefs.getString("FCMPushToken", "")!!
        set(value) = prefs.edit().putString("FCMPushToken", value).apply()
    var fcmTokenSent: String
        get() = prefs.getString("FcmTokenSent", "N")!!
        set(value) = prefs.edit().putString("FcmTokenSent", value).apply()

    var urbanPushToken: String
        get() = prefs.getString("UrbanPushToken", "")!!
        set(value) = prefs.edit().putString("UrbanPushToken", value).apply()
    var cacheVersionName: String
        get() = prefs.getString("cacheVersionName", "") ?: ""
        set(value) = prefs.edit().putString("cacheVersionName", value).apply()

    var dashboardCacheVersionName: String
        get() = prefs.getString("dashboardCacheVersionName", "") ?: ""
        set(value) = prefs.edit().putString("dashboardCacheVersionName", value).apply()

    var profileCacheVersionName: String
        get() = prefs.getString("profileCacheVersionName", "") ?: ""
        set(value) = prefs.edit().putString("profileCacheVersionName", value).apply()

    var appVersionName: String
        get() = prefs.getString("appVersionName", "") ?: ""
        set(value) = prefs.edit().putString("appVersionName", value).apply()

    var groupImageCacheVersion: String
        get() = prefs.getString("GroupImageCacheVersion", "") ?: ""
        set(value) = prefs.edit().putString("GroupImageCacheVersion", value).apply()

    var sondDownloadPath: String
        get() = prefs.getString("sondDownloadPath", "") ?: ""
        set(value) = prefs.edit().putString("sondDownloadPath", value).apply()

    var fileCopied: String
        get() = prefs.getString("FileCopied", "N") ?: "N"
        set(value) = prefs.edit().putString("FileCopied", value).apply()

    var autoCompleteEnabled: Boolean
        get() = prefs.getBoolean("AutoCompleteEnabled", false)
        set(value) = prefs.edit().putBoolean("AutoCompleteEnabled", value).apply()

    fun setFirstTimeQueries(value: Boolean) {
        prefs.edit().putBoolean("firstTimeQueries", value).apply()
    }

    var firstTimeQueries: Boolean
        get() = prefs.getBoolean("firstTimeQueries", false)
        @JvmName("assignFirstTimeQueries") set(value) = setFirstTimeQueries(value)

    var sessionUsesMeditationLoopControl: Boolean
        get() = prefs.getBoolean("SessionUsesMeditationLoopControl", false)
        set(value) = prefs.edit().putBoolean("SessionUsesMeditationLoopControl", value).apply()
    var chronoTimeWhenStopped: Long
        get() = prefs.getLong("chronoTimeWhenStopped", 0L)
        set(value) = prefs.edit().putLong("chronoTimeWhenStopped", value).apply()

    var stopAppOpenPurchasePopup: String
        get() = prefs.getString("StopAppOpenPurchasePopup", "N") ?: "N"
        set(value) = prefs.edit().putString("StopAppOpenPurchasePopup", value).apply()

    var ambientVolume: Float
        get() = prefs.getFloat("AmbientVolume", 0.5f)
        set(value) = prefs.edit().putFloat("AmbientVolume", value).apply()

    var selectedTheme: String
        get() = prefs.getString("selectedTheme", "DARK") ?: "DARK"
        set(value) = prefs.edit().putString("selectedTheme", value).apply()

    var suppressServerThemeSwitchOnce: Boolean
        get() = prefs.getBoolean("suppressServerThemeSwitchOnce", false)
        set(value) = prefs.edit().putBoolean("suppressServerThemeSwitchOnce", value).apply()

    /**
     * Falls back to the built-in default domain when nothing is stored.
     */
    var aolDomain: String?
        get() {
            val domain =
                prefs.getString("aolDomain", "https://backend.example/api/")
                    ?: "https://backend.example/api/"
            return if (domain.startsWith("https://", true) || domain.startsWith("http://", true)) domain else "https://$domain"
        }
        set(value) = prefs.edit().putString("aolDomain", value).apply()

    /**
     * Both article credentials go through SecretPrefs, while the bucket name below is a plain
     * string.
     */
    var articlesAwsSecretKey: String
        get() = SecretPrefs.getSecret(prefs, "ArticlesAwsSecretKey")
        set(value) = SecretPrefs.putSecret(prefs, "ArticlesAwsSecretKey", value)

    var articlesAwsBucketName: String
        get() = prefs.getString("ArticlesAwsBucketName", "")!!
        set(value) = prefs.edit().putString("ArticlesAwsBucketName", value).apply()

    var articlesAwsAccesskey: String
        get() = SecretPrefs.getSecret(prefs, "ArticlesAwsAccesskey")
        set(value) = SecretPrefs.putSecret(prefs, "ArticlesAwsAccesskey", value)

    var phraseToken: String
        get() = SecretPrefs.getSecret(prefs, "PhraseToken")
        set(value) = SecretPrefs.putSecret(prefs, "PhraseToken", value)

    var placesApiKey: String
        get() = SecretPrefs.getSecret(prefs, "Places_Api_Key")
        set(value) = SecretPrefs.putSecret(prefs, "Places_Api_Key", value)

    var challengeId: String
        get() = prefs.getString("ChallengeId", "")!!
        set(value) = prefs.edit().putString("ChallengeId", value).apply()

    fun setDayChallengeStatus(value: String) {
        prefs.edit().putString("dayChallengeStatus", value).apply()
    }

    var deferredDeeplink: String
        get() = prefs.getString("deferredDeeplink", "")!!
        set(value) = prefs.edit().putString("deferredDeeplink", value).apply()

    var branchReferalUrl: String
        get() = prefs.getString("branchReferalUrl", "") ?: ""
        set(value) = prefs.edit().putString("branchReferalUrl", value).apply()

    var rcAttributes: String
        get() = prefs.getString("rcAttributes", "") ?: ""
        set(value) = prefs.edit().putString("rcAttributes", value).apply()

    var zoomModuleVersion: Int
        get() = prefs.getInt("zoomModuleVersion", 0)
        set(value) = prefs.edit().putInt("zoomModuleVersion", value).apply()

    fun setZoomPkceState(value: String) {
        prefs.edit().putString("zoomPkceState", value).apply()
    }

    var zoomPkceState: String
        get() = prefs.getString("zoomPkceState", "")!!
        @JvmName("assignZoomPkceState") set(value) = setZoomPkceState(value)

    var mudraAliasName: String
        get() = prefs.getString("MudraAliasName", "")!!
        set(value) = prefs.edit().putString("MudraAliasName", value).apply()

    fun setMudraImageUrl(value: String) {
        prefs.edit().putString("MudraImageUrl", value).apply()
    }

    var mudraImageUrl: String
        get() = prefs.getString("MudraImageUrl", "")!!
        @JvmName("assignMudraImageUrl") set(value) = setMudraImageUrl(value)

    fun setMudraNewTag(value: Boolean) {
        prefs.edit().putBoolean("MudraNewTag", value).apply()
    }

    var mudraNewTag: Boolean
        get() = prefs.getBoolean("MudraNewTag", false)
        @JvmName("assignMudraNewTag") set(value) = setMudraNewTag(value)

    var sessionLiteAudioEnded: Boolean
        get() = prefs.getBoolean("SessionLiteAudioEnded", false)
        set(value) = prefs.edit().putBoolean("SessionLiteAudioEnded", value).apply()

    var sessionPausedDurationInSeconds: Int
        get() = prefs.getInt("SessionPausedDurationInSeconds", 0)
        set(value) = prefs.edit().putInt("SessionPausedDurationInSeconds", value).apply()

    fun setSpotifyAccessToken(value: String) {
        prefs.edit().putString("SpotifyAccessToken", value).apply()
    }

    var spotifyAccessToken: String
        get() = prefs.getString("SpotifyAccessToken", "")!!
        @JvmName("assignSpotifyAccessToken") set(value) = setSpotifyAccessToken(value)

    var spotifyRefreshToken: String
        get() = prefs.getString("SpotifyRefreshToken", "")!!
        set(value) = prefs.edit().putString("SpotifyRefreshToken", value).apply()

    var meditatingSince: String?
        get() = prefs.getString("MEDITATING_SINCE", "")!!
        set(value) = prefs.edit().putString("MEDITATING_SINCE", value).apply()

    var endingBellRefName: String
        get() {
            // The getter handles silence the same way as getPlaylistEndingBell. A stored "Silence"
            // or "Silent" in any case is removed and read as "".
            val value = prefs.getString("EndingBellRefName", "")!!

            if (value.equals("Silence", true) ||value.equals("Silent", true)) {

                prefs.edit().remove("EndingBellRefName").apply()

                return ""
            }

            return value
        }

        set(value) {
            // Stores the name as given, silence names included. The normalisation only happens
            // when the value is read.
            prefs.edit().putString("EndingBellRefName", value).apply()
        }

    /**
     * The friends community block, in a file of its own beside friendsFeed's.
     */
    var friendsComm: String
        get() = readCacheFile(friendsCommCacheFile)
        set(value) = writeCacheFile(friendsCommCacheFile, value)

    /**
     * friendsFeed and friendsComm each have their own file. Neither is in blobMigrations, so both
     * are always read raw.
     */
    var friendsFeed: String
        get() = readCacheFile(friendsFeedCacheFile)
        set(value) = writeCacheFile(friendsFeedCacheFile, value)

    /**
     * Read-only in this class. Unlike everyoneFeed, it comes from a plain preference key rather
     * than a cache file.
     */
    val everyoneComm: String
        get() = prefs.getString("EveryoneComm", "")!!

    var profileName: String?
        get() = prefs.getString("profileName", "") ?: ""
        set(value) = prefs.edit().putString("profileName", value).apply()

    var artistName: String
        get() = prefs.getString("ArtistName", "")!!
        set(value) = prefs.edit().putString("ArtistName", value).apply()

    var breathWorkCategory: String
        get() = prefs.getString("breathWorkCategory", "")!!
        set(value) = prefs.edit().putString("breathWorkCategory", value).apply()

    var breathWorkPlayTotalDurationInSeconds: Int
        get() = prefs.getInt("breathWorkPlayDurationInSeconds", 0)
        set(value) = prefs.edit().putInt("breathWorkPlayDurationInSeconds", value).apply()

    /**
     * Checks for the "USER_ID" secret through SecretPrefs, which is the same secret behind
     * userToken and getUserId.
     */
    val hasUserToken: Boolean
        get() = SecretPrefs.hasSecret(prefs, "USER_ID")

    var sessionIsLooping: Boolean
        get() = prefs.getBoolean("SessionIsLooping", false)
        set(value) = prefs.edit().putBoolean("SessionIsLooping", value).apply()

    /**
     * Moves every blob listed in blobMigrations out of the preferences in one pass, and then stops
     * readCacheFile's per-read legacy lookups for those files.
     */
    fun migrateBlobsOutOfPrefs() {
        // The in-memory flag makes repeated calls on this instance free.
        if (blobsMigrated) return
        try {
            // The persisted flag keeps later instances and launches from scanning again. They
            // still set blobsMigrated below.
            if (!prefs.getBoolean("blobKeysMigratedToFiles", false)) {
                val editor = prefs.edit()
                for ((legacyKey, file) in blobMigrations()) {
                    val legacy = prefs.getString(legacyKey, null)
                    // A legacy value is copied only when the file does not exist yet, so a file
                    // already written by the lazy path keeps its content. For example, if
                    // "DailyStats" is in the preferences and daily_stats_cache.json is missing,
                    // the value is moved. If the file exists, the preference copy is simply
                    // discarded.
                    if (!legacy.isNullOrEmpty() && !file.exists()) {
                        writeCacheFile(file, legacy)
                    }
                    // Every listed key is removed, whether or not it was copied, so no stale blob
                    // stays in the preferences file.
                    editor.remove(legacyKey)
                }
                // All removals and the persisted flag go out in a single apply, after the files
                // have been written synchronously in the loop.
                editor.putBoolean("blobKeysMigratedToFiles", true).apply()
            }
            // Only reached without an exception. If anything threw, blobsMigrated stays false and
            // reads keep using the lazy per-file migration.
            blobsMigrated = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLifeTimeUpdated(value: String) {
        prefs.edit().putString("LifeTimeUpdated", value).apply()
    }

    var lifeTimeUpdated: String
        get() = prefs.getString("LifeTimeUpdated", "")!!
        @JvmName("assignLifeTimeUpdated") set(value) = setLifeTimeUpdated(value)

    fun setMonthlyUpdated(value: String) {
        prefs.edit().putString("MonthlyUpdated", value).apply()
    }

    var monthlyUpdated: String
        get() = prefs.getString("MonthlyUpdated", "")!!
        @JvmName("assignMonthlyUpdated") set(value) = setMonthlyUpdated(value)

    fun setYearlyUpdated(value: String) {
        prefs.edit().putString("YearlyUpdated", value).apply()
    }

    var yearlyUpdated: String
        get() = prefs.getString("YearlyUpdated", "")!!
        @JvmName("assignYearlyUpdated") set(value) = setYearlyUpdated(value)

    fun setLocalPurchaseAvailable(value: Boolean) {
        prefs.edit().putBoolean("localPurchaseAvailable", value).apply()
    }

    var localPurchaseAvailable: Boolean
        get() = prefs.getBoolean("localPurchaseAvailable", false)
        @JvmName("assignLocalPurchaseAvailable") set(value) = setLocalPurchaseAvailable(value)

    fun setMonthlyOrderId(value: String) {
        prefs.edit().putString("MonthlyOrderId", value).apply()
    }

    var monthlyOrderId: String
        get() = prefs.getString("MonthlyOrderId", "")!!
        @JvmName("assignMonthlyOrderId") set(value) = setMonthlyOrderId(value)

    fun setMonthlyProductId(value: String) {
        prefs.edit().putString("MonthlyProductId", value).apply()
    }

    var monthlyProductId: String
        get() = prefs.getString("MonthlyProductId", "")!!
        @JvmName("assignMonthlyProductId") set(value) = setMonthlyProductId(value)

    fun setMonthlyPurchaseToken(value: String) {
        prefs.edit().putString("MonthlyPurchaseToken", value).apply()
    }

    var monthlyPurchaseToken: String
        get() = prefs.getString("MonthlyPurchaseToken", "")!!
        @JvmName("assignMonthlyPurchaseToken") set(value) = setMonthlyPurchaseToken(value)

    fun setUpdatePriceTimeStamp(value: Long) {
        prefs.edit().putLong("updatePriceTimeStamp", value).apply()
    }

    /**
     * Marks the dashboard for refresh and drops its cached data, for callers that need the next
     * screen load to fetch fresh data.
     */
    fun flagDashboardStale() {
        // The file and in-memory copy are cleared before the flag is raised. A reader on this
        // instance that sees needsDashboardRefresh as true therefore already finds the cache
        // empty.
        dashboardCacheData = ""
        needsDashboardRefresh = true
    }

    var needsDashboardRefresh: Boolean
        get() = prefs.getBoolean("needsDashboardRefresh", false)
        set(value) = prefs.edit().putBoolean("needsDashboardRefresh", value).apply()

    // Synchronously commits pending writes; skipped on the main thread.
    fun flushBlocking() {
        // On the main thread this returns at once without waiting, so callers there get no
        // guarantee that earlier apply() writes have reached disk.
        if (Looper.myLooper() == Looper.getMainLooper()) return // never block main
        try {
            // Committing an empty editor is a synchronous call on the same preferences, used here
            // to wait behind earlier apply() writes. Both preference files are handled, and any
            // failure is printed and dropped.
            prefs.edit().commit()
            playlistSessionPrefs.edit().commit()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** Commits pending writes on a background thread, then posts the callback on main for UI work. */
    fun flushThen(onFlushed: () -> Unit) {
        // The whole sequence starts with a post to the main thread, so it begins on main even when
        // flushThen is called from another thread, and the callback always runs on main.
        mainHandler.post {
            try {
                // The commits run on the single PrefsFlush thread, keeping the blocking work off
                // the main thread.
                flushExecutor.execute {
                    try {
                        prefs.edit().commit()
                        playlistSessionPrefs.edit().commit()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    // Posted back to main after the commits whether or not they threw, so the
                    // callback runs once for each request that reached the executor.
                    mainHandler.post { onFlushed() }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                // If handing the work to the executor throws, the callback runs right away on main
                // without any flush having happened.
                onFlushed()
            }
        }
    }

    var dashboardMenuList: String
        get() = readCacheFile(dashboardMenuListCacheFile)
        set(value) = writeCacheFile(dashboardMenuListCacheFile, value)

    var selectedJourneyList: String
        get() = readCacheFile(selectedJourneyListCacheFile)
        set(value) = writeCacheFile(selectedJourneyListCacheFile, value)

    /**
     * Assigning null removes "follow_us_cache" explicitly; reading a missing key gives null rather
     * than "".
     */
    var savedFollowUsJson: String?
        get() = prefs.getString("follow_us_cache", null)
        set(value) {
            if (value == null) {
                prefs.edit().remove("follow_us_cache").apply()
            } else {
                prefs.edit().putString("follow_us_cache", value).apply()
            }
        }

    /**
     * Also written empty by flagDashboardStale. Unlike dashBoardData, this file has no legacy key.
     */
    var dashboardCacheData: String
        get() = readCacheFile(dashboardCacheFile)
        set(value) {
            writeCacheFile(dashboardCacheFile, value)
        }

    var everyoneFeed: String
        get() = readCacheFile(everyoneFeedCacheFile)
        set(value) {
            writeCacheFile(everyoneFeedCacheFile, value)
        }

    var meFeed: String
        get() = readCacheFile(meFeedCacheFile)
        set(value) {
            writeCacheFile(meFeedCacheFile, value)
        }

    var mudraStepsList: String
        get() = readCacheFile(mudraStepsListCacheFile)
        set(value) {
            writeCacheFile(mudraStepsListCacheFile, value)
        }

    /**
     * Serializing a null model gives the text "null", which later reads back as a null model.
     */
    fun setMonthlyStats(value: Models.MonthlyStatsModel?) {
        val json = GSON.toJson(value)
        writeCacheFile(monthlyStatsCacheFile, json)
    }

    fun setMonthlyStatsCustom(value: Models.MonthlyStatsCustomModel?) {
        val json = GSON.toJson(value)
        writeCacheFile(monthlyStatsCustomCacheFile, json)
    }

    /**
     * The getter has no try/catch, unlike getDurationList. An empty file gives null, but malformed
     * JSON throws to the caller. The setter is renamed so it does not clash with
     * setMonthlyStatsCustom.
     */
    var monthlyStatsCustom: Models.MonthlyStatsCustomModel?
        get() = GSON.fromJson(readCacheFile(monthlyStatsCustomCacheFile), Models.MonthlyStatsCustomModel::class.java)
        @JvmName("assignMonthlyStatsCustom") set(value) = setMonthlyStatsCustom(value)

    /**
     * Same rules as monthlyStatsCustom: an empty file reads as null, malformed JSON throws, and
     * assigning null stores "null".
     */
    var dailyStats: Models.DailyStatsModel?
        get() = GSON.fromJson(readCacheFile(dailyStatsCacheFile), Models.DailyStatsModel::class.java)
        set(value) {
            val json = GSON.toJson(value)
            writeCacheFile(dailyStatsCacheFile, json)
        }

    /**
     * Same read and write rules as dailyStats, using its own file.
     */
    var weeklyStats: Models.WeeklyStatsModel?
        get() = GSON.fromJson(readCacheFile(weeklyStatsCacheFile), Models.WeeklyStatsModel::class.java)
        set(value) {
            val json = GSON.toJson(value)
            writeCacheFile(weeklyStatsCacheFile, json)
        }

    var filterApplied: Boolean
        get() = prefs.getBoolean("filterApplied", false)
        set(value) = prefs.edit().putBoolean("filterApplied", value).apply()

    /**
     * Both filter values default to "ALL" when nothing is stored.
     */
    var filterDateType: String
        get() = prefs.getString("filter_date_type", "ALL") ?: "ALL"
        set(value) = prefs.edit().putString("filter_date_type", value).apply()

    var filterKey: String
        get() = prefs.getString("filter_key", "ALL") ?: "ALL"
        set(value) = prefs.edit().putString("filter_key", value).apply()

    /**
     * Defaults to "Y" until something stores another value.
     */
    var installFlag: String
        get() = prefs.getString("InstallFlag", "Y")!!
        set(value) = prefs.edit().putString("InstallFlag", value).apply()

    var muxEnvironmentKey: String
        get() = prefs.getString("remote_mux_env_key", "") ?: ""
        set(value) = prefs.edit().putString("remote_mux_env_key", value).apply()

    var muxLiveId: String
        get() = prefs.getString("remote_mux_live_id", "") ?: ""
        set(value) = prefs.edit().putString("remote_mux_live_id", value).apply()

    fun setNagivationParent(value: String) {
        prefs.edit().putString("nagivationParent", value).apply()
    }

    var nagivationParent: String
        get() = prefs.getString("nagivationParent", "")!!
        @JvmName("assignNagivationParent") set(value) = setNagivationParent(value)

    var notificationCount: Int
        get() = prefs.getInt("NotificationCount", 0)
        set(value) = prefs.edit().putInt("NotificationCount", value).apply()

    fun setNotificationScreen(value: Boolean) {
        prefs.edit().putBoolean("notificationScreen", value).apply()
    }

    var notificationScreen: Boolean
        get() = prefs.getBoolean("notificationScreen", false)
        @JvmName("assignNotificationScreen") set(value) = setNotificationScreen(value)

    var offlineEntitlementId: String?
        get() = prefs.getString("OfflineEntitlementId", "") ?: ""
        set(value) = prefs.edit().putString("OfflineEntitlementId", value).apply()

    var offlineOfferingId: String?
        get() = prefs.getString("OfflineOfferingId", "") ?: ""
        set(value) = prefs.edit().putString("OfflineOfferingId", value).apply()

    var offlineOfferingMessage: String?
        get() = prefs.getString("OfflineOfferingMessage", "") ?: ""
        set(value) = prefs.edit().putString("OfflineOfferingMessage", value).apply()

    var pendingOtpVerification: Boolean
        get() = prefs.getBoolean("pending_otp_verification", false)
        set(value) = prefs.edit().putBoolean("pending_otp_verification", value).apply()

    var pendingSignupEmail: String
        get() = prefs.getString("pending_signup_email", "") ?: ""
        set(value) = prefs.edit().putString("pending_signup_email", value).apply()

    var pendingSignupMethod: String
        get() = prefs.getString("pending_signup_method", "") ?: ""
        set(value) = prefs.edit().putString("pending_signup_method", value).apply()

    var pendingSignupMobile: String
        get() = prefs.getString("pending_signup_mobile", "") ?: ""
        set(value) = prefs.edit().putString("pending_signup_mobile", value).apply()

    var pendingSignupName: String
        get() = prefs.getString("pending_signup_name", "") ?: ""
        set(value) = prefs.edit().putString("pending_signup_name", value).apply()

    fun setPlaceName(value: String) {
        prefs.edit().putString("placeName", value).apply()
    }

    var placeName: String
        get() = prefs.getString("placeName", "")!!
        @JvmName("assignPlaceName") set(value) = setPlaceName(value)

    fun setPlayId(value: String) {
        prefs.edit().putString("playId", value).apply()
    }

    var playId: String
        get() = prefs.getString("playId", "")!!
        @JvmName("assignPlayId") set(value) = setPlayId(value)

    fun setPlayName(value: String) {
        prefs.edit().putString("playName", value).apply()
    }

    var playName: String
        get() = prefs.getString("playName", "")!!
        @JvmName("assignPlayName") set(value) = setPlayName(value)

    /**
     * Defaults to "EVERYONE" when nothing is stored.
     */
    var privacy: String
        get() = prefs.getString("Privacy", "EVERYONE")!!
        set(value) = prefs.edit().putString("Privacy", value).apply()

    var privacyShown: String
        get() = prefs.getString("PrivacyShown", "N")!!
        set(value) = prefs.edit().putString("PrivacyShown", value).apply()

    fun setSongPlayDurationFlag(value: String) {
        prefs.edit().putString("SongPlayDurationPlayFlag", value).apply()
    }

    var songPlayDurationFlag: String
        get() = prefs.getString("SongPlayDurationPlayFlag", "")!!
        @JvmName("assignSongPlayDurationFlag") set(value) = setSongPlayDurationFlag(value)

    fun setSongPrice(value: String) {
        prefs.edit().putString("SongPrice", value).apply()
    }

    var songPrice: String
        get() = prefs.getString("SongPrice", "")!!
        @JvmName("assignSongPrice") set(value) = setSongPrice(value)

    fun setState(value: String) {
        prefs.edit().putString("state", value).apply()
    }

    var state: String
        get() = prefs.getString("state", "")!!
        @JvmName("assignState") set(value) = setState(value)

    fun setLoginId(value: String) {
        prefs.edit().putString("LoginId", value).apply()
    }

    var checkInOpenLink: String
        get() = prefs.getString("CheckInOpenLink", "")!!
        set(value) = prefs.edit().putString("CheckInOpenLink", value).apply()

    fun setActiveJourneycardClickTrackerData(value: String) {
        prefs.edit().putString("ActiveJourneycardClickTrackerData", value).apply()
    }

    fun setGiftPlanFlag(value: Boolean) {
        prefs.edit().putBoolean("GiftPlanFlag", value).apply()
    }

    fun setLastPlayedSongFileName(value: String) {
        prefs.edit().putString("LastPlayedSongFileName", value).apply()
    }

    fun setLiveSessionId(value: String?) {
        prefs.edit().putString("LiveSessionId", value).apply()
    }

    /**
     * The model is stored as JSON in a plain preference key, not in a cache file.
     */
    fun setSetTimerMusicData(value: Models.QuickStartMusicModel.Response) {
        prefs.edit().putString("SetTimerMusicData", GSON.toJson(value)).apply()
    }

    /** Titles and icons of the media list, kept by position so that each title pairs with its icon. */
    fun setTitlesicon(value: ArrayList<String>?) {
        // A null list is stored as "[]", so the getter returns an empty list rather than null.
        prefs.edit().putString("MediaTitles", GSON.toJson(value ?: arrayListOf<String>())).apply()
    }

    fun setMusicicons(value: ArrayList<String>?) {
        prefs.edit().putString("MediaIcons", GSON.toJson(value ?: arrayListOf<String>())).apply()
    }

    /**
     * Reads the titles list that setTitlesicon stores under "MediaTitles".
     */
    fun getiTitle(): ArrayList<String> = readStringList("MediaTitles")

    /**
     * Reads the icons list that setMusicicons stores under "MediaIcons"; the index pairing with
     * the titles relies on both lists being set together.
     */
    fun getmIcons(): ArrayList<String> = readStringList("MediaIcons")

    /**
     * A missing key returns a new empty list without calling Gson.
     */
    private fun readStringList(key: String): ArrayList<String> {
        val json = prefs.getString(key, null) ?: return arrayListOf()
        // A stored "null" parses to null and also ends as an empty list. A malformed string is not
        // caught, so Gson's JsonSyntaxException reaches the caller.
        return GSON.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()
    }

    /**
     * Hands the main preferences to SecretPrefs.warmUp. This is the same object that this class's
     * getSecret, putSecret and hasSecret calls use.
     */
    fun warmSecrets() {
        SecretPrefs.warmUp(prefs)
    }
}
