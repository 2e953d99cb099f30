/*
 * Abstract binding exposing a Lottie animation view and two TextViews of its layout as final
 * fields, each set once when a subclass calls the constructor.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogUploadLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public DialogUploadLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
