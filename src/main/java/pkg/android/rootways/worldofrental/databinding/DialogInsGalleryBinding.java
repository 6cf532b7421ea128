/*
 * Binds the dialog_ins_gallery layout's cancel text and Gallery widget to fields. inflate creates
 * the layout and hands its root to bind. bind requires both views under a RelativeLayout root and
 * otherwise throws, naming the missing one.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogInsGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  /**
   * Only exposed here; the binding sets no adapter or listener on it.
   */
  @NonNull
  public final Gallery rowGallery;

  private DialogInsGalleryBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCancel,
      @NonNull Gallery rowGallery) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.rowGallery = rowGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ins_gallery, parent, false);
    // When attaching, addView runs after inflation. bind does not depend on that, because it
    // searches downward from the root it is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With two lookups, a missing dialog_cancel is reported even if row_gallery is also missing,
    // because the row_gallery check is never reached.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.row_gallery;
      Gallery rowGallery = ViewBindings.findChildViewById(rootView, id);
      if (rowGallery == null) {
        break missingId;
      }

      return new DialogInsGalleryBinding((RelativeLayout) rootView, dialogCancel, rowGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
