/*
 * Wraps an inflated settings-screen layout in one object that holds a typed reference to each of
 * its identified child views, so callers reach them as fields instead of searching the view tree
 * themselves. Control enters through inflate, which builds the view hierarchy from the layout
 * resource, optionally attaches it to a parent, and then hands the root to bind. bind looks up
 * every required id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it. If every id is found, bind passes all the views to the private
 * constructor. The resulting object only stores references and never changes the views it holds.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pkg.android.rootways.worldofrental.R;

/**
 * Holds 93 final references fixed at construction: the root plus 92 public child views. The
 * constructor is private, so an instance can only be obtained through bind or one of the inflate
 * methods. That means every looked-up field was found non-null at the moment the instance was
 * built.
 */
public final class LayoutSettingBinding implements ViewBinding {
  /**
   * Root of the binding, returned by getRoot; bind stores the object it was given, cast to
   * RelativeLayout, so a root of any other class fails with a ClassCastException during bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, assigned once in the constructor and never reassigned;
   * bind only creates an instance after the lookup for this id returned a view, so callers need no
   * null check.
   */
  @NonNull
  public final TextView accountBilling;

  @NonNull
  public final TextView alertPref;

  @NonNull
  public final ImageView alertPrefNext;

  @NonNull
  public final ImageView appSettingNext;

  @NonNull
  public final TextView appSettings;

  @NonNull
  public final TextView backupData;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final ImageView currentPlanNext;

  @NonNull
  public final TextView expoertData;

  @NonNull
  public final ImageView imgAlertPref;

  @NonNull
  public final ImageView imgAppSetngIcon;

  @NonNull
  public final ImageView imgBachupIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancelIcon;

  @NonNull
  public final ImageView imgCloseAcct;

  @NonNull
  public final ImageView imgCurrentPlan;

  @NonNull
  public final ImageView imgExportIcon;

  @NonNull
  public final ImageView imgNotiIcon;

  @NonNull
  public final ImageView imgNotiIcons;

  @NonNull
  public final ImageView imgNotiStatus;

  @NonNull
  public final ImageView imgPaymentDetail;

  @NonNull
  public final ImageView imgProfileIcon;

  @NonNull
  public final ImageView imgProfileRight;

  @NonNull
  public final ImageView imgRecIcon;

  @NonNull
  public final ImageView imgSecurity;

  @NonNull
  public final ImageView imgSetappPinOnofff;

  @NonNull
  public final ImageView imgSetupPinIcon;

  @NonNull
  public final ImageView imgSheduleBackupIcon;

  @NonNull
  public final ImageView imgSubuserIcon;

  @NonNull
  public final ImageView imgTrshIcon;

  @NonNull
  public final ImageView imgTrshRight;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same object, and any change made through one is visible through the other.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout l0;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l5;

  /**
   * Nothing in this class sets an adapter or items on the two list widgets; they are stored
   * exactly as inflated.
   */
  @NonNull
  public final ListView listDriveList;

  @NonNull
  public final ListView listTrash;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView paymentDetail;

  @NonNull
  public final ImageView paymentDetailNext;

  @NonNull
  public final TextView profiles;

  @NonNull
  public final TextView recoveryData;

  @NonNull
  public final RelativeLayout relAlertPref;

  @NonNull
  public final RelativeLayout relAletrs;

  @NonNull
  public final RelativeLayout relAppSettings;

  @NonNull
  public final RelativeLayout relBackup;

  @NonNull
  public final RelativeLayout relCancelService;

  @NonNull
  public final RelativeLayout relCloseAccount;

  @NonNull
  public final RelativeLayout relCurrentPlan;

  @NonNull
  public final RelativeLayout relExport;

  @NonNull
  public final RelativeLayout relNoti;

  @NonNull
  public final RelativeLayout relPaymentDetail;

  @NonNull
  public final RelativeLayout relProfile;

  @NonNull
  public final RelativeLayout relRecovery;

  @NonNull
  public final RelativeLayout relSecurity;

  @NonNull
  public final RelativeLayout relSetupPin;

  @NonNull
  public final RelativeLayout relSheduleBacjup;

  @NonNull
  public final RelativeLayout relSubuser;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout relTops;

  @NonNull
  public final RelativeLayout relTopss;

