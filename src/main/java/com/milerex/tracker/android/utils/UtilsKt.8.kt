package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

fun BaseActivity.storAndroid13(
    view: View?,
    title: String,
    text: String,
) {
    val activity: BaseActivity = this
    // Capture and sharing run only after the permission callback reports success; a refusal shows
    // a storage-permission message instead.
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {


            try{

            val bitmap = view?.let { v -> getScreenShot(v) }
            if (bitmap != null) {
                // The screenshot is written to the shared image store and its content URI is
                // attached as EXTRA_STREAM of the share intent.
                val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "align27", null)

                val uri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "image/png"
                intent.putExtra(Intent.EXTRA_STREAM, uri)

                startActivity(Intent.createChooser(intent, "Share Image"))
            } else {
                // Reached when view is null or the screenshot failed; with a null view the !!
                // throws, and the catch below swallows it, so no toast is shown in that case.
                activity.toast(RemoteStringHelper.getString(view!!.context, "str_pls_try_again", R.string.str_pls_try_again))
            }

        }catch (e:Exception){e.print()}


        }

        override fun onCancel() {
            System.out.javaClass
            activity.toast(RemoteStringHelper.getString(activity,"str_storage_permission",R.string.str_storage_permission))

        }
    })
}



fun Context.store(
    view: View?,
    title: String,
    text: String,
) {

    try {


        // Same flow as storAndroid13 but without a permission request, and the failure message is
        // a plain short toast.
        val bitmap = view?.let { v -> getScreenShot(v) }
        if (bitmap != null) {
            val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "align27", null)

            val uri = Uri.parse(path)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            startActivity(Intent.createChooser(intent, "Share Image"))
        } else {
            Toast.makeText(this, RemoteStringHelper.getString(this, "str_pls_try_again", R.string.str_pls_try_again), Toast.LENGTH_SHORT).show()
        }

    }catch (e:Exception){e.print()}
}



// Renders the view into a bitmap; a view that has not been measured yet is measured and laid out first.
private fun getScreenShot(view: View): Bitmap? {

    try{

    var bitMap: Bitmap? = null
    // An unmeasured view (height zero or less) is measured with WRAP_CONTENT and laid out at the
    // origin before drawing; this path skips the background fill done below.
    if (view.measuredHeight <= 0) {
        view.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val bitMap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )

        val c = Canvas(bitMap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(c)
        return bitMap
    }

    bitMap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)


    var canvas = Canvas(bitMap)
    // A view without a background gets a white fill so the PNG has no transparent areas; otherwise
    // the background drawable is painted first and the view is drawn on top.
    var toAppRed =  view.background
    if (toAppRed == null) {
        canvas.drawColor(Color.WHITE)
    } else {
        canvas?.let {
            toAppRed.draw(canvas)
        }
    }

    view.draw(canvas)

    return bitMap
    }catch (e:Exception){
    e.print()
    }
return null
}

fun storeCampaignDetails(context:Activity,
    campaign: String,
    channel: String,
    feature: String,
    id: String,
    clickTimeStamp: String,
    firstSession: String,
    jsonInput: String,
    linkTitle: String,
    type: String

){
    // Without a network nothing is sent and the stored campaign prefs stay as they are, so a later
    // call can resend them.
    if(context.isNetworkAvailable()) {
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        GetRetrofit.api()?.storeCampaignData(
            prefs.userToken,
            campaign,
            channel,
            feature,
            id,
            clickTimeStamp,
            firstSession,
            jsonInput,
            linkTitle,
            type,
            prefs.installFlag

        )
            ?.enqueue(object : retrofit2.Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    DebugLog.print(":// challenge response error ")
                }


                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    try {
                        DebugLog.print(":// challenge response ")
                        if (response.isSuccessful){
                            val data = response.body()
                            DebugLog.print(":// challenge response $data")

                            if (data != null)
                                try {

                                        // Campaign prefs are cleared only when the server answers
                                        // success "Y"; a failed or unsuccessful response keeps
                                        // them for another attempt.
                                        if (data.response.success == "Y") {
                                            System.out.javaClass
                                            prefs.campaignId = ""
                                            prefs.campaignLinkTitle= ""
                                            prefs.campaignName = ""
                                            prefs.campaignChannel = ""
                                            prefs.campaignFeature = ""
                                            prefs.campaignTimeStamp = ""
                                            prefs.campaignIsFirstSession = ""
                                            prefs.campaignJson = ""
                                        } else {
                                            System.out.javaClass
                                        }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                        }


                    }catch (ex:Exception){
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }
            })
    }else{
        context.toastFailed(RemoteStringHelper.getString(context,"noconnection",R.string.noconnection))
    }
}





