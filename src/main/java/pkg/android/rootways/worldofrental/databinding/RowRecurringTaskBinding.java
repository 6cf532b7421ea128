/*
 * Wraps one inflated row_recurring_task view tree, whose root is a LinearLayout, and keeps final
 * references to its five TextView children. inflate passes the new root to bind, which resolves
 * each child by ID before calling the private constructor; bind also works on a view inflated
 * elsewhere.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowRecurringTaskBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtPropertyName;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTenantName;

  private RowRecurringTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtNextDate, @NonNull TextView txtPropertyName,
      @NonNull TextView txtTaskName, @NonNull TextView txtTenantName) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtNextDate = txtNextDate;
    this.txtPropertyName = txtPropertyName;
    this.txtTaskName = txtTaskName;
    this.txtTenantName = txtTenantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecurringTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the row itself, then adds it to parent by
   * hand; passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static RowRecurringTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_recurring_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecurringTaskBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the lookup in progress, so for a row with txt_date and txt_next_date but no
    // txt_property_name, the block exits with id set to R.id.txt_property_name and the message
    // names it.
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_next_date;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txt_property_name;
      TextView txtPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyName == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txt_tenant_name;
      TextView txtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (txtTenantName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new RowRecurringTaskBinding((LinearLayout) rootView, txtDate, txtNextDate,
          txtPropertyName, txtTaskName, txtTenantName);
    }
    // The ID is turned into its resource name so the message identifies which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
