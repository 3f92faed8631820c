package com.milerex.tracker.android.circle.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleZoomDisconnectModel
import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleCreateViewModel : ViewModel() {

    /**
     * Every use goes through ?., so with no listener set, start, success and failure callbacks are
     * silently dropped.
     */
    private var listener: CircleListener? = null
    var repository = CircleRespository()

    val updateProfile = MutableLiveData<CircleCommonSuccessModel>()

    private val circleUpdateData = MutableLiveData<CircleCommonSuccessModel>()
    val circleUpdate: MutableLiveData<CircleCommonSuccessModel> get() = circleUpdateData

    fun updateCircle(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.updateCircle(map)
                // A 2xx other than 200, such as 204, is treated as failure. A 200 with a null body
                // still calls onSuccess but posts nothing.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()
                    // updateCircle and updateToggleSetting both post to circleUpdateData, so
                    // circleUpdate observers cannot tell which call produced a value.
                    response.body()?.let { (circleUpdateData.postValue(it)) }
                } else listener?.onFailure()
            }
        } else listener?.onFailure()
    }

    fun updateToggleSetting(circleId: String, key: String, value: String) {
        println("Circle Toggle Submit")
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                try {
                    listener?.onStarted()
                    val map = HashMap<String, String>()
                    map["UserId"] = prefs.userToken
                    map["CircleId"] = circleId
                    map["Key"] = key
                    map["Value"] = value
                    println(map.toString())
                    val response = repository.updateDynamicSettings(map)
                    println("${response.raw().code} ${response.raw().isSuccessful}")
                    if (response.raw().code == 200 && response.raw().isSuccessful) {
                        println("Circle Toggle Submit 1")
                        listener?.onSuccess()
                        response.body()?.let { circleUpdateData.postValue(it) }
                    } else {
                        response.errorBody()?.string()
                        println("Circle Toggle Submit 2")
                        listener?.onFailure()
                    }
                } catch (e: Exception) {
                    println(e.message)

                    e.printStackTrace()
                    listener?.onFailure()
                }
            }
        } else {
            println("Circle Toggle Submit 4")
            listener?.onFailure()
        }
    }

    fun urlToFile(context: Context, imageUrl: String?, fileName: String) {
        println("urlToFile")
        // The download runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            downloadUrlToFile(imageUrl, context, fileName,this@CircleCreateViewModel)
        }
    }

    private val _zoomDisconnectState = MutableLiveData<Result<CircleZoomDisconnectModel>>()
    val zoomDisconnectState: MutableLiveData<Result<CircleZoomDisconnectModel>> get() = _zoomDisconnectState

    private val zoomRepeatContentData = MutableLiveData<ZoomRepeatContentModel>()
    val zoomRepeatContent: MutableLiveData<ZoomRepeatContentModel> get() = zoomRepeatContentData
    private val _loading = MutableLiveData<Boolean>()


    /** Disconnects Zoom for the circle and posts the outcome to [zoomDisconnectState]. */
    fun zoomDisconnect(circleId: String) {
        // Unlike the other calls, there is no network check here, so offline failures reach the
        // catch and are posted as Result.failure.
        viewModelScope.launch {
            _loading.postValue(true)
            try {
                val body = hashMapOf(
                    "CircleId" to circleId,
                    "UserId" to prefs.userToken
                )


                // --- Call API (suspend) ---
                val resp = repository.circleZoomDisconnect(body)

                // Any 2xx counts here, while the other calls in this class also require exactly
                // 200.
                if (resp.raw().isSuccessful) {
                    val payload = resp.body()
                    // Computed before the null check, but the safe calls make it false when
                    // payload is null. Only a success flag of "Y" in any case counts as success.
                    val ok = payload?.response?.success?.equals("Y", ignoreCase = true) == true
                    if (payload == null) {
                        _zoomDisconnectState.postValue(Result.failure(Exception("Empty response body")))
                    } else if (ok) {
                        _zoomDisconnectState.postValue(Result.success(payload))
                    } else _zoomDisconnectState.postValue(
                        Result.failure(Exception(payload.response?.messages ?: "Zoom disconnect failed"))
                    )
                } else {
                    // Non-2xx: surface useful info
                    val err = try { resp.errorBody()?.string() } catch (_: Exception) { null }
                    // The server's error body is preferred. If it is absent or reading it throws,
                    // the message falls back to status, e.g. "HTTP 500 Internal Server Error".
                    _zoomDisconnectState.postValue(
                        Result.failure(Exception(err ?: "HTTP ${resp.raw().code} ${resp.raw().message}"))
                    )
                }
            } catch (e: Exception) {
                _zoomDisconnectState.postValue(Result.failure(e))
            }


            finally {
                // Runs on every path, including exceptions, so loading always ends false.
                _loading.postValue(false)
            }
        }
    }

    /**
     * Only failures reach the listener. A result is delivered only through zoomRepeatContent.
     */
    fun zoomRepeatContent(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                try {
                    val response = repository.zoomRepeatContent(map)
                    if (response.raw().isSuccessful && response.raw().code == 200) {
                        response.body()?.let { (zoomRepeatContentData.postValue(it)) }
                    } else listener?.onFailure()
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onFailure()
                }
            }
        } else listener?.onFailure()
    }

}
