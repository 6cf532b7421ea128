/*
 * Wraps an inflated row_past_rent_list layout so its RelativeLayout root and nineteen child views
 * are reachable through typed final fields. Eleven children are required and eight are optional:
 * bind throws a NullPointerException naming the first required id it cannot find, while an absent
 * optional child just leaves its field null. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind, which builds the instance through the private
 * constructor.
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

public final class RowPastRentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @Nullable
  public final ImageView imgDelete1;

  @Nullable
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTenantLeaseDate;

  @Nullable
  public final TextView pastRentStatus;

  @NonNull
  public final RelativeLayout relTaskDataItem;

  @NonNull
  public final TextView rentDate;

  @Nullable
  public final TextView rentDate1;

  @NonNull
  public final RelativeLayout rentDateRim;

  @NonNull
  public final TextView rentRim;

  @NonNull
  public final TextView rentTxtFreqValue;

  @NonNull
  public final TextView rentTxtTaskFreqTitle;

  @Nullable
  public final TextView rentTxtTaskFreqTitle1;

  @NonNull
  public final TextView rentTxtTaskNoteTitle;

  @Nullable
  public final TextView rentTxtTaskNoteTitle1;

  @NonNull
  public final TextView taskTName;

  @Nullable
  public final TextView taskTName1;

  @NonNull
  public final TextView taskTitel;

  @Nullable
  public final TextView taskTitel1;

  /**
   * Arguments are positional and mix required and optional views of the same type, so their order
   * here must match the call at the end of bind; a swap would still compile but would bind the
   * wrong views.
   */
  private RowPastRentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @Nullable ImageView imgDelete1, @Nullable LinearLayout ll,
      @NonNull LinearLayout llTenantLeaseDate, @Nullable TextView pastRentStatus,
      @NonNull RelativeLayout relTaskDataItem, @NonNull TextView rentDate,
      @Nullable TextView rentDate1, @NonNull RelativeLayout rentDateRim,
      @NonNull TextView rentRim, @NonNull TextView rentTxtFreqValue,
      @NonNull TextView rentTxtTaskFreqTitle, @Nullable TextView rentTxtTaskFreqTitle1,
      @NonNull TextView rentTxtTaskNoteTitle, @Nullable TextView rentTxtTaskNoteTitle1,
      @NonNull TextView taskTName, @Nullable TextView taskTName1, @NonNull TextView taskTitel,
      @Nullable TextView taskTitel1) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgDelete1 = imgDelete1;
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

  @NonNull
  public static RowPastRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attaching happens in the
    // addView below. If attachToParent is true, parent must not be null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.row_past_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastRentListBinding bind(@NonNull View rootView) {
    // Required children break out with their id when missing; optional ones may stay null.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // Optional lookups leave id untouched, so it still holds img_delete's id here; that is
      // harmless because every break sits right after its own id assignment, and a new required
      // check must keep that order.
      ImageView imgDelete1 = ViewBindings.findChildViewById(rootView, R.id.img_delete1);

      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);

      id = R.id.ll_tenant_lease_date;
      LinearLayout llTenantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLeaseDate == null) {
        break missingId;
      }

      TextView pastRentStatus = ViewBindings.findChildViewById(rootView, R.id.past_rent_status);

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

      // For example, a layout that has rent_date but not rent_date1 still binds, with rentDate set
      // and rentDate1 left null.
      TextView rentDate1 = ViewBindings.findChildViewById(rootView, R.id.rent_date1);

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

      TextView rentTxtTaskFreqTitle1 = ViewBindings.findChildViewById(rootView,
          R.id.rent_txt_task_freq_title1);

      id = R.id.rent_txt_task_note_title;
      TextView rentTxtTaskNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtTaskNoteTitle == null) {
        break missingId;
      }

      TextView rentTxtTaskNoteTitle1 = ViewBindings.findChildViewById(rootView,
          R.id.rent_txt_task_note_title1);

      id = R.id.task_t_name;
      TextView taskTName = ViewBindings.findChildViewById(rootView, id);
      if (taskTName == null) {
        break missingId;
      }

      TextView taskTName1 = ViewBindings.findChildViewById(rootView, R.id.task_t_name1);

      id = R.id.task_titel;
      TextView taskTitel = ViewBindings.findChildViewById(rootView, id);
      if (taskTitel == null) {
        break missingId;
      }

      TextView taskTitel1 = ViewBindings.findChildViewById(rootView, R.id.task_titel1);

      // Runs only after all eleven required lookups succeeded; the cast then requires the bound
      // view to be a RelativeLayout, and any other type throws ClassCastException.
      return new RowPastRentListBinding((RelativeLayout) rootView, imgDelete, imgDelete1, ll,
          llTenantLeaseDate, pastRentStatus, relTaskDataItem, rentDate, rentDate1, rentDateRim,
          rentRim, rentTxtFreqValue, rentTxtTaskFreqTitle, rentTxtTaskFreqTitle1,
          rentTxtTaskNoteTitle, rentTxtTaskNoteTitle1, taskTName, taskTName1, taskTitel, taskTitel1);
    }
    // Reached only through a break, so id always names a required child. For example, if ll and
    // rent_rim are both absent, ll is skipped as optional and the message names rent_rim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
