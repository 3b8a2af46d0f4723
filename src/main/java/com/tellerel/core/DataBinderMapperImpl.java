/*
 * Turns a layout resource id, or a root tag string, into this app's data binding for that layout.
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It
 * then checks the inflated root's tag against the tag expected for that layout and builds the
 * matching binding class from the given component and view. getLayoutId goes the other way, from a
 * tag to a resource id, through the map in InnerLayoutIdLookup. Both tables list the same ten
 * layouts and have to stay in step: a layout put in only one of them is either never bound or
 * never found by its tag.
 */
package com.tellerel.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.binding.ActBrowserBinding;
import com.tellerel.core.binding.ActivityAccountDetailBinding;
import com.tellerel.core.binding.GroupChatItemBindingImpl;
import com.tellerel.core.binding.ItemGameDiscussBindingImpl;
import com.tellerel.core.binding.ItemSettingsV3BindingImpl;
import com.tellerel.core.binding.ItemTryGameBinding;
import com.tellerel.core.binding.ItemUnpayBinding;
import com.tellerel.core.binding.MyInfoBinding;
import com.tellerel.core.binding.PointSmallItemBindingImpl;
import com.tellerel.core.binding.VideoDetailBinding;

import java.util.HashMap;

/**
 * Maps this app's data-bound layouts to their bindings, as the data-binding compiler would
 * generate it. DataBindingUtil loads it by name (the app's package plus ".DataBinderMapperImpl").
 * A layout is data-bound when its root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * answers 0 for a key it does not hold, so 0 has to mean "not a data-bound layout".
   */
  private static final int LAYOUT_ACTBROWSER = 1;
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;
  private static final int LAYOUT_FRAGMENTMESZLDY = 3;
  private static final int LAYOUT_ITEMGAMEDISCUSSNEW = 4;
  private static final int LAYOUT_ITEMGROUPCHAT = 5;
  private static final int LAYOUT_ITEMPOINTSMALL = 6;
  private static final int LAYOUT_ITEMSETTINGSV3 = 7;
  private static final int LAYOUT_ITEMTRYGAME = 8;
  private static final int LAYOUT_ITEMUNPAY = 9;
  private static final int LAYOUT_VIDEODETAIL = 10;

  /**
   * Resource id to local number. The capacity of 10 matches the ten puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_browser, LAYOUT_ACTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_szldy, LAYOUT_FRAGMENTMESZLDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_discuss_new, LAYOUT_ITEMGAMEDISCUSSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_groupchat, LAYOUT_ITEMGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pointsmall, LAYOUT_ITEMPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_v3, LAYOUT_ITEMSETTINGSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_try_game, LAYOUT_ITEMTRYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unpay, LAYOUT_ITEMUNPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail, LAYOUT_VIDEODETAIL);
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when the layout is not
   * data-bound. Throws when the root's tag does not belong to that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and returns null. For example,
    // R.layout.item_unpay yields 9 and reaches the item_unpay case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // With a null tag, every case's equals check would simply fail. Testing for null here
      // reports a missing tag instead of an invalid one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. A view inflated from one layout but
      // passed with another layout's id is rejected, not bound to the wrong class.
      switch (localizedLayoutId) {
        case LAYOUT_ACTBROWSER: {
          if ("layout/act_browser_0".equals(tag)) {
            return new ActBrowserBinding(component, view);
          }
          // Reached when the root's tag belongs to another layout or is any other object. The
          // message names the expected layout and shows the tag received.
          throw new IllegalArgumentException("The tag for act_browser is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESZLDY: {
          if ("layout/fragment_me_szldy_0".equals(tag)) {
            // This case binds fragment_me_szldy with MyInfoBinding, so a binding's class name need
            // not follow its layout's name.
            return new MyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_szldy is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGAMEDISCUSSNEW: {
          if ("layout/item_game_discuss_new_0".equals(tag)) {
            return new ItemGameDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_discuss_new is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGROUPCHAT: {
          if ("layout/item_groupchat_0".equals(tag)) {
            return new GroupChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_groupchat is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOINTSMALL: {
          if ("layout/item_pointsmall_0".equals(tag)) {
            return new PointSmallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pointsmall is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGSV3: {
          if ("layout/item_settings_v3_0".equals(tag)) {
            return new ItemSettingsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_v3 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTRYGAME: {
          if ("layout/item_try_game_0".equals(tag)) {
            return new ItemTryGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_try_game is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMUNPAY: {
          if ("layout/item_unpay_0".equals(tag)) {
            return new ItemUnpayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unpay is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEODETAIL: {
          if ("layout/video_detail_0".equals(tag)) {
            return new VideoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, since every case above either returns or
    // throws.
    return null;
  }

  /**
   * For example "layout/item_unpay_0" gives R.layout.item_unpay; an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // A null Integer means the tag is not one of the ten. Unboxing it directly would throw a
    // NullPointerException, hence the check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag map lives in a nested class, so it is built the first time getLayoutId looks up a
   * non-null tag, not when getDataBinder is used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact root tag getDataBinder checks, and maps back to the layout resource
     * the lookup above maps from.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/act_browser_0", R.layout.act_browser);
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/fragment_me_szldy_0", R.layout.fragment_me_szldy);
      sKeys.put("layout/item_game_discuss_new_0", R.layout.item_game_discuss_new);
      sKeys.put("layout/item_groupchat_0", R.layout.item_groupchat);
      sKeys.put("layout/item_pointsmall_0", R.layout.item_pointsmall);
      sKeys.put("layout/item_settings_v3_0", R.layout.item_settings_v3);
      sKeys.put("layout/item_try_game_0", R.layout.item_try_game);
      sKeys.put("layout/item_unpay_0", R.layout.item_unpay);
      sKeys.put("layout/video_detail_0", R.layout.video_detail);
    }
  }
}
