/*
 * Binds the views of the layout_reopen layout to eleven typed, final fields: eight TextViews
 * (including the ids button0 and button1), one ImageView and two RelativeLayouts. inflate builds
 * the view tree and passes its root to bind, which fetches each child by id and constructs the
 * object only when all eleven are found. The root itself is not looked up. It is cast to
 * RelativeLayout and returned by getRoot(). No state exists beyond these references, set once by
 * the private constructor.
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

public final class LayoutReopenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView t5;

  @NonNull
  public final TextView txtVisitSite;

  private LayoutReopenBinding(@NonNull RelativeLayout rootView, @NonNull TextView button0,
      @NonNull TextView button1, @NonNull ImageView imgLogo, @NonNull RelativeLayout relResned,
      @NonNull RelativeLayout relTt, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView txtVisitSite) {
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
    this.t5 = t5;
    this.txtVisitSite = txtVisitSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReopenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and the caller must add it
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the view itself and the parent only
    // supplies layout parameters; when attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_reopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReopenBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup stores its id in id before searching, so the failure path reports the right
    // view; for example, if t3 is absent, id equals R.id.t3 at the break, and t4, t5 and
    // txt_visit_site are never searched.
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

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.txt_visit_site;
      TextView txtVisitSite = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of another type passes
      // all lookups and then fails here with ClassCastException instead of the missing-view
      // message.
      return new LayoutReopenBinding((RelativeLayout) rootView, button0, button1, imgLogo,
          relResned, relTt, t1, t2, t3, t4, t5, txtVisitSite);
    }
    // Reached only through a break; the numeric id left in id is turned back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
