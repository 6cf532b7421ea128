/*
 * Binds the history_footer layout, a RelativeLayout root with a LinearLayout container and a
 * TextView for a total value, to typed fields. The inflate overloads build the tree and delegate
 * to bind. bind requires both child views and throws, naming the absent ID, when either one is
 * missing.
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

public final class HistoryFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout finFooteTotalExpense;

  @NonNull
  public final TextView txtTotalHisValue;

  private HistoryFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout finFooteTotalExpense, @NonNull TextView txtTotalHisValue) {
    this.rootView = rootView;
    this.finFooteTotalExpense = finFooteTotalExpense;
    this.txtTotalHisValue = txtTotalHisValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the footer root rather than parent; attaching, if
    // requested, is done by the addView just after.
    View root = inflater.inflate(R.layout.history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFooterBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    missingId: {
      // finFooteTotalExpense is checked first, so when both views are absent the message names
      // fin_foote_total_expense.
      id = R.id.fin_foote_total_expense;
      LinearLayout finFooteTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (finFooteTotalExpense == null) {
        break missingId;
      }

      id = R.id.txt_total_his_value;
      TextView txtTotalHisValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHisValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new HistoryFooterBinding((RelativeLayout) rootView, finFooteTotalExpense,
          txtTotalHisValue);
    }
    // Reached only by a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
