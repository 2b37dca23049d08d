package com.lorvalix.app.analytics.net.base;

import java.io.IOException;

import okhttp3.Call;

import org.apache.http.HttpResponse;

/**
 * Gets either the IOException of a failed call or the HttpResponse of a successful one.
 */
public interface ProtocolCallBack {

	
	/**
	 * 失败响应回调
	 * 
	 * @param call
	 * @param e
	 */
	void onFailure(Call call, IOException e);
	
	/**
	 * 成功响应回调
	 * 
	 * @param call
	 * @param response
	 */
	void onResponse(Call call, HttpResponse response);
	
}
