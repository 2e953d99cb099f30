/*
 * Holds the views of a settings screen: a back icon, a container, a divider and four texts (name,
 * account, logout, about). It also holds two bindable inputs, a label string and a
 * SettingActivity.ClickProxy. The views are captured once in the constructor, and the label
 * changes through the abstract setLabel.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.mine.SettingActivity;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView aboutText;

  /**
   * Set through setLabel, and getLabel returns the stored string, including null.
   */
  @Bindable
  public String mLabel;

  @Bindable
  public SettingActivity.ClickProxy mClickProxy;

  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayoutCompat container, View divider, TextView nameText,
      TextView accountText, TextView logoutText, TextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.container = container;
    this.divider = divider;
    this.nameText = nameText;
    this.accountText = accountText;
    this.logoutText = logoutText;
    this.aboutText = aboutText;
  }

  public abstract void setLabel(@Nullable String label);
  public String getLabel() { return mLabel; }
}
