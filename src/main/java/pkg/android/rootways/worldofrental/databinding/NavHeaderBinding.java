package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.CircleImageView;
import pkg.android.rootways.worldofrental.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class NavHeaderBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final RelativeLayout navRelHeader;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView txtUemail;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView txtUname;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final CircleImageView txtUserCaps;

  /**
   * Private so that every instance comes from bind, after each view has been checked for null.
   */
  private NavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout navRelHeader,
      @NonNull TextView txtUemail, @NonNull TextView txtUname,
      @NonNull CircleImageView txtUserCaps) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.navRelHeader = navRelHeader;
    this.txtUemail = txtUemail;
    this.txtUname = txtUname;
    this.txtUserCaps = txtUserCaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent is passed with false only so it can
   * supply layout params.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view at txt_user_caps must be a CircleImageView. The generic lookup result is cast on
   * assignment, so another view class at that id throws ClassCastException rather than reporting a
   * missing id.
   */
  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nav_rel_header;
      RelativeLayout navRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (navRelHeader == null) {
        break missingId;
      }

      id = R.id.txt_uemail;
      TextView txtUemail = ViewBindings.findChildViewById(rootView, id);
      if (txtUemail == null) {
        break missingId;
      }

      id = R.id.txt_uname;
      TextView txtUname = ViewBindings.findChildViewById(rootView, id);
      if (txtUname == null) {
        break missingId;
      }

      id = R.id.txt_user_caps;
      CircleImageView txtUserCaps = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCaps == null) {
        break missingId;
      }

      return new NavHeaderBinding((RelativeLayout) rootView, linearLayout3, navRelHeader,
          txtUemail, txtUname, txtUserCaps);
    }
    // Only the first missing id in lookup order is named, for example package:id/linearLayout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
