/*
 * Binds the ListView and TextView of the fragment_all_shared_transaction layout to public fields,
 * with a RelativeLayout root where most sibling bindings use a LinearLayout. inflate builds the
 * root and passes it to bind. bind looks up list_shared_trans_all and then txt_no_data, and throws
 * at the first one absent, so a returned binding always has both.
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

/**
 * A view binding for the layout resource R.layout.fragment_all_shared_transaction.
 */
public final class FragmentAllSharedTransactionBinding implements ViewBinding {
  /**
   * A RelativeLayout, because bind casts the root to this type. A layout with another root element
   * would fail there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listSharedTransAll;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private FragmentAllSharedTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listSharedTransAll, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.listSharedTransAll = listSharedTransAll;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSharedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSharedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. Attaching happens below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_shared_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSharedTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.list_shared_trans_all;
      ListView listSharedTransAll = ViewBindings.findChildViewById(rootView, id);
      if (listSharedTransAll == null) {
        break missingId;
      }

      // The search covers only rootView's children, so txt_no_data, an id also used by the
      // all-transaction binding, resolves to this layout's own view.
      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentAllSharedTransactionBinding((RelativeLayout) rootView, listSharedTransAll,
          txtNoData);
    }
    // Resolves the id set by the failed lookup into a resource name for the message. For example,
    // if the list is missing, the message names list_shared_trans_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
