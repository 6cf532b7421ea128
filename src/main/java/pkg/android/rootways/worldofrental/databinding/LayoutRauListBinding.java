/*
 * Wraps one inflated R.layout.layout_rau_list view tree and holds a typed reference to each of its
 * required views, so callers use fields instead of repeated findViewById lookups. A caller either
 * inflates the layout through one of the inflate overloads or passes an existing tree to bind.
 * Both routes end in bind, which finds every required view under the root in a fixed order. If all
 * are found, it hands them to the private constructor. If any is missing, it stops at the first
 * gap and throws a NullPointerException naming that view's resource id. The resulting object never
 * changes; each field stays bound to the same view for its whole life.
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

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

/**
 * Every field is final and set once by the private constructor, so an instance describes exactly
 * the tree it was built from. Inflating or binding another tree needs a new instance.
 */
public final class LayoutRauListBinding implements ViewBinding {
  /**
   * The same object is stored again in innerContent, because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The EditText fields from here to edtYearMade are each found by their own id under the root.
   * None can be null once the constructor has run, since bind refuses to build the object when any
   * lookup fails.
   */
  @NonNull
  public final EditText edtAccNo;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtModelNo;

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
   * This is not a separate child view: bind casts the root itself to RelativeLayout and stores it
   * here, so innerContent == getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * The eleven TextInputLayout fields that follow (inputLayout1 to 4, A1 to A3, U1 to U4) are
   * looked up independently of the EditText fields. This class keeps no link between a layout and
   * the EditText inside it.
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
  public final TextInputLayout inputLayoutU1;

  @NonNull
  public final TextInputLayout inputLayoutU2;

  @NonNull
  public final TextInputLayout inputLayoutU3;

  @NonNull
  public final TextInputLayout inputLayoutU4;

  /**
   * The twelve LinearLayout fields from l1App to l5Uti are each required by bind; a layout edit
   * that removes any of their ids makes every bind call on that tree throw.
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

  /**
   * It is typed as ListView, so bind's generic lookup casts whatever view carries
   * list_appliance_utility to ListView. A different view type under that id would fail with a
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ListView listApplianceUtility;

  @NonNull
  public final RelativeLayout relSaveRoom;

  /**
   * The three ScrollView fields and the three RelativeLayout fields starting at sclRelAddApplience
   * are separate lookups. Nothing here checks that one is nested in the other.
   */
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
  public final ImageView setting;

  @NonNull
  public final Spinner spnAppType;

  @NonNull
  public final Spinner spnUtiType;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtRoomLength;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtRoomSize;

  @NonNull
  public final TextView txtRoomWidth;

  /**
   * These two are held only as plain View, so callers get the base type without any cast to a
   * subclass.
   */
  @NonNull
  public final View vAppBlu;

  @NonNull
  public final View vUtiBlu;

