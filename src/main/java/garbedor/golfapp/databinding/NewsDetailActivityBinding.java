/*
 * View binding for news_detail_activity that looks up eight required views below a FrameLayout
 * root and holds them as final fields. bind checks each id in a fixed order and stops at the first
 * one that is not found, turning its id into a resource name for the exception message. inflate
 * only inflates the layout and delegates to bind. There are no dirty flags or rebind cycle, so
 * instances are plain holders of view references.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.TextViewWithWebAndClipboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsDetailActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the cast in bind requires the layout's top-level
   * element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final RecyclerView galleryRecyclerview;

  @NonNull
  public final TextView labelGallery;

  @NonNull
  public final TextView promoDate;

  /**
   * A custom TextView subclass: the layout must declare that exact type under promo_description,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewWithWebAndClipboard promoDescription;

  @NonNull
  public final ImageView promoPic;

  @NonNull
  public final TextView promoSubtitle;

  @NonNull
  public final TextView promoTitle;

  private NewsDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull RecyclerView galleryRecyclerview,
      @NonNull TextView labelGallery, @NonNull TextView promoDate,
      @NonNull TextViewWithWebAndClipboard promoDescription, @NonNull ImageView promoPic,
      @NonNull TextView promoSubtitle, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.galleryRecyclerview = galleryRecyclerview;
    this.labelGallery = labelGallery;
    this.promoDate = promoDate;
    this.promoDescription = promoDescription;
    this.promoPic = promoPic;
    this.promoSubtitle = promoSubtitle;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent only lends layout
    // parameters during inflation; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing view's id, so
    // the code after the block names exactly that view. For example, a missing promo_date yields
    // its resource name in the message.
    missingId: {
      id = R.id.categoryIcon;
      // findChildViewById searches the descendants of rootView; its generic return type lets the
      // result be assigned without an explicit cast.
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.galleryRecyclerview;
      RecyclerView galleryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerview == null) {
        break missingId;
      }

      id = R.id.label_gallery;
      TextView labelGallery = ViewBindings.findChildViewById(rootView, id);
      if (labelGallery == null) {
        break missingId;
      }

      id = R.id.promo_date;
      TextView promoDate = ViewBindings.findChildViewById(rootView, id);
      if (promoDate == null) {
        break missingId;
      }

      id = R.id.promo_description;
      TextViewWithWebAndClipboard promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.promo_pic;
      ImageView promoPic = ViewBindings.findChildViewById(rootView, id);
      if (promoPic == null) {
        break missingId;
      }

      id = R.id.promo_subtitle;
      TextView promoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (promoSubtitle == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new NewsDetailActivityBinding((FrameLayout) rootView, categoryIcon, galleryRecyclerview,
          labelGallery, promoDate, promoDescription, promoPic, promoSubtitle, promoTitle);
    }
    // Converts the numeric id into its resource name in package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
