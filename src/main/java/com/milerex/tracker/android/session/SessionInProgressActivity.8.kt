package com.milerex.tracker.android.session

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.getPrefs
import org.json.JSONObject

class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    private var iWifiStreaming: IWifiStreaming? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The dialog opens only for request 100 with the first result granted; an empty result
        // array, as from a cancelled request, shows the toast.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDeviceDialog()
        } else {
            Toast.makeText(this, "Bluetooth permission required", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showBluetoothDeviceChooser() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "Bluetooth not supported", Toast.LENGTH_SHORT).show()
            return
        }

        val pairedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
        if (pairedDevices.isEmpty()) {
            Toast.makeText(this, "No paired Bluetooth devices found", Toast.LENGTH_SHORT).show()
            return
        }

        // Prepare device names array
        val deviceNames = pairedDevices.map { device ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
            {
                // Because map is inline, this return leaves showBluetoothDeviceChooser itself, so
                // without BLUETOOTH_CONNECT no chooser dialog is shown.
                return
            }
            device.name
        }.toTypedArray()

        AlertDialog.Builder(this)
            .setTitle("Select Bluetooth Device")
            .setItems(deviceNames, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // Names were mapped from this same set, so the clicked index matches the
                    // device at the same position in iteration order.
                    val selectedDevice = pairedDevices.elementAt(which)
                    connectToBluetoothDevice(selectedDevice)
                }
            })
            .show()
    }

    private fun connectToBluetoothDevice(device: BluetoothDevice) {
        try {
            // The listener runs later, once the A2DP proxy is bound; the outer catch only covers
            // failures while requesting it.
            BluetoothAdapter.getDefaultAdapter()?.getProfileProxy(this, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                    try {
                        // The A2DP connect method is hidden, so it is invoked by reflection
                        proxy?.javaClass?.getMethod("connect", BluetoothDevice::class.java)?.invoke(proxy, device)

                        Toast.makeText(this@SessionInProgressActivity, "Connected to: ${device.name}", Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()

                        // The proxy is released right after connect is invoked, and Bluetooth mode
                        // is set only when no exception was thrown.
                        BluetoothAdapter.getDefaultAdapter()?.closeProfileProxy(BluetoothProfile.A2DP, proxy)
                        setBluetoothModeOn()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@SessionInProgressActivity, "Connect failed: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onServiceDisconnected(profile: Int) {
                }
            }, BluetoothProfile.A2DP)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Connect failed: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------------------------- MEDIA ROUTER ------------------------------------------------

    private fun showDeviceChooser() {
        val mediaRouter = MediaRouter.getInstance(this)

        // Route selector provided by the Wi-Fi streaming service
        val routeSelector: MediaRouteSelector? =
            iWifiStreaming?.wifiBindRouteSelector()

        // Bluetooth devices are disconnected before any route work, even when no route selector is
        // available.
        disconnectAllBluetoothDevices()

        if (routeSelector != null) {
            val routeToSelect: MediaRouter.RouteInfo? =
                mediaRouter.routes.firstOrNull { it.id == getPrefs().lastDeviceId }

            if (routeToSelect != null) {
                mediaRouter.selectRoute(routeToSelect)
                Log.d("MediaRoute", "Auto-connected to: ${routeToSelect.name}")
            } else {
                Log.e("MediaRoute", "No last connected route, opening chooser.")
            }
            // The chooser opens whether or not the saved route was found and selected.
            openMediaRouteChooserDialog(supportFragmentManager, routeSelector)
        } else {
            Log.e("MediaRoute", "Failed to get route selector")
        }
    }

    private fun autoConnectLastRoute(context: Context, mediaRouter: MediaRouter) {
        println("Auto Connected Route: ${getPrefs().lastDeviceId}")

        // A missing saved id skips the route lookup entirely.
        if (getPrefs().lastDeviceId != null) {
            val routeToSelect: MediaRouter.RouteInfo? =
                mediaRouter.routes.find { it.id == getPrefs().lastDeviceId }

            if (routeToSelect != null) {
                mediaRouter.selectRoute(routeToSelect)
                Log.d("MediaRoute", "Attempting to select route: ${routeToSelect.name}")
            } else {
                Log.e("MediaRoute", "Route not found with ID: ${getPrefs().lastDeviceId}")
            }
        } else {
            Log.e("MediaRoute", "No last connected route found in preferences.")
        }
    }

    /**
     * The id and LAST_DEVICE_CONNECTED are written together; switchToSpeaker resets both together,
     * so keep them in step.
     */
    private fun saveConnectedDevice(deviceId: String) {
        getPrefs().lastDeviceId=deviceId
        getPrefs().LAST_DEVICE_CONNECTED=true
    }

    private fun switchToSpeaker() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)

        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)

        imgClose.setOnClickListener { dialog.dismiss() }
        txtOk.setOnClickListener {
            // Forgets the saved route and ends Wi-Fi streaming before closing the dialog.
            getPrefs().lastDeviceId = ""
            getPrefs().LAST_DEVICE_CONNECTED = false
            iWifiStreaming?.wifiEnd()
            dialog.dismiss()
        }

        if (isHeadsetOn() == "") {
            if (audioManager.isSpeakerphoneOn) {}
        }

        val tvCurrentDevice = dialog.findViewById<AppCompatTextView>(R.id.tv_current_device)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object

    /**
     * Posts the session end with Duration as m:ss and SubscribedUser as Y or N, keeping the raw
     * response when the server reports success.
     */
    inner class OnAutoComplete() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        lateinit var durationVal: String
        var dataregResponse: String? = ""
        var duration: Int = 0
        var pauseDuration: Int = 0
        lateinit var SubscribedUser: String
        /**
         * Runs on the UI thread before doInBackground, which reads durationVal and SubscribedUser;
         * both lateinit fields must be set here.
         */
        override fun onPreExecute() {

            if (getPrefs().purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }

            pauseDuration = getPrefs().sessionPausedDurationInSeconds
            duration = getPrefs().songDurationInSecondsSetManually

            L.m("ses", "duration set  $duration")

            L.m("ses", "duration set at auto complete  $duration")

            // A manual duration of 0 means none was set, so the song's own length is used.
            if (duration==0){

                duration = getPrefs().songDurationInSeconds
            }
            L.m("ses", "duration No duration  set get actual  $duration")
            val calTime: Float = duration.toFloat()

            // Format the duration in seconds as m:ss
            if (calTime < 60f) {
                // Under one minute the value is only seconds, e.g. 45 becomes "0:45".
                var seconds = calTime.toInt()
                durationVal = "0:$seconds"
            } else {
                // Whole minutes by truncation, e.g. 125 seconds gives 2.
                var minutes = (calTime / 60).toInt()

                var seconds = (calTime - (minutes * 60)).toInt()
                // Seconds are zero-padded to two digits, so 125 seconds becomes "2:05" and 600
                // becomes "10:00".
                if (seconds < 10) {
                    durationVal = "$minutes:0$seconds"
                } else {
                    durationVal = "$minutes:$seconds"
                }
            }

            L.m("res", "final $durationVal")
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val postDataParams = HashMap<String, String>()

                postDataParams["UserId"] = getPrefs().userToken
                postDataParams["Duration"] = durationVal
                postDataParams["SessionId"] = getPrefs().sessionId
                postDataParams["SubscribedUser"] = SubscribedUser

                dataregResponse = PostHelper().performPostCall("https://api.app-backend.example/v3/public/session/endautocompletesession", postDataParams, applicationContext)

                // A null response throws at this !! and the catch reports it as false.
                L.m("res", "res AutocompleteOn  res ${dataregResponse!!}")
                // Cancellation is checked only after the post returns, so the request has already
                // been sent.
                if (isCancelled()) return false
                return dataregResponse != null
            } catch (e: Exception) {
                return false
            }
        }

        override fun onPostExecute(s: Boolean?) {
            try {
                // JSON is parsed only when doInBackground returned true; parse errors or a missing
                // "response" object are caught and printed.
                if (s!!) {
                    var responseObt = JSONObject(dataregResponse).getJSONObject("response")
                    // The full raw response is stored only when response.success is exactly "Y".
                    if (responseObt.getString("success") == "Y") {
                        getPrefs().autoCompleteConfirmationResponse =
                            dataregResponse!!

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

    /**
     * Closes the auto-close session on the server; on success the stored confirmation and
     * autoCompleteBolFlag are cleared.
     */
    inner class CloseAutoSession() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        var dataregResponse: String? = ""

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {


                val postDataParams = HashMap<String, String>()

                postDataParams["UserId"] = getPrefs().userToken
                postDataParams["SessionId"] = getPrefs().sessionId

                dataregResponse = PostHelper().performPostCall("https://api.app-backend.example/v3/public/CloseAutoCloseSession", postDataParams, applicationContext)

                L.m("res", "res wogsign res ${dataregResponse!!}")
                if (isCancelled()) return false
                return dataregResponse != null

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(s: Boolean?) {
            try {
                if (s!!) {
                    var responseObt = JSONObject(dataregResponse).getJSONObject("response")
                    if (responseObt.getString("success") == "Y") {
                        // Cleared together with autoCompleteBolFlag so the two never disagree
                        // after a successful close.
                        getPrefs().autoCompleteConfirmationResponse = ""
                        getPrefs().autoCompleteBolFlag = false

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

    /**
     * Uses the same end endpoint as OnAutoComplete but adds AutoCompleteFlag "Y" and sends minutes
     * instead of m:ss.
     */
    inner class ForeEndOnAutoCompleteON() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        var dataregResponse: String? = ""
        var duration: Int = 0
        var pauseDuration: Int = 0
        lateinit var SubscribedUser: String
        override fun onPreExecute() {


            if (getPrefs().purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }

            pauseDuration = getPrefs().sessionPausedDurationInSeconds
            duration = getPrefs().songDurationInSecondsSetManually

            L.m("ses", "duration set  $duration")

            L.m("ses", "duration set at auto complete  $duration")

            // Same fallback as OnAutoComplete: 0 falls back to songDurationInSeconds.
            if (duration==0){

                duration = getPrefs().songDurationInSeconds
            }

        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val postDataParams = HashMap<String, String>()

                postDataParams["UserId"] = getPrefs().userToken
                // Unlike OnAutoComplete, Duration is sent as whole minutes by integer division, so
                // 125 seconds sends "2" and 59 seconds sends "0".
                postDataParams["Duration"] = (duration / 60).toString()
                postDataParams["SessionId"] = getPrefs().sessionId
                postDataParams["AutoCompleteFlag"] = "Y"
                postDataParams["SubscribedUser"] = SubscribedUser

                dataregResponse = PostHelper().performPostCall("https://api.app-backend.example/v3/public/session/endautocompletesession", postDataParams, applicationContext)

                L.m("res", "res fore end when auto complete is Y res ${dataregResponse!!}")
                if (isCancelled()) return false
                return dataregResponse != null
            } catch (e: Exception) {
                return false
            }
        }

        override fun onPostExecute(s: Boolean?) {
            try {
                if (s!!) {
                    var responseObt = JSONObject(dataregResponse).getJSONObject("response")
                    responseObt.getString("success") == "Y"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

    /**
     * Looks up the row views once per item view so binding does not repeat findViewById.
     */
    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMusicName: TextView = view.findViewById(R.id.txtMusicName)
        val imgMusicIcon: ImageView = view.findViewById(R.id.imgMusicIcon)
        val llTopLayer: LinearLayout = view.findViewById(R.id.llTopLayer)

    }
}
