/*
 * Gives typed, non-null handles to the views of the layout_bussiness resource, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and callers can also pass an already inflated
 * root straight to bind. bind looks up every required child by id and builds an instance only when
 * all of them are found. If one is absent, it throws an exception naming the first absent id.
 * Apart from the view references captured at bind time, an instance holds no state.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutBussinessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout inputLayoutName;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relTt;

  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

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
   * Held as a plain View, so any widget-specific method needs a cast by the caller.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to get an instance. It stores the references without checking
   * them and relies on bind having already rejected every null lookup.
   */
  private LayoutBussinessBinding(@NonNull RelativeLayout rootView, @NonNull TextView button0,
      @NonNull TextView button1, @NonNull EditText editText1, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout inputLayoutName, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relTt, @NonNull TextView t0, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView txtVisitSite, @NonNull TextView txtVisitSite1,
      @NonNull TextView txtVisitSite2, @NonNull TextView txtVisitSite3,
      @NonNull TextView txtVisitSite4, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.editText1 = editText1;
    this.imgLogo = imgLogo;
    this.inputLayoutName = inputLayoutName;
    this.relBottom = relBottom;
    this.relTt = relTt;
    this.t0 = t0;
    this.t1 = t1;
    this.t2 = t2;
    this.txtVisitSite = txtVisitSite;
    this.txtVisitSite1 = txtVisitSite1;
    this.txtVisitSite2 = txtVisitSite2;
    this.txtVisitSite3 = txtVisitSite3;
    this.txtVisitSite4 = txtVisitSite4;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container. Use the
   * three-argument form when those parameters matter.
   */
  @NonNull
  public static LayoutBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // inflation always uses false. The addView below does the attaching, so attachToParent may be
    // true only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBussinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block straight past the return to the throw
    // below. id is assigned before each lookup, so at the break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.button0;
      // findChildViewById searches only below rootView, so an id placed on the root itself counts
      // as missing. Its generic result is cast on assignment, so an id on a different widget class
      // throws ClassCastException rather than taking the missing-id path.
      TextView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      // The lookups run in this fixed order and stop at the first miss. If img_logo were absent,
      // the three earlier lookups would succeed and id would stay at R.id.img_logo. The exception
      // would name only that id, even if later ids were missing too.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      RelativeLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_tt;
      RelativeLayout relTt = ViewBindings.findChildViewById(rootView, id);
      if (relTt == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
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

      // This cast runs only after all seventeen lookups succeed, and it throws ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new LayoutBussinessBinding((RelativeLayout) rootView, button0, button1, editText1,
          imgLogo, inputLayoutName, relBottom, relTt, t0, t1, t2, txtVisitSite, txtVisitSite1,
          txtVisitSite2, txtVisitSite3, txtVisitSite4, v, v1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to catch a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
