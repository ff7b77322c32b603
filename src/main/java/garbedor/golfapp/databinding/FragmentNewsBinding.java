/*
 * Holds typed references to the views of the fragment_news layout and offers static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_news, so the
 * binding library picks the concrete class for that layout id. That class fills the public final
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract, so only a subclass that has resolved the views can construct it; the fields are final
 * and are set once in the constructor, so they cannot be swapped after binding.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout firstItemLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final ImageView icTitle1;

  @NonNull
  public final NestedScrollView nestedRootView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout titleView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * The view arguments must arrive in exactly this order, because the subclass passes entries of
   * its bindings array by position.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierImage, CardView cardImage, ImageView categoryIcon, AppCompatTextView dateText,
      ConstraintLayout firstItemLayout, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineEnd1, Guideline guidelineStart, Guideline guidelineStart1,
      Guideline guidelineTop, Guideline guidelineTop1, ImageView icTitle, ImageView icTitle1,
      NestedScrollView nestedRootView, RecyclerView newsList, TextView subTitleText,
      SwipeRefreshLayout swiperefresh, AppCompatTextView titleText, LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierImage = barrierImage;
    this.cardImage = cardImage;
    this.categoryIcon = categoryIcon;
    this.dateText = dateText;
    this.firstItemLayout = firstItemLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.icTitle = icTitle;
    this.icTitle1 = icTitle1;
    this.nestedRootView = nestedRootView;
    this.newsList = newsList;
    this.subTitleText = subTitleText;
    this.swiperefresh = swiperefresh;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  /**
   * attachToRoot true adds the inflated view to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and wraps in one call, so the returned binding already points at the new view tree.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * For a view inflated elsewhere; it should be the root of a fragment_news layout, since the
   * layout id passed along is what matches the view to this binding.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.fragment_news.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
