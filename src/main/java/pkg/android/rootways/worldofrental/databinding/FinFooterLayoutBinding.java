/*
 * Binds the fin_footer_layout layout: three LinearLayout rows, six text views and two plain Views
 * under a RelativeLayout root. The two inflate overloads create the tree and pass it to bind, and
 * bind may also be called directly on a view inflated elsewhere. bind checks all eleven ids in
 * sequence and constructs the binding only when every one resolves, so the public fields are never
 * null after construction. The root is kept private and is reached through getRoot.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FinFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout finFooteTotalExpense;

  @NonNull
  public final LinearLayout finFooteTotalIncome;

  @NonNull
  public final LinearLayout finFooteTotalRent;

  @NonNull
  public final TextView txtIncomeTotal;

  @NonNull
  public final TextView txtIncomeValue;

  @NonNull
  public final TextView txtRentTotal;

  @NonNull
  public final TextView txtRentValue;

  @NonNull
  public final TextView txtTotaal;

  @NonNull
  public final TextView txtTotaalValue;

  /**
   * Typed as a plain View, so only View methods are available without a cast. bind accepts
   * whatever view type carries the v_1 id.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private: bind is the only caller, and it passes only views it has already found in the tree.
   */
  private FinFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout finFooteTotalExpense, @NonNull LinearLayout finFooteTotalIncome,
      @NonNull LinearLayout finFooteTotalRent, @NonNull TextView txtIncomeTotal,
      @NonNull TextView txtIncomeValue, @NonNull TextView txtRentTotal,
      @NonNull TextView txtRentValue, @NonNull TextView txtTotaal,
      @NonNull TextView txtTotaalValue, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.finFooteTotalExpense = finFooteTotalExpense;
    this.finFooteTotalIncome = finFooteTotalIncome;
    this.finFooteTotalRent = finFooteTotalRent;
    this.txtIncomeTotal = txtIncomeTotal;
    this.txtIncomeValue = txtIncomeValue;
    this.txtRentTotal = txtRentTotal;
    this.txtRentValue = txtRentValue;
    this.txtTotaal = txtTotaal;
    this.txtTotaalValue = txtTotaalValue;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply to the root. If
    // attachToParent is true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fin_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the view that was
    // missing. Any views found before that are discarded.
    missingId: {
      id = R.id.fin_foote_total_expense;
      LinearLayout finFooteTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalExpense == null) {
        break missingId;
      }

      id = R.id.fin_foote_total_income;
      LinearLayout finFooteTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalIncome == null) {
        break missingId;
      }

      id = R.id.fin_foote_total_rent;
      LinearLayout finFooteTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalRent == null) {
        break missingId;
      }

      id = R.id.txt_income_total;
      TextView txtIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeTotal == null) {
        break missingId;
      }

      id = R.id.txt_income_value;
      TextView txtIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeValue == null) {
        break missingId;
      }

      id = R.id.txt_rent_total;
      TextView txtRentTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtRentTotal == null) {
        break missingId;
      }

      id = R.id.txt_rent_value;
      TextView txtRentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRentValue == null) {
        break missingId;
      }

      id = R.id.txt_totaal;
      TextView txtTotaal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotaal == null) {
        break missingId;
      }

      id = R.id.txt_totaal_value;
      TextView txtTotaalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotaalValue == null) {
        break missingId;
      }

      // The two plain Views are checked last. A layout missing both txt_totaal_value and v_1
      // therefore reports txt_totaal_value.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new FinFooterLayoutBinding((RelativeLayout) rootView, finFooteTotalExpense,
          finFooteTotalIncome, finFooteTotalRent, txtIncomeTotal, txtIncomeValue, txtRentTotal,
          txtRentValue, txtTotaal, txtTotaalValue, v1, v2);
    }
    // Converts the failing id to its package:id/name string. For a layout without v_2, the message
    // ends in id/v_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
