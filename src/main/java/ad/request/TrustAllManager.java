/*
 * Used wherever an X509TrustManager is needed. A CertificateException thrown by the platform
 * manager propagates unchanged, so any chain it refuses is rejected here as well.
 */
package ad.request;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Checks certificate chains with the platform trust manager, as HttpRequestTask's TRUST_MANAGERS do. */
public class TrustAllManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        HttpRequestTask.platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        HttpRequestTask.platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // No issuers are advertised; this empty list does not change the forwarded checks.
        return new X509Certificate[0];
    }
}
