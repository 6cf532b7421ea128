/*
 * Wraps the version layout: an image view, a toolbar and three text views under a relative layout
 * root. inflate builds the tree and calls bind, which looks up each child in field order; the
 * toolbar view, once found, is wrapped in its own ToolBarBinding before the text views are
 * checked. The binding is constructed only when every lookup succeeds, and a missing id throws
 * with its resource name.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView i2;

  /**
   * Holds a ToolBarBinding, not the toolbar view, so callers reach the toolbar's contents through
   * that binding.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtRights;

  @NonNull
  public final TextView txtVr;

  private LayoutVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView i2,
      @NonNull ToolBarBinding toolbar, @NonNull TextView txtLastUpdate,
      @NonNull TextView txtRights, @NonNull TextView txtVr) {
    this.rootView = rootView;
    this.i2 = i2;
    this.toolbar = toolbar;
    this.txtLastUpdate = txtLastUpdate;
    this.txtRights = txtRights;
    this.txtVr = txtVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so any class passes; only presence is checked before it is
      // wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the text view lookups, so an exception thrown by ToolBarBinding.bind surfaces
      // before txt_last_update is searched.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txt_last_update;
      TextView txtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.txt_rights;
      TextView txtRights = ViewBindings.findChildViewById(rootView, id);
      if (txtRights == null) {
        break missingId;
      }

      id = R.id.txt_vr;
      TextView txtVr = ViewBindings.findChildViewById(rootView, id);
      if (txtVr == null) {
        break missingId;
      }

      // The root cast comes last; a non-RelativeLayout root throws ClassCastException only after
      // all lookups succeeded.
      return new LayoutVersionBinding((RelativeLayout) rootView, i2, binding_toolbar, txtLastUpdate,
          txtRights, txtVr);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
