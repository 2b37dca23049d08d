/*
 * A Serializable record of one car's id and name, with its series and master brand ids and names,
 * all as public text fields.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class CarInfo implements Serializable {
    public String carId;
    public String carName;
    public String serialId;
    public String serialName;
    public String masterBrandId;
    public String masterBrandName;
}
