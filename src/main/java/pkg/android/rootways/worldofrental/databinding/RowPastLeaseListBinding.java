/*
 * Wraps an inflated row_past_lease_list layout so its RelativeLayout root and twenty-two child
 * views are reachable through typed final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up every child by id in
 * field order and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first missing id. Each child is required, so callers can use
 * every field without null checks once a binding exists.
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

public final class RowPastLeaseListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every field below is assigned once in the constructor from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final TextView lEmail;

  @NonNull
  public final TextView lMobile;

  @NonNull
  public final TextView lStatus;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTenantLeaseDate;

  @NonNull
  public final TextView pastRentStatus;

  @NonNull
  public final RelativeLayout relTaskDataItem;

  @NonNull
  public final TextView rentDate;

  @NonNull
  public final TextView rentDate1;

  @NonNull
  public final RelativeLayout rentDateRim;

  @NonNull
  public final TextView rentRim;

  @NonNull
  public final TextView rentTxtFreqValue;

  @NonNull
  public final TextView rentTxtTaskFreqTitle;

  @NonNull
  public final TextView rentTxtTaskFreqTitle1;

  @NonNull
  public final TextView rentTxtTaskNoteTitle;

  @NonNull
  public final TextView rentTxtTaskNoteTitle1;

  @NonNull
  public final TextView taskTName;

  @NonNull
  public final TextView taskTName1;

  @NonNull
  public final TextView taskTitel;

  @NonNull
  public final TextView taskTitel1;

  /**
   * Arguments are positional and many share the TextView type, so their order here must match the
   * call at the end of bind; swapping two TextView arguments would still compile but would attach
   * each field to the wrong view.
   */
  private RowPastLeaseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDelete1, @NonNull TextView lEmail, @NonNull TextView lMobile,
      @NonNull TextView lStatus, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTenantLeaseDate, @NonNull TextView pastRentStatus,
      @NonNull RelativeLayout relTaskDataItem, @NonNull TextView rentDate,
      @NonNull TextView rentDate1, @NonNull RelativeLayout rentDateRim,
      @NonNull TextView rentRim, @NonNull TextView rentTxtFreqValue,
      @NonNull TextView rentTxtTaskFreqTitle, @NonNull TextView rentTxtTaskFreqTitle1,
      @NonNull TextView rentTxtTaskNoteTitle, @NonNull TextView rentTxtTaskNoteTitle1,
      @NonNull TextView taskTName, @NonNull TextView taskTName1, @NonNull TextView taskTitel,
      @NonNull TextView taskTitel1) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDelete1 = imgDelete1;
    this.lEmail = lEmail;
    this.lMobile = lMobile;
    this.lStatus = lStatus;
    this.ll = ll;
    this.llTenantLeaseDate = llTenantLeaseDate;
    this.pastRentStatus = pastRentStatus;
    this.relTaskDataItem = relTaskDataItem;
    this.rentDate = rentDate;
    this.rentDate1 = rentDate1;
    this.rentDateRim = rentDateRim;
    this.rentRim = rentRim;
    this.rentTxtFreqValue = rentTxtFreqValue;
    this.rentTxtTaskFreqTitle = rentTxtTaskFreqTitle;
    this.rentTxtTaskFreqTitle1 = rentTxtTaskFreqTitle1;
    this.rentTxtTaskNoteTitle = rentTxtTaskNoteTitle;
    this.rentTxtTaskNoteTitle1 = rentTxtTaskNoteTitle1;
    this.taskTName = taskTName;
    this.taskTName1 = taskTName1;
    this.taskTitel = taskTitel;
    this.taskTitel1 = taskTitel1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static RowPastLeaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastLeaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attaching is done
    // separately below. If attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.row_past_lease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastLeaseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView; if rootView is not a ViewGroup
      // every lookup returns null, so bind throws naming img_delete before reaching the cast.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_delete1;
      ImageView imgDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete1 == null) {
        break missingId;
      }

      id = R.id.l_email;
      TextView lEmail = ViewBindings.findChildViewById(rootView, id);
      if (lEmail == null) {
        break missingId;
      }

      id = R.id.l_mobile;
      TextView lMobile = ViewBindings.findChildViewById(rootView, id);
      if (lMobile == null) {
        break missingId;
      }

      id = R.id.l_status;
      TextView lStatus = ViewBindings.findChildViewById(rootView, id);
      if (lStatus == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_tenant_lease_date;
      LinearLayout llTenantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLeaseDate == null) {
        break missingId;
      }

      id = R.id.past_rent_status;
      TextView pastRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (pastRentStatus == null) {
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

      id = R.id.rent_date1;
      TextView rentDate1 = ViewBindings.findChildViewById(rootView, id);
      if (rentDate1 == null) {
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

      id = R.id.rent_txt_task_freq_title1;
      TextView rentTxtTaskFreqTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskFreqTitle1 == null) {
        break missingId;
      }

      id = R.id.rent_txt_task_note_title;
      TextView rentTxtTaskNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskNoteTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_task_note_title1;
      TextView rentTxtTaskNoteTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskNoteTitle1 == null) {
        break missingId;
      }

      id = R.id.task_t_name;
      TextView taskTName = ViewBindings.findChildViewById(rootView, id);
      if (taskTName == null) {
        break missingId;
      }

      id = R.id.task_t_name1;
      TextView taskTName1 = ViewBindings.findChildViewById(rootView, id);
      if (taskTName1 == null) {
        break missingId;
      }

      id = R.id.task_titel;
      TextView taskTitel = ViewBindings.findChildViewById(rootView, id);
      if (taskTitel == null) {
        break missingId;
      }

      id = R.id.task_titel1;
      TextView taskTitel1 = ViewBindings.findChildViewById(rootView, id);
      if (taskTitel1 == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeeded; the cast then requires the bound view to
      // be a RelativeLayout, and any other type throws ClassCastException.
      return new RowPastLeaseListBinding((RelativeLayout) rootView, imgDelete, imgDelete1, lEmail,
          lMobile, lStatus, ll, llTenantLeaseDate, pastRentStatus, relTaskDataItem, rentDate,
          rentDate1, rentDateRim, rentRim, rentTxtFreqValue, rentTxtTaskFreqTitle,
          rentTxtTaskFreqTitle1, rentTxtTaskNoteTitle, rentTxtTaskNoteTitle1, taskTName, taskTName1,
          taskTitel, taskTitel1);
    }
    // Reached only through a break, so id holds the first child in field order that was not found.
    // For example, if img_delete1 and task_titel1 are both absent, the checks stop at img_delete1
    // and the message names that one, since the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
