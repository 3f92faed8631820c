package com.milerex.tracker.android

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.system.Os
import android.system.OsConstants
import android.telephony.TelephonyManager
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import bin.ghost.gho
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.milerex.tracker.android.RemoteStringsStartup.loadRemoteStrings
import com.milerex.tracker.android.RevenueCatStartup.initRevenueCat
import com.milerex.tracker.android.CampaignPrefsResetCoroutine.Companion.resetCampaignPrefs
import com.milerex.tracker.android.FacebookSdkCoroutine.Companion.initFacebookSdk
import com.milerex.tracker.android.NetworkReceiverStartup.registerNetworkReceiver
import com.milerex.tracker.android.PendingDownloadStartup.startPendingDownloadService
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.milerex.tracker.android.data.MuxPref
import com.milerex.tracker.android.downloads.CopyFileService
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.StickerContentProvider
import com.milerex.tracker.android.upcomingevents.data.content.EventContentLoader
import com.milerex.tracker.android.utils.CioDispatch
import com.milerex.tracker.android.utils.GetGAID
import com.milerex.tracker.android.utils.LocaleManager
import com.milerex.tracker.android.utils.Prefs
import com.revenuecat.purchases.Purchases
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import io.customer.sdk.CustomerIOBuilder
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * Application class. Startup work is isolated with [safeInit] or launched on [appScope]
 * so a single failing initializer does not take the whole process down.
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider, ImageLoaderFactory {

    companion object {
        init {
            // The native library is loaded when the companion initializes, before gho.z is called
            // and before any companion field is used.
            System.loadLibrary("yrf")
            gho.z(true)
        }

        lateinit var APP_CONTEXT: Context
        var DOWNLOADING_IN_PROGRESS = false

        @SuppressLint("StaticFieldLeak")
        @Volatile
        var prefs: Prefs? = null
            private set

        /** MUX SharedPreferences wrapper, created together with [prefs]. */
        @Volatile
        var muxPref: MuxPref? = null
            private set

        var branch_json = JSONObject()
        lateinit var branchInstant: Branch
        var clicked_branch_link = false
        var firebaseCrashlytics: FirebaseCrashlytics? = null
            private set

        var RefreshMenu = false
        var isCampaignDetailsStored = false

        lateinit var mFirebaseAnalytics: FirebaseAnalytics
        var GOOGLE_ADID = ""

        var deviceModel = ""
            private set
        var deviceName = ""
            private set
        var isTaskActive = false

        // Callers write the setter call; the JVM name keeps it apart from isTaskActive's setter.
        @JvmName("updateTaskActive")
        fun setTaskActive(active: Boolean) { isTaskActive = active }

        private const val SCREEN_DEDUP_CLEAR_DELAY_MS = 700L

        /** Last screen name sent as screen_view, used to skip duplicate logs. */
        @Volatile
        private var lastLoggedScreenName: String? = null
        private val screenViewHandler = Handler(Looper.getMainLooper())
        private val clearLastLoggedScreen = Runnable { lastLoggedScreenName = null }

        /** Number of activities that are created and not yet destroyed. */
        val aliveActivityCount = AtomicInteger(0)

        @Volatile
        var lastResumedActivityClass: Class<*>? = null

        /** Number of activities that are started and not yet stopped. */
        val startedActivityCount = AtomicInteger(0)

        /** Returns the last resumed activity class while any activity is alive, or null. */
        fun topAliveActivityClass(): Class<*>? {
            // Between the last destroy and the next resume, the stale class is hidden because the
            // alive count is 0.
            return if (aliveActivityCount.get() > 0) lastResumedActivityClass else null
        }

        /** Logs a screen_view event for the activity, skipping repeats of the same screen. */
        fun logActivityScreenView(activity: Activity) {
            try {
                // For anonymous classes simpleName is blank. The name after the last dot is used
                // instead, e.g. "com.x.Outer$1" gives "Outer$1".
                val screenName = activity.javaClass.simpleName.takeIf { it.isNotBlank() }
                    ?: activity.javaClass.name.substringAfterLast('.').takeIf { it.isNotBlank() }
                    ?: return
                // The name is recorded before the post, so repeated resumes of the same screen log
                // once. For example, A, A, B, A logs A, B, A.
                if (screenName != lastLoggedScreenName && ::mFirebaseAnalytics.isInitialized) {
                    lastLoggedScreenName = screenName
                    // The event is posted to the main looper, so logEvent runs on the main thread
                    // whichever thread calls this.
                    screenViewHandler.post {
                        try {
                            val bundle = Bundle()
                            bundle.putString("screen_name", screenName)
                            bundle.putString("screen_class", screenName)
                            mFirebaseAnalytics.logEvent("screen_view", bundle)
                        } catch (_: Throwable) {
                        }
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * This is a concurrent set because the StrictMode logging it is passed to runs off the main
     * thread.
     */
    private val strictModeSeen = ConcurrentHashMap.newKeySet<String>()

    private val prefsInitLock = Any()
    fun ensurePrefsInitialized() {
        // This is a lock-free fast path. Both fields are volatile, and the locked block re-checks
        // each one, so each wrapper is created at most once.
        if (prefs != null && muxPref != null) return
        // Synchronize to avoid double-initialization when called concurrently.
        synchronized(prefsInitLock) {
            if (prefs == null) {
                prefs = Prefs(APP_CONTEXT)
            }
            if (muxPref == null) {
                muxPref = MuxPref(APP_CONTEXT)
            }
        }
    }

    /**
     * Per-app [CoroutineScope] used by the startup tasks, created on first use.
     */
    @Volatile
    private var _appScope: CoroutineScope? = null
    val appScope: CoroutineScope
        get() {
            _appScope?.let { return it }
            // The scope is created lazily under double-checked locking. SupervisorJob keeps one
            // failing startup task from cancelling the others. The empty handler swallows failures
            // that escape a launch.
            return synchronized(this) {
                _appScope ?: CoroutineScope(
                    SupervisorJob() +
                        Dispatchers.Default +
                        CoroutineExceptionHandler { _, _ -> }
                ).also { _appScope = it }
            }
        }

    /** Guards one-shot CustomerIO initialization across startup and UI callers. */
    private val cioInitOnce = AtomicBoolean(false)
    internal var networkChangeReceiver: BroadcastReceiver = NetworkChangeReceiver(this)

    /**
     * Application.onTerminate() is not called on production devices, so these resets only happen
     * where the platform invokes it.
     */
    private fun handleAppTermination() {
        prefs?.lastDeviceId = ""
        prefs?.LAST_DEVICE_CONNECTED = false
    }

    /**
     * Adds the app's split-APK asset paths to a Zoom SDK activity's AssetManager
     * so resources that live in the splits can be resolved.
     */
    @SuppressLint("PrivateApi")
    fun injectSplitAssetsIntoZoomActivity(activity: Activity) {
        val clsName = activity.javaClass.name
        val isZoom = clsName.startsWith("com.zipow.") || clsName.startsWith("us.zoom.")
        if (!isZoom) return

        // The flag is set before the split-directory check, so getResources() starts wrapping
        // after the first Zoom activity even when there are no splits to add.
        zoomResourceSafetyNeeded = true

        val splitDirs = applicationInfo.splitSourceDirs?.takeIf { it.isNotEmpty() } ?: return
        try {
            val activityRes = activity.resources

            @Suppress("DEPRECATION")
            val assetManager = activityRes.assets
            val addAssetPathMethod = AssetManager::class.java.getDeclaredMethod(
                "addAssetPath",
                String::class.java
            ).also { it.isAccessible = true }
            for (splitDir in splitDirs) {
                // The paths are added to the activity's own AssetManager, so that activity's
                // existing Resources can also see split entries.
                addAssetPathMethod.invoke(assetManager, splitDir)
            }
        } catch (e: Throwable) {
        }
    }

    /** Sets the extras class loader on a Zoom activity's intent before its extras are read. */
    fun primeZoomActivityIntentExtras(activity: Activity) {
        val clsName = activity.javaClass.name
        if (!clsName.startsWith("com.zipow.") && !clsName.startsWith("us.zoom.")) return
        try {
            val intent = activity.intent ?: return
            intent.setExtrasClassLoader(activity.classLoader)
            // Reading a key makes the extras unparcel now, using the class loader set just above.
            intent.hasExtra("confID")
        } catch (e: Throwable) {
        }
    }

    /** Initializes the Facebook SDK when a Facebook activity is restored before it was set up. */
    fun ensureFacebookSdkForRestoredActivity(activity: Activity) {
        val clsName = activity.javaClass.name
        if (!clsName.startsWith("com.facebook.") || FacebookSdk.isInitialized()) return
        safeInit("FacebookSdkRestore") {
            FacebookSdk.sdkInitialize(applicationContext)
        }
    }

    @Volatile
    private var _zoomSafeResources: Pair<Resources, Resources>? = null

    @Volatile
    internal var zoomResourceSafetyNeeded = false

    /**
     * The wrapper is cached together with the base Resources it wraps and compared by identity. If
     * super returns a different instance, a new wrapper is built around it. Any failure falls back
     * to the unwrapped resources.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // Common path until the first Zoom activity injects its splits.
        if (!zoomResourceSafetyNeeded) return res
        return try {
            val cached = _zoomSafeResources
            if (cached != null && cached.first === res) cached.second
            else ZoomSafeResources(res).also { _zoomSafeResources = res to it }
        } catch (_: Throwable) {
            res
        }
    }

    /** Resources wrapper that falls back to split-APK resources for string ids the base resources lack. */
    inner class ZoomSafeResources(private val base: Resources) :
        Resources(base.assets, base.displayMetrics, base.configuration) {

        @Volatile
        private var splitAttempted = false

        @Volatile
        private var splitRes: Resources? = null

        @Throws(Resources.NotFoundException::class)
        override fun getString(id: Int): String {
            return try {
                base.getString(id)
            } catch (e: Resources.NotFoundException) {
                fallback(id) ?: throw e
            }
        }

        @Throws(Resources.NotFoundException::class)
        override fun getString(id: Int, vararg formatArgs: Any?): String {
            return try {
                base.getString(id, *formatArgs)
            } catch (e: Resources.NotFoundException) {
                val fb = fallback(id) ?: throw e
                // Without args, the fallback text is returned as is. With args, Kotlin's
                // String.format applies them using the default locale.
                if (formatArgs.isEmpty()) fb else fb.format(*formatArgs)
            }
        }

        @Throws(Resources.NotFoundException::class)
        override fun getText(id: Int): CharSequence {
            return try {
                base.getText(id)
            } catch (e: Resources.NotFoundException) {
                fallback(id) ?: throw e
            }
        }

        private fun fallback(id: Int): String? {
            // Only ids whose top byte is 0x80 get a fallback, e.g. 0x80110450 ushr 24 == 0x80.
            // Every other id returns null, so the caller rethrows the original NotFoundException.
            if (id ushr 24 != 0x80) return null
            when (id) {
                0x80110450.toInt() -> {
                    return "Breakout rooms"
                }
                0x801107CA.toInt() -> {
                    return "zoom"
                }
            }
            // Two ids have fixed text. Every other id is looked up in the split-backed Resources;
            // a miss there returns null as well.
            val resources = splitBackedResources() ?: return null
            return try {
                resources.getString(id)
            } catch (_: Resources.NotFoundException) {
                null
            }
        }

        @SuppressLint("PrivateApi")
        private fun splitBackedResources(): Resources? {
            // The flag is set before building, so a failed build is not retried. Later calls
            // return the cached null.
            if (splitAttempted) return splitRes
            splitAttempted = true
            return try {
                val splitDirs = applicationInfo.splitSourceDirs?.takeIf { it.isNotEmpty() } ?: return null
                val assets = AssetManager::class.java.newInstance()
                val addAssetPath = AssetManager::class.java.getDeclaredMethod("addAssetPath", String::class.java)
                addAssetPath.isAccessible = true
                // The base APK is added before the splits, so the new AssetManager can resolve ids
                // from all of them.
                addAssetPath.invoke(assets, applicationInfo.sourceDir)
                for (dir in splitDirs) addAssetPath.invoke(assets, dir)
                Resources(assets, base.displayMetrics, base.configuration).also { splitRes = it }
            } catch (e: Exception) {
                null
            }
        }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        // Image loading reuses the shared OkHttp client, including its connection pool and
        // dispatcher.
        builder.okHttpClient { RetrofitBuilder.sharedClient }
        // RoundedImageView draws its picture through its own bitmap shader, which a software canvas (the host's) can't
        // do with hardware bitmaps.
        builder.allowHardware(false)
        return builder.build()
    }

    fun adjustInit() {
        val adjustAppToken = "YOUR_ADJUST_APP_TOKEN"
        if (adjustAppToken.isBlank()) return

        val environment = if ("9.9.6".contains("dev")) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val config = AdjustConfig(this, adjustAppToken, environment)
        config.setOnAttributionChangedListener { attribution ->
            if (attribution != null) {
                // Lowercasing uses Locale.ROOT so the network name does not depend on the device
                // language. Attribution without a non-blank network sends nothing.
                val network = attribution.network?.lowercase(Locale.ROOT)?.takeIf { it.isNotBlank() }
                if (network != null && prefs != null) {
                    // Hand the Adjust device id to RevenueCat once it is available.
                    Adjust.getAdid { adid ->
                        if (!adid.isNullOrEmpty() && Purchases.isConfigured) {
                            appScope.launch(Dispatchers.IO) {
                                Purchases.sharedInstance.setAdjustID(adid)
                            }
                        }
                    }
                    try {
                        // Only non-blank campaign, adgroup and creative values are added as
                        // attributes.
                        val json = mutableMapOf<String, String>("attribution_network" to network)
                        attribution.campaign?.takeIf { it.isNotBlank() }
                            ?.let { json["attribution_campaign"] = it }
                        attribution.adgroup?.takeIf { it.isNotBlank() }
                            ?.let { json["attribution_adgroup"] = it }
                        attribution.creative?.takeIf { it.isNotBlank() }
                            ?.let { json["attribution_creative"] = it }
                        // Stored as Customer.io profile attributes.
                        CioDispatch.post {
                            CustomerIO.instance().setProfileAttributesDeprecated(json)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Returning true lets Adjust open every deferred deep link itself.
        config.setOnDeferredDeeplinkResponseListener { true }
        config.enableSendingInBackground()

        Adjust.initSdk(config)

        val token = prefs?.FCMPushToken
        // A push token is forwarded to Adjust only if one has already been stored.
        if (!token.isNullOrEmpty()) {
            Adjust.setPushToken(token, this)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)

        val pn = getProcessName()
        // The ":zoom_restart" process also skips the warm-up threads and the activity lifecycle
        // callbacks, so the activity counters stay at 0 there.
        if (pn.endsWith(":zoom_restart")) return

        // Warm up SharedPreferences on a background thread so later main-thread reads hit the cache.
        Thread({
            try {
                // Mode 0 is Context.MODE_PRIVATE, the same file mode the later reads use.
                base.getSharedPreferences("USER_REGISTERATION", 0)
                base.getSharedPreferences("MUX", 0)
            } catch (_: Throwable) {
            }
            try {
                SplitCompat.install(this)
            } catch (_: Throwable) {
            }
        }, "app-prefs-warmup").apply { isDaemon = true }.start()

        // Touch the sticker provider's companion so its class loads off the main thread.
        Thread({
            try {
                StickerContentProvider.Companion
            } catch (_: Throwable) {
            }
        }, "app-sticker-warmup").apply { isDaemon = true }.start()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The alive count is incremented before the Zoom and Facebook hooks, so it still
                // counts the activity if a hook throws.
                aliveActivityCount.incrementAndGet()
                primeZoomActivityIntentExtras(activity)
                injectSplitAssetsIntoZoomActivity(activity)
                ensureFacebookSdkForRestoredActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivityCount.incrementAndGet()
            }

            override fun onActivityResumed(activity: Activity) {
                lastResumedActivityClass = activity.javaClass
                logActivityScreenView(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivityCount.decrementAndGet()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                aliveActivityCount.decrementAndGet()
            }
        })

        // Touch the class so it is initialized early.
        try {
            Class.forName(SplitInstallManagerFactory::class.java.name)
        } catch (_: Throwable) {
        }
    }

    val deviceCountryCode: String
        get() {
            val countryCode: String
            val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            // networkCountryIso can be empty when no network is registered, so callers may get an
            // empty code.
            countryCode = telephonyManager.networkCountryIso
            return countryCode.uppercase(Locale.ROOT)
        }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // The app locale is reapplied because a configuration change can replace it with the
        // system locale.
        LocaleManager.setLocale(this)
    }

    override fun onCreate() {
        super.onCreate()

        APP_CONTEXT = applicationContext
        val pn = getProcessName()
        // A process whose name ends in ":zoom_restart" skips all startup work. APP_CONTEXT is
        // assigned above so it is set in every process.
        if (pn.endsWith(":zoom_restart")) return

        safeInit("EventContentLoader") { EventContentLoader.init(applicationContext) }

        // The prefs wrappers are initialized both on IO and synchronously below. The lock makes
        // whichever runs first create them, and the other call becomes a no-op.
        appScope.launch(Dispatchers.IO) {
            try { ensurePrefsInitialized() } catch (t: Throwable) {}
        }

        appScope.launch(Dispatchers.IO) { preloadZoomSdk() }

        // Running this synchronously means prefs is set before the locale sync below reads it,
        // unless creating it threw.
        safeInit("Prefs") { ensurePrefsInitialized() }

        safeInit("AppLocale") {
            LocaleHelper.syncApplicationLocale(prefs?.sattvaLanguage, prefs?.appLocaleSynced) {
                prefs?.appLocaleSynced = it
            }
        }

        appScope.launch(Dispatchers.IO) { initStartupTimestampDispatcher() }

        appScope.launch(Dispatchers.IO) { loadRemoteStrings(this@App) }

        safeInit("LifecycleObserver") {
            val observer = AppLifecycleObserver(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }

        safeInit("AppCompatDelegate") {
            // Night mode is forced on, whatever the system setting is.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // A new UUID is generated and stored on every process start.
        safeInit("UUID") { prefs?.UUID = UUID.randomUUID().toString() }

        appScope.launch(Dispatchers.IO) { initRevenueCat(this@App) }

        // Reads the memory page size once.
        safeInit("PageSize") { Os.sysconf(OsConstants._SC_PAGESIZE) }

        safeInit("Firebase") {
            firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics?.setCrashlyticsCollectionEnabled(true)
            firebaseCrashlytics?.sendUnsentReports()
        }

        appScope.launch(Dispatchers.IO) { adjustInit() }

        // logActivityScreenView checks isInitialized, so screens resumed before this assignment
        // are not logged.
        safeInit("FirebaseAnalytics") {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            prefs?.FTQ_HeartRateBolFlag = false
        }

        appScope.launch(Dispatchers.IO) { recordBranchFailure(this@App) }

        appScope.launch(Dispatchers.IO) { initFacebookSdk(this@App) }

        appScope.launch(Dispatchers.IO) { resetCampaignPrefs() }

        initCustomerIo()

        appScope.launch(Dispatchers.IO) { registerNetworkReceiver(this@App) }

        appScope.launch(Dispatchers.IO) { startPendingDownloadService(this@App) }

        safeInit("CopyFileService") {
            appScope.launch(Dispatchers.IO) {
                if (prefs?.SHOW_FLOATING_NOTIFICATION == true) {
                    startService(Intent(this@App, CopyFileService::class.java).apply {
                        action = CopyFileService.INIT_TEMP
                    })
                }
            }
            // This call runs synchronously on the caller's thread, not in the coroutine above.
            GetGAID.fetch(this)
        }

        appScope.launch(Dispatchers.IO) { zoomSdkInitViaReflection(this@App) }

        appScope.launch(Dispatchers.IO) { initStrictModeLogging(strictModeSeen) }

        appScope.launch(Dispatchers.IO) { initFirebaseMessaging(this@App) }

        safeInit("DeviceInfo") {
            deviceModel = Build.MODEL
            deviceName = Build.MANUFACTURER
        }

        appScope.launch(Dispatchers.IO) { scheduleStartupWork(this@App) }

        safeInit("ZoomMainThreadCrashGuard") { installMainThreadZoomCrashGuard() }
    }

    override fun onTerminate() {
        super.onTerminate()
        handleAppTermination()
    }

    private fun initCustomerIo() {
        // Only the first caller gets past this until a timeout or constructor failure resets the
        // flag to false.
        if (!cioInitOnce.compareAndSet(false, true)) return
        appScope.launch(Dispatchers.Default) {
            delay(200.milliseconds)
            val builder: CustomerIOBuilder? = try {
                withTimeout(8000.milliseconds) {
                    CustomerIOBuilder(this@App, "YOUR_CUSTOMER_IO_CDP_API_KEY")
                }
            } catch (e: TimeoutCancellationException) {
                Log.e("CustomerIO", "Init timed out (8s). Will allow retry later.", e)
                cioInitOnce.set(false)
                CioDispatch.onInitFailed()
                null
            } catch (e: Throwable) {
                Log.e("CustomerIO", "Init failed off main thread. Will allow retry later.", e)
                cioInitOnce.set(false)
                CioDispatch.onInitFailed()
                null
            }
            // After a build() failure the flag stays true, so initCustomerIo() will not run the
            // builder again.
            if (builder != null) {
                try {
                    builder.build()
                    CioDispatch.onInitialized()
                } catch (e: Throwable) {
                    Log.e("CustomerIO", "build() failed \u2014 not retrying to avoid GistPolling timer leak.", e)
                    CioDispatch.onInitFailed()
                }
            }
        }
    }

    fun trackDeferredDeepLinkInBackground(deepLink: String) {
        appScope.launch(Dispatchers.Default) {
            try {
                FirebaseAnalytics.getInstance(this@App).logEvent(
                    "deferred_deep_link",
                    Bundle().apply { putString("deep_link", deepLink) }
                )
            } catch (_: Throwable) {
            }
        }
    }

    private fun installMainThreadZoomCrashGuard() {
        // The previous handler is captured before it is replaced, so crashes that match nothing
        // still reach it. If there was no previous handler, every uncaught exception is dropped.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val matchers = MainThreadCrashGuardMatchers
            // Known framework/SDK crashes are dropped instead of reaching the previous handler.
            if (matchers.isZoomSplitResourceCrash(e) ||
                matchers.isWorkManagerForceStopCrash(e) ||
                matchers.isOkHttpCanceledDispatcherCrash(e, thread.name) ||
                matchers.isGmsDynamiteLoaderCrash(e)
            ) {
                return@setDefaultUncaughtExceptionHandler
            }
            defaultHandler?.uncaughtException(thread, e)
        }
        // Re-enter the main looper inside a try so crashes thrown on the main thread can be inspected.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            try {
                FirebaseCrashlytics.getInstance().setCustomKey("main_thread_guard_active", true)
            } catch (_: Throwable) {
            }
            try {
                MainThreadCrashGuardMatchers.recordGuardOwnFrames(Throwable().stackTrace)
            } catch (_: Throwable) {
            }
            // Each pass calls Looper.loop() again after a suppressed exception, so the main thread
            // keeps handling messages instead of dying. The loop only ends when loop() returns
            // normally, which happens once the main looper quits.
            while (true) {
                try {
                    Looper.loop()
                    return@postAtFrontOfQueue
                } catch (e: Throwable) {
                    // This check runs before any matcher. An exception from a Compose measure or
                    // layout pass is always rethrown, even if a matcher below would accept it.
                    if (MainThreadCrashGuardMatchers.wasThrownInComposeMeasureLayoutPass(e)) {
                        try {
                            FirebaseCrashlytics.getInstance().setCustomKey("guard_escalated_compose_pass", true)
                        } catch (_: Throwable) {
                        }
                        Log.e(
                            "ComposePassGuard",
                            "Escalating an exception thrown inside a Compose measure/layout pass \u2014 suppressing it would corrupt the Compose owner",
                            e
                        )
                        // Rethrowing leaves the while loop and this runnable, so the exception
                        // reaches the thread's uncaught handler installed above.
                        throw e
                    }
                    val matchers = MainThreadCrashGuardMatchers
                    // When suppressOrEscalate returns for a matched crash, the while loop
                    // re-enters Looper.loop(). Any exception no matcher accepts is rethrown.
                    when {
                        matchers.isZoomSplitResourceCrash(e) -> matchers.suppressOrEscalate(
                            "Zoom", "ZoomCrashGuard",
                            "Suppressed Zoom split-resource crash at Looper guard", e
                        )
                        matchers.isViewPagerPointerIndexCrash(e) -> matchers.suppressOrEscalate(
                            "ViewPager", "ViewPagerCrashGuard",
                            "Suppressed ViewPager multi-touch pointerIndex crash at Looper guard", e
                        )
                        matchers.isGradientDrawableColorPositionCrash(e) -> matchers.suppressOrEscalate(
                            "Gradient", "GradientCrashGuard",
                            "Suppressed GradientDrawable color/position length mismatch at Looper guard", e
                        )
                        matchers.isMiuiAutoUIStubCrash(e) -> matchers.suppressOrEscalate(
                            "Miui", "MiuiCrashGuard",
                            "Suppressed MIUI AutoUIManagerStub framework crash at Looper guard", e
                        )
                        matchers.isVivoMotionTrackingCrash(e) -> matchers.suppressOrEscalate(
                            "Vivo", "VivoCrashGuard",
                            "Suppressed Vivo MotionTrackingManager framework crash at Looper guard", e
                        )
                        matchers.isWebViewDateTimeChooserCrash(e) -> matchers.suppressOrEscalate(
                            "WebView", "WebViewCrashGuard",
                            "Suppressed WebView DateTimeChooser Resources.NotFoundException at Looper guard", e
                        )
                        matchers.isDeadSystemExceptionCrash(e) -> matchers.suppressOrEscalate(
                            "DeadSystem", "DeadSystemGuard",
                            "Suppressed DeadSystemException (system_server died) at Looper guard", e
                        )
                        matchers.isActivityThreadTransactionCrash(e) -> matchers.suppressOrEscalate(
                            "ActivityThread", "ActivityThreadCrashGuard",
                            "Suppressed ActivityThread server-transaction crash for a destroyed activity at Looper guard",
                            e
                        )
                        matchers.isRelaunchBadTokenCrash(e) -> matchers.suppressOrEscalate(
                            "RelaunchBadToken", "RelaunchBadTokenGuard",
                            "Suppressed BadTokenException resuming a locally-relaunched activity at Looper guard",
                            e
                        )
                        matchers.isTextSelectionSetSpanCrash(e) -> matchers.suppressOrEscalate(
                            "TextSelection", "TextSelectionCrashGuard",
                            "Suppressed AOSP Selection.setSelection(-1) crash at Looper guard", e
                        )
                        else -> throw e
                    }
                }
            }
        }
    }

    /** Initializes the Zoom SDK through reflection so the app works without it on the classpath. */
    fun zoomSdkInitViaReflection(ctx: Context): Boolean {
        try {
            val sdkClass = Class.forName("us.zoom.sdk.ZoomSDK")
            val sdk = sdkClass.getMethod("getInstance").invoke(null)
            val initialized = sdkClass.getMethod("isInitialized").invoke(sdk) as? Boolean
            // If the SDK is already initialized, only the screen-share service is enabled and the
            // SDK is not initialized again.
            if (initialized ?: false) {
                setScreenShareServiceEnabled(true)
                return true
            }
            try {
                // If the native library cannot be loaded yet, the method returns false and the SDK
                // stays uninitialized.
                System.loadLibrary("zoom_util")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("APP_INIT", "Zoom native libs not loadable yet \u2014 skipping early init: " + e.message)
                return false
            }
            val paramsClass = Class.forName("us.zoom.sdk.ZoomSDKInitParams")
            val params = paramsClass.getDeclaredConstructor().newInstance()
            paramsClass.getField("domain").set(params, "zoom.us")
            paramsClass.getField("enableLog").set(params, false)
            val listenerClass = Class.forName("us.zoom.sdk.ZoomSDKInitializeListener")
            val listener = Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass)) { _, method, args ->
                if (method?.name == "onZoomSDKInitializeResult") {
                    val errorCode = (args?.getOrNull(0) as? Int) ?: -1
                    // Any other code, or a missing or non-Int argument (treated as -1), resets the
                    // service to its manifest default.
                    setScreenShareServiceEnabled(errorCode == 0 || errorCode == 2)
                }
                null
            }
            sdkClass.getMethod("initialize", Context::class.java, listenerClass, paramsClass)
                .invoke(sdk, ctx, listener, params)
            return true
        } catch (e: ClassNotFoundException) {
        } catch (e: Throwable) {
            Log.e("APP_INIT", "ZoomSDK reflection init failed: " + e.javaClass.simpleName + ": " + e.message)
        }
        return false
    }

    internal fun setScreenShareServiceEnabled(enabled: Boolean) {
        try {
            // COMPONENT_ENABLED_STATE_DEFAULT returns the component to its manifest state.
            // DONT_KILL_APP keeps the running process alive across the change.
            packageManager.setComponentEnabledSetting(
                ComponentName(packageName, "com.zipow.videobox.share.ScreenShareServiceForSDK"),
                if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                PackageManager.DONT_KILL_APP
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Every Throwable from the block is logged and reported to Crashlytics, and startup continues.
     * This only covers synchronous work; coroutines launched inside a block fail through the
     * scope's handler instead.
     */
    fun safeInit(name: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            android.util.Log.e("APP_INIT", "Startup init failed: $name", e)
            try { FirebaseCrashlytics.getInstance().recordException(RuntimeException("Startup init failed: $name", e)) } catch (_: Throwable) { /* best-effort */ }
        }
    }

}
