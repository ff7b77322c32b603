/*
 * Wraps the news_gallery_item layout, whose only exposed view is the promoPic ImageView. Its
 * inflate and bind overloads all route to ViewDataBinding with R.layout.news_gallery_item, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent().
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

public abstract class NewsGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView promoPic;

  /**
   * promoPic is the layout's root in the concrete class, so this single field covers the whole
   * inflated view.
   */
  protected NewsGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView promoPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoPic = promoPic;
  }

  /**
   * Use attachToRoot false inside an adapter, so the RecyclerView adds the view itself.
   */
  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsGalleryItemBinding>inflateInternal(inflater, R.layout.news_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsGalleryItemBinding>inflateInternal(inflater, R.layout.news_gallery_item, null, false, component);
  }

  /**
   * Binds an existing view whose root is the gallery ImageView.
   */
  public static NewsGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsGalleryItemBinding)bind(component, view, R.layout.news_gallery_item);
  }
}
