/*
 * Retrofit interface that sends one log file as a multipart POST to a URL given by the caller,
 * with each map entry added as an extra form part.
 */
package com.cyderix.tclogan

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface TcLoganApi {
    @Multipart
    @POST
    fun uploadLogan(@Url url: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part logFile: MultipartBody.Part): Call<ResponseBody>
}
