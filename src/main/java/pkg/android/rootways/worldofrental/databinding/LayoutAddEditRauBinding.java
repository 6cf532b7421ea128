/*
 * Holds typed references to the child views of the layout_add_edit_rau layout, with one final
 * field per required id plus the root RelativeLayout. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a view tree that is
 * already inflated. bind looks up every required child by id in a fixed order and builds the
 * object only after all lookups succeed. The first missing id stops it with a NullPointerException
 * that names that resource. After construction every field is fixed, so the object is a read-only
 * table over one view tree and keeps no other state.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class LayoutAddEditRauBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two Button fields and the thirteen EditText fields after them are the first fifteen
   * lookups in bind. A missing one among these is reported before the root's type is ever checked.
   */
  @NonNull
  public final Button btnAddAppliances;

  @NonNull
  public final Button btnAddUtility;

  /**
   * Each EditText field is found by its own id. None is derived from another field, and bind only
   * locates these views: it sets no text, input type or listener on them.
   */
  @NonNull
  public final EditText edtAccNo;

  @NonNull
  public final EditText edtAmeList;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtModelNo;

  @NonNull
  public final EditText edtOccName;

  @NonNull
  public final EditText edtRoomLength;

  @NonNull
  public final EditText edtRoomName;

  @NonNull
  public final EditText edtRoomSize;

  @NonNull
  public final EditText edtRoomWidth;

  @NonNull
  public final EditText edtUtiName;

  @NonNull
  public final EditText edtUtiPay;

  @NonNull
  public final EditText edtUtiPhone;

  @NonNull
  public final EditText edtYearMade;

  /**
   * Not a child lookup. bind assigns the cast root to it, so it is the same RelativeLayout object
   * as rootView, and a change made through either reference affects the one view.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * The thirteen TextInputLayout fields are looked up on their own. bind does not tie any of them
   * to an EditText field, so any pairing exists only in the layout's own nesting.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayoutA1;

  @NonNull
  public final TextInputLayout inputLayoutA2;

  @NonNull
  public final TextInputLayout inputLayoutA3;

  @NonNull
  public final TextInputLayout inputLayoutA4;

  @NonNull
  public final TextInputLayout inputLayoutAm1;

  @NonNull
  public final TextInputLayout inputLayoutU1;

  @NonNull
  public final TextInputLayout inputLayoutU2;

  @NonNull
  public final TextInputLayout inputLayoutU3;

  @NonNull
  public final TextInputLayout inputLayoutU4;

  /**
   * The thirteen LinearLayout fields each come from their own id. l2App1 is read from l2_app1 but
   * l2Room1 from l2_room_1, so search for the exact id string when renaming either view in the
   * layout.
   */
  @NonNull
  public final LinearLayout l1App;

  @NonNull
  public final LinearLayout l1Room;

  @NonNull
  public final LinearLayout l1Uti;

  @NonNull
  public final LinearLayout l2App;

  @NonNull
  public final LinearLayout l2App1;

  @NonNull
  public final LinearLayout l2Room;

  @NonNull
  public final LinearLayout l2Room1;

  @NonNull
  public final LinearLayout l2Uti;

  @NonNull
  public final LinearLayout l3App;

  @NonNull
  public final LinearLayout l3Uti;

  @NonNull
  public final LinearLayout l4App;

  @NonNull
  public final LinearLayout l4Uti;

  @NonNull
  public final LinearLayout l5Uti;

  @NonNull
  public final ExpandableHeightGridView listUnit;

  @NonNull
  public final RelativeLayout relSaveRoom;

  /**
   * The four sclAdd fields are ScrollViews. The sclRel fields and sclRrr share the prefix but are
   * RelativeLayouts, because their declared type is what bind casts each lookup result to.
   */
  @NonNull
  public final ScrollView sclAddAme;

  @NonNull
  public final ScrollView sclAddApplience;

  @NonNull
  public final ScrollView sclAddRoomSize;

  @NonNull
  public final ScrollView sclAddUtility;

  @NonNull
  public final RelativeLayout sclRelAddApplience;

  @NonNull
  public final RelativeLayout sclRelAddRoomSize;

  @NonNull
  public final RelativeLayout sclRelAddUtility;

  @NonNull
  public final RelativeLayout sclRrr;

  /**
   * Both Spinner fields are only located by bind. No adapter, selection or listener is set here,
   * so they start as the inflated layout defines them.
   */
  @NonNull
  public final Spinner spnAppType;

  @NonNull
  public final Spinner spnUtiType;

  @NonNull
  public final TextView txtAmTitle;

  @NonNull
  public final TextView txtRoomLength;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtRoomSize;

  @NonNull
  public final TextView txtRoomWidth;

  /**
   * Declared as plain View, so bind checks only that a view with this id exists. Any widget class
   * with that id is accepted without a ClassCastException.
   */
  @NonNull
  public final View vAppBlu;

  @NonNull
  public final View vUtiBlu;

  /** The included common_toolbar, hidden until a screen shows it. */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * every argument except the root. It stores each argument unchanged. The one exception is
   * commonToolbar, which the constructor derives itself and which bind's missing-id check
   * therefore does not cover.
   */
  private LayoutAddEditRauBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddAppliances,
      @NonNull Button btnAddUtility, @NonNull EditText edtAccNo, @NonNull EditText edtAmeList,
      @NonNull EditText edtDetail, @NonNull EditText edtModelNo, @NonNull EditText edtOccName,
      @NonNull EditText edtRoomLength, @NonNull EditText edtRoomName, @NonNull EditText edtRoomSize,
      @NonNull EditText edtRoomWidth, @NonNull EditText edtUtiName, @NonNull EditText edtUtiPay,
      @NonNull EditText edtUtiPhone, @NonNull EditText edtYearMade,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull TextInputLayout inputLayoutA1,
      @NonNull TextInputLayout inputLayoutA2, @NonNull TextInputLayout inputLayoutA3,
      @NonNull TextInputLayout inputLayoutA4, @NonNull TextInputLayout inputLayoutAm1,
      @NonNull TextInputLayout inputLayoutU1, @NonNull TextInputLayout inputLayoutU2,
      @NonNull TextInputLayout inputLayoutU3, @NonNull TextInputLayout inputLayoutU4,
      @NonNull LinearLayout l1App, @NonNull LinearLayout l1Room, @NonNull LinearLayout l1Uti,
      @NonNull LinearLayout l2App, @NonNull LinearLayout l2App1, @NonNull LinearLayout l2Room,
      @NonNull LinearLayout l2Room1, @NonNull LinearLayout l2Uti, @NonNull LinearLayout l3App,
      @NonNull LinearLayout l3Uti, @NonNull LinearLayout l4App, @NonNull LinearLayout l4Uti,
      @NonNull LinearLayout l5Uti, @NonNull ExpandableHeightGridView listUnit,
      @NonNull RelativeLayout relSaveRoom, @NonNull ScrollView sclAddAme,
      @NonNull ScrollView sclAddApplience, @NonNull ScrollView sclAddRoomSize,
      @NonNull ScrollView sclAddUtility, @NonNull RelativeLayout sclRelAddApplience,
      @NonNull RelativeLayout sclRelAddRoomSize, @NonNull RelativeLayout sclRelAddUtility,
      @NonNull RelativeLayout sclRrr, @NonNull Spinner spnAppType, @NonNull Spinner spnUtiType,
      @NonNull TextView txtAmTitle, @NonNull TextView txtRoomLength, @NonNull TextView txtRoomName,
      @NonNull TextView txtRoomSize, @NonNull TextView txtRoomWidth, @NonNull View vAppBlu,
      @NonNull View vUtiBlu) {
    this.rootView = rootView;
    this.btnAddAppliances = btnAddAppliances;
    this.btnAddUtility = btnAddUtility;
    this.edtAccNo = edtAccNo;
    this.edtAmeList = edtAmeList;
    this.edtDetail = edtDetail;
    this.edtModelNo = edtModelNo;
    this.edtOccName = edtOccName;
    this.edtRoomLength = edtRoomLength;
    this.edtRoomName = edtRoomName;
    this.edtRoomSize = edtRoomSize;
    this.edtRoomWidth = edtRoomWidth;
    this.edtUtiName = edtUtiName;
    this.edtUtiPay = edtUtiPay;
    this.edtUtiPhone = edtUtiPhone;
    this.edtYearMade = edtYearMade;
    this.innerContent = innerContent;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayoutA1 = inputLayoutA1;
    this.inputLayoutA2 = inputLayoutA2;
    this.inputLayoutA3 = inputLayoutA3;
    this.inputLayoutA4 = inputLayoutA4;
    this.inputLayoutAm1 = inputLayoutAm1;
    this.inputLayoutU1 = inputLayoutU1;
    this.inputLayoutU2 = inputLayoutU2;
    this.inputLayoutU3 = inputLayoutU3;
    this.inputLayoutU4 = inputLayoutU4;
    this.l1App = l1App;
    this.l1Room = l1Room;
    this.l1Uti = l1Uti;
    this.l2App = l2App;
    this.l2App1 = l2App1;
    this.l2Room = l2Room;
    this.l2Room1 = l2Room1;
    this.l2Uti = l2Uti;
    this.l3App = l3App;
    this.l3Uti = l3Uti;
    this.l4App = l4App;
    this.l4Uti = l4Uti;
    this.l5Uti = l5Uti;
    this.listUnit = listUnit;
    this.relSaveRoom = relSaveRoom;
    this.sclAddAme = sclAddAme;
    this.sclAddApplience = sclAddApplience;
    this.sclAddRoomSize = sclAddRoomSize;
    this.sclAddUtility = sclAddUtility;
    // Uses the rootView parameter, not the field, to search for R.id.common_toolbar and wraps the
    // result with CommonToolbarBinding.bind. Its position among the assignments does not change
    // the result.
    this.commonToolbar = CommonToolbarBinding.bind(rootView.findViewById(R.id.common_toolbar));
    this.sclRelAddApplience = sclRelAddApplience;
    this.sclRelAddRoomSize = sclRelAddRoomSize;
    this.sclRelAddUtility = sclRelAddUtility;
    this.sclRrr = sclRrr;
    this.spnAppType = spnAppType;
    this.spnUtiType = spnUtiType;
    this.txtAmTitle = txtAmTitle;
    this.txtRoomLength = txtRoomLength;
    this.txtRoomName = txtRoomName;
    this.txtRoomSize = txtRoomSize;
    this.txtRoomWidth = txtRoomWidth;
    this.vAppBlu = vAppBlu;
    this.vUtiBlu = vUtiBlu;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind. That is the same object
   * held by innerContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_ attributes are then not resolved against
   * any container, and the view is not attached anywhere, so the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static LayoutAddEditRauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it
   * directly. With false, parent is used only to resolve the root's layout parameters.
   */
  @NonNull
  public static LayoutAddEditRauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false and attaches by hand afterwards.
    // LayoutInflater would otherwise return the parent instead of the layout's own root when
    // attaching, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.layout_add_edit_rau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before binding. If bind then throws for a missing id, the
    // inflated tree stays attached to parent even though no binding object is returned.
    return bind(root);
  }

  /**
   * rootView must be the root produced from layout_add_edit_rau, or a tree with the same ids and a
   * RelativeLayout root. Every lookup searches below this view, and a failure ends the method with
   * an exception rather than a null result.
   */
  @NonNull
  public static LayoutAddEditRauBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labelled block ends in a return, so control reaches the code after the block only
    // through a break. The id variable is assigned before each search, so after a break it still
    // holds the id that was just tried. For example, if edt_acc_no is absent, the first two
    // lookups succeed, id is R.id.edt_acc_no, and the break jumps to the message building below.
    missingId: {
      id = R.id.btn_add_appliances;
      // ViewBindings.findChildViewById returns a generic View type that is cast to the declared
      // type on assignment. A view that has this id but a different class throws
      // ClassCastException here, not the NullPointerException reserved for absent ids.
      Button btnAddAppliances = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAppliances == null) {
        break missingId;
      }

      id = R.id.btn_add_utility;
      Button btnAddUtility = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUtility == null) {
        break missingId;
      }

      id = R.id.edt_acc_no;
      EditText edtAccNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccNo == null) {
        break missingId;
      }

      id = R.id.edt_ame_list;
      EditText edtAmeList = ViewBindings.findChildViewById(rootView, id);
      if (edtAmeList == null) {
        break missingId;
      }

      id = R.id.edt_detail;
      EditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.edt_model_no;
      EditText edtModelNo = ViewBindings.findChildViewById(rootView, id);
      if (edtModelNo == null) {
        break missingId;
      }

      id = R.id.edt_occ_name;
      EditText edtOccName = ViewBindings.findChildViewById(rootView, id);
      if (edtOccName == null) {
        break missingId;
      }

      id = R.id.edt_room_length;
      EditText edtRoomLength = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomLength == null) {
        break missingId;
      }

      id = R.id.edt_room_name;
      EditText edtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomName == null) {
        break missingId;
      }

      id = R.id.edt_room_size;
      EditText edtRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomSize == null) {
        break missingId;
      }

      id = R.id.edt_room_width;
      EditText edtRoomWidth = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomWidth == null) {
        break missingId;
      }

      id = R.id.edt_uti_name;
      EditText edtUtiName = ViewBindings.findChildViewById(rootView, id);
      if (edtUtiName == null) {
        break missingId;
      }

      id = R.id.edt_uti_pay;
      EditText edtUtiPay = ViewBindings.findChildViewById(rootView, id);
      if (edtUtiPay == null) {
        break missingId;
      }

      id = R.id.edt_uti_phone;
      EditText edtUtiPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUtiPhone == null) {
        break missingId;
      }

      id = R.id.edt_year_made;
      EditText edtYearMade = ViewBindings.findChildViewById(rootView, id);
      if (edtYearMade == null) {
        break missingId;
      }

      // The root is cast here, after the first fifteen lookups. A root that is not a
      // RelativeLayout but has all of those children fails at this point with ClassCastException.
      // A root missing one of them fails earlier with the missing-id message.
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

      id = R.id.input_layout_a1;
      TextInputLayout inputLayoutA1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutA1 == null) {
        break missingId;
      }

      id = R.id.input_layout_a2;
      TextInputLayout inputLayoutA2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutA2 == null) {
        break missingId;
      }

      id = R.id.input_layout_a3;
      TextInputLayout inputLayoutA3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutA3 == null) {
        break missingId;
      }

      id = R.id.input_layout_a4;
      TextInputLayout inputLayoutA4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutA4 == null) {
        break missingId;
      }

      id = R.id.input_layout_am1;
      TextInputLayout inputLayoutAm1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAm1 == null) {
        break missingId;
      }

      id = R.id.input_layout_u1;
      TextInputLayout inputLayoutU1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutU1 == null) {
        break missingId;
      }

      id = R.id.input_layout_u2;
      TextInputLayout inputLayoutU2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutU2 == null) {
        break missingId;
      }

      id = R.id.input_layout_u3;
      TextInputLayout inputLayoutU3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutU3 == null) {
        break missingId;
      }

      id = R.id.input_layout_u4;
      TextInputLayout inputLayoutU4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutU4 == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported first when several are absent.
      // Every id listed here must exist for bind to return at all.
      id = R.id.l1_app;
      LinearLayout l1App = ViewBindings.findChildViewById(rootView, id);
      if (l1App == null) {
        break missingId;
      }

      id = R.id.l1_room;
      LinearLayout l1Room = ViewBindings.findChildViewById(rootView, id);
      if (l1Room == null) {
        break missingId;
      }

      id = R.id.l1_uti;
      LinearLayout l1Uti = ViewBindings.findChildViewById(rootView, id);
      if (l1Uti == null) {
        break missingId;
      }

      id = R.id.l2_app;
      LinearLayout l2App = ViewBindings.findChildViewById(rootView, id);
      if (l2App == null) {
        break missingId;
      }

      id = R.id.l2_app1;
      LinearLayout l2App1 = ViewBindings.findChildViewById(rootView, id);
      if (l2App1 == null) {
        break missingId;
      }

      id = R.id.l2_room;
      LinearLayout l2Room = ViewBindings.findChildViewById(rootView, id);
      if (l2Room == null) {
        break missingId;
      }

      // The id is l2_room_1, with an underscore before the digit, unlike l2_app1 above. A layout
      // that spells it l2_room1 makes bind stop here.
      id = R.id.l2_room_1;
      LinearLayout l2Room1 = ViewBindings.findChildViewById(rootView, id);
      if (l2Room1 == null) {
        break missingId;
      }

      id = R.id.l2_uti;
      LinearLayout l2Uti = ViewBindings.findChildViewById(rootView, id);
      if (l2Uti == null) {
        break missingId;
      }

      id = R.id.l3_app;
      LinearLayout l3App = ViewBindings.findChildViewById(rootView, id);
      if (l3App == null) {
        break missingId;
      }

      id = R.id.l3_uti;
      LinearLayout l3Uti = ViewBindings.findChildViewById(rootView, id);
      if (l3Uti == null) {
        break missingId;
      }

      id = R.id.l4_app;
      LinearLayout l4App = ViewBindings.findChildViewById(rootView, id);
      if (l4App == null) {
        break missingId;
      }

      id = R.id.l4_uti;
      LinearLayout l4Uti = ViewBindings.findChildViewById(rootView, id);
      if (l4Uti == null) {
        break missingId;
      }

      id = R.id.l5_uti;
      LinearLayout l5Uti = ViewBindings.findChildViewById(rootView, id);
      if (l5Uti == null) {
        break missingId;
      }

      // The one child of a library view type. It is checked the same way as the platform widgets,
      // so the layout must declare this id on an element of that class.
      id = R.id.list_unit;
      ExpandableHeightGridView listUnit = ViewBindings.findChildViewById(rootView, id);
      if (listUnit == null) {
        break missingId;
      }

      id = R.id.rel_save_room;
      RelativeLayout relSaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (relSaveRoom == null) {
        break missingId;
      }

      id = R.id.scl_add_ame;
      ScrollView sclAddAme = ViewBindings.findChildViewById(rootView, id);
      if (sclAddAme == null) {
        break missingId;
      }

      id = R.id.scl_add_applience;
      ScrollView sclAddApplience = ViewBindings.findChildViewById(rootView, id);
      if (sclAddApplience == null) {
        break missingId;
      }

      id = R.id.scl_add_room_size;
      ScrollView sclAddRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (sclAddRoomSize == null) {
        break missingId;
      }

      id = R.id.scl_add_utility;
      ScrollView sclAddUtility = ViewBindings.findChildViewById(rootView, id);
      if (sclAddUtility == null) {
        break missingId;
      }

      id = R.id.scl_rel_add_applience;
      RelativeLayout sclRelAddApplience = ViewBindings.findChildViewById(rootView, id);
      if (sclRelAddApplience == null) {
        break missingId;
      }

      id = R.id.scl_rel_add_room_size;
      RelativeLayout sclRelAddRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (sclRelAddRoomSize == null) {
        break missingId;
      }

      id = R.id.scl_rel_add_utility;
      RelativeLayout sclRelAddUtility = ViewBindings.findChildViewById(rootView, id);
      if (sclRelAddUtility == null) {
        break missingId;
      }

      id = R.id.scl_rrr;
      RelativeLayout sclRrr = ViewBindings.findChildViewById(rootView, id);
      if (sclRrr == null) {
        break missingId;
      }

      id = R.id.spn_app_type;
      Spinner spnAppType = ViewBindings.findChildViewById(rootView, id);
      if (spnAppType == null) {
        break missingId;
      }

      id = R.id.spn_uti_type;
      Spinner spnUtiType = ViewBindings.findChildViewById(rootView, id);
      if (spnUtiType == null) {
        break missingId;
      }

      id = R.id.txt_am_title;
      TextView txtAmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAmTitle == null) {
        break missingId;
      }

      id = R.id.txt_room_length;
      TextView txtRoomLength = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomLength == null) {
        break missingId;
      }

      id = R.id.txt_room_name;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txt_room_size;
      TextView txtRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomSize == null) {
        break missingId;
      }

      id = R.id.txt_room_width;
      TextView txtRoomWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomWidth == null) {
        break missingId;
      }

      // Typed as View, so this lookup and the next one can fail only when the id is absent, never
      // because of the widget's class.
      id = R.id.v_app_blu;
      View vAppBlu = ViewBindings.findChildViewById(rootView, id);
      if (vAppBlu == null) {
        break missingId;
      }

      id = R.id.v_uti_blu;
      View vUtiBlu = ViewBindings.findChildViewById(rootView, id);
      if (vUtiBlu == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. The arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type. Swapping edtRoomLength and
      // edtRoomName, for instance, would still compile and would wire each field to the other's
      // view.
      return new LayoutAddEditRauBinding((RelativeLayout) rootView, btnAddAppliances, btnAddUtility,
          edtAccNo, edtAmeList, edtDetail, edtModelNo, edtOccName, edtRoomLength, edtRoomName,
          edtRoomSize, edtRoomWidth, edtUtiName, edtUtiPay, edtUtiPhone, edtYearMade, innerContent,
          inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayoutA1, inputLayoutA2,
          inputLayoutA3, inputLayoutA4, inputLayoutAm1, inputLayoutU1, inputLayoutU2, inputLayoutU3,
          inputLayoutU4, l1App, l1Room, l1Uti, l2App, l2App1, l2Room, l2Room1, l2Uti, l3App, l3Uti,
          l4App, l4Uti, l5Uti, listUnit, relSaveRoom, sclAddAme, sclAddApplience, sclAddRoomSize,
          sclAddUtility, sclRelAddApplience, sclRelAddRoomSize, sclRelAddUtility, sclRrr,
          spnAppType, spnUtiType, txtAmTitle, txtRoomLength, txtRoomName, txtRoomSize, txtRoomWidth,
          vAppBlu, vUtiBlu);
    }
    // Reached only through a break. getResourceName turns the int held in id into its
    // package:type/entry name, so the message names the absent view rather than printing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path no binding object is created, so callers never receive a partly filled
    // instance. For example, a layout without rel_save_room produces a message that ends in that
    // id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
