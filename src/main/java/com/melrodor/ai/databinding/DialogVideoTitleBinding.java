/*
 * Abstract binding exposing one EditText and three TextViews of its layout as final fields, which
 * a subclass sets once through the constructor after ViewDataBinding receives the component, root
 * and observed-field count.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public DialogVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
