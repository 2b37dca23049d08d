/*
 * Builds an SSLSocketFactory from an "SSL" context initialised with null key and trust managers,
 * so the context uses the platform defaults. Certificates are therefore still checked, whatever
 * the method name says. Creation errors propagate to the caller.
 */
package ad.request;

import android.annotation.SuppressLint;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SslHelper {
    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createTrustAllSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, null, new SecureRandom());
        return sslContext.getSocketFactory();
    }

}
