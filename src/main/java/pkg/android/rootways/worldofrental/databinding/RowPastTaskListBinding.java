/*
 * Binds one past-task list row: it inflates the row_past_task_list layout or takes an already
 * inflated row, then looks up eighteen required child views by id and keeps them in final fields.
 * Control always runs from inflate into bind, and bind alone calls the private constructor. A
 * binding therefore exists only when every listed view was found. A row whose views are incomplete
 * gets an exception that names the first id that failed, never a partly filled binding.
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

public final class RowPastTaskListBinding implements ViewBinding {
  /**
   * The row's own outer RelativeLayout, not one of its children; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is set once by the constructor. Each value comes from a lookup
   * in bind that was already checked for null, so none of them is null for the life of the
   * binding.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete1;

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
   * Private, so callers must go through bind (directly or via inflate). That path is what
   * guarantees all eighteen arguments are non-null.
   */
  private RowPastTaskListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDelete1, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTenantLeaseDate, @NonNull TextView pastRentStatus,
      @NonNull RelativeLayout relTaskDataItem, @NonNull TextView rentDate,
      @NonNull TextView rentDate1, @NonNull RelativeLayout rentDateRim, @NonNull TextView rentRim,
      @NonNull TextView rentTxtFreqValue, @NonNull TextView rentTxtTaskFreqTitle,
      @NonNull TextView rentTxtTaskFreqTitle1, @NonNull TextView rentTxtTaskNoteTitle,
      @NonNull TextView rentTxtTaskNoteTitle1, @NonNull TextView taskTName,
      @NonNull TextView taskTName1, @NonNull TextView taskTitel, @NonNull TextView taskTitel1) {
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

  /**
   * Returns the same RelativeLayout instance that bind received and cast; this is the view a list
   * adapter or parent should add or hold on to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the row comes back detached for the
   * caller to place.
   */
  @NonNull
  public static RowPastTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static RowPastTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even though parent is passed. Attaching is done
    // separately below, so the returned root is always the row itself and not the parent.
    View root = inflater.inflate(R.layout.row_past_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends here, so a freshly inflated row goes through the same missing-view
    // checks as an externally supplied one.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order. The order decides which id is
   * reported when several are missing; for example, if both img_delete1 and rent_rim are absent,
   * only img_delete1 is named.
   */
  @NonNull
  public static RowPastTaskListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id whose
    // lookup failed.
    int id;
    // A break out of this block skips the return and falls through to the throw. The only normal
    // exit is the return once all lookups succeed.
    missingId: {
      // id is assigned before each lookup, so at any break it holds exactly the id that was just
      // looked up and came back null.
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

      // rootView must itself be a RelativeLayout; any other view type makes this cast throw a
      // ClassCastException even when all children were found.
      return new RowPastTaskListBinding((RelativeLayout) rootView, imgDelete, imgDelete1, ll,
          llTenantLeaseDate, pastRentStatus, relTaskDataItem, rentDate, rentDate1, rentDateRim,
          rentRim, rentTxtFreqValue, rentTxtTaskFreqTitle, rentTxtTaskFreqTitle1,
          rentTxtTaskNoteTitle, rentTxtTaskNoteTitle1, taskTName, taskTName1, taskTitel, taskTitel1);
    }
    // getResourceName yields the full resource name in "package:type/entry" form, which makes the
    // message point at the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time instead of a null field that would fail
    // later when the row is filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
