/*
 * Wraps the fragment_unpaid_shared_transaction layout, which exposes no child views here, only its
 * root LinearLayout through getRoot. Both inflate paths end in bind, which only null-checks and
 * casts the root.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pkg.android.rootways.worldofrental.R;

public final class FragmentUnpaidSharedTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUnpaidSharedTransactionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpaidSharedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidSharedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unpaid_shared_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidSharedTransactionBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
    return new FragmentUnpaidSharedTransactionBinding((LinearLayout) rootView);
  }
}
