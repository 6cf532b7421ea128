/*
 * Binds the children of the viewpager_item2 layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id and builds the binding, and it can also wrap a
 * view that was inflated elsewhere. The private constructor sets every field once, so a binding
 * always reflects the views found at bind time.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class ViewpagerItem2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; bind casts the view it is given
   * into this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerDelPro;

  @NonNull
  public final ImageView pagerNon;

  @NonNull
  public final ImageView pagerNonSingle;

  @NonNull
  public final RelativeLayout pagerRel;

  @NonNull
  public final ImageView proAva;

  @NonNull
  public final TextView proImgCount;

  @NonNull
  public final ImageView prosAva;

  @NonNull
  public final ImageView slide;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ViewpagerItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView pagerDelPro,
      @NonNull ImageView pagerNon, @NonNull ImageView pagerNonSingle,
      @NonNull RelativeLayout pagerRel, @NonNull ImageView proAva,
      @NonNull TextView proImgCount, @NonNull ImageView prosAva, @NonNull ImageView slide) {
    this.rootView = rootView;
    this.pagerDelPro = pagerDelPro;
    this.pagerNon = pagerNon;
    this.pagerNonSingle = pagerNonSingle;
    this.pagerRel = pagerRel;
    this.proAva = proAva;
    this.proImgCount = proImgCount;
    this.prosAva = prosAva;
    this.slide = slide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view by hand, so that the returned view is
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.viewpager_item2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItem2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_del_pro;
      ImageView pagerDelPro = ViewBindings.findChildViewById(rootView, id);
      if (pagerDelPro == null) {
        break missingId;
      }

      id = R.id.pager_non;
      ImageView pagerNon = ViewBindings.findChildViewById(rootView, id);
      if (pagerNon == null) {
        break missingId;
      }

      id = R.id.pager_non_single;
      ImageView pagerNonSingle = ViewBindings.findChildViewById(rootView, id);
      if (pagerNonSingle == null) {
        break missingId;
      }

      id = R.id.pager_rel;
      RelativeLayout pagerRel = ViewBindings.findChildViewById(rootView, id);
      if (pagerRel == null) {
        break missingId;
      }

      id = R.id.pro_ava;
      ImageView proAva = ViewBindings.findChildViewById(rootView, id);
      if (proAva == null) {
        break missingId;
      }

      id = R.id.pro_img_count;
      TextView proImgCount = ViewBindings.findChildViewById(rootView, id);
      if (proImgCount == null) {
        break missingId;
      }

      id = R.id.pros_ava;
      ImageView prosAva = ViewBindings.findChildViewById(rootView, id);
      if (prosAva == null) {
        break missingId;
      }

      id = R.id.slide;
      ImageView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // Assumes the given root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewpagerItem2Binding((RelativeLayout) rootView, pagerDelPro, pagerNon,
          pagerNonSingle, pagerRel, proAva, proImgCount, prosAva, slide);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:type/name
    // form, so the error message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
