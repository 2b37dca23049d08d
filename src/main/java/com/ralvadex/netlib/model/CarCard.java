/*
 * Serializable card with public name, link and image address fields.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CarCard implements Serializable {
    public String name;
    public String url;
    public String imgUrl;
}
