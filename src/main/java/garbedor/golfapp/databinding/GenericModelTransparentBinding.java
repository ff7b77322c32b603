/*
 * Holds the four views of the generic_model_transparent layout, an ImageView, two TextViews and a
 * Button, and the static factories that build this binding by inflating that layout or by binding
 * an existing view. The overloads without a component fetch DataBindingUtil's default and delegate
 * to the deprecated ones, which all pass R.layout.generic_model_transparent to ViewDataBinding.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.generic_model_transparent, the content of ModelTransparentDialog. The layout has
 * no variables.
 */
public abstract class GenericModelTransparentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  /**
   * Parameters are in alphabetical order of view name, so GenericModelTransparentBindingImpl
   * passes slots 1, 3, 2 and 4: subHeading is slot 3 but the second argument.
   */
  protected GenericModelTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView subHeading, TextView title,
      Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subHeading = subHeading;
    this.title = title;
    this.yesButton = yesButton;
  }

  /**
   * The root supplies layout params. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static GenericModelTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericModelTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here names the same layout id, so all of them yield bindings for the one
    // layout.
    return ViewDataBinding.<GenericModelTransparentBinding>inflateInternal(inflater, R.layout.generic_model_transparent, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static GenericModelTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericModelTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericModelTransparentBinding>inflateInternal(inflater, R.layout.generic_model_transparent, null, false, component);
  }

  /**
   * The view must be the root of a generic_model_transparent layout.
   */
  public static GenericModelTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericModelTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as this layout id maps to a subclass of this class; otherwise it
    // throws ClassCastException.
    return (GenericModelTransparentBinding)bind(component, view, R.layout.generic_model_transparent);
  }
}
