/*
 * Gives typed access to the views of the rank fragment's layout through final fields. The
 * two-argument inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and then passes the root to bind. bind looks up the seven required ids one after
 * another and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Once constructed, an instance never changes; getRoot returns the LinearLayout at
 * the top of the layout.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.fragment_rank: the ask, sign-in and customer service buttons above the section
 * list.
 */
public final class FragmentRankBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final TextView btnAskType1;

  @NonNull
  public final TextView btnAskType2;

  @NonNull
  public final TextView btnKeFu;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignInAlt;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is ever
   * null.
   */
  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAsk,
      @NonNull TextView btnAskType1, @NonNull TextView btnAskType2, @NonNull TextView btnKeFu,
      @NonNull TextView btnSignIn, @NonNull TextView btnSignInAlt,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnAskType1 = btnAskType1;
    this.btnAskType2 = btnAskType2;
    this.btnKeFu = btnKeFu;
    this.btnSignIn = btnSignIn;
    this.btnSignInAlt = btnSignInAlt;
    this.mRecycler = mRecycler;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.btnAsk;
      // findViewById also matches the root itself. A view that has this id but another class
      // throws ClassCastException rather than the missing-view exception.
      TextView btnAsk = (TextView) rootView.findViewById(id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnAskType1;
      TextView btnAskType1 = (TextView) rootView.findViewById(id);
      if (btnAskType1 == null) {
        break missingId;
      }

      id = R.id.btnAskType2;
      TextView btnAskType2 = (TextView) rootView.findViewById(id);
      if (btnAskType2 == null) {
        break missingId;
      }

      id = R.id.btnKeFu;
      TextView btnKeFu = (TextView) rootView.findViewById(id);
      if (btnKeFu == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = (TextView) rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignInAlt;
      TextView btnSignInAlt = (TextView) rootView.findViewById(id);
      if (btnSignInAlt == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seven views were found.
      id = R.id.mRecycler;
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentRankBinding((LinearLayout) rootView, btnAsk, btnAskType1, btnAskType2,
          btnKeFu, btnSignIn, btnSignInAlt, mRecycler);
    }
    // getResourceName returns the full package:type/entry name, which makes the message readable.
    // An id with no matching resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