  /**
   * Only bind calls this constructor. Many arguments share a type, for example eleven EditText
   * parameters in a row, so swapping two of them in the call would still compile but silently wire
   * fields to the wrong views. The argument order in bind must match this parameter order exactly.
   */
  private LayoutRauListBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtAccNo,
      @NonNull EditText edtDetail, @NonNull EditText edtModelNo, @NonNull EditText edtRoomLength,
      @NonNull EditText edtRoomName, @NonNull EditText edtRoomSize, @NonNull EditText edtRoomWidth,
      @NonNull EditText edtUtiName, @NonNull EditText edtUtiPay, @NonNull EditText edtUtiPhone,
      @NonNull EditText edtYearMade, @NonNull RelativeLayout innerContent,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull TextInputLayout inputLayoutA1, @NonNull TextInputLayout inputLayoutA2,
      @NonNull TextInputLayout inputLayoutA3, @NonNull TextInputLayout inputLayoutU1,
      @NonNull TextInputLayout inputLayoutU2, @NonNull TextInputLayout inputLayoutU3,
      @NonNull TextInputLayout inputLayoutU4, @NonNull LinearLayout l1App,
      @NonNull LinearLayout l1Room, @NonNull LinearLayout l1Uti, @NonNull LinearLayout l2App,
      @NonNull LinearLayout l2Room, @NonNull LinearLayout l2Room1, @NonNull LinearLayout l2Uti,
      @NonNull LinearLayout l3App, @NonNull LinearLayout l3Uti, @NonNull LinearLayout l4App,
      @NonNull LinearLayout l4Uti, @NonNull LinearLayout l5Uti,
      @NonNull ListView listApplianceUtility, @NonNull RelativeLayout relSaveRoom,
      @NonNull ScrollView sclAddApplience, @NonNull ScrollView sclAddRoomSize,
      @NonNull ScrollView sclAddUtility, @NonNull RelativeLayout sclRelAddApplience,
      @NonNull RelativeLayout sclRelAddRoomSize, @NonNull RelativeLayout sclRelAddUtility,
      @NonNull ImageView setting, @NonNull Spinner spnAppType, @NonNull Spinner spnUtiType,
      @NonNull TextView txtRauInfo, @NonNull TextView txtRoomLength, @NonNull TextView txtRoomName,
      @NonNull TextView txtRoomSize, @NonNull TextView txtRoomWidth, @NonNull View vAppBlu,
      @NonNull View vUtiBlu) {
    // Each assignment copies the reference as passed. No view is wrapped or checked here; the null
    // checks have already happened in bind.
    this.rootView = rootView;
    this.edtAccNo = edtAccNo;
    this.edtDetail = edtDetail;
    this.edtModelNo = edtModelNo;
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
    this.inputLayoutU1 = inputLayoutU1;
    this.inputLayoutU2 = inputLayoutU2;
    this.inputLayoutU3 = inputLayoutU3;
    this.inputLayoutU4 = inputLayoutU4;
    this.l1App = l1App;
    this.l1Room = l1Room;
    this.l1Uti = l1Uti;
    this.l2App = l2App;
    this.l2Room = l2Room;
    this.l2Room1 = l2Room1;
    this.l2Uti = l2Uti;
    this.l3App = l3App;
    this.l3Uti = l3Uti;
    this.l4App = l4App;
    this.l4Uti = l4Uti;
    this.l5Uti = l5Uti;
    this.listApplianceUtility = listApplianceUtility;
    this.relSaveRoom = relSaveRoom;
    this.sclAddApplience = sclAddApplience;
    this.sclAddRoomSize = sclAddRoomSize;
    this.sclAddUtility = sclAddUtility;
    this.sclRelAddApplience = sclRelAddApplience;
    this.sclRelAddRoomSize = sclRelAddRoomSize;
    this.sclRelAddUtility = sclRelAddUtility;
    this.setting = setting;
    this.spnAppType = spnAppType;
    this.spnUtiType = spnUtiType;
    this.txtRauInfo = txtRauInfo;
    this.txtRoomLength = txtRoomLength;
    this.txtRoomName = txtRoomName;
    this.txtRoomSize = txtRoomSize;
    this.txtRoomWidth = txtRoomWidth;
    this.vAppBlu = vAppBlu;
    this.vUtiBlu = vUtiBlu;
  }

  /**
   * It returns the tree's top view, the same RelativeLayout object that innerContent points to.
   * This is what a caller passes to setContentView or returns from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, and nothing is
   * attached. The caller must add getRoot() to a container itself if it is to appear on screen.
   */
  @NonNull
  public static LayoutRauListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly. Passing null with true throws a NullPointerException.
   */
  @NonNull
  public static LayoutRauListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent is still
    // used to generate LayoutParams for the root, so the root gets layout parameters suited to
    // that container. Attaching is then done explicitly below so that the same view object is both
    // added and bound.
    View root = inflater.inflate(R.layout.layout_rau_list, parent, false);
    // The root is added as the last child of parent, only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is handed to bind, which may still throw if the inflated layout lacks any
    // required id.
    return bind(root);
  }

  /**
   * Accepts any already-built view tree, not only one inflated here, as long as its top view is a
   * RelativeLayout and every required id exists beneath it. A root of another type fails at the
   * cast with a ClassCastException.
   */
  @NonNull
  public static LayoutRauListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below. The only ways out of the block are the successful return at its end or a break on a
    // null lookup.
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null, id still holds the
      // one that failed. The code after the block reads it to build the error message.
      id = R.id.edt_acc_no;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has this id. That null is what each check below turns into a
      // break.
      EditText edtAccNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccNo == null) {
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

      // The root is taken directly instead of being looked up, because the child search never
      // matches the root view itself. This cast also rejects a root that is not a RelativeLayout.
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

      id = R.id.l2_room;
      LinearLayout l2Room = ViewBindings.findChildViewById(rootView, id);
      if (l2Room == null) {
        break missingId;
      }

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

      id = R.id.list_appliance_utility;
      ListView listApplianceUtility = ViewBindings.findChildViewById(rootView, id);
      if (listApplianceUtility == null) {
        break missingId;
      }

      id = R.id.rel_save_room;
      RelativeLayout relSaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (relSaveRoom == null) {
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

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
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

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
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

      // Reached only when every lookup returned non-null. The cast of rootView is the same one
      // already done for innerContent, so both parameters receive the same object.
      return new LayoutRauListBinding((RelativeLayout) rootView, edtAccNo, edtDetail, edtModelNo,
          edtRoomLength, edtRoomName, edtRoomSize, edtRoomWidth, edtUtiName, edtUtiPay, edtUtiPhone,
          edtYearMade, innerContent, inputLayout1, inputLayout2, inputLayout3, inputLayout4,
          inputLayoutA1, inputLayoutA2, inputLayoutA3, inputLayoutU1, inputLayoutU2, inputLayoutU3,
          inputLayoutU4, l1App, l1Room, l1Uti, l2App, l2Room, l2Room1, l2Uti, l3App, l3Uti, l4App,
          l4Uti, l5Uti, listApplianceUtility, relSaveRoom, sclAddApplience, sclAddRoomSize,
          sclAddUtility, sclRelAddApplience, sclRelAddRoomSize, sclRelAddUtility, setting,
          spnAppType, spnUtiType, txtRauInfo, txtRoomLength, txtRoomName, txtRoomSize, txtRoomWidth,
          vAppBlu, vUtiBlu);
    }
    // Reached only through a break, with id left at the first lookup that failed. For example, if
    // edt_detail is absent, edt_acc_no has already passed and id holds R.id.edt_detail.
    // getResourceName then yields the full name in package:id/edt_detail form, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names only the first missing
    // view. Any later missing ids stay unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
