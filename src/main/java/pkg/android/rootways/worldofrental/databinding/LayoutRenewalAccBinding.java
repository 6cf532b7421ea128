/*
 * Binds the views of the layout_renewal_acc layout to typed, final fields, so callers read them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which end in bind, or call bind on a view tree they already hold. bind looks up
 * each required id under the root in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it, so a binding object only exists once every field has been
 * filled. The root must be a RelativeLayout and is stored both as the root and as innerContent.
 * Each field is set once in the private constructor and never changes afterwards.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pkg.android.rootways.worldofrental.R;

/**
 * getRoot, required by ViewBinding, is the way to reach the top view; every other public field is
 * a descendant found by id under it, except innerContent, which is that top view itself.
 */
public final class LayoutRenewalAccBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to RelativeLayout before storing it
   * here, so a root of another class ends in a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appli;

  @NonNull
  public final ImageView cvvHelp;

  /**
   * Like the other EditText fields, this one is only located by bind; reading its text, validating
   * it or listening for changes is left to callers.
   */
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
  public final EditText edtTaxRate;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView imgAddGallery;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * replacing the layout's root element changes both this field and getRoot().
   */
  @NonNull
  public final RelativeLayout innerContent;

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
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l7Bed;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final LinearLayout l81;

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

  /**
   * The group and the two buttons above are each searched from rootView on their own; bind does
   * not check that the buttons sit inside this group.
   */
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

  /**
   * The spinners, like every field here, are found but not configured; bind sets no adapter or
   * listener on them.
   */
  @NonNull
  public final Spinner spnMon;

  @NonNull
  public final Spinner spnYear;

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
  public final TextView txtInvoinceNo;

  @NonNull
  public final TextView txtProAddressTitle;

  @NonNull
  public final TextView txtRecAmt;

  @NonNull
  public final TextView txtRentTitle;

  @NonNull
  public final TextView txtRented;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtZipTitle;

  @NonNull
  public final TextView utility;

  /**
   * The three View-typed fields accept any widget class under their ids, because no narrower cast
   * is applied at lookup; only their presence is checked.
   */
  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg4;

  @NonNull
  public final View vBootom;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The arguments
   * are positional and many share a type, so reordering this list or the call in bind would still
   * compile yet wire fields to the wrong views.
   */
  private LayoutRenewalAccBinding(@NonNull RelativeLayout rootView, @NonNull TextView appli,
      @NonNull ImageView cvvHelp, @NonNull EditText edtCvvValue, @NonNull EditText edtInvoiceNo,
      @NonNull EditText edtProAddress, @NonNull EditText edtProBath, @NonNull EditText edtProBed,
      @NonNull EditText edtProNote, @NonNull EditText edtProProvince, @NonNull EditText edtProRent,
      @NonNull EditText edtProSqrt, @NonNull EditText edtRecAmt, @NonNull EditText edtTaxRate,
      @NonNull Gallery gallery, @NonNull ImageView imgAddGallery,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout l10, @NonNull LinearLayout l11,
      @NonNull RelativeLayout l12, @NonNull RelativeLayout l13, @NonNull LinearLayout l2,
      @NonNull LinearLayout l21, @NonNull LinearLayout l3, @NonNull LinearLayout l3City,
      @NonNull LinearLayout l4, @NonNull LinearLayout l4St, @NonNull LinearLayout l6,
      @NonNull LinearLayout l7, @NonNull LinearLayout l7Bed, @NonNull LinearLayout l8,
      @NonNull LinearLayout l81, @NonNull LinearLayout llBath, @NonNull LinearLayout llBeds,
      @NonNull LinearLayout llRecur, @NonNull LinearLayout llRecureValu,
      @NonNull RadioButton radProRentNo, @NonNull RadioButton radProRentYes,
      @NonNull RadioGroup radioProRentStatus, @NonNull RelativeLayout relDetail,
      @NonNull TextView roomSize, @NonNull ScrollView scl, @NonNull RelativeLayout sclRel,
      @NonNull Spinner spnMon, @NonNull Spinner spnYear, @NonNull TextView titel1,
      @NonNull TextView titel2, @NonNull TextView txtCancel, @NonNull TextView txtCityTitle,
      @NonNull TextView txtCountryTitle, @NonNull TextView txtGalleryImagetText,
      @NonNull TextView txtInvoinceNo, @NonNull TextView txtProAddressTitle,
      @NonNull TextView txtRecAmt, @NonNull TextView txtRentTitle, @NonNull TextView txtRented,
      @NonNull TextView txtSave, @NonNull TextView txtStateTitle, @NonNull TextView txtZipTitle,
      @NonNull TextView utility, @NonNull View vBg3, @NonNull View vBg4, @NonNull View vBootom) {
    // Plain assignments with no lookup or check; each final field gets its value exactly once,
    // here.
    this.rootView = rootView;
    this.appli = appli;
    this.cvvHelp = cvvHelp;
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
    this.edtTaxRate = edtTaxRate;
    this.gallery = gallery;
    this.imgAddGallery = imgAddGallery;
    this.innerContent = innerContent;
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
    this.l6 = l6;
    this.l7 = l7;
    this.l7Bed = l7Bed;
    this.l8 = l8;
    this.l81 = l81;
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
    this.txtInvoinceNo = txtInvoinceNo;
    this.txtProAddressTitle = txtProAddressTitle;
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
  }

  /**
   * Returns the same RelativeLayout held in innerContent; storing it as RelativeLayout lets this
   * override narrow the return type from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built without a parent and left
   * detached, so the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static LayoutRenewalAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static LayoutRenewalAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent;
    // passing parent still lets the inflater build layout params for that root from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.layout_renewal_acc, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; addView keeps the layout params the inflater already set
      // on root.
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the incomplete tree stays added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's RelativeLayout, whether inflated above or
   * elsewhere; it inflates nothing and adds nothing to a parent.
   */
  @NonNull
  public static LayoutRenewalAccBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the exception below.
    int id;
    // The labeled block gives every failed lookup one shared error path; only the return at its
    // end leaves bind normally.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just searched
      // for; e.g. if appli is found but cvv_help is not, id holds R.id.cvv_help when the block
      // exits.
      id = R.id.appli;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      TextView appli = ViewBindings.findChildViewById(rootView, id);
      if (appli == null) {
        break missingId;
      }

      id = R.id.cvv_help;
      ImageView cvvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelp == null) {
        break missingId;
      }

      id = R.id.edt_cvv_value;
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

      id = R.id.edt_tax_rate;
      EditText edtTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxRate == null) {
        break missingId;
      }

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

      // innerContent is not searched for; the root itself is cast and used. Because this comes
      // after img_add_gallery, a root that is not a RelativeLayout fails here only when appli
      // through img_add_gallery were all found; an earlier missing id still yields the
      // missing-view exception first.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // The order of these lookups is the order in which absent views are detected: with two ids
      // missing, only the first in this sequence is reported, and fixing it reveals the next on
      // the following run.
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
      LinearLayout l81 = ViewBindings.findChildViewById(rootView, id);
      if (l81 == null) {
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
      RadioButton radProRentNo = ViewBindings.findChildViewById(rootView, id);
      if (radProRentNo == null) {
        break missingId;
      }

      id = R.id.rad_pro_rent_yes;
      RadioButton radProRentYes = ViewBindings.findChildViewById(rootView, id);
      if (radProRentYes == null) {
        break missingId;
      }

      // Found by its own id like the buttons before it, so removing the group from the layout
      // fails here even if both buttons remain.
      id = R.id.radio_pro_rent_status;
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
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      // Lookups here search below rootView rather than only its direct children, so moving a view
      // between containers in the layout leaves bind working as long as its id and class stay the
      // same.
      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      id = R.id.spn_mon;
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

      id = R.id.txt_invoince_no;
      TextView txtInvoinceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoinceNo == null) {
        break missingId;
      }

      id = R.id.txt_pro_address_title;
      TextView txtProAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProAddressTitle == null) {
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
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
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

      // Typed as plain View, so a change to this view's widget class in the layout never fails the
      // lookup; only a removed or renamed id does.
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

      // Last required lookup; getting past it means all 61 searched ids were found, and the root
      // supplies the sixty-second field, innerContent.
      id = R.id.v_bootom;
      View vBootom = ViewBindings.findChildViewById(rootView, id);
      if (vBootom == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and also passed as innerContent, so both
      // fields hold the same object.
      return new LayoutRenewalAccBinding((RelativeLayout) rootView, appli, cvvHelp, edtCvvValue,
          edtInvoiceNo, edtProAddress, edtProBath, edtProBed, edtProNote, edtProProvince,
          edtProRent, edtProSqrt, edtRecAmt, edtTaxRate, gallery, imgAddGallery, innerContent, l10,
          l11, l12, l13, l2, l21, l3, l3City, l4, l4St, l6, l7, l7Bed, l8, l81, llBath, llBeds,
          llRecur, llRecureValu, radProRentNo, radProRentYes, radioProRentStatus, relDetail,
          roomSize, scl, sclRel, spnMon, spnYear, titel1, titel2, txtCancel, txtCityTitle,
          txtCountryTitle, txtGalleryImagetText, txtInvoinceNo, txtProAddressTitle, txtRecAmt,
          txtRentTitle, txtRented, txtSave, txtStateTitle, txtZipTitle, utility, vBg3, vBg4,
          vBootom);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, e.g. ending in id/cvv_help, and throws Resources.NotFoundException if the
    // id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing name, e.g. "Missing required view with ID: "
    // followed by that package:id/entry string; no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
