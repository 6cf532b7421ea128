/*
 * Binds the six required children of the row_tenant_login_two layout: an ImageView, a
 * RelativeLayout and four TextViews. Callers get an instance only through inflate or bind.
 * Inflation delegates to bind, so every instance has passed the same checks. bind resolves each id
 * in turn and either returns a holder with all fields set or throws a NullPointerException that
 * carries the resource name of the first id it could not find. The fields are public and final, so
 * each reference stays fixed for the life of the holder.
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

public final class RowTenantLoginTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required, like every field here. An absent imageView8 view fails bind before any other child
   * is checked, because it is looked up first.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtTTransFour;

  @NonNull
  public final TextView txtTTransOne;

  @NonNull
  public final TextView txtTTransThree;

  @NonNull
  public final TextView txtTTransTwo;

  private RowTenantLoginTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView8, @NonNull RelativeLayout relTop,
      @NonNull TextView txtTTransFour, @NonNull TextView txtTTransOne,
      @NonNull TextView txtTTransThree, @NonNull TextView txtTTransTwo) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.relTop = relTop;
    this.txtTTransFour = txtTTransFour;
    this.txtTTransOne = txtTTransOne;
    this.txtTTransThree = txtTTransThree;
    this.txtTTransTwo = txtTTransTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTenantLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row. The root keeps no parent layout params, which matters if the caller
    // later adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTenantLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater only reads layout params from
    // parent. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.row_tenant_login_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTenantLoginTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Breaking out of this block is the only way to reach the throw below. Every successful path
    // returns from inside it.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rel_top;
      // The order of lookups decides which missing id is reported when several are absent: only
      // the first failure is named.
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_t_trans_four;
      TextView txtTTransFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTTransFour == null) {
        break missingId;
      }

      id = R.id.txt_t_trans_one;
      TextView txtTTransOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTTransOne == null) {
        break missingId;
      }

      id = R.id.txt_t_trans_three;
      TextView txtTTransThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTTransThree == null) {
        break missingId;
      }

      id = R.id.txt_t_trans_two;
      TextView txtTTransTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTTransTwo == null) {
        break missingId;
      }

      // The row's root must be a RelativeLayout for this cast to succeed. Any other root type
      // throws ClassCastException instead of the missing-view error.
      return new RowTenantLoginTwoBinding((RelativeLayout) rootView, imageView8, relTop,
          txtTTransFour, txtTTransOne, txtTTransThree, txtTTransTwo);
    }
    // Worked case: with imageView8 and rel_top present but txt_t_trans_four gone, id is
    // R.id.txt_t_trans_four here, and getResourceName turns it into a name ending in
    // "id/txt_t_trans_four".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
