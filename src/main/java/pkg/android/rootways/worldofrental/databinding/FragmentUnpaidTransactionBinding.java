/*
 * Gives typed access to the list and the no-data text in the fragment_unpaid_transaction layout.
 * Both inflate methods build the view tree and hand it to bind. bind looks up each required view
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FragmentUnpaidTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listUnpaidTransaction;

  @NonNull
  public final TextView txtNoData;

  private FragmentUnpaidTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listUnpaidTransaction, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.listUnpaidTransaction = listUnpaidTransaction;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpaidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching gives the root layout params sized for parent, and the
    // call still returns the layout's own root. Attaching is done on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unpaid_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the missing view after a break.
      id = R.id.list_unpaid_transaction;
      ListView listUnpaidTransaction = ViewBindings.findChildViewById(rootView, id);
      if (listUnpaidTransaction == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentUnpaidTransactionBinding((RelativeLayout) rootView, listUnpaidTransaction,
          txtNoData);
    }
    // Example: if txt_no_data is absent, id still holds R.id.txt_no_data, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
