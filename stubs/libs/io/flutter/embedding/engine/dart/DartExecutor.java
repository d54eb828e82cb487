// Stand-in for Flutter's DartExecutor (see FlutterEngine.java): records the entrypoint it runs and carries
// messages both ways, on the caller's thread. The platform side (this messenger) sends to the Dart side's
// handlers; the Dart side (getDartSide(); a test plays the Dart program) sends to the platform's handlers.
// With no handler on a channel, or once stopped, the reply is null, as for a channel nobody listens on.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    public static class DartEntrypoint {
        @NonNull public final String pathToBundle;
        @NonNull public final String dartEntrypointFunctionName;

        public DartEntrypoint(@NonNull String pathToBundle, @NonNull String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @NonNull
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(@NonNull String channel, @Nullable ByteBuffer message) {
            deliver(platformHandlers, channel, message, null);
        }

        @Override
        public void send(@NonNull String channel, @Nullable ByteBuffer message, @Nullable BinaryReply callback) {
            deliver(platformHandlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(@NonNull String channel, @Nullable BinaryMessageHandler handler) {
            register(dartHandlers, channel, handler);
        }
    };
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(@NonNull DartEntrypoint entrypoint) {
        if (this.entrypoint == null) this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    @Nullable
    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The Dart program's end of the messenger. */
    @NonNull
    public BinaryMessenger getDartSide() {
        return dartSide;
    }

    public void stop() {
        entrypoint = null;
        platformHandlers.clear();
        dartHandlers.clear();
    }

    @Override
    public void send(@NonNull String channel, @Nullable ByteBuffer message) {
        deliver(dartHandlers, channel, message, null);
    }

    @Override
    public void send(@NonNull String channel, @Nullable ByteBuffer message, @Nullable BinaryReply callback) {
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(@NonNull String channel, @Nullable BinaryMessageHandler handler) {
        register(platformHandlers, channel, handler);
    }

    private static void register(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply -> {
                if (callback != null) callback.reply(reply);
            });
        } else if (callback != null) {
            callback.reply(null);
        }
    }
}
