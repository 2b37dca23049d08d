// Stand-in for Getui one-key login (com.g.gysdk, not served): the operator data of a pre-login.
package com.g.gysdk;

public class PreLoginResult {
    private String privacyName;
    private String privacyUrl;
    private String number;

    public String getPrivacyName() {
        return privacyName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getNumber() {
        return number;
    }
}
