// Stand-in for Flutter's NavigationChannel (see FlutterEngine.java): keeps the initial route.
package io.flutter.embedding.engine.systemchannels;

import androidx.annotation.NonNull;

public class NavigationChannel {
    private String initialRoute;

    public void setInitialRoute(@NonNull String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
