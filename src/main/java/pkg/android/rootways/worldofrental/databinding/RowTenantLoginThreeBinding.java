/*
 * Gives typed access to the children of the row_tenant_login_three layout, so callers can skip
 * their own view lookups. Callers either inflate the layout through an inflate method or pass an
 * existing root to bind. Both paths end in bind, which looks up the five required children in a
 * fixed order and stores them in final fields. If any child cannot be found, bind stops at that
 * lookup and throws a NullPointerException that names the missing id, so a layout edit that drops
 * or renames one of these ids fails as soon as a row is bound.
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

public final class RowTenantLoginThreeBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot, so a caller can attach, measure or recycle the whole row
   * through one reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtTRentFour;

  @NonNull
  public final TextView txtTRentOne;

  @NonNull
  public final TextView txtTRentThree;

  @NonNull
  public final TextView txtTRentTwo;

  private RowTenantLoginThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relTop, @NonNull TextView txtTRentFour,
      @NonNull TextView txtTRentOne, @NonNull TextView txtTRentThree,
      @NonNull TextView txtTRentTwo) {
    this.rootView = rootView;
    this.relTop = relTop;
    this.txtTRentFour = txtTRentFour;
    this.txtTRentOne = txtTRentOne;
    this.txtTRentThree = txtTRentThree;
    this.txtTRentTwo = txtTRentTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTenantLoginThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTenantLoginThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching is done only by the explicit addView
    // below, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.row_tenant_login_three, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTenantLoginThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.rel_top;
      // findChildViewById searches below rootView only, so the root's own id never satisfies a
      // lookup.
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_t_rent_four;
      TextView txtTRentFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTRentFour == null) {
        break missingId;
      }

      id = R.id.txt_t_rent_one;
      TextView txtTRentOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTRentOne == null) {
        break missingId;
      }

      id = R.id.txt_t_rent_three;
      TextView txtTRentThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTRentThree == null) {
        break missingId;
      }

      id = R.id.txt_t_rent_two;
      TextView txtTRentTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTRentTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowTenantLoginThreeBinding((RelativeLayout) rootView, relTop, txtTRentFour,
          txtTRentOne, txtTRentThree, txtTRentTwo);
    }
    // For example, if only txt_t_rent_one is absent, the rel_top and txt_t_rent_four lookups
    // succeed, id ends on R.id.txt_t_rent_one, and the message ends with "id/txt_t_rent_one".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
