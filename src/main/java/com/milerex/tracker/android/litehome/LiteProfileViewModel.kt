/*
 * Holds the state of a lite profile screen and sends the user's changes through the repository.
 * loadProfile fetches the whole profile into uiState and caches the delete-account and follow-us
 * content in prefs. refreshSettingsOnly replaces just the settings part. The selection and toggle
 * methods first change the state locally, then write to the server, and afterwards call
 * refreshSettingsOnly so the server's answer replaces the local guess. The private extensions at
 * the bottom build the changed copies of the body.
 */
package com.milerex.tracker.android.litehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.milerex.tracker.android.litehome.data.LiteDeleteAccountSet
import com.milerex.tracker.android.litehome.data.LiteLevelBlock
import com.milerex.tracker.android.litehome.data.LiteProfileRepository
import com.milerex.tracker.android.litehome.data.LiteSettingsFollowUs
import com.milerex.tracker.android.litehome.data.LiteSettingsItem
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.milerex.tracker.android.litehome.data.LiteProfileBody

class LiteProfileViewModel(
    private val repository: LiteProfileRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LiteProfileUiState())
    val uiState: StateFlow<LiteProfileUiState> = _uiState.asStateFlow()

    /**
     * The extra buffer slot lets the non-suspending tryEmit calls below succeed while a collector
     * is still busy; when there are no collectors the value is not kept.
     */
    private val _levelChanged = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val levelChanged: SharedFlow<String> = _levelChanged.asSharedFlow()

    /**
     * Each loader cancels its own previous job, so only the newest request can write to the state.
     */
    private var loadJob: Job? = null
    private var settingsJob: Job? = null

    private fun cacheDeleteAccountContent(ds: LiteDeleteAccountSet?) {
        // Both steps are required. If either is missing nothing is written, and any JSON cached
        // earlier stays in prefs.
        if (ds?.step1 == null || ds.step2 == null) return
        try {
            val json =
                JSONObject().apply {
                    put(
                        "Step1",
                        JSONObject().apply {
                            // Null fields become empty strings, so the stored JSON always has
                            // every key.
                            put("Title", ds.step1.title ?: "")
                            put("Description", ds.step1.description ?: "")
                            put("ButtonText", ds.step1.buttonText ?: "")
                        },
                    )
                    put(
                        "Step2",
                        JSONObject().apply {
                            put("Title", ds.step2.title ?: "")
                            put("Description", ds.step2.description ?: "")
                            put("MatchingText", ds.step2.matchingText ?: "")
                            put("MismatchText", ds.step2.mismatchText ?: "")
                        },
                    )
                }
            // If a JSONException is thrown while building, this assignment never runs and the old
            // cached value is kept.
            prefs.deleteAccountSet = json.toString()
        } catch (_: JSONException) {
        }
    }

    private fun cacheFollowUs(follow: LiteSettingsFollowUs?) {
        // A null follow block assigns null here rather than leaving the old value in place.
        prefs.savedFollowUsJson =
            follow?.let {
                val gson = Gson()
                gson.toJson(it)
            }
    }

    fun loadProfile() {
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                _uiState.update { it.copy(isRefreshing = true) }
                try {
                    val resp = repository.getLiteProfile()
                    val body = resp.body()?.response
                    // Both checks must pass. For example, HTTP 200 with success "N" takes the
                    // error branch and shows the body's reason.
                    val hasData = resp.raw().isSuccessful && body?.success == "Y"
                    _uiState.update {
                        if (hasData) {
                            it.copy(isRefreshing = false, data = body, errorReason = null)
                        } else {
                            // On failure the previously loaded data is kept, and only errorReason
                            // is set.
                            it.copy(isRefreshing = false, errorReason = body?.reason ?: "Something went wrong.")
                        }
                    }
                    if (hasData) {
                        cacheDeleteAccountContent(body?.deleteAccountSet)
                        cacheFollowUs(body?.settings?.footer?.follow_us)
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so a run cancelled by a newer loadProfile does not
                    // post an error.
                    if (e is CancellationException) throw e
                    _uiState.update { it.copy(isRefreshing = false, errorReason = e.message ?: "Something went wrong.") }
                }
            }
    }

    fun refreshSettingsOnly() {
        settingsJob?.cancel()
        settingsJob =
            viewModelScope.launch {
                try {
                    val resp = repository.getLiteSettings()
                    val body = resp.body()?.response
                    // Any failed check returns quietly and leaves the state untouched.
                    if (!resp.raw().isSuccessful || body?.success != "Y" || body?.settings == null) return@launch
                    _uiState.update { state ->
                        state.copy(data = state.data?.copy(settings = body.settings))
                    }
                    cacheFollowUs(body.settings.footer?.follow_us)
                } catch (_: Exception) {
                }
            }
    }

    fun selectLevel(level: LiteLevelBlock, optionId: String) {
        // An item without an update URL cannot be changed, so nothing happens, not even locally.
        val url = level.update ?: return
        // Picking the option that is already selected does nothing.
        if (optionId == level.selected_id) return
        _uiState.update { state ->
            state.copy(data = state.data?.withSelectedLevel(optionId))
        }
        // Only the option id "advanced" stores "Y"; every other id stores "N".
        prefs.isAdvanced = if (optionId == "advanced") "Y" else "N"
        // The returned handle is joined below, so the settings refresh starts only after the write
        // has finished.
        val callDeferred =
            com.milerex.tracker.android.litehome.data.LiteProfileRepository.writeModeAsync {
                repository.writeLevel(url, optionId)
            }
        // The new id is emitted right after the local update, before the write has completed.
        _levelChanged.tryEmit(optionId)
        viewModelScope.launch {
            // Once the write is done, the settings are reloaded to replace the optimistic
            // selection.
            callDeferred.join()
            refreshSettingsOnly()
        }
    }

    fun selectSettingsSegment(item: LiteSettingsItem, optionId: String) {
        val url = item.update ?: return
        val id = item.id ?: return
        // As with levels, an unchanged selection or a missing URL or id stops here.
        if (optionId == item.selected_id) return
        _uiState.update { state ->
            state.copy(data = state.data?.withSelectedSegment(id, optionId))
        }
        // Every segment choice rewrites isAdvanced, not only choices made on the level block.
        prefs.isAdvanced = if (optionId == "advanced") "Y" else "N"
        val callDeferred =
            com.milerex.tracker.android.litehome.data.LiteProfileRepository.writeModeAsync {
                // The same write call as for levels is used, with this item's own URL.
                repository.writeLevel(url, optionId)
            }
        _levelChanged.tryEmit(optionId)
        viewModelScope.launch {
            callDeferred.join()
            refreshSettingsOnly()
        }
    }

    /**
     * There is no same-value check here. A toggle is always written as long as the item has both a
     * URL and an id.
     */
    fun toggleSetting(item: LiteSettingsItem, turnOn: Boolean) {
        val url = item.update ?: return
        val id = item.id ?: return
        _uiState.update { state ->
            val data = state.data ?: return@update state.copy()
            state.copy(data = data.withToggledSetting(id, turnOn))
        }
        viewModelScope.launch {
            val ok =
                try {
                    // A thrown exception is treated the same as a false result.
                    repository.writeToggle(url, turnOn)
                } catch (_: Exception) {
                    false
                }
            // Revert the optimistic toggle when the write did not succeed.
            if (!ok) {
                _uiState.update { state ->
                    val data = state.data ?: return@update state.copy()
                    // The revert applies the opposite value rather than restoring an earlier
                    // snapshot.
                    state.copy(data = data.withToggledSetting(id, !turnOn))
                }
            }
            // The refresh runs whether or not the write succeeded.
            refreshSettingsOnly()
        }
    }
}
/** Returns a copy in which the level option [newSelectedId] is the selected one. */
private fun LiteProfileBody.withSelectedLevel(newSelectedId: String): LiteProfileBody {
    // A body without a level block is returned as it is.
    val level = this.level ?: return this
    // Every option's flag is recomputed. If no option has the new id, all of them end up
    // unselected, while selected_id is still set.
    val options = level.options?.map { option ->
        option.copy(is_selected = option.id == newSelectedId)
    }
    return copy(level = level.copy(selected_id = newSelectedId, options = options))
}

