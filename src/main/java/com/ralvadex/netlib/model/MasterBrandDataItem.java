/*
 * Holds one master brand's id, name and logo with its series list, as public fields.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class MasterBrandDataItem implements Serializable {

    public String masterBrandId;
    public String masterBrandName;
    public String mbLogo;
    public List<MasterSerialItem> serials;

}
