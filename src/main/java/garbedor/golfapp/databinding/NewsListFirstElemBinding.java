/*
 * Declares typed fields for the four views of the news first-row layout, plus static factories
 * that either inflate that layout or wrap a root view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.news_list_first_elem. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * concrete subclass fills the fields through the protected constructor.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.news_list_first_elem, the wider row NewsListAdapter keeps for a first item. The
 * layout has no variables.
 */
public abstract class NewsListFirstElemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Each view is stored exactly as passed, so callers must keep this parameter order:
   * date, icon, subtitle, title.
   */
  protected NewsListFirstElemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText, ImageView icTitle, TextView subTitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.icTitle = icTitle;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static NewsListFirstElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; as with LayoutInflater, root supplies layout
    // parameters and is only the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListFirstElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListFirstElemBinding>inflateInternal(inflater, R.layout.news_list_first_elem, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListFirstElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListFirstElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated row gets no layout parameters from a
    // container and stays detached.
    return ViewDataBinding.<NewsListFirstElemBinding>inflateInternal(inflater, R.layout.news_list_first_elem, null, false, component);
  }

  /**
   * The view must be the root of a news_list_first_elem layout.
   */
  public static NewsListFirstElemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListFirstElemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating again; the cast relies on the
    // binding made for this layout id being this type.
    return (NewsListFirstElemBinding)bind(component, view, R.layout.news_list_first_elem);
  }
}
