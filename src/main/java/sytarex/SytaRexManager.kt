/*
 * Drives a one-tap phone-number login through GYManager and reports outcomes both to a Logan log
 * and to a LoginCallBack. init2 sets up the SDK and, once that succeeds, applies the channel and
 * starts a background pre-login. sytaRex then either logs in at once, when GYManager reports a
 * valid pre-login result, or runs pre-login first and chains to login from its success callback.
 * Each callback writes an entry through writeLog; where a LoginCallBack is given, it also passes
 * on the SDK code and message plus a LoginResultModel that parseLoginResult builds from the
 * response's JSON message.
 */
package sytarex

import android.content.Context
import android.text.TextUtils
import app.logan.TcLogan
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig
import com.google.gson.Gson
import com.cyderix.onkeylogin.LoginCallBack
import com.cyderix.tclogan.TcLoganType
import org.json.JSONObject

object SytaRexManager {

    /**
     * Copies the caller's views and click listener onto the SDK's page parameter and routes SDK UI
     * errors to the caller's errorListener.
     */
    private fun buildActivityParam(param: SytaRexUIParams): EloginActivityParam {
        return EloginActivityParam().apply {
            activity = param.activity
            numberTextview = param.tvPhoneNumber
            sloganTextview = param.tvSlogan
            loginButton = param.btnLogin
            privacyCheckbox = param.cbPrivacy
            privacyTextview = param.tvPrivacy
            loginOnClickListener = param.loginOnClickListener
            setUiErrorListener { msg ->
                param.errorListener.invoke(msg)
            }
        }
    }

