/*
 * Connects a LinearLayout-rooted layout to its heading and detail TextViews. inflate produces the
 * tree and delegates to bind, which looks the two views up by ID. bind fails with a
 * NullPointerException naming the first missing one, or returns an instance whose final fields
 * stay fixed.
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

public final class FragmentOverviewTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtHeading;

  private FragmentOverviewTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDetail,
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
  public static FragmentOverviewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview_two, parent, false);
    if (attachToParent) {
      // Attaching here, not in the inflater, keeps root as the inflated layout; a null parent
      // would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always names the lookup in progress, so after a break it identifies the absent view,
    // txt_detail first.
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

      // Every lookup succeeded by this point; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new FragmentOverviewTwoBinding((LinearLayout) rootView, txtDetail, txtHeading);
    }
    // Resolves the failed ID to its full resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
