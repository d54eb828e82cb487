/*
 * Holds a Flutter entrypoint name paired with an initial route.
 */
package io.bhex.app.flutter

data class RoutePage(
    var entrypoint: String,
    var initialRoute: String
)
