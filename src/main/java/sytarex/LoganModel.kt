/*
 * Holds one log entry that writeLog turns into JSON with Gson; equality and hashing cover data,
 * success and type, and treat null fields alike.
 */
package sytarex

data class LoganModel constructor(
    val data: String?,
    val success: Boolean?,
    val type: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoganModel) return false

        if (data != other.data) return false
        if (success != other.success) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Null fields count as 0, so a model with all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (success?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
