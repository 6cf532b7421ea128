/*
 * Binds every view of the layout_units layout into one object, so callers reach each widget
 * through a typed final field instead of repeated id lookups. Control enters through either
 * inflate overload, which builds the view tree and hands its root to bind, or through bind
 * directly with a tree that already exists. bind resolves each required id in a fixed order inside
 * one labeled block. The first id it cannot find ends the block and becomes a NullPointerException
 * naming that resource. Only after every lookup succeeds does the private constructor store the
 * references, so a returned binding never holds a null field.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Holds one reference per view found by bind, plus the root. Every field is final and set once in
 * the constructor, and an instance can only come from bind or from the inflate methods that end in
 * it.
 */
public final class LayoutUnitsBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's root must be that type or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amenity;

  @NonNull
  public final TextView appli;

  @NonNull
  public final ImageView applienceUtilityHeaderAddIcon;

  @NonNull
  public final ImageView applienceUtilityHeaderHeaderBackIcon;

  @NonNull
  public final TextView applienceUtilityHeaderTitelHeader1;

  @NonNull
  public final CheckBox chkUnit;

  @NonNull
  public final ImageView drLogo;

  @NonNull
  public final EditText edtAccNo;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtModelNo;

  @NonNull
  public final EditText edtProAddress;

  @NonNull
  public final EditText edtProBathroom;

  @NonNull
  public final EditText edtProBedroom;

  @NonNull
  public final EditText edtProCity;

  /**
   * Typed as Spinner even though its name starts with edt, so EditText methods such as getText are
   * not available on it. The view with id edt_pro_country must be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner edtProCountry;

  @NonNull
  public final EditText edtProName;

  @NonNull
  public final EditText edtProNote;

  @NonNull
  public final EditText edtProProvince;

  @NonNull
  public final EditText edtProRent;

  @NonNull
  public final EditText edtProSqrt;

  /**
   * A Spinner despite the edt prefix, like edtProCountry; the view with id edt_pro_type must have
   * that type.
   */
  @NonNull
  public final Spinner edtProType;

  /**
   * Also a Spinner despite the edt prefix; bind looks it up under id edt_pro_un.
   */
  @NonNull
  public final Spinner edtProUn;

  @NonNull
  public final EditText edtProZip;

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
   * Bound as the framework Gallery widget, so the view with id gallery must be a Gallery or a
   * subclass.
   */
  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView imgAddGallery;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not looked up by id: bind fills it with the root view itself. It is the same object that
   * getRoot returns, so a change made through either reference affects one view.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * The four inputLayout fields are Material TextInputLayout views, resolved from ids
   * input_layout_1 through input_layout_4; the field names drop the underscore before the digit.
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
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l11;

  /**
   * Declared as RelativeLayout, unlike most fields whose names start with l, so the view with id
   * l12 must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout l12;

  /**
   * Like l12, typed as RelativeLayout rather than LinearLayout.
   */
  @NonNull
  public final RelativeLayout l13;

  @NonNull
  public final LinearLayout l1App;

  @NonNull
  public final LinearLayout l1Room;

  @NonNull
  public final LinearLayout l1Uti;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l21;

  @NonNull
  public final LinearLayout l2App;

  @NonNull
  public final LinearLayout l2Room;

  /**
   * Holds the view with id l2_room_1; the field name drops the underscore before the final digit.
   */
  @NonNull
  public final LinearLayout l2Room1;

  @NonNull
  public final LinearLayout l2Type;

  @NonNull
  public final LinearLayout l2Unit;

  @NonNull
  public final LinearLayout l2Uti;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l3App;

  @NonNull
  public final LinearLayout l3City;

  @NonNull
  public final LinearLayout l3Uti;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l4App;

  @NonNull
  public final LinearLayout l4St;

  @NonNull
  public final LinearLayout l4Uti;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l5Uti;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l7Bed;

  @NonNull
  public final LinearLayout l8;

  /**
   * Holds the view with id l8_1, not an id named l81; the underscore is dropped in the field name.
   */
  @NonNull
  public final LinearLayout l81;

  /**
   * The binding only stores this ListView and listUnits; it sets no adapter or listener on either.
   */
  @NonNull
  public final ListView listApplianceUtility;

  @NonNull
  public final ListView listUnits;

  /**
   * Keeps the id's own camelCase spelling, progressBar2, while most other fields are converted
   * from snake_case ids.
   */
  @NonNull
  public final ProgressBar progressBar2;

  /**
   * The two RadioButtons and the RadioGroup are separate fields. bind finds each by its own id and
   * does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radProRentNo;

  @NonNull
  public final RadioButton radProRentYes;

  @NonNull
  public final RadioGroup radioProRentStatus;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final RelativeLayout relProUnits;

  @NonNull
  public final RelativeLayout relSaveRoom;

  /**
   * roomSize, edtRoomSize and txtRoomSize are three different views with ids room_size,
   * edt_room_size and txt_room_size; the first and last are TextViews, the middle one an EditText.
   */
  @NonNull
  public final TextView roomSize;

  @NonNull
  public final ImageView sampleButton;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final ScrollView sclAddApplience;

  @NonNull
  public final ScrollView sclAddRoomSize;

  @NonNull
  public final ScrollView sclAddUtility;

  @NonNull
  public final RelativeLayout sclRel;

  @NonNull
  public final RelativeLayout sclRelAddApplience;

  @NonNull
  public final RelativeLayout sclRelAddRoomSize;

  @NonNull
  public final RelativeLayout sclRelAddUtility;

  @NonNull
  public final Spinner spnAppType;

  @NonNull
  public final Spinner spnUtiType;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  /**
   * Declared as LinearLayout despite the txt prefix, so it has no setText. It is a different view
   * from txtsAddUnit, which is a TextView.
   */
  @NonNull
  public final LinearLayout txtAddUnit;

  @NonNull
  public final TextView txtAddUnitTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCityTitle;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtProAddressTitle;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtProTypeTitle;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtRentTitle;

  @NonNull
  public final TextView txtRented;

  @NonNull
  public final TextView txtRoomLength;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtRoomSize;

  @NonNull
  public final TextView txtRoomWidth;

  @NonNull
  public final TextView txtShowUnit;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtZipTitle;

  /**
   * Holds id txts_add_unit. It differs from txtAddUnit (id txt_add_unit) by one letter in both
   * name and id, and by type.
   */
  @NonNull
  public final TextView txtsAddUnit;

  @NonNull
  public final TextView utility;

  /**
   * The v-prefixed fields are typed as plain View, so bind accepts any widget under those ids;
   * only a missing id can fail for them.
   */
  @NonNull
  public final View vAppBlu;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg4;

  @NonNull
  public final View vBootom;

  @NonNull
  public final View vUtiBlu;

  /**
   * Private so that only bind, which has already checked every lookup, can create an instance.
   * Parameters follow the field order and bind passes them by position. Two neighbouring
   * parameters of the same type, such as two EditTexts, could be swapped without a compile error,
   * so any edit here must be mirrored exactly in the call inside bind.
   */
  private LayoutUnitsBinding(@NonNull RelativeLayout rootView, @NonNull TextView amenity,
      @NonNull TextView appli, @NonNull ImageView applienceUtilityHeaderAddIcon,
      @NonNull ImageView applienceUtilityHeaderHeaderBackIcon,
      @NonNull TextView applienceUtilityHeaderTitelHeader1, @NonNull CheckBox chkUnit,
      @NonNull ImageView drLogo, @NonNull EditText edtAccNo, @NonNull EditText edtDetail,
      @NonNull EditText edtModelNo, @NonNull EditText edtProAddress, @NonNull EditText edtProBathroom,
      @NonNull EditText edtProBedroom, @NonNull EditText edtProCity, @NonNull Spinner edtProCountry,
      @NonNull EditText edtProName, @NonNull EditText edtProNote, @NonNull EditText edtProProvince,
      @NonNull EditText edtProRent, @NonNull EditText edtProSqrt, @NonNull Spinner edtProType,
      @NonNull Spinner edtProUn, @NonNull EditText edtProZip, @NonNull EditText edtRoomLength,
      @NonNull EditText edtRoomName, @NonNull EditText edtRoomSize, @NonNull EditText edtRoomWidth,
      @NonNull EditText edtUtiName, @NonNull EditText edtUtiPay, @NonNull EditText edtUtiPhone,
      @NonNull EditText edtYearMade, @NonNull Gallery gallery, @NonNull ImageView imgAddGallery,
      @NonNull ImageView imgBack, @NonNull RelativeLayout innerContent,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull LinearLayout l1, @NonNull LinearLayout l10, @NonNull LinearLayout l11,
      @NonNull RelativeLayout l12, @NonNull RelativeLayout l13, @NonNull LinearLayout l1App,
      @NonNull LinearLayout l1Room, @NonNull LinearLayout l1Uti, @NonNull LinearLayout l2,
      @NonNull LinearLayout l21, @NonNull LinearLayout l2App, @NonNull LinearLayout l2Room,
      @NonNull LinearLayout l2Room1, @NonNull LinearLayout l2Type, @NonNull LinearLayout l2Unit,
      @NonNull LinearLayout l2Uti, @NonNull LinearLayout l3, @NonNull LinearLayout l3App,
      @NonNull LinearLayout l3City, @NonNull LinearLayout l3Uti, @NonNull LinearLayout l4,
      @NonNull LinearLayout l4App, @NonNull LinearLayout l4St, @NonNull LinearLayout l4Uti,
      @NonNull LinearLayout l5, @NonNull LinearLayout l5Uti, @NonNull LinearLayout l6,
      @NonNull LinearLayout l7, @NonNull LinearLayout l7Bed, @NonNull LinearLayout l8,
      @NonNull LinearLayout l81, @NonNull ListView listApplianceUtility, @NonNull ListView listUnits,
      @NonNull ProgressBar progressBar2, @NonNull RadioButton radProRentNo,
      @NonNull RadioButton radProRentYes, @NonNull RadioGroup radioProRentStatus,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relDraw,
      @NonNull RelativeLayout relHeaderSubheader, @NonNull RelativeLayout relProUnits,
      @NonNull RelativeLayout relSaveRoom, @NonNull TextView roomSize,
      @NonNull ImageView sampleButton, @NonNull ScrollView scl,
      @NonNull ScrollView sclAddApplience, @NonNull ScrollView sclAddRoomSize,
      @NonNull ScrollView sclAddUtility, @NonNull RelativeLayout sclRel,
      @NonNull RelativeLayout sclRelAddApplience, @NonNull RelativeLayout sclRelAddRoomSize,
      @NonNull RelativeLayout sclRelAddUtility, @NonNull Spinner spnAppType,
      @NonNull Spinner spnUtiType, @NonNull TextView titel1, @NonNull TextView titel2,
      @NonNull LinearLayout txtAddUnit, @NonNull TextView txtAddUnitTitle,
      @NonNull TextView txtCancel, @NonNull TextView txtCityTitle, @NonNull TextView txtCountryTitle,
      @NonNull TextView txtGalleryImagetText, @NonNull TextView txtProAddressTitle,
      @NonNull TextView txtProTitle, @NonNull TextView txtProTypeTitle,
      @NonNull TextView txtRauInfo, @NonNull TextView txtRentTitle, @NonNull TextView txtRented,
      @NonNull TextView txtRoomLength, @NonNull TextView txtRoomName,
      @NonNull TextView txtRoomSize, @NonNull TextView txtRoomWidth,
      @NonNull TextView txtShowUnit, @NonNull TextView txtStateTitle,
      @NonNull TextView txtZipTitle, @NonNull TextView txtsAddUnit, @NonNull TextView utility,
      @NonNull View vAppBlu, @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBg3,
      @NonNull View vBg4, @NonNull View vBootom, @NonNull View vUtiBlu) {
    // One plain assignment per field, with no checks or copies. The binding refers to the same
    // view objects that live in the tree passed to bind.
    this.rootView = rootView;
    this.amenity = amenity;
    this.appli = appli;
    this.applienceUtilityHeaderAddIcon = applienceUtilityHeaderAddIcon;
    this.applienceUtilityHeaderHeaderBackIcon = applienceUtilityHeaderHeaderBackIcon;
    this.applienceUtilityHeaderTitelHeader1 = applienceUtilityHeaderTitelHeader1;
    this.chkUnit = chkUnit;
    this.drLogo = drLogo;
    this.edtAccNo = edtAccNo;
    this.edtDetail = edtDetail;
    this.edtModelNo = edtModelNo;
    this.edtProAddress = edtProAddress;
    this.edtProBathroom = edtProBathroom;
    this.edtProBedroom = edtProBedroom;
    this.edtProCity = edtProCity;
    this.edtProCountry = edtProCountry;
    this.edtProName = edtProName;
    this.edtProNote = edtProNote;
    this.edtProProvince = edtProProvince;
    this.edtProRent = edtProRent;
    this.edtProSqrt = edtProSqrt;
    this.edtProType = edtProType;
    this.edtProUn = edtProUn;
    this.edtProZip = edtProZip;
    this.edtRoomLength = edtRoomLength;
    this.edtRoomName = edtRoomName;
    this.edtRoomSize = edtRoomSize;
    this.edtRoomWidth = edtRoomWidth;
    this.edtUtiName = edtUtiName;
    this.edtUtiPay = edtUtiPay;
    this.edtUtiPhone = edtUtiPhone;
    this.edtYearMade = edtYearMade;
    this.gallery = gallery;
    this.imgAddGallery = imgAddGallery;
    this.imgBack = imgBack;
    this.innerContent = innerContent;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.l1 = l1;
    this.l10 = l10;
    this.l11 = l11;
    this.l12 = l12;
    this.l13 = l13;
    this.l1App = l1App;
    this.l1Room = l1Room;
    this.l1Uti = l1Uti;
    this.l2 = l2;
    this.l21 = l21;
    this.l2App = l2App;
    this.l2Room = l2Room;
    this.l2Room1 = l2Room1;
    this.l2Type = l2Type;
    this.l2Unit = l2Unit;
    this.l2Uti = l2Uti;
    this.l3 = l3;
    this.l3App = l3App;
    this.l3City = l3City;
    this.l3Uti = l3Uti;
    this.l4 = l4;
    this.l4App = l4App;
    this.l4St = l4St;
    this.l4Uti = l4Uti;
    this.l5 = l5;
    this.l5Uti = l5Uti;
    this.l6 = l6;
    this.l7 = l7;
    this.l7Bed = l7Bed;
    this.l8 = l8;
    this.l81 = l81;
    this.listApplianceUtility = listApplianceUtility;
    this.listUnits = listUnits;
    this.progressBar2 = progressBar2;
    this.radProRentNo = radProRentNo;
    this.radProRentYes = radProRentYes;
    this.radioProRentStatus = radioProRentStatus;
    this.rel = rel;
    this.relDraw = relDraw;
    this.relHeaderSubheader = relHeaderSubheader;
    this.relProUnits = relProUnits;
    this.relSaveRoom = relSaveRoom;
    this.roomSize = roomSize;
    this.sampleButton = sampleButton;
    this.scl = scl;
    this.sclAddApplience = sclAddApplience;
    this.sclAddRoomSize = sclAddRoomSize;
    this.sclAddUtility = sclAddUtility;
    this.sclRel = sclRel;
    this.sclRelAddApplience = sclRelAddApplience;
    this.sclRelAddRoomSize = sclRelAddRoomSize;
    this.sclRelAddUtility = sclRelAddUtility;
    this.spnAppType = spnAppType;
    this.spnUtiType = spnUtiType;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.txtAddUnit = txtAddUnit;
    this.txtAddUnitTitle = txtAddUnitTitle;
    this.txtCancel = txtCancel;
    this.txtCityTitle = txtCityTitle;
    this.txtCountryTitle = txtCountryTitle;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtProAddressTitle = txtProAddressTitle;
    this.txtProTitle = txtProTitle;
    this.txtProTypeTitle = txtProTypeTitle;
    this.txtRauInfo = txtRauInfo;
    this.txtRentTitle = txtRentTitle;
    this.txtRented = txtRented;
    this.txtRoomLength = txtRoomLength;
    this.txtRoomName = txtRoomName;
    this.txtRoomSize = txtRoomSize;
    this.txtRoomWidth = txtRoomWidth;
    this.txtShowUnit = txtShowUnit;
    this.txtStateTitle = txtStateTitle;
    this.txtZipTitle = txtZipTitle;
    this.txtsAddUnit = txtsAddUnit;
    this.utility = utility;
    this.vAppBlu = vAppBlu;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
    this.vBg4 = vBg4;
    this.vBootom = vBootom;
    this.vUtiBlu = vUtiBlu;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also innerContent. The override
   * narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With a null parent, LayoutInflater does not
   * build layout params for the root from its layout_ attributes, so the caller supplies them when
   * adding the root to a container.
   */
  @NonNull
  public static LayoutUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls
   * parent.addView on it. When it is false, parent may be null and serves only as the source of
   * layout params during inflation.
   */
  @NonNull
  public static LayoutUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. With true, inflate would
    // return parent instead of the layout's own root, and bind needs the layout root to cast and
    // search. Passing parent still lets the inflater create layout params matching the parent's
    // type.
    View root = inflater.inflate(R.layout.layout_units, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing view, the
      // inflated root is already a child of parent.
      parent.addView(root);
    }
    // bind can throw NullPointerException if the inflated layout lacks a required id, or
    // ClassCastException if a view has an unexpected type.
    return bind(root);
  }

  /**
   * Checks that the tree under rootView contains every required view and builds the binding only
   * if all are found. It throws NullPointerException naming the first missing id, or
   * ClassCastException when a found view or the root has the wrong type.
   */
  @NonNull
  public static LayoutUnitsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the error message after the block reads it.
    int id;
    // Labeled block: each break missingId jumps past the return to the error code at the end.
    // Reaching the return therefore means every lookup in the block succeeded.
    missingId: {
      // Lookups run in a fixed order that matches the field order. If both edt_acc_no and gallery
      // are absent, the block stops at edt_acc_no and the exception names only that id. Fixing one
      // missing id can therefore reveal the next one on the following run.
      id = R.id.amenity;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id or when rootView is not a ViewGroup. In that last case this first
      // lookup already fails with a message naming amenity. The result is cast to the declared
      // type, so a non-TextView under this id throws ClassCastException instead of taking the
      // break.
      TextView amenity = ViewBindings.findChildViewById(rootView, id);
      if (amenity == null) {
        break missingId;
      }

      id = R.id.appli;
      // If two views under rootView share an id, findChildViewById checks the root's children one
      // by one and returns the match from the first child subtree that has one.
      TextView appli = ViewBindings.findChildViewById(rootView, id);
      if (appli == null) {
        break missingId;
      }

      id = R.id.applience_utility_header_add_icon;
      // The field name is the id converted to camelCase, so renaming
      // applience_utility_header_add_icon in the layout also renames this field and breaks callers
      // that use it.
      ImageView applienceUtilityHeaderAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (applienceUtilityHeaderAddIcon == null) {
        break missingId;
      }

      id = R.id.applience_utility_header_header_back_icon;
      ImageView applienceUtilityHeaderHeaderBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (applienceUtilityHeaderHeaderBackIcon == null) {
        break missingId;
      }

      id = R.id.applience_utility_header_titel_header_1;
      TextView applienceUtilityHeaderTitelHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (applienceUtilityHeaderTitelHeader1 == null) {
        break missingId;
      }

      id = R.id.chk_unit;
      // Must be a CheckBox or a subclass; a plain view under id chk_unit would fail the cast here.
      CheckBox chkUnit = ViewBindings.findChildViewById(rootView, id);
      if (chkUnit == null) {
        break missingId;
      }

      id = R.id.dr_logo;
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      id = R.id.edt_acc_no;
      // Start of the EditText lookups for text fields. Each must be an EditText or a subclass,
      // such as a Material text input field, for the cast to hold.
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

      id = R.id.edt_pro_address;
      EditText edtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtProAddress == null) {
        break missingId;
      }

      id = R.id.edt_pro_bathroom;
      EditText edtProBathroom = ViewBindings.findChildViewById(rootView, id);
      if (edtProBathroom == null) {
        break missingId;
      }

      id = R.id.edt_pro_bedroom;
      EditText edtProBedroom = ViewBindings.findChildViewById(rootView, id);
      if (edtProBedroom == null) {
        break missingId;
      }

      id = R.id.edt_pro_city;
      EditText edtProCity = ViewBindings.findChildViewById(rootView, id);
      if (edtProCity == null) {
        break missingId;
      }

      id = R.id.edt_pro_country;
      // Cast to Spinner; if the layout placed an EditText under edt_pro_country to match the
      // prefix, this line throws ClassCastException.
      Spinner edtProCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtProCountry == null) {
        break missingId;
      }

      id = R.id.edt_pro_name;
      EditText edtProName = ViewBindings.findChildViewById(rootView, id);
      if (edtProName == null) {
        break missingId;
      }

      id = R.id.edt_pro_note;
      EditText edtProNote = ViewBindings.findChildViewById(rootView, id);
      if (edtProNote == null) {
        break missingId;
      }

      id = R.id.edt_pro_province;
      EditText edtProProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProProvince == null) {
        break missingId;
      }

      id = R.id.edt_pro_rent;
      EditText edtProRent = ViewBindings.findChildViewById(rootView, id);
      if (edtProRent == null) {
        break missingId;
      }

      id = R.id.edt_pro_sqrt;
      EditText edtProSqrt = ViewBindings.findChildViewById(rootView, id);
      if (edtProSqrt == null) {
        break missingId;
      }

      id = R.id.edt_pro_type;
      // Same Spinner requirement as edt_pro_country, applied to id edt_pro_type.
      Spinner edtProType = ViewBindings.findChildViewById(rootView, id);
      if (edtProType == null) {
        break missingId;
      }

      id = R.id.edt_pro_un;
      // Same Spinner requirement, applied to id edt_pro_un.
      Spinner edtProUn = ViewBindings.findChildViewById(rootView, id);
      if (edtProUn == null) {
        break missingId;
      }

      id = R.id.edt_pro_zip;
      EditText edtProZip = ViewBindings.findChildViewById(rootView, id);
      if (edtProZip == null) {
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

      id = R.id.gallery;
      // Must be a Gallery or a subclass for this assignment to succeed.
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.img_add_gallery;
      ImageView imgAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGallery == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes innerContent. This cast comes after the lookups
      // through img_back, so a root that is not a RelativeLayout but has all those children fails
      // here with ClassCastException. If one of those earlier ids is missing, the
      // NullPointerException comes first instead.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.input_layout_1;
      // Requires the Material TextInputLayout type; a plain layout under input_layout_1 would fail
      // the cast.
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

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l10;
      LinearLayout l10 = ViewBindings.findChildViewById(rootView, id);
      if (l10 == null) {
        break missingId;
      }

      id = R.id.l11;
      LinearLayout l11 = ViewBindings.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      id = R.id.l12;
      // Cast to RelativeLayout, the same as l13 below, while the neighbouring l-prefixed lookups
      // expect LinearLayout.
      RelativeLayout l12 = ViewBindings.findChildViewById(rootView, id);
      if (l12 == null) {
        break missingId;
      }

      id = R.id.l13;
      RelativeLayout l13 = ViewBindings.findChildViewById(rootView, id);
      if (l13 == null) {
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

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l21;
      LinearLayout l21 = ViewBindings.findChildViewById(rootView, id);
      if (l21 == null) {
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
      // The id here keeps its underscore, l2_room_1, while the local and field use l2Room1.
      LinearLayout l2Room1 = ViewBindings.findChildViewById(rootView, id);
      if (l2Room1 == null) {
        break missingId;
      }

      id = R.id.l2_type;
      LinearLayout l2Type = ViewBindings.findChildViewById(rootView, id);
      if (l2Type == null) {
        break missingId;
      }

      id = R.id.l2_unit;
      LinearLayout l2Unit = ViewBindings.findChildViewById(rootView, id);
      if (l2Unit == null) {
        break missingId;
      }

      id = R.id.l2_uti;
      LinearLayout l2Uti = ViewBindings.findChildViewById(rootView, id);
      if (l2Uti == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l3_app;
      LinearLayout l3App = ViewBindings.findChildViewById(rootView, id);
      if (l3App == null) {
        break missingId;
      }

      id = R.id.l3_city;
      LinearLayout l3City = ViewBindings.findChildViewById(rootView, id);
      if (l3City == null) {
        break missingId;
      }

      id = R.id.l3_uti;
      LinearLayout l3Uti = ViewBindings.findChildViewById(rootView, id);
      if (l3Uti == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l4_app;
      LinearLayout l4App = ViewBindings.findChildViewById(rootView, id);
      if (l4App == null) {
        break missingId;
      }

      id = R.id.l4_st;
      LinearLayout l4St = ViewBindings.findChildViewById(rootView, id);
      if (l4St == null) {
        break missingId;
      }

      id = R.id.l4_uti;
      LinearLayout l4Uti = ViewBindings.findChildViewById(rootView, id);
      if (l4Uti == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.l5_uti;
      LinearLayout l5Uti = ViewBindings.findChildViewById(rootView, id);
      if (l5Uti == null) {
        break missingId;
      }

      id = R.id.l6;
      LinearLayout l6 = ViewBindings.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l7;
      LinearLayout l7 = ViewBindings.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.l7_bed;
      LinearLayout l7Bed = ViewBindings.findChildViewById(rootView, id);
      if (l7Bed == null) {
        break missingId;
      }

      id = R.id.l8;
      LinearLayout l8 = ViewBindings.findChildViewById(rootView, id);
      if (l8 == null) {
        break missingId;
      }

      id = R.id.l8_1;
      // Id l8_1 is bound to local and field l81.
      LinearLayout l81 = ViewBindings.findChildViewById(rootView, id);
      if (l81 == null) {
        break missingId;
      }

      id = R.id.list_appliance_utility;
      ListView listApplianceUtility = ViewBindings.findChildViewById(rootView, id);
      if (listApplianceUtility == null) {
        break missingId;
      }

      id = R.id.list_units;
      ListView listUnits = ViewBindings.findChildViewById(rootView, id);
      if (listUnits == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      // The id itself is progressBar2 in camelCase, so the field name matches the id exactly.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rad_pro_rent_no;
      RadioButton radProRentNo = ViewBindings.findChildViewById(rootView, id);
      if (radProRentNo == null) {
        break missingId;
      }

      id = R.id.rad_pro_rent_yes;
      RadioButton radProRentYes = ViewBindings.findChildViewById(rootView, id);
      if (radProRentYes == null) {
        break missingId;
      }

      id = R.id.radio_pro_rent_status;
      // The group is looked up independently of the two RadioButtons above it; finding all three
      // does not show that the buttons belong to this group.
      RadioGroup radioProRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioProRentStatus == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_draw;
      RelativeLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_header_subheader;
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.rel_pro_units;
      RelativeLayout relProUnits = ViewBindings.findChildViewById(rootView, id);
      if (relProUnits == null) {
        break missingId;
      }

      id = R.id.rel_save_room;
      RelativeLayout relSaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (relSaveRoom == null) {
        break missingId;
      }

      id = R.id.room_size;
      // Looks up room_size; txt_room_size and edt_room_size are separate ids resolved further down
      // and earlier.
      TextView roomSize = ViewBindings.findChildViewById(rootView, id);
      if (roomSize == null) {
        break missingId;
      }

      id = R.id.sample_button;
      ImageView sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      id = R.id.scl;
      // Starts the four ScrollView lookups; each view must be a ScrollView or a subclass.
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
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

      id = R.id.scl_rel;
      // Starts the four RelativeLayout lookups whose ids begin with scl_rel; these are separate
      // views from the ScrollViews above.
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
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

      id = R.id.spn_app_type;
      // Both spn ids must resolve to Spinners, like the edt-prefixed spinners earlier.
      Spinner spnAppType = ViewBindings.findChildViewById(rootView, id);
      if (spnAppType == null) {
        break missingId;
      }

      id = R.id.spn_uti_type;
      Spinner spnUtiType = ViewBindings.findChildViewById(rootView, id);
      if (spnUtiType == null) {
        break missingId;
      }

      id = R.id.titel_1;
      // Id titel_1 becomes field titel1, spelled as in the layout.
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.txt_add_unit;
      // Cast to LinearLayout even though the id begins with txt, so the view under txt_add_unit
      // must be a layout, not a TextView.
      LinearLayout txtAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnit == null) {
        break missingId;
      }

      id = R.id.txt_add_unit_title;
      TextView txtAddUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnitTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_city_title;
      TextView txtCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTitle == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextView txtCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_gallery_imaget_text;
      TextView txtGalleryImagetText = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryImagetText == null) {
        break missingId;
      }

      id = R.id.txt_pro_address_title;
      TextView txtProAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txt_pro_type_title;
      TextView txtProTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_rent_title;
      TextView txtRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRentTitle == null) {
        break missingId;
      }

      id = R.id.txt_rented;
      TextView txtRented = ViewBindings.findChildViewById(rootView, id);
      if (txtRented == null) {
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

      id = R.id.txt_show_unit;
      TextView txtShowUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtShowUnit == null) {
        break missingId;
      }

      id = R.id.txt_state_title;
      TextView txtStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_zip_title;
      TextView txtZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZipTitle == null) {
        break missingId;
      }

      id = R.id.txts_add_unit;
      // Id txts_add_unit is a TextView, a different view and type from txt_add_unit above.
      TextView txtsAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtsAddUnit == null) {
        break missingId;
      }

      id = R.id.utility;
      TextView utility = ViewBindings.findChildViewById(rootView, id);
      if (utility == null) {
        break missingId;
      }

      id = R.id.v_app_blu;
      // Typed as View, so any widget under v_app_blu passes; only a missing id can end the block
      // here, and the same holds for the other v ids below.
      View vAppBlu = ViewBindings.findChildViewById(rootView, id);
      if (vAppBlu == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_bg_3;
      View vBg3 = ViewBindings.findChildViewById(rootView, id);
      if (vBg3 == null) {
        break missingId;
      }

      id = R.id.v_bg_4;
      View vBg4 = ViewBindings.findChildViewById(rootView, id);
      if (vBg4 == null) {
        break missingId;
      }

      id = R.id.v_bootom;
      View vBootom = ViewBindings.findChildViewById(rootView, id);
      if (vBootom == null) {
        break missingId;
      }

      id = R.id.v_uti_blu;
      // Last lookup. Once it passes, every required view has been found, and the only remaining
      // failure is the root cast in the return.
      View vUtiBlu = ViewBindings.findChildViewById(rootView, id);
      if (vUtiBlu == null) {
        break missingId;
      }

      // Casts rootView again for the root field; this cannot fail here, because the same cast
      // already succeeded for innerContent. Arguments follow the constructor's order.
      return new LayoutUnitsBinding((RelativeLayout) rootView, amenity, appli,
          applienceUtilityHeaderAddIcon, applienceUtilityHeaderHeaderBackIcon,
          applienceUtilityHeaderTitelHeader1, chkUnit, drLogo, edtAccNo, edtDetail, edtModelNo,
          edtProAddress, edtProBathroom, edtProBedroom, edtProCity, edtProCountry, edtProName,
          edtProNote, edtProProvince, edtProRent, edtProSqrt, edtProType, edtProUn, edtProZip,
          edtRoomLength, edtRoomName, edtRoomSize, edtRoomWidth, edtUtiName, edtUtiPay,
          edtUtiPhone, edtYearMade, gallery, imgAddGallery, imgBack, innerContent, inputLayout1,
          inputLayout2, inputLayout3, inputLayout4, l1, l10, l11, l12, l13, l1App, l1Room, l1Uti,
          l2, l21, l2App, l2Room, l2Room1, l2Type, l2Unit, l2Uti, l3, l3App, l3City, l3Uti, l4,
          l4App, l4St, l4Uti, l5, l5Uti, l6, l7, l7Bed, l8, l81, listApplianceUtility, listUnits,
          progressBar2, radProRentNo, radProRentYes, radioProRentStatus, rel, relDraw,
          relHeaderSubheader, relProUnits, relSaveRoom, roomSize, sampleButton, scl,
          sclAddApplience, sclAddRoomSize, sclAddUtility, sclRel, sclRelAddApplience,
          sclRelAddRoomSize, sclRelAddUtility, spnAppType, spnUtiType, titel1, titel2, txtAddUnit,
          txtAddUnitTitle, txtCancel, txtCityTitle, txtCountryTitle, txtGalleryImagetText,
          txtProAddressTitle, txtProTitle, txtProTypeTitle, txtRauInfo, txtRentTitle, txtRented,
          txtRoomLength, txtRoomName, txtRoomSize, txtRoomWidth, txtShowUnit, txtStateTitle,
          txtZipTitle, txtsAddUnit, utility, vAppBlu, vBg1, vBg2, vBg3, vBg4, vBootom, vUtiBlu);
    }
    // Reached only by a break. It turns the numeric id into its resource name in the form
    // package:id/name, for example ending in id/gallery, so the message names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the message "Missing required view with ID: "
    // followed by the resource name; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
