/*
 * Holds the views of one news_list_elem view: the title, subtitle and date texts, the category and
 * title icons, and the Barrier and Guidelines that position them. An instance comes from inflate
 * or from bind on an existing view, and every path calls ViewDataBinding with
 * R.layout.news_list_elem. The eleven fields are final and are filled once by the protected
 * constructor from a subclass.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewsListElemBinding extends ViewDataBinding {
  /**
   * The Barrier and Guidelines draw nothing; exposing them lets code read or adjust the constraint
   * positions used by the row.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Parameters are ordered alphabetically by field name and must match the argument order of the
   * subclass call, since the views are passed by position.
   */
  protected NewsListElemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView categoryIcon, AppCompatTextView dateText,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView icTitle, TextView subTitleText, AppCompatTextView titleText,
      LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.categoryIcon = categoryIcon;
    this.dateText = dateText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.icTitle = icTitle;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @NonNull
  public static NewsListElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the returned fields already point into the new row's
    // views.
    return ViewDataBinding.<NewsListElemBinding>inflateInternal(inflater, R.layout.news_list_elem, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsListElemBinding>inflateInternal(inflater, R.layout.news_list_elem, null, false, component);
  }

  /**
   * Uses the default component; the layout id passed to bind matches the view to this binding
   * type.
   */
  public static NewsListElemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListElemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsListElemBinding)bind(component, view, R.layout.news_list_elem);
  }
}
