/*
 * Binds the dialog_fragment_screen_help layout's close image, title text and web view to typed
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which requires all three views and a
 * RelativeLayout root.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogFragmentScreenHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtHelpTitle;

  @NonNull
  public final WebView webHelp;

  private DialogFragmentScreenHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtHelpTitle, @NonNull WebView webHelp) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtHelpTitle = txtHelpTitle;
    this.webHelp = webHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScreenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScreenHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_screen_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScreenHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order shown: img_close, then txt_help_title, then web_help. When
      // several views are absent, only the first of these is reported.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_help_title;
      TextView txtHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitle == null) {
        break missingId;
      }

      id = R.id.web_help;
      WebView webHelp = ViewBindings.findChildViewById(rootView, id);
      if (webHelp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of another type, even after
      // every child was found.
      return new DialogFragmentScreenHelpBinding((RelativeLayout) rootView, imgClose, txtHelpTitle,
          webHelp);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
