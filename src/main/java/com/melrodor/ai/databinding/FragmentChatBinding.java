/*
 * Declares the views and bindable variables of a chat layout. These are an input row with a text
 * field and voice, more, send and camera buttons, a loading animation view, a message list inside
 * a scroll view, and title and subtitle text. The constructor stores each view once, and stores
 * three of them a second time under another field name, so both names refer to the same view
 * object. Only the view model has an abstract setter here; storing it is left to a subclass.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.chat.ChatFragment;
import com.melrodor.ai.ui.chat.ChatViewModel;

import org.libpag.PAGView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatEditText messageInput;
  /** The same view as messageInput, under the name the screen uses. */
  public final AppCompatEditText etChatContent;

  @NonNull
  public final PAGView loadingView;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView cameraButton;
  /** The same view as cameraButton, under the name FragmentChatBindingImpl uses. */
  public final ImageView mboundView1;

  @NonNull
  public final LinearLayoutCompat inputLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;
  /** The same view as subtitleText, under the name FragmentChatBindingImpl uses. */
  public final TextView tvRemainingTimes;

  @Bindable
  public ChatViewModel viewModel;

  @Bindable
  public ChatFragment.ClickProxy clickProxy;

  @Bindable
  public AiChatAdapter adapter;

  /**
   * Views arrive in this parameter order, with divider after scrollView rather than first as it is
   * among the fields. A caller passing views by position must follow this order.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, AppCompatEditText messageInput,
      PAGView loadingView, ImageView voiceButton, ImageView moreButton, ImageView sendButton,
      ImageView cameraButton, LinearLayoutCompat inputLayout, RecyclerView messageList,
      NestedScrollView scrollView, View divider, TextView titleText, TextView subtitleText) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.messageInput = messageInput;
    this.etChatContent = messageInput;
    this.loadingView = loadingView;
    this.voiceButton = voiceButton;
    this.moreButton = moreButton;
    this.sendButton = sendButton;
    this.cameraButton = cameraButton;
    this.mboundView1 = cameraButton;
    this.inputLayout = inputLayout;
    this.messageList = messageList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvRemainingTimes = subtitleText;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);
  /**
   * Returns the field directly: whatever the subclass setter last stored, or null if nothing has
   * been set.
   */
  public ChatViewModel getViewModel() { return viewModel; }
}
