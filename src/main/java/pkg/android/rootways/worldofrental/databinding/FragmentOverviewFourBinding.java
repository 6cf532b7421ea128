/*
 * Binds a small layout with a LinearLayout root to its two TextViews, a heading and a detail line.
 * inflate builds the tree and passes its root to bind, which looks both views up by ID. bind
 * throws a NullPointerException naming the first one missing, and otherwise returns an instance
 * whose fields never change.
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

public final class FragmentOverviewFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtHeading;

  private FragmentOverviewFourBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDetail,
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
  public static FragmentOverviewFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview_four, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the inflater itself never attaches, because it is always given
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewFourBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Detail is looked up before heading, so when both are absent the reported ID is txt_detail.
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

      // The cast to LinearLayout runs only after both lookups succeed.
      return new FragmentOverviewFourBinding((LinearLayout) rootView, txtDetail, txtHeading);
    }
    // Converts the failed numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
