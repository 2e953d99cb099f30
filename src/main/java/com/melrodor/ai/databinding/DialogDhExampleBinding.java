/*
 * Holds typed references to the views of the dialog_dh_example layout and creates that layout as a
 * binding. A caller uses one of the two static inflate methods. The three-argument form passes the
 * default binding component to the four-argument form, which gives the layout resource to
 * ViewDataBinding.inflateInternal. A concrete subclass then calls the constructor with the views
 * it has already found, and the constructor looks up tvDialogConfirm itself from the root. Every
 * view field is final and is set once, during construction.
 */
package com.melrodor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.melrodor.ai.utils.SampleCoverVideo;

public abstract class DialogDhExampleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  // Views the screen reads that the bindings do not set: found by their ids in the layout.
  @androidx.annotation.NonNull
  public final android.view.View tvDialogConfirm;

  /**
   * Called by a concrete subclass with views it has already found. _localFieldCount goes to
   * ViewDataBinding along with the component and root before any field here is assigned.
   */
  public DialogDhExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageFilterView imageFilterView, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, SampleCoverVideo sampleCoverVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Searches _root's subtree. findViewById gives the first view with that id, or null when no
    // view in the tree carries it.
    this.tvDialogConfirm = _root.findViewById(com.melrodor.ai.R.id.tvDialogConfirm);
    this.cardView = cardView;
    this.imageFilterView = imageFilterView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.sampleCoverVideo = sampleCoverVideo;
  }

  @NonNull
  public static DialogDhExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this gives the same result as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDhExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_dh_example decides which file is inflated. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogDhExampleBinding>inflateInternal(inflater, R.layout.dialog_dh_example, root, attachToRoot, component);
  }
}