/** Returns a copy in which the settings item [itemId] has [newSelectedId] selected. */
private fun LiteProfileBody.withSelectedSegment(itemId: String, newSelectedId: String): LiteProfileBody {
    val settings = this.settings ?: return this
    // Null sections or items stay null. Every item with a matching id is changed, not only the
    // first one.
    val sections = settings.sections?.map { section ->
        val items = section.items?.map { item ->
            if (item.id == itemId) {
                val options = item.options?.map { option ->
                    option.copy(is_selected = option.id == newSelectedId)
                }
                item.copy(selected_id = newSelectedId, options = options)
            } else {
                item
            }
        }
        section.copy(items = items)
    }
    return copy(settings = settings.copy(sections = sections))
}

/** Returns a copy in which the settings item [itemId] is switched to [newValue]. */
private fun LiteProfileBody.withToggledSetting(itemId: String, newValue: Boolean): LiteProfileBody {
    val settings = this.settings ?: return this
    val sections = settings.sections?.map { section ->
        val items = section.items?.map { item ->
            if (item.id == itemId) {
                // Only value changes here. The item's options and selected_id are left as they
                // were.
                item.copy(value = newValue)
            } else {
                item
            }
        }
        section.copy(items = items)
    }
    return copy(settings = settings.copy(sections = sections))
}
