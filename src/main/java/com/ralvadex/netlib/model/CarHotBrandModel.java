/*
 * Extends BaseBean with a public list of brand entries, null until assigned.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class CarHotBrandModel extends BaseBean {
    private static final long serialVersionUID = -11971827761127559L;

    public List<CarHotBrand> data;
}
