package com.milerex.tracker.android.zoom

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.milerex.tracker.android.zoom.ui.ZoomRestartActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Decides whether a zoom module that arrived while this process runs needs a
 * fresh process to be loaded, relaunches into ZoomRestartActivity, and persists
 * a pending join so it can be replayed after the restart.
 */
object ZoomRestartGate {

    const val RESTART_PROCESS_SUFFIX = ":zoom_restart"

    /**
     * Upper bound on how long needsRestart may block its caller while waiting for
     * recordStartupState.
     */
    private const val STARTUP_SNAPSHOT_WAIT_MS = 500L

    /** Pending joins older than this are discarded instead of replayed. */
    private const val PENDING_VALIDITY_MS = 5 * 60 * 1000L

    private const val PREFS_FILE = "zoom_restart_gate"
    private const val KEY_TARGET = "pending_target"
    private const val KEY_EXTRAS = "pending_extras"
    private const val KEY_DATA = "pending_data"
    private const val KEY_TIME = "pending_time"
    private const val TAG = "ZoomRestartGate"

    /** Install error code for an app-not-owned request. */
    const val APP_NOT_OWNED = -15

    /** True once the module arrived while this process was running. */
    @Volatile
    private var moduleArrivedThisSession = false

    /**
     * Whether the module was installed when this process started; null until
     * recordStartupState has run.
     */
    @Volatile
    private var modulePresentAtStartup: Boolean? = null

    /** Signalled once recordStartupState has stored the startup snapshot. */
    private val startupStateTaken = java.util.concurrent.CountDownLatch(1)

    /**
     * True when the gate should relaunch into a fresh process: the module
     * arrived after this process started and is loadable now.
     */
    @JvmStatic
    fun needsRestart(): Boolean =
        restartsForModuleArrival(
            arrivedThisSession = moduleArrivedThisSession,
            presentAtStartup = presentAtStartupOrSafeDefault(),
            loadableNow = isModuleLoadable()
        )

    /** All three must hold: the module arrived this session, it was not
     * already present at startup, and it is loadable now. */
    @JvmStatic
    fun restartsForModuleArrival(
        arrivedThisSession: Boolean,
        presentAtStartup: Boolean,
        loadableNow: Boolean
    ): Boolean = arrivedThisSession && !presentAtStartup && loadableNow

    /** True when the zoom module is among the installed modules. */
    private fun isModuleInstalled(context: Context): Boolean = runCatching {
        val modules = SplitInstallManagerFactory.create(context)
            .installedModules
        "sattvazoom" in modules
    }.getOrElse {
        // Installed modules could not be read: fall back to reflective class loading.
        isModuleLoadable()
    }

