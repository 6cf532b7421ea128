/*
 * Binds the layout_activation layout. inflate inflates it and passes the new root to bind, which
 * finds ten required views under a RelativeLayout root and stores them in final fields, so every
 * returned instance has all of them set. If any id is absent, bind throws a NullPointerException
 * naming the first absent one in lookup order, and no instance is made.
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

public final class LayoutActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * button0 and button1 are typed TextView, so bind accepts any TextView under these ids,
   * including a Button, which extends TextView.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout relResned;

  @NonNull
  public final RelativeLayout relTt;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView txtVisitSite;

  /**
   * Private, so only bind creates instances. Seven parameters are TextView, so the order here must
   * match bind's call exactly, or text meant for one view would go to another without any compile
   * error.
   */
  private LayoutActivationBinding(@NonNull RelativeLayout rootView, @NonNull TextView button0,
      @NonNull TextView button1, @NonNull ImageView imgLogo, @NonNull RelativeLayout relResned,
      @NonNull RelativeLayout relTt, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView txtVisitSite) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.imgLogo = imgLogo;
    this.relResned = relResned;
    this.relTt = relTt;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.txtVisitSite = txtVisitSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach the view, so the returned root is
   * the layout's own root; the view is added by hand below when requested.
   */
  @NonNull
  public static LayoutActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activation, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException. The view is
    // added before bind, so it remains in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the layout's RelativeLayout root. The cast to RelativeLayout happens only after all ten
   * lookups succeed, and a root of any other type then throws ClassCastException.
   */
  @NonNull
  public static LayoutActivationBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button0;
      TextView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rel_resned;
      RelativeLayout relResned = ViewBindings.findChildViewById(rootView, id);
      if (relResned == null) {
        break missingId;
      }

      id = R.id.rel_tt;
      RelativeLayout relTt = ViewBindings.findChildViewById(rootView, id);
      if (relTt == null) {
        break missingId;
      }

      // t1 to t4 are checked in ascending order, so if t2 and t4 are both absent, the exception
      // names t2.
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

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.txt_visit_site;
      TextView txtVisitSite = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite == null) {
        break missingId;
      }

      return new LayoutActivationBinding((RelativeLayout) rootView, button0, button1, imgLogo,
          relResned, relTt, t1, t2, t3, t4, txtVisitSite);
    }
    // id holds the id of the failed lookup. getResourceName yields a package:type/entry string
    // such as one ending in id/t2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
