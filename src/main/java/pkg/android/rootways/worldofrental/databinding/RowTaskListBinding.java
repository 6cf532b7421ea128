/*
 * Binds the row_task_list layout to typed references for its root and fifteen child views. inflate
 * builds the tree from that layout and passes the root to bind. bind looks up each child by id in
 * a fixed order. When every lookup succeeds, bind hands all fifteen views with the root to the
 * private constructor. On the first miss it throws a NullPointerException with that id's resource
 * name. The binding keeps no state beyond these final references, each pointing at one view for
 * the binding's whole life.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowTaskListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to RelativeLayout, so a layout with
   * another top element fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from a lookup in bind that returned non-null, so a
   * built binding has no null views.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llTenantLeaseDate;

  @NonNull
  public final RelativeLayout relTaskDataItem;

  @NonNull
  public final TextView rentDate;

  @NonNull
  public final RelativeLayout rentDateRim;

  @NonNull
  public final TextView rentRim;

  @NonNull
  public final TextView rentTxtFreqValue;

  @NonNull
  public final TextView rentTxtTaskFreqTitle;

  @NonNull
  public final TextView rentTxtTaskNoteTitle;

  @NonNull
  public final TextView rentTxtTaskNoteValue;

  @NonNull
  public final TextView taskTName;

  @NonNull
  public final TextView taskTitel;

  @NonNull
  public final TextView txtByTenant;

  @NonNull
  public final TextView txtMarkComp;

  @NonNull
  public final TextView txtPriority;

  /**
   * Private and unchecked. It relies on bind having verified every argument before the call.
   */
  private RowTaskListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView5,
      @NonNull LinearLayout llTenantLeaseDate, @NonNull RelativeLayout relTaskDataItem,
      @NonNull TextView rentDate, @NonNull RelativeLayout rentDateRim, @NonNull TextView rentRim,
      @NonNull TextView rentTxtFreqValue, @NonNull TextView rentTxtTaskFreqTitle,
      @NonNull TextView rentTxtTaskNoteTitle, @NonNull TextView rentTxtTaskNoteValue,
      @NonNull TextView taskTName, @NonNull TextView taskTitel, @NonNull TextView txtByTenant,
      @NonNull TextView txtMarkComp, @NonNull TextView txtPriority) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.llTenantLeaseDate = llTenantLeaseDate;
    this.relTaskDataItem = relTaskDataItem;
    this.rentDate = rentDate;
    this.rentDateRim = rentDateRim;
    this.rentRim = rentRim;
    this.rentTxtFreqValue = rentTxtFreqValue;
    this.rentTxtTaskFreqTitle = rentTxtTaskFreqTitle;
    this.rentTxtTaskNoteTitle = rentTxtTaskNoteTitle;
    this.rentTxtTaskNoteValue = rentTxtTaskNoteValue;
    this.taskTName = taskTName;
    this.taskTitel = taskTitel;
    this.txtByTenant = txtByTenant;
    this.txtMarkComp = txtMarkComp;
    this.txtPriority = txtPriority;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes produce no layout params, and
    // the row stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row, not the parent. bind must search
    // from the row for the ids below to be found under it.
    View root = inflater.inflate(R.layout.row_task_list, parent, false);
    // Manual attaching needs a non-null parent because addView is called on it directly. After
    // attaching, the returned binding still wraps the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A failed lookup breaks to just after this block. There the last id assigned is turned into
    // the error message, and the constructor call is skipped.
    missingId: {
      // Ids are checked in the order below, from imageView5 to txt_priority. If rent_rim and
      // txt_priority were both missing, the error would name rent_rim, since the search stops
      // there.
      id = R.id.imageView5;
      // The variable's type fixes the generic return type. A view with this id but of a different
      // class causes a ClassCastException, not the missing-view error.
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ll_tenant_lease_date;
      LinearLayout llTenantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLeaseDate == null) {
        break missingId;
      }

      id = R.id.rel_task_data_item;
      RelativeLayout relTaskDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relTaskDataItem == null) {
        break missingId;
      }

      id = R.id.rent_date;
      TextView rentDate = ViewBindings.findChildViewById(rootView, id);
      if (rentDate == null) {
        break missingId;
      }

      id = R.id.rent_date_rim;
      RelativeLayout rentDateRim = ViewBindings.findChildViewById(rootView, id);
      if (rentDateRim == null) {
        break missingId;
      }

      id = R.id.rent_rim;
      TextView rentRim = ViewBindings.findChildViewById(rootView, id);
      if (rentRim == null) {
        break missingId;
      }

      id = R.id.rent_txt_freq_value;
      TextView rentTxtFreqValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtFreqValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_task_freq_title;
      TextView rentTxtTaskFreqTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskFreqTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_task_note_title;
      TextView rentTxtTaskNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskNoteTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_task_note_value;
      TextView rentTxtTaskNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskNoteValue == null) {
        break missingId;
      }

      id = R.id.task_t_name;
      TextView taskTName = ViewBindings.findChildViewById(rootView, id);
      if (taskTName == null) {
        break missingId;
      }

      id = R.id.task_titel;
      TextView taskTitel = ViewBindings.findChildViewById(rootView, id);
      if (taskTitel == null) {
        break missingId;
      }

      id = R.id.txt_by_tenant;
      TextView txtByTenant = ViewBindings.findChildViewById(rootView, id);
      if (txtByTenant == null) {
        break missingId;
      }

      id = R.id.txt_mark_comp;
      TextView txtMarkComp = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkComp == null) {
        break missingId;
      }

      id = R.id.txt_priority;
      TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
      if (txtPriority == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every argument here is non-null.
      return new RowTaskListBinding((RelativeLayout) rootView, imageView5, llTenantLeaseDate,
          relTaskDataItem, rentDate, rentDateRim, rentRim, rentTxtFreqValue, rentTxtTaskFreqTitle,
          rentTxtTaskNoteTitle, rentTxtTaskNoteValue, taskTName, taskTitel, txtByTenant,
          txtMarkComp, txtPriority);
    }
    // getResourceName returns the package-qualified name, for example package:id/txt_priority when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