    /** True when the zoom classes resolve from the classloader right now. */
    @JvmStatic
    fun isModuleLoadable(): Boolean = try {
        // With initialize set to false the class is only resolved, and its static initializers do
        // not run here.
        Class.forName(
            "com.sattva.zoom.ui.ZoomLiveActivity",
            false,
            ZoomRestartGate::class.java.classLoader
        )
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /** Record that the module arrived while this process runs. */
    @JvmStatic
    fun markModuleArrivedThisSession() {
        moduleArrivedThisSession = true
    }

    /**
     * Snapshot module presence as it stands now and store it for the session's
     * [restartsForModuleArrival] decisions.
     */
    @JvmStatic
    fun recordStartupState(context: Context) {
        // The value is written before the countdown, so a waiter released by the latch reads it.
        // Later calls overwrite the snapshot, and the latch stays released.
        modulePresentAtStartup = isModuleInstalled(context)
        startupStateTaken.countDown()
    }

    /**
     * Presence at this process's startup. Waits briefly for the snapshot and
     * falls back to true when it has not landed, because true means no restart.
     */
    private fun presentAtStartupOrSafeDefault(): Boolean {
        // Once the snapshot exists, this returns without touching the latch.
        modulePresentAtStartup?.let { return it }
        try {
            startupStateTaken.await(STARTUP_SNAPSHOT_WAIT_MS, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // Restore the interrupt flag for callers, then fall through to the default.
            Thread.currentThread().interrupt()
        }
        // Re-read the snapshot; only a still absent one falls back to the safe default.
        return modulePresentAtStartup ?: true
    }

    /**
     * Persist a zoom join so it can still be delivered later by
     * [resumePendingJoin].
     */
    @JvmStatic
    fun deferJoin(context: Context, targetClass: String, extras: Bundle?, data: Uri? = null) {
        // Nothing is launched here. The join only runs when resumePendingJoin is called within the
        // validity window.
        persistPendingJoin(context, targetClass, extras, data)
    }

    /**
     * Persist the join, start ZoomRestartActivity in a new task and kill the
     * current process. If that hand-off fails, [targetClass] is launched
     * directly in the current process with its original [extras] and [data].
     */
    @JvmStatic
    fun restartIntoZoom(context: Context, targetClass: String, extras: Bundle?, data: Uri? = null) {
        runCatching {
            // Persist the join before the hand-off so it can be replayed via resumePendingJoin().
            persistPendingJoin(context, targetClass, extras, data)
            // NEW_TASK lets a non-Activity context start the activity. Combined with CLEAR_TASK,
            // the existing task is cleared first.
            val intent = Intent(context, ZoomRestartActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
            context.startActivity(intent)
            // The join was already committed to disk, so killing the process here loses nothing
            // that resumePendingJoin needs.
            Process.killProcess(Process.myPid())
        }.onFailure { error ->
            // Degrade, never crash: join in the current process.
            Log.e(TAG, "restart handoff failed, joining without restart", error)
            try {
                context.startActivity(
                    Intent().setClassName(context, targetClass).apply {
                        data?.let { dataUri -> setData(dataUri) }
                        extras?.let { replyExtras -> putExtras(replyExtras) }
                    }
                )
            } catch (launchError: Exception) {
                Log.e(TAG, "fallback launch failed", launchError)
            }
        }
    }

    /**
     * Re-deliver a persisted zoom join if it is still valid. Consumes the
     * pending join (clears it) so it is delivered at most once.
     */
    @JvmStatic
    fun resumePendingJoin(activity: Activity): Boolean {
        val prefs = activity.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        // No stored target means nothing is pending, and the prefs are left untouched.
        val target = prefs.getString(KEY_TARGET, null) ?: return false
        val extrasJson = prefs.getString(KEY_EXTRAS, null)
        val dataUri = prefs.getString(KEY_DATA, null)
        // A missing timestamp reads as 0, which makes the age huge, so such a join is treated as
        // expired.
        val savedAt = prefs.getLong(KEY_TIME, 0L)
        // Consume first so a replayed join can never fire twice.
        prefs.edit().clear().apply()
        // For example, a join saved 240,000 ms ago is within 300,000 and replays, while one saved
        // 360,000 ms ago is discarded.
        if (System.currentTimeMillis() - savedAt > PENDING_VALIDITY_MS) return false
        return try {
            val intent = Intent().setClassName(activity, target).apply {
                dataUri?.let { setData(Uri.parse(it)) }
                extrasJson?.let { putExtras(jsonToBundle(JSONObject(it))) }
            }
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.e(TAG, "failed to resume pending zoom join", e)
            false
        }
    }

    /**
     * Whether to surface the developer install hint.
     *
     * @param errorCode the install error code.
     * @param isDebugBuild whether this is a debug build.
     */
    @JvmStatic
    fun showsDeveloperInstallHint(errorCode: Int, isDebugBuild: Boolean): Boolean =
        errorCode == APP_NOT_OWNED && isDebugBuild

    /**
     * Persist the pending join with a timestamp. commit() (synchronous) so the
     * write lands on disk before the process is killed.
     */
    private fun persistPendingJoin(context: Context, targetClass: String, extras: Bundle?, data: Uri?) {
        // putString with null removes the key, so a join without extras or data clears any left by
        // an earlier one.
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit()
            .putString(KEY_TARGET, targetClass)
            .putString(KEY_EXTRAS, extras?.let { bundleToJson(it).toString() })
            .putString(KEY_DATA, data?.toString())
            .putLong(KEY_TIME, System.currentTimeMillis())
            .commit()
    }

    /** Encode only JSON-safe extras; Long, Double and Float are kept as
     * [type, text] so they come back as the same type, any other type is dropped. */
    private fun bundleToJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        // Extras dropped here are simply absent when the join is replayed.
        bundle.keySet().forEach { key ->
            when (val value = bundle.get(key)) {
                is String, is Boolean, is Int -> json.put(key, value)
                // Plain JSON would read 2.0 back as the Int 2 and a small Long as an Int, and the
                // receiver's getDouble, getFloat or getLong would then return its default.
                is Long, is Double, is Float -> json.put(key, JSONArray().put(value.javaClass.simpleName).put(value.toString()))
                null -> Unit
                else -> Unit // non-primitive extras are dropped
            }
        }
        return json
    }

    /**
     * Strings, Booleans and Ints follow what the JSON parser returns; Long, Double and Float come
     * back from their [type, text] pair as the type they were put with.
     */
    private fun jsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        // Other JSON value types are skipped, and bundleToJson never writes them.
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is JSONArray -> when (value.getString(0)) {
                    "Long" -> bundle.putLong(key, value.getString(1).toLong())
                    "Double" -> bundle.putDouble(key, value.getString(1).toDouble())
                    "Float" -> bundle.putFloat(key, value.getString(1).toFloat())
                }
            }
        }
        return bundle
    }
}
