package helper;

import android.content.Context;

/**
 * The page-source (referrer) the buy list reports when it comes back on screen: inside the home
 * shell the list and favourite tabs pass the analytics referrer, anywhere else the source is
 * cleared.
 */
public class ProviderUri {

    private static final ProviderUri INSTANCE = new ProviderUri();

    private String referrer;
    private String packageName;

    public static ProviderUri getInstance() {
        return INSTANCE;
    }

    public void updateWithReferrer(Context context, String referrer) {
        this.packageName = context.getPackageName();
        this.referrer = referrer;
    }

    public void update(Context context) {
        this.packageName = context.getPackageName();
        this.referrer = null;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getPackageName() {
        return packageName;
    }
}
