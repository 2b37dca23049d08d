/*
 * Extends BaseBean with a single data string field.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class SearchWordsModel extends BaseBean{
    public String data;
}
