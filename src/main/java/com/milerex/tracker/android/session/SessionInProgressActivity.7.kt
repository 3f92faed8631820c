package com.milerex.tracker.android.session

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.media.MediaRouteSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.utils.BlurImage
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.resetSessionValues
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    private var receiver: BroadcastReceiver? = null
    private lateinit var binding: ActivitySessionScreenBinding

    private var isSpeakerOn = false
    private var mBtProfile: BluetoothProfile ? = null
    private var iWifiStreaming: IWifiStreaming? = null

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mServiceBound = false
        }
    }

    /**
     * Each step runs in order inside one try, so an exception skips the rest, including the
     * navigation to Home.
     */
    fun closeSession() {
        try {
            // unbindService throws if the connection is not bound, so the flag guards it and is
            // cleared at once to stop a second unbind.
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            iWifiStreaming ?. wifiEnd()

            // The close request is only sent when online; offline, the session is still reset
            // locally below.
            if (isNetworkAvailable(this)) {
                var service = Intent(this, LastSessionCloseService::class.java)
                service.putExtra("LAST_SESSION_ID", com.milerex.tracker.android.utils.prefs.sessionId)
                service.putExtra("USER_ID", com.milerex.tracker.android.utils.prefs.userToken)
                startService(service)
            }
            playListSessionPref.edit().clear().apply()
            resetSessionValues()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SESSION_DISSCARD"))
            startActivity(Intent(this, Home::class.java), ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
            // Starting Home before finishAffinity lets the fade animation play as this task's
            // activities close.
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setImageToAll(url: String) {
        L.print(":// setImageToAll $url")
        try {
            val target: Target = object: Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap,
                    from: Picasso.LoadedFrom,
                ) {
                    // The bitmap is blurred with scale 1 and radius 50 before it is shown as the
                    // background.
                    binding.imgSessionBackground.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50))
                }
                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable ? ) {}
                override fun onPrepareLoad(placeHolderDrawable: Drawable ? ) {}
            }
            try {
                // An empty URL skips loading and leaves the current background in place.
                if (url.length > 0) {
                    Picasso.get().load(url).into(target)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun autoCompleteStateUpdate() {
        val networkAvailable = isNetworkAvailable(this)
        // Only the online branch updates the prefs and starts the auto-complete tasks; offline,
        // only the loop controls change.
        if (networkAvailable) {
            if (binding.switchAutoComplete.isChecked()) {
                cioEvent("session_autocomplete", false)
                // While auto-complete is on, the loop row is dimmed to half opacity and its switch
                // stops taking clicks.
                binding.llLoopLayer.setAlpha(0.5f)
                binding.switchLoop.setClickable(false)
                com.milerex.tracker.android.utils.prefs.autoCompleteEnabled = true
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))

                OnAutoComplete().execute()
                com.milerex.tracker.android.utils.prefs.commonAutoCompleteSession = true
            } else {
                binding.llLoopLayer.setAlpha(1.0f)
                binding.switchLoop.setClickable(true)
                com.milerex.tracker.android.utils.prefs.autoCompleteEnabled = false
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_OFF"))
                CloseAutoSession().execute()
                com.milerex.tracker.android.utils.prefs.commonAutoCompleteSession = false
            }
        } else {
            if (binding.switchAutoComplete.isChecked()) {
                binding.llLoopLayer.setAlpha(0.5f)
                binding.switchLoop.setClickable(false)
            } else {
                binding.llLoopLayer.setAlpha(1.0f)
                binding.switchLoop.setClickable(true)
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent ? ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setBluetooth(enable: Boolean): Boolean {
        val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val isEnabled: Boolean = bluetoothAdapter.isEnabled()
        L.m("Bluetooth", "" + isEnabled)
        // Returns the adapter's enable or disable result only when the state must change.
        if (enable && !isEnabled) {
            return bluetoothAdapter ?. enable() ?: false
        } else if (!enable && isEnabled) {
            return bluetoothAdapter ?. disable() ?: false
        }
        // No need to change bluetooth state
        return true
    }

    override fun onStart() {
        try {
            super.onStart()
            var filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            // receiver!! throws when receiver is null; the catch below logs it and the icon update
            // is skipped.
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, filter)
            var phone = isHeadsetOn()
                // An empty name from isHeadsetOn means no headset output, so the label falls back
                // to "Phone" or "Phone Speaker".
                if (phone == "") {
                    phone = "Phone"
                    if (audioManager.isSpeakerphoneOn()) phone = phone + " Speaker"
                }
            println(":// onstart phone $phone")
            // Only the two built-in labels get the phone icon; any headset product name gets the
            // Bluetooth icon.
            if (phone.equals("Phone") || phone.equals("Phone Speaker")) {
                binding.imgBluetooth.setImageResource(R.drawable.ic_phone_speaker)
            } else {
                binding.imgBluetooth.setImageResource(R.drawable.ic_bluetooth_audio)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            // This unregister pairs with the registration in onStart; the catch also takes the
            // NullPointerException from receiver!!.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    fun switchSpeakerState() {
        if (isSpeakerOn) {
            isSpeakerOn = false
            // On API 31 and up the route is set through setCommunicationDevice; older versions use
            // the speakerphone flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
            } else {
                audioManager.setSpeakerphoneOn(false)
            }
            // Bluetooth is turned back on only after the route has moved off the speaker.
            setBluetooth(true)
        } else {
            // Bluetooth is turned off before switching to the speaker so a connected headset does
            // not keep the audio.
            setBluetooth(false)
            isSpeakerOn = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
            } else {
                audioManager.setSpeakerphoneOn(true)
            }
        }
    }

    private fun list_paired_Devices() {
        var mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        var mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        var context: Context? = null
        context = this

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            val pairedDevices: Set < BluetoothDevice > = mBluetoothAdapter.getBondedDevices()

            var li: MutableList < String > = ArrayList()
            for (bluetoothDevice in pairedDevices) {
                var state = mBluetoothManager.getConnectionState(bluetoothDevice, BluetoothProfile.GATT)
                // 2 is BluetoothProfile.STATE_CONNECTED.
                if (state == 2) {
                    // trimIndent drops the blank first and last lines and the shared indent, so
                    // "Buds" with address "AA:BB" becomes "Buds\nAA:BB".
                    var str = ("\n                "+ bluetoothDevice.name + "\n                " + bluetoothDevice.address + "\n                ").trimIndent()
                    li.add(str)
                }
            }
            for (str in li) println(str)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_bluetooth_list)
            val rvDevices = dialog.findViewById(R.id.recycler_devices) as RecyclerView
            rvDevices.setHasFixedSize(true)
            rvDevices.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            rvDevices.setAdapter(RecyclerAdapter(li))
            dialog.show()
        }
    }

    private fun listConnectedDevices() {
        var mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        var mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        var context: Context? = null
        context = this
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // Lists devices connected over the GATT server profile, not paired devices.
            var li: MutableList < BluetoothDevice > = mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
            var lis: MutableList < String > = ArrayList()
            for (bd in li) {
                var addr = bd.address
                var name = bd.name
                var str = ("\n                "+ name + "\n                " + addr + "\n                ").trimIndent()
                lis.add(str)
            }
            for (str in lis) println(str)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_bluetooth_list)
            val rvDevices = dialog.findViewById(R.id.recycler_devices) as RecyclerView
            rvDevices.setHasFixedSize(true)
            rvDevices.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            rvDevices.setAdapter(RecyclerAdapter(lis))
            dialog.show()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    fun setCommunicationDevice(targetDeviceType: Int): Unit {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        val devices = am.availableCommunicationDevices
        // Every device of the given type is set in turn, so the last match wins; with no match the
        // route is left as it was.
        for (device in devices) {
            if (device.type == targetDeviceType) {
                am.setCommunicationDevice(device)
            }
        }
    }

    /**
     * Set only by mServiceConnection and cleared in closeSession after unbinding.
     */
    private var mServiceBound = false

    @SuppressLint("MissingPermission")
    private fun getApiElevenPlusName(bluetooth: BluetoothAdapter): String {
        var str = ""
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            var bondedDevices = bluetooth.getBondedDevices()
            for (device in bondedDevices.toTypedArray < BluetoothDevice > ()) {
                // With no profile proxy in mBtProfile, nothing is added and an empty string is
                // returned.
                mBtProfile ?.let {
                    if (it.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) {
                        // Names are joined with no separator, so two connected devices give one
                        // run-together string.
                        str += device.name
                    }
                }
            }
        }
        return str
    }

    @SuppressLint("MissingPermission")
    private fun isHeadsetOn(): String {
        // Check for wired or Bluetooth headset
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        var deviceList = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        // Returns the product name of the first wired or Bluetooth output found; "" means none,
        // which onStart relies on.
        for (device in deviceList) {
            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return device.getProductName().toString();
            }
        }
        return ""
    }

    private fun getDevices(): String {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        return ""
    }

    private fun handleCastButton() {
        try {
            println(":// handleCastButton " + iWifiStreaming?.isEnded().toString())
            // The !! throws when iWifiStreaming is null; the catch below logs it and no dialog is
            // shown.
            if (iWifiStreaming?.isWifiStreaming()!!.not()) {
                var activity = this
                AlertDialog.Builder(this).setTitle("Connect to Speaker").setMessage("Do you want to connect to a WiFi speaker?").setPositiveButton("Yes") {
                    dialog, which ->
                    iWifiStreaming?.wifiAddCallback()
                    activity.showDeviceChooser()
                    dialog.dismiss()
                }
                .setNegativeButton("No") {
                    dialog,
                    which ->
                    dialog.dismiss()
                } .show()
            } else if (iWifiStreaming?.isWifiStreaming()!! && !iWifiStreaming?.isEnded()!!) {
                switchToSpeaker()
            }
        } catch (i: Exception) {
            L.print(i.message)
        }
    }

    private fun openMediaRouteChooserDialog(fm: FragmentManager , routeSelector: MediaRouteSelector) {
        val selectionFragment = CustomMediaRouteChooserDialogFragment()
        selectionFragment.setRouteSelector(routeSelector)
        // The tag lets the fragment manager find this dialog again by name.
        selectionFragment.show(fm, "MediaRouteChooserDialog")
    }
}
