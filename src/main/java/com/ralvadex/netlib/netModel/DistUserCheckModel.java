/*
 * A BaseBean response whose data is a single int, 0 until set.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class DistUserCheckModel extends BaseBean {
    public int data;
}
