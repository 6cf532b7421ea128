/*
 * Gives typed access to the pager, the included toolbar and four text views of the
 * fragment_upgrade_plan layout. inflate builds the tree and calls bind. bind searches for the
 * views in a fixed order and stops at the first one that is absent; otherwise it wraps the root
 * and the found views in one instance. The toolbar is held as its own ToolBarBinding rather than
 * as a raw view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pkg.android.rootways.worldofrental.R;

public final class FragmentUpgradePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerMyPlan;

  /**
   * Holds the binding that ToolBarBinding.bind builds from the view with ID toolbar.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  private FragmentUpgradePlanBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerMyPlan, @NonNull ToolBarBinding toolbar, @NonNull TextView txtFour,
      @NonNull TextView txtOne, @NonNull TextView txtThree, @NonNull TextView txtTwo) {
    this.rootView = rootView;
    this.pagerMyPlan = pagerMyPlan;
    this.toolbar = toolbar;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pager_my_plan;
      ViewPager pagerMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (pagerMyPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and checked for null before it goes to ToolBarBinding.bind, so
      // that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.txt_four;
      TextView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txt_one;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_three;
      TextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txt_two;
      TextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the pager, then the toolbar binding, then the
      // text views in alphabetical order. txtFour therefore comes before txtOne, and swapping two
      // TextView arguments would still compile but bind the wrong views.
      return new FragmentUpgradePlanBinding((LinearLayout) rootView, pagerMyPlan, binding_toolbar,
          txtFour, txtOne, txtThree, txtTwo);
    }
    // If txt_three is the first view absent, the three earlier lookups succeed and id is
    // R.id.txt_three. txt_two is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
