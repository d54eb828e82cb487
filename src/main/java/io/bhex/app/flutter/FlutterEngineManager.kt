package io.bhex.app.flutter

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Makes the engine of one Flutter page: it runs the Dart entrypoint of that page, starting at
 * initialRoute (the page's InitConfig as JSON).
 */
object FlutterEngineManager {

    fun flutterEngine(context: Context, entrypoint: String, initialRoute: String): FlutterEngine {
        val engine = FlutterEngine(context)
        engine.navigationChannel.setInitialRoute(initialRoute)
        engine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(DartExecutor.DartEntrypoint.createDefault().pathToBundle, entrypoint)
        )
        return engine
    }
}
