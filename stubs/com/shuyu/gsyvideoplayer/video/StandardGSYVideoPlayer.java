// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by the registry): a
// video player view that takes a URL and keeps and reports its play state (normal, playing, paused, released)
// with a start button that toggles it, but decodes and fetches nothing and shows no frames.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private String url;
    private String title;
    private boolean looping;
    private long seekOnStart;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean showPauseCover = true;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final ImageView backButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (currentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(View.GONE);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** Takes the video; cacheWithPlay is accepted and has no effect here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        currentState = CURRENT_STATE_NORMAL;
        updateStartButton();
        return true;
    }

    public String getPlayUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only an empty or null URL is refused; otherwise the state jumps straight to playing and
     * nothing is fetched or decoded, unlike GSYVideoPlayer, which prepares and starts the media.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        currentState = CURRENT_STATE_PLAYING;
        updateStartButton();
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
            updateStartButton();
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
            updateStartButton();
        }
    }

    /**
     * Only resets the state and the button here, since no media engine exists to free.
     */
    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        updateStartButton();
    }

    private void updateStartButton() {
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public int getCurrentState() {
        return currentState;
    }

    /** The player in use (this view; the real one may hand back its full-screen copy). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Kept and reported only: the stub never plays to an end, so looping never happens, and
     * setSeekOnStart moves no position either.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public boolean isShowPauseCover() {
        return showPauseCover;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
    }

    public View getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }
}
