/*
 * Wraps a row_amenities_list row, exposing its single TextView, txt_amenities. The row's root must
 * be a LinearLayout. bind fails fast if the text view is absent.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowAmenitiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmenities;

  private RowAmenitiesListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmenities) {
    this.rootView = rootView;
    this.txtAmenities = txtAmenities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmenitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so placing the row is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmenitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here; passing parent only gives the root layout params that match the
    // container.
    View root = inflater.inflate(R.layout.row_amenities_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmenitiesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_amenities;
      // A null result skips construction, and the resource name of txt_amenities goes into the
      // exception.
      TextView txtAmenities = ViewBindings.findChildViewById(rootView, id);
      if (txtAmenities == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RowAmenitiesListBinding((LinearLayout) rootView, txtAmenities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
