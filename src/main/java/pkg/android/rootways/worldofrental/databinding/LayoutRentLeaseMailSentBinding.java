/*
 * Binds the views of the layout_rent_lease_mail_sent layout to typed, final fields so callers
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called on a root that was inflated elsewhere. bind
 * fetches each required child by id and calls the private constructor only when all of them are
 * present. An instance holds nothing but these view references, fixed once at construction.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutRentLeaseMailSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout relTops;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final RelativeLayout sclRel;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final ImageView txtSave;

  private LayoutRentLeaseMailSentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtComment, @NonNull ImageView imgEdit,
      @NonNull RelativeLayout innerContent, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout relTops, @NonNull ScrollView scl, @NonNull RelativeLayout sclRel,
      @NonNull TextView titel1, @NonNull TextView titel2, @NonNull ImageView txtSave) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgEdit = imgEdit;
    this.innerContent = innerContent;
    this.relTop = relTop;
    this.relTops = relTops;
    this.scl = scl;
    this.sclRel = sclRel;
    this.titel1 = titel1;
    this.titel2 = titel2;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentLeaseMailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout_ attributes on the root get no layout parameters
    // from a container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentLeaseMailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater only uses the
    // parent to build layout parameters and the view is added explicitly below; attachToParent
    // true therefore needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_rent_lease_mail_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentLeaseMailSentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the absent view;
    // lookups run in field order, so if img_edit and scl are both missing, only img_edit is
    // reported.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // This cast runs before the rel_top lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here even if later ids are also missing.
      RelativeLayout innerContent = (RelativeLayout) rootView;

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

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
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

      id = R.id.txt_save;
      ImageView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new LayoutRentLeaseMailSentBinding((RelativeLayout) rootView, edtComment, imgEdit,
          innerContent, relTop, relTops, scl, sclRel, titel1, titel2, txtSave);
    }
    // getResourceName turns the numeric id back into a package:id/entry string, for example ending
    // in :id/txt_save, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
