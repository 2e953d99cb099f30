/*
 * Holds the views of the text-to-video layout and five bindable references: a view model, a click
 * proxy and three list adapters. The constructor stores each view passed in, in order. It then
 * points eight extra fields at views it already holds, so each pair of names reaches one object.
 * The getters return the bindable fields as they stand, and these stay null until something
 * assigns them.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the text-to-video form: style, dubber and music lists, volume and rate seek bars, ratio choice and buttons.
 */
public abstract class ActivityAiVideoBinding extends ViewDataBinding {

    /**
     * Also reachable as coinLayout.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RadioButton portraitRadio;

    @NonNull
    public final RadioButton landscapeRadio;

    @NonNull
    public final RadioGroup ratioGroup;

    @NonNull
    public final RecyclerView styleRecycler;

    @NonNull
    public final RecyclerView dubberRecycler;

    @NonNull
    public final RecyclerView bgmRecycler;

    /**
     * Each of these three SeekBars also has an alias below: sbBgmVolume, sbDubberRate and
     * sbDubberVolume.
     */
    @NonNull
    public final SeekBar bgmVolumeSeekBar;

    @NonNull
    public final SeekBar dubberRateSeekBar;

    @NonNull
    public final SeekBar dubberVolumeSeekBar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView pageTitleText;

    @NonNull
    public final TextView creditLabel;

    @NonNull
    public final TextView bgmLabel;

    @NonNull
    public final TextView bgmVolumeLabel;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView dubberRateLabel;

    @NonNull
    public final TextView dubberRateText;

    @NonNull
    public final TextView dubberLabel;

    @NonNull
    public final TextView dubberVolumeLabel;

    @NonNull
    public final TextView dubberVolumeText;

    @NonNull
    public final TextView styleLabel;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView costText;

    @NonNull
    public final TextView ratioLabel;

    @NonNull
    public final TextView volumeLabel;

    // The same views under the names the screen code reads.
    @NonNull
    public final RecyclerView rvMusic;
    @NonNull
    public final SeekBar sbBgmVolume;
    @NonNull
    public final SeekBar sbDubberRate;
    @NonNull
    public final SeekBar sbDubberVolume;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final LinearLayout coinLayout;
    @NonNull
    public final TextView coinIcon;
    @NonNull
    public final RadioButton rbMale;

    /**
     * Public and non-final, so it can be assigned directly. Its getter returns whatever was last
     * stored, or null before that.
     */
    @Bindable
    public com.melrodor.ai.ui.video.AiVideoViewModel mViewModel;

    /**
     * Read through getClickProxy and null until a proxy is stored.
     */
    @Bindable
    public com.melrodor.ai.ui.video.AiVideoActivity.ClickProxy mClickProxy;

    /**
     * There is one adapter per list (style, dubber and music), and each getter hands back the
     * stored adapter or null.
     */
    @Bindable
    public com.melrodor.ai.adapter.VideoStyleAdapter mStyleAdapter;

    @Bindable
    public com.melrodor.ai.adapter.VideoDubberAdapter mDubberAdapter;

    @Bindable
    public com.melrodor.ai.adapter.MusicChooseAdapter mMusicAdapter;

    /**
     * The views arrive in the same order as the fields. _localFieldCount tells ViewDataBinding how
     * many observable fields a subclass will track.
     */
    public ActivityAiVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomLayout
            , RadioButton portraitRadio
            , RadioButton landscapeRadio
            , RadioGroup ratioGroup
            , RecyclerView styleRecycler
            , RecyclerView dubberRecycler
            , RecyclerView bgmRecycler
            , SeekBar bgmVolumeSeekBar
            , SeekBar dubberRateSeekBar
            , SeekBar dubberVolumeSeekBar
            , View divider
            , TextView pageTitleText
            , TextView creditLabel
            , TextView bgmLabel
            , TextView bgmVolumeLabel
            , TextView submitText
            , TextView dubberRateLabel
            , TextView dubberRateText
            , TextView dubberLabel
            , TextView dubberVolumeLabel
            , TextView dubberVolumeText
            , TextView styleLabel
            , TextView buyText
            , TextView costText
            , TextView ratioLabel
            , TextView volumeLabel
    ) {
        // The base constructor must run first, and only then can the final view fields be
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.portraitRadio = portraitRadio;
        this.landscapeRadio = landscapeRadio;
        this.ratioGroup = ratioGroup;
        this.styleRecycler = styleRecycler;
        this.dubberRecycler = dubberRecycler;
        this.bgmRecycler = bgmRecycler;
        this.bgmVolumeSeekBar = bgmVolumeSeekBar;
        this.dubberRateSeekBar = dubberRateSeekBar;
        this.dubberVolumeSeekBar = dubberVolumeSeekBar;
        this.divider = divider;
        this.pageTitleText = pageTitleText;
        this.creditLabel = creditLabel;
        this.bgmLabel = bgmLabel;
        this.bgmVolumeLabel = bgmVolumeLabel;
        this.submitText = submitText;
        this.dubberRateLabel = dubberRateLabel;
        this.dubberRateText = dubberRateText;
        this.dubberLabel = dubberLabel;
        this.dubberVolumeLabel = dubberVolumeLabel;
        this.dubberVolumeText = dubberVolumeText;
        this.styleLabel = styleLabel;
        this.buyText = buyText;
        this.costText = costText;
        this.ratioLabel = ratioLabel;
        this.volumeLabel = volumeLabel;
        // From here each alias gets the object already stored under its layout name. A listener or
        // value set through rvMusic or through bgmRecycler therefore lands on one view.
        this.rvMusic = bgmRecycler;
        this.sbBgmVolume = bgmVolumeSeekBar;
        this.sbDubberRate = dubberRateSeekBar;
        this.sbDubberVolume = dubberVolumeSeekBar;
        // tvCoin and costText are one TextView.
        this.tvCoin = costText;
        this.coinLayout = bottomLayout;
        // coinIcon is the creditLabel TextView, not an image view.
        this.coinIcon = creditLabel;
        // rbMale is the portraitRadio button, so rbMale.isChecked() and portraitRadio.isChecked()
        // always agree.
        this.rbMale = portraitRadio;
    }

    @Nullable
    public com.melrodor.ai.ui.video.AiVideoViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.melrodor.ai.ui.video.AiVideoActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @Nullable
    public com.melrodor.ai.adapter.VideoStyleAdapter getStyleAdapter() {
        return mStyleAdapter;
    }

    @Nullable
    public com.melrodor.ai.adapter.VideoDubberAdapter getDubberAdapter() {
        return mDubberAdapter;
    }

    @Nullable
    public com.melrodor.ai.adapter.MusicChooseAdapter getMusicAdapter() {
        return mMusicAdapter;
    }
}
