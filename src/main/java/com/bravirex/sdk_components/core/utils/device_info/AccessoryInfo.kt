/*
 * Reports the USB accessories currently attached, using a UsbManager obtained lazily on first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbManager

internal class AccessoryInfo(private val application: Application) {

    private val usbManager: UsbManager by lazy {
        application.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    fun getAccessoryCount(): Int {
        val accessoryList = usbManager.accessoryList
        // accessoryList is null when nothing is attached, which gives 0.
        return accessoryList?.size ?: 0
    }

    fun getAccessoryNames(): List<String> {
        val accessoryList = usbManager.accessoryList

        // Accessories without a description are dropped, so this list can be shorter than the
        // count.
        return accessoryList?.mapNotNull { it.description } ?: emptyList()
    }
}
