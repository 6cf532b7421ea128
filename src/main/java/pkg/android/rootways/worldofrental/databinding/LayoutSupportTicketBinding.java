/*
 * Binds the support ticket form layout to typed fields, so callers reach its views without
 * repeated id lookups. inflate builds the view tree from R.layout.layout_support_ticket and hands
 * the root to bind. bind looks up each required view under that root in a fixed order and stops at
 * the first one that is absent. Only when every lookup succeeds does the private constructor store
 * the root and all views in final fields, so a binding never holds a null view. Otherwise bind
 * throws a NullPointerException naming the missing id, and getRoot returns the same RelativeLayout
 * that bind received.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import lib.expandablehightgridview.ExpandableHeightGridView;

import pkg.android.rootways.worldofrental.R;

public final class LayoutSupportTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to RelativeLayout, so this
   * is the very object the caller inflated or passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtQuestion;

  /**
   * Not looked up by id: bind assigns the root itself here, so innerContent and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final ListView list;

  @NonNull
  public final ExpandableHeightGridView listAttachFile;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final Spinner spnFtype;

  @NonNull
  public final Spinner spnPrioroty;

  @NonNull
  public final TextView txtBrowseFile;

  @NonNull
  public final TextView txtF1;

  @NonNull
  public final TextView txtF2;

  @NonNull
  public final TextView txtF4;

  @NonNull
  public final TextView txtF5;

  @NonNull
  public final TextView txtHeadingAttachFile;

  @NonNull
  public final TextView txtHowWeHelp;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * each field is assigned once and never changes.
   */
  private LayoutSupportTicketBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtDetail,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtQuestion,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull ListView list,
      @NonNull ExpandableHeightGridView listAttachFile, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llPriority, @NonNull ScrollView scl,
      @NonNull Spinner spnFtype, @NonNull Spinner spnPrioroty, @NonNull TextView txtBrowseFile,
      @NonNull TextView txtF1, @NonNull TextView txtF2, @NonNull TextView txtF4,
      @NonNull TextView txtF5, @NonNull TextView txtHeadingAttachFile,
      @NonNull TextView txtHowWeHelp, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.edtDetail = edtDetail;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtQuestion = edtQuestion;
    this.innerContent = innerContent;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.list = list;
    this.listAttachFile = listAttachFile;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llPriority = llPriority;
    this.scl = scl;
    this.spnFtype = spnFtype;
    this.spnPrioroty = spnPrioroty;
    this.txtBrowseFile = txtBrowseFile;
    this.txtF1 = txtF1;
    this.txtF2 = txtF2;
    this.txtF4 = txtF4;
    this.txtF5 = txtF5;
    this.txtHeadingAttachFile = txtHeadingAttachFile;
    this.txtHowWeHelp = txtHowWeHelp;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root's own layout params are not resolved against
   * any parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are computed for it, but the inflater is
    // never told to attach. Attachment, when asked, is done by addView below, so bind always
    // receives the inflated root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout_support_ticket, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException;
    // with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. The order of lookups decides which id is reported when
   * several are missing: with both edt_email and txt_no_data absent, the break fires at edt_email
   * while id still holds R.id.edt_email, so the message names edt_email.
   */
  @NonNull
  public static LayoutSupportTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the one error path below, with id still set
    // to the id just tried. The block can only be left early by a break, because its last
    // statement is the return.
    missingId: {
      id = R.id.edt_detail;
      // findChildViewById searches the views under rootView and gives null when none carries the
      // id. The typed assignment is an unchecked generic cast, so a view of another class under
      // this id would throw ClassCastException rather than yield null.
      EditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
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

      id = R.id.edt_question;
      EditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      // This is the root itself, not a lookup. The cast runs after the four EditText lookups, so a
      // missing edit field is reported before a root that is not a RelativeLayout would throw
      // ClassCastException.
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

      id = R.id.input_layout_3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.input_layout_4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_attach_file;
      ExpandableHeightGridView listAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (listAttachFile == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.spn_ftype;
      Spinner spnFtype = ViewBindings.findChildViewById(rootView, id);
      if (spnFtype == null) {
        break missingId;
      }

      id = R.id.spn_prioroty;
      Spinner spnPrioroty = ViewBindings.findChildViewById(rootView, id);
      if (spnPrioroty == null) {
        break missingId;
      }

      id = R.id.txt_browse_file;
      TextView txtBrowseFile = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowseFile == null) {
        break missingId;
      }

      id = R.id.txt_f1;
      TextView txtF1 = ViewBindings.findChildViewById(rootView, id);
      if (txtF1 == null) {
        break missingId;
      }

      id = R.id.txt_f2;
      TextView txtF2 = ViewBindings.findChildViewById(rootView, id);
      if (txtF2 == null) {
        break missingId;
      }

      id = R.id.txt_f4;
      TextView txtF4 = ViewBindings.findChildViewById(rootView, id);
      if (txtF4 == null) {
        break missingId;
      }

      id = R.id.txt_f5;
      TextView txtF5 = ViewBindings.findChildViewById(rootView, id);
      if (txtF5 == null) {
        break missingId;
      }

      id = R.id.txt_heading_attach_file;
      TextView txtHeadingAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingAttachFile == null) {
        break missingId;
      }

      id = R.id.txt_how_we_help;
      TextView txtHowWeHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHowWeHelp == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Every local passed here is non-null by the checks above. The repeated cast of rootView
      // cannot fail, since the same cast already succeeded for innerContent.
      return new LayoutSupportTicketBinding((RelativeLayout) rootView, edtDetail, edtEmail, edtName,
          edtQuestion, innerContent, inputLayout1, inputLayout2, inputLayout3, inputLayout4, list,
          listAttachFile, ll1, ll2, ll3, ll4, ll5, llPriority, scl, spnFtype, spnPrioroty,
          txtBrowseFile, txtF1, txtF2, txtF4, txtF5, txtHeadingAttachFile, txtHowWeHelp, txtNoData);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing txt_f4 gives a message ending in id/txt_f4.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at call sites, and the failure surfaces at bind
    // time instead of later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
