/*
 * Startup payload given to the Flutter engine as JSON: app, user and extras.
 */
package io.bhex.app.flutter

data class InitConfig(
    val app: AppConfig = AppConfig(),
    var user: User = User(),
    var extra: HashMap<String, Any>
)
