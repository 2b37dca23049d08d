/*
 * BaseBean response whose Serializable data holds an Allow flag, a message text and a style
 * number; the ints default to 0.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

public class PopupMessageModel extends BaseBean {

    public Data data;

    public static class Data implements Serializable{

        public int Allow;
        public String Message;
        public int Style;
    }
}
