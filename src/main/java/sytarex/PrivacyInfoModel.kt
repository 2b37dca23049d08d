/*
 * Carries the privacy agreement name and link that getPrivacyInfo reads from the cached pre-login
 * result; equality and hashing compare both fields, nulls included.
 */
package sytarex

data class PrivacyInfoModel constructor(
    val privacyName: String?,
    val privacyUrl: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyInfoModel) return false

        if (privacyName != other.privacyName) return false
        if (privacyUrl != other.privacyUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = privacyName?.hashCode() ?: 0
        result = 31 * result + (privacyUrl?.hashCode() ?: 0)
        return result
    }
}
