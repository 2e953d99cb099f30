/*
 * Holds the second guide screen's seventeen views and its view model for the screen code. The
 * constructor stores each view under its layout name and then under one or two more aliases, so
 * several fields name one object. For example, tipContentText, tvLabelOne and f are the same
 * TextView, and a change made through one shows through all three. The view model sits in a
 * bindable field with a getter, and nothing in this class assigns it.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.TypingTextView;

import org.libpag.PAGView;

/**
 * Views of the second guide screen: animations, step labels and typing texts.
 */
public abstract class ActivityGuideSecondBinding extends ViewDataBinding {

    @NonNull
    public final PAGView backgroundPagView;

    @NonNull
    public final PAGView pagView;

    @NonNull
    public final LinearLayoutCompat processingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View overlayView;

    @NonNull
    public final TextView tipContentText;

    @NonNull
    public final TextView tipTitleText;

    @NonNull
    public final TextView processingText;

    @NonNull
    public final TextView guideTitleText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView stepText;

    @NonNull
    public final TextView guideDescText;

    @NonNull
    public final TypingTextView typingHintText;

    @NonNull
    public final TypingTextView typingTitleText;

    @NonNull
    public final TypingTextView typingDescText;

    @NonNull
    public final TypingTextView typingContentText;

    @NonNull
    public final TextView guideSubtitleText;

    // The same views under the names the screen code reads.
    @NonNull
    public final TextView i;
    /**
     * n, o and p are typingTitleText, typingDescText and typingContentText; i is guideTitleText
     * and q is guideSubtitleText.
     */
    @NonNull
    public final TypingTextView n;
    @NonNull
    public final TypingTextView o;
    @NonNull
    public final TypingTextView p;
    @NonNull
    public final TextView q;
    /**
     * pagViewOne is backgroundPagView and pagViewTwo is pagView; they are not separate animation
     * views.
     */
    @NonNull
    public final PAGView pagViewOne;
    @NonNull
    public final PAGView pagViewTwo;
    @NonNull
    public final TextView tvNext;
    /**
     * The label numbers do not follow layout order: One is tipContentText, Two tipTitleText, Three
     * processingText, Four stepText, Five guideDescText and Six guideSubtitleText.
     */
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelTwo;
    @NonNull
    public final TextView tvLabelThree;
    @NonNull
    public final TextView tvLabelFour;
    @NonNull
    public final TextView tvLabelFive;
    @NonNull
    public final TextView tvLabelSix;
    /**
     * f, g, k and l repeat tvLabelOne, Two, Four and Five, which gives those views three names
     * each.
     */
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    /**
     * tvTipsFour is typingHintText. tvProgress is processingText, the same view as tvLabelThree.
     */
    @NonNull
    public final TypingTextView tvTipsFour;
    @NonNull
    public final TextView tvProgress;

    /**
     * Stays null until something outside this class assigns it, so code reading it through
     * getViewModel must handle null.
     */
    @Bindable
    public com.melrodor.ai.ui.guide.GuideSecondViewModel mViewModel;

    /**
     * The parameter types fix which view lands in which field. Two TextViews passed in swapped
     * order still compile, and then every alias derived from them is swapped too.
     */
    public ActivityGuideSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PAGView backgroundPagView
            , PAGView pagView
            , LinearLayoutCompat processingLayout
            , ProgressBar progressBar
            , View overlayView
            , TextView tipContentText
            , TextView tipTitleText
            , TextView processingText
            , TextView guideTitleText
            , TextView nextText
            , TextView stepText
            , TextView guideDescText
            , TypingTextView typingHintText
            , TypingTextView typingTitleText
            , TypingTextView typingDescText
            , TypingTextView typingContentText
            , TextView guideSubtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundPagView = backgroundPagView;
        this.pagView = pagView;
        this.processingLayout = processingLayout;
        this.progressBar = progressBar;
        this.overlayView = overlayView;
        this.tipContentText = tipContentText;
        this.tipTitleText = tipTitleText;
        this.processingText = processingText;
        this.guideTitleText = guideTitleText;
        this.nextText = nextText;
        this.stepText = stepText;
        this.guideDescText = guideDescText;
        this.typingHintText = typingHintText;
        this.typingTitleText = typingTitleText;
        this.typingDescText = typingDescText;
        this.typingContentText = typingContentText;
        this.guideSubtitleText = guideSubtitleText;
        // Aliases are assigned from the parameters, so each one points to exactly the view held by
        // its layout-named twin.
        this.i = guideTitleText;
        this.n = typingTitleText;
        this.o = typingDescText;
        this.p = typingContentText;
        this.q = guideSubtitleText;
        this.pagViewOne = backgroundPagView;
        this.pagViewTwo = pagView;
        this.tvNext = nextText;
        this.tvLabelOne = tipContentText;
        this.tvLabelTwo = tipTitleText;
        this.tvLabelThree = processingText;
        this.tvLabelFour = stepText;
        this.tvLabelFive = guideDescText;
        this.tvLabelSix = guideSubtitleText;
        this.f = tipContentText;
        this.g = tipTitleText;
        this.k = stepText;
        this.l = guideDescText;
        this.tvTipsFour = typingHintText;
        this.tvProgress = processingText;
    }

    /**
     * Returns null until the view model field has been assigned.
     */
    @Nullable
    public com.melrodor.ai.ui.guide.GuideSecondViewModel getViewModel() {
        return mViewModel;
    }
}
