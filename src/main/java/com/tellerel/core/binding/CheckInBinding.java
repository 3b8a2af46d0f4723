/*
 * Holds typed references to the views of the activity_qian_dao layout so callers skip repeated
 * findViewById lookups. Either inflate overload inflates the layout without attaching it, adds it
 * to the parent if asked, and hands the new root to bind. bind looks up each required child and
 * builds the immutable holder. The root must be a RelativeLayout: bind casts it and also stores it
 * as container, so getRoot() and container return the same object. Any absent child stops binding
 * with a NullPointerException naming the first missing ID in lookup order.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class CheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout riliRel;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvYear;

  private CheckInBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull LinearLayout mLinear, @NonNull RelativeLayout container,
      @NonNull ConstraintLayout riliRel, @NonNull RecyclerView rvDays, @NonNull TextView title,
      @NonNull RelativeLayout top, @NonNull TextView tvMonth, @NonNull TextView tvPoint,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mLinear = mLinear;
    this.container = container;
    this.riliRel = riliRel;
    this.rvDays = rvDays;
    this.title = title;
    this.top = top;
    this.tvMonth = tvMonth;
    this.tvPoint = tvPoint;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated view itself rather than
    // the parent, which is what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_qian_dao, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after it can report whichever
    // lookup ran last.
    int id;
    missingId: {
      id = R.id.back_btn;
      RelativeLayout backBtn = (RelativeLayout) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = (LinearLayout) rootView.findViewById(id);
      if (mLinear == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so this step cannot fail and needs no
      // null check.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.riliRel;
      ConstraintLayout riliRel = (ConstraintLayout) rootView.findViewById(id);
      if (riliRel == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = (RecyclerView) rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new CheckInBinding((RelativeLayout) rootView, backBtn, mLinear, container, riliRel,
          rvDays, title, top, tvMonth, tvPoint, tvYear);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null; e.g. if
    // tvMonth is absent after the earlier lookups succeed, the message ends with tvMonth's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
