/*
 * Abstract binding exposing one EditText, one ImageView, one LinearLayoutCompat and three
 * TextViews of its layout. A subclass supplies them once through the constructor, and every field
 * stays final afterwards.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding first, then
   * stores the views in parameter order.
   */
  public DialogInputNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, LinearLayoutCompat linearLayout, TextView textView1,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