fun storeOfflineData(context: Activity) {

    // Sent before the session is recorded, so listeners for "MEDIA_CLOSE" stop playback first.
    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("MEDIA_CLOSE"))

    // End time is stamped here, before the map is built, so "EndTime" below reads this fresh
    // value.
    prefs.sessionEndTime = deviceTimeStamp
    prefs.autoCompleteBolFlag

    var alist = HashMap<String,String>()

    alist.put("StartTime",prefs.sessionStartTime)
    alist.put("EndTime",prefs.sessionEndTime)
    alist.put("StartHeartRate",prefs.hearRateStartValue)
    alist.put("EndHeartRate",prefs.hearRateEndValue)
    alist.put("StartMood",prefs.emojiStartMood)
    alist.put("EndMood",prefs.emojiEndMood)
    alist.put("Duration",getDurationValue(prefs.totalSecondsPlayed.toString()))
    alist.put("Notes","")
    alist.put("Location",prefs.city)
    alist.put("Latitude",prefs.latitude)
    alist.put("Longitude",prefs.longitude)
    alist.put("SessionId",prefs.sessionId)
    // Quick-play sessions, identified by the category suffix, are stored with empty music fields
    // rather than the current song's.
    if(!prefs.songCategory.endsWith("QuickPlay_SESSION"))
    {
        alist.put("MusicId",prefs.songId)
        alist.put("MusicType",prefs.songName)
        alist.put("MusicCategory",prefs.songCategory)
    }else {
        alist.put("MusicId", "")
        alist.put("MusicType", "")
        alist.put("MusicCategory", "")
    }


    storeSession(alist)



    // The second operand adds nothing: the condition is true exactly when the heart-rate flag is
    // set, and the state-of-mind flag never changes the outcome.
    if((prefs.fTQ_HeartRateBolFlag && prefs.fTQ_StateOfMindBolFlag) || (prefs.fTQ_HeartRateBolFlag)){

        context.startActivity(Intent(context, NotesSubmitActivity::class.java)
            .putExtra("response","")
                .putExtra("from_class","individual_session"))
    }else{
        context.startActivity(Intent(context, SessionConfirmationActivity::class.java)
            .putExtra("response",""))
    }

    // The calling activity is finished after the next screen is started, so back navigation skips
    // it.
    context.finish()
}




fun storeSession(
        alist : HashMap<String,String>
) {

    val jsonArrayOrders = JSONArray()

    var jsonObjectOrder1 = JSONObject()

    jsonObjectOrder1.put("StartTime", alist.get("StartTime"))
    jsonObjectOrder1.put("EndTime", alist.get("EndTime"))
    jsonObjectOrder1.put("StartHeartRate", alist.get("StartHeartRate"))
    jsonObjectOrder1.put("EndHeartRate", alist.get("EndHeartRate"))
    jsonObjectOrder1.put("StartMood", alist.get("StartMood"))
    jsonObjectOrder1.put("EndMood", alist.get("EndMood"))
    jsonObjectOrder1.put("Duration", alist.get("Duration"))
    jsonObjectOrder1.put("MusicId", alist.get("MusicId"))
    jsonObjectOrder1.put("Notes", alist.get("Notes"))
    jsonObjectOrder1.put("Location", alist.get("Location"))
    jsonObjectOrder1.put("Latitude", alist.get("Latitude"))
    jsonObjectOrder1.put("Longitude", alist.get("Longitude"))
    jsonObjectOrder1.put("MusicType", alist.get("MusicType"))
    jsonObjectOrder1.put("SessionId", alist.get("SessionId"))
    jsonObjectOrder1.put("MusicCategory", alist.get("MusicCategory"))




    /**Check whether already have an offline session data ***/

    val jsonInput = prefs.sessionBulkStore



    // An empty store starts a new one-element array; otherwise the stored text is parsed and
    // appended to, so each call adds exactly one session object and earlier ones are kept.
    if(jsonInput.length == 0){

        jsonArrayOrders.put(jsonObjectOrder1)

       DebugLog.log("off",":// offline JsonInput new  $jsonArrayOrders")

        prefs.sessionBulkStore = jsonArrayOrders.toString()
    }else{

        // Throws JSONException if the stored text is not a JSON array; nothing here catches it, so
        // the exception reaches the caller.
        val jsonArrayOrdersSore = JSONArray(jsonInput)
        jsonArrayOrdersSore.put(jsonObjectOrder1)
        DebugLog.log("off",":// offline JsonInput exist $jsonArrayOrdersSore")

        prefs.sessionBulkStore = jsonArrayOrdersSore.toString()

        DebugLog.log("off","JsonInput ${prefs.sessionBulkStore}")
    }

}


/**
 * A null message shows nothing; toast errors are caught and only printed.
 */
fun Activity.toastFailed(message: CharSequence?) {
    try {

        message?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Pads single-digit values to two characters, e.g. 7 gives "07" and 12 gives "12"; negatives are
 * below 10 and also get the prefix, so -3 gives "0-3".
 */
fun Int.twoDigit(): String {
    return if (this < 10)
        "0" + this

    else this.toString()
}


fun View.visible() {
    this.visibility = View.VISIBLE
}
