/*
 * Builds and holds typed references to the views of the layout_applicants layout, so callers reach
 * each widget through a field instead of calling findViewById themselves. The inflate overloads
 * create the view tree from R.layout.layout_applicants and pass its root to bind. bind looks up
 * each required id under that root in a fixed order and passes the results to the private
 * constructor, which stores them in final fields. If any id is not found, bind stops at the first
 * missing one and throws a NullPointerException that names that id's resource name. After
 * construction the object holds no other state, and getRoot returns the root view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, and only bind
 * calls that constructor, so each public field refers to a view that bind found under the same
 * root.
 */
public final class LayoutApplicantsBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed RelativeLayout because bind casts its argument to that type;
   * getRoot returns it, which is how callers of the ViewBinding interface reach the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, so bind casts the view with id add_applicant to ImageView; if the layout
   * changes that view to another type, bind fails with a ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public final ImageView addApplicant;

  /**
   * Bound as CheckBox, so checked-state methods such as isChecked and setChecked are available on
   * it without a cast.
   */
  @NonNull
  public final CheckBox chkLeaseAlert;

  /**
   * One of many EditText fields; each is found by its own id, so two fields never share a view
   * unless the layout reuses an id.
   */
  @NonNull
  public final EditText edtBgCkhResult;

  @NonNull
  public final EditText edtCountryCode;

  @NonNull
  public final EditText edtEmailAdd;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final EditText edtHowEvery;

  @NonNull
  public final EditText edtLname;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtPRent;

  @NonNull
  public final EditText edtPhoneNo;

  /**
   * Typed TextView although the name starts with edt; bind casts the view with id
   * edt_tanant_cedate to TextView, so only TextView methods are reachable through this field
   * without a further cast.
   */
  @NonNull
  public final TextView edtTanantCedate;

  /**
   * Typed TextView despite the img prefix; the field type must match the view class in the layout,
   * or the cast in bind throws.
   */
  @NonNull
  public final TextView imgAddDoc;

  /**
   * First of six Material TextInputLayout fields, bound from ids input_layout_1 to input_layout_6;
   * each is looked up separately, so a missing one fails bind on its own id.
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
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  /**
   * Bound as RelativeLayout, unlike the nearby LinearLayout containers; changing its class in the
   * layout means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout l13a;

  @NonNull
  public final LinearLayout l3Rent;

  /**
   * This class only stores the ListView reference and sets no adapter, so the list shows no rows
   * until a caller gives it one.
   */
  @NonNull
  public final ListView listviewTenant;

  /**
   * Container views such as this one are bound like any widget; if the layout drops the ll_1 id,
   * bind throws even when no caller uses this field.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llHowOften;

  @NonNull
  public final LinearLayout llLeaseDates;

  @NonNull
  public final LinearLayout llLeaseDatesAlert;

  @NonNull
  public final LinearLayout llPhoneLayout;

  @NonNull
  public final LinearLayout llRentR;

  @NonNull
  public final LinearLayout llRentR1;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llt2;

  /**
   * Typed EditText; bind reads it from id p_recur.
   */
  @NonNull
  public final EditText pRecur;

  /**
   * Radio buttons are bound individually as well as the radio groups, so a caller can check or
   * read a single button directly.
   */
  @NonNull
  public final RadioButton radRemove;

  @NonNull
  public final RadioButton radStay;

  @NonNull
  public final RadioButton radTenantCurrent;

  @NonNull
  public final RadioButton radTenantPast;

  @NonNull
  public final RadioButton radTenantWait;

  @NonNull
  public final RadioButton radWait;

  /**
   * Bound as RadioGroup, which gives access to getCheckedRadioButtonId and check for whichever
   * buttons the layout places inside it.
   */
  @NonNull
  public final RadioGroup radioStatus;

  @NonNull
  public final RelativeLayout relBasicTInfo;

  @NonNull
  public final RelativeLayout relBoo;

  @NonNull
  public final RelativeLayout relHowOfetenRentPaid;

  @NonNull
  public final RelativeLayout relScl;

  @NonNull
  public final RelativeLayout relSclAddTenant;

  /**
   * A ScrollView may hold only one direct child, so any content added at run time has to go inside
   * that child rather than into this view.
   */
  @NonNull
  public final ScrollView scl;

  /**
   * Second ScrollView in the same layout, bound from scl_add_tenant; the one-direct-child rule
   * holds here too.
   */
  @NonNull
  public final ScrollView sclAddTenant;

  /**
   * Spinner fields get no adapter or selection from this class; their items come from the layout
   * or from callers.
   */
  @NonNull
  public final Spinner spnAlertYesNo;

  @NonNull
  public final Spinner spnHowToRent;

  @NonNull
  public final Spinner spnProChild;

  @NonNull
  public final Spinner spnProMain;

  @NonNull
  public final Spinner spnRentR;

  @NonNull
  public final Spinner spnRentRPeriod;

  @NonNull
  public final Spinner spnUnit;

  @NonNull
  public final EditText tNotes;

  /**
   * Typed RadioGroup even though the name contains Chk; the cast in bind follows the field type,
   * not the name.
   */
  @NonNull
  public final RadioGroup tanentChkStay;

  @NonNull
  public final EditText tanentEdtFullName;

  @NonNull
  public final EditText tanentEdtMonthlyRent;

  @NonNull
  public final EditText tanentEdtOccupant;

  /**
   * Typed TextView while its neighbours with the same tanentEdt prefix are EditText; code that
   * needs EditText-only methods on it would need a cast that fails unless the layout view is an
   * EditText.
   */
  @NonNull
  public final TextView tanentEdtTanantCsdate;

  /**
   * Also typed TextView within the tanentEdt group; bind reads it from id
   * tanent_edt_tanant_date_alert.
   */
  @NonNull
  public final TextView tanentEdtTanantDateAlert;

  @NonNull
  public final EditText tanentEdtTanantDepo;

  @NonNull
  public final EditText tanentEdtTanantRd;

  @NonNull
  public final EditText tanentEdtTanantRentAmount;

  @NonNull
  public final EditText tanentEdtTanantRentDueDayZip;

  @NonNull
  public final EditText tanentEdtTanantSd;

  @NonNull
  public final EditText tanentEdtTenantEmails;

  @NonNull
  public final EditText tanentEdtTenantHoNo;

  @NonNull
  public final EditText tanentEdtTenantLname;

  @NonNull
  public final EditText tanentEdtTenantName;

  @NonNull
  public final EditText tanentEdtTenantPhones;

  /**
   * First of the tanentL LinearLayout containers; these are bound so callers can act on whole
   * groups of views, for example by changing visibility, through one reference.
   */
  @NonNull
  public final LinearLayout tanentL1;

  @NonNull
  public final LinearLayout tanentL11;

  @NonNull
  public final LinearLayout tanentL1a;

  @NonNull
  public final LinearLayout tanentL2;

  @NonNull
  public final LinearLayout tanentL3;

  @NonNull
  public final LinearLayout tanentL3T;

  @NonNull
  public final LinearLayout tanentL4;

  @NonNull
  public final LinearLayout tanentL5;

  @NonNull
  public final LinearLayout tanentL5T;

  @NonNull
  public final LinearLayout tanentL6;

  @NonNull
  public final LinearLayout tanentL62;

  @NonNull
  public final LinearLayout tanentL7;

  @NonNull
  public final LinearLayout tanentL71;

  @NonNull
  public final LinearLayout tanentL72;

  @NonNull
  public final LinearLayout tanentL8;

  @NonNull
  public final LinearLayout tanentLo;

  /**
   * Typed LinearLayout although the name ends in Rl; the field type decides which cast bind
   * applies.
   */
  @NonNull
  public final LinearLayout tanentRl;

  @NonNull
  public final LinearLayout tanentRlRentAmount;

  @NonNull
  public final LinearLayout tanentSdRd;

  @NonNull
  public final LinearLayout tanentSpinChildPro;

  @NonNull
  public final LinearLayout tanentSpinTenantsList;

  /**
   * TextView fields like this one are display views reached for their text; bind only checks that
   * they exist and have the declared type.
   */
  @NonNull
  public final TextView tanentTxtMonthlyRent;

  @NonNull
  public final TextView tanentTxtTenantName;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView titelHowOftern;

  @NonNull
  public final TextView txtBg;

  @NonNull
  public final TextView txtDeleteFile;

  @NonNull
  public final TextView txtDocCounter;

  @NonNull
  public final TextView txtDocFileHeading;

  @NonNull
  public final TextView txtDownloadFile;

  @NonNull
  public final TextView txtEvery;

  @NonNull
  public final TextView txtMailTitle;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtPropertyHeading;

  @NonNull
  public final TextView txtRauInfo;

  /**
   * Typed EditText despite the txt prefix, so it accepts text input where the other txt fields are
   * plain TextViews.
   */
  @NonNull
  public final EditText txtRentDataTime;

  /**
   * Last field; it is also the last lookup in bind and the last constructor argument, and the
   * three lists must stay in the same order.
   */
  @NonNull
  public final TextView txtRentRim;

  /**
   * Private, so instances come only from bind, which passes only non-null views; every argument is
   * positional and many neighbours share a type (EditText, LinearLayout), so swapping two
   * arguments in bind's call would compile and silently bind the wrong views.
   */
  private LayoutApplicantsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addApplicant,
      @NonNull CheckBox chkLeaseAlert, @NonNull EditText edtBgCkhResult,
      @NonNull EditText edtCountryCode, @NonNull EditText edtEmailAdd, @NonNull EditText edtFname,
      @NonNull EditText edtHowEvery, @NonNull EditText edtLname, @NonNull EditText edtNotes,
      @NonNull EditText edtPRent, @NonNull EditText edtPhoneNo, @NonNull TextView edtTanantCedate,
      @NonNull TextView imgAddDoc, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull TextInputLayout inputLayout5,
      @NonNull TextInputLayout inputLayout6, @NonNull RelativeLayout l13a,
      @NonNull LinearLayout l3Rent, @NonNull ListView listviewTenant, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llHowOften,
      @NonNull LinearLayout llLeaseDates, @NonNull LinearLayout llLeaseDatesAlert,
      @NonNull LinearLayout llPhoneLayout, @NonNull LinearLayout llRentR,
      @NonNull LinearLayout llRentR1, @NonNull LinearLayout llStatus, @NonNull LinearLayout llt2,
      @NonNull EditText pRecur, @NonNull RadioButton radRemove, @NonNull RadioButton radStay,
      @NonNull RadioButton radTenantCurrent, @NonNull RadioButton radTenantPast,
      @NonNull RadioButton radTenantWait, @NonNull RadioButton radWait,
      @NonNull RadioGroup radioStatus, @NonNull RelativeLayout relBasicTInfo,
      @NonNull RelativeLayout relBoo, @NonNull RelativeLayout relHowOfetenRentPaid,
      @NonNull RelativeLayout relScl, @NonNull RelativeLayout relSclAddTenant,
      @NonNull ScrollView scl, @NonNull ScrollView sclAddTenant, @NonNull Spinner spnAlertYesNo,
      @NonNull Spinner spnHowToRent, @NonNull Spinner spnProChild, @NonNull Spinner spnProMain,
      @NonNull Spinner spnRentR, @NonNull Spinner spnRentRPeriod, @NonNull Spinner spnUnit,
      @NonNull EditText tNotes, @NonNull RadioGroup tanentChkStay,
      @NonNull EditText tanentEdtFullName, @NonNull EditText tanentEdtMonthlyRent,
      @NonNull EditText tanentEdtOccupant, @NonNull TextView tanentEdtTanantCsdate,
      @NonNull TextView tanentEdtTanantDateAlert, @NonNull EditText tanentEdtTanantDepo,
      @NonNull EditText tanentEdtTanantRd, @NonNull EditText tanentEdtTanantRentAmount,
      @NonNull EditText tanentEdtTanantRentDueDayZip, @NonNull EditText tanentEdtTanantSd,
      @NonNull EditText tanentEdtTenantEmails, @NonNull EditText tanentEdtTenantHoNo,
      @NonNull EditText tanentEdtTenantLname, @NonNull EditText tanentEdtTenantName,
      @NonNull EditText tanentEdtTenantPhones, @NonNull LinearLayout tanentL1,
      @NonNull LinearLayout tanentL11, @NonNull LinearLayout tanentL1a,
      @NonNull LinearLayout tanentL2, @NonNull LinearLayout tanentL3,
      @NonNull LinearLayout tanentL3T, @NonNull LinearLayout tanentL4,
      @NonNull LinearLayout tanentL5, @NonNull LinearLayout tanentL5T,
      @NonNull LinearLayout tanentL6, @NonNull LinearLayout tanentL62,
      @NonNull LinearLayout tanentL7, @NonNull LinearLayout tanentL71,
      @NonNull LinearLayout tanentL72, @NonNull LinearLayout tanentL8,
      @NonNull LinearLayout tanentLo, @NonNull LinearLayout tanentRl,
      @NonNull LinearLayout tanentRlRentAmount, @NonNull LinearLayout tanentSdRd,
      @NonNull LinearLayout tanentSpinChildPro, @NonNull LinearLayout tanentSpinTenantsList,
      @NonNull TextView tanentTxtMonthlyRent, @NonNull TextView tanentTxtTenantName,
      @NonNull TextView titel2, @NonNull TextView titelHowOftern, @NonNull TextView txtBg,
      @NonNull TextView txtDeleteFile, @NonNull TextView txtDocCounter,
      @NonNull TextView txtDocFileHeading, @NonNull TextView txtDownloadFile,
      @NonNull TextView txtEvery, @NonNull TextView txtMailTitle, @NonNull TextView txtNote,
      @NonNull TextView txtOn, @NonNull TextView txtPropertyHeading, @NonNull TextView txtRauInfo,
      @NonNull EditText txtRentDataTime, @NonNull TextView txtRentRim) {
    // Plain field copies with no checks; the @NonNull guarantee rests on bind having tested each
    // lookup before this call.
    this.rootView = rootView;
    this.addApplicant = addApplicant;
    this.chkLeaseAlert = chkLeaseAlert;
    this.edtBgCkhResult = edtBgCkhResult;
    this.edtCountryCode = edtCountryCode;
    this.edtEmailAdd = edtEmailAdd;
    this.edtFname = edtFname;
    this.edtHowEvery = edtHowEvery;
    this.edtLname = edtLname;
    this.edtNotes = edtNotes;
    this.edtPRent = edtPRent;
    this.edtPhoneNo = edtPhoneNo;
    this.edtTanantCedate = edtTanantCedate;
    this.imgAddDoc = imgAddDoc;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.l13a = l13a;
    this.l3Rent = l3Rent;
    this.listviewTenant = listviewTenant;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llHowOften = llHowOften;
    this.llLeaseDates = llLeaseDates;
    this.llLeaseDatesAlert = llLeaseDatesAlert;
    this.llPhoneLayout = llPhoneLayout;
    this.llRentR = llRentR;
    this.llRentR1 = llRentR1;
    this.llStatus = llStatus;
    this.llt2 = llt2;
    this.pRecur = pRecur;
    this.radRemove = radRemove;
    this.radStay = radStay;
    this.radTenantCurrent = radTenantCurrent;
    this.radTenantPast = radTenantPast;
    this.radTenantWait = radTenantWait;
    this.radWait = radWait;
    this.radioStatus = radioStatus;
    this.relBasicTInfo = relBasicTInfo;
    this.relBoo = relBoo;
    this.relHowOfetenRentPaid = relHowOfetenRentPaid;
    this.relScl = relScl;
    this.relSclAddTenant = relSclAddTenant;
    this.scl = scl;
    this.sclAddTenant = sclAddTenant;
    this.spnAlertYesNo = spnAlertYesNo;
    this.spnHowToRent = spnHowToRent;
    this.spnProChild = spnProChild;
    this.spnProMain = spnProMain;
    this.spnRentR = spnRentR;
    this.spnRentRPeriod = spnRentRPeriod;
    this.spnUnit = spnUnit;
    this.tNotes = tNotes;
    this.tanentChkStay = tanentChkStay;
    this.tanentEdtFullName = tanentEdtFullName;
    this.tanentEdtMonthlyRent = tanentEdtMonthlyRent;
    this.tanentEdtOccupant = tanentEdtOccupant;
    this.tanentEdtTanantCsdate = tanentEdtTanantCsdate;
    this.tanentEdtTanantDateAlert = tanentEdtTanantDateAlert;
    this.tanentEdtTanantDepo = tanentEdtTanantDepo;
    this.tanentEdtTanantRd = tanentEdtTanantRd;
    this.tanentEdtTanantRentAmount = tanentEdtTanantRentAmount;
    this.tanentEdtTanantRentDueDayZip = tanentEdtTanantRentDueDayZip;
    this.tanentEdtTanantSd = tanentEdtTanantSd;
    this.tanentEdtTenantEmails = tanentEdtTenantEmails;
    this.tanentEdtTenantHoNo = tanentEdtTenantHoNo;
    this.tanentEdtTenantLname = tanentEdtTenantLname;
    this.tanentEdtTenantName = tanentEdtTenantName;
    this.tanentEdtTenantPhones = tanentEdtTenantPhones;
    this.tanentL1 = tanentL1;
    this.tanentL11 = tanentL11;
    this.tanentL1a = tanentL1a;
    this.tanentL2 = tanentL2;
    this.tanentL3 = tanentL3;
    this.tanentL3T = tanentL3T;
    this.tanentL4 = tanentL4;
    this.tanentL5 = tanentL5;
    this.tanentL5T = tanentL5T;
    this.tanentL6 = tanentL6;
    this.tanentL62 = tanentL62;
    this.tanentL7 = tanentL7;
    this.tanentL71 = tanentL71;
    this.tanentL72 = tanentL72;
    this.tanentL8 = tanentL8;
    this.tanentLo = tanentLo;
    this.tanentRl = tanentRl;
    this.tanentRlRentAmount = tanentRlRentAmount;
    this.tanentSdRd = tanentSdRd;
    this.tanentSpinChildPro = tanentSpinChildPro;
    this.tanentSpinTenantsList = tanentSpinTenantsList;
    this.tanentTxtMonthlyRent = tanentTxtMonthlyRent;
    this.tanentTxtTenantName = tanentTxtTenantName;
    this.titel2 = titel2;
    this.titelHowOftern = titelHowOftern;
    this.txtBg = txtBg;
    this.txtDeleteFile = txtDeleteFile;
    this.txtDocCounter = txtDocCounter;
    this.txtDocFileHeading = txtDocFileHeading;
    this.txtDownloadFile = txtDownloadFile;
    this.txtEvery = txtEvery;
    this.txtMailTitle = txtMailTitle;
    this.txtNote = txtNote;
    this.txtOn = txtOn;
    this.txtPropertyHeading = txtPropertyHeading;
    this.txtRauInfo = txtRauInfo;
    this.txtRentDataTime = txtRentDataTime;
    // When adding a view, this assignment, the field, the parameter and bind's lookup and argument
    // must all be added in matching positions.
    this.txtRentRim = txtRentRim;
  }

  /**
   * Part of the ViewBinding interface; the return type is narrowed to RelativeLayout, the root
   * type bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, and the root's layout
   * parameters are not built against any container.
   */
  @NonNull
  public static LayoutApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the three-argument form never
    // reaches its addView branch from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the caller must pass a non-null
   * parent, because the root is added to it with addView.
   */
  @NonNull
  public static LayoutApplicantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachRoot false even when attaching is wanted: with true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root itself; passing
    // parent still lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.layout_applicants, parent, false);
    // Attaching is done here by hand after inflation, so the returned binding's root is the new
    // view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-id check happen in bind, so both inflate forms fail the
    // same way on an incomplete layout.
    return bind(root);
  }

  /**
   * Can bind a view tree inflated elsewhere, but the tree must have a RelativeLayout root and
   * contain every id looked up below with the expected type; otherwise it throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static LayoutApplicantsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that failed,
    // which the code after the block turns into a resource name.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the throw, and only the
    // path where every lookup succeeds reaches the return inside it.
    missingId: {
      // Set before each lookup; lookups run in this order, so if several ids are missing the
      // exception names the first one in this sequence.
      id = R.id.add_applicant;
      // The generic result is assigned to an ImageView local, so a view with this id of an
      // unrelated class throws ClassCastException here instead of being treated as missing.
      ImageView addApplicant = ViewBindings.findChildViewById(rootView, id);
      if (addApplicant == null) {
        // Leaves the block at once; lookups after this point are not attempted.
        break missingId;
      }

      id = R.id.chk_lease_alert;
      CheckBox chkLeaseAlert = ViewBindings.findChildViewById(rootView, id);
      if (chkLeaseAlert == null) {
        break missingId;
      }

      id = R.id.edt_bg_ckh_result;
      EditText edtBgCkhResult = ViewBindings.findChildViewById(rootView, id);
      if (edtBgCkhResult == null) {
        break missingId;
      }

      id = R.id.edt_country_code;
      EditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edt_email_add;
      EditText edtEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAdd == null) {
        break missingId;
      }

      id = R.id.edt_fname;
      EditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edt_how_every;
      EditText edtHowEvery = ViewBindings.findChildViewById(rootView, id);
      if (edtHowEvery == null) {
        break missingId;
      }

      id = R.id.edt_lname;
      EditText edtLname = ViewBindings.findChildViewById(rootView, id);
      if (edtLname == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_p_rent;
      EditText edtPRent = ViewBindings.findChildViewById(rootView, id);
      if (edtPRent == null) {
        break missingId;
      }

      id = R.id.edt_phone_no;
      EditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.edt_tanant_cedate;
      // Looked up into a TextView local, matching the field type; an EditText in the layout would
      // also pass because EditText extends TextView.
      TextView edtTanantCedate = ViewBindings.findChildViewById(rootView, id);
      if (edtTanantCedate == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      // Cast to TextView to match the imgAddDoc field; an ImageView with this id in the layout
      // would throw ClassCastException at this line.
      TextView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.input_layout_1;
      // Looked up by the numbered id input_layout_1; the next five lookups follow the same pattern
      // with their own ids.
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

      id = R.id.l13a;
      // The local type must match both the constructor parameter and the field; a mismatch with
      // the layout surfaces at this assignment.
      RelativeLayout l13a = ViewBindings.findChildViewById(rootView, id);
      if (l13a == null) {
        break missingId;
      }

      id = R.id.l3_rent;
      LinearLayout l3Rent = ViewBindings.findChildViewById(rootView, id);
      if (l3Rent == null) {
        break missingId;
      }

      id = R.id.listview_tenant;
      // Only presence and type are checked; the ListView's contents play no part in whether bind
      // succeeds.
      ListView listviewTenant = ViewBindings.findChildViewById(rootView, id);
      if (listviewTenant == null) {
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

      id = R.id.ll_how_often;
      LinearLayout llHowOften = ViewBindings.findChildViewById(rootView, id);
      if (llHowOften == null) {
        break missingId;
      }

      id = R.id.ll_lease_dates;
      LinearLayout llLeaseDates = ViewBindings.findChildViewById(rootView, id);
      if (llLeaseDates == null) {
        break missingId;
      }

      id = R.id.ll_lease_dates_alert;
      LinearLayout llLeaseDatesAlert = ViewBindings.findChildViewById(rootView, id);
      if (llLeaseDatesAlert == null) {
        break missingId;
      }

      id = R.id.ll_phone_layout;
      LinearLayout llPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_rent_r;
      LinearLayout llRentR = ViewBindings.findChildViewById(rootView, id);
      if (llRentR == null) {
        break missingId;
      }

      id = R.id.ll_rent_r1;
      LinearLayout llRentR1 = ViewBindings.findChildViewById(rootView, id);
      if (llRentR1 == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llt_2;
      LinearLayout llt2 = ViewBindings.findChildViewById(rootView, id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.p_recur;
      // If p_recur is absent, id already holds R.id.p_recur when the break runs, so the exception
      // names that id.
      EditText pRecur = ViewBindings.findChildViewById(rootView, id);
      if (pRecur == null) {
        break missingId;
      }

      id = R.id.rad_remove;
      RadioButton radRemove = ViewBindings.findChildViewById(rootView, id);
      if (radRemove == null) {
        break missingId;
      }

      id = R.id.rad_stay;
      RadioButton radStay = ViewBindings.findChildViewById(rootView, id);
      if (radStay == null) {
        break missingId;
      }

      id = R.id.rad_tenant_current;
      RadioButton radTenantCurrent = ViewBindings.findChildViewById(rootView, id);
      if (radTenantCurrent == null) {
        break missingId;
      }

      id = R.id.rad_tenant_past;
      RadioButton radTenantPast = ViewBindings.findChildViewById(rootView, id);
      if (radTenantPast == null) {
        break missingId;
      }

      id = R.id.rad_tenant_wait;
      RadioButton radTenantWait = ViewBindings.findChildViewById(rootView, id);
      if (radTenantWait == null) {
        break missingId;
      }

      id = R.id.rad_wait;
      RadioButton radWait = ViewBindings.findChildViewById(rootView, id);
      if (radWait == null) {
        break missingId;
      }

      id = R.id.radio_status;
      RadioGroup radioStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioStatus == null) {
        break missingId;
      }

      id = R.id.rel_basic_t_info;
      RelativeLayout relBasicTInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBasicTInfo == null) {
        break missingId;
      }

      id = R.id.rel_boo;
      RelativeLayout relBoo = ViewBindings.findChildViewById(rootView, id);
      if (relBoo == null) {
        break missingId;
      }

      id = R.id.rel_how_ofeten_rent_paid;
      RelativeLayout relHowOfetenRentPaid = ViewBindings.findChildViewById(rootView, id);
      if (relHowOfetenRentPaid == null) {
        break missingId;
      }

      id = R.id.rel_scl;
      RelativeLayout relScl = ViewBindings.findChildViewById(rootView, id);
      if (relScl == null) {
        break missingId;
      }

      id = R.id.rel_scl_add_tenant;
      RelativeLayout relSclAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (relSclAddTenant == null) {
        break missingId;
      }

      id = R.id.scl;
      // Checked like any other view; the ScrollView's child structure is not inspected by bind.
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.scl_add_tenant;
      ScrollView sclAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (sclAddTenant == null) {
        break missingId;
      }

      id = R.id.spn_alert_yes_no;
      // Spinners are required views too, so a layout variant without this spinner makes bind
      // throw.
      Spinner spnAlertYesNo = ViewBindings.findChildViewById(rootView, id);
      if (spnAlertYesNo == null) {
        break missingId;
      }

      id = R.id.spn_how_to_rent;
      Spinner spnHowToRent = ViewBindings.findChildViewById(rootView, id);
      if (spnHowToRent == null) {
        break missingId;
      }

      id = R.id.spn_pro_child;
      Spinner spnProChild = ViewBindings.findChildViewById(rootView, id);
      if (spnProChild == null) {
        break missingId;
      }

      id = R.id.spn_pro_main;
      Spinner spnProMain = ViewBindings.findChildViewById(rootView, id);
      if (spnProMain == null) {
        break missingId;
      }

      id = R.id.spn_rent_r;
      Spinner spnRentR = ViewBindings.findChildViewById(rootView, id);
      if (spnRentR == null) {
        break missingId;
      }

      id = R.id.spn_rent_r_period;
      Spinner spnRentRPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnRentRPeriod == null) {
        break missingId;
      }

      id = R.id.spn_unit;
      Spinner spnUnit = ViewBindings.findChildViewById(rootView, id);
      if (spnUnit == null) {
        break missingId;
      }

      id = R.id.t_notes;
      EditText tNotes = ViewBindings.findChildViewById(rootView, id);
      if (tNotes == null) {
        break missingId;
      }

      id = R.id.tanent_chk_stay;
      // Read into a RadioGroup local; a layout that used another widget class for this id would
      // fail the cast here.
      RadioGroup tanentChkStay = ViewBindings.findChildViewById(rootView, id);
      if (tanentChkStay == null) {
        break missingId;
      }

      id = R.id.tanent_edt_full_name;
      EditText tanentEdtFullName = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtFullName == null) {
        break missingId;
      }

      id = R.id.tanent_edt_monthly_rent;
      EditText tanentEdtMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtMonthlyRent == null) {
        break missingId;
      }

      id = R.id.tanent_edt_occupant;
      EditText tanentEdtOccupant = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtOccupant == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_csdate;
      // Assigned to a TextView local while the surrounding tanent_edt lookups use EditText,
      // keeping it in line with its field type.
      TextView tanentEdtTanantCsdate = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantCsdate == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_date_alert;
      TextView tanentEdtTanantDateAlert = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantDateAlert == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_depo;
      EditText tanentEdtTanantDepo = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantDepo == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_rd;
      EditText tanentEdtTanantRd = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRd == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_rent_amount;
      EditText tanentEdtTanantRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRentAmount == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_rent_due_day_zip;
      EditText tanentEdtTanantRentDueDayZip = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRentDueDayZip == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_sd;
      EditText tanentEdtTanantSd = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantSd == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_emails;
      EditText tanentEdtTenantEmails = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantEmails == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_ho_no;
      EditText tanentEdtTenantHoNo = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantHoNo == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_lname;
      EditText tanentEdtTenantLname = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantLname == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_name;
      EditText tanentEdtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantName == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tenant_phones;
      EditText tanentEdtTenantPhones = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTenantPhones == null) {
        break missingId;
      }

      // The tanent_l container lookups run in the same order as their fields, which keeps the
      // constructor call below easy to check against the parameter list.
      id = R.id.tanent_l1;
      LinearLayout tanentL1 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL1 == null) {
        break missingId;
      }

      id = R.id.tanent_l11;
      LinearLayout tanentL11 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL11 == null) {
        break missingId;
      }

      id = R.id.tanent_l1a;
      LinearLayout tanentL1a = ViewBindings.findChildViewById(rootView, id);
      if (tanentL1a == null) {
        break missingId;
      }

      id = R.id.tanent_l2;
      LinearLayout tanentL2 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL2 == null) {
        break missingId;
      }

      id = R.id.tanent_l3;
      LinearLayout tanentL3 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL3 == null) {
        break missingId;
      }

      id = R.id.tanent_l3_t;
      LinearLayout tanentL3T = ViewBindings.findChildViewById(rootView, id);
      if (tanentL3T == null) {
        break missingId;
      }

      id = R.id.tanent_l4;
      LinearLayout tanentL4 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL4 == null) {
        break missingId;
      }

      id = R.id.tanent_l5;
      LinearLayout tanentL5 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL5 == null) {
        break missingId;
      }

      id = R.id.tanent_l5_t;
      LinearLayout tanentL5T = ViewBindings.findChildViewById(rootView, id);
      if (tanentL5T == null) {
        break missingId;
      }

      id = R.id.tanent_l6;
      LinearLayout tanentL6 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL6 == null) {
        break missingId;
      }

      id = R.id.tanent_l62;
      LinearLayout tanentL62 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL62 == null) {
        break missingId;
      }

      id = R.id.tanent_l7;
      LinearLayout tanentL7 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL7 == null) {
        break missingId;
      }

      id = R.id.tanent_l71;
      LinearLayout tanentL71 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL71 == null) {
        break missingId;
      }

      id = R.id.tanent_l72;
      LinearLayout tanentL72 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL72 == null) {
        break missingId;
      }

      id = R.id.tanent_l8;
      LinearLayout tanentL8 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL8 == null) {
        break missingId;
      }

      id = R.id.tanent_lo;
      LinearLayout tanentLo = ViewBindings.findChildViewById(rootView, id);
      if (tanentLo == null) {
        break missingId;
      }

      id = R.id.tanent_rl;
      // Cast to LinearLayout, matching the tanentRl field.
      LinearLayout tanentRl = ViewBindings.findChildViewById(rootView, id);
      if (tanentRl == null) {
        break missingId;
      }

      id = R.id.tanent_rl_rent_amount;
      LinearLayout tanentRlRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tanentRlRentAmount == null) {
        break missingId;
      }

      id = R.id.tanent_sd_rd;
      LinearLayout tanentSdRd = ViewBindings.findChildViewById(rootView, id);
      if (tanentSdRd == null) {
        break missingId;
      }

      id = R.id.tanent_spin_child_pro;
      LinearLayout tanentSpinChildPro = ViewBindings.findChildViewById(rootView, id);
      if (tanentSpinChildPro == null) {
        break missingId;
      }

      id = R.id.tanent_spin_tenants_list;
      LinearLayout tanentSpinTenantsList = ViewBindings.findChildViewById(rootView, id);
      if (tanentSpinTenantsList == null) {
        break missingId;
      }

      id = R.id.tanent_txt_monthly_rent;
      TextView tanentTxtMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (tanentTxtMonthlyRent == null) {
        break missingId;
      }

      id = R.id.tanent_txt_tenant_name;
      TextView tanentTxtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tanentTxtTenantName == null) {
        break missingId;
      }

      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.titel__how_oftern;
      TextView titelHowOftern = ViewBindings.findChildViewById(rootView, id);
      if (titelHowOftern == null) {
        break missingId;
      }

      id = R.id.txt_bg;
      TextView txtBg = ViewBindings.findChildViewById(rootView, id);
      if (txtBg == null) {
        break missingId;
      }

      id = R.id.txt_delete_file;
      TextView txtDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteFile == null) {
        break missingId;
      }

      id = R.id.txt_doc_counter;
      TextView txtDocCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtDocCounter == null) {
        break missingId;
      }

      id = R.id.txt_doc_file_heading;
      TextView txtDocFileHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtDocFileHeading == null) {
        break missingId;
      }

      id = R.id.txt_download_file;
      TextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.txt_every;
      TextView txtEvery = ViewBindings.findChildViewById(rootView, id);
      if (txtEvery == null) {
        break missingId;
      }

      id = R.id.txt_mail_title;
      TextView txtMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMailTitle == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_on;
      TextView txtOn = ViewBindings.findChildViewById(rootView, id);
      if (txtOn == null) {
        break missingId;
      }

      id = R.id.txt_property_heading;
      TextView txtPropertyHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyHeading == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_rent_data_time;
      // Read into an EditText local; a plain TextView with this id in the layout would throw
      // ClassCastException rather than count as missing.
      EditText txtRentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRentDataTime == null) {
        break missingId;
      }

      id = R.id.txt_rent_rim;
      // Final lookup; reaching the next statement means every required view was found with the
      // expected type.
      TextView txtRentRim = ViewBindings.findChildViewById(rootView, id);
      if (txtRentRim == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a RelativeLayout, so an
      // otherwise complete tree with another root type still fails; arguments follow the
      // constructor's parameter order exactly.
      return new LayoutApplicantsBinding((RelativeLayout) rootView, addApplicant, chkLeaseAlert,
          edtBgCkhResult, edtCountryCode, edtEmailAdd, edtFname, edtHowEvery, edtLname, edtNotes,
          edtPRent, edtPhoneNo, edtTanantCedate, imgAddDoc, inputLayout1, inputLayout2, inputLayout3,
          inputLayout4, inputLayout5, inputLayout6, l13a, l3Rent, listviewTenant, ll1, ll2,
          llHowOften, llLeaseDates, llLeaseDatesAlert, llPhoneLayout, llRentR, llRentR1, llStatus,
          llt2, pRecur, radRemove, radStay, radTenantCurrent, radTenantPast, radTenantWait, radWait,
          radioStatus, relBasicTInfo, relBoo, relHowOfetenRentPaid, relScl, relSclAddTenant, scl,
          sclAddTenant, spnAlertYesNo, spnHowToRent, spnProChild, spnProMain, spnRentR,
          spnRentRPeriod, spnUnit, tNotes, tanentChkStay, tanentEdtFullName, tanentEdtMonthlyRent,
          tanentEdtOccupant, tanentEdtTanantCsdate, tanentEdtTanantDateAlert, tanentEdtTanantDepo,
          tanentEdtTanantRd, tanentEdtTanantRentAmount, tanentEdtTanantRentDueDayZip,
          tanentEdtTanantSd, tanentEdtTenantEmails, tanentEdtTenantHoNo, tanentEdtTenantLname,
          tanentEdtTenantName, tanentEdtTenantPhones, tanentL1, tanentL11, tanentL1a, tanentL2,
          tanentL3, tanentL3T, tanentL4, tanentL5, tanentL5T, tanentL6, tanentL62, tanentL7,
          tanentL71, tanentL72, tanentL8, tanentLo, tanentRl, tanentRlRentAmount, tanentSdRd,
          tanentSpinChildPro, tanentSpinTenantsList, tanentTxtMonthlyRent, tanentTxtTenantName,
          titel2, titelHowOftern, txtBg, txtDeleteFile, txtDocCounter, txtDocFileHeading,
          txtDownloadFile, txtEvery, txtMailTitle, txtNote, txtOn, txtPropertyHeading, txtRauInfo,
          txtRentDataTime, txtRentRim);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName
    // returns a name of the form package:id/entry, so a missing txt_bg gives a message ending in
    // id/txt_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the readable resource name rather than a numeric
    // id, so the message points straight at the missing view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
