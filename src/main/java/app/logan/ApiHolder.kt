/*
 * Builds a Retrofit client that uses the TaoGsonFactory converter and the address from
 * ApiClient.toServer, then keeps the TcLoganApi proxy made from it. createApi must run first, or
 * getApi returns null.
 */
package app.logan

import com.cyderix.tclogan.TcLoganApi
import com.cyderix.encryptlib.TaoGsonFactory
import network.ApiClient
import retrofit2.Retrofit

class ApiHolder {

    private var retrofit: Retrofit? = null
    private var api: TcLoganApi? = null

    fun createApi() {

        retrofit = Retrofit.Builder().baseUrl(ApiClient.toServer("http://www.logs.example"))
            .addConverterFactory(TaoGsonFactory.create()).build()

        api = retrofit!!.create(TcLoganApi::class.java)

    }

    fun getApi() = api
}
