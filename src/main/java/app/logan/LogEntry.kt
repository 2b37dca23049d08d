package app.logan

/** One line of the local log, as TcLogan writes it (JSON through Gson). */
data class LogEntry(
    val level: Int,
    val time: String,
    val content: Any,
    val sessionId: String = "",
    val userInfo: String = "",
    val userId: String? = null,
    val phone: String = "",
    val deviceId: String = ""
)
