/*
 * Implements every VideoAllCallBack method with an empty body, so a subclass can override only the
 * player events it cares about and ignore the rest.
 */
package player.callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 默认无操作回调
 */
public class NoOpVideoCallback implements VideoAllCallBack {


    /**
     * Preparation callbacks: both the start and the finish of preparing are ignored here.
     */
    @Override
    public void onStartPrepared(String str, Object... objects) {

    }

    @Override
    public void onPrepared(String str, Object... objects) {

    }

    /**
     * Click callbacks for start, stop, resume and seekbar come in normal and fullscreen pairs, and
     * each of them is a no-op.
     */
    @Override
    public void onClickStartIcon(String str, Object... objects) {

    }

    @Override
    public void onClickStartError(String str, Object... objects) {

    }

    @Override
    public void onClickStop(String str, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String str, Object... objects) {

    }

    @Override
    public void onClickResume(String str, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String str, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String str, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String str, Object... objects) {

    }

    /**
     * Both completion hooks, this one and onComplete further down, are empty, so neither kind of
     * completion triggers any action unless it is overridden.
     */
    @Override
    public void onAutoComplete(String str, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String str, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String str, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String str, Object... objects) {

    }

    @Override
    public void onClickBlank(String str, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String str, Object... objects) {

    }

    /**
     * The touch-gesture callbacks for volume, position and brightness swipes discard their
     * arguments.
     */
    @Override
    public void onTouchScreenSeekVolume(String str, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String str, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String str, Object... objects) {

    }

    /**
     * Playback errors are dropped silently here; a subclass must override this method to observe
     * them.
     */
    @Override
    public void onPlayError(String str, Object... objects) {

    }

    /**
     * The small-widget enter and quit events are also ignored; these methods name their first
     * parameter url, but the body never reads it.
     */
    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
