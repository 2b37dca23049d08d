package com.cyderix.patch

import network.ApiClient
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Downloads for the hot-fix: the patch config (as text, in the background, answer handed to a
 * callback) and the patch files (blocking, for PatchManager on its own thread).
 */
class DownloadFileManager private constructor() {

    private interface DownloadService {
        @Streaming
        @GET
        fun download(@Url url: String): Call<ResponseBody>
    }

    // Retrofit needs a base URL even though every call passes its full address.
    private val service: DownloadService = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient())
        .build()
        .create(DownloadService::class.java)

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Fetches url (its host reached through the lorvalix.server setting); blocks the calling thread.
     */
    @Throws(IOException::class)
    fun download(url: String): Response<ResponseBody> = service.download(ApiClient.toServer(url)).execute()

    /**
     * Fetches url as text on a background thread; callback gets (true, text) for a successful
     * answer, else (false, "").
     */
    fun downloadFile(url: String, callback: (Boolean, String) -> Unit) {
        executor.execute {
            var ok = false
            var text = ""
            try {
                val response = download(url)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    text = body.string()
                    ok = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback(ok, text)
        }
    }

    companion object {
        private val shared by lazy { DownloadFileManager() }

        @JvmStatic
        fun getInstance(): DownloadFileManager = shared
    }
}
