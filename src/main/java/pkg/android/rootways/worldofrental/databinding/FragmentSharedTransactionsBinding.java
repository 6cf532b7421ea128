/*
 * Binds the fragment_shared_transactions layout: a LinearLayout root holding an ImageView, an
 * androidx ViewPager and a Material TabLayout. inflate creates the tree and passes it to bind.
 * bind looks up the three children in a fixed order and stops at the first one missing, throwing
 * an exception that names it.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pkg.android.rootways.worldofrental.R;

public final class FragmentSharedTransactionsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    private FragmentSharedTransactionsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgFilter, @NonNull ViewPager pager, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.imgFilter = imgFilter;
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSharedTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharedTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view while still letting parent shape its
        // layout params; addView attaches it instead and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shared_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSharedTransactionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order img_filter, pager, tabs, and id is updated before each one. For
        // example, if img_filter is found but pager is not, tabs is never looked up and the
        // message names pager.
        missingId: {
            id = R.id.img_filter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once all three children exist, so a wrong root
            // type surfaces here as ClassCastException.
            return new FragmentSharedTransactionsBinding((LinearLayout) rootView, imgFilter, pager,
                    tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing view is reported per call, even if more than one of the three is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
