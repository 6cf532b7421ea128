/*
 * Wraps the root and the two date buttons of include_transaction_dates. inflate creates the tree
 * and defers to bind, which can also take the root of an already inflated include, finds both
 * buttons below that root and throws for the first one absent.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of the include_transaction_dates layout, included in layout_transaction as
 * include4.
 */
public final class IncludeTransactionDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRentStartDate;

  @NonNull
  public final Button btnTanentEndDate;

  private IncludeTransactionDatesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRentStartDate, @NonNull Button btnTanentEndDate) {
    this.rootView = rootView;
    this.btnRentStartDate = btnRentStartDate;
    this.btnTanentEndDate = btnTanentEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTransactionDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams from the root's layout_ attributes; it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_transaction_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTransactionDatesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block and falls to the throw below; the success path returns
    // from inside, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.btn_rent_start_date;
      Button btnRentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnRentStartDate == null) {
        break missingId;
      }

      id = R.id.btn_tanent_end_date;
      Button btnTanentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnTanentEndDate == null) {
        break missingId;
      }

      return new IncludeTransactionDatesBinding((LinearLayout) rootView, btnRentStartDate,
          btnTanentEndDate);
    }
    // If btn_tanent_end_date is absent, id was last set to it, so the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
