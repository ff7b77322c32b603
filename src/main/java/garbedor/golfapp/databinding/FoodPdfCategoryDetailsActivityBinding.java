/*
 * Exposes the toolbar and the PdfRendererView of the food_pdf_category_details_activity layout as
 * final fields, and offers static factories that inflate or bind that layout. Each factory ends in
 * a ViewDataBinding call keyed by that layout id, which returns the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rajat.pdfviewer.PdfRendererView;

/**
 * Views of R.layout.food_pdf_category_details_activity: the activity's own toolbar and the PDF view.
 * The layout has no variables.
 */
public abstract class FoodPdfCategoryDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final Toolbar toolbar;

  protected FoodPdfCategoryDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PdfRendererView pdfView, Toolbar toolbar) {
    // The parameter order is pdfView, then toolbar. A subclass must pass its views in that order,
    // or the two fields would get the wrong objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FoodPdfCategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodPdfCategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters from the parent. With attachToRoot true, the
    // inflated tree is also added to that parent.
    return ViewDataBinding.<FoodPdfCategoryDetailsActivityBinding>inflateInternal(inflater, R.layout.food_pdf_category_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FoodPdfCategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodPdfCategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached. An activity would typically pass
    // getRoot() to setContentView.
    return ViewDataBinding.<FoodPdfCategoryDetailsActivityBinding>inflateInternal(inflater, R.layout.food_pdf_category_details_activity, null, false, component);
  }

  /**
   * The view must be the root of a food_pdf_category_details_activity layout.
   */
  public static FoodPdfCategoryDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodPdfCategoryDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout. A view from any other layout would
    // yield a different binding type.
    return (FoodPdfCategoryDetailsActivityBinding)bind(component, view, R.layout.food_pdf_category_details_activity);
  }
}
