/*
 * Routes the user into the activity named by the EXTRA_TARGET_CLASS extra, first installing the
 * MODULE_ZOOM dynamic-feature split through Play Core when it is missing. onCreate either opens
 * the target at once or calls requestZoomModuleInstall. Its success listener stores the session id
 * and starts pollForInstall, which re-posts itself on the main-thread handler every
 * POLL_INTERVAL_MS. Each poll checks the installed modules and requests the session state, which
 * onSessionState saves in lastSessionStatus for later timeout decisions. Each failure path that
 * toasts reports to Crashlytics first, and each path that ends the install attempt finishes the
 * activity.
 */
package com.milerex.tracker.android.zoom.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.zoom.ZoomInstallSource
import com.milerex.tracker.android.zoom.ZoomRestartGate

class ZoomRouterActivity : AppCompatActivity() {

    private val splitInstallManager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(this)
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Zero until startInstall succeeds; while it is zero, pollForInstall skips the session-state
     * query and only checks the installed modules.
     */
    private var sessionId = 0
    /**
     * Counts every poll, progressing or not, and is never reset, so it measures total polling time
     * against MAX_POLL_ATTEMPTS.
     */
    private var pollAttempts = 0
    private var pendingPollAttempts = 0
    /**
     * Starts as UNKNOWN, which is outside PROGRESSING_STATUSES, so polls before the first
     * session-state callback count toward the shorter pending budget.
     */
    private var lastSessionStatus = SplitInstallSessionStatus.UNKNOWN
    /**
     * Limits the confirmation dialog to one launch per activity instance, even though
     * REQUIRES_USER_CONFIRMATION can be reported on many polls.
     */
    private var confirmationShown = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // SplitCompat makes code and resources from splits installed while the app runs reachable
        // from this activity's context.
        SplitCompat.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_router)
        if (splitInstallManager.installedModules.contains(MODULE_ZOOM)) {
            openZoomLandingAndFinish()
        } else {
            requestZoomModuleInstall()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including after onCreate has begun an install; unless isAdvanced
        // equals Y ignoring case, the task is cleared and replaced by LiteDashboardActivity.
        if (!prefs.isAdvanced.equals("Y", ignoreCase = true)) {
            startActivity(
                Intent(this, LiteDashboardActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /** Installer package name of this app, or "unknown" when it can't be read. */
    private fun installSourceOrUnknown(): String =
        runCatching {
            // API 30 and up reads InstallSourceInfo, and older levels use the deprecated getter; a
            // thrown exception or a null name both yield UNKNOWN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName)
            }
        }.getOrNull() ?: UNKNOWN

    private fun requestZoomModuleInstall() {
        val request = SplitInstallRequest.newBuilder()
            .addModule(MODULE_ZOOM)
            .build()

        splitInstallManager.startInstall(request)
            .addOnSuccessListener { sessionId ->
                this.sessionId = sessionId
                pollForInstall()
            }
            .addOnFailureListener { privateFailureException ->
                Log.e(TAG, "Install request failed: ${privateFailureException.message}")
                // The request can fail while the module is still loadable, and in that case the
                // target is opened as if the install had succeeded.
                if (ZoomRestartGate.isModuleLoadable()) {
                    openZoomLandingAndFinish()
                    return@addOnFailureListener
                }
                // The extracted error code decides between the long developer-hint toast and the
                // short generic failure toast.
                val showDevHint = ZoomRestartGate
                    .showsDeveloperInstallHint(splitInstallErrorCode(privateFailureException), false)
                reportZoomModuleFailure("startInstall failed", splitInstallErrorCode(privateFailureException), privateFailureException)
                Toast.makeText(
                    this,
                    if (showDevHint) R.string.zoom_module_not_installed_debug else R.string.zoom_module_load_failed,
                    if (showDevHint) Toast.LENGTH_LONG else Toast.LENGTH_SHORT,
                ).show()
                finish()
            }
    }

    private fun onSessionState(state: SplitInstallSessionState) {
        lastSessionStatus = state.status()
        when (state.status()) {
            SplitInstallSessionStatus.DOWNLOADING,
            SplitInstallSessionStatus.INSTALLING,
            SplitInstallSessionStatus.DOWNLOADED,
            SplitInstallSessionStatus.PENDING -> Unit
            // Started at most once; runCatching swallows any exception from launching the dialog,
            // and polling continues either way.
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> if (!confirmationShown) {
                confirmationShown = true
                runCatching { splitInstallManager.startConfirmationDialogForResult(state, this, REQUEST_CONFIRM_INSTALL) }
            }
            // Cancellation stops polling and finishes with no toast or Crashlytics report.
            SplitInstallSessionStatus.CANCELED -> {
                handler.removeCallbacksAndMessages(null)
                finish()
            }
            // A failed session stops polling and reports the session's own error code.
            SplitInstallSessionStatus.FAILED -> {
                handler.removeCallbacksAndMessages(null)
                reportZoomModuleFailure("install session failed", state.errorCode())
                Toast.makeText(this, R.string.zoom_module_load_failed, Toast.LENGTH_SHORT).show()
                finish()
            }
            else -> Unit
        }
    }

    private fun openZoomLandingAndFinish() {
        val target = intent.getStringExtra(EXTRA_TARGET_CLASS)
            ?: CLASS_ZOOM_LANDING

        // When a restart is needed before the module can be used, relaunch into [target] with all original
        // extras (minus the target class) instead of starting it here.
        if (ZoomRestartGate.needsRestart()) {
            // Copies the extras, so removing the target key leaves the activity's own intent
            // untouched.
            val carry = Bundle(intent.extras ?: Bundle()).apply {
                remove(EXTRA_TARGET_CLASS)
            }
            ZoomRestartGate.restartIntoZoom(this, target, carry, intent.data)
            return
        }

        try {
            // A direct start forwards the data URI and every extra, the target key included.
            val targetIntent = Intent().apply {
                setClassName(packageName, target)
                if (intent.data != null) {
                    data = intent.data
                }
                intent.extras?.let { putExtras(it) }
            }
            startActivity(targetIntent)
        } catch (e: Exception) {
            // If the class can't be started, for example because no activity has that name, the
            // user sees only a toast.
            Log.e(TAG, "Failed to open $target: ${e.message}")
            Toast.makeText(this, R.string.zoom_module_load_failed, Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on success and failure alike, so the router never stays on the back stack.
            finish()
        }
    }

    private fun pollForInstall() {
        if (isFinishing || isDestroyed) return

        if (splitInstallManager.installedModules.contains(MODULE_ZOOM)) {
            // openZoomLandingAndFinish() routes into a restart when one is needed; skip the success toast then.
            if (!ZoomRestartGate.needsRestart()) {
                Toast.makeText(this, R.string.zoom_module_installed, Toast.LENGTH_LONG).show()
            }
            openZoomLandingAndFinish()
            return
        }

        if (sessionId != 0) {
            // Asynchronous: the result reaches lastSessionStatus only after this poll's timeout
            // check, so each check sees the status from an earlier poll.
            splitInstallManager.getSessionState(sessionId).addOnSuccessListener { state ->
                if (!isFinishing && !isDestroyed) {
                    onSessionState(state)
                }
            }
        }

        // pendingPollAttempts counts consecutive polls outside PROGRESSING_STATUSES, so a brief
        // drop out of that set does not use up the 60-attempt budget.
        val active = lastSessionStatus in PROGRESSING_STATUSES
        if (active) pendingPollAttempts = 0
        // Example: 40 polls at UNKNOWN leave both counters at 40; once the status turns
        // DOWNLOADING, pendingPollAttempts resets to 0 and only pollAttempts is checked against
        // 360, allowing 320 more polls.
        val timedOut = if (active) pollAttempts >= MAX_POLL_ATTEMPTS else pendingPollAttempts >= MAX_PENDING_POLL_ATTEMPTS
        if (timedOut) {
            reportZoomModuleFailure("install polling timed out (session status $lastSessionStatus)", 0)
            Toast.makeText(this, R.string.zoom_module_load_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Both counters advance after the check, so the timeout fires on the poll after the 360th
        // overall or the 60th consecutive non-progressing poll.
        pollAttempts++
        if (!active) pendingPollAttempts++
        handler.postDelayed({ pollForInstall() }, POLL_INTERVAL_MS)
    }

    /**
     * Reports a Zoom module install/load failure to Crashlytics, with custom keys for the error code, reason,
     * loadability, installed modules and install source.
     */
    private fun reportZoomModuleFailure(reason: String, splitErrorCode: Int, cause: Exception? = null) {
        // runCatching keeps any error raised while building the report from escaping into the
        // install listeners or the poll loop.
        runCatching {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("zoom_split_error_code", splitErrorCode)
            crashlytics.setCustomKey("zoom_split_reason", reason)
            crashlytics.setCustomKey("zoom_module_loadable", ZoomRestartGate.isModuleLoadable())
            crashlytics.setCustomKey(
                "zoom_installed_modules",
                splitInstallManager.installedModules.joinToString(",").ifEmpty { "none" },
            )
            crashlytics.setCustomKey("zoom_module_name", MODULE_ZOOM)
            val source = installSourceOrUnknown()
            crashlytics.setCustomKey("zoom_install_source", source)
            // Example: reason startInstall failed with code -2 gives Zoom module unavailable:
            // startInstall failed (code=-2).
            val message = "Zoom module unavailable: $reason (code=$splitErrorCode)"
            // Record a non-fatal only when the install source calls for it; otherwise just add a log line.
            if (ZoomInstallSource.reportsFailureAsException(source)) {
                crashlytics.recordException(IllegalStateException(message, cause))
            } else {
                crashlytics.log("$message [not reported: install source is not Play]")
            }
        }
    }

    /**
     * Example: a message of -2: Module unavailable yields -2, while a message with no colon such
     * as Network error is parsed whole, fails toIntOrNull and yields 0, as does a null message.
     */
    private fun splitInstallErrorCode(e: Exception): Int = when (e) {
        is SplitInstallException -> e.errorCode
        // Otherwise take the code from a "NNN: ..." message prefix, if there is one.
        else -> e.message?.substringBefore(':')?.trim()?.toIntOrNull() ?: 0
    }

    private companion object {
        private const val TAG = "ZoomRouter"
        private const val MODULE_ZOOM = "sattvazoom"
        private const val EXTRA_TARGET_CLASS = "zoom_target_class"
        private const val CLASS_ZOOM_LANDING = "com.sattva.zoom.ui.ZoomLandingActivity"
        private const val POLL_INTERVAL_MS = 500L
        // At 500 ms per poll: about 3 minutes while a session is progressing, 30 seconds otherwise.
        private const val MAX_POLL_ATTEMPTS = 360
        private const val MAX_PENDING_POLL_ATTEMPTS = 60
        private const val UNKNOWN = "unknown"
        const val REQUEST_CONFIRM_INSTALL = 8193

        /**
         * Waiting on user confirmation counts as progress here; UNKNOWN and every status not
         * listed draw on the 60-poll pending budget instead.
         */
        private val PROGRESSING_STATUSES = setOf(
            SplitInstallSessionStatus.DOWNLOADING,
            SplitInstallSessionStatus.DOWNLOADED,
            SplitInstallSessionStatus.PENDING,
            SplitInstallSessionStatus.INSTALLING,
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION,
        )
    }
}
