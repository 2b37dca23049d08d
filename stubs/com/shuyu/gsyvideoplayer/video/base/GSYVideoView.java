// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player view's playback core. It
// inflates getLayoutId(), puts a render view into "surface_container" and drives GSYVideoManager, turning
// the manager's reports into states (setStateAndUi) and VideoAllCallBack events. Ids are looked up by name
// in the app's resources.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Moves one view through the playback states. setUp stores the address and resets the view to
 * normal, unless this view is the manager's listener and is already playing or paused.
 * prepareVideo makes this view the manager's listener, completing any earlier listener, and starts
 * preparing. onPrepared then either starts playback, applying any seek-on-start and any pause
 * requested while preparing, or pauses. Prepared, auto-completion and error events reach
 * VideoAllCallBack only while this view is the manager's listener.
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, IGSYSurfaceListener,
        MeasureHelper.MeasureFormVideoParamsListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected int mPlayPosition = -22;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected float mSpeed = 1;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLooping;
    protected boolean mHadPlay;
    protected boolean mNetChanged;
    protected boolean mHadPrepared;
    protected boolean mStartAfterPrepared = true;
    protected boolean mPauseBeforePrepared;
    protected AudioManager mAudioManager;
    protected String mPlayTag = "";
    protected Context mContext;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected File mCachePath;
    protected VideoAllCallBack mVideoAllCallBack;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected ViewGroup mTextureViewContainer;
    protected GSYTextureView mTextureView;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** An id of the app's resources by name, 0 when the app has none. */
    protected int idOf(String name) {
        return getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findByName(String name) {
        int id = idOf(name);
        return id == 0 ? null : (T) findViewById(id);
    }

    protected void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = findByName("surface_container");
        mScreenWidth = CommonUtil.getScreenWidth(context);
        mScreenHeight = CommonUtil.getScreenHeight(context);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected abstract void setStateAndUi(int state);

    public abstract GSYVideoViewBridge getGSYVideoManager();

    protected abstract void releaseVideos();

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE)) {
            return false;
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    protected void addTextureView() {
        if (mTextureViewContainer != null) {
            mTextureView = GSYTextureView.addTextureView(getContext(), mTextureViewContainer, 0, this, this);
        }
    }

    protected void prepareVideo() {
        GSYMediaPlayerListener previous = getGSYVideoManager().listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mHadPrepared = false;
        addTextureView();
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
    }

    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (mStartAfterPrepared) {
            startAfterPrepared();
        } else {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == 701) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == 702 && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Does nothing in this stub, whereas the library's view asks its render view to lay out again
     * for the new video size.
     */
    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onBackFullscreen() {
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * This stub never hands the new surface to the manager, so no picture is drawn; the library's
     * view passes the surface on to the player.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public int getCurrentVideoWidth() {
        // This stub always returns 0, as do the height and aspect methods below, so MeasureHelper
        // never gets a video size; the library returns the manager's figures instead.
        return 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public void seekTo(long position) {
        getGSYVideoManager().seekTo(position);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public Context getActivityContext() {
        Activity activity = CommonUtil.getActivityContext(getContext());
        return activity;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        if (mapHeadData != null) {
            mMapHeadData = mapHeadData;
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public void release() {
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
        mHadPlay = false;
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }
}
