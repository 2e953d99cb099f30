/*
 * Abstract binding exposing an EditText, three ImageViews, a LinearLayoutCompat and two TextViews
 * of its layout. It also carries two bindable variables, a WxDialogViewModel and a
 * WxDialog.ClickProxy. Views are final and set once through the constructor, while the two
 * variables change only through abstract setters that a subclass implements. The getters return
 * whatever the fields currently hold, which is null until the matching setter has stored a value.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.dialog.WxDialog;
import com.melrodor.ai.dialog.WxDialogViewModel;

public abstract class DialogWxBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @Bindable
  public WxDialogViewModel viewModel;

  /**
   * Same pattern as viewModel: assigned by the subclass's setClickProxy, read back through
   * getClickProxy.
   */
  @Bindable
  public WxDialog.ClickProxy clickProxy;

  public DialogWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LinearLayoutCompat linearLayout, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Abstract, so the subclass decides how storing the value triggers a rebind. It accepts null.
   */
  public abstract void setViewModel(@Nullable WxDialogViewModel viewModel);
  /**
   * Returns the field directly, so the result is null until a setter has stored a value.
   */
  public WxDialogViewModel getViewModel() { return viewModel; }

  public abstract void setClickProxy(@Nullable WxDialog.ClickProxy clickProxy);
  public WxDialog.ClickProxy getClickProxy() { return clickProxy; }
}
