package app.util3

import com.lorvalix.app.bean.IPConfigBean
import com.lorvalix.app.bean.IsReduceEntity
import com.lorvalix.app.bean.StaticUrl

/**
 * Process-wide settings: the hosts and page addresses from the ip config (IpHandleManager hands it
 * over through setIpConfig: fetched remotely, else the cached pref "key_ip_config_data", else the
 * bundled asset ip_config_release.json), the last located coordinates and city, and the home
 * tab's "reduced price" badge state.
 */
object AppConfigHolder {
    /** The host used until a config names another; IpHandleManager compares against it. */
    private const val MAIN_HOST = "main-host.example"

    @JvmField
    val instance: AppConfigHolder = this

    private var ipConfig: IPConfigBean? = null

    /** Latitude of the last location, "" when none. */
    var latitude: String = ""

    /** Longitude of the last location, "" when none. */
    var longitude: String = ""

    var cityId: String? = null

    var reduceEntity: IsReduceEntity? = null

    /** The bare host name (no scheme) the app's requests and H5 pages go to. */
    val tcHost: String
        get() = ipConfig?.tcHost?.takeIf { it.isNotEmpty() } ?: MAIN_HOST

    val staticUrl: StaticUrl?
        get() = ipConfig?.staticUrl

    val wxPayReferer: String?
        get() = ipConfig?.wxPayReferer

    val privacyUrl: String
        get() = staticUrl?.yinsishengming ?: ""

    val personalInfoProtectionUrl: String
        get() = staticUrl?.gerenxinxibaohushengming ?: ""

    val networkServiceAgreementUrl: String
        get() = staticUrl?.wangluofuwuxieyi ?: ""

    val carSaleAgreementUrl: String
        get() = staticUrl?.gouchexieyi ?: ""

    val aboutUsUrl: String
        get() = staticUrl?.guanyuwomen ?: ""

    val idCardInfoUrl: String
        get() = staticUrl?.zhengjianxinxi ?: ""

    val downloadUrl: String
        get() = staticUrl?.download ?: ""

    /** A null config leaves the one in use. */
    fun setIpConfig(config: IPConfigBean?) {
        if (config != null) {
            ipConfig = config
        }
    }

    /** The log upload switch of the config: on when yxlogSwitch is "1". */
    fun isYxlogEnabled(): Boolean = ipConfig?.yxlogSwitch == "1"
}
