/*
 * Wraps the tip status layout: a list view, a text view and one more view of any class under a
 * linear layout root. inflate builds the tree and calls bind, which resolves the three views in
 * order and only then constructs the binding, so fields are never null. Any lookup that finds
 * nothing turns into an exception naming that id.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTipStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listNotification;

  @NonNull
  public final TextView txtSeeAll;

  /**
   * Typed as plain View, so whatever class sits under R.id.view passes the lookup with no cast
   * failure.
   */
  @NonNull
  public final View view;

  private LayoutTipStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listNotification, @NonNull TextView txtSeeAll, @NonNull View view) {
    this.rootView = rootView;
    this.listNotification = listNotification;
    this.txtSeeAll = txtSeeAll;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_tip_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run list, text, view; the first one returning null ends the block with id still set
    // to it, skipping the rest.
    missingId: {
      id = R.id.list_notification;
      ListView listNotification = ViewBindings.findChildViewById(rootView, id);
      if (listNotification == null) {
        break missingId;
      }

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class throws ClassCastException only
      // after all three lookups succeeded.
      return new LayoutTipStatusBinding((LinearLayout) rootView, listNotification, txtSeeAll, view);
    }
    // Reached only by a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
