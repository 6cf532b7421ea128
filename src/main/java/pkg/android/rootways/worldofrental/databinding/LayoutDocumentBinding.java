/*
 * Maps the layout_document layout to 23 typed fields: a button, an edit text, text views,
 * spinners, linear and relative layouts, a list view, a scroll view and a TextInputLayout. inflate
 * builds the tree with the inflater and passes it to bind. bind resolves the children in the same
 * order as the fields and builds the holder only after every lookup returns a view. innerContent
 * is not looked up but taken from the root, so it is the same object getRoot returns. A missing
 * view aborts the whole bind with a NullPointerException naming that view's ID.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Final and implementing ViewBinding, so code written against ViewBinding can hold this and call
 * getRoot.
 */
public final class LayoutDocumentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddDocumentType;

  @NonNull
  public final EditText edtDetail;

  /**
   * Typed TextView; bind looks up img_add_doc with that type, so the view there must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView imgAddDoc;

  /**
   * Holds the root view itself, not a child.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final RelativeLayout l13a;

  @NonNull
  public final LinearLayout l1Task;

  @NonNull
  public final LinearLayout l1TaskSpnPro;

  @NonNull
  public final LinearLayout l1TaskSpnTenant;

  @NonNull
  public final LinearLayout l1TaskSpnUnit;

  @NonNull
  public final LinearLayout l3Task;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llRemindMe;

  @NonNull
  public final ScrollView sclAddTask;

  @NonNull
  public final RelativeLayout sclRelAddTask;

  @NonNull
  public final Spinner spnDocType;

  @NonNull
  public final Spinner spnTaskProName;

  @NonNull
  public final Spinner spnTaskTanentName;

  @NonNull
  public final Spinner spnTaskUnitName;

  @NonNull
  public final TextView txtDocCounter;

  @NonNull
  public final TextView txtDownloadFile;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtRemindMe;

  /**
   * The parameter order matches the field order and the argument order at the end of bind.
   * Swapping two arguments of the same type, such as two Spinners, would still compile but bind
   * the wrong views.
   */
  private LayoutDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddDocumentType, @NonNull EditText edtDetail, @NonNull TextView imgAddDoc,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayout1,
      @NonNull RelativeLayout l13a, @NonNull LinearLayout l1Task,
      @NonNull LinearLayout l1TaskSpnPro, @NonNull LinearLayout l1TaskSpnTenant,
      @NonNull LinearLayout l1TaskSpnUnit, @NonNull LinearLayout l3Task, @NonNull ListView list,
      @NonNull LinearLayout llRemindMe, @NonNull ScrollView sclAddTask,
      @NonNull RelativeLayout sclRelAddTask, @NonNull Spinner spnDocType,
      @NonNull Spinner spnTaskProName, @NonNull Spinner spnTaskTanentName,
      @NonNull Spinner spnTaskUnitName, @NonNull TextView txtDocCounter,
      @NonNull TextView txtDownloadFile, @NonNull TextView txtRauInfo,
      @NonNull TextView txtRemindMe) {
    this.rootView = rootView;
    this.btnAddDocumentType = btnAddDocumentType;
    this.edtDetail = edtDetail;
    this.imgAddDoc = imgAddDoc;
    this.innerContent = innerContent;
    this.inputLayout1 = inputLayout1;
    this.l13a = l13a;
    this.l1Task = l1Task;
    this.l1TaskSpnPro = l1TaskSpnPro;
    this.l1TaskSpnTenant = l1TaskSpnTenant;
    this.l1TaskSpnUnit = l1TaskSpnUnit;
    this.l3Task = l3Task;
    this.list = list;
    this.llRemindMe = llRemindMe;
    this.sclAddTask = sclAddTask;
    this.sclRelAddTask = sclRelAddTask;
    this.spnDocType = spnDocType;
    this.spnTaskProName = spnTaskProName;
    this.spnTaskTanentName = spnTaskTanentName;
    this.spnTaskUnitName = spnTaskUnitName;
    this.txtDocCounter = txtDocCounter;
    this.txtDownloadFile = txtDownloadFile;
    this.txtRauInfo = txtRauInfo;
    this.txtRemindMe = txtRemindMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the given root.
    return rootView;
  }

  @NonNull
  public static LayoutDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only. attachToRoot false keeps the return value as the
    // inflated view, which bind needs as its root.
    View root = inflater.inflate(R.layout.layout_document, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id naming that view.
    // For example, a missing spn_doc_type ends the block after fourteen successful lookups, and
    // the remaining IDs are never looked up.
    missingId: {
      id = R.id.btn_add_document_type;
      Button btnAddDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDocumentType == null) {
        break missingId;
      }

      id = R.id.edt_detail;
      EditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      TextView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      // innerContent is the root cast to RelativeLayout rather than a searched child, so it throws
      // ClassCastException if the root is some other type. id is not updated here because this
      // step cannot report a missing view.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.l13a;
      RelativeLayout l13a = ViewBindings.findChildViewById(rootView, id);
      if (l13a == null) {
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

      id = R.id.l1_task_spn_tenant;
      LinearLayout l1TaskSpnTenant = ViewBindings.findChildViewById(rootView, id);
      if (l1TaskSpnTenant == null) {
        break missingId;
      }

      id = R.id.l1_task_spn_unit;
      LinearLayout l1TaskSpnUnit = ViewBindings.findChildViewById(rootView, id);
      if (l1TaskSpnUnit == null) {
        break missingId;
      }

      id = R.id.l3_task;
      LinearLayout l3Task = ViewBindings.findChildViewById(rootView, id);
      if (l3Task == null) {
        break missingId;
      }

      // R.id.list is this app's resource ID, not android.R.id.list, since R is imported from the
      // app package.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_remind_me;
      LinearLayout llRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (llRemindMe == null) {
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

      id = R.id.spn_doc_type;
      Spinner spnDocType = ViewBindings.findChildViewById(rootView, id);
      if (spnDocType == null) {
        break missingId;
      }

      id = R.id.spn_task_pro_name;
      Spinner spnTaskProName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskProName == null) {
        break missingId;
      }

      id = R.id.spn_task_tanent_name;
      Spinner spnTaskTanentName = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskTanentName == null) {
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

      id = R.id.txt_download_file;
      TextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 22 searched children were found.
      id = R.id.txt_remind_me;
      TextView txtRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindMe == null) {
        break missingId;
      }

      // All 24 references, root included, go to the constructor in parameter order; innerContent
      // and the first argument are the same object.
      return new LayoutDocumentBinding((RelativeLayout) rootView, btnAddDocumentType, edtDetail,
          imgAddDoc, innerContent, inputLayout1, l13a, l1Task, l1TaskSpnPro, l1TaskSpnTenant,
          l1TaskSpnUnit, l3Task, list, llRemindMe, sclAddTask, sclRelAddTask, spnDocType,
          spnTaskProName, spnTaskTanentName, spnTaskUnitName, txtDocCounter, txtDownloadFile,
          txtRauInfo, txtRemindMe);
    }
    // Reached only through a break, so id holds the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
