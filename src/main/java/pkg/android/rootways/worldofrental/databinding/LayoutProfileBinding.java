/*
 * Collects typed references to every view of the profile layout so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each view by
 * resource id under the root and hands the results to the private constructor. Sixty-three of the
 * lookups are required and abort binding with an exception naming the first missing id; four are
 * optional and may leave their field null. All fields are final, so a binding always points into
 * the one view tree whose root getRoot returns.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.CircleImageView;
import pkg.android.rootways.worldofrental.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so bind is the only way to create an instance.
 */
public final class LayoutProfileBinding implements ViewBinding {
  /**
   * The exact view object given to bind, cast to RelativeLayout, so every other field refers to a
   * view under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignOutAll;

  @NonNull
  public final Button btnUpdatePwd;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final CheckBox ckhIssubcription;

  /**
   * The EditText fields hold only view references; any text they show or return is read from or
   * written to the views directly, with no copy kept here.
   */
  @NonNull
  public final EditText edtCo;

  @NonNull
  public final EditText edtCountrycode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final EditText edtLname;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordRe;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgCancelIcon;

  @NonNull
  public final ImageView imgCloseAcct;

  /**
   * The layout must contain TextInputLayout from the Material components library under these ids,
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final LinearLayout l0;

  @NonNull
  public final LinearLayout l1;

  /**
   * Optional: bind stores the raw lookup result without a null check, so this is null when the
   * inflated tree has no view with this id, and callers must test it before use.
   */
  @Nullable
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llActivationDate;

  @NonNull
  public final LinearLayout llCountry;

  /**
   * Optional like linearLayout3; bind stores the lookup result unchecked, so this may be null.
   */
  @Nullable
  public final LinearLayout llCountryProvince;

  @NonNull
  public final LinearLayout llCurrentPlan;

  @NonNull
  public final LinearLayout llMobileLayout;

  @NonNull
  public final LinearLayout llState;

  /**
   * Optional like linearLayout3; bind stores the lookup result unchecked, so this may be null.
   */
  @Nullable
  public final LinearLayout llStorageActivation;

  @NonNull
  public final LinearLayout llStorageSpace;

  @NonNull
  public final LinearLayout llT1;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final LinearLayout lll1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout relCancelService;

  @NonNull
  public final RelativeLayout relCloseAccount;

  @NonNull
  public final RelativeLayout relProfileTop;

  @NonNull
  public final RelativeLayout relScl;

  /**
   * Optional like linearLayout3; bind stores the lookup result unchecked, so this may be null.
   */
  @Nullable
  public final RelativeLayout relStateProvicnce;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final Spinner spnCountryName;

  @NonNull
  public final Spinner spnCurrencyName;

  @NonNull
  public final Spinner spncountry;

  @NonNull
  public final Spinner spnstate;

