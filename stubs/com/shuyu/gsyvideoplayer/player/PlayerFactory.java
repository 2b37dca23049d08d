// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): which player engine the manager
// uses. The stand-in manager decodes nothing, so the choice is only kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
