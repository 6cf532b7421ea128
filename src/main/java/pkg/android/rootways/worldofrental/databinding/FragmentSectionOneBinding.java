/*
 * Binds the fragment_section_one layout: a RelativeLayout root holding a ListView exposed as
 * listPro. inflate builds the tree and calls bind. bind resolves the list by id and throws an
 * exception naming the view if it is absent.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FragmentSectionOneBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView listPro;

    private FragmentSectionOneBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView listPro) {
        this.rootView = rootView;
        this.listPro = listPro;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSectionOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSectionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view; the addView call below does it instead, so
        // a null parent combined with attachToParent set to true fails there.
        View root = inflater.inflate(R.layout.fragment_section_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSectionOneBinding bind(@NonNull View rootView) {
        int id;
        // Only list_pro is looked up, so falling out of this block always means that view is
        // missing, and id keeps its value for the error text.
        missingId: {
            id = R.id.list_pro;
            ListView listPro = ViewBindings.findChildViewById(rootView, id);
            if (listPro == null) {
                break missingId;
            }

            return new FragmentSectionOneBinding((RelativeLayout) rootView, listPro);
        }
        // getResourceName converts the numeric id into a package:type/entry string so the
        // exception shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
