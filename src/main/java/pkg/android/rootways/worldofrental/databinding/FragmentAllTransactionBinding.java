/*
 * Binds the ListView and TextView of the fragment_all_transaction layout to public fields under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind, or
 * bind is called directly. bind finds list_all_trans and txt_no_data in that order and throws at
 * the first absent id, so every returned binding has both views.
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
 * A view binding for the layout resource R.layout.fragment_all_transaction.
 */
public final class FragmentAllTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listAllTrans;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private and called only from bind once both views are found, so the final fields are always
   * set.
   */
  private FragmentAllTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listAllTrans, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.listAllTrans = listAllTrans;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says, then attaches by hand. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If list_all_trans is absent, the break leaves id at R.id.list_all_trans, and txt_no_data
      // is not checked.
      id = R.id.list_all_trans;
      ListView listAllTrans = ViewBindings.findChildViewById(rootView, id);
      if (listAllTrans == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is a different
      // type.
      return new FragmentAllTransactionBinding((RelativeLayout) rootView, listAllTrans, txtNoData);
    }
    // Resolves the failed id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
