/*
 * Reports which motion sensors exist. Each check asks the lazily fetched SensorManager for its
 * default sensor of one type and treats null as absent.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

class SensorInfo(private val application: Application) {

    private val sensorManager: SensorManager by lazy {
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun hasAccelerometer() = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

    fun hasGyroscope() = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null

    fun hasMagnetometer() = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null

    /**
     * The API 24 gate short-circuits, so older systems report false without querying that sensor
     * type.
     */
    fun hasDeviceMotion() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            sensorManager.getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null
}
