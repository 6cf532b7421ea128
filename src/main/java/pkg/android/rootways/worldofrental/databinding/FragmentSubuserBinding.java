/*
 * Binds the fragment_subuser layout: a RelativeLayout root with an ExpandableHeightGridView
 * exposed as list and a TextView exposed as txtTitle. inflate creates the tree and passes it to
 * bind. bind resolves both children in order and throws an exception naming the first one missing.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

public final class FragmentSubuserBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExpandableHeightGridView list;

    @NonNull
    public final TextView txtTitle;

    private FragmentSubuserBinding(@NonNull RelativeLayout rootView,
            @NonNull ExpandableHeightGridView list, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.list = list;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubuserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view, and addView handles that below, so a null
        // parent with attachToParent set to true fails at that call.
        View root = inflater.inflate(R.layout.fragment_subuser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubuserBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that failed. For example,
        // if list is found but txt_title is not, the message names txt_title.
        missingId: {
            id = R.id.list;
            ExpandableHeightGridView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a layout root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view error.
            return new FragmentSubuserBinding((RelativeLayout) rootView, list, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
