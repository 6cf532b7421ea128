/*
 * Wraps the layout_login resource in an object whose final fields point at its views, so code
 * reaches each widget without calling findViewById itself. inflate builds the tree from the layout
 * and forwards the root to bind. bind looks up every required id under that root and constructs
 * the instance only when all are found; otherwise it throws with the missing id's name. The root
 * is expected to be a RelativeLayout, and getRoot returns that same view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView and found by id button1; any view of that class or a subclass at that id
   * passes the lookup.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView emalPass;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout inputLayoutName;

  @NonNull
  public final LinearLayout inputLayoutPassword;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final RelativeLayout relLoginOption;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnLoginOption;

  @NonNull
  public final TextView txtLoginPin;

  @NonNull
  public final TextView txtSignin;

  @NonNull
  public final TextView txtVisitSite;

  /**
   * Private, so bind is the only way to obtain an instance and the null checks there cannot be
   * skipped.
   */
  private LayoutLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView button1,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull TextView emalPass,
      @NonNull TextView forgotPass, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout inputLayoutName, @NonNull LinearLayout inputLayoutPassword,
      @NonNull TextView newUser, @NonNull RelativeLayout relLoginOption,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnLoginOption,
      @NonNull TextView txtLoginPin, @NonNull TextView txtSignin, @NonNull TextView txtVisitSite) {
    this.rootView = rootView;
    this.button1 = button1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.emalPass = emalPass;
    this.forgotPass = forgotPass;
    this.imgLogo = imgLogo;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.newUser = newUser;
    this.relLoginOption = relLoginOption;
    this.relativeLayout = relativeLayout;
    this.spnLoginOption = spnLoginOption;
    this.txtLoginPin = txtLoginPin;
    this.txtSignin = txtSignin;
    this.txtVisitSite = txtVisitSite;
  }

  /**
   * Returns the same object on every call; it is the view to place in a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it, so the returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fifteen child ids in the order of the fields; if the first fourteen are present but
   * txt_visit_site is not, all earlier lookups are discarded and the exception names
   * txt_visit_site.
   */
  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // goes straight to the exception.
    missingId: {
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

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.emal_pass;
      TextView emalPass = ViewBindings.findChildViewById(rootView, id);
      if (emalPass == null) {
        break missingId;
      }

      id = R.id.forgot_pass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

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

      id = R.id.input_layout_password;
      LinearLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.new_user;
      TextView newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.rel_login_option;
      RelativeLayout relLoginOption = ViewBindings.findChildViewById(rootView, id);
      if (relLoginOption == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.spn_login_option;
      Spinner spnLoginOption = ViewBindings.findChildViewById(rootView, id);
      if (spnLoginOption == null) {
        break missingId;
      }

      id = R.id.txt_login_pin;
      TextView txtLoginPin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPin == null) {
        break missingId;
      }

      id = R.id.txt_signin;
      TextView txtSignin = ViewBindings.findChildViewById(rootView, id);
      if (txtSignin == null) {
        break missingId;
      }

      id = R.id.txt_visit_site;
      TextView txtVisitSite = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitSite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every child lookup has succeeded.
      return new LayoutLoginBinding((RelativeLayout) rootView, button1, editText1, editText2,
          emalPass, forgotPass, imgLogo, inputLayoutName, inputLayoutPassword, newUser,
          relLoginOption, relativeLayout, spnLoginOption, txtLoginPin, txtSignin, txtVisitSite);
    }
    // getResourceName gives the full name of the id left by the last attempted lookup, which makes
    // the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
