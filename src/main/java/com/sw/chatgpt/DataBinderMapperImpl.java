/*
 * Maps this module's layout resource ids, and the tag strings found on inflated root views, to the
 * matching data-binding classes, so that a view built from a known layout can be bound with its
 * binding class. A layout resource id is first turned into a dense internal id from 1 to 43 by a
 * sparse lookup. The internal id then picks one case of a switch that checks the view's tag before
 * constructing the binding. getLayoutId runs the reverse path, from tag string to resource id,
 * through a separate hash map. Both lookup holders, and the sparse lookup, are filled once in
 * static initializers and are only read after that.
 */
package com.sw.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityAssistantChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailShowBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServerListBindingImpl;
import com.sw.chatgpt.databinding.ActivityDailyTaskBindingImpl;
import com.sw.chatgpt.databinding.ActivityGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintDescBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPhotoViewBindingImpl;
import com.sw.chatgpt.databinding.ActivitySearchBindingImpl;
import com.sw.chatgpt.databinding.ActivitySplashBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionVestBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityUpdatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityUserCenterBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateVestBindingImpl;
import com.sw.chatgpt.databinding.FragmentMineVestBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentTabOneBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackRightBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectToolBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectVestBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarSubscriptionBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBindingImpl;
import com.sw.chatgpt.databinding.ItemToolTypeTabOneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two id spaces meet in this class: layout resource ids from R, which are the keys and results
 * seen by callers, and the small internal ids below, which exist only to drive the switch. Callers
 * never see an internal id, because every public method either converts it to a binding or returns
 * a resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 43 with no gaps, in the same order as the lookup-method cases.
   * The block split in getDataBinder depends on each value, so ids past 50 would move layouts to
   * another lookup method.
   */
  private static final int LAYOUT_ACTIVITYASSISTANTCHAT = 1;

  private static final int LAYOUT_ACTIVITYASSISTANTPAINTCHAT = 2;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSHOW = 4;

  private static final int LAYOUT_ACTIVITYCREATEPORTRAIT = 5;

  private static final int LAYOUT_ACTIVITYCREATERECORD = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVERLIST = 7;

  private static final int LAYOUT_ACTIVITYDAILYTASK = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYPORTRAIT = 11;

  private static final int LAYOUT_ACTIVITYPAINT = 12;

  private static final int LAYOUT_ACTIVITYPAINTDESC = 13;

  private static final int LAYOUT_ACTIVITYPAINTRECORD = 14;

  private static final int LAYOUT_ACTIVITYPAINTRESULT = 15;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONVEST = 19;

  private static final int LAYOUT_ACTIVITYTOOL = 20;

  private static final int LAYOUT_ACTIVITYTOOLCHAT = 21;

  private static final int LAYOUT_ACTIVITYUPDATEPORTRAIT = 22;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 23;

  private static final int LAYOUT_FRAGMENTCHAT = 24;

  private static final int LAYOUT_FRAGMENTCREATE = 25;

  private static final int LAYOUT_FRAGMENTCREATELIST = 26;

  private static final int LAYOUT_FRAGMENTCREATEVEST = 27;

  private static final int LAYOUT_FRAGMENTMINEVEST = 28;

  private static final int LAYOUT_FRAGMENTPAINTRECORDLIST = 29;

  private static final int LAYOUT_FRAGMENTTABONE = 30;

  private static final int LAYOUT_INCLUDEASSISTANTCHATMAIN = 31;

  private static final int LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN = 32;

  private static final int LAYOUT_INCLUDECHATMAIN = 33;

  private static final int LAYOUT_INCLUDETOOLCHATMAIN = 34;

  private static final int LAYOUT_INCLUDETOOLBARBLACKCREATE = 35;

  private static final int LAYOUT_INCLUDETOOLBARBLACKRIGHT = 36;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECTTOOL = 37;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECTVEST = 38;

  private static final int LAYOUT_INCLUDETOOLBARSUBSCRIPTION = 39;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 40;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTBLACK = 41;

  private static final int LAYOUT_INCLUDETOOLBARWHITERIGHT = 42;

  /**
   * Adding a layout takes four matching edits: a constant here, a put in the static block below, a
   * case in internalGetViewDataBinding0 and a tag entry in InnerLayoutIdLookup. If any one is left
   * out, the layout either resolves to null or throws on a valid tag.
   */
  private static final int LAYOUT_ITEMTOOLTYPETABONE = 43;

  /**
   * Initial capacity 43 equals the number of layouts registered below, so the array does not need
   * to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are resource ids and values are internal ids. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts has no effect. For a key that was
    // never put, get returns 0, and that is why no internal id here uses 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_chat, LAYOUT_ACTIVITYASSISTANTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_paint_chat, LAYOUT_ACTIVITYASSISTANTPAINTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_show, LAYOUT_ACTIVITYCREATEDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_portrait, LAYOUT_ACTIVITYCREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record, LAYOUT_ACTIVITYCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_server_list, LAYOUT_ACTIVITYCUSTOMERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_task, LAYOUT_ACTIVITYDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_portrait, LAYOUT_ACTIVITYMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_desc, LAYOUT_ACTIVITYPAINTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_record, LAYOUT_ACTIVITYPAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_result, LAYOUT_ACTIVITYPAINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_vest, LAYOUT_ACTIVITYSUBSCRIPTIONVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_chat, LAYOUT_ACTIVITYTOOLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_portrait, LAYOUT_ACTIVITYUPDATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_list, LAYOUT_FRAGMENTCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_vest, LAYOUT_FRAGMENTCREATEVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vest, LAYOUT_FRAGMENTMINEVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_list, LAYOUT_FRAGMENTPAINTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_chat_main, LAYOUT_INCLUDEASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_paint_chat_main, LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_main, LAYOUT_INCLUDECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tool_chat_main, LAYOUT_INCLUDETOOLCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_create, LAYOUT_INCLUDETOOLBARBLACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_right, LAYOUT_INCLUDETOOLBARBLACKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select_tool, LAYOUT_INCLUDETOOLBARMULTIPLESELECTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select_vest, LAYOUT_INCLUDETOOLBARMULTIPLESELECTVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_subscription, LAYOUT_INCLUDETOOLBARSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_black, LAYOUT_INCLUDETOOLBARTRANSPARENTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_white_right, LAYOUT_INCLUDETOOLBARWHITERIGHT);
    // This is the forty-third put, matching the capacity given to the array and the highest
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_type_tab_one, LAYOUT_ITEMTOOLTYPETABONE);
  }

  /**
   * Handles internal ids 1–43. Each case builds its binding only when the view tag is exactly the
   * expected "layout/<name>_0" string. A tag that is not a String, or names another layout, throws
   * IllegalArgumentException instead of binding the view with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The tag is read once in getDataBinder and passed in, so every case compares against the same
    // object. For example, internal id 10 with the tag "layout/activity_main_0" returns a new
    // ActivityMainBindingImpl.
    switch(internalId) {
      // The literal comes first in each equals call, so a tag of any type, even one that is not a
      // String, only makes the comparison false; it never causes a NullPointerException or a
      // ClassCastException.
      case  LAYOUT_ACTIVITYASSISTANTCHAT: {
        if ("layout/activity_assistant_chat_0".equals(tag)) {
          return new ActivityAssistantChatBindingImpl(component, view);
        }
        // String concatenation puts the received tag's toString into the message, which shows what
        // the view actually carried in place of the expected string.
        throw new IllegalArgumentException("The tag for activity_assistant_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTPAINTCHAT: {
        if ("layout/activity_assistant_paint_chat_0".equals(tag)) {
          return new ActivityAssistantPaintChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_paint_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDETAIL: {
        if ("layout/activity_create_detail_0".equals(tag)) {
          return new ActivityCreateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDETAILSHOW: {
        if ("layout/activity_create_detail_show_0".equals(tag)) {
          return new ActivityCreateDetailShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_detail_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPORTRAIT: {
        if ("layout/activity_create_portrait_0".equals(tag)) {
          return new ActivityCreatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATERECORD: {
        if ("layout/activity_create_record_0".equals(tag)) {
          return new ActivityCreateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVERLIST: {
        if ("layout/activity_customer_server_list_0".equals(tag)) {
          return new ActivityCustomerServerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_server_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYTASK: {
        if ("layout/activity_daily_task_0".equals(tag)) {
          return new ActivityDailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder(component, view, R.layout.activity_main) looks up internal id
      // 10, (10 - 1) / 50 = 0 selects block 0, and this case returns the binding when the tag
      // matches.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPORTRAIT: {
        if ("layout/activity_my_portrait_0".equals(tag)) {
          return new ActivityMyPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINT: {
        if ("layout/activity_paint_0".equals(tag)) {
          return new ActivityPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTDESC: {
        if ("layout/activity_paint_desc_0".equals(tag)) {
          return new ActivityPaintDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTRECORD: {
        if ("layout/activity_paint_record_0".equals(tag)) {
          return new ActivityPaintRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTRESULT: {
        if ("layout/activity_paint_result_0".equals(tag)) {
          return new ActivityPaintResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONVEST: {
        if ("layout/activity_subscription_vest_0".equals(tag)) {
          return new ActivitySubscriptionVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOL: {
        if ("layout/activity_tool_0".equals(tag)) {
          return new ActivityToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLCHAT: {
        if ("layout/activity_tool_chat_0".equals(tag)) {
          return new ActivityToolChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPORTRAIT: {
        if ("layout/activity_update_portrait_0".equals(tag)) {
          return new ActivityUpdatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATE: {
        if ("layout/fragment_create_0".equals(tag)) {
          return new FragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATELIST: {
        if ("layout/fragment_create_list_0".equals(tag)) {
          return new FragmentCreateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEVEST: {
        if ("layout/fragment_create_vest_0".equals(tag)) {
          return new FragmentCreateVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEVEST: {
        if ("layout/fragment_mine_vest_0".equals(tag)) {
          return new FragmentMineVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTRECORDLIST: {
        if ("layout/fragment_paint_record_list_0".equals(tag)) {
          return new FragmentPaintRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABONE: {
        if ("layout/fragment_tab_one_0".equals(tag)) {
          return new FragmentTabOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEASSISTANTCHATMAIN: {
        if ("layout/include_assistant_chat_main_0".equals(tag)) {
          return new IncludeAssistantChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_assistant_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN: {
        if ("layout/include_assistant_paint_chat_main_0".equals(tag)) {
          return new IncludeAssistantPaintChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_assistant_paint_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHATMAIN: {
        if ("layout/include_chat_main_0".equals(tag)) {
          return new IncludeChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLCHATMAIN: {
        if ("layout/include_tool_chat_main_0".equals(tag)) {
          return new IncludeToolChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tool_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARBLACKCREATE: {
        if ("layout/include_toolbar_black_create_0".equals(tag)) {
          return new IncludeToolbarBlackCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_black_create is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARBLACKRIGHT: {
        if ("layout/include_toolbar_black_right_0".equals(tag)) {
          return new IncludeToolbarBlackRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_black_right is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARMULTIPLESELECTTOOL: {
        if ("layout/include_toolbar_multiple_select_tool_0".equals(tag)) {
          return new IncludeToolbarMultipleSelectToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_multiple_select_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARMULTIPLESELECTVEST: {
        if ("layout/include_toolbar_multiple_select_vest_0".equals(tag)) {
          return new IncludeToolbarMultipleSelectVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_multiple_select_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARSUBSCRIPTION: {
        if ("layout/include_toolbar_subscription_0".equals(tag)) {
          return new IncludeToolbarSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
        if ("layout/include_toolbar_transparent_0".equals(tag)) {
          return new IncludeToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARTRANSPARENTBLACK: {
        if ("layout/include_toolbar_transparent_black_0".equals(tag)) {
          return new IncludeToolbarTransparentBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent_black is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARWHITERIGHT: {
        if ("layout/include_toolbar_white_right_0".equals(tag)) {
          return new IncludeToolbarWhiteRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_white_right is invalid. Received: " + tag);
      }
      // This is the highest internal id. (43 - 1) / 50 = 0, so it still falls in the block this
      // method serves.
      case  LAYOUT_ITEMTOOLTYPETABONE: {
        if ("layout/item_tool_type_tab_one_0".equals(tag)) {
          return new ItemToolTypeTabOneBindingImpl(component, view);
        }
        // Each throw here means the resource id and the view's tag disagree: the caller asked for
        // this layout, but the view names another layout or has a non-String tag.
        throw new IllegalArgumentException("The tag for item_tool_type_tab_one is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1–43.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The argument is a resource id, not an internal id. An id that was never registered, such as
    // a layout from another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check runs before the view's tag is read, so an unknown layout returns null without
    // throwing, even for an untagged view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised. A missing tag gives a plain
      // RuntimeException, while a tag that is present but wrong gives IllegalArgumentException
      // inside the lookup method; that keeps the two failures apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch splits the internal ids into blocks of 50, one lookup method per block. All 43
      // ids fall in block 0; layouts past 50 would need a case 1 and a second helper, without
      // which getDataBinder falls through and returns null.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 first keeps each block at exactly 50 ids: internal id 1 gives 0 / 50 = 0,
        // id 50 gives 49 / 50 = 0, and id 51 would give 50 / 50 = 1.
        case 0: {
          // The tag that was already fetched is passed along, so getTag is called only once per
          // bind.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for resource ids with no registered internal id, because every registered id
    // either returns from block 0 or throws.
    return null;
  }

  /**
   * Overload for a binding whose layout spans several root views, each given in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes first because views[0] is read below. A null or empty array returns null
    // whatever the layoutId is.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-to-internal lookup as the single-view overload, so unknown ids
    // give 0 here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read in
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this method constructs a binding. Every call that gets past the tag check
    // without throwing ends here and returns null, whether or not the layout was recognised.
    return null;
  }

  /**
   * Reverse of getDataBinder: it turns a root view's tag string into the resource id of its
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not registered, so callers can treat 0
    // as meaning no known layout.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initializer. From then on, each
    // lookup is a single hash-map read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from unboxing into a NullPointerException. Example:
    // "layout/activity_main_0" returns R.layout.activity_main, and passing that value to
    // getDataBinder maps it back to internal id 10.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name, using the single-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. A new list is built on every call,
    // so a caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call constructs fresh instances of the three mappers. None of them is cached or shared
    // by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder is only loaded when convertBrIdToString first runs, because Java initialises a
   * nested class on its first active use. The capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry, so key 0 is the only id that convertBrIdToString resolves to a
      // name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazily initialized holder. The 43 keys must be exactly the same tag strings the lookup
   * methods compare against; otherwise getLayoutId and getDataBinder would disagree about the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(43) rounds the table up to 64 buckets. With the default load factor of 0.75 the
     * resize threshold is 48, so all 43 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The values are resource ids, not internal ids. Each key must be identical, character for
      // character, to the literal tested in the matching case of internalGetViewDataBinding0.
      sKeys.put("layout/activity_assistant_chat_0", com.sw.chatgpt.R.layout.activity_assistant_chat);
      sKeys.put("layout/activity_assistant_paint_chat_0", com.sw.chatgpt.R.layout.activity_assistant_paint_chat);
      sKeys.put("layout/activity_create_detail_0", com.sw.chatgpt.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_detail_show_0", com.sw.chatgpt.R.layout.activity_create_detail_show);
      sKeys.put("layout/activity_create_portrait_0", com.sw.chatgpt.R.layout.activity_create_portrait);
      sKeys.put("layout/activity_create_record_0", com.sw.chatgpt.R.layout.activity_create_record);
      sKeys.put("layout/activity_customer_server_list_0", com.sw.chatgpt.R.layout.activity_customer_server_list);
      sKeys.put("layout/activity_daily_task_0", com.sw.chatgpt.R.layout.activity_daily_task);
      sKeys.put("layout/activity_guide_0", com.sw.chatgpt.R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", com.sw.chatgpt.R.layout.activity_main);
      sKeys.put("layout/activity_my_portrait_0", com.sw.chatgpt.R.layout.activity_my_portrait);
      sKeys.put("layout/activity_paint_0", com.sw.chatgpt.R.layout.activity_paint);
      sKeys.put("layout/activity_paint_desc_0", com.sw.chatgpt.R.layout.activity_paint_desc);
      sKeys.put("layout/activity_paint_record_0", com.sw.chatgpt.R.layout.activity_paint_record);
      sKeys.put("layout/activity_paint_result_0", com.sw.chatgpt.R.layout.activity_paint_result);
      sKeys.put("layout/activity_photo_view_0", com.sw.chatgpt.R.layout.activity_photo_view);
      sKeys.put("layout/activity_search_0", com.sw.chatgpt.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.sw.chatgpt.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_vest_0", com.sw.chatgpt.R.layout.activity_subscription_vest);
      sKeys.put("layout/activity_tool_0", com.sw.chatgpt.R.layout.activity_tool);
      sKeys.put("layout/activity_tool_chat_0", com.sw.chatgpt.R.layout.activity_tool_chat);
      sKeys.put("layout/activity_update_portrait_0", com.sw.chatgpt.R.layout.activity_update_portrait);
      sKeys.put("layout/activity_user_center_0", com.sw.chatgpt.R.layout.activity_user_center);
      sKeys.put("layout/fragment_chat_0", com.sw.chatgpt.R.layout.fragment_chat);
      sKeys.put("layout/fragment_create_0", com.sw.chatgpt.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_list_0", com.sw.chatgpt.R.layout.fragment_create_list);
      sKeys.put("layout/fragment_create_vest_0", com.sw.chatgpt.R.layout.fragment_create_vest);
      sKeys.put("layout/fragment_mine_vest_0", com.sw.chatgpt.R.layout.fragment_mine_vest);
      sKeys.put("layout/fragment_paint_record_list_0", com.sw.chatgpt.R.layout.fragment_paint_record_list);
      sKeys.put("layout/fragment_tab_one_0", com.sw.chatgpt.R.layout.fragment_tab_one);
      sKeys.put("layout/include_assistant_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_chat_main);
      sKeys.put("layout/include_assistant_paint_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_paint_chat_main);
      sKeys.put("layout/include_chat_main_0", com.sw.chatgpt.R.layout.include_chat_main);
      sKeys.put("layout/include_tool_chat_main_0", com.sw.chatgpt.R.layout.include_tool_chat_main);
      sKeys.put("layout/include_toolbar_black_create_0", com.sw.chatgpt.R.layout.include_toolbar_black_create);
      sKeys.put("layout/include_toolbar_black_right_0", com.sw.chatgpt.R.layout.include_toolbar_black_right);
      sKeys.put("layout/include_toolbar_multiple_select_tool_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select_tool);
      sKeys.put("layout/include_toolbar_multiple_select_vest_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select_vest);
      sKeys.put("layout/include_toolbar_subscription_0", com.sw.chatgpt.R.layout.include_toolbar_subscription);
      sKeys.put("layout/include_toolbar_transparent_0", com.sw.chatgpt.R.layout.include_toolbar_transparent);
      sKeys.put("layout/include_toolbar_transparent_black_0", com.sw.chatgpt.R.layout.include_toolbar_transparent_black);
      sKeys.put("layout/include_toolbar_white_right_0", com.sw.chatgpt.R.layout.include_toolbar_white_right);
      // The forty-third key is the last one. This map and INTERNAL_LAYOUT_ID_LOOKUP both hold 43
      // entries, one per layout.
      sKeys.put("layout/item_tool_type_tab_one_0", com.sw.chatgpt.R.layout.item_tool_type_tab_one);
    }
  }
}
