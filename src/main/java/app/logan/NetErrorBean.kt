/*
 * Carries one failed network call's URL, method, headers, parameters, request time, error and
 * response, all as nullable strings; toString prints them under its own labels.
 */
package app.logan

data class NetErrorBean(
    val logUrl: String?,
    val reqMethod: String?,
    val logHttpHeader: String?,
    val logParameters: String?,
    val logRequestTime: String?,
    val logError: String?,
    val logResponse: String?
) {
    override fun toString(): String {
        return "NetErrorBean(LogUrl=$logUrl, ReqMethod=$reqMethod, LogHTTPHeader=$logHttpHeader, LogParameters=$logParameters, LogRequestTime2=$logRequestTime, LogError=$logError, LogResponse=$logResponse)"
    }
}
