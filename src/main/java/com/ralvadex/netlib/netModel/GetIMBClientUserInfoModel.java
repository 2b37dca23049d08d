/*
 * Holds a user's name, portrait URI and user id directly on the outer object, with no data
 * wrapper. Each is a String stored and returned through a plain getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetIMBClientUserInfoModel extends BaseBean {
	private String Name;
    private String PortraitUri;
    private String UserId;

	public String getName() {
		return Name;
	}

	public String getPortraitUri() {
		return PortraitUri;
	}

	public String getUserId() {
		return UserId;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPortraitUri(String portraitUri) {
		PortraitUri = portraitUri;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

}
