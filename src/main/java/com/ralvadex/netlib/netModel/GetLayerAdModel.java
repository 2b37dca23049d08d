/*
 * Holds a layer advertisement reply as public fields only: content, picture, title, type and URL
 * strings inside a Serializable inner Data.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

public class GetLayerAdModel extends BaseBean {
	private static final long serialVersionUID = 1L;
	public Data data;

    public class Data implements Serializable{
        public String Content;
        public String Picture;
        public String Title;
        public String Type;
		public String Url;
    }
}
