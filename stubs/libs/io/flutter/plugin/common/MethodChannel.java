// Stand-in for Flutter's MethodChannel (see io/flutter/embedding/engine/FlutterEngine.java): method calls that
// arrive on the named channel of the messenger go to the handler; its Result answers the caller once.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike Flutter's MethodChannel, this stub has no invokeMethod, so calls only flow from the Dart
 * side to the handler.
 */
public class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMethodCodec codec = StandardMethodCodec.INSTANCE;

    public MethodChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            AtomicBoolean done = new AtomicBoolean();
            Result result = new Result() {
                @Override
                public void success(@Nullable Object r) {
                    once(done);
                    reply.reply(codec.encodeSuccessEnvelope(r));
                }

                @Override
                public void error(@NonNull String code, @Nullable String msg, @Nullable Object details) {
                    once(done);
                    reply.reply(codec.encodeErrorEnvelope(code, msg, details));
                }

                @Override
                public void notImplemented() {
                    once(done);
                    reply.reply(null);
                }
            };
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), result);
            } catch (RuntimeException e) {
                // Flutter also attaches the exception's stack trace to this error reply; this stub
                // sends null details without it.
                if (!done.get()) result.error("error", e.getMessage(), null);
            }
        });
    }

    private static void once(AtomicBoolean done) {
        if (done.getAndSet(true)) throw new IllegalStateException("Reply already submitted");
    }
}
