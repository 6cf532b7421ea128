/*
 * Binds the two image views of the action bar layout, inflating it on request and throwing as soon
 * as either child id cannot be found.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class ActionbarViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView i1;

  public final ImageView i2;

  private ActionbarViewBinding(RelativeLayout rootView, ImageView i1,
      ImageView i2) {
    this.rootView = rootView;
    this.i1 = i1;
    this.i2 = i2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is not attached to anything.
   */
  public static ActionbarViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so that bind works on the new root itself. When attachToRoot is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.actionbar_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarViewBinding bind(View rootView) {
    int id;
    // id keeps the last lookup tried, so breaking out reports the first missing view in the
    // exception.
    missingId: {
      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActionbarViewBinding((RelativeLayout) rootView, i1, i2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
