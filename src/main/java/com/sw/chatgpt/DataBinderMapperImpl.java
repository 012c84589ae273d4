package com.sw.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityAboutUsBindingImpl;
import com.sw.chatgpt.databinding.ActivityAccountLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityCashInviteBindingImpl;
import com.sw.chatgpt.databinding.ActivityCashListBindingImpl;
import com.sw.chatgpt.databinding.ActivityCharacterListBindingImpl;
import com.sw.chatgpt.databinding.ActivityChatSettingBindingImpl;
import com.sw.chatgpt.databinding.ActivityCollectionDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCollectionListBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityContentFeedbackListBindingImpl;
import com.sw.chatgpt.databinding.ActivityCourseBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateCharacterBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailShowBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServerListBindingImpl;
import com.sw.chatgpt.databinding.ActivityDailyTaskBindingImpl;
import com.sw.chatgpt.databinding.ActivityEditWishBindingImpl;
import com.sw.chatgpt.databinding.ActivityFeedbackBindingImpl;
import com.sw.chatgpt.databinding.ActivityFeedbackReplyBindingImpl;
import com.sw.chatgpt.databinding.ActivityGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityH5BindingImpl;
import com.sw.chatgpt.databinding.ActivityLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyCashBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintDescBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPlazaBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPlazaDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPayBindingImpl;
import com.sw.chatgpt.databinding.ActivityPhotoViewBindingImpl;
import com.sw.chatgpt.databinding.ActivityPrepareCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivitySearchBindingImpl;
import com.sw.chatgpt.databinding.ActivitySettingBindingImpl;
import com.sw.chatgpt.databinding.ActivitySplashBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionVestBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityUpdatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityUserCenterBindingImpl;
import com.sw.chatgpt.databinding.ActivityWishListBindingImpl;
import com.sw.chatgpt.databinding.ActivityWithdrawBindingImpl;
import com.sw.chatgpt.databinding.ActivityWxPayEntryBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantListBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantVestBindingImpl;
import com.sw.chatgpt.databinding.FragmentBonusRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCashRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateVestBindingImpl;
import com.sw.chatgpt.databinding.FragmentInviteRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentMineVestBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintPlazaListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentTabOneBindingImpl;
import com.sw.chatgpt.databinding.FragmentToolBindingImpl;
import com.sw.chatgpt.databinding.FragmentToolListBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackRightBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectToolBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectVestBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarSubscriptionBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBindingImpl;
import com.sw.chatgpt.databinding.ItemAiPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantDefaultQuestionBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantTypeVestBindingImpl;
import com.sw.chatgpt.databinding.ItemBonusRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemCashRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemCashTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemCharacterAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemChatHeadBindingImpl;
import com.sw.chatgpt.databinding.ItemChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ItemFreeTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemGuideBindingImpl;
import com.sw.chatgpt.databinding.ItemInviteRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemSearchAssistantBindingImpl;
import com.sw.chatgpt.databinding.ItemSoundBindingImpl;
import com.sw.chatgpt.databinding.ItemSpinnerTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemToolTypeTabOneBindingImpl;
import com.sw.chatgpt.databinding.ItemVipBindingImpl;
import com.sw.chatgpt.databinding.ItemVipRightBindingImpl;
import com.sw.chatgpt.databinding.LayoutAssistantPortraitBindingImpl;
import com.sw.chatgpt.databinding.LayoutMarqueeItemBindingImpl;
import com.sw.chatgpt.databinding.LayoutPortraitDefaultBindingImpl;
import com.sw.chatgpt.databinding.LayoutPortraitDefaultGuideBindingImpl;
import com.sw.chatgpt.databinding.ViewMyVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 122 with no gaps, in the same order as the lookup-method cases.
   * The block split in getDataBinder depends on each value, so renumbering moves layouts between
   * the three lookup methods.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYASSISTANTCHAT = 3;

  private static final int LAYOUT_ACTIVITYASSISTANTPAINTCHAT = 4;

  private static final int LAYOUT_ACTIVITYCASHINVITE = 5;

  private static final int LAYOUT_ACTIVITYCASHLIST = 6;

  private static final int LAYOUT_ACTIVITYCHARACTERLIST = 7;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 8;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 11;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINTRECORD = 13;

  private static final int LAYOUT_ACTIVITYCONTENTFEEDBACKLIST = 14;

  private static final int LAYOUT_ACTIVITYCOURSE = 15;

  private static final int LAYOUT_ACTIVITYCREATECHARACTER = 16;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSHOW = 18;

  private static final int LAYOUT_ACTIVITYCREATEPORTRAIT = 19;

  private static final int LAYOUT_ACTIVITYCREATERECORD = 20;

  private static final int LAYOUT_ACTIVITYCREATERECORDDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVERLIST = 22;

  private static final int LAYOUT_ACTIVITYDAILYTASK = 23;

  private static final int LAYOUT_ACTIVITYEDITWISH = 24;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 25;

  private static final int LAYOUT_ACTIVITYFEEDBACKREPLY = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  private static final int LAYOUT_ACTIVITYH5 = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMYCASH = 31;

  private static final int LAYOUT_ACTIVITYMYPORTRAIT = 32;

  private static final int LAYOUT_ACTIVITYPAINT = 33;

  private static final int LAYOUT_ACTIVITYPAINTDESC = 34;

  private static final int LAYOUT_ACTIVITYPAINTPLAZA = 35;

  private static final int LAYOUT_ACTIVITYPAINTPLAZADETAIL = 36;

  private static final int LAYOUT_ACTIVITYPAINTRECORD = 37;

  private static final int LAYOUT_ACTIVITYPAINTRESULT = 38;

  private static final int LAYOUT_ACTIVITYPAY = 39;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 40;

  private static final int LAYOUT_ACTIVITYPREPARECREATEPORTRAIT = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 45;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONVEST = 46;

  private static final int LAYOUT_ACTIVITYTOOL = 47;

  private static final int LAYOUT_ACTIVITYTOOLCHAT = 48;

  private static final int LAYOUT_ACTIVITYUPDATEPORTRAIT = 49;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 50;

  private static final int LAYOUT_ACTIVITYWISHLIST = 51;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 52;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 53;

  private static final int LAYOUT_FRAGMENTASSISTANT = 54;

  private static final int LAYOUT_FRAGMENTASSISTANTLIST = 55;

  private static final int LAYOUT_FRAGMENTASSISTANTVEST = 56;

  private static final int LAYOUT_FRAGMENTBONUSRECORDLIST = 57;

  private static final int LAYOUT_FRAGMENTCASHRECORDLIST = 58;

  private static final int LAYOUT_FRAGMENTCHAT = 59;

  private static final int LAYOUT_FRAGMENTCREATE = 60;

  private static final int LAYOUT_FRAGMENTCREATELIST = 61;

  private static final int LAYOUT_FRAGMENTCREATEVEST = 62;

  private static final int LAYOUT_FRAGMENTINVITERECORDLIST = 63;

  private static final int LAYOUT_FRAGMENTMINEVEST = 64;

  private static final int LAYOUT_FRAGMENTPAINTPLAZALIST = 65;

  private static final int LAYOUT_FRAGMENTPAINTRECORDLIST = 66;

  private static final int LAYOUT_FRAGMENTTABONE = 67;

  private static final int LAYOUT_FRAGMENTTOOL = 68;

  private static final int LAYOUT_FRAGMENTTOOLLIST = 69;

  private static final int LAYOUT_INCLUDEASSISTANTCHATMAIN = 70;

  private static final int LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN = 71;

  private static final int LAYOUT_INCLUDECHATMAIN = 72;

  private static final int LAYOUT_INCLUDETOOLCHATMAIN = 73;

  private static final int LAYOUT_INCLUDETOOLBAR = 74;

  private static final int LAYOUT_INCLUDETOOLBARBLACKCREATE = 75;

  private static final int LAYOUT_INCLUDETOOLBARBLACKRIGHT = 76;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECT = 77;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECTTOOL = 78;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECTVEST = 79;

  private static final int LAYOUT_INCLUDETOOLBARSUBSCRIPTION = 80;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 81;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTBLACK = 82;

  private static final int LAYOUT_INCLUDETOOLBARWHITERIGHT = 83;

  private static final int LAYOUT_ITEMAIPORTRAIT = 84;

  private static final int LAYOUT_ITEMASSISTANTCHATAICONTENT = 85;

  private static final int LAYOUT_ITEMASSISTANTCHATMAIN = 86;

  private static final int LAYOUT_ITEMASSISTANTCHATUSERCONTENT = 87;

  private static final int LAYOUT_ITEMASSISTANTDEFAULTQUESTION = 88;

  private static final int LAYOUT_ITEMASSISTANTTYPE = 89;

  private static final int LAYOUT_ITEMASSISTANTTYPEVEST = 90;

  private static final int LAYOUT_ITEMBONUSRECORD = 91;

  private static final int LAYOUT_ITEMCASHRECORD = 92;

  private static final int LAYOUT_ITEMCASHTYPE = 93;

  private static final int LAYOUT_ITEMCHARACTERASSISTANTTYPE = 94;

  private static final int LAYOUT_ITEMCHATAICONTENT = 95;

  private static final int LAYOUT_ITEMCHATHEAD = 96;

  private static final int LAYOUT_ITEMCHATMAIN = 97;

  private static final int LAYOUT_ITEMCHATUSERCONTENT = 98;

  private static final int LAYOUT_ITEMCUSTOMERREPLY = 99;

  private static final int LAYOUT_ITEMFREETYPE = 100;

  private static final int LAYOUT_ITEMGUIDE = 101;

  private static final int LAYOUT_ITEMINVITERECORD = 102;

  private static final int LAYOUT_ITEMMYPORTRAIT = 103;

  private static final int LAYOUT_ITEMPAINTCHATAICONTENT = 104;

  private static final int LAYOUT_ITEMPAINTCHATMAIN = 105;

  private static final int LAYOUT_ITEMPAINTCHATUSERCONTENT = 106;

  private static final int LAYOUT_ITEMSEARCHASSISTANT = 107;

  private static final int LAYOUT_ITEMSOUND = 108;

  private static final int LAYOUT_ITEMSPINNERTYPE = 109;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOMMENT = 110;

  private static final int LAYOUT_ITEMTOOLCHATAICONTENT = 111;

  private static final int LAYOUT_ITEMTOOLCHATMAIN = 112;

  private static final int LAYOUT_ITEMTOOLCHATUSERCONTENT = 113;

  private static final int LAYOUT_ITEMTOOLTYPE = 114;

  private static final int LAYOUT_ITEMTOOLTYPETABONE = 115;

  private static final int LAYOUT_ITEMVIP = 116;

  private static final int LAYOUT_ITEMVIPRIGHT = 117;

  private static final int LAYOUT_LAYOUTASSISTANTPORTRAIT = 118;

  private static final int LAYOUT_LAYOUTMARQUEEITEM = 119;

  private static final int LAYOUT_LAYOUTPORTRAITDEFAULT = 120;

  private static final int LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE = 121;

  private static final int LAYOUT_VIEWMYVIDEO = 122;

  /**
   * Initial capacity 122 equals the number of layouts registered below, so the array does not need
   * to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Each resource layout id maps to exactly one internal id. If a key repeated, the later put
    // would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_chat, LAYOUT_ACTIVITYASSISTANTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_paint_chat, LAYOUT_ACTIVITYASSISTANTPAINTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_invite, LAYOUT_ACTIVITYCASHINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_list, LAYOUT_ACTIVITYCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_list, LAYOUT_ACTIVITYCHARACTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_detail, LAYOUT_ACTIVITYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_record, LAYOUT_ACTIVITYCOMPLAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_feedback_list, LAYOUT_ACTIVITYCONTENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_character, LAYOUT_ACTIVITYCREATECHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_show, LAYOUT_ACTIVITYCREATEDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_portrait, LAYOUT_ACTIVITYCREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record, LAYOUT_ACTIVITYCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record_detail, LAYOUT_ACTIVITYCREATERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_server_list, LAYOUT_ACTIVITYCUSTOMERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_task, LAYOUT_ACTIVITYDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wish, LAYOUT_ACTIVITYEDITWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_reply, LAYOUT_ACTIVITYFEEDBACKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cash, LAYOUT_ACTIVITYMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_portrait, LAYOUT_ACTIVITYMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_desc, LAYOUT_ACTIVITYPAINTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_plaza, LAYOUT_ACTIVITYPAINTPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_plaza_detail, LAYOUT_ACTIVITYPAINTPLAZADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_record, LAYOUT_ACTIVITYPAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_result, LAYOUT_ACTIVITYPAINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepare_create_portrait, LAYOUT_ACTIVITYPREPARECREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_vest, LAYOUT_ACTIVITYSUBSCRIPTIONVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_chat, LAYOUT_ACTIVITYTOOLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_portrait, LAYOUT_ACTIVITYUPDATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_list, LAYOUT_FRAGMENTASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_vest, LAYOUT_FRAGMENTASSISTANTVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_record_list, LAYOUT_FRAGMENTBONUSRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_record_list, LAYOUT_FRAGMENTCASHRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_list, LAYOUT_FRAGMENTCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_vest, LAYOUT_FRAGMENTCREATEVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_record_list, LAYOUT_FRAGMENTINVITERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vest, LAYOUT_FRAGMENTMINEVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_plaza_list, LAYOUT_FRAGMENTPAINTPLAZALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_list, LAYOUT_FRAGMENTPAINTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_list, LAYOUT_FRAGMENTTOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_chat_main, LAYOUT_INCLUDEASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_paint_chat_main, LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_main, LAYOUT_INCLUDECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tool_chat_main, LAYOUT_INCLUDETOOLCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_create, LAYOUT_INCLUDETOOLBARBLACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_right, LAYOUT_INCLUDETOOLBARBLACKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select, LAYOUT_INCLUDETOOLBARMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select_tool, LAYOUT_INCLUDETOOLBARMULTIPLESELECTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select_vest, LAYOUT_INCLUDETOOLBARMULTIPLESELECTVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_subscription, LAYOUT_INCLUDETOOLBARSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_black, LAYOUT_INCLUDETOOLBARTRANSPARENTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_white_right, LAYOUT_INCLUDETOOLBARWHITERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_portrait, LAYOUT_ITEMAIPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_ai_content, LAYOUT_ITEMASSISTANTCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_main, LAYOUT_ITEMASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_user_content, LAYOUT_ITEMASSISTANTCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_default_question, LAYOUT_ITEMASSISTANTDEFAULTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_type, LAYOUT_ITEMASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_type_vest, LAYOUT_ITEMASSISTANTTYPEVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_record, LAYOUT_ITEMBONUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_type, LAYOUT_ITEMCASHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_assistant_type, LAYOUT_ITEMCHARACTERASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai_content, LAYOUT_ITEMCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_head, LAYOUT_ITEMCHATHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_main, LAYOUT_ITEMCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_content, LAYOUT_ITEMCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_reply, LAYOUT_ITEMCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_type, LAYOUT_ITEMFREETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_portrait, LAYOUT_ITEMMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_ai_content, LAYOUT_ITEMPAINTCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_main, LAYOUT_ITEMPAINTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_user_content, LAYOUT_ITEMPAINTCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_assistant, LAYOUT_ITEMSEARCHASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_type, LAYOUT_ITEMSPINNERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_comment, LAYOUT_ITEMSUBSCRIPTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_ai_content, LAYOUT_ITEMTOOLCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_main, LAYOUT_ITEMTOOLCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_user_content, LAYOUT_ITEMTOOLCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_type, LAYOUT_ITEMTOOLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_type_tab_one, LAYOUT_ITEMTOOLTYPETABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assistant_portrait, LAYOUT_LAYOUTASSISTANTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marquee_item, LAYOUT_LAYOUTMARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_portrait_default, LAYOUT_LAYOUTPORTRAITDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_portrait_default_guide, LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_video, LAYOUT_VIEWMYVIDEO);
  }

  /**
   * Handles internal ids 1–50. Each case builds its binding only when the view tag is exactly the
   * expected "layout/<name>_0" string. A tag that is not a String, or names another layout, throws
   * IllegalArgumentException instead of binding the view with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of any type is compared without a
        // ClassCastException, and a mismatch falls through to the throw.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the received tag so the layout that was actually inflated can be
        // identified from the failure.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
        if ("layout/activity_account_login_0".equals(tag)) {
          return new ActivityAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTCHAT: {
        if ("layout/activity_assistant_chat_0".equals(tag)) {
          return new ActivityAssistantChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTPAINTCHAT: {
        if ("layout/activity_assistant_paint_chat_0".equals(tag)) {
          return new ActivityAssistantPaintChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_paint_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHINVITE: {
        if ("layout/activity_cash_invite_0".equals(tag)) {
          return new ActivityCashInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHLIST: {
        if ("layout/activity_cash_list_0".equals(tag)) {
          return new ActivityCashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARACTERLIST: {
        if ("layout/activity_character_list_0".equals(tag)) {
          return new ActivityCharacterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTING: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONDETAIL: {
        if ("layout/activity_collection_detail_0".equals(tag)) {
          return new ActivityCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
        if ("layout/activity_complaint_detail_0".equals(tag)) {
          return new ActivityComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTRECORD: {
        if ("layout/activity_complaint_record_0".equals(tag)) {
          return new ActivityComplaintRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTFEEDBACKLIST: {
        if ("layout/activity_content_feedback_list_0".equals(tag)) {
          return new ActivityContentFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSE: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECHARACTER: {
        if ("layout/activity_create_character_0".equals(tag)) {
          return new ActivityCreateCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_character is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYCREATERECORDDETAIL: {
        if ("layout/activity_create_record_detail_0".equals(tag)) {
          return new ActivityCreateRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_record_detail is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYEDITWISH: {
        if ("layout/activity_edit_wish_0".equals(tag)) {
          return new ActivityEditWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKREPLY: {
        if ("layout/activity_feedback_reply_0".equals(tag)) {
          return new ActivityFeedbackReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCASH: {
        if ("layout/activity_my_cash_0".equals(tag)) {
          return new ActivityMyCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cash is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYPAINTPLAZA: {
        if ("layout/activity_paint_plaza_0".equals(tag)) {
          return new ActivityPaintPlazaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_plaza is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPLAZADETAIL: {
        if ("layout/activity_paint_plaza_detail_0".equals(tag)) {
          return new ActivityPaintPlazaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_plaza_detail is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPARECREATEPORTRAIT: {
        if ("layout/activity_prepare_create_portrait_0".equals(tag)) {
          return new ActivityPrepareCreatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepare_create_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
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
    }
    // Reached only for an id outside 1–50. getDataBinder never sends one here while the block
    // split is kept.
    return null;
  }

  /**
   * Handles internal ids 51–100, with the same exact-tag rule as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_wx_pay_entry_0".equals(tag)) {
          return new ActivityWxPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSISTANT: {
        if ("layout/fragment_assistant_0".equals(tag)) {
          return new FragmentAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSISTANTLIST: {
        if ("layout/fragment_assistant_list_0".equals(tag)) {
          return new FragmentAssistantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSISTANTVEST: {
        if ("layout/fragment_assistant_vest_0".equals(tag)) {
          return new FragmentAssistantVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSRECORDLIST: {
        if ("layout/fragment_bonus_record_list_0".equals(tag)) {
          return new FragmentBonusRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHRECORDLIST: {
        if ("layout/fragment_cash_record_list_0".equals(tag)) {
          return new FragmentCashRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_record_list is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTINVITERECORDLIST: {
        if ("layout/fragment_invite_record_list_0".equals(tag)) {
          return new FragmentInviteRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEVEST: {
        if ("layout/fragment_mine_vest_0".equals(tag)) {
          return new FragmentMineVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTPLAZALIST: {
        if ("layout/fragment_paint_plaza_list_0".equals(tag)) {
          return new FragmentPaintPlazaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_plaza_list is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLLIST: {
        if ("layout/fragment_tool_list_0".equals(tag)) {
          return new FragmentToolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_list is invalid. Received: " + tag);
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
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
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
      case  LAYOUT_INCLUDETOOLBARMULTIPLESELECT: {
        if ("layout/include_toolbar_multiple_select_0".equals(tag)) {
          return new IncludeToolbarMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_multiple_select is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMAIPORTRAIT: {
        if ("layout/item_ai_portrait_0".equals(tag)) {
          return new ItemAiPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCHATAICONTENT: {
        if ("layout/item_assistant_chat_ai_content_0".equals(tag)) {
          return new ItemAssistantChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCHATMAIN: {
        if ("layout/item_assistant_chat_main_0".equals(tag)) {
          return new ItemAssistantChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCHATUSERCONTENT: {
        if ("layout/item_assistant_chat_user_content_0".equals(tag)) {
          return new ItemAssistantChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTDEFAULTQUESTION: {
        if ("layout/item_assistant_default_question_0".equals(tag)) {
          return new ItemAssistantDefaultQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_default_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTTYPE: {
        if ("layout/item_assistant_type_0".equals(tag)) {
          return new ItemAssistantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTTYPEVEST: {
        if ("layout/item_assistant_type_vest_0".equals(tag)) {
          return new ItemAssistantTypeVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_type_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSRECORD: {
        if ("layout/item_bonus_record_0".equals(tag)) {
          return new ItemBonusRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHRECORD: {
        if ("layout/item_cash_record_0".equals(tag)) {
          return new ItemCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHTYPE: {
        if ("layout/item_cash_type_0".equals(tag)) {
          return new ItemCashTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARACTERASSISTANTTYPE: {
        if ("layout/item_character_assistant_type_0".equals(tag)) {
          return new ItemCharacterAssistantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_assistant_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAICONTENT: {
        if ("layout/item_chat_ai_content_0".equals(tag)) {
          return new ItemChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHEAD: {
        if ("layout/item_chat_head_0".equals(tag)) {
          return new ItemChatHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMAIN: {
        if ("layout/item_chat_main_0".equals(tag)) {
          return new ItemChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATUSERCONTENT: {
        if ("layout/item_chat_user_content_0".equals(tag)) {
          return new ItemChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERREPLY: {
        if ("layout/item_customer_reply_0".equals(tag)) {
          return new ItemCustomerReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREETYPE: {
        if ("layout/item_free_type_0".equals(tag)) {
          return new ItemFreeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_type is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51–100.
    return null;
  }

  /**
   * Handles internal ids 101–122, with the same exact-tag rule. Block 2 has room for ids up to
   * 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMGUIDE: {
        if ("layout/item_guide_0".equals(tag)) {
          return new ItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITERECORD: {
        if ("layout/item_invite_record_0".equals(tag)) {
          return new ItemInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPORTRAIT: {
        if ("layout/item_my_portrait_0".equals(tag)) {
          return new ItemMyPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTCHATAICONTENT: {
        if ("layout/item_paint_chat_ai_content_0".equals(tag)) {
          return new ItemPaintChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTCHATMAIN: {
        if ("layout/item_paint_chat_main_0".equals(tag)) {
          return new ItemPaintChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTCHATUSERCONTENT: {
        if ("layout/item_paint_chat_user_content_0".equals(tag)) {
          return new ItemPaintChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHASSISTANT: {
        if ("layout/item_search_assistant_0".equals(tag)) {
          return new ItemSearchAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOUND: {
        if ("layout/item_sound_0".equals(tag)) {
          return new ItemSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERTYPE: {
        if ("layout/item_spinner_type_0".equals(tag)) {
          return new ItemSpinnerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONCOMMENT: {
        if ("layout/item_subscription_comment_0".equals(tag)) {
          return new ItemSubscriptionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLCHATAICONTENT: {
        if ("layout/item_tool_chat_ai_content_0".equals(tag)) {
          return new ItemToolChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLCHATMAIN: {
        if ("layout/item_tool_chat_main_0".equals(tag)) {
          return new ItemToolChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLCHATUSERCONTENT: {
        if ("layout/item_tool_chat_user_content_0".equals(tag)) {
          return new ItemToolChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLTYPE: {
        if ("layout/item_tool_type_0".equals(tag)) {
          return new ItemToolTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLTYPETABONE: {
        if ("layout/item_tool_type_tab_one_0".equals(tag)) {
          return new ItemToolTypeTabOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_type_tab_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRIGHT: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTASSISTANTPORTRAIT: {
        if ("layout/layout_assistant_portrait_0".equals(tag)) {
          return new LayoutAssistantPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assistant_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARQUEEITEM: {
        if ("layout/layout_marquee_item_0".equals(tag)) {
          return new LayoutMarqueeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marquee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPORTRAITDEFAULT: {
        if ("layout/layout_portrait_default_0".equals(tag)) {
          return new LayoutPortraitDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_portrait_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE: {
        if ("layout/layout_portrait_default_guide_0".equals(tag)) {
          return new LayoutPortraitDefaultGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_portrait_default_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYVIDEO: {
        if ("layout/view_my_video_0".equals(tag)) {
          return new ViewMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_video is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101–122.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout does not
    // belong to this module. That is why the internal ids start at 1 and why the check below is ">
    // 0" and not ">= 0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id this mapper does not know, the method returns null without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view selects and checks the binding class. A view without a tag cannot
      // be bound at all, so it fails loudly here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch splits the internal ids into blocks of 50, one lookup method per block. Ids 1–50
      // go to block 0, 51–100 to block 1 and 101–122 to block 2. For example, 53 gives (53 - 1) /
      // 50 = 1. Each helper's cases must stay inside its block. Adding layouts past 150 would need
      // a case 3 and a fourth helper; without them, getDataBinder falls through and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Array form used when a layout has several root views. Null or empty input returns null before
   * any lookup. Only the first view's tag is checked: a known layout whose first view has no tag
   * throws. Every other path in this method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource layout id. Both a null tag and an unknown tag
   * give 0, matching the "not found" value used by the SparseIntArray above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, because HashMap.get returns null for a missing key and
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, as "_all". Any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules this module depends on, listed in a fixed order.
   * Capacity 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized by the JVM only on first use. The table is therefore
   * built the first time a binding-variable name is requested, not when this class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazily initialized holder. The 122 keys must be exactly the same tag strings the lookup
   * methods compare against; otherwise getLayoutId and getDataBinder would disagree about the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each tag maps back to its resource layout id. This reverses the tag check done in the
      // lookup methods.
      sKeys.put("layout/activity_about_us_0", com.sw.chatgpt.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_login_0", com.sw.chatgpt.R.layout.activity_account_login);
      sKeys.put("layout/activity_assistant_chat_0", com.sw.chatgpt.R.layout.activity_assistant_chat);
      sKeys.put("layout/activity_assistant_paint_chat_0", com.sw.chatgpt.R.layout.activity_assistant_paint_chat);
      sKeys.put("layout/activity_cash_invite_0", com.sw.chatgpt.R.layout.activity_cash_invite);
      sKeys.put("layout/activity_cash_list_0", com.sw.chatgpt.R.layout.activity_cash_list);
      sKeys.put("layout/activity_character_list_0", com.sw.chatgpt.R.layout.activity_character_list);
      sKeys.put("layout/activity_chat_setting_0", com.sw.chatgpt.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_collection_detail_0", com.sw.chatgpt.R.layout.activity_collection_detail);
      sKeys.put("layout/activity_collection_list_0", com.sw.chatgpt.R.layout.activity_collection_list);
      sKeys.put("layout/activity_complaint_0", com.sw.chatgpt.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_detail_0", com.sw.chatgpt.R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_record_0", com.sw.chatgpt.R.layout.activity_complaint_record);
      sKeys.put("layout/activity_content_feedback_list_0", com.sw.chatgpt.R.layout.activity_content_feedback_list);
      sKeys.put("layout/activity_course_0", com.sw.chatgpt.R.layout.activity_course);
      sKeys.put("layout/activity_create_character_0", com.sw.chatgpt.R.layout.activity_create_character);
      sKeys.put("layout/activity_create_detail_0", com.sw.chatgpt.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_detail_show_0", com.sw.chatgpt.R.layout.activity_create_detail_show);
      sKeys.put("layout/activity_create_portrait_0", com.sw.chatgpt.R.layout.activity_create_portrait);
      sKeys.put("layout/activity_create_record_0", com.sw.chatgpt.R.layout.activity_create_record);
      sKeys.put("layout/activity_create_record_detail_0", com.sw.chatgpt.R.layout.activity_create_record_detail);
      sKeys.put("layout/activity_customer_server_list_0", com.sw.chatgpt.R.layout.activity_customer_server_list);
      sKeys.put("layout/activity_daily_task_0", com.sw.chatgpt.R.layout.activity_daily_task);
      sKeys.put("layout/activity_edit_wish_0", com.sw.chatgpt.R.layout.activity_edit_wish);
      sKeys.put("layout/activity_feedback_0", com.sw.chatgpt.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_reply_0", com.sw.chatgpt.R.layout.activity_feedback_reply);
      sKeys.put("layout/activity_guide_0", com.sw.chatgpt.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", com.sw.chatgpt.R.layout.activity_h5);
      sKeys.put("layout/activity_login_0", com.sw.chatgpt.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.sw.chatgpt.R.layout.activity_main);
      sKeys.put("layout/activity_my_cash_0", com.sw.chatgpt.R.layout.activity_my_cash);
      sKeys.put("layout/activity_my_portrait_0", com.sw.chatgpt.R.layout.activity_my_portrait);
      sKeys.put("layout/activity_paint_0", com.sw.chatgpt.R.layout.activity_paint);
      sKeys.put("layout/activity_paint_desc_0", com.sw.chatgpt.R.layout.activity_paint_desc);
      sKeys.put("layout/activity_paint_plaza_0", com.sw.chatgpt.R.layout.activity_paint_plaza);
      sKeys.put("layout/activity_paint_plaza_detail_0", com.sw.chatgpt.R.layout.activity_paint_plaza_detail);
      sKeys.put("layout/activity_paint_record_0", com.sw.chatgpt.R.layout.activity_paint_record);
      sKeys.put("layout/activity_paint_result_0", com.sw.chatgpt.R.layout.activity_paint_result);
      sKeys.put("layout/activity_pay_0", com.sw.chatgpt.R.layout.activity_pay);
      sKeys.put("layout/activity_photo_view_0", com.sw.chatgpt.R.layout.activity_photo_view);
      sKeys.put("layout/activity_prepare_create_portrait_0", com.sw.chatgpt.R.layout.activity_prepare_create_portrait);
      sKeys.put("layout/activity_search_0", com.sw.chatgpt.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.sw.chatgpt.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sw.chatgpt.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.sw.chatgpt.R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_vest_0", com.sw.chatgpt.R.layout.activity_subscription_vest);
      sKeys.put("layout/activity_tool_0", com.sw.chatgpt.R.layout.activity_tool);
      sKeys.put("layout/activity_tool_chat_0", com.sw.chatgpt.R.layout.activity_tool_chat);
      sKeys.put("layout/activity_update_portrait_0", com.sw.chatgpt.R.layout.activity_update_portrait);
      sKeys.put("layout/activity_user_center_0", com.sw.chatgpt.R.layout.activity_user_center);
      sKeys.put("layout/activity_wish_list_0", com.sw.chatgpt.R.layout.activity_wish_list);
      sKeys.put("layout/activity_withdraw_0", com.sw.chatgpt.R.layout.activity_withdraw);
      sKeys.put("layout/activity_wx_pay_entry_0", com.sw.chatgpt.R.layout.activity_wx_pay_entry);
      sKeys.put("layout/fragment_assistant_0", com.sw.chatgpt.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_assistant_list_0", com.sw.chatgpt.R.layout.fragment_assistant_list);
      sKeys.put("layout/fragment_assistant_vest_0", com.sw.chatgpt.R.layout.fragment_assistant_vest);
      sKeys.put("layout/fragment_bonus_record_list_0", com.sw.chatgpt.R.layout.fragment_bonus_record_list);
      sKeys.put("layout/fragment_cash_record_list_0", com.sw.chatgpt.R.layout.fragment_cash_record_list);
      sKeys.put("layout/fragment_chat_0", com.sw.chatgpt.R.layout.fragment_chat);
      sKeys.put("layout/fragment_create_0", com.sw.chatgpt.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_list_0", com.sw.chatgpt.R.layout.fragment_create_list);
      sKeys.put("layout/fragment_create_vest_0", com.sw.chatgpt.R.layout.fragment_create_vest);
      sKeys.put("layout/fragment_invite_record_list_0", com.sw.chatgpt.R.layout.fragment_invite_record_list);
      sKeys.put("layout/fragment_mine_vest_0", com.sw.chatgpt.R.layout.fragment_mine_vest);
      sKeys.put("layout/fragment_paint_plaza_list_0", com.sw.chatgpt.R.layout.fragment_paint_plaza_list);
      sKeys.put("layout/fragment_paint_record_list_0", com.sw.chatgpt.R.layout.fragment_paint_record_list);
      sKeys.put("layout/fragment_tab_one_0", com.sw.chatgpt.R.layout.fragment_tab_one);
      sKeys.put("layout/fragment_tool_0", com.sw.chatgpt.R.layout.fragment_tool);
      sKeys.put("layout/fragment_tool_list_0", com.sw.chatgpt.R.layout.fragment_tool_list);
      sKeys.put("layout/include_assistant_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_chat_main);
      sKeys.put("layout/include_assistant_paint_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_paint_chat_main);
      sKeys.put("layout/include_chat_main_0", com.sw.chatgpt.R.layout.include_chat_main);
      sKeys.put("layout/include_tool_chat_main_0", com.sw.chatgpt.R.layout.include_tool_chat_main);
      sKeys.put("layout/include_toolbar_0", com.sw.chatgpt.R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_black_create_0", com.sw.chatgpt.R.layout.include_toolbar_black_create);
      sKeys.put("layout/include_toolbar_black_right_0", com.sw.chatgpt.R.layout.include_toolbar_black_right);
      sKeys.put("layout/include_toolbar_multiple_select_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select);
      sKeys.put("layout/include_toolbar_multiple_select_tool_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select_tool);
      sKeys.put("layout/include_toolbar_multiple_select_vest_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select_vest);
      sKeys.put("layout/include_toolbar_subscription_0", com.sw.chatgpt.R.layout.include_toolbar_subscription);
      sKeys.put("layout/include_toolbar_transparent_0", com.sw.chatgpt.R.layout.include_toolbar_transparent);
      sKeys.put("layout/include_toolbar_transparent_black_0", com.sw.chatgpt.R.layout.include_toolbar_transparent_black);
      sKeys.put("layout/include_toolbar_white_right_0", com.sw.chatgpt.R.layout.include_toolbar_white_right);
      sKeys.put("layout/item_ai_portrait_0", com.sw.chatgpt.R.layout.item_ai_portrait);
      sKeys.put("layout/item_assistant_chat_ai_content_0", com.sw.chatgpt.R.layout.item_assistant_chat_ai_content);
      sKeys.put("layout/item_assistant_chat_main_0", com.sw.chatgpt.R.layout.item_assistant_chat_main);
      sKeys.put("layout/item_assistant_chat_user_content_0", com.sw.chatgpt.R.layout.item_assistant_chat_user_content);
      sKeys.put("layout/item_assistant_default_question_0", com.sw.chatgpt.R.layout.item_assistant_default_question);
      sKeys.put("layout/item_assistant_type_0", com.sw.chatgpt.R.layout.item_assistant_type);
      sKeys.put("layout/item_assistant_type_vest_0", com.sw.chatgpt.R.layout.item_assistant_type_vest);
      sKeys.put("layout/item_bonus_record_0", com.sw.chatgpt.R.layout.item_bonus_record);
      sKeys.put("layout/item_cash_record_0", com.sw.chatgpt.R.layout.item_cash_record);
      sKeys.put("layout/item_cash_type_0", com.sw.chatgpt.R.layout.item_cash_type);
      sKeys.put("layout/item_character_assistant_type_0", com.sw.chatgpt.R.layout.item_character_assistant_type);
      sKeys.put("layout/item_chat_ai_content_0", com.sw.chatgpt.R.layout.item_chat_ai_content);
      sKeys.put("layout/item_chat_head_0", com.sw.chatgpt.R.layout.item_chat_head);
      sKeys.put("layout/item_chat_main_0", com.sw.chatgpt.R.layout.item_chat_main);
      sKeys.put("layout/item_chat_user_content_0", com.sw.chatgpt.R.layout.item_chat_user_content);
      sKeys.put("layout/item_customer_reply_0", com.sw.chatgpt.R.layout.item_customer_reply);
      sKeys.put("layout/item_free_type_0", com.sw.chatgpt.R.layout.item_free_type);
      sKeys.put("layout/item_guide_0", com.sw.chatgpt.R.layout.item_guide);
      sKeys.put("layout/item_invite_record_0", com.sw.chatgpt.R.layout.item_invite_record);
      sKeys.put("layout/item_my_portrait_0", com.sw.chatgpt.R.layout.item_my_portrait);
      sKeys.put("layout/item_paint_chat_ai_content_0", com.sw.chatgpt.R.layout.item_paint_chat_ai_content);
      sKeys.put("layout/item_paint_chat_main_0", com.sw.chatgpt.R.layout.item_paint_chat_main);
      sKeys.put("layout/item_paint_chat_user_content_0", com.sw.chatgpt.R.layout.item_paint_chat_user_content);
      sKeys.put("layout/item_search_assistant_0", com.sw.chatgpt.R.layout.item_search_assistant);
      sKeys.put("layout/item_sound_0", com.sw.chatgpt.R.layout.item_sound);
      sKeys.put("layout/item_spinner_type_0", com.sw.chatgpt.R.layout.item_spinner_type);
      sKeys.put("layout/item_subscription_comment_0", com.sw.chatgpt.R.layout.item_subscription_comment);
      sKeys.put("layout/item_tool_chat_ai_content_0", com.sw.chatgpt.R.layout.item_tool_chat_ai_content);
      sKeys.put("layout/item_tool_chat_main_0", com.sw.chatgpt.R.layout.item_tool_chat_main);
      sKeys.put("layout/item_tool_chat_user_content_0", com.sw.chatgpt.R.layout.item_tool_chat_user_content);
      sKeys.put("layout/item_tool_type_0", com.sw.chatgpt.R.layout.item_tool_type);
      sKeys.put("layout/item_tool_type_tab_one_0", com.sw.chatgpt.R.layout.item_tool_type_tab_one);
      sKeys.put("layout/item_vip_0", com.sw.chatgpt.R.layout.item_vip);
      sKeys.put("layout/item_vip_right_0", com.sw.chatgpt.R.layout.item_vip_right);
      sKeys.put("layout/layout_assistant_portrait_0", com.sw.chatgpt.R.layout.layout_assistant_portrait);
      sKeys.put("layout/layout_marquee_item_0", com.sw.chatgpt.R.layout.layout_marquee_item);
      sKeys.put("layout/layout_portrait_default_0", com.sw.chatgpt.R.layout.layout_portrait_default);
      sKeys.put("layout/layout_portrait_default_guide_0", com.sw.chatgpt.R.layout.layout_portrait_default_guide);
      sKeys.put("layout/view_my_video_0", com.sw.chatgpt.R.layout.view_my_video);
    }
  }
}
