/*
 * Declares the typed view fields for the dress result screen, which a generated subclass fills in,
 * plus the two bindable variables, clickProxy and viewModel, that the subclass reads when it
 * binds. The constructor receives views the subclass has already located and stores them. It
 * stores humanImageView and tipText a second time under alternate field names, so both names point
 * at one view. btnCompare is not among the passed views, so the constructor looks it up from the
 * root view by id.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.dress.DressResultActivity;
import com.melrodor.ai.ui.dress.DressResultViewModel;

public abstract class ActivityDressResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView videoModeImage;

    @NonNull
    public final ImageView imageModeImage;

    @NonNull
    public final ImageView resultImageView;

    @NonNull
    public final ImageView humanImageView;
    /** The same view as humanImageView, under the name the screen uses. */
    public final ImageView compareView;

    @NonNull
    public final ImageView saveImage;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView videoModeTitle;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView tipText;
    /** The same view as tipText, under the name the screen uses. */
    public final TextView tvCost;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView generateButton;
    /**
     * Written by setClickProxy in the implementation. The click callbacks read it at click time,
     * so while it is null, clicks do nothing.
     */
    @Bindable
    public DressResultActivity.ClickProxy clickProxy;
    /**
     * Source of the type, video config and result fields that executeBindings reads. It is set
     * through setViewModel, which marks every view section dirty.
     */
    @Bindable
    public DressResultViewModel viewModel;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.view.View btnCompare;

    /**
     * The id lookup runs right after super, against the root view passed in, so it searches the
     * whole hierarchy below that root.
     */
    public ActivityDressResultBinding(Object bindingComponent, View view, int localFieldCount, ImageView videoModeImage, ImageView imageModeImage, ImageView resultImageView, ImageView humanImageView, ImageView saveImage, View statusBar, TextView videoModeTitle, TextView descriptionText, TextView tipText, TextView feedbackText, TextView generateButton) {
        super(bindingComponent, view, localFieldCount);
        this.btnCompare = view.findViewById(com.melrodor.ai.R.id.btnCompare);
        this.videoModeImage = videoModeImage;
        this.imageModeImage = imageModeImage;
        this.resultImageView = resultImageView;
        this.humanImageView = humanImageView;
        this.compareView = humanImageView;
        this.saveImage = saveImage;
        this.statusBar = statusBar;
        this.videoModeTitle = videoModeTitle;
        this.descriptionText = descriptionText;
        this.tipText = tipText;
        this.tvCost = tipText;
        this.feedbackText = feedbackText;
        this.generateButton = generateButton;
    }
}
