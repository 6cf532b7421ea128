/*
 * Binds the R.layout.list_group tree: a RelativeLayout root plus five required children, which are
 * an ImageView, two TextViews, an inner RelativeLayout and a plain View. inflate builds the tree
 * and hands it to bind. bind looks each child up in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. Every field is final and set
 * once in the private constructor.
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

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInd;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView totalExpan;

  @NonNull
  public final View vHb;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field here is ever
   * null.
   */
  private ListGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgInd,
      @NonNull TextView lblListHeader, @NonNull RelativeLayout relHeader,
      @NonNull TextView totalExpan, @NonNull View vHb) {
    this.rootView = rootView;
    this.imgInd = imgInd;
    this.lblListHeader = lblListHeader;
    this.relHeader = relHeader;
    this.totalExpan = totalExpan;
    this.vHb = vHb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // On a missing required view, throws with that view's resource name.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that failed.
    // For example, if img_ind is found but lblListHeader is not, the message carries the
    // lblListHeader resource name, and the last three views are never searched.
    missingId: {
      id = R.id.img_ind;
      ImageView imgInd = ViewBindings.findChildViewById(rootView, id);
      if (imgInd == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.total_expan;
      TextView totalExpan = ViewBindings.findChildViewById(rootView, id);
      if (totalExpan == null) {
        break missingId;
      }

      id = R.id.v_hb;
      View vHb = ViewBindings.findChildViewById(rootView, id);
      if (vHb == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ListGroupBinding((RelativeLayout) rootView, imgInd, lblListHeader, relHeader,
          totalExpan, vHb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
