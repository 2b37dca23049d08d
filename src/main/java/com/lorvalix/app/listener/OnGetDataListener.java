package com.lorvalix.app.listener;

/***************************************
 * Action ：   get data interface
 ***************************************/
public interface OnGetDataListener<T> {

    /**
     * 获取数据成功结束后的回调
     *
     * @param obj
     */
    void onGetDataSuccessEnd(T obj);

    /**
     * 获取数据失败结束后的回调
     *
     * @param ex
     * @param obj
     */
    void onGetDataFailEnd(Exception ex, T obj);

}
