/*
 * Binds a row_applicant_data row rooted in a RelativeLayout, holding nine children: an image, a
 * LinearLayout, two nested RelativeLayouts and five text views. The inflate overloads create the
 * tree and delegate to bind, which finds each child in a fixed order. It returns a complete holder
 * only when every child is present, so callers can use any field without a null check. Fields are
 * final and set once.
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

public final class RowApplicantDataBinding implements ViewBinding {
  /**
   * The row's root. bind casts the tree root to RelativeLayout, and this throws ClassCastException
   * for a layout with a different root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llTenantLeaseDate;

  /**
   * A nested container, looked up by id like the leaf views so callers can reach it directly.
   */
  @NonNull
  public final RelativeLayout relTaskDataItem;

  @NonNull
  public final TextView rentDate;

  /**
   * Another nested RelativeLayout, distinct from the row's root.
   */
  @NonNull
  public final RelativeLayout rentDateRim;

  @NonNull
  public final TextView rentTxtTaskFreqTitle;

  @NonNull
  public final TextView rentTxtTaskNoteTitle;

  @NonNull
  public final TextView taskTName;

  @NonNull
  public final TextView taskTitel;

  /**
   * Reached only through bind, after all nine references have been confirmed non-null.
   */
  private RowApplicantDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView7,
      @NonNull LinearLayout llTenantLeaseDate, @NonNull RelativeLayout relTaskDataItem,
      @NonNull TextView rentDate, @NonNull RelativeLayout rentDateRim,
      @NonNull TextView rentTxtTaskFreqTitle, @NonNull TextView rentTxtTaskNoteTitle,
      @NonNull TextView taskTName, @NonNull TextView taskTitel) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.llTenantLeaseDate = llTenantLeaseDate;
    this.relTaskDataItem = relTaskDataItem;
    this.rentDate = rentDate;
    this.rentDateRim = rentDateRim;
    this.rentTxtTaskFreqTitle = rentTxtTaskFreqTitle;
    this.rentTxtTaskNoteTitle = rentTxtTaskNoteTitle;
    this.taskTName = taskTName;
    this.taskTitel = taskTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApplicantDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApplicantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params for that
    // container type; attaching is handled below.
    View root = inflater.inflate(R.layout.row_applicant_data, parent, false);
    // attachToParent set to true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApplicantDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup runs in order. The first null breaks out to the error path, where id still names
    // the view that was not found.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ll_tenant_lease_date;
      LinearLayout llTenantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLeaseDate == null) {
        break missingId;
      }

      id = R.id.rel_task_data_item;
      // findChildViewById searches below rootView, so views nested in inner containers are found
      // too.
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

      // All nine lookups succeeded, so the holder is built.
      return new RowApplicantDataBinding((RelativeLayout) rootView, imageView7, llTenantLeaseDate,
          relTaskDataItem, rentDate, rentDateRim, rentTxtTaskFreqTitle, rentTxtTaskNoteTitle,
          taskTName, taskTitel);
    }
    // Only the earliest missing view is reported. If both rent_date and task_titel were absent,
    // the message would name rent_date, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
