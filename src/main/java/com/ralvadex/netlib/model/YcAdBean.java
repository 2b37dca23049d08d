/*
 * Public fields holding a type, an array of picture URLs and a link URL.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class YcAdBean implements Serializable {
    public  int type;
    public  String[] picUrls;
    public  String url;

}
