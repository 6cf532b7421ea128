/*
 * Gives typed access to the two TextViews of the row_charges layout beneath its LinearLayout root.
 * inflate builds the layout and passes the result to bind. bind must find txt_deduction_charges
 * and then txt_deduction_type; otherwise it throws with the resource name of the first one
 * missing.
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

public final class RowChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeductionCharges;

  @NonNull
  public final TextView txtDeductionType;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private RowChargesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeductionCharges, @NonNull TextView txtDeductionType) {
    this.rootView = rootView;
    this.txtDeductionCharges = txtDeductionCharges;
    this.txtDeductionType = txtDeductionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater use its layout params. With attachToParent true, the row is
   * then appended to that parent, so null is not allowed in that case.
   */
  @NonNull
  public static RowChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChargesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.txt_deduction_charges;
      TextView txtDeductionCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductionCharges == null) {
        break missingId;
      }

      id = R.id.txt_deduction_type;
      TextView txtDeductionType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductionType == null) {
        break missingId;
      }

      return new RowChargesBinding((LinearLayout) rootView, txtDeductionCharges,
          txtDeductionType);
    }
    // Example: with txt_deduction_charges present and txt_deduction_type absent, id still equals
    // R.id.txt_deduction_type, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
