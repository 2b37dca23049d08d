package sytarex

/**
 * These defaults are the fallback that parseLoginResult returns when parsing fails (gyuid still
 * comes from the response). An expiredTime of -1 means the response had no expiry.
 */
data class LoginResultModel constructor(
    var token: String? = "",
    var processId: String? = "",
    var gyuid: String? = "",
    var errorCode: String? = "",
    var errorMsg: String? = "",
    var expiredTime: Long? = -1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResultModel) return false

        if (token != other.token) return false
        if (processId != other.processId) return false
        if (gyuid != other.gyuid) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (expiredTime != other.expiredTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (processId?.hashCode() ?: 0)
        result = 31 * result + (gyuid?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + (expiredTime?.hashCode() ?: 0)
        return result
    }
}
