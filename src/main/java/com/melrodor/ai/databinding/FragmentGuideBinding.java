/*
 * Abstract data-binding base that holds final references to the views of the guide questionnaire
 * layout, plus two bindable variables for the view model and the click proxy. A subclass passes
 * every view to the constructor once, in the order of its parameters, and the constructor stores
 * each one. A second set of fields is then pointed at some of those same view objects, so two
 * field names can reach one instance. The views are fixed after construction. The two variables
 * stay null until they are stored, and the getters return whatever was stored last.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.TypingTextView;

import org.libpag.PAGView;

/**
 * Views of the guide questionnaire: age, sex, questions, steps, VIP offer and the background video.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ageLayout;

    @NonNull
    public final CardView videoCard;

    @NonNull
    public final LinearLayoutCompat vipLayout;

    /**
     * A libpag animation view; like every view field here it is final and set only by the
     * constructor.
     */
    @NonNull
    public final PAGView pagView;

    @NonNull
    public final LinearLayoutCompat queLayout;

    @NonNull
    public final LinearLayoutCompat llFour;

    @NonNull
    public final LinearLayoutCompat llQue;

    @NonNull
    public final RadioGroup ageRadioGroup;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView ageFourText;

    @NonNull
    public final TextView ageOneText;

    @NonNull
    public final TextView ageThreeText;

    @NonNull
    public final TextView ageTwoText;

    @NonNull
    public final TypingTextView ageSubtitleText;

    /**
     * cancelText has no second name, unlike confirmText, which is also reachable as
     * tvBottomConfirm.
     */
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TypingTextView tvHello;

    @NonNull
    public final TypingTextView tvIntro;

    @NonNull
    public final TypingTextView scaleViewOne;

    @NonNull
    public final TextView queOneText;

    @NonNull
    public final TextView queThreeText;

    @NonNull
    public final TextView queTwoText;

    @NonNull
    public final TypingTextView ageTitleText;

    @NonNull
    public final TextView spOneText;

    @NonNull
    public final TextView spTwoText;

    @NonNull
    public final TypingTextView scaleViewTwo;

    @NonNull
    public final TypingTextView stepThreeText;

    @NonNull
    public final TypingTextView scaleViewThree;

    @NonNull
    public final TypingTextView tvSpType;

    @NonNull
    public final TextView stepHeaderText;

    @NonNull
    public final TextView tvVipCoin;

    @NonNull
    public final VideoView videoView;

    // The same views under the names the screen code reads.
    @NonNull
    public final ConstraintLayout clAge;
    /**
     * Same RadioGroup instance as ageRadioGroup, so a listener or check set through either name
     * acts on the one view.
     */
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final TextView tvAgeFour;
    @NonNull
    public final TextView tvAgeOne;
    @NonNull
    public final TextView tvAgeThree;
    @NonNull
    public final TextView tvAgeTwo;
    /**
     * Same TextView object as confirmText.
     */
    @NonNull
    public final TextView tvBottomConfirm;
    @NonNull
    public final TextView tvQueOne;
    @NonNull
    public final TextView tvQueThree;
    @NonNull
    public final TextView tvQueTwo;
    @NonNull
    public final TextView tvSpOne;
    @NonNull
    public final TextView tvSpTwo;
    /**
     * Points at the ageSubtitleText view, not at a separate widget.
     */
    @NonNull
    public final TypingTextView tvSexType;
    /**
     * Points at the ageTitleText view.
     */
    @NonNull
    public final TypingTextView tvAgeType;
    /**
     * Points at the stepThreeText view.
     */
    @NonNull
    public final TypingTextView tvQueType;
    /**
     * Points at the stepHeaderText view, so text set here shows in that header.
     */
    @NonNull
    public final TextView tvVipHint;

    /**
     * Public and not final, so the getter below returns whatever was last written here, or null
     * before any write.
     */
    @Bindable
    public com.melrodor.ai.ui.guide.GuideFViewModel mViewModel;

    @Bindable
    public com.melrodor.ai.ui.guide.GuideFragment.ClickProxy mClickProxy;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order,
     * or a view lands in the wrong field. _localFieldCount goes to ViewDataBinding and sizes the
     * set of observable fields the binding tracks.
     */
    public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout ageLayout
            , CardView videoCard
            , LinearLayoutCompat vipLayout
            , PAGView pagView
            , LinearLayoutCompat queLayout
            , LinearLayoutCompat llFour
            , LinearLayoutCompat llQue
            , RadioGroup ageRadioGroup
            , View topView
            , TextView ageFourText
            , TextView ageOneText
            , TextView ageThreeText
            , TextView ageTwoText
            , TypingTextView ageSubtitleText
            , TextView cancelText
            , TextView confirmText
            , TextView tvProgress
            , TypingTextView tvHello
            , TypingTextView tvIntro
            , TypingTextView scaleViewOne
            , TextView queOneText
            , TextView queThreeText
            , TextView queTwoText
            , TypingTextView ageTitleText
            , TextView spOneText
            , TextView spTwoText
            , TypingTextView scaleViewTwo
            , TypingTextView stepThreeText
            , TypingTextView scaleViewThree
            , TypingTextView tvSpType
            , TextView stepHeaderText
            , TextView tvVipCoin
            , VideoView videoView
    ) {
        // Java requires the super call first; the view fields are assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLayout = ageLayout;
        this.videoCard = videoCard;
        this.vipLayout = vipLayout;
        this.pagView = pagView;
        this.queLayout = queLayout;
        this.llFour = llFour;
        this.llQue = llQue;
        this.ageRadioGroup = ageRadioGroup;
        this.topView = topView;
        this.ageFourText = ageFourText;
        this.ageOneText = ageOneText;
        this.ageThreeText = ageThreeText;
        this.ageTwoText = ageTwoText;
        this.ageSubtitleText = ageSubtitleText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tvProgress = tvProgress;
        this.tvHello = tvHello;
        this.tvIntro = tvIntro;
        this.scaleViewOne = scaleViewOne;
        this.queOneText = queOneText;
        this.queThreeText = queThreeText;
        this.queTwoText = queTwoText;
        this.ageTitleText = ageTitleText;
        this.spOneText = spOneText;
        this.spTwoText = spTwoText;
        this.scaleViewTwo = scaleViewTwo;
        this.stepThreeText = stepThreeText;
        this.scaleViewThree = scaleViewThree;
        this.tvSpType = tvSpType;
        this.stepHeaderText = stepHeaderText;
        this.tvVipCoin = tvVipCoin;
        this.videoView = videoView;
        // Each second name takes the same parameter as its first name, so the pair can never point
        // at different views. Because final fields can be set only here, adding another name means
        // another assignment in this constructor.
        this.clAge = ageLayout;
        this.rgSex = ageRadioGroup;
        this.tvAgeFour = ageFourText;
        this.tvAgeOne = ageOneText;
        this.tvAgeThree = ageThreeText;
        this.tvAgeTwo = ageTwoText;
        this.tvBottomConfirm = confirmText;
        this.tvQueOne = queOneText;
        this.tvQueThree = queThreeText;
        this.tvQueTwo = queTwoText;
        this.tvSpOne = spOneText;
        this.tvSpTwo = spTwoText;
        this.tvSexType = ageSubtitleText;
        this.tvAgeType = ageTitleText;
        this.tvQueType = stepThreeText;
        this.tvVipHint = stepHeaderText;
    }

    /**
     * Returns null until a view model is stored in mViewModel.
     */
    @Nullable
    public com.melrodor.ai.ui.guide.GuideFViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.melrodor.ai.ui.guide.GuideFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
