/*
 * Serializable holder for a store's name and id plus anchor QR code and icon strings.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class StoreInfo  implements Serializable {
    public String storeName;
    public String storeId;
    public String anchorQRCode;
    public String anchorIcon;

}
