/*
 * Binds the fragment_recurring_task layout: a LinearLayout root with a ListView of tasks and a
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by id in a
 * fixed order and throws an exception naming the first one that is missing.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FragmentRecurringTaskBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listRecurringTask;

    @NonNull
    public final TextView txtNoRecurringTask;

    private FragmentRecurringTaskBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listRecurringTask, @NonNull TextView txtNoRecurringTask) {
        this.rootView = rootView;
        this.listRecurringTask = listRecurringTask;
        this.txtNoRecurringTask = txtNoRecurringTask;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecurringTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecurringTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here through addView rather than by the inflater, so a null parent
        // combined with attachToParent set to true fails at that call.
        View root = inflater.inflate(R.layout.fragment_recurring_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecurringTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into id, so a break carries the failing id out of the
        // block. For example, if list_recurring_task is found but txt_no_recurring_task is not,
        // the message names txt_no_recurring_task.
        missingId: {
            id = R.id.list_recurring_task;
            ListView listRecurringTask = ViewBindings.findChildViewById(rootView, id);
            if (listRecurringTask == null) {
                break missingId;
            }

            id = R.id.txt_no_recurring_task;
            TextView txtNoRecurringTask = ViewBindings.findChildViewById(rootView, id);
            if (txtNoRecurringTask == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a layout whose root is not a
            // LinearLayout throws ClassCastException here and not the missing-view error.
            return new FragmentRecurringTaskBinding((LinearLayout) rootView, listRecurringTask,
                    txtNoRecurringTask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
