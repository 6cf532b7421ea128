/*
 * Connects the views of the layout_tenant resource to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.layout_tenant and hands its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one that is absent, and reports that view's resource name in a
 * NullPointerException. When every lookup succeeds, bind passes the root, cast to RelativeLayout,
 * and all found views to the private constructor, which only stores them. The object holds no
 * other state, and getRoot returns the same root view that was bound.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.CircleImageView;
import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of layout_tenant that the code reads.
 * bind() throws before construction if any lookup fails.
 */
public final class LayoutTenantBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind gets it by casting the view it is
   * given, so the layout's root must be a RelativeLayout or a subclass of one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx AppCompat SearchView, not android.widget.SearchView, so callers use the
   * androidx API for query and listener methods on this field.
   */
  @NonNull
  public final SearchView actionSearch;

  @NonNull
  public final ImageView addIconOccDetail;

  @NonNull
  public final Button btnSharedTransaction;

  /**
   * check_current, check_pass and check_pending are separate CheckBox fields. Each keeps its own
   * checked state, and nothing in this class links them.
   */
  @NonNull
  public final CheckBox checkCurrent;

  @NonNull
  public final CheckBox checkPass;

  @NonNull
  public final CheckBox checkPending;

  @NonNull
  public final CheckBox chkSmoker;

  @NonNull
  public final EditText edtCountryCode;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtProAddress;

  @NonNull
  public final EditText edtSearch;

  /**
   * Declared as TextView even though the name starts with edt. Callers must not assume EditText
   * methods here: for example, getText on this field returns a CharSequence, not an Editable.
   */
  @NonNull
  public final TextView edtTanantCedate;

  @NonNull
  public final EditText edtTanentCity;

  @NonNull
  public final EditText edtTanentCounname;

  @NonNull
  public final EditText edtTanentEmail;

  @NonNull
  public final EditText edtTanentLddate;

  @NonNull
  public final EditText edtTanentName;

  /**
   * Typed as TextView, not ImageView, despite the img prefix. Image methods such as
   * setImageResource are not available on this field.
   */
  @NonNull
  public final TextView imgAddDoc;

  /**
   * These ImageView fields only give access to the views; this class attaches no click listeners
   * or images to them.
   */
  @NonNull
  public final ImageView imgAddTenant;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackSplit;

  /**
   * Uses the app's own CircleImageView class from the main package. bind therefore needs that
   * class, or a subclass, at img_circle for its assignment to succeed.
   */
  @NonNull
  public final CircleImageView imgCircle;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgTenant;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l9;

  /**
   * A plain ListView reference. This class sets no adapter and no item listener, so callers must
   * set up both.
   */
  @NonNull
  public final ListView listviewTenant;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAddTanentDetailName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottoms;

  @NonNull
  public final LinearLayout llBottomStatus;

  @NonNull
  public final LinearLayout llChooseOption;

  @NonNull
  public final LinearLayout llChooseOption2;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llRentR1;

  @NonNull
  public final TextView occupantsDetail;

  /**
   * Typed as AutoCompleteTextView, so suggestion methods such as setAdapter and showDropDown are
   * available on it. Any suggestions come from what callers attach.
   */
  @NonNull
  public final AutoCompleteTextView ownerTenantSearchAutoCompleteTv;

  @NonNull
  public final ProgressBar progressBarTanent;

  @NonNull
  public final ProgressBar progressBarTanentDel;

  /**
   * Each radio button is held as its own field, and nothing in this class groups them. Any mutual
   * exclusion between them depends on the layout or on callers.
   */
  @NonNull
  public final RadioButton radAvtar;

  @NonNull
  public final RadioButton radBrowse;

  @NonNull
  public final RadioButton radChMale;

  @NonNull
  public final RadioButton radFemale;

  @NonNull
  public final RadioButton radLeaseBrowse;

  @NonNull
  public final RadioButton radLeaseExiting;

  @NonNull
  public final RadioButton radLeaseNone;

  @NonNull
  public final RadioButton radTenantCurrent;

  @NonNull
  public final RadioButton radTenantPast;

  @NonNull
  public final RadioButton radTenantWait;

  /**
   * Nested RelativeLayouts like this one are separate from the root RelativeLayout held in
   * rootView. The lookups in bind search below the root and never return the root itself.
   */
  @NonNull
  public final RelativeLayout relBasicTInfo;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relLeaseOp1;

  @NonNull
  public final RelativeLayout relLeaseOp2;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout reYou;

  /**
   * The three ScrollView fields must all exist in the tree at once for bind to succeed. Visibility
   * makes no difference to the lookup, because a hidden or gone view is still found by id.
   */
  @NonNull
  public final ScrollView sclAddOccDetail;

  @NonNull
  public final ScrollView sclAddTenant;

  @NonNull
  public final ScrollView sclTanentDetail;

  /**
   * Declared as a LinearLayout despite the snack prefix. It is a container view from the layout,
   * not a Snackbar object, so Snackbar methods do not apply.
   */
  @NonNull
  public final LinearLayout snackTanent;

  /**
   * The Spinner fields are only located. No adapter or selection is set here, so a spinner read
   * before callers fill it has no items to select.
   */
  @NonNull
  public final Spinner spnAlertYesNo;

  @NonNull
  public final Spinner spnLeaseOptions;

  @NonNull
  public final Spinner spnProChild;

  @NonNull
  public final Spinner spnProfile;

  @NonNull
  public final Spinner spnProMain;

  @NonNull
  public final Spinner spnProTenant;

  @NonNull
  public final Spinner spnRentR;

  @NonNull
  public final Spinner spnRentRPeriod;

  @NonNull
  public final ImageView tanantDetailHomeph;

  @NonNull
  public final ImageView tanantDetailMail;

  @NonNull
  public final ImageView tanantDetailMobile;

  /**
   * One of two CircleImageView fields, alongside imgCircle. Both tie this binding to that custom
   * view class.
   */
  @NonNull
  public final CircleImageView tanantDetailPerIcon;

  @NonNull
  public final TextView tanantDetailStatus;

  @NonNull
  public final EditText tanentEdtOccupant;

  /**
   * Another edt-named field that is only a TextView, as is tanentEdtTanantDateAlert below. Text
   * read from either comes back as a CharSequence.
   */
  @NonNull
  public final TextView tanentEdtTanantCsdate;

  @NonNull
  public final TextView tanentEdtTanantDateAlert;

  @NonNull
  public final EditText tanentEdtTanantDepo;

  @NonNull
  public final EditText tanentEdtTanantRentDueDayZip;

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

  @NonNull
  public final LinearLayout tanentL1;

  @NonNull
  public final LinearLayout tanentL11;

  @NonNull
  public final LinearLayout tanentL13;

  @NonNull
  public final LinearLayout tanentL7;

  @NonNull
  public final LinearLayout tanentL71;

  @NonNull
  public final LinearLayout tanentL8;

  @NonNull
  public final EditText tanentPhoneEdt;

  /**
   * Despite the spin in its name, this field is a LinearLayout, so Spinner methods such as
   * getSelectedItem are not available on it.
   */
  @NonNull
  public final LinearLayout tanentSpinTenantsList;

  @NonNull
  public final TextView tanentTxtMonthlyRent;

  @NonNull
  public final TextView tenentEdit;

  @NonNull
  public final TextView titelLeaseAgrrement;

  @NonNull
  public final TextView txtAddTanantPName;

  @NonNull
  public final TextView txtChoosePhoto;

  @NonNull
  public final TextView txtDeleteFile;

  @NonNull
  public final TextView txtDocCounter;

  @NonNull
  public final TextView txtDownloadFile;

  @NonNull
  public final TextView txtFilterStatus;

  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final TextView txtLeaseInfo;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtMailTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProAddress;

  @NonNull
  public final TextView txtProAddressValue;

  @NonNull
  public final TextView txtProDeposit;

  @NonNull
  public final TextView txtProDepositValue;

  @NonNull
  public final TextView txtProLeaserSdate;

  @NonNull
  public final TextView txtProLeaserSdateValue;

  @NonNull
  public final TextView txtProName;

  @NonNull
  public final TextView txtProNameValue;

  @NonNull
  public final TextView txtProRentDueDate;

  @NonNull
  public final TextView txtProRentDueDateValue;

  @NonNull
  public final TextView txtRauInfo;

  @NonNull
  public final TextView txtTanCellNo;

  @NonNull
  public final TextView txtTanCellNoValue;

  @NonNull
  public final TextView txtTanEmail;

  @NonNull
  public final TextView txtTanEmailValue;

  @NonNull
  public final TextView txtTanPhonNo;

  @NonNull
  public final TextView txtTanPhonNoValue;

  @NonNull
  public final TextView txtTanTitleValue;

  @NonNull
  public final TextView txtTenancyInfo;

  @NonNull
  public final TextView txtUploadPhoto;

  /**
   * v1, v6 and v7 are plain View fields. bind accepts any view class under these ids, so the only
   * way their lookups fail is if the view is absent.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  /**
   * The constructor is private, so instances come only from bind. It checks nothing itself and
   * relies on bind having rejected nulls. Its parameters must stay in the same order as the
   * argument list in bind: many share a type, so two swapped views would still compile but land in
   * the wrong fields.
   */
  private LayoutTenantBinding(@NonNull RelativeLayout rootView, @NonNull SearchView actionSearch,
      @NonNull ImageView addIconOccDetail, @NonNull Button btnSharedTransaction,
      @NonNull CheckBox checkCurrent, @NonNull CheckBox checkPass, @NonNull CheckBox checkPending,
      @NonNull CheckBox chkSmoker, @NonNull EditText edtCountryCode, @NonNull EditText edtNotes,
      @NonNull EditText edtProAddress, @NonNull EditText edtSearch,
      @NonNull TextView edtTanantCedate, @NonNull EditText edtTanentCity,
      @NonNull EditText edtTanentCounname, @NonNull EditText edtTanentEmail,
      @NonNull EditText edtTanentLddate, @NonNull EditText edtTanentName,
      @NonNull TextView imgAddDoc, @NonNull ImageView imgAddTenant, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackSplit, @NonNull CircleImageView imgCircle,
      @NonNull ImageView imgClear, @NonNull ImageView imgTenant, @NonNull LinearLayout l2,
      @NonNull LinearLayout l5, @NonNull LinearLayout l6, @NonNull LinearLayout l7,
      @NonNull LinearLayout l9, @NonNull ListView listviewTenant, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llAddTanentDetailName, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottoms, @NonNull LinearLayout llBottomStatus,
      @NonNull LinearLayout llChooseOption, @NonNull LinearLayout llChooseOption2,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llRentR1, @NonNull TextView occupantsDetail,
      @NonNull AutoCompleteTextView ownerTenantSearchAutoCompleteTv,
      @NonNull ProgressBar progressBarTanent, @NonNull ProgressBar progressBarTanentDel,
      @NonNull RadioButton radAvtar, @NonNull RadioButton radBrowse,
      @NonNull RadioButton radChMale, @NonNull RadioButton radFemale,
      @NonNull RadioButton radLeaseBrowse, @NonNull RadioButton radLeaseExiting,
      @NonNull RadioButton radLeaseNone, @NonNull RadioButton radTenantCurrent,
      @NonNull RadioButton radTenantPast, @NonNull RadioButton radTenantWait,
      @NonNull RelativeLayout relBasicTInfo, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relLeaseOp1, @NonNull RelativeLayout relLeaseOp2,
      @NonNull RelativeLayout relSearch, @NonNull RelativeLayout reYou,
      @NonNull ScrollView sclAddOccDetail, @NonNull ScrollView sclAddTenant,
      @NonNull ScrollView sclTanentDetail, @NonNull LinearLayout snackTanent,
      @NonNull Spinner spnAlertYesNo, @NonNull Spinner spnLeaseOptions,
      @NonNull Spinner spnProChild, @NonNull Spinner spnProfile, @NonNull Spinner spnProMain,
      @NonNull Spinner spnProTenant, @NonNull Spinner spnRentR, @NonNull Spinner spnRentRPeriod,
      @NonNull ImageView tanantDetailHomeph, @NonNull ImageView tanantDetailMail,
      @NonNull ImageView tanantDetailMobile, @NonNull CircleImageView tanantDetailPerIcon,
      @NonNull TextView tanantDetailStatus, @NonNull EditText tanentEdtOccupant,
      @NonNull TextView tanentEdtTanantCsdate, @NonNull TextView tanentEdtTanantDateAlert,
      @NonNull EditText tanentEdtTanantDepo, @NonNull EditText tanentEdtTanantRentDueDayZip,
      @NonNull EditText tanentEdtTenantEmails, @NonNull EditText tanentEdtTenantHoNo,
      @NonNull EditText tanentEdtTenantLname, @NonNull EditText tanentEdtTenantName,
      @NonNull EditText tanentEdtTenantPhones, @NonNull LinearLayout tanentL1,
      @NonNull LinearLayout tanentL11, @NonNull LinearLayout tanentL13,
      @NonNull LinearLayout tanentL7, @NonNull LinearLayout tanentL71,
      @NonNull LinearLayout tanentL8, @NonNull EditText tanentPhoneEdt,
      @NonNull LinearLayout tanentSpinTenantsList, @NonNull TextView tanentTxtMonthlyRent,
      @NonNull TextView tenentEdit, @NonNull TextView titelLeaseAgrrement,
      @NonNull TextView txtAddTanantPName, @NonNull TextView txtChoosePhoto,
      @NonNull TextView txtDeleteFile, @NonNull TextView txtDocCounter,
      @NonNull TextView txtDownloadFile, @NonNull TextView txtFilterStatus,
      @NonNull TextView txtFilterTitle, @NonNull TextView txtLeaseInfo, @NonNull TextView txtLogin,
      @NonNull TextView txtMail, @NonNull TextView txtMailTitle, @NonNull TextView txtName,
      @NonNull TextView txtOn, @NonNull TextView txtPhone, @NonNull TextView txtProAddress,
      @NonNull TextView txtProAddressValue, @NonNull TextView txtProDeposit,
      @NonNull TextView txtProDepositValue, @NonNull TextView txtProLeaserSdate,
      @NonNull TextView txtProLeaserSdateValue, @NonNull TextView txtProName,
      @NonNull TextView txtProNameValue, @NonNull TextView txtProRentDueDate,
      @NonNull TextView txtProRentDueDateValue, @NonNull TextView txtRauInfo,
      @NonNull TextView txtTanCellNo, @NonNull TextView txtTanCellNoValue,
      @NonNull TextView txtTanEmail, @NonNull TextView txtTanEmailValue,
      @NonNull TextView txtTanPhonNo, @NonNull TextView txtTanPhonNoValue,
      @NonNull TextView txtTanTitleValue, @NonNull TextView txtTenancyInfo,
      @NonNull TextView txtUploadPhoto, @NonNull View v1, @NonNull View v6, @NonNull View v7) {
    // Plain field stores in declaration order. Nothing here reads or changes a view, so building
    // the object has no visible effect on the UI.
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.addIconOccDetail = addIconOccDetail;
    this.btnSharedTransaction = btnSharedTransaction;
    this.checkCurrent = checkCurrent;
    this.checkPass = checkPass;
    this.checkPending = checkPending;
    this.chkSmoker = chkSmoker;
    this.edtCountryCode = edtCountryCode;
    this.edtNotes = edtNotes;
    this.edtProAddress = edtProAddress;
    this.edtSearch = edtSearch;
    this.edtTanantCedate = edtTanantCedate;
    this.edtTanentCity = edtTanentCity;
    this.edtTanentCounname = edtTanentCounname;
    this.edtTanentEmail = edtTanentEmail;
    this.edtTanentLddate = edtTanentLddate;
    this.edtTanentName = edtTanentName;
    this.imgAddDoc = imgAddDoc;
    this.imgAddTenant = imgAddTenant;
    this.imgBack = imgBack;
    this.imgBackSplit = imgBackSplit;
    this.imgCircle = imgCircle;
    this.imgClear = imgClear;
    this.imgTenant = imgTenant;
    this.l2 = l2;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.l9 = l9;
    this.listviewTenant = listviewTenant;
    this.ll2 = ll2;
    this.llAddTanentDetailName = llAddTanentDetailName;
    this.llBottom = llBottom;
    this.llBottoms = llBottoms;
    this.llBottomStatus = llBottomStatus;
    this.llChooseOption = llChooseOption;
    this.llChooseOption2 = llChooseOption2;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llInvite = llInvite;
    this.llRentR1 = llRentR1;
    this.occupantsDetail = occupantsDetail;
    this.ownerTenantSearchAutoCompleteTv = ownerTenantSearchAutoCompleteTv;
    this.progressBarTanent = progressBarTanent;
    this.progressBarTanentDel = progressBarTanentDel;
    this.radAvtar = radAvtar;
    this.radBrowse = radBrowse;
    this.radChMale = radChMale;
    this.radFemale = radFemale;
    this.radLeaseBrowse = radLeaseBrowse;
    this.radLeaseExiting = radLeaseExiting;
    this.radLeaseNone = radLeaseNone;
    this.radTenantCurrent = radTenantCurrent;
    this.radTenantPast = radTenantPast;
    this.radTenantWait = radTenantWait;
    this.relBasicTInfo = relBasicTInfo;
    this.relBottom = relBottom;
    this.relLeaseOp1 = relLeaseOp1;
    this.relLeaseOp2 = relLeaseOp2;
    this.relSearch = relSearch;
    this.reYou = reYou;
    this.sclAddOccDetail = sclAddOccDetail;
    this.sclAddTenant = sclAddTenant;
    this.sclTanentDetail = sclTanentDetail;
    this.snackTanent = snackTanent;
    this.spnAlertYesNo = spnAlertYesNo;
    this.spnLeaseOptions = spnLeaseOptions;
    this.spnProChild = spnProChild;
    this.spnProfile = spnProfile;
    this.spnProMain = spnProMain;
    this.spnProTenant = spnProTenant;
    this.spnRentR = spnRentR;
    this.spnRentRPeriod = spnRentRPeriod;
    this.tanantDetailHomeph = tanantDetailHomeph;
    this.tanantDetailMail = tanantDetailMail;
    this.tanantDetailMobile = tanantDetailMobile;
    this.tanantDetailPerIcon = tanantDetailPerIcon;
    this.tanantDetailStatus = tanantDetailStatus;
    this.tanentEdtOccupant = tanentEdtOccupant;
    this.tanentEdtTanantCsdate = tanentEdtTanantCsdate;
    this.tanentEdtTanantDateAlert = tanentEdtTanantDateAlert;
    this.tanentEdtTanantDepo = tanentEdtTanantDepo;
    this.tanentEdtTanantRentDueDayZip = tanentEdtTanantRentDueDayZip;
    this.tanentEdtTenantEmails = tanentEdtTenantEmails;
    this.tanentEdtTenantHoNo = tanentEdtTenantHoNo;
    this.tanentEdtTenantLname = tanentEdtTenantLname;
    this.tanentEdtTenantName = tanentEdtTenantName;
    this.tanentEdtTenantPhones = tanentEdtTenantPhones;
    this.tanentL1 = tanentL1;
    this.tanentL11 = tanentL11;
    this.tanentL13 = tanentL13;
    this.tanentL7 = tanentL7;
    this.tanentL71 = tanentL71;
    this.tanentL8 = tanentL8;
    this.tanentPhoneEdt = tanentPhoneEdt;
    this.tanentSpinTenantsList = tanentSpinTenantsList;
    this.tanentTxtMonthlyRent = tanentTxtMonthlyRent;
    this.tenentEdit = tenentEdit;
    this.titelLeaseAgrrement = titelLeaseAgrrement;
    this.txtAddTanantPName = txtAddTanantPName;
    this.txtChoosePhoto = txtChoosePhoto;
    this.txtDeleteFile = txtDeleteFile;
    this.txtDocCounter = txtDocCounter;
    this.txtDownloadFile = txtDownloadFile;
    this.txtFilterStatus = txtFilterStatus;
    this.txtFilterTitle = txtFilterTitle;
    this.txtLeaseInfo = txtLeaseInfo;
    this.txtLogin = txtLogin;
    this.txtMail = txtMail;
    this.txtMailTitle = txtMailTitle;
    this.txtName = txtName;
    this.txtOn = txtOn;
    this.txtPhone = txtPhone;
    this.txtProAddress = txtProAddress;
    this.txtProAddressValue = txtProAddressValue;
    this.txtProDeposit = txtProDeposit;
    this.txtProDepositValue = txtProDepositValue;
    this.txtProLeaserSdate = txtProLeaserSdate;
    this.txtProLeaserSdateValue = txtProLeaserSdateValue;
    this.txtProName = txtProName;
    this.txtProNameValue = txtProNameValue;
    this.txtProRentDueDate = txtProRentDueDate;
    this.txtProRentDueDateValue = txtProRentDueDateValue;
    this.txtRauInfo = txtRauInfo;
    this.txtTanCellNo = txtTanCellNo;
    this.txtTanCellNoValue = txtTanCellNoValue;
    this.txtTanEmail = txtTanEmail;
    this.txtTanEmailValue = txtTanEmailValue;
    this.txtTanPhonNo = txtTanPhonNo;
    this.txtTanPhonNoValue = txtTanPhonNoValue;
    this.txtTanTitleValue = txtTanTitleValue;
    this.txtTenancyInfo = txtTenancyInfo;
    this.txtUploadPhoto = txtUploadPhoto;
    this.v1 = v1;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * the root without casting it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the instance that was passed to bind, not a copy. For a binding made by inflate,
    // that is the newly inflated root, which the caller can pass to setContentView or return from
    // a fragment.
    return rootView;
  }

  /**
   * Shorthand for inflating the layout without a parent container.
   */
  @NonNull
  public static LayoutTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params derived from a
    // container. Passing false keeps the addView branch out of reach, so the null parent never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, the method
   * calls addView on parent, and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static LayoutTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. When parent is non-null, LayoutInflater still uses it to build layout
    // params for that root.
    View root = inflater.inflate(R.layout.layout_tenant, parent, false);
    // Attaching is done by hand after inflation, so the binding's root is the layout root whether
    // or not it ends up attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a lookup fails, the view has therefore already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. rootView must hold every id looked up
   * below and must be a RelativeLayout for the final cast. Nothing is inflated here, and the views
   * are not modified.
   */
  @NonNull
  public static LayoutTenantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block ends either with the return at its end or with a break. Only a break
    // reaches the code after the block, so reaching that code means a view was missing.
    missingId: {
      // id is set before each lookup so that it still holds the failing id when a break happens.
      // For example, if action_search is found but add_icon_occ_detail is not, id equals
      // R.id.add_icon_occ_detail when control leaves the block.
      id = R.id.action_search;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its generic result is cast to the local's
      // type on assignment, so a view of another class throws ClassCastException here instead of
      // reaching the null check.
      SearchView actionSearch = ViewBindings.findChildViewById(rootView, id);
      // A null here ends bind at once and the later lookups are not tried. As a result, only the
      // first missing id in this order is reported, even when several are absent.
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.add_icon_occ_detail;
      ImageView addIconOccDetail = ViewBindings.findChildViewById(rootView, id);
      if (addIconOccDetail == null) {
        break missingId;
      }

      id = R.id.btn_shared_transaction;
      Button btnSharedTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSharedTransaction == null) {
        break missingId;
      }

      id = R.id.check_current;
      CheckBox checkCurrent = ViewBindings.findChildViewById(rootView, id);
      if (checkCurrent == null) {
        break missingId;
      }

      id = R.id.check_pass;
      CheckBox checkPass = ViewBindings.findChildViewById(rootView, id);
      if (checkPass == null) {
        break missingId;
      }

      id = R.id.check_pending;
      CheckBox checkPending = ViewBindings.findChildViewById(rootView, id);
      if (checkPending == null) {
        break missingId;
      }

      id = R.id.chk_smoker;
      CheckBox chkSmoker = ViewBindings.findChildViewById(rootView, id);
      if (chkSmoker == null) {
        break missingId;
      }

      id = R.id.edt_country_code;
      EditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_pro_address;
      EditText edtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtProAddress == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edt_tanant_cedate;
      // The id suggests an edit field, but the local is a TextView, so any TextView subclass
      // passes, including an EditText.
      TextView edtTanantCedate = ViewBindings.findChildViewById(rootView, id);
      if (edtTanantCedate == null) {
        break missingId;
      }

      id = R.id.edt_tanent_city;
      EditText edtTanentCity = ViewBindings.findChildViewById(rootView, id);
      if (edtTanentCity == null) {
        break missingId;
      }

      id = R.id.edt_tanent_counname;
      EditText edtTanentCounname = ViewBindings.findChildViewById(rootView, id);
      if (edtTanentCounname == null) {
        break missingId;
      }

      id = R.id.edt_tanent_email;
      EditText edtTanentEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtTanentEmail == null) {
        break missingId;
      }

      id = R.id.edt_tanent_lddate;
      EditText edtTanentLddate = ViewBindings.findChildViewById(rootView, id);
      if (edtTanentLddate == null) {
        break missingId;
      }

      id = R.id.edt_tanent_name;
      EditText edtTanentName = ViewBindings.findChildViewById(rootView, id);
      if (edtTanentName == null) {
        break missingId;
      }

      id = R.id.img_add_doc;
      // Accepts any TextView subclass at img_add_doc. An ImageView under this id would fail the
      // cast rather than the null check.
      TextView imgAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoc == null) {
        break missingId;
      }

      id = R.id.img_add_tenant;
      ImageView imgAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTenant == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_split;
      ImageView imgBackSplit = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSplit == null) {
        break missingId;
      }

      id = R.id.img_circle;
      // Needs the app's CircleImageView or a subclass at img_circle. A plain ImageView there
      // throws ClassCastException instead of the missing-view error.
      CircleImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_tenant;
      ImageView imgTenant = ViewBindings.findChildViewById(rootView, id);
      if (imgTenant == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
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

      id = R.id.l9;
      LinearLayout l9 = ViewBindings.findChildViewById(rootView, id);
      if (l9 == null) {
        break missingId;
      }

      id = R.id.listview_tenant;
      // The list is found like any other view; adapters and item clicks are not set up here.
      ListView listviewTenant = ViewBindings.findChildViewById(rootView, id);
      if (listviewTenant == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_add_tanent_detail_name;
      LinearLayout llAddTanentDetailName = ViewBindings.findChildViewById(rootView, id);
      if (llAddTanentDetailName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottoms;
      LinearLayout llBottoms = ViewBindings.findChildViewById(rootView, id);
      if (llBottoms == null) {
        break missingId;
      }

      id = R.id.ll_bottom_status;
      LinearLayout llBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStatus == null) {
        break missingId;
      }

      id = R.id.ll_choose_option;
      LinearLayout llChooseOption = ViewBindings.findChildViewById(rootView, id);
      if (llChooseOption == null) {
        break missingId;
      }

      id = R.id.ll_choose_option2;
      LinearLayout llChooseOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llChooseOption2 == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_rent_r1;
      LinearLayout llRentR1 = ViewBindings.findChildViewById(rootView, id);
      if (llRentR1 == null) {
        break missingId;
      }

      id = R.id.occupants_detail;
      TextView occupantsDetail = ViewBindings.findChildViewById(rootView, id);
      if (occupantsDetail == null) {
        break missingId;
      }

      id = R.id.owner_tenant_search_auto_complete_tv;
      // The declaration is split over two lines only for length; the lookup and null check work as
      // in the other steps.
      AutoCompleteTextView ownerTenantSearchAutoCompleteTv =
          ViewBindings.findChildViewById(rootView, id);
      if (ownerTenantSearchAutoCompleteTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_tanent;
      ProgressBar progressBarTanent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTanent == null) {
        break missingId;
      }

      id = R.id.progress_bar_tanent_del;
      ProgressBar progressBarTanentDel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTanentDel == null) {
        break missingId;
      }

      id = R.id.rad_avtar;
      RadioButton radAvtar = ViewBindings.findChildViewById(rootView, id);
      if (radAvtar == null) {
        break missingId;
      }

      id = R.id.rad_browse;
      RadioButton radBrowse = ViewBindings.findChildViewById(rootView, id);
      if (radBrowse == null) {
        break missingId;
      }

      id = R.id.rad_ch_male;
      RadioButton radChMale = ViewBindings.findChildViewById(rootView, id);
      if (radChMale == null) {
        break missingId;
      }

      id = R.id.rad_female;
      RadioButton radFemale = ViewBindings.findChildViewById(rootView, id);
      if (radFemale == null) {
        break missingId;
      }

      id = R.id.rad_lease_browse;
      RadioButton radLeaseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (radLeaseBrowse == null) {
        break missingId;
      }

      id = R.id.rad_lease_exiting;
      RadioButton radLeaseExiting = ViewBindings.findChildViewById(rootView, id);
      if (radLeaseExiting == null) {
        break missingId;
      }

      id = R.id.rad_lease_none;
      RadioButton radLeaseNone = ViewBindings.findChildViewById(rootView, id);
      if (radLeaseNone == null) {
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

      // relBasicTInfo must be a RelativeLayout or a subclass. A LinearLayout under this id would
      // throw ClassCastException at this assignment.
      id = R.id.rel_basic_t_info;
      RelativeLayout relBasicTInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBasicTInfo == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      // The id here is rel_lease_op_1, while the next one is rel_lease_op2. Each must match its R
      // constant exactly, even though the fields are named relLeaseOp1 and relLeaseOp2 alike.
      id = R.id.rel_lease_op_1;
      RelativeLayout relLeaseOp1 = ViewBindings.findChildViewById(rootView, id);
      if (relLeaseOp1 == null) {
        break missingId;
      }

      id = R.id.rel_lease_op2;
      RelativeLayout relLeaseOp2 = ViewBindings.findChildViewById(rootView, id);
      if (relLeaseOp2 == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.re_you;
      RelativeLayout reYou = ViewBindings.findChildViewById(rootView, id);
      if (reYou == null) {
        break missingId;
      }

      id = R.id.scl_add_occ_detail;
      // All three ScrollViews are required in the same tree. Removing one from the layout makes
      // bind fail for the whole binding, not just for that field.
      ScrollView sclAddOccDetail = ViewBindings.findChildViewById(rootView, id);
      if (sclAddOccDetail == null) {
        break missingId;
      }

      id = R.id.scl_add_tenant;
      ScrollView sclAddTenant = ViewBindings.findChildViewById(rootView, id);
      if (sclAddTenant == null) {
        break missingId;
      }

      id = R.id.scl_tanent_detail;
      ScrollView sclTanentDetail = ViewBindings.findChildViewById(rootView, id);
      if (sclTanentDetail == null) {
        break missingId;
      }

      id = R.id.snack_tanent;
      // snack_tanent must be a LinearLayout or a subclass for this assignment to succeed.
      LinearLayout snackTanent = ViewBindings.findChildViewById(rootView, id);
      if (snackTanent == null) {
        break missingId;
      }

      id = R.id.spn_alert_yes_no;
      // Spinners are only located here. Whatever adapter or prompt they have comes from the layout
      // or from callers.
      Spinner spnAlertYesNo = ViewBindings.findChildViewById(rootView, id);
      if (spnAlertYesNo == null) {
        break missingId;
      }

      id = R.id.spn_lease_options;
      Spinner spnLeaseOptions = ViewBindings.findChildViewById(rootView, id);
      if (spnLeaseOptions == null) {
        break missingId;
      }

      id = R.id.spn_pro_child;
      Spinner spnProChild = ViewBindings.findChildViewById(rootView, id);
      if (spnProChild == null) {
        break missingId;
      }

      id = R.id.spn_profile;
      Spinner spnProfile = ViewBindings.findChildViewById(rootView, id);
      if (spnProfile == null) {
        break missingId;
      }

      id = R.id.spn_pro_main;
      Spinner spnProMain = ViewBindings.findChildViewById(rootView, id);
      if (spnProMain == null) {
        break missingId;
      }

      id = R.id.spn_pro_tenant;
      Spinner spnProTenant = ViewBindings.findChildViewById(rootView, id);
      if (spnProTenant == null) {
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

      id = R.id.tanant_detail_homeph;
      // tanant_detail_homeph, tanant_detail_mail and tanant_detail_mobile are taken as ImageView,
      // so an ImageButton or any other ImageView subclass would also pass.
      ImageView tanantDetailHomeph = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailHomeph == null) {
        break missingId;
      }

      id = R.id.tanant_detail_mail;
      ImageView tanantDetailMail = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailMail == null) {
        break missingId;
      }

      id = R.id.tanant_detail_mobile;
      ImageView tanantDetailMobile = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailMobile == null) {
        break missingId;
      }

      id = R.id.tanant_detail_per_icon;
      // The second CircleImageView lookup. As with img_circle, a plain ImageView at this id fails
      // the cast.
      CircleImageView tanantDetailPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailPerIcon == null) {
        break missingId;
      }

      id = R.id.tanant_detail_status;
      TextView tanantDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailStatus == null) {
        break missingId;
      }

      id = R.id.tanent_edt_occupant;
      EditText tanentEdtOccupant = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtOccupant == null) {
        break missingId;
      }

      id = R.id.tanent_edt_tanant_csdate;
      // Taken as TextView although the name starts with tanentEdt. Any TextView subclass at this
      // id is accepted.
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

      id = R.id.tanent_edt_tanant_rent_due_day_zip;
      EditText tanentEdtTanantRentDueDayZip = ViewBindings.findChildViewById(rootView, id);
      if (tanentEdtTanantRentDueDayZip == null) {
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

      id = R.id.tanent_l13;
      LinearLayout tanentL13 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL13 == null) {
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

      id = R.id.tanent_l8;
      LinearLayout tanentL8 = ViewBindings.findChildViewById(rootView, id);
      if (tanentL8 == null) {
        break missingId;
      }

      id = R.id.tanent_phone_edt;
      EditText tanentPhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (tanentPhoneEdt == null) {
        break missingId;
      }

      id = R.id.tanent_spin_tenants_list;
      // tanent_spin_tenants_list is taken as a LinearLayout, not a Spinner. A Spinner under this
      // id would throw ClassCastException, because Spinner does not extend LinearLayout.
      LinearLayout tanentSpinTenantsList = ViewBindings.findChildViewById(rootView, id);
      if (tanentSpinTenantsList == null) {
        break missingId;
      }

      id = R.id.tanent_txt_monthly_rent;
      TextView tanentTxtMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (tanentTxtMonthlyRent == null) {
        break missingId;
      }

      id = R.id.tenent_edit;
      TextView tenentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tenentEdit == null) {
        break missingId;
      }

      id = R.id.titel_lease_agrrement;
      TextView titelLeaseAgrrement = ViewBindings.findChildViewById(rootView, id);
      if (titelLeaseAgrrement == null) {
        break missingId;
      }

      id = R.id.txt_add_tanant_p_name;
      TextView txtAddTanantPName = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTanantPName == null) {
        break missingId;
      }

      id = R.id.txt_choose_photo;
      TextView txtChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePhoto == null) {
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

      id = R.id.txt_download_file;
      TextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.txt_filter_status;
      TextView txtFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterStatus == null) {
        break missingId;
      }

      id = R.id.txt_filter_title;
      TextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txt_lease_info;
      TextView txtLeaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaseInfo == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_mail_title;
      TextView txtMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMailTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_on;
      TextView txtOn = ViewBindings.findChildViewById(rootView, id);
      if (txtOn == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_pro_address;
      TextView txtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddress == null) {
        break missingId;
      }

      id = R.id.txt_pro_address_value;
      TextView txtProAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddressValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_deposit;
      TextView txtProDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtProDeposit == null) {
        break missingId;
      }

      id = R.id.txt_pro_deposit_value;
      TextView txtProDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProDepositValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_leaser_sdate;
      TextView txtProLeaserSdate = ViewBindings.findChildViewById(rootView, id);
      if (txtProLeaserSdate == null) {
        break missingId;
      }

      id = R.id.txt_pro_leaser_sdate_value;
      TextView txtProLeaserSdateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProLeaserSdateValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_name;
      TextView txtProName = ViewBindings.findChildViewById(rootView, id);
      if (txtProName == null) {
        break missingId;
      }

      id = R.id.txt_pro_name_value;
      TextView txtProNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProNameValue == null) {
        break missingId;
      }

      id = R.id.txt_pro_rent_due_date;
      TextView txtProRentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProRentDueDate == null) {
        break missingId;
      }

      id = R.id.txt_pro_rent_due_date_value;
      TextView txtProRentDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProRentDueDateValue == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      id = R.id.txt_tan_cell_no;
      TextView txtTanCellNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTanCellNo == null) {
        break missingId;
      }

      id = R.id.txt_tan_cell_no_value;
      TextView txtTanCellNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanCellNoValue == null) {
        break missingId;
      }

      id = R.id.txt_tan_email;
      TextView txtTanEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTanEmail == null) {
        break missingId;
      }

      id = R.id.txt_tan_email_value;
      TextView txtTanEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanEmailValue == null) {
        break missingId;
      }

      id = R.id.txt_tan_phon_no;
      TextView txtTanPhonNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTanPhonNo == null) {
        break missingId;
      }

      id = R.id.txt_tan_phon_no_value;
      TextView txtTanPhonNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanPhonNoValue == null) {
        break missingId;
      }

      id = R.id.txt_tan_title_value;
      TextView txtTanTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTanTitleValue == null) {
        break missingId;
      }

      id = R.id.txt_tenancy_info;
      TextView txtTenancyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTenancyInfo == null) {
        break missingId;
      }

      id = R.id.txt_upload_photo;
      TextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      id = R.id.v1;
      // Plain View, so any view class with id v1 passes and only its absence can fail this lookup.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      // The last lookup. A view added to both the layout and this class needs its own step inside
      // the block, before the return, to be checked and reported like the others.
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast of rootView to RelativeLayout
      // happens here, after all lookups, so a wrong root type throws ClassCastException rather
      // than the missing-view error. The argument order must match the constructor's parameter
      // list exactly.
      return new LayoutTenantBinding((RelativeLayout) rootView, actionSearch, addIconOccDetail,
          btnSharedTransaction, checkCurrent, checkPass, checkPending, chkSmoker, edtCountryCode,
          edtNotes, edtProAddress, edtSearch, edtTanantCedate, edtTanentCity, edtTanentCounname,
          edtTanentEmail, edtTanentLddate, edtTanentName, imgAddDoc, imgAddTenant, imgBack,
          imgBackSplit, imgCircle, imgClear, imgTenant, l2, l5, l6, l7, l9, listviewTenant, ll2,
          llAddTanentDetailName, llBottom, llBottoms, llBottomStatus, llChooseOption,
          llChooseOption2, llDelete, llEdit, llInvite, llRentR1, occupantsDetail,
          ownerTenantSearchAutoCompleteTv, progressBarTanent, progressBarTanentDel, radAvtar,
          radBrowse, radChMale, radFemale, radLeaseBrowse, radLeaseExiting, radLeaseNone,
          radTenantCurrent, radTenantPast, radTenantWait, relBasicTInfo, relBottom, relLeaseOp1,
          relLeaseOp2, relSearch, reYou, sclAddOccDetail, sclAddTenant, sclTanentDetail,
          snackTanent, spnAlertYesNo, spnLeaseOptions, spnProChild, spnProfile, spnProMain,
          spnProTenant, spnRentR, spnRentRPeriod, tanantDetailHomeph, tanantDetailMail,
          tanantDetailMobile, tanantDetailPerIcon, tanantDetailStatus, tanentEdtOccupant,
          tanentEdtTanantCsdate, tanentEdtTanantDateAlert, tanentEdtTanantDepo,
          tanentEdtTanantRentDueDayZip, tanentEdtTenantEmails, tanentEdtTenantHoNo,
          tanentEdtTenantLname, tanentEdtTenantName, tanentEdtTenantPhones, tanentL1, tanentL11,
          tanentL13, tanentL7, tanentL71, tanentL8, tanentPhoneEdt, tanentSpinTenantsList,
          tanentTxtMonthlyRent, tenentEdit, titelLeaseAgrrement, txtAddTanantPName, txtChoosePhoto,
          txtDeleteFile, txtDocCounter, txtDownloadFile, txtFilterStatus, txtFilterTitle,
          txtLeaseInfo, txtLogin, txtMail, txtMailTitle, txtName, txtOn, txtPhone, txtProAddress,
          txtProAddressValue, txtProDeposit, txtProDepositValue, txtProLeaserSdate,
          txtProLeaserSdateValue, txtProName, txtProNameValue, txtProRentDueDate,
          txtProRentDueDateValue, txtRauInfo, txtTanCellNo, txtTanCellNoValue, txtTanEmail,
          txtTanEmailValue, txtTanPhonNo, txtTanPhonNoValue, txtTanTitleValue, txtTenancyInfo,
          txtUploadPhoto, v1, v6, v7);
    }
    // Reached only by a break, with id holding the first missing view. getResourceName turns that
    // id into its full name, in the form package:id/entry, for the message. It can itself throw
    // Resources.NotFoundException if the id is not found in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a missing view always ends in this exception. For example,
    // if img_back is absent, the message is the fixed prefix followed by the full resource name of
    // img_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
