/*
 * Holds the views of the search screen and its bindable view model and click proxy, which a
 * subclass fills in. The constructor passes the observable-field count to ViewDataBinding and
 * stores each view supplied: input, history flow, clear icon, result list, empty view and cancel
 * text.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.search.SearchActivity;
import com.melrodor.ai.ui.search.SearchViewModel;
import com.norbevex.basal.widget.FlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;
  /** The same view as searchInput, under the name the screen uses. */
  public final EditText etSearch;

  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final ImageView clearHistoryIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView cancelText;

  @Bindable
  public SearchViewModel mViewModel;

  @Bindable
  public SearchActivity.ClickProxy mClickProxy;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FlowLayout historyFlow, ImageView clearHistoryIcon,
      RecyclerView resultList, View emptyView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    // Assigned from the same argument as searchInput, so the two fields can never point to
    // different views.
    this.etSearch = searchInput;
    this.historyFlow = historyFlow;
    this.clearHistoryIcon = clearHistoryIcon;
    this.resultList = resultList;
    this.emptyView = emptyView;
    this.cancelText = cancelText;
  }
}