  /**
   * Typed as the app's own CircleImageView, so the view under this id must be that class or a
   * subclass of it, or bind fails with a ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final CircleImageView tanantDetailPerIcon;

  @NonNull
  public final TextView tanantDetailStatus;

  @NonNull
  public final TextView tenentEdit;

  @NonNull
  public final TextView txtActivationDate;

  @NonNull
  public final TextView txtActivationDateDetail;

  @NonNull
  public final TextView txtCancelText;

  @NonNull
  public final TextView txtClId;

  @NonNull
  public final TextView txtCloseText;

  @NonNull
  public final TextView txtCountery;

  @NonNull
  public final TextView txtCurrentPlan;

  @NonNull
  public final TextView txtFname;

  @NonNull
  public final TextView txtLname;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView txtPkgSpace;

  @NonNull
  public final TextView txtPlanDetail;

  @NonNull
  public final TextView txtRePass;

  @NonNull
  public final TextView txtStorageSpace;

  @NonNull
  public final TextView txtStorageSpaceGraphic;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtUploadPhoto;

  @NonNull
  public final TextView txtUsageSpace;

  @NonNull
  public final TextView txtUsedSpace;

  @NonNull
  public final TextView txtValidPhone;

  private LayoutProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignOutAll,
      @NonNull Button btnUpdatePwd, @NonNull CheckBox chkTerms, @NonNull CheckBox ckhIssubcription,
      @NonNull EditText edtCo, @NonNull EditText edtCountrycode, @NonNull EditText edtEmail,
      @NonNull EditText edtFname, @NonNull EditText edtLname, @NonNull EditText edtPassword,
      @NonNull EditText edtPasswordRe, @NonNull ImageView imageView3,
      @NonNull ImageView imgCancelIcon, @NonNull ImageView imgCloseAcct,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull LinearLayout l0, @NonNull LinearLayout l1,
      @Nullable LinearLayout linearLayout3, @NonNull LinearLayout llActivationDate,
      @NonNull LinearLayout llCountry, @Nullable LinearLayout llCountryProvince,
      @NonNull LinearLayout llCurrentPlan, @NonNull LinearLayout llMobileLayout,
      @NonNull LinearLayout llState, @Nullable LinearLayout llStorageActivation,
      @NonNull LinearLayout llStorageSpace, @NonNull LinearLayout llT1,
      @NonNull LinearLayout llUploadPhoto, @NonNull LinearLayout lll1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressView,
      @NonNull RelativeLayout relCancelService, @NonNull RelativeLayout relCloseAccount,
      @NonNull RelativeLayout relProfileTop, @NonNull RelativeLayout relScl,
      @Nullable RelativeLayout relStateProvicnce, @NonNull RelativeLayout relTop,
      @NonNull ScrollView scl, @NonNull Spinner spnCountryName, @NonNull Spinner spnCurrencyName,
      @NonNull Spinner spncountry, @NonNull Spinner spnstate,
      @NonNull CircleImageView tanantDetailPerIcon, @NonNull TextView tanantDetailStatus,
      @NonNull TextView tenentEdit, @NonNull TextView txtActivationDate,
      @NonNull TextView txtActivationDateDetail, @NonNull TextView txtCancelText,
      @NonNull TextView txtClId, @NonNull TextView txtCloseText, @NonNull TextView txtCountery,
      @NonNull TextView txtCurrentPlan, @NonNull TextView txtFname, @NonNull TextView txtLname,
      @NonNull TextView txtPhoneNo, @NonNull TextView txtPkgSpace, @NonNull TextView txtPlanDetail,
      @NonNull TextView txtRePass, @NonNull TextView txtStorageSpace,
      @NonNull TextView txtStorageSpaceGraphic, @NonNull TextView txtTermsService,
      @NonNull TextView txtUploadPhoto, @NonNull TextView txtUsageSpace,
      @NonNull TextView txtUsedSpace, @NonNull TextView txtValidPhone) {
    this.rootView = rootView;
    this.btnSignOutAll = btnSignOutAll;
    this.btnUpdatePwd = btnUpdatePwd;
    this.chkTerms = chkTerms;
    this.ckhIssubcription = ckhIssubcription;
    this.edtCo = edtCo;
    this.edtCountrycode = edtCountrycode;
    this.edtEmail = edtEmail;
    this.edtFname = edtFname;
    this.edtLname = edtLname;
    this.edtPassword = edtPassword;
    this.edtPasswordRe = edtPasswordRe;
    this.imageView3 = imageView3;
    this.imgCancelIcon = imgCancelIcon;
    this.imgCloseAcct = imgCloseAcct;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.l0 = l0;
    this.l1 = l1;
    this.linearLayout3 = linearLayout3;
    this.llActivationDate = llActivationDate;
    this.llCountry = llCountry;
    this.llCountryProvince = llCountryProvince;
    this.llCurrentPlan = llCurrentPlan;
    this.llMobileLayout = llMobileLayout;
    this.llState = llState;
    this.llStorageActivation = llStorageActivation;
    this.llStorageSpace = llStorageSpace;
    this.llT1 = llT1;
    this.llUploadPhoto = llUploadPhoto;
    this.lll1 = lll1;
    this.progressBar2 = progressBar2;
    this.progressView = progressView;
    this.relCancelService = relCancelService;
    this.relCloseAccount = relCloseAccount;
    this.relProfileTop = relProfileTop;
    this.relScl = relScl;
    this.relStateProvicnce = relStateProvicnce;
    this.relTop = relTop;
    this.scl = scl;
    this.spnCountryName = spnCountryName;
    this.spnCurrencyName = spnCurrencyName;
    this.spncountry = spncountry;
    this.spnstate = spnstate;
    this.tanantDetailPerIcon = tanantDetailPerIcon;
    this.tanantDetailStatus = tanantDetailStatus;
    this.tenentEdit = tenentEdit;
    this.txtActivationDate = txtActivationDate;
    this.txtActivationDateDetail = txtActivationDateDetail;
    this.txtCancelText = txtCancelText;
    this.txtClId = txtClId;
    this.txtCloseText = txtCloseText;
    this.txtCountery = txtCountery;
    this.txtCurrentPlan = txtCurrentPlan;
    this.txtFname = txtFname;
    this.txtLname = txtLname;
    this.txtPhoneNo = txtPhoneNo;
    this.txtPkgSpace = txtPkgSpace;
    this.txtPlanDetail = txtPlanDetail;
    this.txtRePass = txtRePass;
    this.txtStorageSpace = txtStorageSpace;
    this.txtStorageSpaceGraphic = txtStorageSpaceGraphic;
    this.txtTermsService = txtTermsService;
    this.txtUploadPhoto = txtUploadPhoto;
    this.txtUsageSpace = txtUsageSpace;
    this.txtUsedSpace = txtUsedSpace;
    this.txtValidPhone = txtValidPhone;
  }

  /**
   * Returns the same object passed to bind, so adding it to a window or container shows every view
   * the fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params for
   * any container and the root is not attached; the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build the root's layout params and, if attachToParent
   * is true, to receive the root.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout root, and bind needs the layout root. Passing parent still lets the inflater
    // create layout params suited to that container.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a missing required view throws while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Expects the root of an inflated profile layout; it must be a RelativeLayout, and the required
   * views must be somewhere under it.
   */
  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is declared outside the labeled block, so the
    // code after the block can still tell which lookup failed.
    int id;
    // Every required lookup breaks out of this block on null, which skips the constructor call.
    // The only normal exit is the return at the end of the block, so reaching the code after it
    // always means some required view was missing.
    missingId: {
      // Lookups run in this fixed order, and the first missing required view stops the rest, so
      // only that view is reported even if others are missing too.
      id = R.id.btn_sign_out_all;
      // findChildViewById searches the views under rootView, and its result type is taken from the
      // variable. If a view of another class has this id, this assignment throws a
      // ClassCastException rather than taking the break.
      Button btnSignOutAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOutAll == null) {
        break missingId;
      }

