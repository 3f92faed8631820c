package com.milerex.tracker.android.litehome.data

import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.signup.model.LiteThemeRequest
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Data access for the lite profile and settings endpoints. Each [getLite*] call
 * hits the server.
 *
 * [setThemeAsync] writes the user's lite theme choice fire-and-forget; failures
 * are logged and never reach the caller.
 */
open class LiteProfileRepository {

    open suspend fun getLiteProfile(language: String = prefs.sattvaLanguage): Response<LiteProfileResponse> =
        CoroutineApi().liteProfile(
            userId = prefs.userToken,
            language = language,
            platform = "Android",
            appVersion = "9.9.6",
        )

    open suspend fun getLiteSettings(language: String = prefs.sattvaLanguage): Response<LiteSettingsResponse> =
        CoroutineApi().liteSettings(
            userId = prefs.userToken,
            language = language,
            platform = "Android",
            appVersion = "9.9.6",
        )

    /**
     * POSTs the user's theme to `lite/theme`. Returns true when the response
     * reports `success == "Y"`; any failure is logged and yields false.
     */
    suspend fun setTheme(theme: String): Boolean {
        // The server expects a numeric UserId, so the call is skipped when the token isn't an Int.
        val numericId = prefs.userToken.toIntOrNull()
        if (numericId == null) {
            L.m("LiteTheme", "skipped — prefs.userToken isn't numeric")
            return false
        }
        L.m("LiteTheme", "POST lite/theme <- UserId=${numericId}, Theme=${theme}")
        return try {
            val res = CoroutineApi().liteTheme(
                LiteThemeRequest(userId = numericId.toString(), theme = theme),
            )
            val body = res.body()
            // The error body is read once, only so it can be logged.
            val errBody = res.errorBody()?.string()
            L.m("LiteTheme", "lite/theme -> HTTP ${res.code()}, body=$body, errorBody=$errBody")
            // Both a 2xx status and success == "Y" are required. A 2xx response without "Y" counts
            // as false.
            res.isSuccessful && body?.response?.success == "Y"
        } catch (e: Exception) {
            L.m("LiteTheme", "lite/theme -> failed: ${e.message}")
            false
        }
    }

    /**
     * Writes a radio-group setting: [optionId] is sent under the descriptor's
     * `value_param`.
     */
    open suspend fun writeLevel(update: LiteSettingsUpdate, optionId: String): LiteGenericWriteBody? {
        // Without a path no request is made and the result is null.
        val path = update.path ?: return null
        val params = HashMap<String, String>()
        update.params?.let { params.putAll(it) }
        // These keys are written after the descriptor params, so they replace any same-named
        // entries the descriptor supplies.
        params["UserId"] = prefs.userToken
        params["DeviceId"] = DeviceId()
        params["Platform"] = "Android"
        params["Language"] = prefs.sattvaLanguage
        if (update.value_param != null) {
            // Written last, so this key wins even when value_param names one of the fixed keys
            // above.
            params[update.value_param] = optionId
        }
        // Null when the response has no parsed body or the body has no response.
        return CoroutineApi()
            .liteSettingsUpdate(path = path, params = params)
            .body()?.response
    }

    /**
     * Writes a toggle setting. The descriptor supplies the path, the param key
     * and the on/off values, so this stays generic across toggle settings.
     * Returns true when the server reports success.
     */
    open suspend fun writeToggle(update: LiteSettingsUpdate, turnOn: Boolean): Boolean {
        val path = update.path ?: return false
        val params = HashMap<String, String>()
        update.params?.let { params.putAll(it) }
        params["UserId"] = prefs.userToken
        params["DeviceId"] = DeviceId()
        params["Platform"] = "Android"
        params["Language"] = prefs.sattvaLanguage
        if (update.value_param != null) {
            val value = if (turnOn) update.on_value else update.off_value
            // When the matching on/off value is null, the key is still sent with an empty string
            // rather than left out.
            params[update.value_param] = value ?: ""
        }
        // Only `user/setsettings` gets ThemeType.
        if (path == "user/setsettings") {
            params["ThemeType"] = prefs.selectedTheme
        }
        val res = CoroutineApi().liteSettingsUpdate(path = path, params = params)
        return res.isSuccessful && res.body()?.response?.success == "Y"
    }

    /**
     * Companion helpers — launch mode writes on a shared scope backed by a
     * SupervisorJob. Starting a new write cancels the previous one.
     */
    companion object {
        private val themeScope = CoroutineScopeFactory.createScope(SupervisorJob())
        private var modeWriteJob: Job? = null

        /**
         * The lock makes cancel, launch and storing the new Job one step, so two concurrent
         * callers cannot both leave a write running. Only the most recent write survives.
         */
        private fun startModeWrite(write: suspend () -> Unit): Job = synchronized(this) {
            modeWriteJob?.cancel()
            themeScope.launch {
                // Every error is swallowed here, cancellation included, so a cancelled or failing
                // write never reaches the caller. The SupervisorJob keeps one failure from
                // cancelling the shared scope.
                try { write() } catch (_: Throwable) { /* fire-and-forget */ }
            }.also { modeWriteJob = it }
        }

        fun setThemeAsync(theme: String) {
            startModeWrite {
                // The Boolean result is dropped, so callers get no outcome from this write.
                LiteProfileRepository().setTheme(theme)
            }
        }

        fun writeModeAsync(write: suspend () -> Unit): Job = startModeWrite(write)
    }
}
