/*
 * Gives typed access to the three views of the news search screen, either by inflating a new
 * activity_search_news tree or by binding one that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads hand R.layout.activity_search_news to ViewDataBinding, which returns the binding for
 * that layout, ActivitySearchNewsBindingImpl, and that fills the final fields through the
 * protected constructor.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.activity_search_news: the search field, the result list and the "No results"
 * label. The layout has no variables.
 */
public abstract class ActivitySearchNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearchLabel;

  /**
   * The count of observed local fields; ActivitySearchNewsBindingImpl passes 0, since the layout
   * has nothing to observe.
   */
  protected ActivitySearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SearchView searchView, TextView tvSearchLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvSearchLabel = tvSearchLabel;
  }

  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is returned unattached, and root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchNewsBinding>inflateInternal(inflater, R.layout.activity_search_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySearchNewsBinding>inflateInternal(inflater, R.layout.activity_search_news, null, false, component);
  }

  /**
   * The view must be the root of a activity_search_news layout.
   */
  public static ActivitySearchNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing the binding class for activity_search_news.
    return (ActivitySearchNewsBinding)bind(component, view, R.layout.activity_search_news);
  }
}
