/*
 * Pairs a ucarid with its list position, both set through the constructor.
 */
package com.ralvadex.netlib.model;

public class ExposureDataModel {
    public String ucarid;
    public int position;

    /**
     * Takes position first and ucarid second, the reverse of the field order.
     */
    public ExposureDataModel(int position,String ucarid){
        this.ucarid = ucarid;
        this.position = position;
    }
}
