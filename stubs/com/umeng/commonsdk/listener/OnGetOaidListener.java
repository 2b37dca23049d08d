// Stand-in for Umeng common's OnGetOaidListener (com.umeng.umsdk:common): receives the device's OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
