/*
 * Inflates or wraps the dialog_cvv layout and exposes its cvv_bg ImageView next to the
 * RelativeLayout root. Every path, inflate included, goes through bind. bind throws
 * NullPointerException naming cvv_bg when that view is not found under the root.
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

public final class DialogCvvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cvvBg;

  private DialogCvvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cvvBg) {
    this.rootView = rootView;
    this.cvvBg = cvvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path after the block can report it; with a single
    // required view it is always R.id.cvv_bg there.
    int id;
    missingId: {
      id = R.id.cvv_bg;
      ImageView cvvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvvBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCvvBinding((RelativeLayout) rootView, cvvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
