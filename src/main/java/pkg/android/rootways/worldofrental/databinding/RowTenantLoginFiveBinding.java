/*
 * Holds typed references to the top RelativeLayout and four TextViews of one tenant login row laid
 * out by R.layout.row_tenant_login_five. inflate loads that layout and passes its root to bind.
 * bind checks the five IDs in alphabetical order and throws on the first absent one, so a
 * constructed instance never has a null field.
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

public final class RowTenantLoginFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtTDocFour;

  @NonNull
  public final TextView txtTDocOne;

  @NonNull
  public final TextView txtTDocThree;

  @NonNull
  public final TextView txtTDocTwo;

  /**
   * Private; the four TextView arguments share one type, so a swapped txtTDoc argument would
   * compile and bind text to the wrong field.
   */
  private RowTenantLoginFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relTop, @NonNull TextView txtTDocFour, @NonNull TextView txtTDocOne,
      @NonNull TextView txtTDocThree, @NonNull TextView txtTDocTwo) {
    this.rootView = rootView;
    this.relTop = relTop;
    this.txtTDocFour = txtTDocFour;
    this.txtTDocOne = txtTDocOne;
    this.txtTDocThree = txtTDocThree;
    this.txtTDocTwo = txtTDocTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowTenantLoginFiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTenantLoginFiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false and attached by hand, so the result is always the row root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tenant_login_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTenantLoginFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_t_doc_four;
      // Lookup order is alphabetical, so txt_t_doc_four is tried before txt_t_doc_one and is
      // reported first if both are missing.
      TextView txtTDocFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTDocFour == null) {
        break missingId;
      }

      id = R.id.txt_t_doc_one;
      TextView txtTDocOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTDocOne == null) {
        break missingId;
      }

      id = R.id.txt_t_doc_three;
      TextView txtTDocThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTDocThree == null) {
        break missingId;
      }

      id = R.id.txt_t_doc_two;
      TextView txtTDocTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTDocTwo == null) {
        break missingId;
      }

      return new RowTenantLoginFiveBinding((RelativeLayout) rootView, relTop, txtTDocFour,
          txtTDocOne, txtTDocThree, txtTDocTwo);
    }
    // If rel_top exists but txt_t_doc_four does not, id still holds txt_t_doc_four, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
