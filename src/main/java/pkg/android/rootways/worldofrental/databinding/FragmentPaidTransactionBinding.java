/*
 * Binds the fragment_paid_transaction layout, a RelativeLayout root that holds a ListView and a
 * TextView. inflate builds the view tree and passes it to bind. bind looks up both children by id
 * and throws, naming the first one it cannot find.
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

public final class FragmentPaidTransactionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView listPaidTrans;

    @NonNull
    public final TextView txtNoData;

    private FragmentPaidTransactionBinding(@NonNull RelativeLayout rootView, @NonNull ListView listPaidTrans, @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.listPaidTrans = listPaidTrans;
        this.txtNoData = txtNoData;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaidTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that parent still supplies its layout params,
        // and only addView attaches it. That needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_paid_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaidTransactionBinding bind(@NonNull View rootView) {
        int id;
        // id is set again before each lookup, so on break it holds the id that was not found. For
        // example, if list_paid_trans exists but txt_no_data does not, the exception names
        // txt_no_data.
        missingId: {
            id = R.id.list_paid_trans;
            ListView listPaidTrans = ViewBindings.findChildViewById(rootView, id);
            if (listPaidTrans == null) {
                break missingId;
            }

            id = R.id.txt_no_data;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            return new FragmentPaidTransactionBinding((RelativeLayout) rootView, listPaidTrans,
                    txtNoData);
        }
        // getResourceName turns the int id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
