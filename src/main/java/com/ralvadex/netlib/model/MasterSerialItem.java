/*
 * Holds one series' name, id and picture as public String fields.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class MasterSerialItem implements Serializable {

    public String serialName;
    public String serialId;
    public String serialPic;
}
