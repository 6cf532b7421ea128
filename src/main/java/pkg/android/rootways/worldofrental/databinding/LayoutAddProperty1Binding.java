/*
 * Binds 66 views of the layout_add_property_1 tree to typed public fields: text fields, spinners,
 * images, a list, scroll containers and a ViewPager. Each inflate method inflates the layout and
 * passes its root to bind, which also accepts a tree inflated another way; bind resolves every id
 * below the root in a fixed order and hands the views to the private constructor, which only
 * stores them. The RelativeLayout root is kept privately and returned by getRoot. The binding sets
 * no listeners, adapters or text, so all behaviour lives with whoever holds it.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of layout_add_property_1 that the code reads.
 * bind() throws before construction if any lookup fails.
 */
public final class LayoutAddProperty1Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is final and assigned once in the private constructor, whose only caller is bind
   * after all lookups succeeded, so no field of a built binding is null.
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
  public final FloatingActionButton btnAddBuildingImages;

  @NonNull
  public final ImageView btnDeleteGal;

  /**
   * The EditText fields expose the live views; getText returns an Editable with whatever the user
   * has typed at that moment.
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
   * edtProCountry holds a Spinner, not an EditText, so callers read its selected item rather than
   * text.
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

  /**
   * Also a Spinner, like edtProCountry.
   */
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
  public final ImageView imgAddGallery;

  /**
   * Bound as the TextInputLayout container itself, not as an EditText.
   */
  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final LinearLayout l2Unit;

  /**
   * The binding provides this ListView without an adapter; rows appear only after one is set on
   * it.
   */
  @NonNull
  public final ListView listApplianceUtility;

  @NonNull
  public final LinearLayout llSpnState;

  @NonNull
  public final LinearLayout llUploadImageHint;

  /**
   * An androidx ViewPager, given no adapter here; pages appear only after one is set.
   */
  @NonNull
  public final ViewPager pagerBuildingImg;

  @NonNull
  public final RelativeLayout relHeaderSubheader;

  @NonNull
  public final TextView roomSize;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final ScrollView sclAddApplience;

  /**
   * The binding leaves all four ScrollViews at the visibility set in the XML.
   */
  @NonNull
  public final ScrollView sclAddRoomSize;

  @NonNull
  public final ScrollView sclAddUtility;

  @NonNull
  public final Spinner spnAppType;

  @NonNull
  public final Spinner spnProState;

  @NonNull
  public final Spinner spnSingleMulType;

  @NonNull
  public final Spinner spnUtiType;

  /**
   * txtAddUnit is a LinearLayout, so it offers no setText; it can take clicks or visibility
   * changes.
   */
  @NonNull
  public final LinearLayout txtAddUnit;

  /**
   * txtAppSave, like txtRoomSave and txtUtiSave, is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView txtAppSave;

  @NonNull
  public final TextView txtCityTitle;

  @NonNull
  public final TextView txtGalleryImagetText;

  @NonNull
  public final TextView txtProAddressTitle;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRented;

  @NonNull
  public final TextView txtRentTitle;

  @NonNull
  public final TextView txtRoomLength;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final ImageView txtRoomSave;

  @NonNull
  public final TextView txtRoomWidth;

  @NonNull
  public final TextView txtShowUnit;

  @NonNull
  public final ImageView txtUtiSave;

  @NonNull
  public final TextView txtZipTitle;

  @NonNull
  public final TextView utility;

  /**
   * Parameters follow the argument order of the return in bind. Many neighbours share a type, such
   * as the run of EditTexts, so swapping two would still compile yet bind each field to the
   * other's view; keep the two lists in step when adding or removing a view.
   */
  private LayoutAddProperty1Binding(@NonNull RelativeLayout rootView, @NonNull TextView amenity,
      @NonNull TextView appli, @NonNull ImageView applienceUtilityHeaderAddIcon,
      @NonNull ImageView applienceUtilityHeaderHeaderBackIcon,
      @NonNull FloatingActionButton btnAddBuildingImages, @NonNull ImageView btnDeleteGal,
      @NonNull EditText edtAccNo, @NonNull EditText edtDetail, @NonNull EditText edtModelNo,
      @NonNull EditText edtProAddress, @NonNull EditText edtProBath, @NonNull EditText edtProBed,
      @NonNull EditText edtProCity, @NonNull Spinner edtProCountry,
      @NonNull EditText edtProDownPay, @NonNull EditText edtProName, @NonNull EditText edtProNote,
      @NonNull EditText edtProNoteAdvt, @NonNull EditText edtProProvince,
      @NonNull EditText edtProPurchase, @NonNull EditText edtProPurchaseDate,
      @NonNull EditText edtProRent, @NonNull EditText edtProSqrt, @NonNull Spinner edtProType,
      @NonNull EditText edtProZip, @NonNull EditText edtRoomLength, @NonNull EditText edtRoomName,
      @NonNull EditText edtRoomSize, @NonNull EditText edtRoomWidth, @NonNull EditText edtUtiName,
      @NonNull EditText edtUtiPay, @NonNull EditText edtUtiPhone, @NonNull EditText edtYearMade,
      @NonNull ImageView imgAddGallery, @NonNull TextInputLayout inputLayout10,
      @NonNull LinearLayout l2Unit, @NonNull ListView listApplianceUtility,
      @NonNull LinearLayout llSpnState, @NonNull LinearLayout llUploadImageHint,
      @NonNull ViewPager pagerBuildingImg, @NonNull RelativeLayout relHeaderSubheader,
      @NonNull TextView roomSize, @NonNull ScrollView scl, @NonNull ScrollView sclAddApplience,
      @NonNull ScrollView sclAddRoomSize, @NonNull ScrollView sclAddUtility,
      @NonNull Spinner spnAppType, @NonNull Spinner spnProState, @NonNull Spinner spnSingleMulType,
      @NonNull Spinner spnUtiType, @NonNull LinearLayout txtAddUnit, @NonNull ImageView txtAppSave,
      @NonNull TextView txtCityTitle, @NonNull TextView txtGalleryImagetText,
      @NonNull TextView txtProAddressTitle, @NonNull TextView txtProTitle,
      @NonNull TextView txtRented, @NonNull TextView txtRentTitle, @NonNull TextView txtRoomLength,
      @NonNull TextView txtRoomName, @NonNull ImageView txtRoomSave,
      @NonNull TextView txtRoomWidth, @NonNull TextView txtShowUnit, @NonNull ImageView txtUtiSave,
      @NonNull TextView txtZipTitle, @NonNull TextView utility) {
    // Each assignment copies one parameter to the field of the same name; the constructor checks
    // nothing and relies on bind.
    this.rootView = rootView;
    this.amenity = amenity;
    this.appli = appli;
    this.applienceUtilityHeaderAddIcon = applienceUtilityHeaderAddIcon;
    this.applienceUtilityHeaderHeaderBackIcon = applienceUtilityHeaderHeaderBackIcon;
    this.btnAddBuildingImages = btnAddBuildingImages;
    this.btnDeleteGal = btnDeleteGal;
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
    this.imgAddGallery = imgAddGallery;
    this.inputLayout10 = inputLayout10;
    this.l2Unit = l2Unit;
    this.listApplianceUtility = listApplianceUtility;
    this.llSpnState = llSpnState;
    this.llUploadImageHint = llUploadImageHint;
    this.pagerBuildingImg = pagerBuildingImg;
    this.relHeaderSubheader = relHeaderSubheader;
    this.roomSize = roomSize;
    this.scl = scl;
    this.sclAddApplience = sclAddApplience;
    this.sclAddRoomSize = sclAddRoomSize;
    this.sclAddUtility = sclAddUtility;
    this.spnAppType = spnAppType;
    this.spnProState = spnProState;
    this.spnSingleMulType = spnSingleMulType;
    this.spnUtiType = spnUtiType;
    this.txtAddUnit = txtAddUnit;
    this.txtAppSave = txtAppSave;
    this.txtCityTitle = txtCityTitle;
    this.txtGalleryImagetText = txtGalleryImagetText;
    this.txtProAddressTitle = txtProAddressTitle;
    this.txtProTitle = txtProTitle;
    this.txtRented = txtRented;
    this.txtRentTitle = txtRentTitle;
    this.txtRoomLength = txtRoomLength;
    this.txtRoomName = txtRoomName;
    this.txtRoomSave = txtRoomSave;
    this.txtRoomWidth = txtRoomWidth;
    this.txtShowUnit = txtShowUnit;
    this.txtUtiSave = txtUtiSave;
    this.txtZipTitle = txtZipTitle;
    this.utility = utility;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes yield no LayoutParams, so the container that
   * later receives the root supplies its own.
   */
  @NonNull
  public static LayoutAddProperty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddProperty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent is only used to build LayoutParams from
    // the root's layout_ attributes, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_add_property_1, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, and bind throws
    // if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and whose descendants carry all 66
   * ids; a root of another type fails with ClassCastException at the return, after all lookups.
   */
  @NonNull
  public static LayoutAddProperty1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each break jumps past this labelled block to the throw; the success path returns from
    // inside, so code after the block runs only when a lookup failed.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several ids are missing
      // the reported one is the alphabetically first, not necessarily the first in the XML.
      id = R.id.amenity;
      // findChildViewById searches the root's descendants but not the root itself, and with
      // duplicate ids the first match in child order wins. The generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException here instead of the
      // missing-id error.
      TextView amenity = ViewBindings.findChildViewById(rootView, id);
      if (amenity == null) {
        break missingId;
      }

      id = R.id.appli;
      TextView appli = ViewBindings.findChildViewById(rootView, id);
      if (appli == null) {
        break missingId;
      }

      id = R.id.applience_utility_header_add_icon;
      // Both header icons are plain ImageViews found below the root; the binding sets no click
      // listener on them.
      ImageView applienceUtilityHeaderAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (applienceUtilityHeaderAddIcon == null) {
        break missingId;
      }

      id = R.id.applience_utility_header_header_back_icon;
      ImageView applienceUtilityHeaderHeaderBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (applienceUtilityHeaderHeaderBackIcon == null) {
        break missingId;
      }

      id = R.id.btn_add_building_images;
      // If btn_add_building_images names a plain ImageView or Button rather than a Material
      // FloatingActionButton, this assignment fails with ClassCastException.
      FloatingActionButton btnAddBuildingImages = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBuildingImages == null) {
        break missingId;
      }

      id = R.id.btn_delete_gal;
      // btn_delete_gal is resolved as an ImageView, so any ImageView subclass such as ImageButton
      // passes.
      ImageView btnDeleteGal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGal == null) {
        break missingId;
      }

      id = R.id.edt_acc_no;
      // Found views are held in locals until the end, so if a later id such as edt_detail is
      // missing, edtAccNo and every earlier find are discarded and no partial binding escapes.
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

      id = R.id.edt_pro_country;
      // A view under edt_pro_country that is an EditText rather than a Spinner throws
      // ClassCastException on this line.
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
      // edt_pro_type must likewise be a Spinner.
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

      // If only edt_room_size were absent, control would leave the block here with id set to
      // R.id.edt_room_size, and the lookups below would not run.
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

      id = R.id.img_add_gallery;
      ImageView imgAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGallery == null) {
        break missingId;
      }

      id = R.id.input_layout_10;
      // Found as the TextInputLayout itself; the lookup does not reach into it for its text field.
      TextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout10 == null) {
        break missingId;
      }

      id = R.id.l2_unit;
      // The id l2_unit must belong to a LinearLayout or one of its subclasses.
      LinearLayout l2Unit = ViewBindings.findChildViewById(rootView, id);
      if (l2Unit == null) {
        break missingId;
      }

      id = R.id.list_appliance_utility;
      // list_appliance_utility must be a ListView; a RecyclerView here would fail the cast.
      ListView listApplianceUtility = ViewBindings.findChildViewById(rootView, id);
      if (listApplianceUtility == null) {
        break missingId;
      }

      id = R.id.ll_spn_state;
      // ll_spn_state and ll_upload_image_hint must both be LinearLayouts; a different layout class
      // fails the cast.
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
      // pager_building_img must be an androidx ViewPager or a subclass of it.
      ViewPager pagerBuildingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagerBuildingImg == null) {
        break missingId;
      }

      id = R.id.rel_header_subheader;
      // rel_header_subheader is a nested RelativeLayout looked up among the descendants, separate
      // from the root.
      RelativeLayout relHeaderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderSubheader == null) {
        break missingId;
      }

      id = R.id.room_size;
      // room_size resolves to a TextView, separate from the EditText under edt_room_size.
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
      // If scl_add_utility were missing, the reported name would be scl_add_utility even when
      // later ids such as spn_app_type are missing too.
      ScrollView sclAddUtility = ViewBindings.findChildViewById(rootView, id);
      if (sclAddUtility == null) {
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
      // spn_uti_type is the last Spinner; all six Spinner fields are resolved by the same
      // unchecked cast.
      Spinner spnUtiType = ViewBindings.findChildViewById(rootView, id);
      if (spnUtiType == null) {
        break missingId;
      }

      id = R.id.txt_add_unit;
      // txt_add_unit is checked as a LinearLayout; a TextView with this id would fail the cast.
      LinearLayout txtAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnit == null) {
        break missingId;
      }

      id = R.id.txt_app_save;
      // txt_app_save, txt_room_save and txt_uti_save are each resolved as ImageViews.
      ImageView txtAppSave = ViewBindings.findChildViewById(rootView, id);
      if (txtAppSave == null) {
        break missingId;
      }

      id = R.id.txt_city_title;
      TextView txtCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCityTitle == null) {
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

      id = R.id.txt_rented;
      TextView txtRented = ViewBindings.findChildViewById(rootView, id);
      if (txtRented == null) {
        break missingId;
      }

      id = R.id.txt_rent_title;
      TextView txtRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRentTitle == null) {
        break missingId;
      }

      id = R.id.txt_room_length;
      // txt_room_length and edt_room_length are distinct ids, one TextView and one EditText, so
      // each must be present.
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

      id = R.id.txt_room_width;
      TextView txtRoomWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomWidth == null) {
        break missingId;
      }

      id = R.id.txt_show_unit;
      // txt_show_unit is a TextView, unlike txt_add_unit, which was checked as a LinearLayout.
      TextView txtShowUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtShowUnit == null) {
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

      id = R.id.utility;
      // The last lookup: reaching the return below means all 66 ids were found.
      TextView utility = ViewBindings.findChildViewById(rootView, id);
      if (utility == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only here, after every lookup, so a root of another type
      // fails only once all ids exist. Argument order matches the constructor's parameters one for
      // one.
      return new LayoutAddProperty1Binding((RelativeLayout) rootView, amenity, appli,
          applienceUtilityHeaderAddIcon, applienceUtilityHeaderHeaderBackIcon,
          btnAddBuildingImages, btnDeleteGal, edtAccNo, edtDetail, edtModelNo, edtProAddress,
          edtProBath, edtProBed, edtProCity, edtProCountry, edtProDownPay, edtProName, edtProNote,
          edtProNoteAdvt, edtProProvince, edtProPurchase, edtProPurchaseDate, edtProRent,
          edtProSqrt, edtProType, edtProZip, edtRoomLength, edtRoomName, edtRoomSize, edtRoomWidth,
          edtUtiName, edtUtiPay, edtUtiPhone, edtYearMade, imgAddGallery, inputLayout10, l2Unit,
          listApplianceUtility, llSpnState, llUploadImageHint, pagerBuildingImg,
          relHeaderSubheader, roomSize, scl, sclAddApplience, sclAddRoomSize, sclAddUtility,
          spnAppType, spnProState, spnSingleMulType, spnUtiType, txtAddUnit, txtAppSave,
          txtCityTitle, txtGalleryImagetText, txtProAddressTitle, txtProTitle, txtRented,
          txtRentTitle, txtRoomLength, txtRoomName, txtRoomSave, txtRoomWidth, txtShowUnit,
          txtUtiSave, txtZipTitle, utility);
    }
    // id holds the last id attempted, the one that failed; getResourceName turns it into the
    // package:id/name form, such as the edt_pro_zip entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name, so a crash shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
