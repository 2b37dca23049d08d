// Stand-in for the Letv cloud video SDK's entry point (com.braroto, not served). The video cloud can't be
// reached from here: getVideo answers onFailure (no video info), playVideo records the video asked for
// (getPlayedVideos) and plays nothing.
package com.braroto;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BraroTo {
    private static final List<String> PLAYED = new CopyOnWriteArrayList<>();

    public void getVideo(String videoId, LetvResultHandler handler) {
        Log.i("BraroTo", "video info not available: " + videoId);
        if (handler != null) {
            handler.onFailure();
        }
    }

    public void playVideo(String videoUnique, Context context) {
        Log.i("BraroTo", "play video " + videoUnique);
        PLAYED.add(videoUnique);
    }

    public static List<String> getPlayedVideos() {
        return PLAYED;
    }
}
