package com.bravirex.sdk_components.common.managers.socket

/**
 * Socket event and payload key names; the string values have to match the ones the other side
 * sends and expects.
 */
internal const val JOIN_ROOM = "joinRoom"
internal const val DATA = "data"
internal const val VERIFICATION_PROCESSED = "verification.input.processed"
internal const val VERIFICATION_RE_USAGE_PROFILE = "verification.reusage.profile"
internal const val JOIN_ROOM_COMPLETED = "joinRoom.completed"
internal const val COUNTRY_LIST = "countries.list"
internal const val ANALYTICS_VALIDATION_ERROR = "trackActivity.validationError"
internal const val JOIN_ROOM_FAILED = "joinRoom.failed"
internal const val ROOM = "room"
internal const val EVENT_CONNECT = "connect"
internal const val EVENT_CONNECT_ERROR = "error"
internal const val EVENT_CONNECT_TIMEOUT = "connect_timeout"
