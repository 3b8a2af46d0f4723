/*
 * Holds typed references to the views of the act_unbindcard layout, so callers can reach its two
 * edit fields, labels, two relative layouts, title bar and commit button without repeated lookups.
 * Either inflate overload creates the layout and passes its root to bind. bind resolves every
 * child by id and hands them all to the private constructor, and getRoot then returns the
 * LinearLayout root. All references are fixed once built, so a binding stays tied to the one view
 * tree it was made from.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActUnbindcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final Button commitButton;

  private ActUnbindcardBinding(@NonNull LinearLayout root, @NonNull TextView cardNumber,
      @NonNull EditText name, @NonNull EditText number, @NonNull RelativeLayout layoutOne,
      @NonNull TextView realName, @NonNull TitleView titleView, @NonNull RelativeLayout layoutTwo,
      @NonNull Button commitButton) {
    this.root = root;
    this.cardNumber = cardNumber;
    this.name = name;
    this.number = number;
    this.layoutOne = layoutOne;
    this.realName = realName;
    this.titleView = titleView;
    this.layoutTwo = layoutTwo;
    this.commitButton = commitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActUnbindcardBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; when a lookup fails, the break leaves this holding
    // the failing id, so the message below names exactly that view. Example: if name is present
    // but number is absent, id still equals R.id.number when the block is left.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so later views are not
    // looked up at all.
    missingId: {
      // The field is cardNumber but the id looked up is card_number1; likewise realName reads
      // real_name1 and commitButton reads unCommit, so renaming ids in the layout must be matched
      // here.
      id = R.id.card_number1;
      TextView cardNumber = (TextView) rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = (EditText) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout layoutOne = (RelativeLayout) rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.real_name1;
      TextView realName = (TextView) rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout layoutTwo = (RelativeLayout) rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.unCommit;
      Button commitButton = (Button) rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ActUnbindcardBinding((LinearLayout) rootView, cardNumber, name, number, layoutOne,
          realName, titleView, layoutTwo, commitButton);
    }
    // Turns the numeric id into its resource name for the message; getResourceName itself throws
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActUnbindcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnbindcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout parameters; attaching is done by
    // hand below so that bind always receives the inflated layout root rather than the parent,
    // which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.act_unbindcard, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
