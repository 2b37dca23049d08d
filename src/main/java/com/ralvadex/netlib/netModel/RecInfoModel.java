/*
 * Serializable base holding an integer index that every subclass here inherits.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class RecInfoModel  implements Serializable {

    private static final long serialVersionUID = 1L;
    public int index;

}
