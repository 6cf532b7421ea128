/*
 * Holds typed references to the views of the row_property_list layout, created either by an
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind on an
 * existing tree. bind looks up sixteen required IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Two fields, imgArrow and vBottom, are
 * filled without that check and hold null when the tree has no such view. Callers may use the
 * other fields directly but must test those two first.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class RowPropertyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Null when the inflated tree has no img_arrow view; bind does not fail on it, so every use
   * needs a null check.
   */
  @Nullable
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutMaps;

  @NonNull
  public final LinearLayout relBotoom;

  @NonNull
  public final FrameLayout relImgss;

  /**
   * Declared as plain View, so any view type carrying rel_tops satisfies bind, and callers needing
   * a subtype must cast it themselves.
   */
  @NonNull
  public final View relTops;

  @NonNull
  public final CheckBox roeCheckRent;

  @NonNull
  public final TextView roeProArea;

  @NonNull
  public final TextView roeProBath;

  @NonNull
  public final TextView roeProBed;

  @NonNull
  public final TextView roeProName;

  @NonNull
  public final TextView roeProRent;

  @NonNull
  public final TextView roeProRentTxt;

  @NonNull
  public final TextView roeProUnit;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtViewDetail;

  @NonNull
  public final TextView txtViewMaps;

  /**
   * Null when the tree lacks v_bottom, on the same terms as imgArrow.
   */
  @Nullable
  public final View vBottom;

  /**
   * Stores arguments without checks; imgArrow and vBottom may arrive null, while bind guarantees
   * the rest are present.
   */
  private RowPropertyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @Nullable ImageView imgArrow, @NonNull LinearLayout layoutMaps, @NonNull LinearLayout relBotoom,
      @NonNull FrameLayout relImgss, @NonNull View relTops, @NonNull CheckBox roeCheckRent,
      @NonNull TextView roeProArea, @NonNull TextView roeProBath, @NonNull TextView roeProBed,
      @NonNull TextView roeProName, @NonNull TextView roeProRent, @NonNull TextView roeProRentTxt,
      @NonNull TextView roeProUnit, @NonNull TextView txtStatus, @NonNull TextView txtViewDetail,
      @NonNull TextView txtViewMaps, @Nullable View vBottom) {
    this.rootView = rootView;
    this.img = img;
    this.imgArrow = imgArrow;
    this.layoutMaps = layoutMaps;
    this.relBotoom = relBotoom;
    this.relImgss = relImgss;
    this.relTops = relTops;
    this.roeCheckRent = roeCheckRent;
    this.roeProArea = roeProArea;
    this.roeProBath = roeProBath;
    this.roeProBed = roeProBed;
    this.roeProName = roeProName;
    this.roeProRent = roeProRent;
    this.roeProRentTxt = roeProRentTxt;
    this.roeProUnit = roeProUnit;
    this.txtStatus = txtStatus;
    this.txtViewDetail = txtViewDetail;
    this.txtViewMaps = txtViewMaps;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false plus the manual addView keeps the return value the inflated root rather than parent,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.row_property_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPropertyListBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported by name;
    // img_arrow and v_bottom are optional.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Unlike the lookups around it, this neither updates id nor breaks on null, so an absent
      // img_arrow leaves id at R.id.img and binding carries on.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.img_arrow);

      id = R.id.layout_maps;
      LinearLayout layoutMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaps == null) {
        break missingId;
      }

      id = R.id.rel_botoom;
      LinearLayout relBotoom = ViewBindings.findChildViewById(rootView, id);
      if (relBotoom == null) {
        break missingId;
      }

      id = R.id.rel_imgss;
      FrameLayout relImgss = ViewBindings.findChildViewById(rootView, id);
      if (relImgss == null) {
        break missingId;
      }

      id = R.id.rel_tops;
      View relTops = ViewBindings.findChildViewById(rootView, id);
      if (relTops == null) {
        break missingId;
      }

      id = R.id.roe_check_rent;
      CheckBox roeCheckRent = ViewBindings.findChildViewById(rootView, id);
      if (roeCheckRent == null) {
        break missingId;
      }

      id = R.id.roe_pro_area;
      TextView roeProArea = ViewBindings.findChildViewById(rootView, id);
      if (roeProArea == null) {
        break missingId;
      }

      id = R.id.roe_pro_bath;
      TextView roeProBath = ViewBindings.findChildViewById(rootView, id);
      if (roeProBath == null) {
        break missingId;
      }

      id = R.id.roe_pro_bed;
      TextView roeProBed = ViewBindings.findChildViewById(rootView, id);
      if (roeProBed == null) {
        break missingId;
      }

      id = R.id.roe_pro_name;
      TextView roeProName = ViewBindings.findChildViewById(rootView, id);
      if (roeProName == null) {
        break missingId;
      }

      id = R.id.roe_pro_rent;
      TextView roeProRent = ViewBindings.findChildViewById(rootView, id);
      if (roeProRent == null) {
        break missingId;
      }

      id = R.id.roe_pro_rent_txt;
      TextView roeProRentTxt = ViewBindings.findChildViewById(rootView, id);
      if (roeProRentTxt == null) {
        break missingId;
      }

      id = R.id.roe_pro_unit;
      TextView roeProUnit = ViewBindings.findChildViewById(rootView, id);
      if (roeProUnit == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_detail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      id = R.id.txt_view_maps;
      TextView txtViewMaps = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMaps == null) {
        break missingId;
      }

      // Last lookup; its result goes straight to the constructor, null or not.
      View vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new RowPropertyListBinding((RelativeLayout) rootView, img, imgArrow, layoutMaps,
          relBotoom, relImgss, relTops, roeCheckRent, roeProArea, roeProBath, roeProBed, roeProName,
          roeProRent, roeProRentTxt, roeProUnit, txtStatus, txtViewDetail, txtViewMaps, vBottom);
    }
    // Reached only through a break, so id always holds a required ID: a tree that has every
    // earlier view but lacks roe_pro_bed yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
