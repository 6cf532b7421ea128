/*
 * Inflates one layout resource and resolves its child views into typed, final fields, so callers
 * can reach each widget without repeated id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree. bind looks up every required id under the
 * root in a fixed order and stops at the first one that is absent. The constructor only stores the
 * references it is given. A binding therefore exists only when every looked-up id resolved to a
 * non-null view of the expected class; otherwise bind throws an exception that names the missing
 * resource or the mismatched cast. getRoot hands back the same root RelativeLayout that bind
 * received.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

/**
 * Implements ViewBinding and meets its getRoot contract with a RelativeLayout. There is no public
 * constructor, so every instance comes from bind, either directly or through inflate. Every public
 * field is final, so one binding always describes one inflated tree, and a fresh inflation needs a
 * fresh binding. Fields appear in the sorted text order of their resource ids: input_layout_13
 * comes before input_layout_2, and l11 comes before l1_app.
 */
public final class LayoutEditProperty1Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to RelativeLayout there. It is private and reached
   * only through getRoot. innerContent refers to this same object, so changes made through either
   * field affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled once by the constructor with a view that bind found and
   * checked for null. The declared type, not the name prefix, decides which methods a caller can
   * use without a cast.
   */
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

  /**
   * Typed as the Material FloatingActionButton, so its methods are available directly. If the view
   * with this id in the layout were of another class, bind would fail with a ClassCastException
   * instead of storing it.
   */
  @NonNull
  public final FloatingActionButton btnAddBuildingImages;

  @NonNull
  public final ImageView btnDeleteGal;

  /**
   * A CheckBox whose checked state bind leaves untouched, so callers first read whatever state the
   * layout itself sets.
   */
  @NonNull
  public final CheckBox chkUnit;

  /**
   * First of a long run of EditText fields. Each was checked non-null in bind before it reached
   * the constructor, which is what the NonNull annotations on these fields rely on.
   */
  @NonNull
  public final EditText edtAccNo;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtModelNo;

  @NonNull
  public final EditText edtProAddress;

  @NonNull
  public final EditText edtProBath;

  @NonNull
  public final EditText edtProBed;

  @NonNull
  public final EditText edtProCity;

  /**
   * Despite the edt prefix, this field is a Spinner, so code must read its selection with Spinner
   * methods such as getSelectedItem, not getText. edtProType below is also a Spinner.
   */
  @NonNull
  public final Spinner edtProCountry;

  @NonNull
  public final EditText edtProDownPay;

  @NonNull
  public final EditText edtProName;

  @NonNull
  public final EditText edtProNote;

  @NonNull
  public final EditText edtProNoteAdvt;

  @NonNull
  public final EditText edtProProvince;

  @NonNull
  public final EditText edtProPurchase;

  @NonNull
  public final EditText edtProPurchaseDate;

  @NonNull
  public final EditText edtProRent;

  @NonNull
  public final EditText edtProSqrt;

  @NonNull
  public final Spinner edtProType;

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

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final LinearLayout hscl;

  @NonNull
  public final ImageView imgAddGallery;

  /**
   * Not looked up by id. bind assigns it the root view itself, so innerContent and getRoot()
   * return the same RelativeLayout, and this field is present whenever a binding exists.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * Material TextInputLayout fields. Their numbers follow the text order of their ids, so
   * inputLayout10, inputLayout11 and inputLayout13 come right after inputLayout1 and before
   * inputLayout2.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputLayout inputLayout11;

  @NonNull
  public final TextInputLayout inputLayout13;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  /**
   * Fields named l-something are mostly LinearLayouts, but l12 and l13 are RelativeLayouts.
   * Casting one to the other's type would throw, so check the declared type here before using any
   * type-specific method.
   */
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l11;

  @NonNull
  public final RelativeLayout l12;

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

  @NonNull
  public final LinearLayout l81;

  /**
   * Two separate ListViews, each found by its own id; bind fails if either is absent.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final ListView listApplianceUtility;

  @NonNull
  public final LinearLayout llBath;

  @NonNull
  public final LinearLayout llBeds;

  @NonNull
  public final LinearLayout llPropertyType;

  @NonNull
  public final LinearLayout llSpnState;

  @NonNull
  public final LinearLayout llUploadImageHint;

  /**
   * A ViewPager from the androidx viewpager library, not a platform class, so any PagerAdapter set
   * on it must come from that same androidx package.
   */
  @NonNull
  public final ViewPager pagerBuildingImg;

  /**
   * radProRentNo and radProRentYes are found independently of radioProRentStatus. bind does not
   * check whether these buttons sit inside that group.
   */
  @NonNull
  public final RadioButton radProRentNo;

  @NonNull
  public final RadioButton radProRentYes;

  @NonNull
  public final RadioGroup radioProRentStatus;

  /**
   * The rel-prefixed fields are RelativeLayouts, except relDraw and relDraw1, which are declared
   * as LinearLayouts.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDetail;

  @NonNull
  public final LinearLayout relDraw;

  @NonNull
  public final LinearLayout relDraw1;

  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final RelativeLayout relProeprty;

  @NonNull
  public final RelativeLayout relSaveRoom;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout relUnit;

  @NonNull
  public final RelativeLayout relUploadImage;

  @NonNull
  public final TextView roomSize;

  /**
   * Four ScrollViews, each paired by name with a RelativeLayout field further down. bind looks
   * each one up by id and does not check any parent-child link between them.
   */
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

  /**
   * Declared as an ImageView and found by id like every other field.
   */
  @NonNull
  public final ImageView setting;

  /**
   * These four, together with edtProCountry and edtProType, make up the six Spinner fields in this
   * binding. Each holds a selection rather than typed text.
   */
  @NonNull
  public final Spinner spnAppType;

  @NonNull
  public final Spinner spnProState;

  @NonNull
  public final Spinner spnSingleMulType;

  @NonNull
  public final Spinner spnUtiType;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  /**
   * txtAddUnit is a LinearLayout, not a TextView. The TextView fields with similar names are
   * txtAddUnitTitle and txtsAddUnit, and each of those is bound from its own id.
   */
  @NonNull
  public final LinearLayout txtAddUnit;

  @NonNull
  public final TextView txtAddUnitTitle;

  /**
   * Declared as an ImageView, as are txtRoomSave and txtUtiSave, so setText is not available on
   * any of them despite the txt prefix.
   */
  @NonNull
  public final ImageView txtAppSave;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCityTitle;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtMainPro;

  @NonNull
  public final TextView txtMainUnit;

  @NonNull
  public final TextView txtProAddressTitle;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtProTypeTitle;

  @NonNull
  public final TextView txtPropertyOverview;

  @NonNull
  public final TextView txtRentTitle;

  @NonNull
  public final TextView txtRented;

  @NonNull
  public final TextView txtRoomLength;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final ImageView txtRoomSave;

  @NonNull
  public final TextView txtRoomSize;

  @NonNull
  public final TextView txtRoomWidth;

  @NonNull
  public final TextView txtShowUnit;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtUnitInfo;

  @NonNull
  public final ImageView txtUtiSave;

  @NonNull
  public final TextView txtZipTitle;

  @NonNull
  public final TextView txtsAddUnit;

  @NonNull
  public final TextView utility;

  /**
   * Eight fields, from vAppBlu to vUtiBlu, are typed as plain View. Only View methods such as
   * setVisibility or setBackgroundColor apply to them without a cast.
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
  public final View vPline;

  @NonNull
  public final View vUline;

  @NonNull
  public final View vUtiBlu;

  /**
   * Only bind calls this constructor. It passes the root plus one argument per field, in the same
   * order as the field declarations. Many parameters share a type, so two swapped arguments of the
   * same type would still compile but wire the wrong views. Adding or removing a view means
   * changing the parameter list, the assignments and the call in bind together.
   */
  private LayoutEditProperty1Binding(@NonNull RelativeLayout rootView, @NonNull TextView amenity,
      @NonNull TextView appli, @NonNull ImageView applienceUtilityHeaderAddIcon,
      @NonNull ImageView applienceUtilityHeaderHeaderBackIcon,
      @NonNull TextView applienceUtilityHeaderTitelHeader1,
      @NonNull FloatingActionButton btnAddBuildingImages, @NonNull ImageView btnDeleteGal,
      @NonNull CheckBox chkUnit, @NonNull EditText edtAccNo, @NonNull EditText edtDetail,
      @NonNull EditText edtModelNo, @NonNull EditText edtProAddress, @NonNull EditText edtProBath,
      @NonNull EditText edtProBed, @NonNull EditText edtProCity, @NonNull Spinner edtProCountry,
      @NonNull EditText edtProDownPay, @NonNull EditText edtProName, @NonNull EditText edtProNote,
      @NonNull EditText edtProNoteAdvt, @NonNull EditText edtProProvince,
      @NonNull EditText edtProPurchase, @NonNull EditText edtProPurchaseDate,
      @NonNull EditText edtProRent, @NonNull EditText edtProSqrt, @NonNull Spinner edtProType,
      @NonNull EditText edtProZip, @NonNull EditText edtRoomLength, @NonNull EditText edtRoomName,
      @NonNull EditText edtRoomSize, @NonNull EditText edtRoomWidth, @NonNull EditText edtUtiName,
      @NonNull EditText edtUtiPay, @NonNull EditText edtUtiPhone, @NonNull EditText edtYearMade,
      @NonNull Gallery gallery, @NonNull LinearLayout hscl, @NonNull ImageView imgAddGallery,
      @NonNull RelativeLayout innerContent, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout10, @NonNull TextInputLayout inputLayout11,
      @NonNull TextInputLayout inputLayout13, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull TextInputLayout inputLayout5, @NonNull TextInputLayout inputLayout6,
      @NonNull TextInputLayout inputLayout7, @NonNull TextInputLayout inputLayout8,
      @NonNull TextInputLayout inputLayout9, @NonNull LinearLayout l1,
      @NonNull LinearLayout l11, @NonNull RelativeLayout l12, @NonNull RelativeLayout l13,
      @NonNull LinearLayout l1App, @NonNull LinearLayout l1Room, @NonNull LinearLayout l1Uti,
      @NonNull LinearLayout l2, @NonNull LinearLayout l21, @NonNull LinearLayout l2App,
      @NonNull LinearLayout l2Room, @NonNull LinearLayout l2Room1, @NonNull LinearLayout l2Type,
      @NonNull LinearLayout l2Unit, @NonNull LinearLayout l2Uti, @NonNull LinearLayout l3,
      @NonNull LinearLayout l3App, @NonNull LinearLayout l3City, @NonNull LinearLayout l3Uti,
      @NonNull LinearLayout l4, @NonNull LinearLayout l4App, @NonNull LinearLayout l4St,
      @NonNull LinearLayout l4Uti, @NonNull LinearLayout l5, @NonNull LinearLayout l5Uti,
      @NonNull LinearLayout l6, @NonNull LinearLayout l7, @NonNull LinearLayout l7Bed,
      @NonNull LinearLayout l8, @NonNull LinearLayout l81, @NonNull ListView list,
      @NonNull ListView listApplianceUtility, @NonNull LinearLayout llBath,
      @NonNull LinearLayout llBeds, @NonNull LinearLayout llPropertyType,
      @NonNull LinearLayout llSpnState, @NonNull LinearLayout llUploadImageHint,
      @NonNull ViewPager pagerBuildingImg, @NonNull RadioButton radProRentNo,
      @NonNull RadioButton radProRentYes, @NonNull RadioGroup radioProRentStatus,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relDetail,
      @NonNull LinearLayout relDraw, @NonNull LinearLayout relDraw1,
      @NonNull RelativeLayout relHeaderSubheader, @NonNull RelativeLayout relProeprty,
      @NonNull RelativeLayout relSaveRoom, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout relUnit, @NonNull RelativeLayout relUploadImage,
      @NonNull TextView roomSize, @NonNull ScrollView scl, @NonNull ScrollView sclAddApplience,
      @NonNull ScrollView sclAddRoomSize, @NonNull ScrollView sclAddUtility,
      @NonNull RelativeLayout sclRel, @NonNull RelativeLayout sclRelAddApplience,
      @NonNull RelativeLayout sclRelAddRoomSize, @NonNull RelativeLayout sclRelAddUtility,
      @NonNull ImageView setting, @NonNull Spinner spnAppType, @NonNull Spinner spnProState,
      @NonNull Spinner spnSingleMulType, @NonNull Spinner spnUtiType, @NonNull TextView titel1,
      @NonNull TextView titel2, @NonNull LinearLayout txtAddUnit,
      @NonNull TextView txtAddUnitTitle, @NonNull ImageView txtAppSave, @NonNull TextView txtCancel,
      @NonNull TextView txtCityTitle, @NonNull TextView txtCountryTitle,
      @NonNull TextView txtGalleryImagetText, @NonNull TextView txtMainPro,
      @NonNull TextView txtMainUnit, @NonNull TextView txtProAddressTitle,
      @NonNull TextView txtProTitle, @NonNull TextView txtProTypeTitle,
      @NonNull TextView txtPropertyOverview, @NonNull TextView txtRentTitle,
      @NonNull TextView txtRented, @NonNull TextView txtRoomLength, @NonNull TextView txtRoomName,
      @NonNull ImageView txtRoomSave, @NonNull TextView txtRoomSize, @NonNull TextView txtRoomWidth,
      @NonNull TextView txtShowUnit, @NonNull TextView txtStateTitle, @NonNull TextView txtUnitInfo,
      @NonNull ImageView txtUtiSave, @NonNull TextView txtZipTitle, @NonNull TextView txtsAddUnit,
      @NonNull TextView utility, @NonNull View vAppBlu, @NonNull View vBg1, @NonNull View vBg2,
      @NonNull View vBg3, @NonNull View vBg4, @NonNull View vPline, @NonNull View vUline,
      @NonNull View vUtiBlu) {
    // Each parameter is stored as given. Nothing is wrapped or checked again here, because bind
    // has already done the null checks before calling.
    this.rootView = rootView;
    this.amenity = amenity;
    this.appli = appli;
    this.applienceUtilityHeaderAddIcon = applienceUtilityHeaderAddIcon;
    this.applienceUtilityHeaderHeaderBackIcon = applienceUtilityHeaderHeaderBackIcon;
    this.applienceUtilityHeaderTitelHeader1 = applienceUtilityHeaderTitelHeader1;
    this.btnAddBuildingImages = btnAddBuildingImages;
    this.btnDeleteGal = btnDeleteGal;
    this.chkUnit = chkUnit;
    this.edtAccNo = edtAccNo;
    this.edtDetail = edtDetail;
    this.edtModelNo = edtModelNo;
    this.edtProAddress = edtProAddress;
    this.edtProBath = edtProBath;
    this.edtProBed = edtProBed;
    this.edtProCity = edtProCity;
    this.edtProCountry = edtProCountry;
    this.edtProDownPay = edtProDownPay;
    this.edtProName = edtProName;
    this.edtProNote = edtProNote;
    this.edtProNoteAdvt = edtProNoteAdvt;
    this.edtProProvince = edtProProvince;
    this.edtProPurchase = edtProPurchase;
    this.edtProPurchaseDate = edtProPurchaseDate;
    this.edtProRent = edtProRent;
    this.edtProSqrt = edtProSqrt;
    this.edtProType = edtProType;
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
    this.hscl = hscl;
    this.imgAddGallery = imgAddGallery;
    this.innerContent = innerContent;
    this.inputLayout1 = inputLayout1;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout13 = inputLayout13;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.l1 = l1;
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
    this.list = list;
    this.listApplianceUtility = listApplianceUtility;
    this.llBath = llBath;
    this.llBeds = llBeds;
    this.llPropertyType = llPropertyType;
    this.llSpnState = llSpnState;
    this.llUploadImageHint = llUploadImageHint;
    this.pagerBuildingImg = pagerBuildingImg;
    this.radProRentNo = radProRentNo;
    this.radProRentYes = radProRentYes;
    this.radioProRentStatus = radioProRentStatus;
    this.rel = rel;
    this.relDetail = relDetail;
    this.relDraw = relDraw;
    this.relDraw1 = relDraw1;
    this.relHeaderSubheader = relHeaderSubheader;
    this.relProeprty = relProeprty;
    this.relSaveRoom = relSaveRoom;
    this.relTop = relTop;
    this.relUnit = relUnit;
    this.relUploadImage = relUploadImage;
    this.roomSize = roomSize;
    this.scl = scl;
    this.sclAddApplience = sclAddApplience;
    this.sclAddRoomSize = sclAddRoomSize;
    this.sclAddUtility = sclAddUtility;
    this.sclRel = sclRel;
    this.sclRelAddApplience = sclRelAddApplience;
    this.sclRelAddRoomSize = sclRelAddRoomSize;
    this.sclRelAddUtility = sclRelAddUtility;
    this.setting = setting;
    this.spnAppType = spnAppType;
    this.spnProState = spnProState;
    this.spnSingleMulType = spnSingleMulType;
    this.spnUtiType = spnUtiType;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.txtAddUnit = txtAddUnit;
    this.txtAddUnitTitle = txtAddUnitTitle;
    this.txtAppSave = txtAppSave;
    this.txtCancel = txtCancel;
    this.txtCityTitle = txtCityTitle;
    this.txtCountryTitle = txtCountryTitle;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtMainPro = txtMainPro;
    this.txtMainUnit = txtMainUnit;
    this.txtProAddressTitle = txtProAddressTitle;
    this.txtProTitle = txtProTitle;
    this.txtProTypeTitle = txtProTypeTitle;
    this.txtPropertyOverview = txtPropertyOverview;
    this.txtRentTitle = txtRentTitle;
    this.txtRented = txtRented;
    this.txtRoomLength = txtRoomLength;
    this.txtRoomName = txtRoomName;
    this.txtRoomSave = txtRoomSave;
    this.txtRoomSize = txtRoomSize;
    this.txtRoomWidth = txtRoomWidth;
    this.txtShowUnit = txtShowUnit;
    this.txtStateTitle = txtStateTitle;
    this.txtUnitInfo = txtUnitInfo;
    this.txtUtiSave = txtUtiSave;
    this.txtZipTitle = txtZipTitle;
    this.txtsAddUnit = txtsAddUnit;
    this.utility = utility;
    this.vAppBlu = vAppBlu;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
    this.vBg4 = vBg4;
    this.vPline = vPline;
    this.vUline = vUline;
    // Last assignment. Once the constructor returns, every field holds the view bind found, and
    // none can be reassigned because all are final.
    this.vUtiBlu = vUtiBlu;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root on every call; nothing is re-inflated or re-checked here.
    return rootView;
  }

  /**
   * Creates the tree with no parent. LayoutInflater then has no parent to build layout parameters
   * from, so layout_ attributes on the layout's root element are dropped. A caller who later adds
   * the returned root to a container without supplying parameters gets that container's defaults.
   */
  @NonNull
  public static LayoutEditProperty1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form. attachToParent is false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout_edit_property_1 resource, optionally adds it to parent, then binds it.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutEditProperty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the call returns the inflated root rather than
    // parent. With true, LayoutInflater would return parent, and bind would then search the parent
    // instead of this layout. When parent is given, it still supplies the layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.layout_edit_property_1, parent, false);
    if (attachToParent) {
      // Attaching by hand here reaches the same end state as inflating with attachment, while
      // keeping the root itself in hand for bind.
      parent.addView(root);
    }
    // bind runs after the attachment step. If attachToParent is true and bind throws for an absent
    // id, root stays added to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Builds a binding from an already-inflated view. Every id below must exist under rootView with
   * the expected class, and rootView must be a RelativeLayout. A non-RelativeLayout root surfaces
   * as a ClassCastException only once the lookups before innerContent have all succeeded.
   */
  @NonNull
  public static LayoutEditProperty1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block turns each failed lookup into a single jump to the error path after the
    // block. The block's normal end is a return, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that just
      // failed. The error message is built from that value.
      id = R.id.amenity;
      // findChildViewById is generic, so its result is cast to the local's declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of reaching the null check.
      TextView amenity = ViewBindings.findChildViewById(rootView, id);
      // A null result stops binding at once. Later ids are never looked up, so the exception
      // reports only the first absent id in this order.
      if (amenity == null) {
        break missingId;
      }

      id = R.id.appli;
      TextView appli = ViewBindings.findChildViewById(rootView, id);
      if (appli == null) {
        break missingId;
      }

      id = R.id.applience_utility_header_add_icon;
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

      id = R.id.btn_add_building_images;
      FloatingActionButton btnAddBuildingImages = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBuildingImages == null) {
        break missingId;
      }

      id = R.id.btn_delete_gal;
      ImageView btnDeleteGal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGal == null) {
        break missingId;
      }

      id = R.id.chk_unit;
      CheckBox chkUnit = ViewBindings.findChildViewById(rootView, id);
      if (chkUnit == null) {
        break missingId;
      }

      id = R.id.edt_acc_no;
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

      id = R.id.edt_pro_bath;
      EditText edtProBath = ViewBindings.findChildViewById(rootView, id);
      if (edtProBath == null) {
        break missingId;
      }

      id = R.id.edt_pro_bed;
      EditText edtProBed = ViewBindings.findChildViewById(rootView, id);
      if (edtProBed == null) {
        break missingId;
      }

      id = R.id.edt_pro_city;
      EditText edtProCity = ViewBindings.findChildViewById(rootView, id);
      if (edtProCity == null) {
        break missingId;
      }

      // Shows the id-to-field rule: edt_pro_country becomes edtProCountry, with underscores
      // removed and the following letter upper-cased. A Spinner is expected here, even though most
      // other edt_ ids hold EditTexts.
      id = R.id.edt_pro_country;
      Spinner edtProCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtProCountry == null) {
        break missingId;
      }

      id = R.id.edt_pro_down_pay;
      EditText edtProDownPay = ViewBindings.findChildViewById(rootView, id);
      if (edtProDownPay == null) {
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

      id = R.id.edt_pro_note_advt;
      EditText edtProNoteAdvt = ViewBindings.findChildViewById(rootView, id);
      if (edtProNoteAdvt == null) {
        break missingId;
      }

      id = R.id.edt_pro_province;
      EditText edtProProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProProvince == null) {
        break missingId;
      }

      id = R.id.edt_pro_purchase;
      EditText edtProPurchase = ViewBindings.findChildViewById(rootView, id);
      if (edtProPurchase == null) {
        break missingId;
      }

      id = R.id.edt_pro_purchase_date;
      EditText edtProPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (edtProPurchaseDate == null) {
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
      Spinner edtProType = ViewBindings.findChildViewById(rootView, id);
      if (edtProType == null) {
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
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.hscl;
      LinearLayout hscl = ViewBindings.findChildViewById(rootView, id);
      if (hscl == null) {
        break missingId;
      }

      id = R.id.img_add_gallery;
      ImageView imgAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGallery == null) {
        break missingId;
      }

      // The root fills innerContent with no id lookup and no null check. The cast fails for a
      // non-RelativeLayout root, but only after every lookup above has succeeded, because an
      // earlier absent id breaks out first.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Lookups continue in sorted id order: input_layout_1, _10, _11 and _13, then _2 through _9.
      // So if both input_layout_10 and input_layout_2 are absent, the exception names
      // input_layout_10.
      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_layout_10;
      TextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout10 == null) {
        break missingId;
      }

      id = R.id.input_layout_11;
      TextInputLayout inputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout11 == null) {
        break missingId;
      }

      id = R.id.input_layout_13;
      TextInputLayout inputLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout13 == null) {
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

      id = R.id.input_layout_5;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.input_layout_6;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.input_layout_7;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.input_layout_8;
      TextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout8 == null) {
        break missingId;
      }

      id = R.id.input_layout_9;
      TextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout9 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l11;
      LinearLayout l11 = ViewBindings.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      // l12 is looked up as a RelativeLayout, while its neighbours l11 and l1_app are
      // LinearLayouts. The expected type is fixed for each id.
      id = R.id.l12;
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

      // l2_room_1 maps to l2Room1. The trailing digit keeps it distinct from l2_room, which is
      // looked up just before it.
      id = R.id.l2_room_1;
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

      // The id l8_1 maps to the field l81 with the underscore dropped. Searching the Java code for
      // l8_1 therefore finds only this R.id reference.
      id = R.id.l8_1;
      LinearLayout l81 = ViewBindings.findChildViewById(rootView, id);
      if (l81 == null) {
        break missingId;
      }

      // bind only finds the two lists. No adapter is set on them here, so both stay empty until
      // other code supplies one.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_appliance_utility;
      ListView listApplianceUtility = ViewBindings.findChildViewById(rootView, id);
      if (listApplianceUtility == null) {
        break missingId;
      }

      id = R.id.ll_bath;
      LinearLayout llBath = ViewBindings.findChildViewById(rootView, id);
      if (llBath == null) {
        break missingId;
      }

      id = R.id.ll_beds;
      LinearLayout llBeds = ViewBindings.findChildViewById(rootView, id);
      if (llBeds == null) {
        break missingId;
      }

      id = R.id.ll_property_type;
      LinearLayout llPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyType == null) {
        break missingId;
      }

      id = R.id.ll_spn_state;
      LinearLayout llSpnState = ViewBindings.findChildViewById(rootView, id);
      if (llSpnState == null) {
        break missingId;
      }

      id = R.id.ll_upload_image_hint;
      LinearLayout llUploadImageHint = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImageHint == null) {
        break missingId;
      }

      id = R.id.pager_building_img;
      ViewPager pagerBuildingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagerBuildingImg == null) {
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

      // The group is resolved after rad_pro_rent_no and rad_pro_rent_yes only because of id order.
      // bind sets no checked state on any of the three.
      id = R.id.radio_pro_rent_status;
      RadioGroup radioProRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioProRentStatus == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_detail;
      RelativeLayout relDetail = ViewBindings.findChildViewById(rootView, id);
      if (relDetail == null) {
        break missingId;
      }

      // rel_draw and rel_draw_1 are expected as LinearLayouts, even though the RelativeLayout ids
      // around them share the rel_ prefix.
      id = R.id.rel_draw;
      LinearLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_draw_1;
      LinearLayout relDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (relDraw1 == null) {
        break missingId;
      }

      id = R.id.rel_header_subheader;
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.rel_proeprty;
      RelativeLayout relProeprty = ViewBindings.findChildViewById(rootView, id);
      if (relProeprty == null) {
        break missingId;
      }

      id = R.id.rel_save_room;
      RelativeLayout relSaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (relSaveRoom == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rel_unit;
      RelativeLayout relUnit = ViewBindings.findChildViewById(rootView, id);
      if (relUnit == null) {
        break missingId;
      }

      // This id keeps an upper-case letter, rel_upload_Image, and still maps to relUploadImage.
      // The R.id reference must be spelled exactly this way to compile.
      id = R.id.rel_upload_Image;
      RelativeLayout relUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (relUploadImage == null) {
        break missingId;
      }

      id = R.id.room_size;
      TextView roomSize = ViewBindings.findChildViewById(rootView, id);
      if (roomSize == null) {
        break missingId;
      }

      id = R.id.scl;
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

      // scl_rel and the scl_rel_add_ ids are RelativeLayouts. They are looked up right after the
      // four ScrollViews only because scl_rel sorts after scl_add_utility.
      id = R.id.scl_rel;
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

      id = R.id.spn_pro_state;
      Spinner spnProState = ViewBindings.findChildViewById(rootView, id);
      if (spnProState == null) {
        break missingId;
      }

      id = R.id.spn_single_mul_type;
      Spinner spnSingleMulType = ViewBindings.findChildViewById(rootView, id);
      if (spnSingleMulType == null) {
        break missingId;
      }

      id = R.id.spn_uti_type;
      Spinner spnUtiType = ViewBindings.findChildViewById(rootView, id);
      if (spnUtiType == null) {
        break missingId;
      }

      // titel_1 and titel_2 map to titel1 and titel2; the field names keep the id spelling as it
      // stands.
      id = R.id.titel_1;
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      // txt_add_unit is expected as a LinearLayout, so both this local and the field are
      // LinearLayout, not TextView.
      id = R.id.txt_add_unit;
      LinearLayout txtAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnit == null) {
        break missingId;
      }

      id = R.id.txt_add_unit_title;
      TextView txtAddUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnitTitle == null) {
        break missingId;
      }

      // txt_app_save is expected as an ImageView, as are txt_room_save and txt_uti_save further
      // down.
      id = R.id.txt_app_save;
      ImageView txtAppSave = ViewBindings.findChildViewById(rootView, id);
      if (txtAppSave == null) {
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

      id = R.id.txt_main_pro;
      TextView txtMainPro = ViewBindings.findChildViewById(rootView, id);
      if (txtMainPro == null) {
        break missingId;
      }

      id = R.id.txt_main_unit;
      TextView txtMainUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMainUnit == null) {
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

      id = R.id.txt_property_overview;
      TextView txtPropertyOverview = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyOverview == null) {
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

      id = R.id.txt_room_save;
      ImageView txtRoomSave = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomSave == null) {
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

      id = R.id.txt_unit_info;
      TextView txtUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitInfo == null) {
        break missingId;
      }

      id = R.id.txt_uti_save;
      ImageView txtUtiSave = ViewBindings.findChildViewById(rootView, id);
      if (txtUtiSave == null) {
        break missingId;
      }

      id = R.id.txt_zip_title;
      TextView txtZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZipTitle == null) {
        break missingId;
      }

      // txts_add_unit is a different id from txt_add_unit. The extra s sorts it after every txt_
      // id, and it binds to a TextView.
      id = R.id.txts_add_unit;
      TextView txtsAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtsAddUnit == null) {
        break missingId;
      }

      id = R.id.utility;
      TextView utility = ViewBindings.findChildViewById(rootView, id);
      if (utility == null) {
        break missingId;
      }

      // The v_ ids only need to be some View. Any subclass passes, so these eight lookups can fail
      // only on an absent id, never on a cast.
      id = R.id.v_app_blu;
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

      id = R.id.v_pline;
      View vPline = ViewBindings.findChildViewById(rootView, id);
      if (vPline == null) {
        break missingId;
      }

      id = R.id.v_uline;
      View vUline = ViewBindings.findChildViewById(rootView, id);
      if (vUline == null) {
        break missingId;
      }

      // Last required id. Reaching the return below means every lookup above found a view of the
      // expected type.
      id = R.id.v_uti_blu;
      View vUtiBlu = ViewBindings.findChildViewById(rootView, id);
      if (vUtiBlu == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. innerContent is passed between
      // imgAddGallery and inputLayout1 to match the field order, even though it came from the root
      // cast. rootView is cast again here, so the first argument and innerContent are the same
      // object.
      return new LayoutEditProperty1Binding((RelativeLayout) rootView, amenity, appli,
          applienceUtilityHeaderAddIcon, applienceUtilityHeaderHeaderBackIcon,
          applienceUtilityHeaderTitelHeader1, btnAddBuildingImages, btnDeleteGal, chkUnit, edtAccNo,
          edtDetail, edtModelNo, edtProAddress, edtProBath, edtProBed, edtProCity, edtProCountry,
          edtProDownPay, edtProName, edtProNote, edtProNoteAdvt, edtProProvince, edtProPurchase,
          edtProPurchaseDate, edtProRent, edtProSqrt, edtProType, edtProZip, edtRoomLength,
          edtRoomName, edtRoomSize, edtRoomWidth, edtUtiName, edtUtiPay, edtUtiPhone, edtYearMade,
          gallery, hscl, imgAddGallery, innerContent, inputLayout1, inputLayout10, inputLayout11,
          inputLayout13, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6,
          inputLayout7, inputLayout8, inputLayout9, l1, l11, l12, l13, l1App, l1Room, l1Uti, l2,
          l21, l2App, l2Room, l2Room1, l2Type, l2Unit, l2Uti, l3, l3App, l3City, l3Uti, l4, l4App,
          l4St, l4Uti, l5, l5Uti, l6, l7, l7Bed, l8, l81, list, listApplianceUtility, llBath, llBeds,
          llPropertyType, llSpnState, llUploadImageHint, pagerBuildingImg, radProRentNo,
          radProRentYes, radioProRentStatus, rel, relDetail, relDraw, relDraw1, relHeaderSubheader,
          relProeprty, relSaveRoom, relTop, relUnit, relUploadImage, roomSize, scl, sclAddApplience,
          sclAddRoomSize, sclAddUtility, sclRel, sclRelAddApplience, sclRelAddRoomSize,
          sclRelAddUtility, setting, spnAppType, spnProState, spnSingleMulType, spnUtiType, titel1,
          titel2, txtAddUnit, txtAddUnitTitle, txtAppSave, txtCancel, txtCityTitle, txtCountryTitle,
          txtGalleryImagetText, txtMainPro, txtMainUnit, txtProAddressTitle, txtProTitle,
          txtProTypeTitle, txtPropertyOverview, txtRentTitle, txtRented, txtRoomLength, txtRoomName,
          txtRoomSave, txtRoomSize, txtRoomWidth, txtShowUnit, txtStateTitle, txtUnitInfo,
          txtUtiSave, txtZipTitle, txtsAddUnit, utility, vAppBlu, vBg1, vBg2, vBg3, vBg4, vPline,
          vUline, vUtiBlu);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // in package:type/entry form, so the message shows the id's text rather than a number. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended; for example, an absent
    // txt_cancel gives a message ending in id/txt_cancel. No partial binding is ever returned, so
    // callers get either every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
