/*
 * Wraps the Logan file logger in one process-wide object. init stores the config, builds the
 * upload API, chooses the log directory and starts Logan with a 16-byte key and IV. write turns
 * each entry into JSON and flushes it to disk at once. flushAndUpload flushes, then hands every
 * file Logan reports to Logan.s with an UploadRunnable, which posts each file as multipart to the
 * upload host. write and flushAndUpload do nothing until init has set initialized, or while
 * setEnabled(false) is in force.
 */
package app.logan

import android.content.Context
import android.os.Build
import com.dianping.logan.LoganConfig as LogStoreConfig
import com.dianping.logan.SendLogRunnable
import com.google.gson.Gson
import com.cyderix.tclogan.TcLoganType
import com.dianping.logan.Logan
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object TcLogan {
    /**
     * Set in init; write reads it only after the initialized check.
     */
    private lateinit var appContext: Context

    /**
     * Becomes true only as init's last step, after Logan.init has returned.
     */
    private var initialized = false

    private var enabled = true

    /**
     * Copied from config.autoUpdate; when false, uploadLocalLogs still builds its parameters but
     * never calls Logan.s.
     */
    private var autoUpdate = true

    private var logDirPath = ""

    /**
     * Read through isUploadEnabled by LogFilter to decide whether Logger output is printed.
     */
    private var uploadEnabled = true

    private var config: LoganConfig? = null

    private var apiHolder: ApiHolder? = null

    private var tag = "TcLogan"

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun init(context: Context, config: LoganConfig) {
        this.config = config
        apiHolder = ApiHolder()
        autoUpdate = config.autoUpdate
        // Builds the Retrofit client here so that UploadRunnable later finds a non-null api
        // through getApiHolder.
        apiHolder!!.createApi()
        appContext = context.applicationContext
        // An empty config.path falls back to <filesDir>/tcloan.
        val path = if (config.path.isEmpty())
            "${context.filesDir.absolutePath}${File.separator}tcloan"
        else
            config.path
        this.logDirPath = path
        // Each init call registers one more LogFilter adapter with Logger.
        Logger.addLogAdapter(
            LogFilter()
        )
        // This local val shadows the config field; Logan keeps its cache in filesDir and writes
        // log files to the chosen path.
        val config = LogStoreConfig.Builder().setCachePath(context.applicationContext.filesDir.absolutePath).setPath(path)
            .setEncryptKey16(HttpHeaderParser.toKeyBytes("0123456789012345"))
            .setEncryptIV16(HttpHeaderParser.toKeyBytes("0123456789012345"))
            .build()
        Logan.init(config)

        initialized = true
    }

    private class LogFilter() : AndroidLogAdapter() {
        /**
         * Ignores priority and tag, so every Logger message is printed exactly while uploadEnabled
         * is true.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return isUploadEnabled()
        }
    }

    fun flushAndUpload(
        context: Context,
    ) {
        if (!initialized || !enabled) return
        // Writes Logan's buffered entries to disk before the files are listed, so the newest lines
        // go out with the upload.
        Logan.f()
        uploadLocalLogs(context)
    }

    private fun uploadLocalLogs(
        context: Context
    ) {
        val tcHost =
            config?.tcHost.let { if (it.isNullOrEmpty()) "upload.logs.example" else it }
        val url = "$tcHost/Logan/file"
        StringBuilder().append("======tcHost = ").append(tcHost)
        StringBuilder().append("======url = ").append(url)
        val result: Map<String, Long>? = Logan.getAllFilesInfo()
        // A null or empty file map means nothing to send, so no request parts are built.
        if (result == null || result.isEmpty()) return

        //准备 url 需要的参数
        val params = HashMap<String, RequestBody>()
        // Each map key becomes the name of its own multipart text part.
        val appName: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), HttpHeaderParser.getAppName(context))
        params["appName"] = appName
        val systemType: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "android")
        params["systemType"] = systemType
        // For example, app name "Demo", version "1.2" and release "13" give "Demo 1.2 (Linux;
        // Android 13)".
        val userAgent: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), String.format(
                HttpHeaderParser.getAppName(context) + " %s (Linux; Android %s)",
                HttpHeaderParser.getVersionName(context),
                Build.VERSION.RELEASE
            )
        )
        params["userAgent"] = userAgent
        val systemVersion: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), Build.VERSION.RELEASE
        )
        params["systemVersion"] = systemVersion
        val appVersion: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), HttpHeaderParser.getVersionName(context))
        params["appVersion"] = appVersion
        val phoneBrand: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), Build.BRAND
        )
        params["phoneBrand"] = phoneBrand
        val phoneModel: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), Build.MODEL
        )
        params["phoneModel"] = phoneModel
        val extra: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), ""
        )
        params["extra"] = extra

        if (apiHolder != null && result.isNotEmpty() && autoUpdate) {
            // One UploadRunnable serves all file keys, so the same params map and its RequestBody
            // objects go with every file sent.
            Logan.s(
                result.keys.toTypedArray(),
                UploadRunnable(url, params)
            )
        }

    }

    private class UploadRunnable(
        private val url: String,
        private val params: HashMap<String, RequestBody>
    ) : SendLogRunnable() {
        override fun sendLog(logFile: File) {
            // Sends the whole file as the logFile part under its own file name.
            val requestFile = RequestBody.create("binary/octet-stream".toMediaTypeOrNull(), logFile)
            val body = MultipartBody.Part.createFormData("logFile", logFile.name, requestFile)
            // If apiHolder or its api is null, the chain yields null and no request is made.
            getApiHolder()?.getApi()?.uploadLogan(url, params, body)
                ?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // finish is called on both success and failure to tell SendLogRunnable
                        // that this send is over.
                        finish()
                        // Only a 2xx response deletes the local file; any other status keeps it on
                        // disk.
                        if (response.isSuccessful) logFile.delete()
                    }

                    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                        finish()
                        throwable.printStackTrace()
                        StringBuilder().append("local logs upload run error ! ").append(throwable.cause)
                    }

                })
        }
    }

    fun getLogDirPath(): String {
        return logDirPath
    }

    fun getApiHolder(): ApiHolder? {
        return apiHolder
    }

    /**
     * Uses every LoganConfig default: the filesDir path, autoUpdate true, the default upload host
     * and empty user fields.
     */
    fun initWithDefaults(context: Context) = init(context, LoganConfig())

    @JvmOverloads
    fun write(
        type: TcLoganType,
        content: Any,
        level: Int = -1
    ) {
        if (!initialized || !enabled) return
        val sb = StringBuilder()
        val logLevel = levelOf(type)
        val logTime = System.currentTimeMillis().toString()
        // userInfo joins name and phone with a comma, so name "x" and phone "1" give "x,1", and
        // default empty fields give ",".
        val log = Gson().toJson(
            LogEntry(
                logLevel, logTime, content, sessionId = "",
                userInfo = "${config?.userName ?: ""},${config?.phone ?: ""}",
                userId = config?.userId,
                phone = config?.phone ?: "",
                deviceId = HttpHeaderParser.getAppName(appContext)
            )
        )
        // A positive level overrides the type's level, while the JSON logLevel stays type-based.
        // For example, level 5 with the first type stores JSON level 1 and Logan level 5.
        Logan.w(log, if (level > 0) level else levelOf(type))
        // Flushing after every entry puts each line on disk at once, at the cost of one disk write
        // per call.
        Logan.f()
        sb.append("write local log ->【$log】")
    }

    /**
     * Maps enum position to a 1-based level: the first TcLoganType gives 1 and the third gives 3.
     */
    fun levelOf(type: TcLoganType) = type.ordinal + 1


    fun isUploadEnabled(): Boolean {
        return uploadEnabled
    }

    /**
     * 禁用/启用写本地日志
     * @param enabled Boolean
     */
    fun setEnabled(enabled: Boolean) {
        // Takes effect on the next write or flushAndUpload call; files already handed to Logan.s
        // are still sent.
        this.enabled = enabled
    }
}
