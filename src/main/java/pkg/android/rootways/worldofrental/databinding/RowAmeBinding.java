/*
 * Wraps a row_ame row, exposing its single CheckBox, ckk_ame. The root must be a RelativeLayout,
 * and bind throws if the checkbox cannot be found.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowAmeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckkAme;

  private RowAmeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckkAme) {
    this.rootView = rootView;
    this.ckkAme = ckkAme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, and only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_ame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ckk_ame;
      // If no view with this id exists under rootView, control breaks to the throw, and the
      // message carries ckk_ame's resource name.
      CheckBox ckkAme = ViewBindings.findChildViewById(rootView, id);
      if (ckkAme == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new RowAmeBinding((RelativeLayout) rootView, ckkAme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
