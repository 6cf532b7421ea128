/*
 * Binds the financial_footer layout, a RelativeLayout root containing a nested RelativeLayout and
 * two text views. inflate builds the tree and defers to bind, which resolves the three ids in
 * order and throws at the first missing one. As a result, every public field is set whenever an
 * instance exists.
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

public final class FinancialFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so the layout element with this id must be a RelativeLayout or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout finFooteTotalIncome;

  @NonNull
  public final TextView txtIncomeTotal;

  @NonNull
  public final TextView txtIncomeValue;

  private FinancialFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout finFooteTotalIncome, @NonNull TextView txtIncomeTotal,
      @NonNull TextView txtIncomeValue) {
    this.rootView = rootView;
    this.finFooteTotalIncome = finFooteTotalIncome;
    this.txtIncomeTotal = txtIncomeTotal;
    this.txtIncomeValue = txtIncomeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout params. addView below attaches
    // the root when the caller asks for it.
    View root = inflater.inflate(R.layout.financial_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fin_foote_total_income;
      RelativeLayout finFooteTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalIncome == null) {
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

      return new FinancialFooterBinding((RelativeLayout) rootView, finFooteTotalIncome,
          txtIncomeTotal, txtIncomeValue);
    }
    // For example, if txt_income_total is absent, the first lookup succeeds and the second breaks
    // out, so the message ends in id/txt_income_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
