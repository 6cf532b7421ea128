/*
 * Binds the insp_header layout, a RelativeLayout root with one title TextView, to a typed field.
 * inflate builds the tree without attaching it, optionally adds it to parent, then hands the root
 * to bind. bind returns a binding only when the title view is found and otherwise throws with its
 * resource name.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class InspHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtInspProTitle;

  private InspHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtInspProTitle) {
    this.rootView = rootView;
    this.txtInspProTitle = txtInspProTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the header root; parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.insp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspHeaderBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    // With a single required view, a break can only leave id as txt_insp_pro_title.
    missingId: {
      id = R.id.txt_insp_pro_title;
      TextView txtInspProTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInspProTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new InspHeaderBinding((RelativeLayout) rootView, txtInspProTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
