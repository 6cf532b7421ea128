/*
 * Binds the drawr_roow layout and exposes a LinearLayout root and six required descendants: three
 * TextViews, two inner LinearLayouts and one plain View. bind checks them in the order counter,
 * drawer_itemName, itemLayout, layout_drawer_header, lbl_header, view_dotted, and the first one
 * absent stops the bind with a NullPointerException naming its id. Both inflate overloads inflate
 * detached and then hand the root to bind.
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

public final class DrawrRoowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView drawerItemName;

  /**
   * itemLayout and layoutDrawerHeader are LinearLayouts found by id below the root and are
   * distinct from rootView, which is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout layoutDrawerHeader;

  @NonNull
  public final TextView lblHeader;

  /**
   * Typed as plain View, so methods of a more specific view type need a cast.
   */
  @NonNull
  public final View viewDotted;

  private DrawrRoowBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull TextView drawerItemName, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout layoutDrawerHeader, @NonNull TextView lblHeader,
      @NonNull View viewDotted) {
    this.rootView = rootView;
    this.counter = counter;
    this.drawerItemName = drawerItemName;
    this.itemLayout = itemLayout;
    this.layoutDrawerHeader = layoutDrawerHeader;
    this.lblHeader = lblHeader;
    this.viewDotted = viewDotted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawrRoowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawrRoowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is added to it by
    // hand after a detached inflate.
    View root = inflater.inflate(R.layout.drawr_roow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawrRoowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The id is written drawer_itemName in mixed case while the field is camel case; the lookup
      // must use the id exactly as it is declared in the layout.
      id = R.id.drawer_itemName;
      TextView drawerItemName = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_drawer_header;
      LinearLayout layoutDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerHeader == null) {
        break missingId;
      }

      id = R.id.lbl_header;
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      id = R.id.view_dotted;
      View viewDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a RelativeLayout or any other root type throws
      // ClassCastException.
      return new DrawrRoowBinding((LinearLayout) rootView, counter, drawerItemName, itemLayout,
          layoutDrawerHeader, lblHeader, viewDotted);
    }
    // Resolves the failed id to its resource name, for example the lbl_header entry if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
