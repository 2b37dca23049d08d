package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * Answer of Reservation (book a viewing of a car): only the envelope is read.
 */
public class ReservationRespModel extends BaseBean {
    private static final long serialVersionUID = 1L;
}
