/*
 * Holds typed references to the views of R.layout.top_home_game_detail. Both inflate overloads end
 * in bind, which finds each view by id under the root and wraps the included title bar in a
 * TitleViewBinding. Only after all nine lookups succeed does bind construct the instance, so each
 * public field is non-null. On the first lookup that returns null, bind stops and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.top_home_game_detail: title bar, cover, name, tags, description, the played /
 * want-to-play pair, and the similar games grid with its more button.
 */
public final class TopHomeGameDetailBinding implements ViewBinding {
  /**
   * The same view passed to bind and returned by getRoot. bind casts it to LinearLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreGame;

  @NonNull
  public final TextView btnPlayed;

  @NonNull
  public final TextView btnWantPlay;

  @NonNull
  public final ImageView ivGameCover;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameTags;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the ids in alphabetical order.
   */
  private TopHomeGameDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMoreGame,
      @NonNull TextView btnPlayed, @NonNull TextView btnWantPlay, @NonNull ImageView ivGameCover,
      @NonNull TitleViewBinding mTitleLayout, @NonNull RecyclerView rvGames,
      @NonNull TextView tvGameDesc, @NonNull TextView tvGameTags, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnMoreGame = btnMoreGame;
    this.btnPlayed = btnPlayed;
    this.btnWantPlay = btnWantPlay;
    this.ivGameCover = ivGameCover;
    this.mTitleLayout = mTitleLayout;
    this.rvGames = rvGames;
    this.tvGameDesc = tvGameDesc;
    this.tvGameTags = tvGameTags;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHomeGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The caller must add getRoot() to a hierarchy
    // itself, and without a parent the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopHomeGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root that bind needs, not the
    // parent. A parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.top_home_game_detail, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopHomeGameDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that was not
    // found.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.btnMoreGame;
      TextView btnMoreGame = (TextView) rootView.findViewById(id);
      if (btnMoreGame == null) {
        break missingId;
      }

      id = R.id.btnPlayed;
      TextView btnPlayed = (TextView) rootView.findViewById(id);
      if (btnPlayed == null) {
        break missingId;
      }

      id = R.id.btnWantPlay;
      TextView btnWantPlay = (TextView) rootView.findViewById(id);
      if (btnWantPlay == null) {
        break missingId;
      }

      id = R.id.ivGameCover;
      ImageView ivGameCover = (ImageView) rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      // The include id replaces the included layout's own root id, so this lookup returns the
      // title bar's root view.
      id = R.id.mTitleLayout;
      View mTitleLayout = rootView.findViewById(id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The include's root carries the include's id; TitleViewBinding binds the views
      // inside it and throws if one of them is absent.
      TitleViewBinding binding_mTitleLayout = TitleViewBinding.bind(mTitleLayout);

      id = R.id.rvGames;
      RecyclerView rvGames = (RecyclerView) rootView.findViewById(id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      TextView tvGameDesc = (TextView) rootView.findViewById(id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tvGameTags;
      TextView tvGameTags = (TextView) rootView.findViewById(id);
      if (tvGameTags == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = (TextView) rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // Passes the title bar as its TitleViewBinding rather than the raw included view, so callers
      // reach its tvTitle and close directly.
      return new TopHomeGameDetailBinding((LinearLayout) rootView, btnMoreGame, btnPlayed,
          btnWantPlay, ivGameCover, binding_mTitleLayout, rvGames, tvGameDesc, tvGameTags,
          tvGameTitle);
    }
    // getResourceName returns the package-qualified name. For example, a layout lacking the cover
    // image yields a message ending in id/ivGameCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
