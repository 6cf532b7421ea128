/*
 * Binds the layout_account_delete layout, a RelativeLayout root holding two nested RelativeLayouts
 * and three TextViews, to typed fields. Both inflate overloads inflate the layout detached,
 * optionally add it to parent, and pass the root to bind. bind requires all five children and
 * throws, naming the first missing ID, if any lookup fails. The fields are final, so a binding
 * stays tied to the tree it was built from.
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

public final class LayoutAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relottom;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private LayoutAccountDeleteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relottom, @NonNull TextView txt, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.rel = rel;
    this.relottom = relottom;
    this.txt = txt;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root carries no container layout
   * params.
   */
  @NonNull
  public static LayoutAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind needs; parent, when
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDeleteBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    // Checks run in constructor order: rel, relottom, txt, txtNo, txtYes. If relottom and txtYes
    // were both absent, the message names relottom.
    missingId: {
      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.relottom;
      RelativeLayout relottom = ViewBindings.findChildViewById(rootView, id);
      if (relottom == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutAccountDeleteBinding((RelativeLayout) rootView, rel, relottom, txt, txtNo,
          txtYes);
    }
    // Reached only by a break, with id holding the first required ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