      id = R.id.btn_update_pwd;
      Button btnUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePwd == null) {
        break missingId;
      }

      id = R.id.chk_terms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.ckh_issubcription;
      CheckBox ckhIssubcription = ViewBindings.findChildViewById(rootView, id);
      if (ckhIssubcription == null) {
        break missingId;
      }

      id = R.id.edt_co;
      EditText edtCo = ViewBindings.findChildViewById(rootView, id);
      if (edtCo == null) {
        break missingId;
      }

      id = R.id.edt_countrycode;
      EditText edtCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountrycode == null) {
        break missingId;
      }

      // Worked case: if both edt_email and edt_fname are missing, id still holds R.id.edt_email
      // when the break runs here, so the exception names edt_email and edt_fname is never looked
      // up.
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_fname;
      EditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edt_lname;
      EditText edtLname = ViewBindings.findChildViewById(rootView, id);
      if (edtLname == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_re;
      EditText edtPasswordRe = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordRe == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_cancel_icon;
      ImageView imgCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelIcon == null) {
        break missingId;
      }

      id = R.id.img_close_acct;
      ImageView imgCloseAcct = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAcct == null) {
        break missingId;
      }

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

      id = R.id.l0;
      LinearLayout l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // Optional lookup: it does not update id and has no null check, so a missing view neither
      // stops binding nor shows up in an error message. The field simply becomes null.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);

      id = R.id.ll_activation_date;
      LinearLayout llActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (llActivationDate == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      // Optional like linearLayout3; a null result is passed straight to the constructor.
      LinearLayout llCountryProvince = ViewBindings.findChildViewById(rootView, R.id.ll_country_province);

      id = R.id.ll_current_plan;
      LinearLayout llCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPlan == null) {
        break missingId;
      }

      id = R.id.ll_mobile_layout;
      LinearLayout llMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMobileLayout == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      // Optional like linearLayout3; a null result is passed straight to the constructor.
      LinearLayout llStorageActivation = ViewBindings.findChildViewById(rootView, R.id.ll_storage_activation);

      id = R.id.ll_storage_space;
      LinearLayout llStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (llStorageSpace == null) {
        break missingId;
      }

      id = R.id.ll_t_1;
      LinearLayout llT1 = ViewBindings.findChildViewById(rootView, id);
      if (llT1 == null) {
        break missingId;
      }

      id = R.id.ll_upload_photo;
      LinearLayout llUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhoto == null) {
        break missingId;
      }

      id = R.id.lll_1;
      LinearLayout lll1 = ViewBindings.findChildViewById(rootView, id);
      if (lll1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rel_cancel_service;
      RelativeLayout relCancelService = ViewBindings.findChildViewById(rootView, id);
      if (relCancelService == null) {
        break missingId;
      }

      id = R.id.rel_close_account;
      RelativeLayout relCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (relCloseAccount == null) {
        break missingId;
      }

      id = R.id.rel_profile_top;
      RelativeLayout relProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (relProfileTop == null) {
        break missingId;
      }

      id = R.id.rel_scl;
      RelativeLayout relScl = ViewBindings.findChildViewById(rootView, id);
      if (relScl == null) {
        break missingId;
      }

      // Optional like linearLayout3; a null result is passed straight to the constructor, and id
      // keeps the value from the rel_scl lookup.
      RelativeLayout relStateProvicnce = ViewBindings.findChildViewById(rootView, R.id.rel_state_provicnce);

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.spn_country_name;
      Spinner spnCountryName = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryName == null) {
        break missingId;
      }

      id = R.id.spn_currency_name;
      Spinner spnCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrencyName == null) {
        break missingId;
      }

      id = R.id.spncountry;
      Spinner spncountry = ViewBindings.findChildViewById(rootView, id);
      if (spncountry == null) {
        break missingId;
      }

      id = R.id.spnstate;
      Spinner spnstate = ViewBindings.findChildViewById(rootView, id);
      if (spnstate == null) {
        break missingId;
      }

      // The typed lookup requires the app's CircleImageView here; a plain ImageView under this id
      // causes a ClassCastException.
      id = R.id.tanant_detail_per_icon;
      CircleImageView tanantDetailPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailPerIcon == null) {
        break missingId;
      }

      id = R.id.tanant_detail_status;
      TextView tanantDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tanantDetailStatus == null) {
        break missingId;
      }

      id = R.id.tenent_edit;
      TextView tenentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tenentEdit == null) {
        break missingId;
      }

      id = R.id.txt_activation_date;
      TextView txtActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivationDate == null) {
        break missingId;
      }

      id = R.id.txt_activation_date_detail;
      TextView txtActivationDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtActivationDateDetail == null) {
        break missingId;
      }

      id = R.id.txt_cancel_text;
      TextView txtCancelText = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelText == null) {
        break missingId;
      }

      id = R.id.txt_cl_id;
      TextView txtClId = ViewBindings.findChildViewById(rootView, id);
      if (txtClId == null) {
        break missingId;
      }

      id = R.id.txt_close_text;
      TextView txtCloseText = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseText == null) {
        break missingId;
      }

      id = R.id.txt_countery;
      TextView txtCountery = ViewBindings.findChildViewById(rootView, id);
      if (txtCountery == null) {
        break missingId;
      }

      id = R.id.txt_current_plan;
      TextView txtCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPlan == null) {
        break missingId;
      }

      id = R.id.txt_fname;
      TextView txtFname = ViewBindings.findChildViewById(rootView, id);
      if (txtFname == null) {
        break missingId;
      }

      id = R.id.txt_lname;
      TextView txtLname = ViewBindings.findChildViewById(rootView, id);
      if (txtLname == null) {
        break missingId;
      }

      id = R.id.txt_phone_no;
      TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.id.txt_pkg_space;
      TextView txtPkgSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtPkgSpace == null) {
        break missingId;
      }

      id = R.id.txt_plan_detail;
      TextView txtPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetail == null) {
        break missingId;
      }

      id = R.id.txt_re_pass;
      TextView txtRePass = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass == null) {
        break missingId;
      }

      id = R.id.txt_storage_space;
      TextView txtStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageSpace == null) {
        break missingId;
      }

      id = R.id.txt_storage_space_graphic;
      TextView txtStorageSpaceGraphic = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageSpaceGraphic == null) {
        break missingId;
      }

      id = R.id.txt_terms_service;
      TextView txtTermsService = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsService == null) {
        break missingId;
      }

      id = R.id.txt_upload_photo;
      TextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      id = R.id.txt_usage_space;
      TextView txtUsageSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtUsageSpace == null) {
        break missingId;
      }

      id = R.id.txt_used_space;
      TextView txtUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedSpace == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every required local is non-null and only the root
      // cast below can still fail.
      id = R.id.txt_valid_phone;
      TextView txtValidPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtValidPhone == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed. A root of another
      // class therefore throws a ClassCastException here, not the missing-view exception. The
      // arguments follow the constructor's parameter order exactly.
      return new LayoutProfileBinding((RelativeLayout) rootView, btnSignOutAll, btnUpdatePwd,
          chkTerms, ckhIssubcription, edtCo, edtCountrycode, edtEmail, edtFname, edtLname,
          edtPassword, edtPasswordRe, imageView3, imgCancelIcon, imgCloseAcct, inputLayout1,
          inputLayout2, inputLayout3, l0, l1, linearLayout3, llActivationDate, llCountry,
          llCountryProvince, llCurrentPlan, llMobileLayout, llState, llStorageActivation,
          llStorageSpace, llT1, llUploadPhoto, lll1, progressBar2, progressView, relCancelService,
          relCloseAccount, relProfileTop, relScl, relStateProvicnce, relTop, scl, spnCountryName,
          spnCurrencyName, spncountry, spnstate, tanantDetailPerIcon, tanantDetailStatus, tenentEdit,
          txtActivationDate, txtActivationDateDetail, txtCancelText, txtClId, txtCloseText,
          txtCountery, txtCurrentPlan, txtFname, txtLname, txtPhoneNo, txtPkgSpace, txtPlanDetail,
          txtRePass, txtStorageSpace, txtStorageSpaceGraphic, txtTermsService, txtUploadPhoto,
          txtUsageSpace, txtUsedSpace, txtValidPhone);
    }
    // Converts the numeric id left over from the failed lookup into its full resource name, in the
    // package:type/entry form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract of the required fields. For example, a
    // missing txt_valid_phone gives a message ending in "id/txt_valid_phone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
