/*
 * Gives direct, typed references to the views of the layout_request layout so callers do not have
 * to look each one up by id. An instance is made in one of two ways: inflate builds the layout
 * from its resource and hands the new root to bind, or a caller passes an already inflated root
 * straight to bind. bind resolves every required id in a fixed order and calls the private
 * constructor only when all of them are found. The first id that cannot be found stops the whole
 * binding with a NullPointerException that names that resource. The finished object is immutable,
 * and getRoot returns the RelativeLayout at the top of the layout.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

public final class LayoutRequestBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as innerContent because bind
   * fills both fields from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTaskName;

  @NonNull
  public final EditText edtTaskType;

  @NonNull
  public final TextView imgAddDoc;

  @NonNull
  public final Button imgPost;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Not a separate child view: bind assigns the root view itself here, so any change made through
   * this field affects the whole layout.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final LinearLayout l1Task;

  @NonNull
  public final LinearLayout l1TaskSpnPro;

  @NonNull
  public final LinearLayout l1TaskSpnUnit;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final RelativeLayout relHjistory;

  @NonNull
  public final RelativeLayout relLeaseOp1;

  @NonNull
  public final RelativeLayout relWhoCreateed;

  @NonNull
  public final ScrollView sclAddTask;

  @NonNull
  public final RelativeLayout sclRelAddTask;

  @NonNull
  public final Spinner spnTaskProName;

  @NonNull
  public final Spinner spnTaskUnitName;

  @NonNull
  public final TextView txtDocCounter;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtTaskSum;

  @NonNull
  public final TextView txtWho1;

  @NonNull
  public final TextView txtWho2;

  @NonNull
  public final TextView txtWho3;

  @NonNull
  public final TextView txtWho4;

  @NonNull
  public final TextView txtWho5;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private LayoutRequestBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtTaskName,
      @NonNull EditText edtTaskType, @NonNull TextView imgAddDoc, @NonNull Button imgPost,
      @NonNull ImageView imgRemove, @NonNull RelativeLayout innerContent,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull LinearLayout l1Task, @NonNull LinearLayout l1TaskSpnPro,
      @NonNull LinearLayout l1TaskSpnUnit, @NonNull ListView list,
      @NonNull LinearLayout listHistory, @NonNull RelativeLayout relHjistory,
      @NonNull RelativeLayout relLeaseOp1, @NonNull RelativeLayout relWhoCreateed,
      @NonNull ScrollView sclAddTask, @NonNull RelativeLayout sclRelAddTask,
      @NonNull Spinner spnTaskProName, @NonNull Spinner spnTaskUnitName,
      @NonNull TextView txtDocCounter, @NonNull TextView txtRauInfo, @NonNull TextView txtTaskSum,
      @NonNull TextView txtWho1, @NonNull TextView txtWho2, @NonNull TextView txtWho3,
      @NonNull TextView txtWho4, @NonNull TextView txtWho5) {
    this.rootView = rootView;
    this.edtTaskName = edtTaskName;
    this.edtTaskType = edtTaskType;
    this.imgAddDoc = imgAddDoc;
    this.imgPost = imgPost;
    this.imgRemove = imgRemove;
    this.innerContent = innerContent;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.l1Task = l1Task;
    this.l1TaskSpnPro = l1TaskSpnPro;
    this.l1TaskSpnUnit = l1TaskSpnUnit;
    this.list = list;
    this.listHistory = listHistory;
    this.relHjistory = relHjistory;
    this.relLeaseOp1 = relLeaseOp1;
    this.relWhoCreateed = relWhoCreateed;
    this.sclAddTask = sclAddTask;
    this.sclRelAddTask = sclRelAddTask;
    this.spnTaskProName = spnTaskProName;
    this.spnTaskUnitName = spnTaskUnitName;
    this.txtDocCounter = txtDocCounter;
    this.txtRauInfo = txtRauInfo;
    this.txtTaskSum = txtTaskSum;
    this.txtWho1 = txtWho1;
    this.txtWho2 = txtWho2;
    this.txtWho3 = txtWho3;
    this.txtWho4 = txtWho4;
    this.txtWho5 = txtWho5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the root,
    // and the returned view is the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_request, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit: each step stores its id before the lookup, so
    // a break leaves id holding the first view that was not found, and all later lookups are
    // skipped.
    missingId: {
      id = R.id.edt_task_name;
      // Returns null when no view with this id is found under the root; if the view found has
      // another class, assigning it to an EditText throws a ClassCastException rather than taking
      // the missing-id path.
      EditText edtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (edtTaskName == null) {
        break missingId;
      }

      id = R.id.edt_task_type;
      EditText edtTaskType = ViewBindings.findChildViewById(rootView, id);
      if (edtTaskType == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      TextView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.img_post;
      Button imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The root is taken as innerContent without any lookup, so it can never be reported missing;
      // a root that is not a RelativeLayout throws a ClassCastException here, before the lookups
      // that follow.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.l1_task;
      LinearLayout l1Task = ViewBindings.findChildViewById(rootView, id);
      if (l1Task == null) {
        break missingId;
      }

      id = R.id.l1_task_spn_pro;
      LinearLayout l1TaskSpnPro = ViewBindings.findChildViewById(rootView, id);
      if (l1TaskSpnPro == null) {
        break missingId;
      }

      id = R.id.l1_task_spn_unit;
      LinearLayout l1TaskSpnUnit = ViewBindings.findChildViewById(rootView, id);
      if (l1TaskSpnUnit == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_history;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.rel_hjistory;
      RelativeLayout relHjistory = ViewBindings.findChildViewById(rootView, id);
      if (relHjistory == null) {
        break missingId;
      }

      id = R.id.rel_lease_op_1;
      RelativeLayout relLeaseOp1 = ViewBindings.findChildViewById(rootView, id);
      if (relLeaseOp1 == null) {
        break missingId;
      }

      id = R.id.rel_who_createed;
      RelativeLayout relWhoCreateed = ViewBindings.findChildViewById(rootView, id);
      if (relWhoCreateed == null) {
        break missingId;
      }

      id = R.id.scl_add_task;
      ScrollView sclAddTask = ViewBindings.findChildViewById(rootView, id);
      if (sclAddTask == null) {
        break missingId;
      }

      id = R.id.scl_rel_add_task;
      RelativeLayout sclRelAddTask = ViewBindings.findChildViewById(rootView, id);
      if (sclRelAddTask == null) {
        break missingId;
      }

      id = R.id.spn_task_pro_name;
      Spinner spnTaskProName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskProName == null) {
        break missingId;
      }

      id = R.id.spn_task_unit_name;
      Spinner spnTaskUnitName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskUnitName == null) {
        break missingId;
      }

      id = R.id.txt_doc_counter;
      TextView txtDocCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtDocCounter == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_task_sum;
      TextView txtTaskSum = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskSum == null) {
        break missingId;
      }

      // The five txt_who views are each required, just like the rest: if only txt_who_4 is absent,
      // the first three succeed and the break happens at the fourth.
      id = R.id.txt_who_1;
      TextView txtWho1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho1 == null) {
        break missingId;
      }

      id = R.id.txt_who_2;
      TextView txtWho2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho2 == null) {
        break missingId;
      }

      id = R.id.txt_who_3;
      TextView txtWho3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho3 == null) {
        break missingId;
      }

      id = R.id.txt_who_4;
      TextView txtWho4 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho4 == null) {
        break missingId;
      }

      // This is the last of 27 child lookups; reaching the return below means every one of them
      // found a view of the expected type.
      id = R.id.txt_who_5;
      TextView txtWho5 = ViewBindings.findChildViewById(rootView, id);
      if (txtWho5 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and innerContent hold the same
      // reference.
      return new LayoutRequestBinding((RelativeLayout) rootView, edtTaskName, edtTaskType,
          imgAddDoc, imgPost, imgRemove, innerContent, inputLayout1, inputLayout2, l1Task,
          l1TaskSpnPro, l1TaskSpnUnit, list, listHistory, relHjistory, relLeaseOp1, relWhoCreateed,
          sclAddTask, sclRelAddTask, spnTaskProName, spnTaskUnitName, txtDocCounter, txtRauInfo,
          txtTaskSum, txtWho1, txtWho2, txtWho3, txtWho4, txtWho5);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so a missing
    // txt_who_3 produces a message ending in id/txt_who_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding; the message names only the first
    // missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
