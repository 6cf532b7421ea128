/*
 * Binds the views of the layout_reg layout resource to typed fields, so callers reach each widget
 * without doing their own ID lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind directly on a view tree that was
 * inflated elsewhere. bind resolves every required ID in a fixed order and builds one immutable
 * holder from the results. If an ID cannot be found, it throws a NullPointerException naming the
 * first missing one. The toolbar entry is itself a binding, made by handing the found toolbar view
 * to ToolBarBinding.bind.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pkg.android.rootways.worldofrental.R;

/**
 * Holds one reference for each required view of the layout. Every field is final and is assigned
 * once in the private constructor, so a binding always reflects the tree it was built from and
 * cannot be repointed. Instances exist only through bind or the inflate methods.
 */
public final class LayoutRegBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to RelativeLayout.
   * bind casts the root to that type, so a root of any other class fails there with a
   * ClassCastException and this field is never set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is filled by a lookup in bind. bind throws instead of
   * constructing a binding with a missing view, so every field is non-null once the binding exists
   * and callers need no null checks on them.
   */
  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final CheckBox chkPrivacy;

  @NonNull
  public final CheckBox chkShow;

  @NonNull
  public final CheckBox chkTerms;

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
  public final EditText edtState;

  @NonNull
  public final EditText edtUname;

  @NonNull
  public final ImageView imgCancelIcon;

  @NonNull
  public final ImageView imgCloseAcct;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSetappPinStatus;

  @NonNull
  public final ImageView imgSetupPinIcon;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final LinearLayout llContact;

  /**
   * The declared type here must match the class the layout uses for this ID, because bind assigns
   * the lookup result to a variable of this type.
   */
  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final RelativeLayout llState;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relCancelService;

  @NonNull
  public final RelativeLayout relCloseAccount;

  @NonNull
  public final RelativeLayout relScl;

  @NonNull
  public final RelativeLayout relSetupPin;

  @NonNull
  public final RelativeLayout relStateProvicnce;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final TextView setupPin;

  @NonNull
  public final Spinner spncountry;

  @NonNull
  public final Spinner spnstate;

  /**
   * Unlike the other fields, this one holds a nested binding rather than a view. The toolbar view
   * that bind found is passed into that binding and is not stored on this class.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCancelText;

  @NonNull
  public final TextView txtCloseText;

  @NonNull
  public final TextView txtCountery;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtFname;

  @NonNull
  public final TextView txtLname;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtRePass;

  @NonNull
  public final TextView txtRegAnd;

  @NonNull
  public final TextView txtRegPr;

  @NonNull
  public final TextView txtRegTerm;

  @NonNull
  public final TextView txtRegTitle;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtTermsService;

  @NonNull
  public final TextView txtVisitSite;

  @NonNull
  public final TextView txtVisitSite1;

  @NonNull
  public final TextView txtVisitSite2;

  @NonNull
  public final TextView txtVisitSite3;

  @NonNull
  public final TextView txtVisitSite4;

  /**
   * The five fields from here down are declared with the base View type, so bind accepts any view
   * class at their IDs. Callers must cast them if they need a subclass.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View vMed;

  @NonNull
  public final View vSt;

  @NonNull
  public final View vWeak;

  /**
   * Takes the root plus one argument for each field, in the order the fields are declared, and
   * only stores them. All checking happens in bind before this is called, so the annotations
   * restate what bind has already ensured and enforce nothing themselves.
   */
  private LayoutRegBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull CheckBox chkPrivacy, @NonNull CheckBox chkShow, @NonNull CheckBox chkTerms,
      @NonNull EditText edtCo, @NonNull EditText edtCountrycode, @NonNull EditText edtEmail,
      @NonNull EditText edtFname, @NonNull EditText edtLname, @NonNull EditText edtPassword,
      @NonNull EditText edtPasswordRe, @NonNull EditText edtState, @NonNull EditText edtUname,
      @NonNull ImageView imgCancelIcon, @NonNull ImageView imgCloseAcct, @NonNull ImageView imgLogo,
      @NonNull ImageView imgSetappPinStatus, @NonNull ImageView imgSetupPinIcon,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout llCountry,
      @NonNull LinearLayout llPass, @NonNull RelativeLayout llState,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relCancelService, @NonNull RelativeLayout relCloseAccount,
      @NonNull RelativeLayout relScl, @NonNull RelativeLayout relSetupPin,
      @NonNull RelativeLayout relStateProvicnce, @NonNull ScrollView scl,
      @NonNull TextView setupPin, @NonNull Spinner spncountry, @NonNull Spinner spnstate,
      @NonNull ToolBarBinding toolbar, @NonNull TextView txt, @NonNull TextView txtCancelText,
      @NonNull TextView txtCloseText, @NonNull TextView txtCountery, @NonNull TextView txtCountryTitle,
      @NonNull TextView txtCurrentPackage, @NonNull TextView txtFname, @NonNull TextView txtLname,
      @NonNull TextView txtMail, @NonNull TextView txtRePass, @NonNull TextView txtRegAnd,
      @NonNull TextView txtRegPr, @NonNull TextView txtRegTerm, @NonNull TextView txtRegTitle,
      @NonNull TextView txtRules, @NonNull TextView txtSave, @NonNull TextView txtStateTitle,
      @NonNull TextView txtTermsService, @NonNull TextView txtVisitSite,
      @NonNull TextView txtVisitSite1, @NonNull TextView txtVisitSite2,
      @NonNull TextView txtVisitSite3, @NonNull TextView txtVisitSite4, @NonNull View v,
      @NonNull View v1, @NonNull View vMed, @NonNull View vSt, @NonNull View vWeak) {
    // Plain assignments with no validation. Adding a view means adding a field, a parameter here,
    // an assignment, a lookup in bind and an argument in bind's constructor call, all in matching
    // positions.
    this.rootView = rootView;
    this.bar = bar;
    this.chkPrivacy = chkPrivacy;
    this.chkShow = chkShow;
    this.chkTerms = chkTerms;
    this.edtCo = edtCo;
    this.edtCountrycode = edtCountrycode;
    this.edtEmail = edtEmail;
    this.edtFname = edtFname;
    this.edtLname = edtLname;
    this.edtPassword = edtPassword;
    this.edtPasswordRe = edtPasswordRe;
    this.edtState = edtState;
    this.edtUname = edtUname;
    this.imgCancelIcon = imgCancelIcon;
    this.imgCloseAcct = imgCloseAcct;
    this.imgLogo = imgLogo;
    this.imgSetappPinStatus = imgSetappPinStatus;
    this.imgSetupPinIcon = imgSetupPinIcon;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.llContact = llContact;
    this.llCountry = llCountry;
    this.llPass = llPass;
    this.llState = llState;
    this.progressBar2 = progressBar2;
    this.relBottom = relBottom;
    this.relCancelService = relCancelService;
    this.relCloseAccount = relCloseAccount;
    this.relScl = relScl;
    this.relSetupPin = relSetupPin;
    this.relStateProvicnce = relStateProvicnce;
    this.scl = scl;
    this.setupPin = setupPin;
    this.spncountry = spncountry;
    this.spnstate = spnstate;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtCancelText = txtCancelText;
    this.txtCloseText = txtCloseText;
    this.txtCountery = txtCountery;
    this.txtCountryTitle = txtCountryTitle;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtFname = txtFname;
    this.txtLname = txtLname;
    this.txtMail = txtMail;
    this.txtRePass = txtRePass;
    this.txtRegAnd = txtRegAnd;
    this.txtRegPr = txtRegPr;
    this.txtRegTerm = txtRegTerm;
    this.txtRegTitle = txtRegTitle;
    this.txtRules = txtRules;
    this.txtSave = txtSave;
    this.txtStateTitle = txtStateTitle;
    this.txtTermsService = txtTermsService;
    this.txtVisitSite = txtVisitSite;
    this.txtVisitSite1 = txtVisitSite1;
    this.txtVisitSite2 = txtVisitSite2;
    this.txtVisitSite3 = txtVisitSite3;
    this.txtVisitSite4 = txtVisitSite4;
    this.v = v;
    this.v1 = v1;
    this.vMed = vMed;
    this.vSt = vSt;
    this.vWeak = vWeak;
  }

  /**
   * Returns the exact view object that bind received. The covariant RelativeLayout return type
   * saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout parameters from, so the root's own layout width and height attributes are not
   * applied until the view is added to a container that supplies them.
   */
  @NonNull
  public static LayoutRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the inflater the parent, when there is one, so the new root gets layout parameters
   * suited to that container. It then does any attaching itself, separately from inflation.
   */
  @NonNull
  public static LayoutRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the new layout root rather than the parent, which is
    // what bind must receive. Passing attachToParent straight through would hand bind the parent
    // whenever attachment was requested.
    View root = inflater.inflate(R.layout.layout_reg, parent, false);
    // The parent is nullable in the signature, but a call with attachToParent true and a null
    // parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. The lookups only search below root, so attaching
    // first does not change what they find.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout with every required ID below it, whether
   * the tree came from the inflate methods or was inflated elsewhere. Each lookup result is cast
   * to its variable's type at the assignment, so an ID placed on a view of an incompatible class
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutRegBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that when a lookup fails and control leaves the labelled
    // block, it still holds the ID that was not found. The message built after the block depends
    // on that.
    int id;
    // The labelled block is a single exit for all failures: each null check breaks to the code
    // after the block and skips the constructor call, so no partly filled binding is created.
    // Lookups run in the order written and stop at the first missing ID. For example, if chk_terms
    // is absent, the three earlier lookups succeed, id holds R.id.chk_terms when the break fires,
    // and the exception names only that ID even if later IDs are missing too.
    missingId: {
      id = R.id.bar;
      // findChildViewById returns null rather than throwing when the ID is not found below
      // rootView, which is why every lookup is followed by an explicit null check.
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.chk_privacy;
      CheckBox chkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (chkPrivacy == null) {
        break missingId;
      }

      id = R.id.chk_show;
      CheckBox chkShow = ViewBindings.findChildViewById(rootView, id);
      if (chkShow == null) {
        break missingId;
      }

      id = R.id.chk_terms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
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

      id = R.id.edt_state;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_uname;
      EditText edtUname = ViewBindings.findChildViewById(rootView, id);
      if (edtUname == null) {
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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_setapp_pin_status;
      ImageView imgSetappPinStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSetappPinStatus == null) {
        break missingId;
      }

      id = R.id.img_setup_pin_icon;
      ImageView imgSetupPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSetupPinIcon == null) {
        break missingId;
      }

      // The four TextInputLayout lookups use the Material components type, so the layout must
      // place that class, or a subclass, at these IDs.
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

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_country;
      RelativeLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.ll_state;
      RelativeLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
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

      id = R.id.rel_scl;
      RelativeLayout relScl = ViewBindings.findChildViewById(rootView, id);
      if (relScl == null) {
        break missingId;
      }

      id = R.id.rel_setup_pin;
      RelativeLayout relSetupPin = ViewBindings.findChildViewById(rootView, id);
      if (relSetupPin == null) {
        break missingId;
      }

      id = R.id.rel_state_provicnce;
      RelativeLayout relStateProvicnce = ViewBindings.findChildViewById(rootView, id);
      if (relStateProvicnce == null) {
        break missingId;
      }

      // The scroll container is bound like any other child; nothing here depends on its contents
      // having been found first, since every lookup searches from rootView.
      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.setup_pin;
      TextView setupPin = ViewBindings.findChildViewById(rootView, id);
      if (setupPin == null) {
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

      // The toolbar is first found as a plain View and null-checked like the others, so a missing
      // toolbar ID is reported through the same exception path.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so whatever ToolBarBinding.bind does with this view
      // happens before the remaining IDs below are looked up. Only its result, not the toolbar
      // view, reaches the constructor.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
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

      id = R.id.txt_countery;
      TextView txtCountery = ViewBindings.findChildViewById(rootView, id);
      if (txtCountery == null) {
        break missingId;
      }

      id = R.id.txt_country_title;
      TextView txtCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryTitle == null) {
        break missingId;
      }

      id = R.id.txt_current_package;
      TextView txtCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPackage == null) {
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

      id = R.id.txt_mail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_re_pass;
      TextView txtRePass = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass == null) {
        break missingId;
      }

      id = R.id.txt_reg_and;
      TextView txtRegAnd = ViewBindings.findChildViewById(rootView, id);
      if (txtRegAnd == null) {
        break missingId;
      }

      id = R.id.txt_reg_pr;
      TextView txtRegPr = ViewBindings.findChildViewById(rootView, id);
      if (txtRegPr == null) {
        break missingId;
      }

      id = R.id.txt_reg_term;
      TextView txtRegTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtRegTerm == null) {
        break missingId;
      }

      id = R.id.txt_reg_title;
      TextView txtRegTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegTitle == null) {
        break missingId;
      }

      id = R.id.txt_rules;
      TextView txtRules = ViewBindings.findChildViewById(rootView, id);
      if (txtRules == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_state_title;
      TextView txtStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_terms_service;
      TextView txtTermsService = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsService == null) {
        break missingId;
      }

      id = R.id.txt_visit_site;
      TextView txtVisitSite = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite == null) {
        break missingId;
      }

      id = R.id.txt_visit_site_1;
      TextView txtVisitSite1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite1 == null) {
        break missingId;
      }

      id = R.id.txt_visit_site_2;
      TextView txtVisitSite2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite2 == null) {
        break missingId;
      }

      id = R.id.txt_visit_site_3;
      TextView txtVisitSite3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite3 == null) {
        break missingId;
      }

      id = R.id.txt_visit_site_4;
      TextView txtVisitSite4 = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite4 == null) {
        break missingId;
      }

      // These last lookups use the base View type, so any view class at these IDs passes. Only an
      // absent ID causes a failure here.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_med;
      View vMed = ViewBindings.findChildViewById(rootView, id);
      if (vMed == null) {
        break missingId;
      }

      id = R.id.v_st;
      View vSt = ViewBindings.findChildViewById(rootView, id);
      if (vSt == null) {
        break missingId;
      }

      id = R.id.v_weak;
      View vWeak = ViewBindings.findChildViewById(rootView, id);
      if (vWeak == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens here, after every
      // child was found, so a root of another class surfaces as a ClassCastException only when
      // every child is present. The arguments must stay in the constructor's parameter order, and
      // mixing two of the same type would compile without complaint.
      return new LayoutRegBinding((RelativeLayout) rootView, bar, chkPrivacy, chkShow, chkTerms,
          edtCo, edtCountrycode, edtEmail, edtFname, edtLname, edtPassword, edtPasswordRe, edtState,
          edtUname, imgCancelIcon, imgCloseAcct, imgLogo, imgSetappPinStatus, imgSetupPinIcon,
          inputLayout1, inputLayout2, inputLayout3, inputLayout4, llContact, llCountry, llPass,
          llState, progressBar2, relBottom, relCancelService, relCloseAccount, relScl, relSetupPin,
          relStateProvicnce, scl, setupPin, spncountry, spnstate, binding_toolbar, txt,
          txtCancelText, txtCloseText, txtCountery, txtCountryTitle, txtCurrentPackage, txtFname,
          txtLname, txtMail, txtRePass, txtRegAnd, txtRegPr, txtRegTerm, txtRegTitle, txtRules,
          txtSave, txtStateTitle, txtTermsService, txtVisitSite, txtVisitSite1, txtVisitSite2,
          txtVisitSite3, txtVisitSite4, v, v1, vMed, vSt, vWeak);
    }
    // Reached only through a break, so id holds the failing ID. getResourceName turns it into the
    // package:type/entry form, which makes the message name the resource rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a dedicated type, so code that wants to
    // recover from a layout without a required view must catch that exception. No binding is
    // returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
