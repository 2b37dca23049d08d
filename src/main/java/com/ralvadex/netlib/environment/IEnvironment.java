/*
 * Contract for supplying three base addresses: a debug one, a release one and the one returned by
 * getFangzhenUrl.
 */
package com.ralvadex.netlib.environment;

public interface IEnvironment {

    String getDebugUrl();

    String getReleaseUrl();

    String getFangzhenUrl();
}
