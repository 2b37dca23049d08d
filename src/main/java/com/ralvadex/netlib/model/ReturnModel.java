package com.ralvadex.netlib.model;

public class ReturnModel {
	
	//提交成功
	public static final int COMMIT_SUCCESS = 1;
	//提交失败
	public static final int COMMIT_FAIL = 0;
	
	
	/**
	 * 提交处理结果   公有字段
	 * 1	提交输入参数成功
	 * 0	提交输入参数失败
	 */
	private int resout;//int	是
	/**
	 * 提交处理过程中输出的信息 公有字段
	 */
	private String outMsg;//string	否
	public int getResout() {
		return resout;
	}
	public void setResout(int resout) {
		// Any value below 1 is stored as COMMIT_FAIL and any other as COMMIT_SUCCESS, e.g. -3
		// stores 0 and 7 stores 1.
		this.resout = resout<1? COMMIT_FAIL : COMMIT_SUCCESS;
	}
	public String getOutMsg() {
		return outMsg;
	}
	public void setOutMsg(String outMsg) {
		this.outMsg = outMsg;
	}
	
}
