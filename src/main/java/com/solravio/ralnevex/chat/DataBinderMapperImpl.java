/*
 * Maps this module's Android layout resource ids to the binding classes that wrap inflated views,
 * and maps view tags and binding-variable ids back to names. A resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to become a local id from 1 to 67. getDataBinder then checks the root
 * view's tag and hands the local id to one of two switch methods, which compare the tag with the
 * expected string and build the matching binding. getLayoutId turns a tag string back into a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id
 * into its name through InnerBrLookup. All tables are static, filled once in static initializers
 * and only read afterwards, and collectDependencies returns new instances of ten other mappers for
 * the data binding library to use alongside this one.
 */
package com.solravio.ralnevex.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.databinding.ActivityAiBgSetBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityAiCreateBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityAiCreateNewBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityAiNoticeBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityAiPersonalBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityAiRelationBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityAiVoiceSelectBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityChatAiBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityFindGlobleFlutter2BindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityFindGlobleFlutterBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityMyAiRoleBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityPersonalBindingImpl;
import com.solravio.ralnevex.chat.databinding.ActivityPersonalCenter2BindingImpl;
import com.solravio.ralnevex.chat.databinding.AiChatItemTipBindingImpl;
import com.solravio.ralnevex.chat.databinding.AiGiftRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.AiItemFooterLoadingBindingImpl;
import com.solravio.ralnevex.chat.databinding.AiItemReceiveTextBindingImpl;
import com.solravio.ralnevex.chat.databinding.AiItemSendTextBindingImpl;
import com.solravio.ralnevex.chat.databinding.AiPictureRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.AimainFragmentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatActivityNotifyBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatBgpictureReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatGifRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatGifRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatGiftRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatGiftRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatHintRowBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatInputBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatInputFaceBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatLiveShareNormalRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatLiveShareNormalRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatMessageGifGiveRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatMessageGifGiveRowSendBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatMessageTextReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatMessageTextSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatNotifyBindPhoneBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatPictureBurnRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatPictureBurnRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatPictureRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatPictureRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatRealActivityBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatRewardRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatRewardRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatTalkTitleBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatTalkTopMessageBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatTxtLinkNormalRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatTxtLinkNormalRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatVoiceRowReceivedBindingImpl;
import com.solravio.ralnevex.chat.databinding.ChatVoiceRowSentBindingImpl;
import com.solravio.ralnevex.chat.databinding.DialogAiSetBindingImpl;
import com.solravio.ralnevex.chat.databinding.DialogVipBgShowBindingImpl;
import com.solravio.ralnevex.chat.databinding.FindLiveGiftsFragmentBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiCompleteBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiHeadimgBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiLabelBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiNicknameBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiPbulicPrivateBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiRoleListBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentAiVoiceBindingImpl;
import com.solravio.ralnevex.chat.databinding.FragmentConversationBindingImpl;
import com.solravio.ralnevex.chat.databinding.LinkIdentifyingBindingImpl;
import com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBindingImpl;
import com.solravio.ralnevex.chat.databinding.MessageIncludeTipBindingImpl;
import com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBindingImpl;
import com.solravio.ralnevex.chat.databinding.TalkItemReceivevoiceTalkBindingImpl;
import com.solravio.ralnevex.chat.databinding.TalkItemRightvoiceTalkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public lookup answers only for the layouts and variable ids in the tables below. Anything
 * else gives null or 0 rather than an exception, apart from the tag checks on known layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as a layout this module does not handle. Each constant must stay
   * unique and keep its place in the ranges that the two dispatch methods split on.
   */
  public static final int LAYOUT_ACTIVITYAIBGSET = 1;

  public static final int LAYOUT_ACTIVITYAICREATE = 2;

  public static final int LAYOUT_ACTIVITYAICREATENEW = 3;

  public static final int LAYOUT_ACTIVITYAINOTICE = 4;

  public static final int LAYOUT_ACTIVITYAIPERSONAL = 5;

  public static final int LAYOUT_ACTIVITYAIRELATION = 6;

  public static final int LAYOUT_ACTIVITYAIVOICESELECT = 7;

  public static final int LAYOUT_ACTIVITYCHATAI = 8;

  public static final int LAYOUT_ACTIVITYFINDGLOBLEFLUTTER = 9;

  public static final int LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2 = 10;

  public static final int LAYOUT_ACTIVITYMYAIROLE = 11;

  public static final int LAYOUT_ACTIVITYPERSONAL = 12;

  public static final int LAYOUT_ACTIVITYPERSONALCENTER2 = 13;

  public static final int LAYOUT_AICHATITEMTIP = 14;

  public static final int LAYOUT_AIGIFTROWSENT = 15;

  public static final int LAYOUT_AIITEMFOOTERLOADING = 16;

  public static final int LAYOUT_AIITEMRECEIVETEXT = 17;

  public static final int LAYOUT_AIITEMSENDTEXT = 18;

  public static final int LAYOUT_AIPICTUREROWSENT = 19;

  public static final int LAYOUT_AIMAINFRAGMENT = 20;

  public static final int LAYOUT_CHATACTIVITYNOTIFY = 21;

  public static final int LAYOUT_CHATBGPICTURERECEIVED = 22;

  public static final int LAYOUT_CHATGIFROWRECEIVED = 23;

  public static final int LAYOUT_CHATGIFROWSENT = 24;

  public static final int LAYOUT_CHATGIFTROWRECEIVED = 25;

  public static final int LAYOUT_CHATGIFTROWSENT = 26;

  public static final int LAYOUT_CHATHINTROW = 27;

  public static final int LAYOUT_CHATINCLUDEHEAD = 28;

  public static final int LAYOUT_CHATINPUT = 29;

  public static final int LAYOUT_CHATINPUTFACE = 30;

  public static final int LAYOUT_CHATLIVESHARENORMALROWRECEIVED = 31;

  public static final int LAYOUT_CHATLIVESHARENORMALROWSENT = 32;

  /**
   * The resource name, the tag string and the binding class for this id all end in send rather
   * than sent, and the tag comparison is exact, so that spelling has to be kept.
   */
  public static final int LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED = 33;

  public static final int LAYOUT_CHATMESSAGEGIFGIVEROWSEND = 34;

  public static final int LAYOUT_CHATMESSAGETEXTRECEIVED = 35;

  public static final int LAYOUT_CHATMESSAGETEXTSENT = 36;

  public static final int LAYOUT_CHATNOTIFYBINDPHONE = 37;

  public static final int LAYOUT_CHATPICTUREBURNROWRECEIVED = 38;

  public static final int LAYOUT_CHATPICTUREBURNROWSENT = 39;

  public static final int LAYOUT_CHATPICTUREROWRECEIVED = 40;

  public static final int LAYOUT_CHATPICTUREROWSENT = 41;

  public static final int LAYOUT_CHATREALACTIVITY = 42;

  public static final int LAYOUT_CHATREWARDROWRECEIVED = 43;

  public static final int LAYOUT_CHATREWARDROWSENT = 44;

  public static final int LAYOUT_CHATTALKTITLE = 45;

  public static final int LAYOUT_CHATTALKTOPMESSAGE = 46;

  public static final int LAYOUT_CHATTXTLINKNORMALROWRECEIVED = 47;

  public static final int LAYOUT_CHATTXTLINKNORMALROWSENT = 48;

  public static final int LAYOUT_CHATVOICEROWRECEIVED = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0. Every id from 1 to 50 must appear
   * both in that method's switch and in the first case group of getDataBinder.
   */
  public static final int LAYOUT_CHATVOICEROWSENT = 50;

  /**
   * 51 starts the range handled by internalGetViewDataBinding1, which runs up to 67.
   */
  public static final int LAYOUT_DIALOGAISET = 51;

  public static final int LAYOUT_DIALOGVIPBGSHOW = 52;

  public static final int LAYOUT_FINDLIVEGIFTSFRAGMENT = 53;

  public static final int LAYOUT_FRAGMENTAICOMPLETE = 54;

  public static final int LAYOUT_FRAGMENTAIHEADIMG = 55;

  public static final int LAYOUT_FRAGMENTAILABEL = 56;

  public static final int LAYOUT_FRAGMENTAINICKNAME = 57;

  /**
   * The tag must be exactly layout/fragment_ai_pbulic_private_0, spelled the way the layout
   * resource is named; any other spelling fails the check in the second dispatch method.
   */
  public static final int LAYOUT_FRAGMENTAIPBULICPRIVATE = 58;

  public static final int LAYOUT_FRAGMENTAIROLELIST = 59;

  public static final int LAYOUT_FRAGMENTAIVOICE = 60;

  public static final int LAYOUT_FRAGMENTCONVERSATION = 61;

  public static final int LAYOUT_LINKIDENTIFYING = 62;

  public static final int LAYOUT_MESSAGEINCLUDETIME = 63;

  public static final int LAYOUT_MESSAGEINCLUDETIP = 64;

  public static final int LAYOUT_MESSAGESELECTLAYOUT = 65;

  public static final int LAYOUT_TALKITEMRECEIVEVOICETALK = 66;

  /**
   * 67 is both the highest local id and the number of layouts. It matches the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  public static final int LAYOUT_TALKITEMRIGHTVOICETALK = 67;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 67 matches
   * the number of puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Filled once when the class initializes, before any method can read it. Each layout resource
    // appears once; if two puts used the same resource id, the later value would replace the
    // earlier one. Example: R.layout.activity_ai_bg_set maps to 1, so getDataBinder called with
    // that resource id reaches the first case of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_bg_set, LAYOUT_ACTIVITYAIBGSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create, LAYOUT_ACTIVITYAICREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create_new, LAYOUT_ACTIVITYAICREATENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_notice, LAYOUT_ACTIVITYAINOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_personal, LAYOUT_ACTIVITYAIPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_relation, LAYOUT_ACTIVITYAIRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_voice_select, LAYOUT_ACTIVITYAIVOICESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_ai, LAYOUT_ACTIVITYCHATAI);
        // Ids 9 and 10 differ only by the trailing 2 in the resource name. Each resource id finds
        // its own local id, so the two layouts are never bound by each other's case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_globle_flutter, LAYOUT_ACTIVITYFINDGLOBLEFLUTTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_globle_flutter2, LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ai_role, LAYOUT_ACTIVITYMYAIROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center2, LAYOUT_ACTIVITYPERSONALCENTER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_chat_item_tip, LAYOUT_AICHATITEMTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_gift_row_sent, LAYOUT_AIGIFTROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_footer_loading, LAYOUT_AIITEMFOOTERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_receive_text, LAYOUT_AIITEMRECEIVETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_send_text, LAYOUT_AIITEMSENDTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_picture_row_sent, LAYOUT_AIPICTUREROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aimain_fragment, LAYOUT_AIMAINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_notify, LAYOUT_CHATACTIVITYNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bgpicture_received, LAYOUT_CHATBGPICTURERECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gif_row_received, LAYOUT_CHATGIFROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gif_row_sent, LAYOUT_CHATGIFROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_row_received, LAYOUT_CHATGIFTROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_gift_row_sent, LAYOUT_CHATGIFTROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_hint_row, LAYOUT_CHATHINTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_include_head, LAYOUT_CHATINCLUDEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_input, LAYOUT_CHATINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_input_face, LAYOUT_CHATINPUTFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_live_share_normal_row_received, LAYOUT_CHATLIVESHARENORMALROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_live_share_normal_row_sent, LAYOUT_CHATLIVESHARENORMALROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_gif_give_row_received, LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED);
        // The resource ends in send, and its local id 34 sits in the first dispatch range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_gif_give_row_send, LAYOUT_CHATMESSAGEGIFGIVEROWSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_text_received, LAYOUT_CHATMESSAGETEXTRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_text_sent, LAYOUT_CHATMESSAGETEXTSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_notify_bind_phone, LAYOUT_CHATNOTIFYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_picture_burn_row_received, LAYOUT_CHATPICTUREBURNROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_picture_burn_row_sent, LAYOUT_CHATPICTUREBURNROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_picture_row_received, LAYOUT_CHATPICTUREROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_picture_row_sent, LAYOUT_CHATPICTUREROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_real_activity, LAYOUT_CHATREALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_reward_row_received, LAYOUT_CHATREWARDROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_reward_row_sent, LAYOUT_CHATREWARDROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_talk_title, LAYOUT_CHATTALKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_talk_top_message, LAYOUT_CHATTALKTOPMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_txt_link_normal_row_received, LAYOUT_CHATTXTLINKNORMALROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_txt_link_normal_row_sent, LAYOUT_CHATTXTLINKNORMALROWSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_row_received, LAYOUT_CHATVOICEROWRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_row_sent, LAYOUT_CHATVOICEROWSENT);
        // From this entry on the local ids are 51 and above, so these layouts are dispatched by
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_set, LAYOUT_DIALOGAISET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_bg_show, LAYOUT_DIALOGVIPBGSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_live_gifts_fragment, LAYOUT_FINDLIVEGIFTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_complete, LAYOUT_FRAGMENTAICOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_headimg, LAYOUT_FRAGMENTAIHEADIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_label, LAYOUT_FRAGMENTAILABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_nickname, LAYOUT_FRAGMENTAINICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_pbulic_private, LAYOUT_FRAGMENTAIPBULICPRIVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_role_list, LAYOUT_FRAGMENTAIROLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_voice, LAYOUT_FRAGMENTAIVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_identifying, LAYOUT_LINKIDENTIFYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_include_time, LAYOUT_MESSAGEINCLUDETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_include_tip, LAYOUT_MESSAGEINCLUDETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_select_layout, LAYOUT_MESSAGESELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talk_item_receivevoice_talk, LAYOUT_TALKITEMRECEIVEVOICETALK);
        // This is the last entry, and the table now holds 67 pairs, one for each constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talk_item_rightvoice_talk, LAYOUT_TALKITEMRIGHTVOICETALK);
  }

  /**
   * Builds the binding for local ids 1 to 50. The tag must equal the exact string layout/<layout
   * name>_0 for the case. A match constructs the binding class with the given component and root
   * view, and a mismatch throws IllegalArgumentException naming the layout and the received tag.
   * Ids outside 1 to 50 match no case and fall through to null. The method is public, so it can be
   * called with any id, but getDataBinder only routes ids from this range here.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the local id from INTERNAL_LAYOUT_ID_LOOKUP, so a raw R.layout value passed here
    // would not match these cases.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAIBGSET: {
        // With the literal on the left, a null tag makes the test false instead of throwing. A
        // null tag reaching this method directly therefore gets the IllegalArgumentException
        // below, with a message ending in null.
        if ("layout/activity_ai_bg_set_0".equals(tag)) {
          // Example: a root view inflated from activity_ai_bg_set carries the tag
          // layout/activity_ai_bg_set_0. getDataBinder maps its resource id to 1, finds the tag
          // and returns a new ActivityAiBgSetBindingImpl over that view.
          return new ActivityAiBgSetBindingImpl(component, view);
        }
        // Reached when the local id is right but the tag differs, for example a view whose tag
        // belongs to another layout. The message appends the received tag's string form, which
        // shows which tag arrived.
        throw new IllegalArgumentException("The tag for activity_ai_bg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAICREATE: {
        if ("layout/activity_ai_create_0".equals(tag)) {
          return new ActivityAiCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_create is invalid. Received: " + tag);
      }
      // Id 3 accepts only the tag ending in create_new_0. The tag for plain activity_ai_create
      // belongs to id 2 and throws here.
      case  LAYOUT_ACTIVITYAICREATENEW: {
        if ("layout/activity_ai_create_new_0".equals(tag)) {
          return new ActivityAiCreateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_create_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAINOTICE: {
        if ("layout/activity_ai_notice_0".equals(tag)) {
          return new ActivityAiNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPERSONAL: {
        if ("layout/activity_ai_personal_0".equals(tag)) {
          return new ActivityAiPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRELATION: {
        if ("layout/activity_ai_relation_0".equals(tag)) {
          return new ActivityAiRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIVOICESELECT: {
        if ("layout/activity_ai_voice_select_0".equals(tag)) {
          return new ActivityAiVoiceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_voice_select is invalid. Received: " + tag);
      }
      // Example: R.layout.activity_chat_ai gives local id 8. With the tag
      // layout/activity_chat_ai_0 this returns a new ActivityChatAiBindingImpl.
      case  LAYOUT_ACTIVITYCHATAI: {
        if ("layout/activity_chat_ai_0".equals(tag)) {
          return new ActivityChatAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDGLOBLEFLUTTER: {
        if ("layout/activity_find_globle_flutter_0".equals(tag)) {
          return new ActivityFindGlobleFlutterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_globle_flutter is invalid. Received: " + tag);
      }
      // Tags are matched whole, so layout/activity_find_globle_flutter_0 does not satisfy this
      // case even though it shares the prefix. Id 10 accepts only the tag ending in flutter2_0.
      case  LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2: {
        if ("layout/activity_find_globle_flutter2_0".equals(tag)) {
          return new ActivityFindGlobleFlutter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_globle_flutter2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAIROLE: {
        if ("layout/activity_my_ai_role_0".equals(tag)) {
          return new ActivityMyAiRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ai_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      // The same whole-string rule separates this layout from activity_personal at id 12. A view
      // tagged for one of them throws if it is routed to the other's id.
      case  LAYOUT_ACTIVITYPERSONALCENTER2: {
        if ("layout/activity_personal_center2_0".equals(tag)) {
          return new ActivityPersonalCenter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center2 is invalid. Received: " + tag);
      }
      case  LAYOUT_AICHATITEMTIP: {
        if ("layout/ai_chat_item_tip_0".equals(tag)) {
          return new AiChatItemTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_chat_item_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_AIGIFTROWSENT: {
        if ("layout/ai_gift_row_sent_0".equals(tag)) {
          return new AiGiftRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_gift_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_AIITEMFOOTERLOADING: {
        if ("layout/ai_item_footer_loading_0".equals(tag)) {
          return new AiItemFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_item_footer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_AIITEMRECEIVETEXT: {
        if ("layout/ai_item_receive_text_0".equals(tag)) {
          return new AiItemReceiveTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_item_receive_text is invalid. Received: " + tag);
      }
      case  LAYOUT_AIITEMSENDTEXT: {
        if ("layout/ai_item_send_text_0".equals(tag)) {
          return new AiItemSendTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_item_send_text is invalid. Received: " + tag);
      }
      case  LAYOUT_AIPICTUREROWSENT: {
        if ("layout/ai_picture_row_sent_0".equals(tag)) {
          return new AiPictureRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_picture_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_AIMAINFRAGMENT: {
        if ("layout/aimain_fragment_0".equals(tag)) {
          return new AimainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aimain_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYNOTIFY: {
        if ("layout/chat_activity_notify_0".equals(tag)) {
          return new ChatActivityNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBGPICTURERECEIVED: {
        if ("layout/chat_bgpicture_received_0".equals(tag)) {
          return new ChatBgpictureReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bgpicture_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGIFROWRECEIVED: {
        if ("layout/chat_gif_row_received_0".equals(tag)) {
          return new ChatGifRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_gif_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGIFROWSENT: {
        if ("layout/chat_gif_row_sent_0".equals(tag)) {
          return new ChatGifRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_gif_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGIFTROWRECEIVED: {
        if ("layout/chat_gift_row_received_0".equals(tag)) {
          return new ChatGiftRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_gift_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGIFTROWSENT: {
        if ("layout/chat_gift_row_sent_0".equals(tag)) {
          return new ChatGiftRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_gift_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHINTROW: {
        if ("layout/chat_hint_row_0".equals(tag)) {
          return new ChatHintRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_hint_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINCLUDEHEAD: {
        if ("layout/chat_include_head_0".equals(tag)) {
          return new ChatIncludeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_include_head is invalid. Received: " + tag);
      }
      // Example: getDataBinder with R.layout.chat_input finds local id 29, which is in the 1 to 50
      // group, so the call arrives here. A tag of layout/chat_input_0 gives a new
      // ChatInputBindingImpl, while layout/chat_input_face_0 would throw, since that tag belongs
      // to id 30.
      case  LAYOUT_CHATINPUT: {
        if ("layout/chat_input_0".equals(tag)) {
          return new ChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINPUTFACE: {
        if ("layout/chat_input_face_0".equals(tag)) {
          return new ChatInputFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_face is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLIVESHARENORMALROWRECEIVED: {
        if ("layout/chat_live_share_normal_row_received_0".equals(tag)) {
          return new ChatLiveShareNormalRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_live_share_normal_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLIVESHARENORMALROWSENT: {
        if ("layout/chat_live_share_normal_row_sent_0".equals(tag)) {
          return new ChatLiveShareNormalRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_live_share_normal_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED: {
        if ("layout/chat_message_gif_give_row_received_0".equals(tag)) {
          return new ChatMessageGifGiveRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_gif_give_row_received is invalid. Received: " + tag);
      }
      // The tag ends in send, like the layout name, so a tag ending in sent_0 would fail this
      // equals check.
      case  LAYOUT_CHATMESSAGEGIFGIVEROWSEND: {
        if ("layout/chat_message_gif_give_row_send_0".equals(tag)) {
          return new ChatMessageGifGiveRowSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_gif_give_row_send is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGETEXTRECEIVED: {
        if ("layout/chat_message_text_received_0".equals(tag)) {
          return new ChatMessageTextReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_text_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGETEXTSENT: {
        if ("layout/chat_message_text_sent_0".equals(tag)) {
          return new ChatMessageTextSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_text_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATNOTIFYBINDPHONE: {
        if ("layout/chat_notify_bind_phone_0".equals(tag)) {
          return new ChatNotifyBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_notify_bind_phone is invalid. Received: " + tag);
      }
      // Ids 38 and 39 and ids 40 and 41 are four separate layouts with separate tags. A view
      // inflated from one of them cannot satisfy another's case.
      case  LAYOUT_CHATPICTUREBURNROWRECEIVED: {
        if ("layout/chat_picture_burn_row_received_0".equals(tag)) {
          return new ChatPictureBurnRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_picture_burn_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPICTUREBURNROWSENT: {
        if ("layout/chat_picture_burn_row_sent_0".equals(tag)) {
          return new ChatPictureBurnRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_picture_burn_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPICTUREROWRECEIVED: {
        if ("layout/chat_picture_row_received_0".equals(tag)) {
          return new ChatPictureRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_picture_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPICTUREROWSENT: {
        if ("layout/chat_picture_row_sent_0".equals(tag)) {
          return new ChatPictureRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_picture_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATREALACTIVITY: {
        if ("layout/chat_real_activity_0".equals(tag)) {
          return new ChatRealActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_real_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATREWARDROWRECEIVED: {
        if ("layout/chat_reward_row_received_0".equals(tag)) {
          return new ChatRewardRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_reward_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATREWARDROWSENT: {
        if ("layout/chat_reward_row_sent_0".equals(tag)) {
          return new ChatRewardRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_reward_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTALKTITLE: {
        if ("layout/chat_talk_title_0".equals(tag)) {
          return new ChatTalkTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_talk_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTALKTOPMESSAGE: {
        if ("layout/chat_talk_top_message_0".equals(tag)) {
          return new ChatTalkTopMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_talk_top_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTXTLINKNORMALROWRECEIVED: {
        if ("layout/chat_txt_link_normal_row_received_0".equals(tag)) {
          return new ChatTxtLinkNormalRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_txt_link_normal_row_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTXTLINKNORMALROWSENT: {
        if ("layout/chat_txt_link_normal_row_sent_0".equals(tag)) {
          return new ChatTxtLinkNormalRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_txt_link_normal_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATVOICEROWRECEIVED: {
        if ("layout/chat_voice_row_received_0".equals(tag)) {
          return new ChatVoiceRowReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_voice_row_received is invalid. Received: " + tag);
      }
      // This is the last case of this method, and id 50 is the top of the range that getDataBinder
      // sends here.
      case  LAYOUT_CHATVOICEROWSENT: {
        if ("layout/chat_voice_row_sent_0".equals(tag)) {
          return new ChatVoiceRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_voice_row_sent is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside the cases above, because every matched case either returns or
    // throws. The caller then gets null, the same result as for an unknown layout.
    return null;
  }

  /**
   * Works like internalGetViewDataBinding0 for local ids 51 to 67. An exact tag match builds the
   * binding, any other tag throws IllegalArgumentException, and an id outside this range returns
   * null. Ids 1 to 50 passed here also return null rather than a binding, so the range split in
   * getDataBinder must agree with which switch holds each case.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.dialog_ai_set maps to 51, the first id routed here. With the tag
      // layout/dialog_ai_set_0 this returns a new DialogAiSetBindingImpl.
      case  LAYOUT_DIALOGAISET: {
        if ("layout/dialog_ai_set_0".equals(tag)) {
          return new DialogAiSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPBGSHOW: {
        if ("layout/dialog_vip_bg_show_0".equals(tag)) {
          return new DialogVipBgShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_bg_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDLIVEGIFTSFRAGMENT: {
        if ("layout/find_live_gifts_fragment_0".equals(tag)) {
          return new FindLiveGiftsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_live_gifts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICOMPLETE: {
        if ("layout/fragment_ai_complete_0".equals(tag)) {
          return new FragmentAiCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIHEADIMG: {
        if ("layout/fragment_ai_headimg_0".equals(tag)) {
          return new FragmentAiHeadimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_headimg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAILABEL: {
        if ("layout/fragment_ai_label_0".equals(tag)) {
          return new FragmentAiLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAINICKNAME: {
        if ("layout/fragment_ai_nickname_0".equals(tag)) {
          return new FragmentAiNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_nickname is invalid. Received: " + tag);
      }
      // The comparison is exact, so the tag has to keep the same spelling as the layout resource
      // name.
      case  LAYOUT_FRAGMENTAIPBULICPRIVATE: {
        if ("layout/fragment_ai_pbulic_private_0".equals(tag)) {
          return new FragmentAiPbulicPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_pbulic_private is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIROLELIST: {
        if ("layout/fragment_ai_role_list_0".equals(tag)) {
          return new FragmentAiRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIVOICE: {
        if ("layout/fragment_ai_voice_0".equals(tag)) {
          return new FragmentAiVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_voice is invalid. Received: " + tag);
      }
      // Example: R.layout.fragment_conversation maps to 61, and the tag
      // layout/fragment_conversation_0 gives a new FragmentConversationBindingImpl. Through
      // getDataBinder a null tag never reaches this point, because that method throws first.
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKIDENTIFYING: {
        if ("layout/link_identifying_0".equals(tag)) {
          return new LinkIdentifyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_identifying is invalid. Received: " + tag);
      }
      // Ids 63 and 64 share the prefix message_include_, and only the full tag string decides
      // which case accepts a view.
      case  LAYOUT_MESSAGEINCLUDETIME: {
        if ("layout/message_include_time_0".equals(tag)) {
          return new MessageIncludeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_include_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEINCLUDETIP: {
        if ("layout/message_include_tip_0".equals(tag)) {
          return new MessageIncludeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_include_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESELECTLAYOUT: {
        if ("layout/message_select_layout_0".equals(tag)) {
          return new MessageSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TALKITEMRECEIVEVOICETALK: {
        if ("layout/talk_item_receivevoice_talk_0".equals(tag)) {
          return new TalkItemReceivevoiceTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_item_receivevoice_talk is invalid. Received: " + tag);
      }
      // This is the last case, id 67. A layout added with id 68 would need a case in one of the
      // dispatch methods and a matching label in getDataBinder.
      case  LAYOUT_TALKITEMRIGHTVOICETALK: {
        if ("layout/talk_item_rightvoice_talk_0".equals(tag)) {
          return new TalkItemRightvoiceTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_item_rightvoice_talk is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case in this method, including every id from 1 to 50.
    return null;
  }

  /**
   * Looks up the local id for the resource id. Zero means the layout is not in this module, and
   * the method then returns null without reading the tag. For a known layout the root view must
   * carry a tag, or a RuntimeException is thrown before dispatch; the local id then chooses which
   * of the two switch methods builds the binding. Example: layoutId R.layout.fragment_conversation
   * gives 61, the tag is read, and the second case group sends it to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry, which is why the local ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test also excludes negative values, although every stored value lies between 1 and 67.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check here and the string comparison in
      // the dispatch methods see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag stops here and never reaches the per-layout checks. This
        // RuntimeException, not an IllegalArgumentException, is what signals a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 67 has a label in exactly one of the two groups below. An id
      // missing from both groups would skip dispatch and fall through to null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYAIBGSET:
        case LAYOUT_ACTIVITYAICREATE:
        case LAYOUT_ACTIVITYAICREATENEW:
        case LAYOUT_ACTIVITYAINOTICE:
        case LAYOUT_ACTIVITYAIPERSONAL:
        case LAYOUT_ACTIVITYAIRELATION:
        case LAYOUT_ACTIVITYAIVOICESELECT:
        case LAYOUT_ACTIVITYCHATAI:
        case LAYOUT_ACTIVITYFINDGLOBLEFLUTTER:
        case LAYOUT_ACTIVITYFINDGLOBLEFLUTTER2:
        case LAYOUT_ACTIVITYMYAIROLE:
        case LAYOUT_ACTIVITYPERSONAL:
        case LAYOUT_ACTIVITYPERSONALCENTER2:
        case LAYOUT_AICHATITEMTIP:
        case LAYOUT_AIGIFTROWSENT:
        case LAYOUT_AIITEMFOOTERLOADING:
        case LAYOUT_AIITEMRECEIVETEXT:
        case LAYOUT_AIITEMSENDTEXT:
        case LAYOUT_AIPICTUREROWSENT:
        case LAYOUT_AIMAINFRAGMENT:
        case LAYOUT_CHATACTIVITYNOTIFY:
        case LAYOUT_CHATBGPICTURERECEIVED:
        case LAYOUT_CHATGIFROWRECEIVED:
        case LAYOUT_CHATGIFROWSENT:
        case LAYOUT_CHATGIFTROWRECEIVED:
        case LAYOUT_CHATGIFTROWSENT:
        case LAYOUT_CHATHINTROW:
        case LAYOUT_CHATINCLUDEHEAD:
        case LAYOUT_CHATINPUT:
        case LAYOUT_CHATINPUTFACE:
        case LAYOUT_CHATLIVESHARENORMALROWRECEIVED:
        case LAYOUT_CHATLIVESHARENORMALROWSENT:
        case LAYOUT_CHATMESSAGEGIFGIVEROWRECEIVED:
        case LAYOUT_CHATMESSAGEGIFGIVEROWSEND:
        case LAYOUT_CHATMESSAGETEXTRECEIVED:
        case LAYOUT_CHATMESSAGETEXTSENT:
        case LAYOUT_CHATNOTIFYBINDPHONE:
        case LAYOUT_CHATPICTUREBURNROWRECEIVED:
        case LAYOUT_CHATPICTUREBURNROWSENT:
        case LAYOUT_CHATPICTUREROWRECEIVED:
        case LAYOUT_CHATPICTUREROWSENT:
        case LAYOUT_CHATREALACTIVITY:
        case LAYOUT_CHATREWARDROWRECEIVED:
        case LAYOUT_CHATREWARDROWSENT:
        case LAYOUT_CHATTALKTITLE:
        case LAYOUT_CHATTALKTOPMESSAGE:
        case LAYOUT_CHATTXTLINKNORMALROWRECEIVED:
        case LAYOUT_CHATTXTLINKNORMALROWSENT:
        case LAYOUT_CHATVOICEROWRECEIVED:
        case LAYOUT_CHATVOICEROWSENT:
          // Ids 1 to 50 go to the first dispatch method, and each label in this group must have a
          // matching case there.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case LAYOUT_DIALOGAISET:
        case LAYOUT_DIALOGVIPBGSHOW:
        case LAYOUT_FINDLIVEGIFTSFRAGMENT:
        case LAYOUT_FRAGMENTAICOMPLETE:
        case LAYOUT_FRAGMENTAIHEADIMG:
        case LAYOUT_FRAGMENTAILABEL:
        case LAYOUT_FRAGMENTAINICKNAME:
        case LAYOUT_FRAGMENTAIPBULICPRIVATE:
        case LAYOUT_FRAGMENTAIROLELIST:
        case LAYOUT_FRAGMENTAIVOICE:
        case LAYOUT_FRAGMENTCONVERSATION:
        case LAYOUT_LINKIDENTIFYING:
        case LAYOUT_MESSAGEINCLUDETIME:
        case LAYOUT_MESSAGEINCLUDETIP:
        case LAYOUT_MESSAGESELECTLAYOUT:
        case LAYOUT_TALKITEMRECEIVEVOICETALK:
        case LAYOUT_TALKITEMRIGHTVOICETALK:
          // Ids 51 to 67 go to the second dispatch method, under the same rule.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP, or for a local id with
    // no case label.
    return null;
  }

  /**
   * Looks up a tag string, such as layout/chat_hint_row_0, and returns its resource id, here
   * R.layout.chat_hint_row. A null tag returns 0 before the map is touched, and a tag not in the
   * table also returns 0, so 0 means that no layout of this module carries the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null directly would throw. The
    // next line therefore checks for null before returning the int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose views are passed as an array. A null or empty array returns null, and
   * so does a resource id not in this module. For a known layout the first view must be tagged, or
   * a RuntimeException is thrown. The switch has no cases, so a known layout whose first view is
   * tagged still gets null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the name stored in InnerBrLookup for a binding-variable id; for example, 2 gives
   * messageInfo. Any id other than 0 to 4 has no entry, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call and adds ten mapper instances in a fixed order. The capacity of
   * 10 matches that count, so the list never grows. The first entry is the data binding library's
   * base adapters mapper, and the other nine come from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Every entry is a class named DataBinderMapperImpl that differs only by package, so each line
    // must use the fully qualified name to avoid resolving to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solravio.lib.res.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.base.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.community.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.data.DataBinderMapperImpl());
    result.add(new com.ralnevex.game.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.recyclerview.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. The ids run from 0 to 4, and
   * the capacity of 5 matches the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is _all, the name the data binding library uses for all variables at once, so it sits
      // alongside the named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "messageInfo");
      // viewModel and vm have separate ids, 3 and 4, so a lookup for one never returns the other's
      // name.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId, the reverse direction of the tag
   * checks in the dispatch methods. Every key must be the exact literal that the matching case in
   * internalGetViewDataBinding0 or internalGetViewDataBinding1 compares against. Otherwise
   * getLayoutId and getDataBinder would disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Example: a view tagged layout/activity_ai_bg_set_0 gives R.layout.activity_ai_bg_set
      // through getLayoutId. Passing that id to getDataBinder gives local id 1, and the tag check
      // in the first dispatch method then passes with the same string.
      sKeys.put("layout/activity_ai_bg_set_0", R.layout.activity_ai_bg_set);
      sKeys.put("layout/activity_ai_create_0", R.layout.activity_ai_create);
      sKeys.put("layout/activity_ai_create_new_0", R.layout.activity_ai_create_new);
      sKeys.put("layout/activity_ai_notice_0", R.layout.activity_ai_notice);
      sKeys.put("layout/activity_ai_personal_0", R.layout.activity_ai_personal);
      sKeys.put("layout/activity_ai_relation_0", R.layout.activity_ai_relation);
      sKeys.put("layout/activity_ai_voice_select_0", R.layout.activity_ai_voice_select);
      sKeys.put("layout/activity_chat_ai_0", R.layout.activity_chat_ai);
      sKeys.put("layout/activity_find_globle_flutter_0", R.layout.activity_find_globle_flutter);
      sKeys.put("layout/activity_find_globle_flutter2_0", R.layout.activity_find_globle_flutter2);
      sKeys.put("layout/activity_my_ai_role_0", R.layout.activity_my_ai_role);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_personal_center2_0", R.layout.activity_personal_center2);
      sKeys.put("layout/ai_chat_item_tip_0", R.layout.ai_chat_item_tip);
      sKeys.put("layout/ai_gift_row_sent_0", R.layout.ai_gift_row_sent);
      sKeys.put("layout/ai_item_footer_loading_0", R.layout.ai_item_footer_loading);
      sKeys.put("layout/ai_item_receive_text_0", R.layout.ai_item_receive_text);
      sKeys.put("layout/ai_item_send_text_0", R.layout.ai_item_send_text);
      sKeys.put("layout/ai_picture_row_sent_0", R.layout.ai_picture_row_sent);
      sKeys.put("layout/aimain_fragment_0", R.layout.aimain_fragment);
      sKeys.put("layout/chat_activity_notify_0", R.layout.chat_activity_notify);
      sKeys.put("layout/chat_bgpicture_received_0", R.layout.chat_bgpicture_received);
      sKeys.put("layout/chat_gif_row_received_0", R.layout.chat_gif_row_received);
      sKeys.put("layout/chat_gif_row_sent_0", R.layout.chat_gif_row_sent);
      sKeys.put("layout/chat_gift_row_received_0", R.layout.chat_gift_row_received);
      sKeys.put("layout/chat_gift_row_sent_0", R.layout.chat_gift_row_sent);
      sKeys.put("layout/chat_hint_row_0", R.layout.chat_hint_row);
      sKeys.put("layout/chat_include_head_0", R.layout.chat_include_head);
      sKeys.put("layout/chat_input_0", R.layout.chat_input);
      sKeys.put("layout/chat_input_face_0", R.layout.chat_input_face);
      sKeys.put("layout/chat_live_share_normal_row_received_0", R.layout.chat_live_share_normal_row_received);
      sKeys.put("layout/chat_live_share_normal_row_sent_0", R.layout.chat_live_share_normal_row_sent);
      sKeys.put("layout/chat_message_gif_give_row_received_0", R.layout.chat_message_gif_give_row_received);
      sKeys.put("layout/chat_message_gif_give_row_send_0", R.layout.chat_message_gif_give_row_send);
      sKeys.put("layout/chat_message_text_received_0", R.layout.chat_message_text_received);
      sKeys.put("layout/chat_message_text_sent_0", R.layout.chat_message_text_sent);
      sKeys.put("layout/chat_notify_bind_phone_0", R.layout.chat_notify_bind_phone);
      sKeys.put("layout/chat_picture_burn_row_received_0", R.layout.chat_picture_burn_row_received);
      sKeys.put("layout/chat_picture_burn_row_sent_0", R.layout.chat_picture_burn_row_sent);
      sKeys.put("layout/chat_picture_row_received_0", R.layout.chat_picture_row_received);
      sKeys.put("layout/chat_picture_row_sent_0", R.layout.chat_picture_row_sent);
      sKeys.put("layout/chat_real_activity_0", R.layout.chat_real_activity);
      sKeys.put("layout/chat_reward_row_received_0", R.layout.chat_reward_row_received);
      sKeys.put("layout/chat_reward_row_sent_0", R.layout.chat_reward_row_sent);
      sKeys.put("layout/chat_talk_title_0", R.layout.chat_talk_title);
      sKeys.put("layout/chat_talk_top_message_0", R.layout.chat_talk_top_message);
      sKeys.put("layout/chat_txt_link_normal_row_received_0", R.layout.chat_txt_link_normal_row_received);
      sKeys.put("layout/chat_txt_link_normal_row_sent_0", R.layout.chat_txt_link_normal_row_sent);
      sKeys.put("layout/chat_voice_row_received_0", R.layout.chat_voice_row_received);
      sKeys.put("layout/chat_voice_row_sent_0", R.layout.chat_voice_row_sent);
      // The entries from here on belong to layouts with local ids 51 to 67. This map stores only
      // resource ids, though, and has no notion of the split.
      sKeys.put("layout/dialog_ai_set_0", R.layout.dialog_ai_set);
      sKeys.put("layout/dialog_vip_bg_show_0", R.layout.dialog_vip_bg_show);
      sKeys.put("layout/find_live_gifts_fragment_0", R.layout.find_live_gifts_fragment);
      sKeys.put("layout/fragment_ai_complete_0", R.layout.fragment_ai_complete);
      sKeys.put("layout/fragment_ai_headimg_0", R.layout.fragment_ai_headimg);
      sKeys.put("layout/fragment_ai_label_0", R.layout.fragment_ai_label);
      sKeys.put("layout/fragment_ai_nickname_0", R.layout.fragment_ai_nickname);
      sKeys.put("layout/fragment_ai_pbulic_private_0", R.layout.fragment_ai_pbulic_private);
      sKeys.put("layout/fragment_ai_role_list_0", R.layout.fragment_ai_role_list);
      sKeys.put("layout/fragment_ai_voice_0", R.layout.fragment_ai_voice);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/link_identifying_0", R.layout.link_identifying);
      sKeys.put("layout/message_include_time_0", R.layout.message_include_time);
      sKeys.put("layout/message_include_tip_0", R.layout.message_include_tip);
      sKeys.put("layout/message_select_layout_0", R.layout.message_select_layout);
      sKeys.put("layout/talk_item_receivevoice_talk_0", R.layout.talk_item_receivevoice_talk);
      // The map holds 67 entries in all, one per layout, and every key is distinct, so no put
      // overwrites another.
      sKeys.put("layout/talk_item_rightvoice_talk_0", R.layout.talk_item_rightvoice_talk);
    }
  }
}
