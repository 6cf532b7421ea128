/*
 * Binds one tenant login row from R.layout.row_tenant_login_one under a RelativeLayout root,
 * exposing an ImageView, a FrameLayout, a LinearLayout, a RelativeLayout and four TextViews.
 * inflate loads the layout and passes the root to bind. bind resolves all eight IDs in
 * alphabetical order and throws on the first missing one, so no field of a constructed binding is
 * null.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowTenantLoginOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llLease;

  /**
   * Typed FrameLayout: the view carrying rel_imgss must be a FrameLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout relImgss;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtTProFour;

  @NonNull
  public final TextView txtTProOne;

  @NonNull
  public final TextView txtTProThree;

  @NonNull
  public final TextView txtTProTwo;

  /**
   * Private; reached only from bind once all eight views are known to be non-null.
   */
  private RowTenantLoginOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llLease, @NonNull FrameLayout relImgss, @NonNull RelativeLayout relTop,
      @NonNull TextView txtTProFour, @NonNull TextView txtTProOne, @NonNull TextView txtTProThree,
      @NonNull TextView txtTProTwo) {
    this.rootView = rootView;
    this.img = img;
    this.llLease = llLease;
    this.relImgss = relImgss;
    this.relTop = relTop;
    this.txtTProFour = txtTProFour;
    this.txtTProOne = txtTProOne;
    this.txtTProThree = txtTProThree;
    this.txtTProTwo = txtTProTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowTenantLoginOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTenantLoginOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the returned view is always this row's root;
    // the manual addView needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_tenant_login_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTenantLoginOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      // Type is inferred from the variable, so a view with ID img that is not an ImageView throws
      // ClassCastException rather than returning null.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_lease;
      LinearLayout llLease = ViewBindings.findChildViewById(rootView, id);
      if (llLease == null) {
        break missingId;
      }

      id = R.id.rel_imgss;
      FrameLayout relImgss = ViewBindings.findChildViewById(rootView, id);
      if (relImgss == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_t_pro_four;
      TextView txtTProFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTProFour == null) {
        break missingId;
      }

      id = R.id.txt_t_pro_one;
      TextView txtTProOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTProOne == null) {
        break missingId;
      }

      id = R.id.txt_t_pro_three;
      TextView txtTProThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTProThree == null) {
        break missingId;
      }

      id = R.id.txt_t_pro_two;
      TextView txtTProTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTProTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new RowTenantLoginOneBinding((RelativeLayout) rootView, img, llLease, relImgss, relTop,
          txtTProFour, txtTProOne, txtTProThree, txtTProTwo);
    }
    // If img, ll_lease and rel_imgss are found but rel_top is not, id holds rel_top, and the
    // message ends with that ID's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
