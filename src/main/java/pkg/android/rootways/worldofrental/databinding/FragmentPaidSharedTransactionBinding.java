/*
 * Wraps an inflated fragment_paid_shared_transaction layout whose root is a LinearLayout and has
 * no bound child views. Both inflate overloads end in bind, which only checks the root for null
 * and casts it.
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

public final class FragmentPaidSharedTransactionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private FragmentPaidSharedTransactionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaidSharedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaidSharedTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, and addView below does it
        // instead, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_paid_shared_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaidSharedTransactionBinding bind(@NonNull View rootView) {
        // There are no child views to look up, so null is the only failure checked here; a root
        // that is not a LinearLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentPaidSharedTransactionBinding((LinearLayout) rootView);
    }
}
