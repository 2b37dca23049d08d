/*
 * Reads a server reply map into a result code, a message, a car id and an image path. These values
 * sit in a nested map under the "Result" key. If that nested map is absent, the object keeps its
 * defaults: result -1, the preset failure message, ucarId 0 and imgSrc null.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;

import java.util.Map;

public class ResultInfo {
    
    private int result = -1;
    private String msg = "提交失败， 请重试！";
    
    private String Result = "Result";
    private String Return = "Return";
    private String Msg = "Msg";
    private String UcarID = "UcarID";
    private String ImageSrc = "ImageSrc";
    
    private int ucarId;
    private String imgSrc;

    @SuppressWarnings("unchecked")
	public ResultInfo(Map<String, Object> resultMap) throws NetException {
        
    	// A null reply counts as an error and is reported as NetException with code 33.
    	if(resultMap == null){
    		throw new NetException(33, "resultMap is null!");
    	}
    	
    	// The cast is unchecked, so a "Result" value that is not a Map throws ClassCastException
    	// here.
    	final Map<String,Object> sMap = (Map<String,Object>) resultMap.get(Result);
    	if(sMap == null){
    		return;
    	}
    	// String.valueOf turns a missing key into the text "null", so msg and imgSrc can hold
    	// "null". The numeric fields go through StringUtil.parseInt with 0 as its second argument.
    	final String stRet = String.valueOf(sMap.get(Return));
    	final String stUcarId = String.valueOf(sMap.get(UcarID));
    	final String stImg = String.valueOf(sMap.get(ImageSrc));
    	msg = String.valueOf(sMap.get(Msg));
        
        result = StringUtil.parseInt(stRet,0);
		ucarId = StringUtil.parseInt(stUcarId, 0);
		imgSrc = stImg;
    }

    /**
     * 获取结果值
     */
    public int getResult() {
        return result;
    }

    /**
     * 设置结果值
     * 
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * 获取描述信息
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 设置描述信息
     * 
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

	public int getUcarId() {
		return ucarId;
	}

	public void setUcarId(int ucarId) {
		this.ucarId = ucarId;
	}

	public String getImgSrc() {
		return imgSrc;
	}

	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}

}
