/*
 * Binds the delete_row layout, rooted in a RelativeLayout, to typed fields for an image and two
 * nested RelativeLayouts. The inflate overloads build the tree and call bind, which checks three
 * IDs in order and throws naming the first missing one; otherwise it returns the binding.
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

public final class DeleteRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImageCoverflow;

  @NonNull
  public final RelativeLayout deleteRowRelative;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Set by bind to the root view itself, so root, rootView and getRoot() are the same object; no
   * ID lookup backs it.
   */
  @NonNull
  public final RelativeLayout root;

  private DeleteRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImageCoverflow, @NonNull RelativeLayout deleteRowRelative,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.deleteImageCoverflow = deleteImageCoverflow;
    this.deleteRowRelative = deleteRowRelative;
    this.rel = rel;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null. addView is called on it after inflation,
    // so bind still receives the layout root.
    View root = inflater.inflate(R.layout.delete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_image_coverflow;
      ImageView deleteImageCoverflow = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageCoverflow == null) {
        break missingId;
      }

      id = R.id.delete_row_relative;
      RelativeLayout deleteRowRelative = ViewBindings.findChildViewById(rootView, id);
      if (deleteRowRelative == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DeleteRowBinding((RelativeLayout) rootView, deleteImageCoverflow,
          deleteRowRelative, rel, root);
    }
    // id holds the ID of the lookup that failed, e.g. R.id.rel when only the first two views
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
