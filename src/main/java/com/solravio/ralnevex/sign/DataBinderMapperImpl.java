/*
 * Resolves this module's data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index
 * then checks the root view's tag and builds the matching BindingImpl. getLayoutId works in the
 * opposite direction, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names. Layouts not listed here yield null or
 * 0, and collectDependencies supplies the mappers of the other libraries that can answer for them.
 * The tables and the switch must all list the same 34 layouts with the same tag strings.
 */
package com.solravio.ralnevex.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.databinding.DialogLoginBindingImpl;
import com.solravio.ralnevex.sign.databinding.LoginFragmentEmailBindingImpl;
import com.solravio.ralnevex.sign.databinding.LoginFragmentEmailPhoneBindingImpl;
import com.solravio.ralnevex.sign.databinding.LoginFragmentPhoneBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignActivityAuthBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignActivityPerfecInfoAbroadBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignActivityPerfecInfoBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignActivityPerfecInfoChinaBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignActivitySignBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadEmailCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadPhoneCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadPhonePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentFindEmailCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentFindPhoneCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentInputCodeBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentPerfectInfoBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentPerfectNameBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignLayoutHalloweenBgViewBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentPhoneCodeBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentAbroadRegisterThirdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentBindPhoneCodeBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentPhonePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectAvatarBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectAvatarChinaBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectAvatarSexAbroadBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectBirthdayBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectCountryBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSelectSexBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSetBindEmailCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSetBindPhoneCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSetEmailCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSetPhoneCodePwdBindingImpl;
import com.solravio.ralnevex.sign.databinding.SignFragmentSetPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module (what the data-binding processor generates): maps each of its
 * data-binding layouts to the binding class, after checking the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". The 34 constants run from 1 to 34 and
   * must stay unique, since each one picks exactly one case in the switch.
   */
  private static final int LAYOUT_DIALOGLOGIN = 1;

  private static final int LAYOUT_LOGINFRAGMENTEMAIL = 2;

  private static final int LAYOUT_LOGINFRAGMENTEMAILPHONE = 3;

  private static final int LAYOUT_LOGINFRAGMENTPHONE = 4;

  private static final int LAYOUT_SIGNACTIVITYAUTH = 5;

  /**
   * The three perfec_info activity layouts (abroad, plain, china) take indexes 6, 7 and 8. They
   * differ only by resource id and tag string, so each needs its own constant, table entry and
   * case.
   */
  private static final int LAYOUT_SIGNACTIVITYPERFECINFOABROAD = 6;

  private static final int LAYOUT_SIGNACTIVITYPERFECINFO = 7;

  private static final int LAYOUT_SIGNACTIVITYPERFECINFOCHINA = 8;

  private static final int LAYOUT_SIGNACTIVITYSIGN = 9;

  private static final int LAYOUT_SIGNFRAGMENTABROADEMAILCODEPWD = 10;

  private static final int LAYOUT_SIGNFRAGMENTABROADPHONECODEPWD = 11;

  private static final int LAYOUT_SIGNFRAGMENTABROADPHONEPWD = 12;

  private static final int LAYOUT_SIGNFRAGMENTFINDEMAILCODEPWD = 13;

  private static final int LAYOUT_SIGNFRAGMENTFINDPHONECODEPWD = 14;

  private static final int LAYOUT_SIGNFRAGMENTINPUTCODE = 15;

  private static final int LAYOUT_SIGNFRAGMENTPERFECTINFO = 16;

  private static final int LAYOUT_SIGNFRAGMENTPERFECTNAME = 17;

  /**
   * The toolbar is 18 and the Halloween background view is 19, which is not the order of the
   * imports above. An index only has to be unique and agree with its put call and case label, not
   * follow any name order.
   */
  private static final int LAYOUT_SIGNLAYOUTTOOLBAR = 18;

  private static final int LAYOUT_SIGNLAYOUTHALLOWEENBGVIEW = 19;

  private static final int LAYOUT_SIGNFRAGMENTBINDPHONECODE = 20;

  private static final int LAYOUT_SIGNFRAGMENTPHONEPWD = 21;

  /**
   * The three avatar-selection layouts (plain, china, sex_abroad) take 22, 23 and 24. Like the
   * perfec_info group, they are told apart only by their ids and tags.
   */
  private static final int LAYOUT_SIGNFRAGMENTSELECTAVATAR = 22;

  private static final int LAYOUT_SIGNFRAGMENTSELECTAVATARCHINA = 23;

  private static final int LAYOUT_SIGNFRAGMENTSELECTAVATARSEXABROAD = 24;

  private static final int LAYOUT_SIGNFRAGMENTSELECTBIRTHDAY = 25;

  private static final int LAYOUT_SIGNFRAGMENTSELECTCOUNTRY = 26;

  private static final int LAYOUT_SIGNFRAGMENTSELECTSEX = 27;

  private static final int LAYOUT_SIGNFRAGMENTSETBINDEMAILCODEPWD = 28;

  private static final int LAYOUT_SIGNFRAGMENTSETBINDPHONECODEPWD = 29;

  private static final int LAYOUT_SIGNFRAGMENTSETEMAILCODEPWD = 30;

  private static final int LAYOUT_SIGNFRAGMENTSETPHONECODEPWD = 31;

  private static final int LAYOUT_SIGNFRAGMENTSETPWD = 32;

  /**
   * The last two indexes, 33 and 34, come after the set-password layouts. A further layout would
   * take 35 and would need a put in both static tables as well as a new case in the switch.
   */
  private static final int LAYOUT_SIGNFRAGMENTPHONECODE = 33;

  private static final int LAYOUT_SIGNFRAGMENTABROADREGISTERTHIRD = 34;

  /**
   * Maps this module's R.layout ids to the local indexes above. The initial capacity of 34 equals
   * the number of put calls below, so the array is filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled once when the class is loaded, and read by both getDataBinder overloads on every
    // call. A layout with a case but no put here looks up as 0, so the method returns null without
    // ever reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.login_fragment_email, LAYOUT_LOGINFRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.login_fragment_email_phone, LAYOUT_LOGINFRAGMENTEMAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.login_fragment_phone, LAYOUT_LOGINFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_activity_auth, LAYOUT_SIGNACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_activity_perfec_info_abroad, LAYOUT_SIGNACTIVITYPERFECINFOABROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_activity_perfec_info, LAYOUT_SIGNACTIVITYPERFECINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_activity_perfec_info_china, LAYOUT_SIGNACTIVITYPERFECINFOCHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_activity_sign, LAYOUT_SIGNACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_email_code_pwd, LAYOUT_SIGNFRAGMENTABROADEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_phone_code_pwd, LAYOUT_SIGNFRAGMENTABROADPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_phone_pwd, LAYOUT_SIGNFRAGMENTABROADPHONEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_find_email_code_pwd, LAYOUT_SIGNFRAGMENTFINDEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_find_phone_code_pwd, LAYOUT_SIGNFRAGMENTFINDPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_input_code, LAYOUT_SIGNFRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_perfect_info, LAYOUT_SIGNFRAGMENTPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_perfect_name, LAYOUT_SIGNFRAGMENTPERFECTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_layout_toolbar, LAYOUT_SIGNLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_layout_halloween_bg_view, LAYOUT_SIGNLAYOUTHALLOWEENBGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_bind_phone_code, LAYOUT_SIGNFRAGMENTBINDPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_phone_pwd, LAYOUT_SIGNFRAGMENTPHONEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_select_avatar, LAYOUT_SIGNFRAGMENTSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_select_avatar_china, LAYOUT_SIGNFRAGMENTSELECTAVATARCHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_select_avatar_sex_abroad, LAYOUT_SIGNFRAGMENTSELECTAVATARSEXABROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_select_birthday, LAYOUT_SIGNFRAGMENTSELECTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_select_country, LAYOUT_SIGNFRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_select_sex, LAYOUT_SIGNFRAGMENTSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_set_bind_email_code_pwd, LAYOUT_SIGNFRAGMENTSETBINDEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_set_bind_phone_code_pwd, LAYOUT_SIGNFRAGMENTSETBINDPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_set_email_code_pwd, LAYOUT_SIGNFRAGMENTSETEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_set_phone_code_pwd, LAYOUT_SIGNFRAGMENTSETPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_set_pwd, LAYOUT_SIGNFRAGMENTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_phone_code, LAYOUT_SIGNFRAGMENTPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_register_third, LAYOUT_SIGNFRAGMENTABROADREGISTERTHIRD);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, layoutId
   * R.layout.dialog_login gives local index 1, the view's tag "layout/dialog_login_0" matches, and
   * a DialogLoginBindingImpl is returned. A resource id from another module gives 0, and the
   * method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 when layoutId is not in the table, which skips the whole tag check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so each case only compares strings. A known layout
      // therefore either binds, or fails for a missing tag or for a mismatched one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag ends here with a RuntimeException rather than
        // null, so the caller learns that the view did not come from a data-binding layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through. Every index
      // from 1 to 34 has a case, so the switch never falls out for an index the table returns.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOGIN: {
          // The comparison is exact, suffix included. A view tagged
          // "layout/login_fragment_email_0" that reaches this case throws below instead of being
          // bound with the dialog's class.
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          // The message gives the expected layout name and echoes the tag actually found, which
          // shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTEMAIL: {
          if ("layout/login_fragment_email_0".equals(tag)) {
            return new LoginFragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTEMAILPHONE: {
          if ("layout/login_fragment_email_phone_0".equals(tag)) {
            return new LoginFragmentEmailPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_email_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTPHONE: {
          if ("layout/login_fragment_phone_0".equals(tag)) {
            return new LoginFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNACTIVITYAUTH: {
          if ("layout/sign_activity_auth_0".equals(tag)) {
            return new SignActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_auth is invalid. Received: " + tag);
        }
        // The abroad variant is matched by its full tag. "layout/sign_activity_perfec_info_0"
        // alone would not match here, because equals compares the whole string.
        case  LAYOUT_SIGNACTIVITYPERFECINFOABROAD: {
          if ("layout/sign_activity_perfec_info_abroad_0".equals(tag)) {
            return new SignActivityPerfecInfoAbroadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_perfec_info_abroad is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNACTIVITYPERFECINFO: {
          if ("layout/sign_activity_perfec_info_0".equals(tag)) {
            return new SignActivityPerfecInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_perfec_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNACTIVITYPERFECINFOCHINA: {
          if ("layout/sign_activity_perfec_info_china_0".equals(tag)) {
            return new SignActivityPerfecInfoChinaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_perfec_info_china is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNACTIVITYSIGN: {
          if ("layout/sign_activity_sign_0".equals(tag)) {
            return new SignActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_sign is invalid. Received: " + tag);
        }
        // The abroad, find and set password screens form several near-identical families from here
        // to the end. In each one the layout name in the case, in the tag string and in the
        // message must agree character for character.
        case  LAYOUT_SIGNFRAGMENTABROADEMAILCODEPWD: {
          if ("layout/sign_fragment_abroad_email_code_pwd_0".equals(tag)) {
            return new SignFragmentAbroadEmailCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTABROADPHONECODEPWD: {
          if ("layout/sign_fragment_abroad_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentAbroadPhoneCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTABROADPHONEPWD: {
          if ("layout/sign_fragment_abroad_phone_pwd_0".equals(tag)) {
            return new SignFragmentAbroadPhonePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_phone_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTFINDEMAILCODEPWD: {
          if ("layout/sign_fragment_find_email_code_pwd_0".equals(tag)) {
            return new SignFragmentFindEmailCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_find_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTFINDPHONECODEPWD: {
          if ("layout/sign_fragment_find_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentFindPhoneCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_find_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTINPUTCODE: {
          if ("layout/sign_fragment_input_code_0".equals(tag)) {
            return new SignFragmentInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTPERFECTINFO: {
          if ("layout/sign_fragment_perfect_info_0".equals(tag)) {
            return new SignFragmentPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTPERFECTNAME: {
          if ("layout/sign_fragment_perfect_name_0".equals(tag)) {
            return new SignFragmentPerfectNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_perfect_name is invalid. Received: " + tag);
        }
        // The toolbar and Halloween background layouts go through the same path as the full
        // screens. This mapper treats a layout used inside another one no differently from a
        // screen root.
        case  LAYOUT_SIGNLAYOUTTOOLBAR: {
          if ("layout/sign_layout_toolbar_0".equals(tag)) {
            return new SignLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNLAYOUTHALLOWEENBGVIEW: {
          if ("layout/sign_layout_halloween_bg_view_0".equals(tag)) {
            return new SignLayoutHalloweenBgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_layout_halloween_bg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTBINDPHONECODE: {
          if ("layout/sign_fragment_bind_phone_code_0".equals(tag)) {
            return new SignFragmentBindPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_bind_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTPHONEPWD: {
          if ("layout/sign_fragment_phone_pwd_0".equals(tag)) {
            return new SignFragmentPhonePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_phone_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSELECTAVATAR: {
          if ("layout/sign_fragment_select_avatar_0".equals(tag)) {
            return new SignFragmentSelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSELECTAVATARCHINA: {
          if ("layout/sign_fragment_select_avatar_china_0".equals(tag)) {
            return new SignFragmentSelectAvatarChinaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_avatar_china is invalid. Received: " + tag);
        }
        // The sex_abroad avatar layout is bound only when its own tag is present. A view inflated
        // from the china or plain avatar layout would carry a different tag and be sent to its own
        // case by the lookup first.
        case  LAYOUT_SIGNFRAGMENTSELECTAVATARSEXABROAD: {
          if ("layout/sign_fragment_select_avatar_sex_abroad_0".equals(tag)) {
            return new SignFragmentSelectAvatarSexAbroadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_avatar_sex_abroad is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSELECTBIRTHDAY: {
          if ("layout/sign_fragment_select_birthday_0".equals(tag)) {
            return new SignFragmentSelectBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSELECTCOUNTRY: {
          if ("layout/sign_fragment_select_country_0".equals(tag)) {
            return new SignFragmentSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSELECTSEX: {
          if ("layout/sign_fragment_select_sex_0".equals(tag)) {
            return new SignFragmentSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSETBINDEMAILCODEPWD: {
          if ("layout/sign_fragment_set_bind_email_code_pwd_0".equals(tag)) {
            return new SignFragmentSetBindEmailCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_bind_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSETBINDPHONECODEPWD: {
          if ("layout/sign_fragment_set_bind_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentSetBindPhoneCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_bind_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSETEMAILCODEPWD: {
          if ("layout/sign_fragment_set_email_code_pwd_0".equals(tag)) {
            return new SignFragmentSetEmailCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSETPHONECODEPWD: {
          if ("layout/sign_fragment_set_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentSetPhoneCodePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTSETPWD: {
          if ("layout/sign_fragment_set_pwd_0".equals(tag)) {
            return new SignFragmentSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFRAGMENTPHONECODE: {
          if ("layout/sign_fragment_phone_code_0".equals(tag)) {
            return new SignFragmentPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_phone_code is invalid. Received: " + tag);
        }
        // The last case, index 34. Its tag string matches the last key in InnerLayoutIdLookup.
        case  LAYOUT_SIGNFRAGMENTABROADREGISTERTHIRD: {
          if ("layout/sign_fragment_abroad_register_third_0".equals(tag)) {
            return new SignFragmentAbroadRegisterThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_register_third is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts with several root views. For a known layout it only checks that the first
   * view has a tag, throwing if it does not. It returns null in every case, so none of the 34
   * layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/sign_fragment_set_pwd_0" gives
   * R.layout.sign_fragment_set_pwd.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means "unknown" here as well, both for a null tag and for a tag missing from the map,
    // matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP returns.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because HashMap.get returns null for a missing key, and unboxing
    // that null into int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. An id outside 0 to 7 yields null, which is
   * SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // These cover layouts and binding variables from the other libraries and modules.
    // getDataBinder here answers only for its own layouts and returns null for theirs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solravio.lib.res.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.base.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.recyclerview.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 7 and their names, as convertBrIdToString hands them out. The
   * initial capacity of 8 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // 0 is the "_all" entry. The remaining names follow in alphabetical order, each taking the
      // next id, so "vm" is 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "click");
      sKeys.put(3, "messageInfo");
      sKeys.put(4, "myOrderViewModle");
      sKeys.put(5, "toolbarViewModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. Its 34 keys are the same strings that the
   * switch in getDataBinder compares against, so renaming a layout means changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same form the root-view check
      // expects.
      sKeys.put("layout/dialog_login_0", com.solravio.ralnevex.sign.R.layout.dialog_login);
      sKeys.put("layout/login_fragment_email_0", com.solravio.ralnevex.sign.R.layout.login_fragment_email);
      sKeys.put("layout/login_fragment_email_phone_0", com.solravio.ralnevex.sign.R.layout.login_fragment_email_phone);
      sKeys.put("layout/login_fragment_phone_0", com.solravio.ralnevex.sign.R.layout.login_fragment_phone);
      sKeys.put("layout/sign_activity_auth_0", com.solravio.ralnevex.sign.R.layout.sign_activity_auth);
      sKeys.put("layout/sign_activity_perfec_info_abroad_0", com.solravio.ralnevex.sign.R.layout.sign_activity_perfec_info_abroad);
      sKeys.put("layout/sign_activity_perfec_info_0", com.solravio.ralnevex.sign.R.layout.sign_activity_perfec_info);
      sKeys.put("layout/sign_activity_perfec_info_china_0", com.solravio.ralnevex.sign.R.layout.sign_activity_perfec_info_china);
      sKeys.put("layout/sign_activity_sign_0", com.solravio.ralnevex.sign.R.layout.sign_activity_sign);
      sKeys.put("layout/sign_fragment_abroad_email_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_email_code_pwd);
      sKeys.put("layout/sign_fragment_abroad_phone_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_phone_code_pwd);
      sKeys.put("layout/sign_fragment_abroad_phone_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_phone_pwd);
      sKeys.put("layout/sign_fragment_find_email_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_find_email_code_pwd);
      sKeys.put("layout/sign_fragment_find_phone_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_find_phone_code_pwd);
      sKeys.put("layout/sign_fragment_input_code_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_input_code);
      sKeys.put("layout/sign_fragment_perfect_info_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_perfect_info);
      sKeys.put("layout/sign_fragment_perfect_name_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_perfect_name);
      sKeys.put("layout/sign_layout_toolbar_0", com.solravio.ralnevex.sign.R.layout.sign_layout_toolbar);
      sKeys.put("layout/sign_layout_halloween_bg_view_0", com.solravio.ralnevex.sign.R.layout.sign_layout_halloween_bg_view);
      sKeys.put("layout/sign_fragment_bind_phone_code_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_bind_phone_code);
      sKeys.put("layout/sign_fragment_phone_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_phone_pwd);
      sKeys.put("layout/sign_fragment_select_avatar_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_select_avatar);
      sKeys.put("layout/sign_fragment_select_avatar_china_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_select_avatar_china);
      sKeys.put("layout/sign_fragment_select_avatar_sex_abroad_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_select_avatar_sex_abroad);
      sKeys.put("layout/sign_fragment_select_birthday_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_select_birthday);
      sKeys.put("layout/sign_fragment_select_country_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_select_country);
      sKeys.put("layout/sign_fragment_select_sex_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_select_sex);
      sKeys.put("layout/sign_fragment_set_bind_email_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_set_bind_email_code_pwd);
      sKeys.put("layout/sign_fragment_set_bind_phone_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_set_bind_phone_code_pwd);
      sKeys.put("layout/sign_fragment_set_email_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_set_email_code_pwd);
      sKeys.put("layout/sign_fragment_set_phone_code_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_set_phone_code_pwd);
      sKeys.put("layout/sign_fragment_set_pwd_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_set_pwd);
      sKeys.put("layout/sign_fragment_phone_code_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_phone_code);
      // Last entry, for index 34. Together with the 33 puts above it, this gives the same 34
      // layouts as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/sign_fragment_abroad_register_third_0", com.solravio.ralnevex.sign.R.layout.sign_fragment_abroad_register_third);
    }
  }
}
