/*
 * Binds one tenant login row from R.layout.row_tenant_login_four: a RelativeLayout relTop and four
 * TextViews under a RelativeLayout root. Callers go through inflate or call bind on an existing
 * root. bind checks each of the five IDs and throws NullPointerException naming the first one
 * missing; otherwise it builds the instance, so every field is non-null.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowTenantLoginFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtTTaskFour;

  @NonNull
  public final TextView txtTTaskOne;

  @NonNull
  public final TextView txtTTaskThree;

  @NonNull
  public final TextView txtTTaskTwo;

  private RowTenantLoginFourBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relTop, @NonNull TextView txtTTaskFour, @NonNull TextView txtTTaskOne,
      @NonNull TextView txtTTaskThree, @NonNull TextView txtTTaskTwo) {
    this.rootView = rootView;
    this.relTop = relTop;
    this.txtTTaskFour = txtTTaskFour;
    this.txtTTaskOne = txtTTaskOne;
    this.txtTTaskThree = txtTTaskThree;
    this.txtTTaskTwo = txtTTaskTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater drops the root's layout_ attributes; use the three-argument form
   * when a container is known.
   */
  public static RowTenantLoginFourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTenantLoginFourBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only after inflating, and only when attachToParent is true; a
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.row_tenant_login_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTenantLoginFourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_t_task_four;
      TextView txtTTaskFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTTaskFour == null) {
        break missingId;
      }

      id = R.id.txt_t_task_one;
      TextView txtTTaskOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTTaskOne == null) {
        break missingId;
      }

      id = R.id.txt_t_task_three;
      TextView txtTTaskThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTTaskThree == null) {
        break missingId;
      }

      id = R.id.txt_t_task_two;
      TextView txtTTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTTaskTwo == null) {
        break missingId;
      }

      // ClassCastException here means the inflated or given root is not a RelativeLayout, even
      // though relTop and all four text views were found.
      return new RowTenantLoginFourBinding((RelativeLayout) rootView, relTop, txtTTaskFour,
          txtTTaskOne, txtTTaskThree, txtTTaskTwo);
    }
    // For example, with txt_t_task_one missing, the two earlier checks pass, id holds
    // txt_t_task_one, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
