/*
 * Gives typed access to the single picture view of the zoom screen, either by inflating
 * activity_zoom_image or by binding a root that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component along. The overloads that take one hand the layout id
 * to ViewDataBinding, which returns ActivityZoomImageBindingImpl for this layout, and that sets
 * largeImage through the protected constructor.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the full-screen picture of R.layout.activity_zoom_image. The layout has no variables.
 */
public abstract class ActivityZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView largeImage;

  /**
   * largeImage is final and set only here, so a binding keeps the same view for its whole life.
   */
  protected ActivityZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView largeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largeImage = largeImage;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityZoomImageBinding>inflateInternal(inflater, R.layout.activity_zoom_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZoomImageBinding>inflateInternal(inflater, R.layout.activity_zoom_image, null, false, component);
  }

  /**
   * The view must be the root of a activity_zoom_image layout.
   */
  public static ActivityZoomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree that is already inflated from activity_zoom_image, for example by
    // setContentView, instead of inflating a new one.
    return (ActivityZoomImageBinding)bind(component, view, R.layout.activity_zoom_image);
  }
}
