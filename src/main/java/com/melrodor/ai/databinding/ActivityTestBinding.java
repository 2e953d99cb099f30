/*
 * Holds the seven views of the test layout, each set once by a subclass constructor and never
 * reassigned because every field is final. Two of those views are exposed a second time under
 * other names, and both names reach the same object.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.TrapezoidImageView;

/**
 * Views of the debug test screen.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {

    @NonNull
    public final Button btnTest;

    @NonNull
    public final TrapezoidImageView ivTrapezoidSecond;

    @NonNull
    public final TrapezoidImageView ivTrapezoidFirst;

    @NonNull
    public final TextView tvTestLabel;

    @NonNull
    public final TextView tvTestTitle;

    @NonNull
    public final TextView tvTestResult;

    @NonNull
    public final TextView tvTestContent;

    // The same views under the names the screen code reads.
    @NonNull
    public final Button btnWeb;
    @NonNull
    public final TextView tvIp;

    /**
     * Callers must pass the views in this exact order. The binding component, root and local field
     * count go straight to ViewDataBinding. The last two assignments copy references rather than
     * views, so text set through tvIp appears on tvTestTitle, and a listener set on btnWeb is set
     * on btnTest.
     */
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnTest
            , TrapezoidImageView ivTrapezoidSecond
            , TrapezoidImageView ivTrapezoidFirst
            , TextView tvTestLabel
            , TextView tvTestTitle
            , TextView tvTestResult
            , TextView tvTestContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTest = btnTest;
        this.ivTrapezoidSecond = ivTrapezoidSecond;
        this.ivTrapezoidFirst = ivTrapezoidFirst;
        this.tvTestLabel = tvTestLabel;
        this.tvTestTitle = tvTestTitle;
        this.tvTestResult = tvTestResult;
        this.tvTestContent = tvTestContent;
        this.btnWeb = btnTest;
        this.tvIp = tvTestTitle;
    }
}
