/*
 * Holds the views of a layout with an AppCompatEditText input, three RecyclerViews and seven
 * TextViews, plus one bindable SdDrawFragment.ClickProxy variable. The constructor only copies the
 * views a subclass hands in into final fields. mClickProxy starts null and is never assigned here,
 * since no setter is declared in this class.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.draw.SdDrawFragment;

public abstract class FragmentSdDrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView submitText;

  /**
   * Being bindable lets a subclass notify observers when it is set.
   */
  @Bindable
  public SdDrawFragment.ClickProxy mClickProxy;

  /**
   * Each argument is stored in the field at the same position. Because seven arguments share the
   * TextView type, a subclass passing them in another order would compile but bind views to the
   * wrong names.
   */
  public FragmentSdDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, RecyclerView styleList, RecyclerView resultList,
      RecyclerView historyList, TextView titleText, TextView promptText, TextView countText,
      TextView sizeText, TextView modelText, TextView ratioText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.styleList = styleList;
    this.resultList = resultList;
    this.historyList = historyList;
    this.titleText = titleText;
    this.promptText = promptText;
    this.countText = countText;
    this.sizeText = sizeText;
    this.modelText = modelText;
    this.ratioText = ratioText;
    this.submitText = submitText;
  }
}
