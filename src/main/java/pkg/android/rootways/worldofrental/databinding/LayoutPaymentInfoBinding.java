/*
 * Holds typed references to the views of the layout_payment_info layout, so callers reach each
 * widget through a field instead of looking it up by id. A caller either inflates the layout
 * through one of the two inflate methods, which pass the new root to bind, or hands an existing
 * root straight to bind. bind looks up each required id under the root in a fixed order. Only when
 * all are found does it pass them to the private constructor, which stores them in final fields.
 * If any id is absent, bind throws with that id's resource name, so a half-filled binding is never
 * handed out.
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

import pkg.android.rootways.worldofrental.R;

/**
 * Meets the ViewBinding contract by returning its RelativeLayout root from getRoot. Instances come
 * only from bind, because the constructor is private. Each instance is tied to one view tree and
 * holds no state beyond these view references.
 */
public final class LayoutPaymentInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind passes this same object as innerContent too, so getRoot() and
   * innerContent are identical for every instance bind creates.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appli and every field after it are public and final. Callers can read and change a widget's
   * state through them but can never change which view a binding points to.
   */
  @NonNull
  public final TextView appli;

  @NonNull
  public final ImageView applienceUtilityHeaderAddIcon;

  @NonNull
  public final ImageView applienceUtilityHeaderHeaderBackIcon;

  @NonNull
  public final TextView applienceUtilityHeaderTitelHeader1;

  /**
   * The only CheckBox in the binding. Its checked state lives in the view, not in this object, so
   * reading it reflects whatever the screen currently shows.
   */
  @NonNull
  public final CheckBox chkUnit;

  @NonNull
  public final ImageView cvvHelp;

  @NonNull
  public final ImageView drLogo;

  /**
   * The EditText fields run from here through edtZipCode in sorted order. Each holds the live
   * widget, so its text is whatever the user has typed at the moment it is read.
   */
  @NonNull
  public final EditText edtAccNo;

  @NonNull
  public final EditText edtContName;

  @NonNull
  public final EditText edtCvvValue;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtInvoiceNo;

  @NonNull
  public final EditText edtModelNo;

  @NonNull
  public final EditText edtProAddress;

  @NonNull
  public final EditText edtProBath;

  @NonNull
  public final EditText edtProBed;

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
   * edtRecAmt is a separate view with its own id from the TextView txtRecAmt further down, so
   * setting text on one never changes the other.
   */
  @NonNull
  public final EditText edtRecAmt;

  @NonNull
  public final EditText edtRoomLength;

  @NonNull
  public final EditText edtRoomName;

  @NonNull
  public final EditText edtRoomSize;

  @NonNull
  public final EditText edtRoomWidth;

  @NonNull
  public final EditText edtSecurityCode;

  @NonNull
  public final EditText edtStateName;

  @NonNull
  public final EditText edtTaxRate;

  @NonNull
  public final EditText edtUtiName;

  @NonNull
  public final EditText edtUtiPay;

  @NonNull
  public final EditText edtUtiPhone;

  @NonNull
  public final EditText edtYearMade;

  @NonNull
  public final EditText edtZipCode;

  /**
   * Typed as android.widget.Gallery, so the view under R.id.gallery must be a Gallery or a
   * subclass of it. Any other class fails in bind with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView imgAddGallery;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout and stores it here. This
   * field and rootView therefore name one object, and changing the layout's root element to
   * another type breaks bind at that cast.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l11;

  /**
   * Unlike the other l-prefixed fields, which are LinearLayouts, l12 and l13 are RelativeLayouts.
   * Their lookups in bind therefore require that type.
   */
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
  public final LinearLayout l2Type2;

  @NonNull
  public final LinearLayout l2Type3;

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
  public final LinearLayout l6a;

  @NonNull
  public final LinearLayout l6b;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l7Bed;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final LinearLayout l81;

  /**
   * The only ListView here. This class sets no adapter on it, so its rows depend entirely on what
   * callers attach.
   */
  @NonNull
  public final ListView listApplianceUtility;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBath;

  @NonNull
  public final LinearLayout llBeds;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llRecur;

  @NonNull
  public final LinearLayout llRecureValu;

  @NonNull
  public final LinearLayout llSs;

  @NonNull
  public final ImageView mas;

  /**
   * The radio buttons are bound individually, apart from the RadioGroups below. A caller can check
   * a button directly or read a group's checked id; which button belongs to which group is decided
   * by the layout, not by this class.
   */
  @NonNull
  public final RadioButton radM;

  @NonNull
  public final RadioButton radProRentNo;

  @NonNull
  public final RadioButton radProRentYes;

  @NonNull
  public final RadioButton radTaskAlertNo;

  @NonNull
  public final RadioButton radTaskAlertYes;

  @NonNull
  public final RadioButton radY;

  /**
   * Three RadioGroups follow. Each allows a single selection among its own child buttons, and
   * getCheckedRadioButtonId on a group returns -1 while none is chosen.
   */
  @NonNull
  public final RadioGroup radioProRentStatus;

  @NonNull
  public final RadioGroup radioStatus;

  @NonNull
  public final RadioGroup radiogAlert;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDetail;

  @NonNull
  public final RelativeLayout relDraw;

  @NonNull
  public final RelativeLayout relExOption;

  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final RelativeLayout relPay;

  @NonNull
  public final RelativeLayout relSaveRoom;

  @NonNull
  public final RelativeLayout relSinglMulUnits;

  /**
   * roomSize is a TextView distinct from txtRoomSize and edtRoomSize. All three are separate views
   * with their own ids, so writing to one leaves the others unchanged.
   */
  @NonNull
  public final TextView roomSize;

  @NonNull
  public final ImageView sampleButton;

  /**
   * Each ScrollView and each scl_rel RelativeLayout is looked up on its own under the root. bind
   * checks only that each is present and of the right class, never how they are nested.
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
   * The Spinner fields get no adapter and no selection from this class. getSelectedItem on a
   * Spinner with no adapter returns null, so callers must supply items before reading a choice.
   */
  @NonNull
  public final Spinner spnAppType;

  @NonNull
  public final Spinner spnMon;

  @NonNull
  public final Spinner spnSingleMulType;

  @NonNull
  public final Spinner spnUtiType;

  @NonNull
  public final Spinner spnYear;

  @NonNull
  public final LinearLayout taskL621;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  /**
   * Despite the txt prefix, this field is a LinearLayout, matching the lookup of R.id.txt_add_unit
   * in bind. Calling TextView methods on it will not compile.
   */
  @NonNull
  public final LinearLayout txtAddUnit;

  @NonNull
  public final TextView txtAddUnitTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtCityTitle;

  @NonNull
  public final TextView txtCont;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtExDt;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtInvoinceNo;

  @NonNull
  public final TextView txtPUnits;

  @NonNull
  public final TextView txtProAddressTitle;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtProTypeTitle;

  @NonNull
  public final TextView txtProTypeTitleValue;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtProvinceValue;

  @NonNull
  public final TextView txtRecAmt;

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
  public final TextView txtSave;

  @NonNull
  public final TextView txtSecurityCode;

  @NonNull
  public final TextView txtShowUnit;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtTotal;

  /**
   * A TextView whose content is only what callers set. This class computes no total and never
   * writes to it.
   */
  @NonNull
  public final TextView txtTotalValue;

  @NonNull
  public final TextView txtWisa;

  @NonNull
  public final TextView txtZipCode;

  @NonNull
  public final TextView txtZipTitle;

  @NonNull
  public final TextView txtsAddUnit;

  @NonNull
  public final TextView utility;

  /**
   * The fields from vAppBlu through vUtiBlu are typed as plain View, so their lookups accept any
   * view class and only the presence of the id is checked. visa, which follows, is an ImageView
   * and is not one of them.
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

  @NonNull
  public final ImageView visa;

  /**
   * Fields, constructor parameters and the lookups in bind all follow one order, sorted by
   * resource id name. For example, l13 comes before l1_app because digits sort before the
   * underscore. Keep the three lists aligned: the constructor is positional and many neighbours
   * share a type, so a swap would still compile and silently bind the wrong widget.
   */
  private LayoutPaymentInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView appli,
      @NonNull ImageView applienceUtilityHeaderAddIcon,
      @NonNull ImageView applienceUtilityHeaderHeaderBackIcon,
      @NonNull TextView applienceUtilityHeaderTitelHeader1, @NonNull CheckBox chkUnit,
      @NonNull ImageView cvvHelp, @NonNull ImageView drLogo, @NonNull EditText edtAccNo,
      @NonNull EditText edtContName, @NonNull EditText edtCvvValue, @NonNull EditText edtDetail,
      @NonNull EditText edtInvoiceNo, @NonNull EditText edtModelNo, @NonNull EditText edtProAddress,
      @NonNull EditText edtProBath, @NonNull EditText edtProBed, @NonNull EditText edtProName,
      @NonNull EditText edtProNote, @NonNull EditText edtProProvince, @NonNull EditText edtProRent,
      @NonNull EditText edtProSqrt, @NonNull EditText edtRecAmt, @NonNull EditText edtRoomLength,
      @NonNull EditText edtRoomName, @NonNull EditText edtRoomSize, @NonNull EditText edtRoomWidth,
      @NonNull EditText edtSecurityCode, @NonNull EditText edtStateName,
      @NonNull EditText edtTaxRate, @NonNull EditText edtUtiName, @NonNull EditText edtUtiPay,
      @NonNull EditText edtUtiPhone, @NonNull EditText edtYearMade, @NonNull EditText edtZipCode,
      @NonNull Gallery gallery, @NonNull ImageView imgAddGallery, @NonNull ImageView imgBack,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout l1, @NonNull LinearLayout l10,
      @NonNull LinearLayout l11, @NonNull RelativeLayout l12, @NonNull RelativeLayout l13,
      @NonNull LinearLayout l1App, @NonNull LinearLayout l1Room, @NonNull LinearLayout l1Uti,
      @NonNull LinearLayout l2, @NonNull LinearLayout l21, @NonNull LinearLayout l2App,
      @NonNull LinearLayout l2Room, @NonNull LinearLayout l2Room1, @NonNull LinearLayout l2Type,
      @NonNull LinearLayout l2Type2, @NonNull LinearLayout l2Type3, @NonNull LinearLayout l2Unit,
      @NonNull LinearLayout l2Uti, @NonNull LinearLayout l3, @NonNull LinearLayout l3App,
      @NonNull LinearLayout l3City, @NonNull LinearLayout l3Uti, @NonNull LinearLayout l4,
      @NonNull LinearLayout l4App, @NonNull LinearLayout l4St, @NonNull LinearLayout l4Uti,
      @NonNull LinearLayout l5, @NonNull LinearLayout l5Uti, @NonNull LinearLayout l6,
      @NonNull LinearLayout l6a, @NonNull LinearLayout l6b, @NonNull LinearLayout l7,
      @NonNull LinearLayout l7Bed, @NonNull LinearLayout l8, @NonNull LinearLayout l81,
      @NonNull ListView listApplianceUtility, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBath, @NonNull LinearLayout llBeds,
      @NonNull LinearLayout llRadio, @NonNull LinearLayout llRecur,
      @NonNull LinearLayout llRecureValu, @NonNull LinearLayout llSs, @NonNull ImageView mas,
      @NonNull RadioButton radM, @NonNull RadioButton radProRentNo,
      @NonNull RadioButton radProRentYes, @NonNull RadioButton radTaskAlertNo,
      @NonNull RadioButton radTaskAlertYes, @NonNull RadioButton radY,
      @NonNull RadioGroup radioProRentStatus, @NonNull RadioGroup radioStatus,
      @NonNull RadioGroup radiogAlert, @NonNull RelativeLayout rel, @NonNull RelativeLayout relDetail,
      @NonNull RelativeLayout relDraw, @NonNull RelativeLayout relExOption,
      @NonNull RelativeLayout relHeaderSubheader, @NonNull RelativeLayout relPay,
      @NonNull RelativeLayout relSaveRoom, @NonNull RelativeLayout relSinglMulUnits,
      @NonNull TextView roomSize, @NonNull ImageView sampleButton, @NonNull ScrollView scl,
      @NonNull ScrollView sclAddApplience, @NonNull ScrollView sclAddRoomSize,
      @NonNull ScrollView sclAddUtility, @NonNull RelativeLayout sclRel,
      @NonNull RelativeLayout sclRelAddApplience, @NonNull RelativeLayout sclRelAddRoomSize,
      @NonNull RelativeLayout sclRelAddUtility, @NonNull Spinner spnAppType,
      @NonNull Spinner spnMon, @NonNull Spinner spnSingleMulType, @NonNull Spinner spnUtiType,
      @NonNull Spinner spnYear, @NonNull LinearLayout taskL621, @NonNull TextView titel1,
      @NonNull TextView titel2, @NonNull LinearLayout txtAddUnit, @NonNull TextView txtAddUnitTitle,
      @NonNull TextView txtCancel, @NonNull TextView txtCardNo, @NonNull TextView txtCardType,
      @NonNull TextView txtCityTitle, @NonNull TextView txtCont, @NonNull TextView txtCountryTitle,
      @NonNull TextView txtExDt, @NonNull TextView txtGalleryImagetText,
      @NonNull TextView txtInvoinceNo, @NonNull TextView txtPUnits,
      @NonNull TextView txtProAddressTitle, @NonNull TextView txtProTitle,
      @NonNull TextView txtProTypeTitle, @NonNull TextView txtProTypeTitleValue,
      @NonNull TextView txtProvince, @NonNull TextView txtProvinceValue,
      @NonNull TextView txtRecAmt, @NonNull TextView txtRentTitle, @NonNull TextView txtRented,
      @NonNull TextView txtRoomLength, @NonNull TextView txtRoomName,
      @NonNull TextView txtRoomSize, @NonNull TextView txtRoomWidth, @NonNull TextView txtSave,
      @NonNull TextView txtSecurityCode, @NonNull TextView txtShowUnit, @NonNull TextView txtState,
      @NonNull TextView txtStateTitle, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalValue, @NonNull TextView txtWisa, @NonNull TextView txtZipCode,
      @NonNull TextView txtZipTitle, @NonNull TextView txtsAddUnit, @NonNull TextView utility,
      @NonNull View vAppBlu, @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBg3,
      @NonNull View vBg4, @NonNull View vBootom, @NonNull View vUtiBlu, @NonNull ImageView visa) {
    // Only assignments run here, with no null checks, because @NonNull is not enforced at runtime.
    // bind guarantees non-null arguments by breaking out before this constructor whenever a lookup
    // returns null.
    this.rootView = rootView;
    this.appli = appli;
    this.applienceUtilityHeaderAddIcon = applienceUtilityHeaderAddIcon;
    this.applienceUtilityHeaderHeaderBackIcon = applienceUtilityHeaderHeaderBackIcon;
    this.applienceUtilityHeaderTitelHeader1 = applienceUtilityHeaderTitelHeader1;
    this.chkUnit = chkUnit;
    this.cvvHelp = cvvHelp;
    this.drLogo = drLogo;
    this.edtAccNo = edtAccNo;
    this.edtContName = edtContName;
    this.edtCvvValue = edtCvvValue;
    this.edtDetail = edtDetail;
    this.edtInvoiceNo = edtInvoiceNo;
    this.edtModelNo = edtModelNo;
    this.edtProAddress = edtProAddress;
    this.edtProBath = edtProBath;
    this.edtProBed = edtProBed;
    this.edtProName = edtProName;
    this.edtProNote = edtProNote;
    this.edtProProvince = edtProProvince;
    this.edtProRent = edtProRent;
    this.edtProSqrt = edtProSqrt;
    this.edtRecAmt = edtRecAmt;
    this.edtRoomLength = edtRoomLength;
    this.edtRoomName = edtRoomName;
    this.edtRoomSize = edtRoomSize;
    this.edtRoomWidth = edtRoomWidth;
    this.edtSecurityCode = edtSecurityCode;
    this.edtStateName = edtStateName;
    this.edtTaxRate = edtTaxRate;
    this.edtUtiName = edtUtiName;
    this.edtUtiPay = edtUtiPay;
    this.edtUtiPhone = edtUtiPhone;
    this.edtYearMade = edtYearMade;
    this.edtZipCode = edtZipCode;
    this.gallery = gallery;
    this.imgAddGallery = imgAddGallery;
    this.imgBack = imgBack;
    // When called from bind, this receives the same object as rootView above.
    this.innerContent = innerContent;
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
    this.l2Type2 = l2Type2;
    this.l2Type3 = l2Type3;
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
    this.l6a = l6a;
    this.l6b = l6b;
    this.l7 = l7;
    this.l7Bed = l7Bed;
    this.l8 = l8;
    this.l81 = l81;
    this.listApplianceUtility = listApplianceUtility;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBath = llBath;
    this.llBeds = llBeds;
    this.llRadio = llRadio;
    this.llRecur = llRecur;
    this.llRecureValu = llRecureValu;
    this.llSs = llSs;
    this.mas = mas;
    this.radM = radM;
    this.radProRentNo = radProRentNo;
    this.radProRentYes = radProRentYes;
    this.radTaskAlertNo = radTaskAlertNo;
    this.radTaskAlertYes = radTaskAlertYes;
    this.radY = radY;
    this.radioProRentStatus = radioProRentStatus;
    this.radioStatus = radioStatus;
    this.radiogAlert = radiogAlert;
    this.rel = rel;
    this.relDetail = relDetail;
    this.relDraw = relDraw;
    this.relExOption = relExOption;
    this.relHeaderSubheader = relHeaderSubheader;
    this.relPay = relPay;
    this.relSaveRoom = relSaveRoom;
    this.relSinglMulUnits = relSinglMulUnits;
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
    this.spnMon = spnMon;
    this.spnSingleMulType = spnSingleMulType;
    this.spnUtiType = spnUtiType;
    this.spnYear = spnYear;
    this.taskL621 = taskL621;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.txtAddUnit = txtAddUnit;
    this.txtAddUnitTitle = txtAddUnitTitle;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtCardType = txtCardType;
    this.txtCityTitle = txtCityTitle;
    this.txtCont = txtCont;
    this.txtCountryTitle = txtCountryTitle;
    this.txtExDt = txtExDt;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtInvoinceNo = txtInvoinceNo;
    this.txtPUnits = txtPUnits;
    this.txtProAddressTitle = txtProAddressTitle;
    this.txtProTitle = txtProTitle;
    this.txtProTypeTitle = txtProTypeTitle;
    this.txtProTypeTitleValue = txtProTypeTitleValue;
    this.txtProvince = txtProvince;
    this.txtProvinceValue = txtProvinceValue;
    this.txtRecAmt = txtRecAmt;
    this.txtRentTitle = txtRentTitle;
    this.txtRented = txtRented;
    this.txtRoomLength = txtRoomLength;
    this.txtRoomName = txtRoomName;
    this.txtRoomSize = txtRoomSize;
    this.txtRoomWidth = txtRoomWidth;
    this.txtSave = txtSave;
    this.txtSecurityCode = txtSecurityCode;
    this.txtShowUnit = txtShowUnit;
    this.txtState = txtState;
    this.txtStateTitle = txtStateTitle;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
    this.txtWisa = txtWisa;
    this.txtZipCode = txtZipCode;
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
    this.visa = visa;
  }

  /**
   * A covariant override: it narrows the View return type of ViewBinding.getRoot to
   * RelativeLayout, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed in, not a copy. For a binding made by inflate with
    // attachToParent true, this view is already a child of parent.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the root element are dropped. The caller must attach the returned root itself,
   * for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.layout_payment_info and binds it. A non-null parent supplies layout params
   * for the root even when attachToParent is false.
   */
  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the new layout root rather
    // than parent. With true it would return parent, and bind would then search the parent's tree
    // and cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_payment_info, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, but the lookups search only below root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Works for any root whose tree holds every required id, whether it came from inflate or was
   * inflated elsewhere, such as a view handed to a Fragment. It never returns null or a partial
   * binding: it either returns a full binding or throws.
   */
  @NonNull
  public static LayoutPaymentInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after a
    // break, where the error message is built from it.
    int id;
    // A labeled block used as one exit for all failures: every null lookup breaks out of it, skips
    // the return, and falls through to the throw at the end. The String of the same name declared
    // later does not clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names exactly the view
      // that was missing. Only the first absent id in this order is reported; ids after it are not
      // checked.
      id = R.id.appli;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of the wrong class under this id throws ClassCastException here instead of taking the
      // missing-id path.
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

      id = R.id.chk_unit;
      CheckBox chkUnit = ViewBindings.findChildViewById(rootView, id);
      if (chkUnit == null) {
        break missingId;
      }

      id = R.id.cvv_help;
      ImageView cvvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelp == null) {
        break missingId;
      }

      id = R.id.dr_logo;
      ImageView drLogo = ViewBindings.findChildViewById(rootView, id);
      if (drLogo == null) {
        break missingId;
      }

      // Example of the failure path: if edt_acc_no were absent while every id before it is
      // present, the lookups from appli through dr_logo succeed. id is then set to
      // R.id.edt_acc_no, the null check breaks, and bind throws with that id's resource name.
      id = R.id.edt_acc_no;
      EditText edtAccNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccNo == null) {
        break missingId;
      }

      id = R.id.edt_cont_name;
      EditText edtContName = ViewBindings.findChildViewById(rootView, id);
      if (edtContName == null) {
        break missingId;
      }

      id = R.id.edt_cvv_value;
      EditText edtCvvValue = ViewBindings.findChildViewById(rootView, id);
      if (edtCvvValue == null) {
        break missingId;
      }

      id = R.id.edt_detail;
      EditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.edt_invoice_no;
      EditText edtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceNo == null) {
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

      id = R.id.edt_rec_amt;
      EditText edtRecAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtRecAmt == null) {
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

      id = R.id.edt_security_code;
      EditText edtSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSecurityCode == null) {
        break missingId;
      }

      id = R.id.edt_state_name;
      EditText edtStateName = ViewBindings.findChildViewById(rootView, id);
      if (edtStateName == null) {
        break missingId;
      }

      id = R.id.edt_tax_rate;
      EditText edtTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxRate == null) {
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

      id = R.id.edt_zip_code;
      EditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      // The gallery id must resolve to an android.widget.Gallery to match the field type; any
      // other view class fails the cast on assignment.
      id = R.id.gallery;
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

      // No lookup and no id assignment here: the root itself is cast. A root that is not a
      // RelativeLayout fails with ClassCastException, but only after every lookup above has
      // succeeded. id still holds R.id.img_back at this point but goes unused, because the next
      // lookup overwrites it before any further break.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // The pattern resumes: id is reassigned before the next possible break, so the stale
      // R.id.img_back value never reaches the error message.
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

      // l12 and l13 are requested as RelativeLayout, so these two ids must name RelativeLayouts
      // even though the l-prefixed ids around them are LinearLayouts.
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

      // l1_app comes after l13 because, in the id names, digits sort before the underscore. The
      // lookups follow that sorted sequence, which also decides which missing id is reported
      // first.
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
      LinearLayout l2Room1 = ViewBindings.findChildViewById(rootView, id);
      if (l2Room1 == null) {
        break missingId;
      }

      id = R.id.l2_type;
      LinearLayout l2Type = ViewBindings.findChildViewById(rootView, id);
      if (l2Type == null) {
        break missingId;
      }

      id = R.id.l2_type_2;
      LinearLayout l2Type2 = ViewBindings.findChildViewById(rootView, id);
      if (l2Type2 == null) {
        break missingId;
      }

      id = R.id.l2_type_3;
      LinearLayout l2Type3 = ViewBindings.findChildViewById(rootView, id);
      if (l2Type3 == null) {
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

      // Each lookup walks the tree below rootView on its own. Calling bind once per inflated tree
      // and keeping the binding avoids repeating every one of these searches.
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

      id = R.id.l6a;
      LinearLayout l6a = ViewBindings.findChildViewById(rootView, id);
      if (l6a == null) {
        break missingId;
      }

      id = R.id.l6b;
      LinearLayout l6b = ViewBindings.findChildViewById(rootView, id);
      if (l6b == null) {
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
      LinearLayout l81 = ViewBindings.findChildViewById(rootView, id);
      if (l81 == null) {
        break missingId;
      }

      // The ListView is only located here and given no adapter, so its content is up to the
      // caller.
      id = R.id.list_appliance_utility;
      ListView listApplianceUtility = ViewBindings.findChildViewById(rootView, id);
      if (listApplianceUtility == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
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

      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.ll_recur;
      LinearLayout llRecur = ViewBindings.findChildViewById(rootView, id);
      if (llRecur == null) {
        break missingId;
      }

      id = R.id.ll_recure_valu;
      LinearLayout llRecureValu = ViewBindings.findChildViewById(rootView, id);
      if (llRecureValu == null) {
        break missingId;
      }

      id = R.id.ll_ss;
      LinearLayout llSs = ViewBindings.findChildViewById(rootView, id);
      if (llSs == null) {
        break missingId;
      }

      id = R.id.mas;
      ImageView mas = ViewBindings.findChildViewById(rootView, id);
      if (mas == null) {
        break missingId;
      }

      // Radio buttons are looked up by their own ids, not through their groups, so each button
      // must carry an id of its own in the layout.
      id = R.id.rad_m;
      RadioButton radM = ViewBindings.findChildViewById(rootView, id);
      if (radM == null) {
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

      id = R.id.rad_task_alert_no;
      RadioButton radTaskAlertNo = ViewBindings.findChildViewById(rootView, id);
      if (radTaskAlertNo == null) {
        break missingId;
      }

      id = R.id.rad_task_alert_yes;
      RadioButton radTaskAlertYes = ViewBindings.findChildViewById(rootView, id);
      if (radTaskAlertYes == null) {
        break missingId;
      }

      id = R.id.rad_y;
      RadioButton radY = ViewBindings.findChildViewById(rootView, id);
      if (radY == null) {
        break missingId;
      }

      // The RadioGroup lookups are independent of the button lookups above. bind does not check
      // that any button sits inside a particular group.
      id = R.id.radio_pro_rent_status;
      RadioGroup radioProRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioProRentStatus == null) {
        break missingId;
      }

      id = R.id.radio_status;
      RadioGroup radioStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioStatus == null) {
        break missingId;
      }

      id = R.id.radiog_alert;
      RadioGroup radiogAlert = ViewBindings.findChildViewById(rootView, id);
      if (radiogAlert == null) {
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

      id = R.id.rel_draw;
      RelativeLayout relDraw = ViewBindings.findChildViewById(rootView, id);
      if (relDraw == null) {
        break missingId;
      }

      id = R.id.rel_ex_option;
      RelativeLayout relExOption = ViewBindings.findChildViewById(rootView, id);
      if (relExOption == null) {
        break missingId;
      }

      id = R.id.rel_header_subheader;
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.rel_pay;
      RelativeLayout relPay = ViewBindings.findChildViewById(rootView, id);
      if (relPay == null) {
        break missingId;
      }

      id = R.id.rel_save_room;
      RelativeLayout relSaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (relSaveRoom == null) {
        break missingId;
      }

      id = R.id.rel_singl_mul_units;
      RelativeLayout relSinglMulUnits = ViewBindings.findChildViewById(rootView, id);
      if (relSinglMulUnits == null) {
        break missingId;
      }

      id = R.id.room_size;
      TextView roomSize = ViewBindings.findChildViewById(rootView, id);
      if (roomSize == null) {
        break missingId;
      }

      id = R.id.sample_button;
      ImageView sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      // The scl-prefixed ScrollView and RelativeLayout ids are each checked for presence and class
      // only. Nesting between them is not verified.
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

      // Spinners are only located here, with no adapter or selection set, so items and selection
      // listeners are the caller's job.
      id = R.id.spn_app_type;
      Spinner spnAppType = ViewBindings.findChildViewById(rootView, id);
      if (spnAppType == null) {
        break missingId;
      }

      id = R.id.spn_mon;
      Spinner spnMon = ViewBindings.findChildViewById(rootView, id);
      if (spnMon == null) {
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

      id = R.id.spn_year;
      Spinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
        break missingId;
      }

      id = R.id.task_l621;
      LinearLayout taskL621 = ViewBindings.findChildViewById(rootView, id);
      if (taskL621 == null) {
        break missingId;
      }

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

      // txt_add_unit is requested as a LinearLayout, so a TextView under this id would throw
      // ClassCastException on assignment.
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

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_card_no;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_card_type;
      TextView txtCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txt_city_title;
      TextView txtCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTitle == null) {
        break missingId;
      }

      id = R.id.txt_cont;
      TextView txtCont = ViewBindings.findChildViewById(rootView, id);
      if (txtCont == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextView txtCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_ex_dt;
      TextView txtExDt = ViewBindings.findChildViewById(rootView, id);
      if (txtExDt == null) {
        break missingId;
      }

      // Each R.id constant here must match an id declared in the app's resources. If an id is
      // renamed in the layout and no longer exists anywhere, the R.id reference stops compiling.
      // If it still exists elsewhere, the code compiles but the lookup returns null and bind
      // throws at runtime.
      id = R.id.txt_gallery_imaget_text;
      TextView txtGalleryImagetText = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryImagetText == null) {
        break missingId;
      }

      id = R.id.txt_invoince_no;
      TextView txtInvoinceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoinceNo == null) {
        break missingId;
      }

      id = R.id.txt_p_units;
      TextView txtPUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtPUnits == null) {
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

      id = R.id.txt_pro_type_title_value;
      TextView txtProTypeTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProTypeTitleValue == null) {
        break missingId;
      }

      id = R.id.txt_province;
      TextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txt_province_value;
      TextView txtProvinceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProvinceValue == null) {
        break missingId;
      }

      id = R.id.txt_rec_amt;
      TextView txtRecAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtRecAmt == null) {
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

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_security_code;
      TextView txtSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCode == null) {
        break missingId;
      }

      id = R.id.txt_show_unit;
      TextView txtShowUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtShowUnit == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_state_title;
      TextView txtStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.txt_wisa;
      TextView txtWisa = ViewBindings.findChildViewById(rootView, id);
      if (txtWisa == null) {
        break missingId;
      }

      id = R.id.txt_zip_code;
      TextView txtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCode == null) {
        break missingId;
      }

      id = R.id.txt_zip_title;
      TextView txtZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZipTitle == null) {
        break missingId;
      }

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

      // Plain View targets: the cast to View always passes, so for these ids only presence
      // matters.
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

      id = R.id.v_bootom;
      View vBootom = ViewBindings.findChildViewById(rootView, id);
      if (vBootom == null) {
        break missingId;
      }

      id = R.id.v_uti_blu;
      View vUtiBlu = ViewBindings.findChildViewById(rootView, id);
      if (vUtiBlu == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id in the sequence was found with a
      // matching class.
      id = R.id.visa;
      ImageView visa = ViewBindings.findChildViewById(rootView, id);
      if (visa == null) {
        break missingId;
      }

      // innerContent is passed twice, once as rootView and once for the innerContent field, which
      // is why getRoot() and innerContent are the same object. The arguments must match the
      // constructor's positional order exactly.
      return new LayoutPaymentInfoBinding(innerContent, appli, applienceUtilityHeaderAddIcon,
          applienceUtilityHeaderHeaderBackIcon, applienceUtilityHeaderTitelHeader1, chkUnit,
          cvvHelp, drLogo, edtAccNo, edtContName, edtCvvValue, edtDetail, edtInvoiceNo, edtModelNo,
          edtProAddress, edtProBath, edtProBed, edtProName, edtProNote, edtProProvince, edtProRent,
          edtProSqrt, edtRecAmt, edtRoomLength, edtRoomName, edtRoomSize, edtRoomWidth,
          edtSecurityCode, edtStateName, edtTaxRate, edtUtiName, edtUtiPay, edtUtiPhone, edtYearMade,
          edtZipCode, gallery, imgAddGallery, imgBack, innerContent, l1, l10, l11, l12, l13, l1App,
          l1Room, l1Uti, l2, l21, l2App, l2Room, l2Room1, l2Type, l2Type2, l2Type3, l2Unit, l2Uti,
          l3, l3App, l3City, l3Uti, l4, l4App, l4St, l4Uti, l5, l5Uti, l6, l6a, l6b, l7, l7Bed, l8,
          l81, listApplianceUtility, ll1, ll2, ll3, llBath, llBeds, llRadio, llRecur, llRecureValu,
          llSs, mas, radM, radProRentNo, radProRentYes, radTaskAlertNo, radTaskAlertYes, radY,
          radioProRentStatus, radioStatus, radiogAlert, rel, relDetail, relDraw, relExOption,
          relHeaderSubheader, relPay, relSaveRoom, relSinglMulUnits, roomSize, sampleButton, scl,
          sclAddApplience, sclAddRoomSize, sclAddUtility, sclRel, sclRelAddApplience,
          sclRelAddRoomSize, sclRelAddUtility, spnAppType, spnMon, spnSingleMulType, spnUtiType,
          spnYear, taskL621, titel1, titel2, txtAddUnit, txtAddUnitTitle, txtCancel, txtCardNo,
          txtCardType, txtCityTitle, txtCont, txtCountryTitle, txtExDt, txtGalleryImagetText,
          txtInvoinceNo, txtPUnits, txtProAddressTitle, txtProTitle, txtProTypeTitle,
          txtProTypeTitleValue, txtProvince, txtProvinceValue, txtRecAmt, txtRentTitle, txtRented,
          txtRoomLength, txtRoomName, txtRoomSize, txtRoomWidth, txtSave, txtSecurityCode,
          txtShowUnit, txtState, txtStateTitle, txtTotal, txtTotalValue, txtWisa, txtZipCode,
          txtZipTitle, txtsAddUnit, utility, vAppBlu, vBg1, vBg2, vBg3, vBg4, vBootom, vUtiBlu,
          visa);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // that number into the package:type/entry form, such as a name ending in id/edt_acc_no, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. Callers of bind or inflate
    // either get a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
