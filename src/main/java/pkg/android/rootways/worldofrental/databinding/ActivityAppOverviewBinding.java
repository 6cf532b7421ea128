/*
 * Wraps the app overview layout: inflate builds the view tree, and bind looks up seven children
 * (two buttons, a pager and four text views) in a fixed order. It returns a holder whose public
 * fields give direct access to those views. A missing child stops the lookups and raises a
 * NullPointerException naming that resource.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pkg.android.rootways.worldofrental.R;

/**
 * Instances come only from bind, so every field holds a view that was found.
 */
public final class ActivityAppOverviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnLogin;

  public final Button btnSignUp;

  public final ViewPager pagerOverview;

  public final TextView txtSelectFour;

  public final TextView txtSelectOne;

  public final TextView txtSelectThree;

  public final TextView txtSelectTwo;

  private ActivityAppOverviewBinding(LinearLayout rootView, Button btnLogin,
      Button btnSignUp, ViewPager pagerOverview,
      TextView txtSelectFour, TextView txtSelectOne,
      TextView txtSelectThree, TextView txtSelectTwo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.pagerOverview = pagerOverview;
    this.txtSelectFour = txtSelectFour;
    this.txtSelectOne = txtSelectOne;
    this.txtSelectThree = txtSelectThree;
    this.txtSelectTwo = txtSelectTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is not attached to any parent.
   */
  public static ActivityAppOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToRoot is true, because it receives addView.
   */
  public static ActivityAppOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the inflated layout root, not the parent, as the view handed to bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_app_overview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppOverviewBinding bind(View rootView) {
    int id;
    // Lookups run in written order, and on the first null, id still holds that view's id. For
    // example, if both buttons are found but pager_overview is absent, the message names
    // pager_overview and no text view is searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.pager_overview;
      ViewPager pagerOverview = ViewBindings.findChildViewById(rootView, id);
      if (pagerOverview == null) {
        break missingId;
      }

      id = R.id.txt_select_four;
      TextView txtSelectFour = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFour == null) {
        break missingId;
      }

      id = R.id.txt_select_one;
      TextView txtSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectOne == null) {
        break missingId;
      }

      id = R.id.txt_select_three;
      TextView txtSelectThree = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectThree == null) {
        break missingId;
      }

      id = R.id.txt_select_two;
      TextView txtSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTwo == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, which here follows the lookup
      // order; the cast requires a LinearLayout root.
      return new ActivityAppOverviewBinding((LinearLayout) rootView, btnLogin, btnSignUp,
          pagerOverview, txtSelectFour, txtSelectOne, txtSelectThree, txtSelectTwo);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
