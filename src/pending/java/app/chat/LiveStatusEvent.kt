package app.chat

/**
 * A live room's status, posted app-wide (Message.what 10005) when a live broadcast ends.
 */
class LiveStatusEvent(val status: Int)
