/*
 * Binds the income_footer layout, a RelativeLayout root holding a LinearLayout container and two
 * TextViews for paid and unpaid values, to typed fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind needs all three children and otherwise throws, naming the first
 * absent ID. It shares the fin_foote_total_expense ID with HistoryFooterBinding without conflict,
 * since each bind searches only below its own root.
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

public final class IncomeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout finFooteTotalExpense;

  @NonNull
  public final TextView txtPaidValue;

  @NonNull
  public final TextView txtUnpaidValue;

  private IncomeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout finFooteTotalExpense, @NonNull TextView txtPaidValue,
      @NonNull TextView txtUnpaidValue) {
    this.rootView = rootView;
    this.finFooteTotalExpense = finFooteTotalExpense;
    this.txtPaidValue = txtPaidValue;
    this.txtUnpaidValue = txtUnpaidValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_footer, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeFooterBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    missingId: {
      id = R.id.fin_foote_total_expense;
      LinearLayout finFooteTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalExpense == null) {
        break missingId;
      }

      id = R.id.txt_paid_value;
      TextView txtPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidValue == null) {
        break missingId;
      }

      // A missing txt_unpaid_value is reported only after both earlier views were found.
      id = R.id.txt_unpaid_value;
      TextView txtUnpaidValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUnpaidValue == null) {
        break missingId;
      }

      return new IncomeFooterBinding((RelativeLayout) rootView, finFooteTotalExpense, txtPaidValue,
          txtUnpaidValue);
    }
    // Reached only by a break, so id is the first required ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
