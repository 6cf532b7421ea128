/*
 * Gives typed access to the views of the layout_payment_detail layout resource, so callers do not
 * repeat view lookups. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each required view by its id under the root and only builds an instance once all
 * are found. A missing view ends the process with a NullPointerException that names the first id
 * not found, and no partial binding is returned. A finished instance only holds references:
 * getRoot returns the root, and the public final fields give the views found inside it.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances can only be made through bind, because the constructor is private. Reaching bind
 * through an inflate overload also goes through bind, so every field of an instance has passed its
 * null check. The class adds no behaviour to the views. It keeps references so callers can set
 * text, listeners or visibility without their own lookups.
 */
public final class LayoutPaymentDetailBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout. getRoot returns it. The layout's
   * outermost element must therefore be a LinearLayout, or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is final and assigned once in the constructor. Each comes from
   * a lookup in bind that has already been checked against null, so callers can use them without
   * null checks.
   */
  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextView appli;

  @NonNull
  public final TextInputLayout ccvLayout;

  @NonNull
  public final EditText edtCh;

  @NonNull
  public final EditText edtCont;

  @NonNull
  public final EditText edtCvvValue;

  @NonNull
  public final EditText edtInvoiceNo;

  @NonNull
  public final EditText edtProAddress;

  @NonNull
  public final EditText edtProBath;

  @NonNull
  public final EditText edtProBed;

  @NonNull
  public final EditText edtProNote;

  @NonNull
  public final EditText edtProProvince;

  @NonNull
  public final EditText edtProRent;

  @NonNull
  public final EditText edtProSqrt;

  @NonNull
  public final EditText edtRecAmt;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtTaxRate;

  @NonNull
  public final EditText edtZipCode;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final TextInputLayout holderLayout;

  @NonNull
  public final ImageView imgAddGallery;

  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l11;

  @NonNull
  public final RelativeLayout l12;

  @NonNull
  public final RelativeLayout l13;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l21;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l3City;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l4St;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l6a;

  @NonNull
  public final LinearLayout l6b;

  @NonNull
  public final LinearLayout l6c;

  @NonNull
  public final LinearLayout l6d;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l7Bed;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final LinearLayout l81;

  @NonNull
  public final TextInputLayout layoutCard;

  @NonNull
  public final LinearLayout llBath;

  @NonNull
  public final LinearLayout llBeds;

  @NonNull
  public final LinearLayout llRecur;

  @NonNull
  public final LinearLayout llRecureValu;

  @NonNull
  public final RadioButton radProRentNo;

  @NonNull
  public final RadioButton radProRentYes;

  @NonNull
  public final RadioGroup radioProRentStatus;

  @NonNull
  public final RelativeLayout relDetail;

  @NonNull
  public final TextView roomSize;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final RelativeLayout sclRel;

  @NonNull
  public final Spinner spnMon;

  @NonNull
  public final Spinner spnYear;

  /**
   * Like titel2 and txtInvoinceNo, this field name follows its id in the layout, with the spelling
   * as it stands. Renaming the id in the layout renames the field and breaks every caller.
   */
  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCityTitle;

  @NonNull
  public final TextView txtCountryTitle;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtInvoinceNo;

  @NonNull
  public final TextView txtRecAmt;

  @NonNull
  public final TextView txtRentTitle;

  @NonNull
  public final TextView txtRented;

  /**
   * Typed as Button, not TextView, because bind looks up txt_save as a Button. The id prefix does
   * not decide the type.
   */
  @NonNull
  public final Button txtSave;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtZipTitle;

  @NonNull
  public final TextView utility;

  /**
   * vBg3, vBg4 and vBootom are typed only as View. Any view class under these ids satisfies bind,
   * and callers get only the base View methods.
   */
  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg4;

  @NonNull
  public final View vBootom;

  @NonNull
  public final TextInputLayout zipcodeLayout;

  /**
   * The arguments are positional, and many share a type (dozens of EditText, LinearLayout and
   * TextView). If a parameter here or an argument in bind's call moves, two views can swap fields
   * and nothing flags it. The order must stay in step with the call at the end of bind.
   */
  private LayoutPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addressLayout, @NonNull TextView appli,
      @NonNull TextInputLayout ccvLayout, @NonNull EditText edtCh, @NonNull EditText edtCont,
      @NonNull EditText edtCvvValue, @NonNull EditText edtInvoiceNo,
      @NonNull EditText edtProAddress, @NonNull EditText edtProBath, @NonNull EditText edtProBed,
      @NonNull EditText edtProNote, @NonNull EditText edtProProvince, @NonNull EditText edtProRent,
      @NonNull EditText edtProSqrt, @NonNull EditText edtRecAmt, @NonNull EditText edtState,
      @NonNull EditText edtStreet, @NonNull EditText edtTaxRate, @NonNull EditText edtZipCode,
      @NonNull Gallery gallery, @NonNull TextInputLayout holderLayout,
      @NonNull ImageView imgAddGallery, @NonNull LinearLayout l10, @NonNull LinearLayout l11,
      @NonNull RelativeLayout l12, @NonNull RelativeLayout l13, @NonNull LinearLayout l2,
      @NonNull LinearLayout l21, @NonNull LinearLayout l3, @NonNull LinearLayout l3City,
      @NonNull LinearLayout l4, @NonNull LinearLayout l4St, @NonNull LinearLayout l5,
      @NonNull LinearLayout l6, @NonNull LinearLayout l6a, @NonNull LinearLayout l6b,
      @NonNull LinearLayout l6c, @NonNull LinearLayout l6d, @NonNull LinearLayout l7,
      @NonNull LinearLayout l7Bed, @NonNull LinearLayout l8, @NonNull LinearLayout l81,
      @NonNull TextInputLayout layoutCard, @NonNull LinearLayout llBath,
      @NonNull LinearLayout llBeds, @NonNull LinearLayout llRecur,
      @NonNull LinearLayout llRecureValu, @NonNull RadioButton radProRentNo,
      @NonNull RadioButton radProRentYes, @NonNull RadioGroup radioProRentStatus,
      @NonNull RelativeLayout relDetail, @NonNull TextView roomSize, @NonNull ScrollView scl,
      @NonNull RelativeLayout sclRel, @NonNull Spinner spnMon, @NonNull Spinner spnYear,
      @NonNull TextView titel1, @NonNull TextView titel2, @NonNull TextView txtCancel,
      @NonNull TextView txtCityTitle, @NonNull TextView txtCountryTitle,
      @NonNull TextView txtGalleryImagetText, @NonNull TextView txtHeading,
      @NonNull TextView txtInvoinceNo, @NonNull TextView txtRecAmt, @NonNull TextView txtRentTitle,
      @NonNull TextView txtRented, @NonNull Button txtSave, @NonNull TextView txtStateTitle,
      @NonNull TextView txtZipTitle, @NonNull TextView utility, @NonNull View vBg3,
      @NonNull View vBg4, @NonNull View vBootom, @NonNull TextInputLayout zipcodeLayout) {
    // Plain reference copies with no checks. The non-null promise rests on bind having checked
    // each value first.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.appli = appli;
    this.ccvLayout = ccvLayout;
    this.edtCh = edtCh;
    this.edtCont = edtCont;
    this.edtCvvValue = edtCvvValue;
    this.edtInvoiceNo = edtInvoiceNo;
    this.edtProAddress = edtProAddress;
    this.edtProBath = edtProBath;
    this.edtProBed = edtProBed;
    this.edtProNote = edtProNote;
    this.edtProProvince = edtProProvince;
    this.edtProRent = edtProRent;
    this.edtProSqrt = edtProSqrt;
    this.edtRecAmt = edtRecAmt;
    this.edtState = edtState;
    this.edtStreet = edtStreet;
    this.edtTaxRate = edtTaxRate;
    this.edtZipCode = edtZipCode;
    this.gallery = gallery;
    this.holderLayout = holderLayout;
    this.imgAddGallery = imgAddGallery;
    this.l10 = l10;
    this.l11 = l11;
    this.l12 = l12;
    this.l13 = l13;
    this.l2 = l2;
    this.l21 = l21;
    this.l3 = l3;
    this.l3City = l3City;
    this.l4 = l4;
    this.l4St = l4St;
    this.l5 = l5;
    this.l6 = l6;
    this.l6a = l6a;
    this.l6b = l6b;
    this.l6c = l6c;
    this.l6d = l6d;
    this.l7 = l7;
    this.l7Bed = l7Bed;
    this.l8 = l8;
    this.l81 = l81;
    this.layoutCard = layoutCard;
    this.llBath = llBath;
    this.llBeds = llBeds;
    this.llRecur = llRecur;
    this.llRecureValu = llRecureValu;
    this.radProRentNo = radProRentNo;
    this.radProRentYes = radProRentYes;
    this.radioProRentStatus = radioProRentStatus;
    this.relDetail = relDetail;
    this.roomSize = roomSize;
    this.scl = scl;
    this.sclRel = sclRel;
    this.spnMon = spnMon;
    this.spnYear = spnYear;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.txtCancel = txtCancel;
    this.txtCityTitle = txtCityTitle;
    this.txtCountryTitle = txtCountryTitle;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtHeading = txtHeading;
    this.txtInvoinceNo = txtInvoinceNo;
    this.txtRecAmt = txtRecAmt;
    this.txtRentTitle = txtRentTitle;
    this.txtRented = txtRented;
    this.txtSave = txtSave;
    this.txtStateTitle = txtStateTitle;
    this.txtZipTitle = txtZipTitle;
    this.utility = utility;
    this.vBg3 = vBg3;
    this.vBg4 = vBg4;
    this.vBootom = vBootom;
    this.zipcodeLayout = zipcodeLayout;
  }

  /**
   * Required by ViewBinding. It returns the same LinearLayout that bind received, so a caller can
   * pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater gets no parent, it does
   * not resolve the layout_ attributes of the root element. The caller must attach the returned
   * root, or supply layout params, before it is shown.
   */
  @NonNull
  public static LayoutPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given without attaching it, so that LayoutInflater can create layout params
   * for the root from that parent. attachToParent set to true requires a non-null parent, or the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static LayoutPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below. The inflater then returns the new layout's
    // root and not the parent, which bind needs as the search root.
    View root = inflater.inflate(R.layout.layout_payment_detail, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the inflated root is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups are made inside the freshly inflated root. A parent that holds other views with the
    // same ids cannot supply them by mistake.
    return bind(root);
  }

  /**
   * rootView must be the root of a layout_payment_detail hierarchy. Each required view must be
   * found inside it under its id and be of the expected class. A wrong root most often fails a
   * lookup first; the LinearLayout cast only runs after every lookup passes.
   */
  @NonNull
  public static LayoutPaymentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // The labelled block replaces one exception per view with a single throw after the block. Each
    // failed lookup breaks out, and only the success path reaches the return inside the block.
    missingId: {
      // Lookups run in alphabetical order of the id names, not the order of the layout. When
      // several views are missing, the one named is the first alphabetically. For example, with
      // both edt_state and zipcode_layout absent, the error names edt_state.
      id = R.id.address_layout;
      // findChildViewById is generic, so this assignment casts the result to TextInputLayout. A
      // view of another class under this id throws ClassCastException instead of giving null, and
      // so never reaches the missing-view message.
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.appli;
      TextView appli = ViewBindings.findChildViewById(rootView, id);
      if (appli == null) {
        break missingId;
      }

      id = R.id.ccv_layout;
      // ccv_layout, holder_layout, layout_card and zipcode_layout are looked up as
      // TextInputLayout. Their layout elements must be that class or a subclass of it.
      TextInputLayout ccvLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccvLayout == null) {
        break missingId;
      }

      id = R.id.edt_ch;
      EditText edtCh = ViewBindings.findChildViewById(rootView, id);
      if (edtCh == null) {
        break missingId;
      }

      id = R.id.edt_cont;
      EditText edtCont = ViewBindings.findChildViewById(rootView, id);
      if (edtCont == null) {
        break missingId;
      }

      id = R.id.edt_cvv_value;
      // The EditText lookups from here to edt_zip_code each hold the same rule. Any EditText
      // subclass in the layout passes, and a plain TextView under the id throws
      // ClassCastException.
      EditText edtCvvValue = ViewBindings.findChildViewById(rootView, id);
      if (edtCvvValue == null) {
        break missingId;
      }

      id = R.id.edt_invoice_no;
      EditText edtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceNo == null) {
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

      id = R.id.edt_state;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_street;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edt_tax_rate;
      EditText edtTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxRate == null) {
        break missingId;
      }

      id = R.id.edt_zip_code;
      EditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      id = R.id.gallery;
      // The view under gallery must be an android.widget.Gallery or a subclass. The field type
      // fixes the class the layout has to provide.
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.holder_layout;
      TextInputLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.img_add_gallery;
      // Looked up as ImageView, so an ImageButton, which extends ImageView, would also pass here.
      ImageView imgAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGallery == null) {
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
      // l12 and l13 are looked up as RelativeLayout while most ids starting with l are
      // LinearLayout. Changing a container's class in the layout means changing the type here, in
      // the field and in the constructor together.
      RelativeLayout l12 = ViewBindings.findChildViewById(rootView, id);
      if (l12 == null) {
        break missingId;
      }

      id = R.id.l13;
      RelativeLayout l13 = ViewBindings.findChildViewById(rootView, id);
      if (l13 == null) {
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

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l3_city;
      LinearLayout l3City = ViewBindings.findChildViewById(rootView, id);
      if (l3City == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l4_st;
      LinearLayout l4St = ViewBindings.findChildViewById(rootView, id);
      if (l4St == null) {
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

      id = R.id.l6c;
      LinearLayout l6c = ViewBindings.findChildViewById(rootView, id);
      if (l6c == null) {
        break missingId;
      }

      id = R.id.l6d;
      LinearLayout l6d = ViewBindings.findChildViewById(rootView, id);
      if (l6d == null) {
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

      id = R.id.layout_card;
      TextInputLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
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

      id = R.id.rad_pro_rent_no;
      // Both radio buttons and the group are found one by one from the root. bind does not check
      // that the buttons sit inside the group, only that each id exists with the expected class.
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
      // Looked up as RadioGroup. A caller can read the checked button through this field and
      // compare it against the ids of the two buttons above.
      RadioGroup radioProRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioProRentStatus == null) {
        break missingId;
      }

      id = R.id.rel_detail;
      RelativeLayout relDetail = ViewBindings.findChildViewById(rootView, id);
      if (relDetail == null) {
        break missingId;
      }

      id = R.id.room_size;
      TextView roomSize = ViewBindings.findChildViewById(rootView, id);
      if (roomSize == null) {
        break missingId;
      }

      id = R.id.scl;
      // The ScrollView and the RelativeLayout under scl_rel are both required. A layout that drops
      // scrolling fails here even if no caller uses the field.
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      id = R.id.spn_mon;
      // Both spinners are required. bind neither sets adapters nor reads selections, so a caller
      // must fill spnMon and spnYear after binding.
      Spinner spnMon = ViewBindings.findChildViewById(rootView, id);
      if (spnMon == null) {
        break missingId;
      }

      id = R.id.spn_year;
      Spinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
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

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_invoince_no;
      TextView txtInvoinceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoinceNo == null) {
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

      id = R.id.txt_save;
      // Looked up as Button, so the element under txt_save must be a Button or a subclass such as
      // a MaterialButton. A plain TextView under that id throws ClassCastException.
      Button txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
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

      id = R.id.utility;
      TextView utility = ViewBindings.findChildViewById(rootView, id);
      if (utility == null) {
        break missingId;
      }

      id = R.id.v_bg_3;
      // A lookup typed as View only checks presence. Any view class passes, so a missing element
      // is the only way these three lookups fail.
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

      id = R.id.zipcode_layout;
      // This is the last lookup. Reaching the return below means every required view was found, so
      // the constructor never receives null.
      TextInputLayout zipcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLayout == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups pass. A root that holds every id but is
      // not a LinearLayout gets past every check and then throws ClassCastException here.
      return new LayoutPaymentDetailBinding((LinearLayout) rootView, addressLayout, appli,
          ccvLayout, edtCh, edtCont, edtCvvValue, edtInvoiceNo, edtProAddress, edtProBath,
          edtProBed, edtProNote, edtProProvince, edtProRent, edtProSqrt, edtRecAmt, edtState,
          edtStreet, edtTaxRate, edtZipCode, gallery, holderLayout, imgAddGallery, l10, l11, l12,
          l13, l2, l21, l3, l3City, l4, l4St, l5, l6, l6a, l6b, l6c, l6d, l7, l7Bed, l8, l81,
          layoutCard, llBath, llBeds, llRecur, llRecureValu, radProRentNo, radProRentYes,
          radioProRentStatus, relDetail, roomSize, scl, sclRel, spnMon, spnYear, titel1, titel2,
          txtCancel, txtCityTitle, txtCountryTitle, txtGalleryImagetText, txtHeading,
          txtInvoinceNo, txtRecAmt, txtRentTitle, txtRented, txtSave, txtStateTitle, txtZipTitle,
          utility, vBg3, vBg4, vBootom, zipcodeLayout);
    }
    // id still holds the id of the failed lookup, because each step sets it before searching.
    // getResourceName gives the full name in package:type/entry form, for example
    // pkg.android.rootways.worldofrental:id/txt_save, which points the message at the exact
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only that type see this failure. No
    // binding is returned and no partial state is kept, but a root that inflate attached stays
    // attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
