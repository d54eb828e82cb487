// Stand-in for Flutter's BinaryMessenger (see io/flutter/embedding/engine/FlutterEngine.java).
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(@Nullable ByteBuffer message, @NonNull BinaryReply reply);
    }

    interface BinaryReply {
        void reply(@Nullable ByteBuffer reply);
    }

    void send(@NonNull String channel, @Nullable ByteBuffer message);

    void send(@NonNull String channel, @Nullable ByteBuffer message, @Nullable BinaryReply callback);

    /**
     * Flutter also offers a TaskQueue overload; this stub does not.
     */
    void setMessageHandler(@NonNull String channel, @Nullable BinaryMessageHandler handler);
}
