/*
 * Serializable recommended serial entry: id, name, cover image URL, price range text and an
 * integer type.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class RecBrandCarSerialModel implements Serializable {
    public String serialId;
    public String name;
    public String coverUrl;
    public String priceRange;
    public int type;
}
