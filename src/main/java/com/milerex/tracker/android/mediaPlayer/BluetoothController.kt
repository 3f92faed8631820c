/*
 * Disconnects every bonded Bluetooth device that is currently connected over A2DP.
 * disconnectAllA2dp checks for an adapter and connect permission, then asks for an A2DP profile
 * proxy. When the proxy arrives, an IO coroutine disconnects each matching device through
 * reflection and then closes the proxy. A failed disconnect is shown as a toast on the main
 * thread.
 */
package com.milerex.tracker.android.mediaPlayer

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import d2.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothController(
    private val context: Context
) {

    /**
     * Shared by every run; the SupervisorJob keeps one failed launch from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private suspend fun disconnect(a2dp: BluetoothA2dp, device: BluetoothDevice) {
        val result = runCatching {
            // Looked up by reflection at call time; a missing method, an access error or an
            // exception thrown inside disconnect all end up in result instead of propagating.
            val method = a2dp.javaClass.getMethod("disconnect", BluetoothDevice::class.java)
            method.invoke(a2dp, device)
        }
        result.exceptionOrNull()?.let { throwable ->
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Disconnect failed: ${throwable.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun hasConnectPermission(): Boolean {
        // Below Android 12 (S) the permission is not checked and this returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                c.a(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun disconnectAllA2dp() {
        // Returns quietly on devices without Bluetooth.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return

        if (!hasConnectPermission()) return  // Permission gate

        adapter.getProfileProxy(
            context,
            object : BluetoothProfile.ServiceListener {
                @SuppressLint("MissingPermission")
                override fun onServiceConnected(
                    profile: Int,
                    proxy: BluetoothProfile
                ) {
                    // Callbacks for any other profile are ignored.
                    if (profile != BluetoothProfile.A2DP) return

                    val a2dp = proxy as BluetoothA2dp

                    scope.launch {
                        // Swallows failures from reading either device set, so closing the proxy
                        // below still runs.
                        runCatching {
                            val bonded = adapter.bondedDevices
                            val connected = a2dp.connectedDevices

                            // Only bonded devices are checked: with bonded {A, B} and connected
                            // {B, C}, only B is disconnected.
                            bonded.forEach { device ->
                                if (connected.contains(device)) {
                                    disconnect(a2dp, device)
                                    // Touches the device name; any failure ends the loop
                                    device.name
                                }
                            }
                        }
                        adapter.closeProfileProxy(BluetoothProfile.A2DP, proxy)
                    }
                }

                override fun onServiceDisconnected(profile: Int) {}
            },
            BluetoothProfile.A2DP
        )
    }
}
