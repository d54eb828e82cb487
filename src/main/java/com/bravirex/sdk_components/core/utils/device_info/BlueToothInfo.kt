/*
 * Reports whether the device has a Bluetooth adapter that is currently switched on.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import androidx.core.content.ContextCompat

class BlueToothInfo(private val application: Application) {

    /**
     * getSystemService can return null where no Bluetooth service exists, so the manager is
     * nullable.
     */
    private val bluetoothManager: BluetoothManager? by lazy {
        ContextCompat.getSystemService(application, BluetoothManager::class.java)
    }

    fun available(): Boolean {
        val adapter: BluetoothAdapter? = bluetoothManager?.adapter
        // False when there is no adapter or when Bluetooth is switched off.
        return adapter != null && adapter.isEnabled
    }
}
