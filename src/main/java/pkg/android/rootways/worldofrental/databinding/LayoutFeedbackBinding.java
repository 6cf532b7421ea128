/*
 * Binds the views of the feedback layout resource to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which resolves each child id in turn and hands the results to the private constructor.
 * bind can also be called on its own for a tree inflated elsewhere. It either returns a binding
 * with every field set or throws, naming the first id it could not find, and the binding never
 * changes after that.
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

import pkg.android.rootways.worldofrental.R;

public final class LayoutFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the given view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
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
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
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
  public final ScrollView scl;

  @NonNull
  public final Spinner spnFtype;

  @NonNull
  public final TextView txtF1;

  @NonNull
  public final TextView txtF2;

  @NonNull
  public final TextView txtF4;

  @NonNull
  public final TextView txtF5;

  @NonNull
  public final TextView txtHowWeHelp;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup;
   * the constructor only stores each view in its same-named field.
   */
  private LayoutFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtDetail,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtQuestion,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull ListView list, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull ScrollView scl, @NonNull Spinner spnFtype,
      @NonNull TextView txtF1, @NonNull TextView txtF2, @NonNull TextView txtF4,
      @NonNull TextView txtF5, @NonNull TextView txtHowWeHelp, @NonNull TextView txtNoData) {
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
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.scl = scl;
    this.spnFtype = spnFtype;
    this.txtF1 = txtF1;
    this.txtF2 = txtF2;
    this.txtF4 = txtF4;
    this.txtF5 = txtF5;
    this.txtHowWeHelp = txtHowWeHelp;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy and
   * the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent; passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_feedback, parent, false);
    // Attaching is done by hand after inflating, so when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists, in the fixed order of the fields below, and builds
   * the binding from them; it throws instead of returning null.
   */
  @NonNull
  public static LayoutFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If edt_detail and edt_email are found but edt_name is not, the break leaves with id equal to
    // R.id.edt_name, and the later ids are never tried, so only one missing view is reported per
    // call.
    missingId: {
      id = R.id.edt_detail;
      // findChildViewById gives null instead of throwing when no view beneath rootView has the id,
      // which is what each break test depends on; a view with the right id but another class fails
      // at this assignment.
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

      // No lookup is made for inner_content, because the root itself is used; this cast runs only
      // after the four edit fields are found, so with a root of the wrong type a missing edit
      // field is reported first.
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

      // Reached only when all 22 lookups found a view; the root is cast again for the rootView
      // argument, so rootView and innerContent end up as the same RelativeLayout.
      return new LayoutFeedbackBinding((RelativeLayout) rootView, edtDetail, edtEmail, edtName,
          edtQuestion, innerContent, inputLayout1, inputLayout2, inputLayout3, inputLayout4, list,
          ll1, ll2, ll3, ll4, ll5, scl, spnFtype, txtF1, txtF2, txtF4, txtF5, txtHowWeHelp,
          txtNoData);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the missing view readably; callers that want to handle this failure must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
