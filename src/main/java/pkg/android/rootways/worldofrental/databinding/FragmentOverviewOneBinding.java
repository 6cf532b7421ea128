/*
 * Binds a layout rooted at a LinearLayout to two TextViews used as heading and detail. Both
 * inflate overloads end in bind, which resolves each view by ID. bind either returns a binding
 * with both fields set or throws a NullPointerException carrying the missing view's resource name.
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

public final class FragmentOverviewOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtHeading;

  private FragmentOverviewOneBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDetail,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.txtDetail = txtDetail;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview_one, parent, false);
    if (attachToParent) {
      // Manual attach keeps the inflated root as the value bound below; a null parent here throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewOneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it naming the view that was not found;
    // txt_detail is checked first.
    missingId: {
      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Only reached when both views exist; a non-LinearLayout root fails at this cast.
      return new FragmentOverviewOneBinding((LinearLayout) rootView, txtDetail, txtHeading);
    }
    // getResourceName gives the package-qualified name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
