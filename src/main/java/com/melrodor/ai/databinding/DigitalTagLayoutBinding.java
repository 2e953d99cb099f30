/*
 * Plain view binding whose getRoot returns the public, non-final rootView field as it currently
 * stands, so a caller must assign the field before reading it.
 */
package com.melrodor.ai.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DigitalTagLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
