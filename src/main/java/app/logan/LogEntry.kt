package app.logan

/**
 * One line of the log book, written as JSON: level, time (ms), what happened, and who and on
 * which device.
 */
data class LogEntry(
    val logLevel: Int,
    val logTime: String,
    val content: Any,
    val sessionId: String,
    val userInfo: String,
    val userId: String?,
    val phone: String,
    val deviceId: String
)
