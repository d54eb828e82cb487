/*
 * Room entity for table app_key, keyed by the appKey string, with each row also keeping the time
 * set by the constructor.
 */
package com.valberex.imlib.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = "app_key", primaryKeys = {"appKey"})
public class AppKeyEntity implements Serializable {

    public AppKeyEntity( @NonNull String appKey) {
        this.appKey = appKey;
        // Wall-clock milliseconds since the epoch, widened from long to double; setTimestamp can
        // overwrite it later.
        timestamp = System.currentTimeMillis();
    }

    @NonNull
    private String appKey;
    private double timestamp;

    public String getAppKey() {
        return appKey;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }
}
