package app.logan

/**
 * One line of the local log, as TcLogan writes it in JSON: level, time in ms, the content, and who
 * and which device wrote it.
 */
data class LogEntry(
    val logLevel: Int,
    val logTime: String,
    val content: Any,
    val sessionId: String = "",
    val userInfo: String = "",
    val userId: String? = null,
    val phone: String = "",
    val deviceId: String? = null
)
