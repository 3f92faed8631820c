/*
 * Gathers the app's string keys, server URLs, folder names, store product IDs and a few shared
 * runtime values into one companion object. Most members are compile-time constants that callers
 * read as Constants.NAME. The folder getters build storage paths from the application context each
 * time they are read, and return an empty File when no context or folder is available. Two
 * members, isMuteModeActive and SONG_NAMES, are mutable process-wide state that every reader sees
 * and any caller can change. Nothing here is persisted, so that state starts over each time the
 * process starts.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.os.Environment
import com.milerex.tracker.android.App
import java.io.File

/**
 * The interface declares no members of its own; everything lives on its companion, so no instance
 * or implementation is needed to read these values.
 */
interface Constants {
  /**
   * Each const val is inlined at every place it is used. The non-const members (the File values,
   * the flag, the list and the scope array) live on the companion and are set up in the order
   * written when the JVM first loads it.
   */
  companion object {

    const val shareTimeLine = "shareTimeLine"
    /**
     * The value is one space, not an empty string, so isEmpty() is false for it while isBlank() is
     * true.
     */
    const val notes = " "

    const val _FROM = "iam_from"

    const val SIGNUPORLOGIN = "signup_orlogin"

    /**
     * Formatter pattern in which HH is the 24-hour field, so three in the afternoon renders as 15;
     * the fixed field widths always give a 19-character result.
     */
    const val DATE_yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"

    /**
     * The stored text is CREATE_SESSION_PARAMS, which does not follow the constant's name, so
     * search by the text when tracing where it is read.
     */
    const val PREF_PLAYLIST_PREF_NAME = "CREATE_SESSION_PARAMS"

    const val PLAYLIST_Saved_SongList = "PlayList_songsList"

    const val PLAYLIST_PREF = "PlayListPref"
    const val PLAYLIST_OFFLINE_SESSION = "PlaylistOfflineSession"

    /**
     * Seven session keys, each distinct and each ending in _meditation_session.
     */
    const val WISDOM_MEDITATION_SESSION = "wisdom_meditation_session"
    const val SACRED_MEDITATION_SESSION = "sacred_meditation_session"
    const val GUIDED_MEDITATION_SESSION = "guided_meditation_session"
    const val MUSIC_MEDITATION_SESSION = "music_meditation_session"
    const val OFFLINE_MEDITATION_SESSION = "offline_meditation_session"
    const val PLAYLIST_MEDITATION_SESSION = "playlist_meditation_session"
    const val SETTIMER_MEDITATION_SESSION = "settimer_meditation_session"

    const val NAVIGATE_To = "navigate_to"
    const val BELL = "Bell"
    const val SILENCE = "Silence"
    const val SONG_STEPS = "MudraSteps"
    /**
     * SONG_NAME and SONG_SAVE_NAME hold the same text, so a map or JSON lookup through either one
     * reads the same field; changing one does not change the other.
     */
    const val SONG_NAME = "Name"
    const val SONG_SAVE_NAME = "Name"
    const val SONG_MUDRA_IMAGE = "MudraImage"
    /**
     * SONG_AUDIO_URL, SONG_VIDEO_URL and SONG_URL name three separate record fields, while
     * SONG_URLS reads a different field, MudraSongUrl.
     */
    const val SONG_AUDIO_URL = "AndroidAudioUrl"
    const val SONG_VIDEO_URL = "AndroidVideoUrl"
    const val SONG_URL = "AndroidUrl"
    const val SONG_URLS = "MudraSongUrl"
    /**
     * SONGDIR is the subfolder that externalStorageDir, androidScopedDir and shareScopedDir all
     * append, so renaming it moves all three locations.
     */
    const val SONGDIR = "SattvaSongs"
    /**
     * The leading dot marks the folder as hidden under the Unix naming convention, so plain
     * directory listings leave it out.
     */
    const val MUDRADIR = ".MudraSongs"
    const val SHAREDIR = "share"
    const val ENDBELLSONGDIR = "SattvaEndBells"
    const val SONG_DURATION = "Duration"
    const val SONG_DURATION_EXCEPTION_FLAG = "DurationExceptionFlag"
    const val SONG_DETAILS = "song_details"
    const val SONG_ID = "Id"
    const val SONG_DESCRIPTIONLIST = "MudraDescription"
    const val SONG_DESCRIPTOIN = "Description"
    const val Session_FROM_PlayList_Name = "FromPlayName"

    /**
     * Evaluated once, when the companion is set up, by appending "/" and SONGDIR to the shared
     * external storage root. Unlike the getters below it is never recomputed, so it keeps the root
     * reported at that moment.
     */
    val externalStorageDir = File(Environment.getExternalStorageDirectory().toString() + "/$SONGDIR")

    // Falls back to an empty path when no context or external files dir is available
    val androidScopedDir: File
      get() {
        // App.APP_CONTEXT is read on every access, so a context set after startup is picked up by
        // the next read rather than fixed at class load.
        val context: Context = App.APP_CONTEXT ?: return File("")
        // Passing null asks for the root of the app-specific external files folder; the platform
        // returns null when that storage is unavailable, which leads to the empty fallback.
        val externalFilesDir = context.getExternalFilesDir(null) ?: return File("")
        // For a files root of /ext/files the result is /ext/files/SattvaSongs. Building a File
        // does not create the folder on disk.
        return File(externalFilesDir.path + File.separator + SONGDIR)
      }

    // The getter-call form callers use; the JVM name keeps it apart from the property's getter.
    @JvmName("androidScopedDirFile")
    fun getAndroidScopedDir(): File = androidScopedDir

    // Mute mode keeps the session's background music silent; the background volume is otherwise
    // this share of the vocal volume.
    var isMuteModeActive = false
    /**
     * For example, a vocal volume of 0.8 gives a background volume of 0.8 × 0.5 = 0.4, and a vocal
     * volume of 0 gives 0.
     */
    const val SESSION_BG_RELATIVE_LEVEL = 0.5f

    /**
     * Built by the same steps and with the same empty-File fallbacks as androidScopedDir, except
     * that getExternalFilesDir is passed an empty type string instead of null; the path still ends
     * in SONGDIR.
     */
    val shareScopedDir: File
      get() {
        val context: Context = App.APP_CONTEXT ?: return File("")
        val externalFilesDir = context.getExternalFilesDir("") ?: return File("")
        return File(externalFilesDir.path + File.separator + SONGDIR)
      }

    /**
     * A single ArrayList created when the companion is set up and shared by every caller. It
     * starts empty, and anything added stays until it is removed or the process ends.
     */
    val SONG_NAMES: MutableList<String> = ArrayList()
    const val SONG_PRICE = "Price"
    const val SONG_TYPE = "MusicCategory"
    const val SONG_TYPE_ENDBELL = "EndingBell"
    const val SILENCE_IMAGE = "https://cdn.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
    const val SONG_TYPE_GUDIDED = "GuidedMusic"
    const val SONG_TYPE_CHANTS = "Chants"
    const val SONG_TYPE_MUSIC = "Music"
    const val SONG_TYPE_DEVICE_LIB = "music_library"
    /**
     * Its text equals SILENCE above, so a string comparison cannot tell this category value apart
     * from that key.
     */
    const val SONG_TYPE_SICENCE = "Silence"
    const val SONG_NEWSONGADDEDFLAG = "NewSongAddedFlag"
    const val SONG_BG_URL = "song_bg_url"

    const val SONG_IMAGE_URl = "Image"
    const val SONG_ALIAS_NAME = "AliasName"
    const val SONG_DURATION_TXT = "DurationTxt"
    /**
     * Same text as SONG_DESCRIPTOIN, so both constants address one field.
     */
    const val SONG_DESCRIPTION = "Description"

    //SettingsConatiners
    const val Edit_Profile = "https://api.meditation.example/v3/public/user/editprofile"

    /*notification and user profile*/
    const val GET_MESSAGE: String = "https://api.meditation.example/v3/public/notifications/getnotifications"
    /**
     * The API URLs in this object all share the same scheme, host and /v3/public prefix, so moving
     * to another server or API version means editing each literal one by one.
     */
    const val GET_LITE_MESSAGE: String = "https://api.meditation.example/v3/public/notifications/getlitenotifications"
    const val PROCESS_FRIEND_REQUEST = "https://api.meditation.example/v3/public/ProcessFriendRequest"
    const val USER_REGISTERATION: String = "https://api.meditation.example/v3/public/user/userregister"
    const val GET_CONFIRMATION = "https://api.meditation.example/v3/public/user/getresendconfirmation"
    const val ADD_FIREBASE_TOKEN = "https://api.meditation.example/v3/public/user/addfirebasetoken"

    /*      Friends Data       */
    const val GET_FRIENDS = "https://api.meditation.example/v3/public/friends/getfriendslist"
    const val GET_ACTIVATEFB = "https://api.meditation.example/v3/public/friends/activatefb"

    /*   Feeds        */
    const val GET_FRIENDS_TIMELINE = "https://api.meditation.example/v3/public/feed/getfriendstimeline"
    const val GET_ME_TIMELINE = "https://api.meditation.example/v3/public/feed/getmetimeline"
    const val GET_FRIENDS_COMMUNIY = "https://api.meditation.example/v3/public/feed/getfriendscommunity"
    const val GET_PUBLIC_TIMELINE = "https://api.meditation.example/v3/public/feed/geteverytimeline"
    const val GET_ACTIVITY_REPLY_FEED = "https://api.meditation.example/v3/public/feed/getfeedreply"
    const val GET_USER_TIMELINE_NOTES = "https://api.meditation.example/v3/public/feed/getmetimelinenotes"
    const val GET_SEC_USERS_LIST: String = "https://api.meditation.example/v3/public/surprise/getsecretusers"
    const val GET_SEC_DETAIL: String = "https://api.meditation.example/v3/public/surprise/getsecretuserdetails"
    const val GET_EMOTICON = "https://api.meditation.example/v3/public/session/getemojiicons"

    /**
     * These four session-ending constants point at four different paths, while
     * CloseAutoCloseSession further down sits directly under /v3/public and outside the session
     * path.
     */
    const val END_LIVE_SESSION_CALL = "https://api.meditation.example/v3/public/session/endlivesession"
    const val END_NEW_SESSION_CALL = "https://api.meditation.example/v3/public/session/endsession"
    const val EndAutoCompleteSession = "https://api.meditation.example/v3/public/session/endautocompletesession"
    const val EndInterSession = "https://api.meditation.example/v3/public/session/endintersession"

    const val DELETE_ACTIVITY_REPLY = "https://api.meditation.example/v3/public/feed/deletefeedreply"

    /**
     * The tags in this block differ in text, including case, for example "show_Stats" and
     * "show_Meditation". Kotlin string equality is case-sensitive, so any match on them has to use
     * the exact case written here.
     */
    const val SHOW_GUIDED_MEDITAIONS = "show_guided_meditations"
    const val START_GUIDED_MEDITATIONS = "start_guided_meditations"
    const val START_MEDTITATION = "ISFROM_MEDITATE"
    const val SHOW_MORE = "show_frag_profile"
    const val SHOW_STATS = "show_Stats"
    const val SHOW_SETTINGS = "show_settings"
    const val SHOW_WISDOM = "show_wisdom"
    const val SHOW_FRIENDS_FEED = "show_friends_feed"
    const val CLEAR_SESSION_SCREEN = "clear_session_screen"
    const val SHOW_FEED = "show_feed"
    const val SHOW_HOME = "show_home"
    const val SHOW_ME_FEED = "show_me_feed"
    const val SHOW_PROFILE = "show_profile"
    const val SHOW_MEDITATION = "show_Meditation"
    const val SHOW_DOWNLOADS = "show_downloads"
    const val SHOW_MED_COLLECTION = "show_Meditation_Collection"
    const val SHOW_MED_MUSIC = "show_Meditation_music"
    const val SHOW_MED_CHANTS = "show_Meditation_chants"
    const val SHOW_MED_PLAYLIST = "show_Meditation_PlayList"
    const val SHOW_NEW_EXPLORE = "show_New_Explore"
    const val FROM_PLAYLIST_DETAIL = "from_playlist_detail"
    const val SHOW_PLAYLIST_DETAIL = "show_PlayList_Detail"
    const val SHOW_CommentDetail = "CommentDetail"

    const val LIGHT_THEME = "LIGHT"
    const val DARK_THEME = "DARK"

    /**
     * The four values cover the combinations of next and previous controls: next only, previous
     * only, both, or neither.
     */
    const val SHOW_NEXT_ONELY = "show_next_onely"
    const val SHOW_PREVIOUS_ONELY = "show_previous_onely"
    const val SHOW_BOTH = "show_both"
    const val DISABLE_BOTH = "disable_both"
    /**
     * Android identifies a notification channel by a string and a posted notification by an
     * integer, hence the two types. Posting again with the same integer replaces the notification
     * already shown under it.
     */
    const val NOTIFICATION_CHANNEL_ID = "123"
    const val NOTIFICATION_ID = 123

    // AlarmSoundConstants
    const val SILENT_MINUTES = "SilentMinutes"
    const val LYRICS_URL = "LyricsUrl"
    const val SHOW_SONG_NAME = "ShowName"
    const val AlarmIDs = "Ids"

    const val FROM_SONGDETAIL = "song_detail"
    const val FRIENDUSERID = "friend_user_id"
    const val UserID = "userId"
    const val FROM_MUDRADETAIL = "mudra_detail"
    const val PLAYLIST_ID = "PlaylistId"
    const val FRIENDS_DETAIL = "friendsdetail"
    const val PLAYLIST_MY_FAVOURITE_ID = "FAVOURITES"

    const val MUSIC_LIBRARY = "Music Library"
    const val FOR_PlayListDetail = "from_playlistDetail"
    const val FROM_SONG_DETAIL_FOR_PLAYLIST = "fromSongDetail"
    const val ROUTINE_DETAILS = "routinedetails"
    const val FEATURE_SURPRISE = "surprise"
    const val APP_WEB_URL_TYPE = "weburl"
    const val CREATE_ROUTINE = "createroutine"
    /**
     * Session create, manual-add, bulk-add and cancel URLs, followed by feed-reply, surprise and
     * playlist URLs.
     */
    const val CREATE_NEW_SESSION = "https://api.meditation.example/v3/public/session/createsession"
    const val ADD_MANUAL_SESSION = "https://api.meditation.example/v3/public/session/createmanualsession"
    const val ADD_BULK_SESSION = "https://api.meditation.example/v3/public/session/addbulksession"
    const val CLOSE_LAST_SESSION = "https://api.meditation.example/v3/public/session/cancelsession"
    const val DELETE_TIMELINE = "https://api.meditation.example/v3/public/session/deletetimeline"
    const val CloseAutoCloseSession = "https://api.meditation.example/v3/public/CloseAutoCloseSession"
    const val ADD_REPLY_COMMENT = "https://api.meditation.example/v3/public/feed/addfeedreply"
    const val ADD_SECRECTS = "https://api.meditation.example/v3/public/surprise/addsurprise"
    const val GET_SEC_ADD_COMMENTS = "https://api.meditation.example/v3/public/surprise/addsecretcomments"
    const val GET_THEMES = "https://api.meditation.example/v3/public/playlist/getplaylistthemes"
    const val AddPlaylist = "https://api.meditation.example/v3/public/playlist/addplaylist"
    const val AddExistingPlaylist = "https://api.meditation.example/v3/public/playlist/addexistingplaylist"

    const val CopyPlaylists = "https://api.meditation.example/v3/public/playlist/copyplaylists"
    const val FROM_MED_EXPLORE_CREATE_PLAYLIST = "fromExplorePlayList"
    const val FROM_MED_EXPLORE_SHOW_PLAYLIST = "fromExplorePlayList_playlist"
    /**
     * GET_COLLECTIONS further down holds this identical URL, so one server path is reachable under
     * two names.
     */
    const val GetPlaylists = "https://api.meditation.example/v3/public/playlist/getplaylists"
    const val GET_MY_PLAYLISTS = "https://api.meditation.example/v3/public/playlist/getmyplaylists"
    const val GetPlaylistDetails = "https://api.meditation.example/v3/public/playlist/getplaylistdetails"
    const val DeletePlaylists = "https://api.meditation.example/v3/public/playlist/deleteplaylist"
    const val GetLyrics = "https://api.meditation.example/v3/public/getLyrics"
    const val GET_TROPHY = "https://api.meditation.example/v3/public/trophies/getbadges"
    const val GET_MILESTONE_BADGES = "https://api.meditation.example/v3/public/trophies/getmilestones"

    const val GetCalendarView = "https://api.meditation.example/v3/public/stats/getcalendarview"

    const val DOWNLOAD_PERCENT = "download_percent"
    const val DOWNLOAD_COMPLETED = "download_completed"

    const val SESSION_FOR_GUIDED_MEDITATION = "GuidedSession"
    const val SESSION_FOR_MUSIC = "MusicSession"
    const val SESSION_FOR_DEVICE_LIBRARY = "DeviceLibSession"
    const val FROMCLASS = "from_class"
    const val SESSION_FOR_CHANTS = "ChantsSession"
    const val SESSION_FOR_PLAYLIST = "PlayListSession"
    const val SESSION_FOR_TIMER_PLAY = "TimerPlaySession"

    const val SESSION_FOR_CHALLENGE = "ChallengeSession"
    const val SESSION_FOR_GROUP_CHALLENGE = "Group_ChallengeSession"
    const val Session_PlayList_AUTOCOMPLETE_OFF = "PlayListAutoComplete_OFF"
    const val Session_PlayList_AUTOCOMPLETE_ON = "PlayListAutoComplete_ON"
    const val Session_PlayList_TotalDuration = "PlayList_TotalDuration"
    /**
     * The stored text is song_duration, which does not follow the playlist prefix of the
     * constant's name, so search by that text when tracing its readers.
     */
    const val Session_PlayList_TotalDuration_IN_SECONDS = "song_duration"
    const val Session_PlayList_SongArray = "PlayListArray"
    const val Session_PlayList_NEXT_SONG_REACHED = "Next_Song_In_PalyList"
    const val Session_PlayList_SongArray_Array_Pos = "PlayListArrayPosition"
    const val Session_PlayList_SongArray_total_ct = "PlayListArrayTotalCount"
    const val Session_PlayList_PlayListId = "PlayListID"
    const val Session_PlayList_PLAYLISTSESSION_ID = "PlaylistSessionId"
    const val SESSION_FOR_SPEICAL_CHALLENGE = "Speical_ChallengeSession"
    const val SESSION_FOR_GUDED_CHALLENGE = "Guided_ChallengeSession"
    const val SESSION_FOR_CUSTOM_CHALLENGE = "Custom_ChallengeSession"

    const val GET_DASHBOARD_FETAURE_DETAILS = "https://api.meditation.example/v3/public/dashboard/getslidedata"
    const val GET_CHALLENGE_LIST = "https://api.meditation.example/v3/public/journey/getJourneyList"
    const val GET_PLACES_LIST = "https://api.meditation.example/v3/public/stats/getplaces"
    const val FEATURED_MUSIC = "https://api.meditation.example/v3/public/playlist/getfeaturedexplore"
    const val GET_GUIDE_MEDI = "https://api.meditation.example/v3/public/music/getguidedmusic"
    const val SEARCH_SONGS = "https://api.meditation.example/v3/public/music/getsearchallmusic"

    const val GET_COLLECTIONS = "https://api.meditation.example/v3/public/playlist/getplaylists"
    const val OFFLINE_SCREEN = "offline_screen"
    /**
     * Public social and website links; these do not use the API host or path.
     */
    const val INSTAGRAM_LINK = "https://www.instagram.com/exampleapp"

    const val TWITTER_LINK = "https://twitter.com/exampleapp"
    const val FACEBOOK_LINK = "https://www.facebook.com/exampleapp"

    const val WEB_URL = "https://www.app.example/"

    const val POLICY_LINK = "https://www.app.example/privacy-policy"
    const val TERMS_LINK = "https://www.app.example/terms"
    const val DISCALIMER_LINK = "https://www.app.example/disclaimer.html"
    const val MEDIA_PLAYED = "media_played"
    const val MEDIA_PAUSED = "media_paused"

    const val FROM_WIDGET_MANGE_FRIENDS = "WidgetManageFriends";
    const val JOURNEY_REOPEN_FROM_NOTIFICATION = "journey_reopen_from_notification";
    const val SHOW_CHALLENGE = "show_Challenge";

    const val QUICK_START_SESSION = "quick_start_session";

    const val AUTHOR = "Author";
    /**
     * OLD_WALKTHROUGH_VERSION, NEW_WALKTHROUGH_VERSION and PREF_WALKTHROUGH_VERSION_N0 all hold
     * "5" as three separate literals, so editing one leaves the other two unchanged.
     */
    const val OLD_WALKTHROUGH_VERSION = "5"
    const val NEW_WALKTHROUGH_VERSION = "5"
    const val STARTED_AT = "startedAt";

    const val PREF_WALKTHROUGH_VERSION_N0 = "5";
    /**
     * The stored key texts (AutoCompleteFlag, PlaylistLoopFlag, storeResult, LoopFlag) do not
     * match the constant names, which matters when matching saved values to the code that writes
     * them.
     */
    const val PREF_SESSION_AUTOCOMPLETE_FLAG = "AutoCompleteFlag";
    const val PREF_SESSION_LOOP_FLAG = "PlaylistLoopFlag";
    const val PREF_StoreSessionResultForAutoPlay = "storeResult";
    const val SONG_IS_LOOPING = "LoopFlag";
    const val SHOW_CHANT = "show_chant";
    const val SHOW_MODE = "show_mode";
    const val HOME = "home";
    const val RELOAD_HOME = "reload_home";
    const val QUICK_SESSION = "quick_session";

    const val CreateCustomStreak = "https://api.meditation.example/v3/public/stats/createcustomstreak";

    /**
     * Short ending-bell codes stored exactly as written; all eight are distinct.
     */
    const val ENDING_BELL_ILLUMINA = "ill";
    const val ENDING_BELL_RESONA = "res";
    const val ENDING_BELL_LOKA_SAMASTHA = "loka";
    const val ENDING_BELL_GANDHAV = "gan";
    const val ENDING_BELL_AARAV = "aar";
    const val ENDING_BELL_SRISRIVOICE1 = "v1";
    const val ENDING_BELL_SRISRIVOICE2 = "v2";
    const val ENDING_BELL_MINGUN = "min";

    const val GUIDED_MEDITATION = "GUIDED_MEDITATION";

    const val WISDOM = "wisdom";
    const val INDIVIDUAL_SESSION = "individual_session";
    const val MUDRA_SESSION = "mudra_session";
    const val PLAYLIST_SESSION = "playlist_session";
    const val PLAYLIST_SESSION_BG_IMG = "playlist_session_bg_img";
    const val PLAYLIST_SESSION_BG_CLR = "playlist_session_bg_clr";

    const val SESSION = "session";
    const val SET_TIMER = "SET_TIMER";
    const val SESSION_FOR_QUICK_PLAY = "QuickPlay_SESSION"

    const val SET_SHARE = "https://api.meditation.example/v3/public/AddSharing"

    const val GetLanguages = "https://api.meditation.example/v3/public/settings/getlanguage"
    const val GetAvailableLanguages = "https://api.meditation.example/v3/public/user/getlanguages"

    /**
     * Kotlin arrays stay mutable behind a val, so any caller can overwrite one of these seven
     * scope strings, and every later reader sees the change.
     */
    val SPOTIFY_SCOPES = arrayOf("streaming", "user-read-playback-state", "playlist-read-private", "playlist-read-collaborative", "app-remote-control", "user-read-recently-played", "user-read-email")
    /**
     * Store product identifiers kept as opaque strings; the two yearly trial IDs use a
     * package-style name, while the others are short codes.
     */
    const val PRODUCT_ID_FOR_LIFE_TIME = "108"
    const val PRODUCT_ID_FOR_ONE_MONTH = "10813";
    const val PRODUCT_ID_FOR_TESTSUB = "testsub3"
    const val PRODUCT_ID_FOR_ONE_YEAR = "108002"
    const val PRODUCT_ID_FOR_ONE_YEAR_WITH_TRIAL = "com.milerex.tracker.android.yearly.withtrial"
    const val PRODUCT_ID_FOR_ONE_YEAR_WITH_MONHT_TRIAL = "com.milerex.tracker.android.yearly.withonemonthtrial"
  }
}
