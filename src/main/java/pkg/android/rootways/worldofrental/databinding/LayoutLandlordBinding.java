/*
 * Gives typed access to the views of the layout_landlord resource, so callers reach each widget
 * through a field rather than by repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind, which checks every required id under that root and only then calls
 * the private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * All fields are final and set once, so an instance stays tied to the single tree it was built
 * from.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pkg.android.rootways.worldofrental.R;

public final class LayoutLandlordBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot hands out this exact object, typed as RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBody;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTaskType;

  @NonNull
  public final ImageView imgAddDoc;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Refers to the same object as rootView, since bind assigns it by casting the root rather than
   * by an id lookup, so it can never be the missing view that bind reports.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout l11;

  @NonNull
  public final LinearLayout l12;

  @NonNull
  public final LinearLayout l13;

  @NonNull
  public final LinearLayout l14;

  @NonNull
  public final LinearLayout l15;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout relLeaseOp1;

  @NonNull
  public final ScrollView sclAddTask;

  @NonNull
  public final RelativeLayout sclRelAddTask;

  @NonNull
  public final Spinner spnTo;

  @NonNull
  public final TextView txtDocCounter;

  /**
   * Only bind calls this, and it does so after every lookup has succeeded, which is what lets each
   * field be marked NonNull.
   */
  private LayoutLandlordBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBody,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtTaskType,
      @NonNull ImageView imgAddDoc, @NonNull ImageView imgRemove,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout l11, @NonNull LinearLayout l12,
      @NonNull LinearLayout l13, @NonNull LinearLayout l14, @NonNull LinearLayout l15,
      @NonNull ListView list, @NonNull RelativeLayout relLeaseOp1, @NonNull ScrollView sclAddTask,
      @NonNull RelativeLayout sclRelAddTask, @NonNull Spinner spnTo,
      @NonNull TextView txtDocCounter) {
    this.rootView = rootView;
    this.edtBody = edtBody;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtTaskType = edtTaskType;
    this.imgAddDoc = imgAddDoc;
    this.imgRemove = imgRemove;
    this.innerContent = innerContent;
    this.l11 = l11;
    this.l12 = l12;
    this.l13 = l13;
    this.l14 = l14;
    this.l15 = l15;
    this.list = list;
    this.relLeaseOp1 = relLeaseOp1;
    this.sclAddTask = sclAddTask;
    this.sclRelAddTask = sclRelAddTask;
    this.spnTo = spnTo;
    this.txtDocCounter = txtDocCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static LayoutLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given: the parent still supplies
    // layout params for the root, and attaching is done below so that bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_landlord, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in a fixed order, and the first one that is not found decides which name the
   * exception reports; for example, if edt_email and spn_to were both absent, only edt_email would
   * appear in the message.
   */
  @NonNull
  public static LayoutLandlordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls to the exception below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.edt_body;
      EditText edtBody = ViewBindings.findChildViewById(rootView, id);
      if (edtBody == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_task_type;
      EditText edtTaskType = ViewBindings.findChildViewById(rootView, id);
      if (edtTaskType == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      ImageView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this happens before any
      // later lookup is tried.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.l1_1;
      LinearLayout l11 = ViewBindings.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      id = R.id.l1_2;
      LinearLayout l12 = ViewBindings.findChildViewById(rootView, id);
      if (l12 == null) {
        break missingId;
      }

      id = R.id.l1_3;
      LinearLayout l13 = ViewBindings.findChildViewById(rootView, id);
      if (l13 == null) {
        break missingId;
      }

      id = R.id.l1_4;
      LinearLayout l14 = ViewBindings.findChildViewById(rootView, id);
      if (l14 == null) {
        break missingId;
      }

      id = R.id.l1_5;
      LinearLayout l15 = ViewBindings.findChildViewById(rootView, id);
      if (l15 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rel_lease_op_1;
      RelativeLayout relLeaseOp1 = ViewBindings.findChildViewById(rootView, id);
      if (relLeaseOp1 == null) {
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

      id = R.id.spn_to;
      Spinner spnTo = ViewBindings.findChildViewById(rootView, id);
      if (spnTo == null) {
        break missingId;
      }

      id = R.id.txt_doc_counter;
      TextView txtDocCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtDocCounter == null) {
        break missingId;
      }

      return new LayoutLandlordBinding((RelativeLayout) rootView, edtBody, edtEmail, edtName,
          edtTaskType, imgAddDoc, imgRemove, innerContent, l11, l12, l13, l14, l15, list,
          relLeaseOp1, sclAddTask, sclRelAddTask, spnTo, txtDocCounter);
    }
    // Reached only through a break, so id is always set to the failed lookup here and turns into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
