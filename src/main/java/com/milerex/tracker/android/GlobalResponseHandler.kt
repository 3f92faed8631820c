package com.milerex.tracker.android

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.milerex.tracker.android.utils.logout
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

object GlobalResponseHandler {

    /**
     * Returns null after a server-requested sign-out and a rebuilt response otherwise. Any
     * exception, such as a missing body, non-JSON text or no "response" object, returns the given
     * response, rebuilt with a copy of its body if the body was already read.
     */
    @JvmStatic
    fun handle(response: Response): Response? {
        var readBody: ResponseBody? = null
        return try {
            val originalBody = response.body
            val contentType: MediaType? = originalBody!!.contentType()
            // This reads the whole body, which can be read only once.
            val responseBody = originalBody.string()
            readBody = ResponseBody.create(contentType, responseBody)

            val jsonObject = JSONObject(responseBody)

            val responseObj = jsonObject.getJSONObject("response")
            // The server asks the client to sign out
            if (responseObj.has("LogOffFlag") && responseObj.getString("LogOffFlag") == "Y") {
                if (responseObj.has("Reason")) {
                    // Posted to the main looper because a Toast must be shown from the main
                    // thread.
                    Handler(Looper.getMainLooper()).post {
                        showReasonToast(responseObj)
                    }
                }
                logout(App.APP_CONTEXT)
                return null
            }

            // The original body has been consumed, so pass on a copy of it
            val responseBodyVal: ResponseBody =
                ResponseBody.create(contentType, responseBody)
            val newResponse: Response = response.newBuilder()
                .body(responseBodyVal)
                .build()
            newResponse
        } catch (e: Exception) {
            e.printStackTrace()
            readBody?.let { response.newBuilder().body(it).build() } ?: response
        }
    }
    @JvmStatic
    fun showReasonToast(responseObj: JSONObject) {
        try {
            Toast.makeText(App.APP_CONTEXT, responseObj.getString("Reason"), Toast.LENGTH_SHORT).show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
