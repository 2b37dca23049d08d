/*
 * Holds global SDK switches and limits as mutable static fields and picks the error report
 * endpoint.
 */
package app.util5;

import android.os.Environment;

public class SdkConfig {

    public static boolean enabled = true;
    public static int uploadPolicy = 1;
    public static int uploadLimit = 2;
    public static int maxRecordCount = 1000;

    public  static boolean debug=false;
    public static int environment = 0;

    /**
     * Computed once, when the class loads, from the external storage root.
     */
    public static String sdkDir = Environment.getExternalStorageDirectory() + "/bigdata/sdk/";
    public static String logFilePath = sdkDir + "LogInfos.txt";

    public static String getErrorReportUrl() {
        String url;
        // Only environment 2 selects the HTTPS endpoint; every other value falls back to the plain
        // HTTP one.
        if (environment  == 2) {
            url = "https://ca.example/daq/report/error";
        } else {
            url = "http://192.168.87.244/daq/report/error";
        }
        return url;
    }
}
