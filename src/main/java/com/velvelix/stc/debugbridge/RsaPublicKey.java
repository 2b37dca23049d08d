package com.velvelix.stc.debugbridge;

/**
 * An RSA public key (Base64 of its X.509 encoding) with the mode it was set for.
 */
public class RsaPublicKey {
    public final String key;
    public final int mode;

    public RsaPublicKey(String key, int mode) {
        this.key = key;
        this.mode = mode;
    }
}
