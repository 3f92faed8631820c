/*
 * Fetches one page of Mudras from the backend, flattens each returned record into a string map,
 * and publishes a Success or NoUpdate result on LiveData. loadPage starts an enqueued Retrofit
 * call and records it in inFlight. Each callback first checks that the call is still the one
 * recorded there, so only the latest request can publish. onCleared cancels that call.
 */
package com.milerex.tracker.android.mudras.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Owns the `getMudrasDetails` fetch for the Mudras list.
 *
 * [loadPage] always loads a single page and publishes the outcome on [result].
 * The in-flight call is cancelled when the ViewModel is cleared.
 */
class MudrasListViewModel : ViewModel() {

    /**
     * Written with setValue, which must run on the main thread; Retrofit's Android callbacks are
     * delivered there.
     */
    private val _result = MutableLiveData<MudrasPageResult>()
    val result: LiveData<MudrasPageResult> = _result

    /**
     * Holds the most recent call. A later loadPage overwrites it without cancelling the earlier
     * call, and the earlier call's responses are then ignored.
     */
    private var inFlight: Call<Models.MudrasListModel>? = null

    /**
     * Best-effort fetch of one page of the Mudras list. Emits
     * [MudrasPageResult.Success] on success or [MudrasPageResult.NoUpdate]
     * on any failure.
     *
     * One call loads one page: [page] is sent as the page number and [limit]
     * as the item count.
     *
     * Template type is always "MUDRAS".
     */
    fun loadPage(page: Int, limit: Int) {
        // If api() returns null, no request is made and NoUpdate is published right away.
        val call = GetRetrofit.api()?.getMudrasDetails(
            page.toString(),
            limit.toString(),
            "MUDRAS",
            prefs.userToken
        ) ?: run {
            _result.value = MudrasPageResult.NoUpdate
            return
        }
        inFlight = call

        call.enqueue(object : Callback<Models.MudrasListModel> {
            override fun onResponse(request: Call<Models.MudrasListModel>, response: Response<Models.MudrasListModel>) {
                // Identity check: a response for a call that was replaced or cleared is dropped.
                if (inFlight !== request) return
                inFlight = null
                try {
                    val data = response.body()
                    // An HTTP error or an empty body both lead to NoUpdate.
                    if (response.isSuccessful && data != null) {
                        DebugLog.print(":// challenge response " + data)
                        // Only the exact string "Y" counts as success.
                        if (data.getResponse().success == "Y") {
                            // Each record becomes a map keyed by field name, in server order; an
                            // empty reminders list yields Success with no items.
                            val localList = ArrayList<HashMap<String, String>>()
                            for (i in data.getResponse().reminders.indices) {
                                val record = data.getResponse().reminders[i]
                                val map = HashMap<String, String>()
                                map["Id"] = record.getId()
                                map.put("Name", record.getName())
                                map.put("AliasName", record.getAliasName())
                                map.put("Duration", record.getDuration())
                                map.put("Type", record.getType())
                                map.put("Image", record.getImage())
                                map.put("SubTitle", record.getSubTitle())
                                map.put("Url", record.getUrl())
                                map.put("DurationTxt", record.getDurationTxt())
                                map.put("NewSongAddedFlag", record.getNewSongAddedFlag())
                                map.put("LoopFlag", record.getLoopFlag())
                                map.put("DurationExceptionFlag", record.getDurationExceptionFlag())
                                localList.add(map)
                                // Runs once per record, so the new tag is never cleared when the
                                // page is empty.
                                prefs.setMudraNewTag(false)
                            }

                            _result.value = MudrasPageResult.Success(
                                description = data.getResponse().description,
                                items = localList,
                                totalCount = data.getResponse().count.toInt(),
                                page = page
                            )
                        } else {
                            _result.value = MudrasPageResult.NoUpdate
                        }
                    } else {
                        _result.value = MudrasPageResult.NoUpdate
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    _result.value = MudrasPageResult.NoUpdate
                }
            }

            override fun onFailure(request: Call<Models.MudrasListModel>, th: Throwable) {
                if (inFlight !== request) return
                inFlight = null
                // A cancelled call publishes nothing rather than NoUpdate.
                if (request.isCanceled) return
                _result.value = MudrasPageResult.NoUpdate
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling a call that is still running ends in onFailure, which returns at the identity
        // check because inFlight is cleared next.
        inFlight?.cancel()
        inFlight = null
    }
}