    /**
     * Reads the response's msg as a JSON object, taking token from its nested data object and
     * process_id, errorCode, errorDesc and expiredTime from the top level; a missing key leaves
     * its default. For example {"process_id":"p1","errorCode":7.0,"data":{"token":"t"}} yields
     * token "t", processId "p1", errorCode "7", errorMsg "" and expiredTime -1.
     */
    private fun parseLoginResult(response: GYResponse?): LoginResultModel {
        try {
            val msg = response?.msg
            // A null msg raises no exception: every field keeps its default and only gyuid is
            // filled.
            val jsonObject = if (msg == null) null else JSONObject(msg)
            var token: String? = ""
            val dataJsonObject =
                if (jsonObject != null && jsonObject.has("data")) jsonObject.getJSONObject("data") else null
            if (dataJsonObject != null && dataJsonObject.has("token")) {
                token = dataJsonObject.getString("token")
            }
            var processId: String? = ""
            if (jsonObject != null && jsonObject.has("process_id")) {
                processId = jsonObject.getString("process_id")
            }
            var errorCode: String? = ""
            if (jsonObject != null && jsonObject.has("errorCode")) {
                // A numeric errorCode is read as an integer; any other value is kept as text.
                val rawErrorCode = jsonObject.get("errorCode")
                errorCode = if (rawErrorCode is Number) rawErrorCode.toInt().toString() else rawErrorCode.toString()
            }
            var errorMsg: String? = ""
            if (jsonObject != null && jsonObject.has("errorDesc")) {
                errorMsg = jsonObject.getString("errorDesc")
            }
            var expiredTime: Long? = -1
            if (jsonObject != null && jsonObject.has("expiredTime")) {
                // A value that cannot be read as a long throws here, which also discards the token
                // and codes already read.
                expiredTime = jsonObject.getLong("expiredTime")
            }
            return LoginResultModel(
                token = token,
                processId = processId,
                gyuid = response?.gyuid,
                errorCode = errorCode,
                errorMsg = errorMsg,
                expiredTime = expiredTime
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only after an exception; gyuid is still taken from the response.
        return LoginResultModel(gyuid = response?.gyuid)
    }

    /**
     * When no pre-login result is cached, both fields come back as empty strings rather than null.
     */
    fun getPrivacyInfo(): PrivacyInfoModel {
        val preLoginResult = GYManager.getInstance().preLoginResult
        return PrivacyInfoModel(
            privacyName = preLoginResult?.privacyName ?: "",
            privacyUrl = preLoginResult?.privacyUrl ?: ""
        )
    }

    /**
     * 全局只需要调用一次初始化方法
     */
    fun init2(context: Context?, channel: String?, clearLog: Boolean) {
        // 初始化日志服务
        if (clearLog) {
            // Logan is set up only when clearLog is true, and then context must be non-null or the
            // !! throws.
            TcLogan.initWithDefaults(context!!)
        }
        // 初始化
        GYManager.getInstance().init(
            GyConfig.with(context?.applicationContext)
                .callBack(object : GyCallBack {
                    override fun onSuccess(response: GYResponse?) {
                        // The channel is applied only after initialization succeeds, and only when
                        // it is neither null nor empty.
                        if (!TextUtils.isEmpty(channel)) {
                            setChannel2(channel ?: "")
                        }
                        // This caches a pre-login result so that a later sytaRex can go
                        // straight to accountLogin.
                        preLogin()
                    }

                    // A failed init is only written to the log; init2 takes no callback, so the
                    // caller gets no result.
                    override fun onFailed(response: GYResponse?) {
                        val msg = response?.msg
                        writeLog("初始化", false, msg ?: "")
                    }
                })
                .build()
        )
        GYManager.getInstance().setDebug(true)
    }

    private fun accountLogin(
        loginParam: SytaRexUIParams,
        back: LoginCallBack
    ) {
        // Opens the SDK login page built from loginParam; both outcomes are logged under 登录 and
        // forwarded to back with the code and parsed result, and the raw message becomes the error
        // reason only on failure.
        GYManager.getInstance()?.eAccountLogin(
            buildActivityParam(loginParam), 10000,
            object : GyCallBack {
                override fun onFailed(response: GYResponse?) {
                    val msg = response?.msg
                    writeLog("登录", false, msg ?: "")
                    back.loginResult(
                        success = false,
                        gysErrorReason = msg ?: "",
                        gysErrorCode = response?.code,
                        loginResultBean = parseLoginResult(response)
                    )
                }

                override fun onSuccess(response: GYResponse?) {
                    val msg = response?.msg
                    writeLog("登录", true, msg ?: "")
                    back.loginResult(
                        success = true,
                        gysErrorReason = "",
                        gysErrorCode = response?.code,
                        loginResultBean = parseLoginResult(response)
                    )
                }
            })
    }

    /**
     * Callers need not pre-login first: without a valid cached result this runs pre-login and
     * login in sequence, and with one it logs a fixed success message and goes straight to login.
     */
    fun sytaRex(
        loginParam: SytaRexUIParams,
        callBack: LoginCallBack
    ) {
        // 判断预登陆是否成功，不成功重新预登陆
        if (GYManager.getInstance().isPreLoginResultValid) {
            val msg = "预登陆成功"
            writeLog("预登录", true, msg)

            accountLogin(loginParam, callBack)

        } else {
            preLoginAndLogin(loginParam, callBack)
        }
    }

    /**
     * Serializes a LoganModel with Gson, so each entry is a JSON object with data, success and
     * type fields, all stored under one Logan log type.
     */
    fun writeLog(type: String, success: Boolean, data: String) {
        TcLogan.write(
            TcLoganType.app_common_log_flutter_log,
            Gson().toJson(
                LoganModel(
                    data = data,
                    success = success,
                    type = type,
                )
            )
        )
    }

    private fun preLoginAndLogin(
        loginParam: SytaRexUIParams,
        back: LoginCallBack
    ) {
        // Login starts only from this success callback, so it never runs after a failed pre-login;
        // a failure is reported to back instead.
        GYManager.getInstance().ePreLogin(10000, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                val msg = response?.msg
                writeLog("预登录", true, msg ?: "")
                // 预登陆成功，启动一键登陆
                accountLogin(loginParam, back)
            }

            override fun onFailed(response: GYResponse?) {
                val msg = response?.msg
                writeLog("预登录", false, msg ?: "")

                back.loginResult(
                    success = false,
                    gysErrorReason = msg ?: "",
                    gysErrorCode = response?.code,
                    loginResultBean = parseLoginResult(response)
                )
            }
        })
    }

    private fun preLogin() {
        // Results go only to the log; the caller gets no callback.
        GYManager.getInstance().ePreLogin(10000, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                val msg = response?.msg
                writeLog("预登录", true, msg ?: "")
            }

            override fun onFailed(response: GYResponse?) {
                val msg = response?.msg
                writeLog("预登录", false, msg ?: "")
            }
        })
    }

    //预登录
    fun preLoginWithCallback(
        callBack: LoginCallBack
    ) {
        // Unlike preLoginAndLogin, this stops after pre-login and reports both outcomes; on
        // failure gysErrorReason is empty, and the message goes only to the log and to
        // parseLoginResult.
        GYManager.getInstance().ePreLogin(10000, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                val msg = response?.msg
                writeLog("预登录", true, msg ?: "")

                callBack.loginResult(
                    success = true,
                    gysErrorReason = "",
                    gysErrorCode = response?.code,
                    loginResultBean = parseLoginResult(response)
                )
            }

            override fun onFailed(response: GYResponse?) {
                val msg = response?.msg
                writeLog("预登录", false, msg ?: "")

                callBack.loginResult(
                    success = false,
                    gysErrorReason = "",
                    gysErrorCode = response?.code,
                    loginResultBean = parseLoginResult(response)
                )
            }
        })
    }

    fun setChannel2(channel: String) {
        // Callers can set the channel directly here; init2 also calls this once initialization
        // succeeds.
        GYManager.getInstance().setChannel(channel)
    }
}
