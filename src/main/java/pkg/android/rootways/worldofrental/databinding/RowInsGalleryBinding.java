/*
 * Binds the row_ins_gallery layout, a RelativeLayout root holding two ImageView children exposed
 * as galDel and rowGallery. inflate creates the tree from the resource and passes it to bind,
 * which checks both ids before building the binding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowInsGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galDel;

  @NonNull
  public final ImageView rowGallery;

  private RowInsGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView galDel,
      @NonNull ImageView rowGallery) {
    this.rootView = rootView;
    this.galDel = galDel;
    this.rowGallery = rowGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent supplies layout params. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_ins_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInsGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // gal_del is checked first, so if both images are missing, the error names gal_del.
    missingId: {
      id = R.id.gal_del;
      ImageView galDel = ViewBindings.findChildViewById(rootView, id);
      if (galDel == null) {
        break missingId;
      }

      id = R.id.row_gallery;
      ImageView rowGallery = ViewBindings.findChildViewById(rootView, id);
      if (rowGallery == null) {
        break missingId;
      }

      // Both children were found, but a root that is not a RelativeLayout still throws
      // ClassCastException at this cast.
      return new RowInsGalleryBinding((RelativeLayout) rootView, galDel, rowGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
