/*
 * Plain view binding whose getRoot returns the current value of the public, non-final rootView
 * field, so a caller must assign it first.
 */
package com.melrodor.ai.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogProLoadingBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
