/*
 * Binds views from the fragment layout to typed final fields once, so callers read fields instead
 * of searching by id. Both inflate overloads end in bind, which looks up every view in the
 * inflated tree. It builds the binding only when all five views are found, and otherwise throws
 * with the resource name of the first missing id. The one-argument inflate passes a null parent,
 * so the root's layout parameters from the XML are not applied.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.fragment_new_game_home: four game lists in one scrolling column, and the
 * customer service button.
 */
public final class FragmentNewGameHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnKeFu;

  @NonNull
  public final RecyclerView rvGameList1;

  @NonNull
  public final RecyclerView rvGameList2;

  @NonNull
  public final RecyclerView rvGameList3;

  @NonNull
  public final RecyclerView rvGameList4;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   */
  private FragmentNewGameHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnKeFu,
      @NonNull RecyclerView rvGameList1, @NonNull RecyclerView rvGameList2,
      @NonNull RecyclerView rvGameList3, @NonNull RecyclerView rvGameList4) {
    this.rootView = rootView;
    this.btnKeFu = btnKeFu;
    this.rvGameList1 = rvGameList1;
    this.rvGameList2 = rvGameList2;
    this.rvGameList3 = rvGameList3;
    this.rvGameList4 = rvGameList4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done
    // separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_new_game_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameHomeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried. For example, if rvGameList3 is absent, the
    // message names rvGameList3 and rvGameList4 is never looked up.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.btnKeFu;
      // findViewById searches rootView and its descendants. A view with this id but another type
      // fails the cast with ClassCastException, not the missing-view error.
      TextView btnKeFu = (TextView) rootView.findViewById(id);
      if (btnKeFu == null) {
        break missingId;
      }

      id = R.id.rvGameList1;
      RecyclerView rvGameList1 = (RecyclerView) rootView.findViewById(id);
      if (rvGameList1 == null) {
        break missingId;
      }

      id = R.id.rvGameList2;
      RecyclerView rvGameList2 = (RecyclerView) rootView.findViewById(id);
      if (rvGameList2 == null) {
        break missingId;
      }

      id = R.id.rvGameList3;
      RecyclerView rvGameList3 = (RecyclerView) rootView.findViewById(id);
      if (rvGameList3 == null) {
        break missingId;
      }

      id = R.id.rvGameList4;
      RecyclerView rvGameList4 = (RecyclerView) rootView.findViewById(id);
      if (rvGameList4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentNewGameHomeBinding((NestedScrollView) rootView, btnKeFu, rvGameList1,
          rvGameList2, rvGameList3, rvGameList4);
    }
    // getResourceName returns the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
