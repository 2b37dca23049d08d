/*
 * Single-method contract through which an implementation supplies the host string returned by
 * getTcHost.
 */
package com.ralvadex.netlib.base;

public interface HostConfigProvider {
    String getTcHost();
}
