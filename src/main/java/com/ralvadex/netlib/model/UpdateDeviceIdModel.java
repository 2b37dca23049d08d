package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * Answer of updatemobiledevice: only the envelope is read.
 */
public class UpdateDeviceIdModel extends BaseBean {
    private static final long serialVersionUID = 1L;
}
