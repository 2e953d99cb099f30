/*
 * Gives fragment code non-null handles to a layout with two constraint layouts, a prompt edit
 * text, a cover image and filter view, a button container, a recycler view, five text views and a
 * CenterTextView. It declares one layout variable, a ClickProxy from AliVideoCreationFragment, for
 * layout expressions to read. The constructor stores each view once, and a concrete subclass
 * supplies the views.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.tools.AliVideoCreationFragment;
import com.norbevex.basal.widget.CenterTextView;

public abstract class FragmentAliVideoCreationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final EditText promptEditText;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageFilterView coverFilterView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final CenterTextView centerTextView;

  @NonNull
  public final TextView fifthTextView;

  @Bindable
  public AliVideoCreationFragment.ClickProxy clickProxy;

  /**
   * The five plain TextView parameters share one type, so their order alone decides which field
   * each view lands in. The observed-field count passes straight to ViewDataBinding.
   */
  public FragmentAliVideoCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout panelLayout,
      EditText promptEditText, ImageView coverImageView, ImageFilterView coverFilterView,
      LinearLayoutCompat buttonContainer, RecyclerView listRecyclerView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      CenterTextView centerTextView, TextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.panelLayout = panelLayout;
    this.promptEditText = promptEditText;
    this.coverImageView = coverImageView;
    this.coverFilterView = coverFilterView;
    this.buttonContainer = buttonContainer;
    this.listRecyclerView = listRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.centerTextView = centerTextView;
    this.fifthTextView = fifthTextView;
  }
}
