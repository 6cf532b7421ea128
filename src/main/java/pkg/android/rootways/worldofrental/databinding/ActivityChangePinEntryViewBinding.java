/*
 * Binds the PIN entry layout's twenty-five child views to a holder object: ten digit keys, delete
 * and exit keys, a logo text view, five linear layouts, four PIN boxes, an inner relative layout,
 * a status message and a plain view. inflate builds the tree from the layout resource and passes
 * the root to bind. bind checks each id in turn and throws on the first one missing, so only a
 * complete set of views reaches the private constructor. Callers then reach every view through the
 * public final fields, which are set once and never change.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * The root is a RelativeLayout, and every field below is assigned exactly once in the constructor.
 */
public final class ActivityChangePinEntryViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView button0;

  public final TextView button1;

  public final TextView button2;

  public final TextView button3;

  public final TextView button4;

  public final TextView button5;

  public final TextView button6;

  public final TextView button7;

  public final TextView button8;

  public final TextView button9;

  public final TextView buttonDeleteBack;

  public final TextView buttonExit;

  /**
   * Declared as a TextView, so the layout element with id img_logo must be a TextView or a
   * subclass of it for bind's assignment to hold.
   */
  public final TextView imgLogo;

  public final LinearLayout ll1;

  /**
   * ll11 comes from R.id.ll_1, while ll1 comes from R.id.ll1; these are separate ids, and bind
   * looks up both.
   */
  public final LinearLayout ll11;

  public final LinearLayout ll2;

  public final LinearLayout ll3;

  public final LinearLayout ll4;

  public final TextView pinBox0;

  public final TextView pinBox1;

  public final TextView pinBox2;

  public final TextView pinBox3;

  public final RelativeLayout rels;

  public final TextView statusMessage;

  /**
   * Typed as a plain View, so any kind of view carrying id v satisfies the lookup.
   */
  public final View v;

  /**
   * Parameter order must match the argument list in bind, which passes the views in the same order
   * as the field declarations; swapping two same-typed arguments would compile but bind the wrong
   * views.
   */
  private ActivityChangePinEntryViewBinding(RelativeLayout rootView,
      TextView button0, TextView button1, TextView button2,
      TextView button3, TextView button4, TextView button5,
      TextView button6, TextView button7, TextView button8,
      TextView button9, TextView buttonDeleteBack, TextView buttonExit,
      TextView imgLogo, LinearLayout ll1, LinearLayout ll11,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      TextView pinBox0, TextView pinBox1, TextView pinBox2,
      TextView pinBox3, RelativeLayout rels, TextView statusMessage,
      View v) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDeleteBack = buttonDeleteBack;
    this.buttonExit = buttonExit;
    this.imgLogo = imgLogo;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.pinBox0 = pinBox0;
    this.pinBox1 = pinBox1;
    this.pinBox2 = pinBox2;
    this.pinBox3 = pinBox3;
    this.rels = rels;
    this.statusMessage = statusMessage;
    this.v = v;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is left unattached.
   */
  public static ActivityChangePinEntryViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, parent must be non-null, since the new root is added to it.
   */
  public static ActivityChangePinEntryViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind expects to search under and cast.
    View root = inflater.inflate(R.layout.activity_change_pin_entry_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePinEntryViewBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the first missing
    // view. For example, if pinBox2 is absent, the ten digit keys, both action keys, imgLogo, the
    // five linear layouts and pinBox0 and pinBox1 (twenty views) are found first; the exception
    // then names pinBox2, and rels, statusMessage and v are never searched.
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

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      TextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      TextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      TextView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      TextView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      TextView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonDeleteBack;
      TextView buttonDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteBack == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.img_logo;
      TextView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // This id uses an underscore and fills the ll11 field, not ll1.
      id = R.id.ll_1;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.pinBox0;
      TextView pinBox0 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox0 == null) {
        break missingId;
      }

      id = R.id.pinBox1;
      TextView pinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox1 == null) {
        break missingId;
      }

      id = R.id.pinBox2;
      TextView pinBox2 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox2 == null) {
        break missingId;
      }

      id = R.id.pinBox3;
      TextView pinBox3 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox3 == null) {
        break missingId;
      }

      // A nested RelativeLayout found under the root, separate from the root itself.
      id = R.id.rels;
      RelativeLayout rels = ViewBindings.findChildViewById(rootView, id);
      if (rels == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown after all twenty-five lookups succeed.
      return new ActivityChangePinEntryViewBinding((RelativeLayout) rootView, button0, button1,
          button2, button3, button4, button5, button6, button7, button8, button9, buttonDeleteBack,
          buttonExit, imgLogo, ll1, ll11, ll2, ll3, ll4, pinBox0, pinBox1, pinBox2, pinBox3, rels,
          statusMessage, v);
    }
    // Reached only through a break, with id set to the missing view; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
