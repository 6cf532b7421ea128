/*
 * Gives typed access to a heading and a detail TextView inside a layout whose root is a
 * LinearLayout. inflate creates the view tree and forwards its root to bind. bind fetches both
 * children by ID and throws a NullPointerException naming the first absent one, so a returned
 * binding never holds nulls.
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

public final class FragmentOverviewThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtHeading;

  private FragmentOverviewThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDetail,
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
  public static FragmentOverviewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview_three, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true; inflation itself was told not to
      // attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order, detail then heading, fixes which ID is reported if both are missing.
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

      // The LinearLayout cast happens after both children are found, so a wrong root type fails
      // only here.
      return new FragmentOverviewThreeBinding((LinearLayout) rootView, txtDetail, txtHeading);
    }
    // Maps the numeric ID held at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
