package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;
import com.tellerel.core.http.bean.TryGameData;
import com.tellerel.core.uis.QQStepView;

/**
 * Data binding base for item_try_game, a trial game row. The icon and name are bound to the
 * TryGameData; the date, grade, reward, progress and try button are reached by id.
 * ItemTryGameBinding is the implementation and passes the views in the constructor's order.
 */
public abstract class ItemTryGameBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView gameGrade;

  @NonNull
  public final RadiuImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView getTry;

  @NonNull
  public final TextView jiangli;

  @NonNull
  public final QQStepView proView;

  @Bindable
  protected TryGameData data;

  protected ItemTryGameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameDate, TextView gameGrade, RadiuImageView iconImage, TextView nameText,
      TextView getTry, TextView jiangli, QQStepView proView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDate = gameDate;
    this.gameGrade = gameGrade;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.getTry = getTry;
    this.jiangli = jiangli;
    this.proView = proView;
  }

  public abstract void setData(@Nullable TryGameData data);

  @Nullable
  public TryGameData getData() {
    return data;
  }

  @NonNull
  public static ItemTryGameBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTryGameBindingBase>inflateInternal(inflater, R.layout.item_try_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTryGameBindingBase bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_try_game.
    return (ItemTryGameBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_try_game);
  }
}
