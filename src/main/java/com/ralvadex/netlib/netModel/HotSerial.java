package com.ralvadex.netlib.netModel;

import java.io.Serializable;

/**
 * One hot series or brand (GetHotSerial, GetHotBrand) as the buy list's hot-series row shows it.
 */
public class HotSerial implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String icon;
    private String priceRange;
    private String source;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getSource() {
        return source;
    }
}
