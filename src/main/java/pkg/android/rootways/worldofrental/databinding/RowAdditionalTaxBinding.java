/*
 * Gives typed access to the parts of one row_additional_tax row: five text views and the view_top
 * view, held in final fields. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also wrap a tree that was inflated somewhere else. bind looks up each child by id and
 * builds the holder only when all six are present, so no field is ever null. The object holds no
 * other state.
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

public final class RowAdditionalTaxBinding implements ViewBinding {
  /**
   * The top view of the row. bind casts the tree root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeductionType;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxAmount;

  @NonNull
  public final TextView txtTaxCurrency;

  @NonNull
  public final TextView txtTypeHeading;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private RowAdditionalTaxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeductionType, @NonNull TextView txtTax, @NonNull TextView txtTaxAmount,
      @NonNull TextView txtTaxCurrency, @NonNull TextView txtTypeHeading, @NonNull View viewTop) {
    this.rootView = rootView;
    this.txtDeductionType = txtDeductionType;
    this.txtTax = txtTax;
    this.txtTaxAmount = txtTaxAmount;
    this.txtTaxCurrency = txtTaxCurrency;
    this.txtTypeHeading = txtTypeHeading;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdditionalTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout params unresolved and attaches the row to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdditionalTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to the parent's type, while adding the row is left to the next step.
    View root = inflater.inflate(R.layout.row_additional_tax, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdditionalTaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block without building anything, and id still
    // holds that view's id for the error below.
    missingId: {
      id = R.id.txt_deduction_type;
      TextView txtDeductionType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductionType == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_tax_amount;
      TextView txtTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxAmount == null) {
        break missingId;
      }

      id = R.id.txt_tax_currency;
      TextView txtTaxCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxCurrency == null) {
        break missingId;
      }

      id = R.id.txt_type_heading;
      TextView txtTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeHeading == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new RowAdditionalTaxBinding((LinearLayout) rootView, txtDeductionType, txtTax,
          txtTaxAmount, txtTaxCurrency, txtTypeHeading, viewTop);
    }
    // The id is turned into its full resource name for the message. If several views are missing,
    // only the first in lookup order is reported; for example, txt_tax is named before
    // txt_tax_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
