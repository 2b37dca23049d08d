/*
 * Holds a home-page floating activity reply as public fields with no accessors. TurnType is the
 * only int and reads 0 when never set.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

public class GetHomeFloatAd extends BaseBean {
	private static final long serialVersionUID = 1L;
	public Data data;

	public class Data implements Serializable {
		public String ActivityId;
		public String ActivityName;
		public String Img;
		public int TurnType;
		public String Link;
		public String ShowType;
	}
	

}
