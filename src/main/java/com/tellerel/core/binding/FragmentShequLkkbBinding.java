/*
 * Turns the community list layout into a holder of three typed views found once by id: the
 * category RecyclerView, the SwipeRefreshLayout and the list RecyclerView. Both inflate overloads
 * pass the inflated root to bind. bind checks the ids in order and throws NullPointerException
 * naming the first one absent, so a returned binding has every field set.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.fragment_shequ_lkkb: the category row above the game list and its
 * pull-to-refresh.
 */
public final class FragmentShequLkkbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView vouchRecycler;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentShequLkkbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sortRecyclerview, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView vouchRecycler) {
    this.rootView = rootView;
    this.sortRecyclerview = sortRecyclerview;
    this.swipeRefresh = swipeRefresh;
    this.vouchRecycler = vouchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShequLkkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShequLkkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_shequ_lkkb, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShequLkkbBinding bind(@NonNull View rootView) {
    // For example, if swipeRefresh is missing, id still holds R.id.swipeRefresh at the break, and
    // vouchRecycler is never looked up.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.sortRecyclerview;
      RecyclerView sortRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (sortRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.vouchRecycler;
      RecyclerView vouchRecycler = (RecyclerView) rootView.findViewById(id);
      if (vouchRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentShequLkkbBinding((LinearLayout) rootView, sortRecyclerview, swipeRefresh,
          vouchRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