  @NonNull
  public final RelativeLayout relTrash;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final TextView security;

  @NonNull
  public final ImageView securityNext;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView setupPin;

  @NonNull
  public final TextView setupPinDesc;

  /**
   * The six spinner fields are likewise stored as inflated, with no adapter or selection set by
   * this class.
   */
  @NonNull
  public final Spinner spnCountryName;

  @NonNull
  public final Spinner spnCurrencyName;

  @NonNull
  public final Spinner spnDateFormat;

  @NonNull
  public final Spinner spnFormat;

  @NonNull
  public final Spinner spnOdometer;

  @NonNull
  public final Spinner spnSizeUnit;

  @NonNull
  public final TextView subuser;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titelRestoreName;

  @NonNull
  public final TextView titelUnit;

  @NonNull
  public final TextView trsh;

  @NonNull
  public final TextView txtCancelText;

  @NonNull
  public final TextView txtCloseText;

  @NonNull
  public final TextView txtSheduleBackup;

  @NonNull
  public final View v;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v3aaa;

  /**
   * Only called from bind, which passes the found views positionally in the same order as these
   * parameters; many parameters share a type, so reordering either list without the other would
   * still compile but store views in the wrong fields.
   */
  private LayoutSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountBilling,
      @NonNull TextView alertPref, @NonNull ImageView alertPrefNext,
      @NonNull ImageView appSettingNext, @NonNull TextView appSettings,
      @NonNull TextView backupData, @NonNull TextView currentPlan,
      @NonNull ImageView currentPlanNext, @NonNull TextView expoertData,
      @NonNull ImageView imgAlertPref, @NonNull ImageView imgAppSetngIcon,
      @NonNull ImageView imgBachupIcon, @NonNull ImageView imgBack,
      @NonNull ImageView imgCancelIcon, @NonNull ImageView imgCloseAcct,
      @NonNull ImageView imgCurrentPlan, @NonNull ImageView imgExportIcon,
      @NonNull ImageView imgNotiIcon, @NonNull ImageView imgNotiIcons,
      @NonNull ImageView imgNotiStatus, @NonNull ImageView imgPaymentDetail,
      @NonNull ImageView imgProfileIcon, @NonNull ImageView imgProfileRight,
      @NonNull ImageView imgRecIcon, @NonNull ImageView imgSecurity,
      @NonNull ImageView imgSetappPinOnofff, @NonNull ImageView imgSetupPinIcon,
      @NonNull ImageView imgSheduleBackupIcon, @NonNull ImageView imgSubuserIcon,
      @NonNull ImageView imgTrshIcon, @NonNull ImageView imgTrshRight,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout l0, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout l4,
      @NonNull LinearLayout l5, @NonNull ListView listDriveList, @NonNull ListView listTrash,
      @NonNull ImageView logo, @NonNull TextView notification, @NonNull TextView paymentDetail,
      @NonNull ImageView paymentDetailNext, @NonNull TextView profiles,
      @NonNull TextView recoveryData, @NonNull RelativeLayout relAlertPref,
      @NonNull RelativeLayout relAletrs, @NonNull RelativeLayout relAppSettings,
      @NonNull RelativeLayout relBackup, @NonNull RelativeLayout relCancelService,
      @NonNull RelativeLayout relCloseAccount, @NonNull RelativeLayout relCurrentPlan,
      @NonNull RelativeLayout relExport, @NonNull RelativeLayout relNoti,
      @NonNull RelativeLayout relPaymentDetail, @NonNull RelativeLayout relProfile,
      @NonNull RelativeLayout relRecovery, @NonNull RelativeLayout relSecurity,
      @NonNull RelativeLayout relSetupPin, @NonNull RelativeLayout relSheduleBacjup,
      @NonNull RelativeLayout relSubuser, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout relTops, @NonNull RelativeLayout relTopss,
      @NonNull RelativeLayout relTrash, @NonNull ScrollView scl, @NonNull TextView security,
      @NonNull ImageView securityNext, @NonNull LinearLayout settingLayout,
      @NonNull TextView setupPin, @NonNull TextView setupPinDesc,
      @NonNull Spinner spnCountryName, @NonNull Spinner spnCurrencyName,
      @NonNull Spinner spnDateFormat, @NonNull Spinner spnFormat, @NonNull Spinner spnOdometer,
      @NonNull Spinner spnSizeUnit, @NonNull TextView subuser, @NonNull TextView titel1,
      @NonNull TextView titelRestoreName, @NonNull TextView titelUnit, @NonNull TextView trsh,
      @NonNull TextView txtCancelText, @NonNull TextView txtCloseText,
      @NonNull TextView txtSheduleBackup, @NonNull View v, @NonNull View v0, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v3aaa) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.accountBilling = accountBilling;
    this.alertPref = alertPref;
    this.alertPrefNext = alertPrefNext;
    this.appSettingNext = appSettingNext;
    this.appSettings = appSettings;
    this.backupData = backupData;
    this.currentPlan = currentPlan;
    this.currentPlanNext = currentPlanNext;
    this.expoertData = expoertData;
    this.imgAlertPref = imgAlertPref;
    this.imgAppSetngIcon = imgAppSetngIcon;
    this.imgBachupIcon = imgBachupIcon;
    this.imgBack = imgBack;
    this.imgCancelIcon = imgCancelIcon;
    this.imgCloseAcct = imgCloseAcct;
    this.imgCurrentPlan = imgCurrentPlan;
    this.imgExportIcon = imgExportIcon;
    this.imgNotiIcon = imgNotiIcon;
    this.imgNotiIcons = imgNotiIcons;
    this.imgNotiStatus = imgNotiStatus;
    this.imgPaymentDetail = imgPaymentDetail;
    this.imgProfileIcon = imgProfileIcon;
    this.imgProfileRight = imgProfileRight;
    this.imgRecIcon = imgRecIcon;
    this.imgSecurity = imgSecurity;
    this.imgSetappPinOnofff = imgSetappPinOnofff;
    this.imgSetupPinIcon = imgSetupPinIcon;
    this.imgSheduleBackupIcon = imgSheduleBackupIcon;
    this.imgSubuserIcon = imgSubuserIcon;
    this.imgTrshIcon = imgTrshIcon;
    this.imgTrshRight = imgTrshRight;
    this.innerContent = innerContent;
    this.l0 = l0;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.listDriveList = listDriveList;
    this.listTrash = listTrash;
    this.logo = logo;
    this.notification = notification;
    this.paymentDetail = paymentDetail;
    this.paymentDetailNext = paymentDetailNext;
    this.profiles = profiles;
    this.recoveryData = recoveryData;
    this.relAlertPref = relAlertPref;
    this.relAletrs = relAletrs;
    this.relAppSettings = relAppSettings;
    this.relBackup = relBackup;
    this.relCancelService = relCancelService;
    this.relCloseAccount = relCloseAccount;
    this.relCurrentPlan = relCurrentPlan;
    this.relExport = relExport;
    this.relNoti = relNoti;
    this.relPaymentDetail = relPaymentDetail;
    this.relProfile = relProfile;
    this.relRecovery = relRecovery;
    this.relSecurity = relSecurity;
    this.relSetupPin = relSetupPin;
    this.relSheduleBacjup = relSheduleBacjup;
    this.relSubuser = relSubuser;
    this.relTop = relTop;
    this.relTops = relTops;
    this.relTopss = relTopss;
    this.relTrash = relTrash;
    this.scl = scl;
    this.security = security;
    this.securityNext = securityNext;
    this.settingLayout = settingLayout;
    this.setupPin = setupPin;
    this.setupPinDesc = setupPinDesc;
    this.spnCountryName = spnCountryName;
    this.spnCurrencyName = spnCurrencyName;
    this.spnDateFormat = spnDateFormat;
    this.spnFormat = spnFormat;
    this.spnOdometer = spnOdometer;
    this.spnSizeUnit = spnSizeUnit;
    this.subuser = subuser;
    this.titel1 = titel1;
    this.titelRestoreName = titelRestoreName;
    this.titelUnit = titelUnit;
    this.trsh = trsh;
    this.txtCancelText = txtCancelText;
    this.txtCloseText = txtCloseText;
    this.txtSheduleBackup = txtSheduleBackup;
    this.v = v;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v3aaa = v3aaa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored field directly, so repeated calls yield the same object and never inflate
    // again.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the false is required here, since
    // true would reach addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout and then binds it; attachToParent true needs a non-null parent
   * because the root is added to that parent with addView.
   */
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still lets it build layout parameters suited to that parent. Attaching is done explicitly
    // below, so the view returned here is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    // Adds the root as the last child of parent; with a null parent this branch must not be taken.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the exception is thrown when
    // the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Takes an already inflated root and turns 91 id lookups plus the root itself into fields. It
   * also works on a view inflated elsewhere, as long as that view is a RelativeLayout containing
   * every required id with a compatible view class.
   */
  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // after the block, with id still holding the failing resource id; the only normal exit from
    // the block is the return.
    missingId: {
      // id is reassigned before each lookup so the error message names exactly the view that
      // failed. The lookups run in this fixed order, so when several ids are missing only the
      // first in this order is reported. For example, if both account_billing and alert_pref are
      // absent, the message names account_billing.
      id = R.id.account_billing;
      // The generic return type is inferred from the variable, so a view found under this id whose
      // class is not assignable to TextView raises a ClassCastException here rather than the
      // missing-view error.
      TextView accountBilling = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under the root; it ends the block
      // instead of building a partly filled binding.
      if (accountBilling == null) {
        break missingId;
      }

      id = R.id.alert_pref;
      TextView alertPref = ViewBindings.findChildViewById(rootView, id);
      if (alertPref == null) {
        break missingId;
      }

      id = R.id.alert_pref_next;
      ImageView alertPrefNext = ViewBindings.findChildViewById(rootView, id);
      if (alertPrefNext == null) {
        break missingId;
      }

      id = R.id.app_setting_next;
      ImageView appSettingNext = ViewBindings.findChildViewById(rootView, id);
      if (appSettingNext == null) {
        break missingId;
      }

      id = R.id.app_settings;
      TextView appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.backup_data;
      TextView backupData = ViewBindings.findChildViewById(rootView, id);
      if (backupData == null) {
        break missingId;
      }

      id = R.id.current_plan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.current_plan_next;
      ImageView currentPlanNext = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanNext == null) {
        break missingId;
      }

      id = R.id.expoert_data;
      TextView expoertData = ViewBindings.findChildViewById(rootView, id);
      if (expoertData == null) {
        break missingId;
      }

      id = R.id.img_alert_pref;
      ImageView imgAlertPref = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertPref == null) {
        break missingId;
      }

      id = R.id.img_app_setng_icon;
      ImageView imgAppSetngIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppSetngIcon == null) {
        break missingId;
      }

      id = R.id.img_bachup_icon;
      ImageView imgBachupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBachupIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.img_current_plan;
      ImageView imgCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentPlan == null) {
        break missingId;
      }

      id = R.id.img_export_icon;
      ImageView imgExportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExportIcon == null) {
        break missingId;
      }

      id = R.id.img_noti_icon;
      ImageView imgNotiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiIcon == null) {
        break missingId;
      }

      id = R.id.img_noti_icons;
      ImageView imgNotiIcons = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiIcons == null) {
        break missingId;
      }

      id = R.id.img_noti_status;
      ImageView imgNotiStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiStatus == null) {
        break missingId;
      }

      id = R.id.img_payment_detail;
      ImageView imgPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentDetail == null) {
        break missingId;
      }

      id = R.id.img_profile_icon;
      ImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.img_profile_right;
      ImageView imgProfileRight = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileRight == null) {
        break missingId;
      }

      id = R.id.img_rec_icon;
      ImageView imgRecIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRecIcon == null) {
        break missingId;
      }

      id = R.id.img_security;
      ImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurity == null) {
        break missingId;
      }

      id = R.id.img_setapp_pin_onofff;
      ImageView imgSetappPinOnofff = ViewBindings.findChildViewById(rootView, id);
      if (imgSetappPinOnofff == null) {
        break missingId;
      }

      id = R.id.img_setup_pin_icon;
      ImageView imgSetupPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSetupPinIcon == null) {
        break missingId;
      }

      id = R.id.img_shedule_backup_icon;
      ImageView imgSheduleBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSheduleBackupIcon == null) {
        break missingId;
      }

      id = R.id.img_subuser_icon;
      ImageView imgSubuserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSubuserIcon == null) {
        break missingId;
      }

      id = R.id.img_trsh_icon;
      ImageView imgTrshIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrshIcon == null) {
        break missingId;
      }

      id = R.id.img_trsh_right;
      ImageView imgTrshRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTrshRight == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast directly. A root that is not a RelativeLayout
      // therefore fails here with a ClassCastException, after the first 31 lookups have already
      // succeeded.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Lookups resume in the same pattern; id still holds the last id checked before the cast,
      // which does no harm because it is overwritten before the next check.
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

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      // The two list ids require a ListView or a subclass; a view of an unrelated class under
      // either id fails the implicit cast instead of the null check.
      id = R.id.list_drive_list;
      ListView listDriveList = ViewBindings.findChildViewById(rootView, id);
      if (listDriveList == null) {
        break missingId;
      }

      id = R.id.list_trash;
      ListView listTrash = ViewBindings.findChildViewById(rootView, id);
      if (listTrash == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.payment_detail;
      TextView paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }

      id = R.id.payment_detail_next;
      ImageView paymentDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailNext == null) {
        break missingId;
      }

      id = R.id.profiles;
      TextView profiles = ViewBindings.findChildViewById(rootView, id);
      if (profiles == null) {
        break missingId;
      }

      id = R.id.recovery_data;
      TextView recoveryData = ViewBindings.findChildViewById(rootView, id);
      if (recoveryData == null) {
        break missingId;
      }

      // The RelativeLayout lookups from here on follow the same rule: each id must exist and hold
      // a RelativeLayout or a subclass.
      id = R.id.rel_alert_pref;
      RelativeLayout relAlertPref = ViewBindings.findChildViewById(rootView, id);
      if (relAlertPref == null) {
        break missingId;
      }

      id = R.id.rel_aletrs;
      RelativeLayout relAletrs = ViewBindings.findChildViewById(rootView, id);
      if (relAletrs == null) {
        break missingId;
      }

      id = R.id.rel_app_settings;
      RelativeLayout relAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (relAppSettings == null) {
        break missingId;
      }

      id = R.id.rel_backup;
      RelativeLayout relBackup = ViewBindings.findChildViewById(rootView, id);
      if (relBackup == null) {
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

      id = R.id.rel_current_plan;
      RelativeLayout relCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentPlan == null) {
        break missingId;
      }

      id = R.id.rel_export;
      RelativeLayout relExport = ViewBindings.findChildViewById(rootView, id);
      if (relExport == null) {
        break missingId;
      }

      id = R.id.rel_noti;
      RelativeLayout relNoti = ViewBindings.findChildViewById(rootView, id);
      if (relNoti == null) {
        break missingId;
      }

      id = R.id.rel_payment_detail;
      RelativeLayout relPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (relPaymentDetail == null) {
        break missingId;
      }

      id = R.id.rel_profile;
      RelativeLayout relProfile = ViewBindings.findChildViewById(rootView, id);
      if (relProfile == null) {
        break missingId;
      }

      id = R.id.rel_recovery;
      RelativeLayout relRecovery = ViewBindings.findChildViewById(rootView, id);
      if (relRecovery == null) {
        break missingId;
      }

      id = R.id.rel_security;
      RelativeLayout relSecurity = ViewBindings.findChildViewById(rootView, id);
      if (relSecurity == null) {
        break missingId;
      }

      id = R.id.rel_setup_pin;
      RelativeLayout relSetupPin = ViewBindings.findChildViewById(rootView, id);
      if (relSetupPin == null) {
        break missingId;
      }

      id = R.id.rel_shedule_bacjup;
      RelativeLayout relSheduleBacjup = ViewBindings.findChildViewById(rootView, id);
      if (relSheduleBacjup == null) {
        break missingId;
      }

      id = R.id.rel_subuser;
      RelativeLayout relSubuser = ViewBindings.findChildViewById(rootView, id);
      if (relSubuser == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rel_tops;
      RelativeLayout relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      id = R.id.rel_topss;
      RelativeLayout relTopss = ViewBindings.findChildViewById(rootView, id);
      if (relTopss == null) {
        break missingId;
      }

      id = R.id.rel_trash;
      RelativeLayout relTrash = ViewBindings.findChildViewById(rootView, id);
      if (relTrash == null) {
        break missingId;
      }

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.security_next;
      ImageView securityNext = ViewBindings.findChildViewById(rootView, id);
      if (securityNext == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setup_pin;
      TextView setupPin = ViewBindings.findChildViewById(rootView, id);
      if (setupPin == null) {
        break missingId;
      }

      id = R.id.setup_pin_desc;
      TextView setupPinDesc = ViewBindings.findChildViewById(rootView, id);
      if (setupPinDesc == null) {
        break missingId;
      }

      // All six spinner ids must be present; a layout that omits any one of them makes bind throw
      // for the whole screen, not just for that control.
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

      id = R.id.spn_date_format;
      Spinner spnDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (spnDateFormat == null) {
        break missingId;
      }

      id = R.id.spn_format;
      Spinner spnFormat = ViewBindings.findChildViewById(rootView, id);
      if (spnFormat == null) {
        break missingId;
      }

      id = R.id.spn_odometer;
      Spinner spnOdometer = ViewBindings.findChildViewById(rootView, id);
      if (spnOdometer == null) {
        break missingId;
      }

      id = R.id.spn_size_unit;
      Spinner spnSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (spnSizeUnit == null) {
        break missingId;
      }

      id = R.id.subuser;
      TextView subuser = ViewBindings.findChildViewById(rootView, id);
      if (subuser == null) {
        break missingId;
      }

      id = R.id.titel_1;
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titel_restore_name;
      TextView titelRestoreName = ViewBindings.findChildViewById(rootView, id);
      if (titelRestoreName == null) {
        break missingId;
      }

      id = R.id.titel_unit;
      TextView titelUnit = ViewBindings.findChildViewById(rootView, id);
      if (titelUnit == null) {
        break missingId;
      }

      id = R.id.trsh;
      TextView trsh = ViewBindings.findChildViewById(rootView, id);
      if (trsh == null) {
        break missingId;
      }

      id = R.id.txt_cancel_text;
      TextView txtCancelText = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelText == null) {
        break missingId;
      }

      id = R.id.txt_close_text;
      TextView txtCloseText = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseText == null) {
        break missingId;
      }

      id = R.id.txt_shedule_backup;
      TextView txtSheduleBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtSheduleBackup == null) {
        break missingId;
      }

      // From here on the requested type is plain View, so any view class satisfies these ids and
      // only absence makes them fail.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 91 locals are non-null, which is the only state
      // in which the constructor is reached.
      id = R.id.v3aaa;
      View v3aaa = ViewBindings.findChildViewById(rootView, id);
      if (v3aaa == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here and innerContent
      // holds the same object, so the binding keeps two references to the root. The arguments
      // follow the constructor's parameter order exactly.
      return new LayoutSettingBinding((RelativeLayout) rootView, accountBilling, alertPref,
          alertPrefNext, appSettingNext, appSettings, backupData, currentPlan, currentPlanNext,
          expoertData, imgAlertPref, imgAppSetngIcon, imgBachupIcon, imgBack, imgCancelIcon,
          imgCloseAcct, imgCurrentPlan, imgExportIcon, imgNotiIcon, imgNotiIcons, imgNotiStatus,
          imgPaymentDetail, imgProfileIcon, imgProfileRight, imgRecIcon, imgSecurity,
          imgSetappPinOnofff, imgSetupPinIcon, imgSheduleBackupIcon, imgSubuserIcon, imgTrshIcon,
          imgTrshRight, innerContent, l0, l1, l2, l3, l4, l5, listDriveList, listTrash, logo,
          notification, paymentDetail, paymentDetailNext, profiles, recoveryData, relAlertPref,
          relAletrs, relAppSettings, relBackup, relCancelService, relCloseAccount, relCurrentPlan,
          relExport, relNoti, relPaymentDetail, relProfile, relRecovery, relSecurity, relSetupPin,
          relSheduleBacjup, relSubuser, relTop, relTops, relTopss, relTrash, scl, security,
          securityNext, settingLayout, setupPin, setupPinDesc, spnCountryName, spnCurrencyName,
          spnDateFormat, spnFormat, spnOdometer, spnSizeUnit, subuser, titel1, titelRestoreName,
          titelUnit, trsh, txtCancelText, txtCloseText, txtSheduleBackup, v, v0, v1, v2, v3,
          v3aaa);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into a full resource name of the form package:id/entry, for example ending in
    // id/account_billing when the first check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that resource name, so callers
    // learn which required view is absent at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
