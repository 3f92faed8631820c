/*
 * Loads one page of wisdom music through the Retrofit API and publishes each outcome on result as
 * a WisdomPageResult. Each loadPage stores its call in inFlight, and callbacks act only while
 * their call is still that one, so only the latest request posts. The first page is judged by
 * meta, later pages by response.success. onCleared cancels any pending call.
 */
package com.milerex.tracker.android.wisdom.vm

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
 * Wisdom-list screen state holder. Pages are loaded through [GetRetrofit.api] and posted
 * as [WisdomPageResult]; the in-flight call is cancelled in [onCleared].
 */
class NewWisdomViewModel : ViewModel() {

    private val _result = MutableLiveData<WisdomPageResult>()
    val result: LiveData<WisdomPageResult> = _result

    /**
     * Latest enqueued call; cleared when its callback runs or in onCleared, so a later callback
     * finds no match.
     */
    private var inFlight: Call<Models.WisdomMusicModel>? = null

    fun loadPage(page: Int, limit: Int, isFirstPage: Boolean) {
        val call = GetRetrofit.api()
            ?.getWisdomMusic(page.toString(), limit.toString(), prefs.userToken)
        // When api() returns null nothing is enqueued, the error is posted at once and inFlight
        // keeps any earlier call.
        if (call == null) {
            _result.value = WisdomPageResult.Error(notifyUser = !isFirstPage)
            return
        }
        inFlight = call
        call.enqueue(object : Callback<Models.WisdomMusicModel> {
            override fun onFailure(call: Call<Models.WisdomMusicModel>, t: Throwable) {
                // An older call replaced by a later loadPage is not cancelled, only ignored here,
                // so page 2's reply is dropped once page 3 is requested.
                if (inFlight !== call) return
                inFlight = null
                // A cancelled call that is still current posts nothing.
                if (call.isCanceled) return
                _result.value = WisdomPageResult.Error(notifyUser = true)
            }

            override fun onResponse(
                call: Call<Models.WisdomMusicModel>,
                response: Response<Models.WisdomMusicModel>
            ) {
                if (inFlight !== call) return
                inFlight = null
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    _result.value = WisdomPageResult.Error(notifyUser = !isFirstPage)
                    return
                }
                // A failed meta check on the first page posts notifyUser false, while a later page
                // whose success is not "Y" posts true.
                if (isFirstPage) {
                    // The first page is checked on the `meta` field (200 = success).
                    DebugLog.log("sucess", response.message())
                    if (body.meta != "200") {
                        _result.value = WisdomPageResult.Error(notifyUser = false)
                        return
                    }
                } else if (body.response.success != "Y") {
                    _result.value = WisdomPageResult.Error(notifyUser = true)
                    return
                }
                val resp = body.response
                _result.value = WisdomPageResult.Success(
                    title = resp.title,
                    description = resp.description,
                    items = resp.reminders,
                    totalCount = resp.count.toInt(),
                    page = page,
                    isFirstPage = isFirstPage,
                )
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        inFlight?.cancel()
        inFlight = null
    }
}
