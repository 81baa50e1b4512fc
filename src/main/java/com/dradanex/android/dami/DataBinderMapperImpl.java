/*
 * Maps layout ids to their data-binding classes for the androidx data binding library.
 * getDataBinder turns a layout id into a private index 1..64 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the expected tag string and, on a match, returns a new
 * binding object of the class for that layout. A wrong tag throws, and an unknown id gives null.
 * getLayoutId goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a binding-variable id 0..39 into its name through InnerBrLookup.
 * collectDependencies returns two further mappers that the library can consult besides this one.
 */
package com.dradanex.android.dami;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.android.dami.databinding.ActivityAddInvoiceBindingImpl;
import com.dradanex.android.dami.databinding.ActivityAlbumBindingImpl;
import com.dradanex.android.dami.databinding.ActivityAlbumPreviewBindingImpl;
import com.dradanex.android.dami.databinding.ActivityAutoBindingImpl;
import com.dradanex.android.dami.databinding.ActivityAutoShowBindingImpl;
import com.dradanex.android.dami.databinding.ActivityBillBindingImpl;
import com.dradanex.android.dami.databinding.ActivityBillSearchBindingImpl;
import com.dradanex.android.dami.databinding.ActivityBillSearchProBindingImpl;
import com.dradanex.android.dami.databinding.ActivityBindPhoneBindingImpl;
import com.dradanex.android.dami.databinding.ActivityBudgetBindingImpl;
import com.dradanex.android.dami.databinding.ActivityCustomerBindingImpl;
import com.dradanex.android.dami.databinding.ActivityExportBindingImpl;
import com.dradanex.android.dami.databinding.ActivityFixAssetAddBindingImpl;
import com.dradanex.android.dami.databinding.ActivityFixAssetDetailBindingImpl;
import com.dradanex.android.dami.databinding.ActivityFixAssetTypeBindingImpl;
import com.dradanex.android.dami.databinding.ActivityFixassetBindingImpl;
import com.dradanex.android.dami.databinding.ActivityInviteBindingImpl;
import com.dradanex.android.dami.databinding.ActivityInvoiceBindingImpl;
import com.dradanex.android.dami.databinding.ActivityLoginBindingImpl;
import com.dradanex.android.dami.databinding.ActivityLogoutBindingImpl;
import com.dradanex.android.dami.databinding.ActivityMainBindingImpl;
import com.dradanex.android.dami.databinding.ActivityMessageBindingImpl;
import com.dradanex.android.dami.databinding.ActivityNicknameBindingImpl;
import com.dradanex.android.dami.databinding.ActivityPasswordBindingImpl;
import com.dradanex.android.dami.databinding.ActivityResetPwdBindingImpl;
import com.dradanex.android.dami.databinding.ActivitySettingBindingImpl;
import com.dradanex.android.dami.databinding.ActivityUserInfoBindingImpl;
import com.dradanex.android.dami.databinding.ActivityXrxSyncBindingImpl;
import com.dradanex.android.dami.databinding.AddContentFragmentBindingImpl;
import com.dradanex.android.dami.databinding.FooterAutoShowViewBindingImpl;
import com.dradanex.android.dami.databinding.FragmentAddBindingImpl;
import com.dradanex.android.dami.databinding.FragmentAlertBindingImpl;
import com.dradanex.android.dami.databinding.FragmentCategorySettingBindingImpl;
import com.dradanex.android.dami.databinding.FragmentCustomCategoryBindingImpl;
import com.dradanex.android.dami.databinding.FragmentDateBindingImpl;
import com.dradanex.android.dami.databinding.FragmentFindBindingImpl;
import com.dradanex.android.dami.databinding.FragmentHomeBindingImpl;
import com.dradanex.android.dami.databinding.FragmentInput2BindingImpl;
import com.dradanex.android.dami.databinding.FragmentInputBindingImpl;
import com.dradanex.android.dami.databinding.FragmentKeyboardBindingImpl;
import com.dradanex.android.dami.databinding.FragmentKeyboardBindingV26Impl;
import com.dradanex.android.dami.databinding.FragmentMineBindingImpl;
import com.dradanex.android.dami.databinding.FragmentPortraitBindingImpl;
import com.dradanex.android.dami.databinding.FragmentQRBindingImpl;
import com.dradanex.android.dami.databinding.FragmentShareBindingImpl;
import com.dradanex.android.dami.databinding.FragmentStatisticsBindingImpl;
import com.dradanex.android.dami.databinding.FragmentTipsBindingImpl;
import com.dradanex.android.dami.databinding.GridAddItemBindingImpl;
import com.dradanex.android.dami.databinding.GridBannerItemBindingImpl;
import com.dradanex.android.dami.databinding.GridBillItemBindingImpl;
import com.dradanex.android.dami.databinding.GridCategorySettingItemViewBindingImpl;
import com.dradanex.android.dami.databinding.GridCustomCategoryItemViewBindingImpl;
import com.dradanex.android.dami.databinding.GridFastFuncItemBindingImpl;
import com.dradanex.android.dami.databinding.GridFindItemBindingImpl;
import com.dradanex.android.dami.databinding.GridKeyboardItemBindingImpl;
import com.dradanex.android.dami.databinding.GridMessageItemViewBindingImpl;
import com.dradanex.android.dami.databinding.GridNoticeItemBindingImpl;
import com.dradanex.android.dami.databinding.GridSettingItemBindingImpl;
import com.dradanex.android.dami.databinding.GridStatisticsItemBindingImpl;
import com.dradanex.android.dami.databinding.HeaderBudgetBindingImpl;
import com.dradanex.android.dami.databinding.HeaderSearchProBindingImpl;
import com.dradanex.android.dami.databinding.HeaderStatisticsBindingImpl;
import com.dradanex.android.dami.databinding.MineHeaderViewBindingImpl;
import com.dradanex.android.dami.databinding.PopArrowBindingImpl;
import com.dradanex.android.dami.databinding.SectionHeaderStatisticsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and written only inside static initializers, so
 * all instances behave alike and the tables are only read once initialized. The outer lookup is
 * filled when this class initializes, while each nested lookup class is filled only when its own
 * sKeys is first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices used only by the switch below, numbered 1..64 without gaps. They must stay
   * above 0, because 0 is the "not found" value of INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs a
   * constant, a put in the static block and a switch case together, or getDataBinder quietly
   * returns null for it.
   */
  private static final int LAYOUT_ACTIVITYADDINVOICE = 1;

  /**
   * Values rise by one in the order of the constants; only the number is stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and matched in the switch, so the names have no effect at run time.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYALBUMPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYAUTO = 4;

  private static final int LAYOUT_ACTIVITYAUTOSHOW = 5;

  private static final int LAYOUT_ACTIVITYBILL = 6;

  private static final int LAYOUT_ACTIVITYBILLSEARCH = 7;

  private static final int LAYOUT_ACTIVITYBILLSEARCHPRO = 8;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 9;

  private static final int LAYOUT_ACTIVITYBUDGET = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 11;

  private static final int LAYOUT_ACTIVITYEXPORT = 12;

  private static final int LAYOUT_ACTIVITYFIXASSETADD = 13;

  private static final int LAYOUT_ACTIVITYFIXASSETDETAIL = 14;

  private static final int LAYOUT_ACTIVITYFIXASSETTYPE = 15;

  /**
   * activity_fixasset, with no underscore between fix and asset, is a separate layout from the
   * three activity_fix_asset_* layouts at 13 to 15. It has its own tag,
   * layout/activity_fixasset_0, and its own binding class.
   */
  private static final int LAYOUT_ACTIVITYFIXASSET = 16;

  private static final int LAYOUT_ACTIVITYINVITE = 17;

  private static final int LAYOUT_ACTIVITYINVOICE = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYNICKNAME = 22;

  private static final int LAYOUT_ACTIVITYPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYRESETPWD = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYUSERINFO = 26;

  private static final int LAYOUT_ACTIVITYXRXSYNC = 27;

  private static final int LAYOUT_ADDCONTENTFRAGMENT = 28;

  private static final int LAYOUT_FOOTERAUTOSHOWVIEW = 29;

  private static final int LAYOUT_FRAGMENTADD = 30;

  private static final int LAYOUT_FRAGMENTALERT = 31;

  private static final int LAYOUT_FRAGMENTCATEGORYSETTING = 32;

  private static final int LAYOUT_FRAGMENTCUSTOMCATEGORY = 33;

  private static final int LAYOUT_FRAGMENTDATE = 34;

  private static final int LAYOUT_FRAGMENTFIND = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  /**
   * fragment_input and fragment_input2 (38) are separate layouts, each with its own index, tag and
   * binding class.
   */
  private static final int LAYOUT_FRAGMENTINPUT = 37;

  private static final int LAYOUT_FRAGMENTINPUT2 = 38;

  /**
   * The one index that leads to two binding classes: the switch chooses
   * FragmentKeyboardBindingImpl or FragmentKeyboardBindingV26Impl by tag. So this index stands for
   * the layout id, not for a single class.
   */
  private static final int LAYOUT_FRAGMENTKEYBOARD = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTPORTRAIT = 41;

  /**
   * The constant spells QR together, while the resource and tag use fragment_q_r and the class is
   * FragmentQRBindingImpl; renaming one of these means updating the others by hand.
   */
  private static final int LAYOUT_FRAGMENTQR = 42;

  private static final int LAYOUT_FRAGMENTSHARE = 43;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 44;

  private static final int LAYOUT_FRAGMENTTIPS = 45;

  private static final int LAYOUT_GRIDADDITEM = 46;

  private static final int LAYOUT_GRIDBANNERITEM = 47;

  private static final int LAYOUT_GRIDBILLITEM = 48;

  private static final int LAYOUT_GRIDCATEGORYSETTINGITEMVIEW = 49;

  private static final int LAYOUT_GRIDCUSTOMCATEGORYITEMVIEW = 50;

  private static final int LAYOUT_GRIDFASTFUNCITEM = 51;

  private static final int LAYOUT_GRIDFINDITEM = 52;

  private static final int LAYOUT_GRIDKEYBOARDITEM = 53;

  private static final int LAYOUT_GRIDMESSAGEITEMVIEW = 54;

  private static final int LAYOUT_GRIDNOTICEITEM = 55;

  private static final int LAYOUT_GRIDSETTINGITEM = 56;

  private static final int LAYOUT_GRIDSTATISTICSITEM = 57;

  private static final int LAYOUT_HEADERBUDGET = 58;

  private static final int LAYOUT_HEADERSEARCHPRO = 59;

  private static final int LAYOUT_HEADERSTATISTICS = 60;

  private static final int LAYOUT_MINEHEADERVIEW = 61;

  private static final int LAYOUT_POPARROW = 62;

  private static final int LAYOUT_SECTIONHEADERSTATISTICS = 63;

  /**
   * Sits outside the alphabetical order of the other constants and takes the highest value, and
   * its put and its case are also last. Position has no effect on lookup. A new layout could take
   * 65; the capacities above would then no longer equal the count, but both containers grow, so
   * lookups still work.
   */
  private static final int LAYOUT_ACTIVITYLOGOUT = 64;

  /**
   * The initial capacity of 64 equals the number of layouts put below, so filling it never has to
   * grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put links an R.layout value to a private index. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not matter. A later put
    // with the same key would replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice, LAYOUT_ACTIVITYADDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_preview, LAYOUT_ACTIVITYALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto, LAYOUT_ACTIVITYAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_show, LAYOUT_ACTIVITYAUTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_search, LAYOUT_ACTIVITYBILLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_search_pro, LAYOUT_ACTIVITYBILLSEARCHPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget, LAYOUT_ACTIVITYBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_asset_add, LAYOUT_ACTIVITYFIXASSETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_asset_detail, LAYOUT_ACTIVITYFIXASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_asset_type, LAYOUT_ACTIVITYFIXASSETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixasset, LAYOUT_ACTIVITYFIXASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrx_sync, LAYOUT_ACTIVITYXRXSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_content_fragment, LAYOUT_ADDCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_auto_show_view, LAYOUT_FOOTERAUTOSHOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add, LAYOUT_FRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_setting, LAYOUT_FRAGMENTCATEGORYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_category, LAYOUT_FRAGMENTCUSTOMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input2, LAYOUT_FRAGMENTINPUT2);
    // Only one R.layout value exists for fragment_keyboard, covering both its plain and layout-v26
    // variants. Telling the two apart is left to the tag check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portrait, LAYOUT_FRAGMENTPORTRAIT);
    // The key is R.layout.fragment_q_r, spelled with separate letters, even though the constant
    // joins them as FRAGMENTQR.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_q_r, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_add_item, LAYOUT_GRIDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_banner_item, LAYOUT_GRIDBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_bill_item, LAYOUT_GRIDBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_category_setting_item_view, LAYOUT_GRIDCATEGORYSETTINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_custom_category_item_view, LAYOUT_GRIDCUSTOMCATEGORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_fast_func_item, LAYOUT_GRIDFASTFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_find_item, LAYOUT_GRIDFINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_keyboard_item, LAYOUT_GRIDKEYBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_message_item_view, LAYOUT_GRIDMESSAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_notice_item, LAYOUT_GRIDNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_setting_item, LAYOUT_GRIDSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_statistics_item, LAYOUT_GRIDSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_budget, LAYOUT_HEADERBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search_pro, LAYOUT_HEADERSEARCHPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_statistics, LAYOUT_HEADERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header_view, LAYOUT_MINEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_arrow, LAYOUT_POPARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header_statistics, LAYOUT_SECTIONHEADERSTATISTICS);
    // Put last, matching its place as index 64; the order has no effect on the sorted array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
  }

  /**
   * Builds a binding for one view, and each call constructs a new binding object, with none cached
   * here. Null means layoutId is none of the 64 layouts in INTERNAL_LAYOUT_ID_LOOKUP. The two
   * exceptions separate two failures: a known layout whose view has no tag, and a known layout
   * whose tag is not the expected string. A null view fails only for a known id, because the tag
   * is read after the lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the private 1..64 index so that the switch can use compile-time
    // constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so any unknown id skips straight to the
    // final return null. No tag is read for such an id, and nothing is thrown.
    if(localizedLayoutId > 0) {
      // The tag is typed Object. The comparisons below call equals on a String literal, so a
      // non-String tag never matches and ends in the case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be matched to any binding class. It fails here with a
        // plain RuntimeException, distinct from the IllegalArgumentException each case throws for
        // a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, and each index put into the lookup, 1 through 64, has a case
      // that either returns or throws. An index without a case would fall out of the switch and
      // return null.
      switch(localizedLayoutId) {
        // Every case follows one shape: compare the tag with one fixed string, build that layout's
        // binding class from the given component and view on a match, otherwise throw with the
        // received tag in the message.
        case  LAYOUT_ACTIVITYADDINVOICE: {
          if ("layout/activity_add_invoice_0".equals(tag)) {
            // The component is passed through without a null check. What the binding does with a
            // null component is left to its class.
            return new ActivityAddInvoiceBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_add_invoice with a view tagged
          // layout/activity_main_0 reaches this throw, and the message ends with Received:
          // layout/activity_main_0. The id and the tag have to name the same layout.
          throw new IllegalArgumentException("The tag for activity_add_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMPREVIEW: {
          if ("layout/activity_album_preview_0".equals(tag)) {
            return new ActivityAlbumPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTO: {
          if ("layout/activity_auto_0".equals(tag)) {
            return new ActivityAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOSHOW: {
          if ("layout/activity_auto_show_0".equals(tag)) {
            return new ActivityAutoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_show is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_bill maps to 6, the switch lands here, and the tag
        // layout/activity_bill_0 yields a new ActivityBillBindingImpl.
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLSEARCH: {
          if ("layout/activity_bill_search_0".equals(tag)) {
            return new ActivityBillSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_search is invalid. Received: " + tag);
        }
        // activity_bill_search and activity_bill_search_pro differ only by a suffix. Tags are
        // compared in full with equals, so neither matches the other's case.
        case  LAYOUT_ACTIVITYBILLSEARCHPRO: {
          if ("layout/activity_bill_search_pro_0".equals(tag)) {
            return new ActivityBillSearchProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_search_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUDGET: {
          if ("layout/activity_budget_0".equals(tag)) {
            return new ActivityBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXASSETADD: {
          if ("layout/activity_fix_asset_add_0".equals(tag)) {
            return new ActivityFixAssetAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_asset_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXASSETDETAIL: {
          if ("layout/activity_fix_asset_detail_0".equals(tag)) {
            return new ActivityFixAssetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_asset_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXASSETTYPE: {
          if ("layout/activity_fix_asset_type_0".equals(tag)) {
            return new ActivityFixAssetTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_asset_type is invalid. Received: " + tag);
        }
        // Note the tag spelling activity_fixasset, unlike the activity_fix_asset_* tags above; a
        // view tagged with one of those would throw here.
        case  LAYOUT_ACTIVITYFIXASSET: {
          if ("layout/activity_fixasset_0".equals(tag)) {
            return new ActivityFixassetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fixasset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // activity_login (19) and activity_logout (64) are separate layouts, told apart only by
          // index and tag.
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
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXRXSYNC: {
          if ("layout/activity_xrx_sync_0".equals(tag)) {
            return new ActivityXrxSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xrx_sync is invalid. Received: " + tag);
        }
        // add_content_fragment is separate from fragment_add at index 30, with a different tag and
        // binding class.
        case  LAYOUT_ADDCONTENTFRAGMENT: {
          if ("layout/add_content_fragment_0".equals(tag)) {
            return new AddContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERAUTOSHOWVIEW: {
          if ("layout/footer_auto_show_view_0".equals(tag)) {
            return new FooterAutoShowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_auto_show_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADD: {
          if ("layout/fragment_add_0".equals(tag)) {
            return new FragmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERT: {
          if ("layout/fragment_alert_0".equals(tag)) {
            return new FragmentAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYSETTING: {
          if ("layout/fragment_category_setting_0".equals(tag)) {
            return new FragmentCategorySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCATEGORY: {
          if ("layout/fragment_custom_category_0".equals(tag)) {
            return new FragmentCustomCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATE: {
          if ("layout/fragment_date_0".equals(tag)) {
            return new FragmentDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // A view tagged layout/fragment_input2_0 does not match here even though its tag starts
        // with the same text, because equals compares the whole string.
        case  LAYOUT_FRAGMENTINPUT: {
          if ("layout/fragment_input_0".equals(tag)) {
            return new FragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUT2: {
          if ("layout/fragment_input2_0".equals(tag)) {
            return new FragmentInput2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input2 is invalid. Received: " + tag);
        }
        // Two accepted tags lead to two binding classes for one layout id. The layout/ tag gives
        // FragmentKeyboardBindingImpl, while the layout-v26/ tag, named after the resource folder
        // qualifier for API level 26, gives FragmentKeyboardBindingV26Impl. The strings differ, so
        // the order of the two checks does not change the result. A tag matching neither falls
        // through to the throw below.
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if ("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingImpl(component, view);
          }
          if ("layout-v26/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTRAIT: {
          if ("layout/fragment_portrait_0".equals(tag)) {
            return new FragmentPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portrait is invalid. Received: " + tag);
        }
        // The tag uses the resource spelling fragment_q_r, the same string that
        // InnerLayoutIdLookup stores as a key.
        case  LAYOUT_FRAGMENTQR: {
          if ("layout/fragment_q_r_0".equals(tag)) {
            return new FragmentQRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_q_r is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS: {
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        }
        // The grid_* layouts from 46 to 57 each accept exactly one tag, with no folder variant
        // like fragment_keyboard has.
        case  LAYOUT_GRIDADDITEM: {
          if ("layout/grid_add_item_0".equals(tag)) {
            return new GridAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDBANNERITEM: {
          if ("layout/grid_banner_item_0".equals(tag)) {
            return new GridBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDBILLITEM: {
          if ("layout/grid_bill_item_0".equals(tag)) {
            return new GridBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDCATEGORYSETTINGITEMVIEW: {
          if ("layout/grid_category_setting_item_view_0".equals(tag)) {
            return new GridCategorySettingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_category_setting_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDCUSTOMCATEGORYITEMVIEW: {
          if ("layout/grid_custom_category_item_view_0".equals(tag)) {
            return new GridCustomCategoryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_custom_category_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDFASTFUNCITEM: {
          if ("layout/grid_fast_func_item_0".equals(tag)) {
            return new GridFastFuncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_fast_func_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDFINDITEM: {
          if ("layout/grid_find_item_0".equals(tag)) {
            return new GridFindItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_find_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDKEYBOARDITEM: {
          if ("layout/grid_keyboard_item_0".equals(tag)) {
            return new GridKeyboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_keyboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDMESSAGEITEMVIEW: {
          if ("layout/grid_message_item_view_0".equals(tag)) {
            return new GridMessageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_message_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDNOTICEITEM: {
          if ("layout/grid_notice_item_0".equals(tag)) {
            return new GridNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDSETTINGITEM: {
          if ("layout/grid_setting_item_0".equals(tag)) {
            return new GridSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDSTATISTICSITEM: {
          if ("layout/grid_statistics_item_0".equals(tag)) {
            return new GridStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_statistics_item is invalid. Received: " + tag);
        }
        // The header layouts 58 to 60, and the header and section layouts at 61 and 63, follow the
        // same single-tag pattern.
        case  LAYOUT_HEADERBUDGET: {
          if ("layout/header_budget_0".equals(tag)) {
            return new HeaderBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCHPRO: {
          if ("layout/header_search_pro_0".equals(tag)) {
            return new HeaderSearchProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSTATISTICS: {
          if ("layout/header_statistics_0".equals(tag)) {
            return new HeaderStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEHEADERVIEW: {
          if ("layout/mine_header_view_0".equals(tag)) {
            return new MineHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPARROW: {
          if ("layout/pop_arrow_0".equals(tag)) {
            return new PopArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONHEADERSTATISTICS: {
          if ("layout/section_header_statistics_0".equals(tag)) {
            return new SectionHeaderStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_header_statistics is invalid. Received: " + tag);
        }
        // The last case, index 64; the textual order of cases has no effect on which one runs.
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above either
    // returns or throws.
    return null;
  }

  /**
   * Variant for several views at once. It uses the same lookup and null-tag rule as the
   * single-view method, but reads the tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag check runs and nothing is
    // thrown for it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no layouts. After the null-tag check every path ends at return null,
      // while a known layout whose first view has no tag still throws. Only a case added here can
      // make this method return a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse mapping, from a tag string back to an R.layout value. 0 is the not-found result for
   * both a null tag and an unknown one, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP returns for
   * a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, means a null tag never runs that
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first non-null call loads InnerLayoutIdLookup and runs its static block once. Example:
    // layout-v26/fragment_keyboard_0 and layout/fragment_keyboard_0 both return
    // R.layout.fragment_keyboard, while layout/fragment_keyboard_1 is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, whose static block runs on
   * the first call. Ids 0 to 39 have names, for example 5 gives item and 37 gives viewModel. Any
   * other id, negative ones included, gives null, because SparseArray.get returns null for a
   * missing key and no fallback is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding two new mapper objects on each call, and the capacity of 2 matches
   * the two adds. The list order is the order of the adds: the androidx baseAdapters mapper first,
   * then the one from the com.chad.library package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built when convertBrIdToString first reads sKeys,
   * not when DataBinderMapperImpl itself initializes.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0..39 are contiguous, and there are 40 of them. That matches this capacity, so the array
     * never resizes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 maps to _all, and every other id maps to one binding-variable name. The id is the
      // key, so a repeated id in a put would keep only the later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "didClickAgree");
      sKeys.put(4, "didClickRefuse");
      sKeys.put(5, "item");
      sKeys.put(6, "onClick");
      sKeys.put(7, "onClickAdd");
      sKeys.put(8, "onClickAddAutoBt");
      sKeys.put(9, "onClickAddBudget");
      sKeys.put(10, "onClickAddInvoice");
      sKeys.put(11, "onClickAlbumBt");
      sKeys.put(12, "onClickBackBt");
      sKeys.put(13, "onClickCancelBt");
      sKeys.put(14, "onClickCaptchaBt");
      sKeys.put(15, "onClickCodeLoginBt");
      sKeys.put(16, "onClickEditBudget");
      sKeys.put(17, "onClickExLoginTypeBt");
      sKeys.put(18, "onClickFetchCodeBt");
      sKeys.put(19, "onClickFinishBt");
      sKeys.put(20, "onClickItem");
      sKeys.put(21, "onClickMenu");
      sKeys.put(22, "onClickMonthBt");
      sKeys.put(23, "onClickMoreBt");
      sKeys.put(24, "onClickSaveBt");
      sKeys.put(25, "onClickSelectDate");
      sKeys.put(26, "onClickSendBt");
      sKeys.put(27, "onClickSignOut");
      sKeys.put(28, "onClickSortBt");
      sKeys.put(29, "onClickSubmitBt");
      sKeys.put(30, "onClickSureBt");
      sKeys.put(31, "onClickTest");
      sKeys.put(32, "onClickWeekBt");
      sKeys.put(33, "onClickYearBt");
      sKeys.put(34, "onDidClick");
      sKeys.put(35, "onDidClickBackBt");
      sKeys.put(36, "onUpdateFixAsset");
      // viewModel (37) and viewmode (38) are different strings under different ids, and each id
      // returns only its own string.
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewmode");
      // Id 39 is put last, outside the alphabetical run of names from 1 to 38. SparseArray sorts
      // keys itself, so the order of puts has no effect.
      sKeys.put(39, "didClickCopyBt");
    }
  }

  /**
   * Also a nested class, so its string keys are built only when getLayoutId first receives a
   * non-null tag. With HashMap's default load factor of 0.75, a requested capacity of 65 rounds up
   * to 128 buckets with a resize threshold of 96, so the 65 puts fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 65 equals the number of puts: 64 layouts, plus the extra keyboard tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the exact tag string that getDataBinder compares against, so these keys and
      // the switch strings have to stay identical. A tag renamed in only one place would make
      // getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_add_invoice_0", R.layout.activity_add_invoice);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_album_preview_0", R.layout.activity_album_preview);
      sKeys.put("layout/activity_auto_0", R.layout.activity_auto);
      sKeys.put("layout/activity_auto_show_0", R.layout.activity_auto_show);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_bill_search_0", R.layout.activity_bill_search);
      sKeys.put("layout/activity_bill_search_pro_0", R.layout.activity_bill_search_pro);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_budget_0", R.layout.activity_budget);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_fix_asset_add_0", R.layout.activity_fix_asset_add);
      sKeys.put("layout/activity_fix_asset_detail_0", R.layout.activity_fix_asset_detail);
      sKeys.put("layout/activity_fix_asset_type_0", R.layout.activity_fix_asset_type);
      sKeys.put("layout/activity_fixasset_0", R.layout.activity_fixasset);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_xrx_sync_0", R.layout.activity_xrx_sync);
      sKeys.put("layout/add_content_fragment_0", R.layout.add_content_fragment);
      sKeys.put("layout/footer_auto_show_view_0", R.layout.footer_auto_show_view);
      sKeys.put("layout/fragment_add_0", R.layout.fragment_add);
      sKeys.put("layout/fragment_alert_0", R.layout.fragment_alert);
      sKeys.put("layout/fragment_category_setting_0", R.layout.fragment_category_setting);
      sKeys.put("layout/fragment_custom_category_0", R.layout.fragment_custom_category);
      sKeys.put("layout/fragment_date_0", R.layout.fragment_date);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_input_0", R.layout.fragment_input);
      sKeys.put("layout/fragment_input2_0", R.layout.fragment_input2);
      sKeys.put("layout/fragment_keyboard_0", R.layout.fragment_keyboard);
      // This second key for the same resource id is why the map holds 65 entries while there are
      // only 64 layouts. getLayoutId therefore maps both keyboard tags to one id.
      sKeys.put("layout-v26/fragment_keyboard_0", R.layout.fragment_keyboard);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_portrait_0", R.layout.fragment_portrait);
      // Spelled fragment_q_r as in the switch and in the outer static block, so this tag leads
      // back to R.layout.fragment_q_r.
      sKeys.put("layout/fragment_q_r_0", R.layout.fragment_q_r);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/grid_add_item_0", R.layout.grid_add_item);
      sKeys.put("layout/grid_banner_item_0", R.layout.grid_banner_item);
      sKeys.put("layout/grid_bill_item_0", R.layout.grid_bill_item);
      sKeys.put("layout/grid_category_setting_item_view_0", R.layout.grid_category_setting_item_view);
      sKeys.put("layout/grid_custom_category_item_view_0", R.layout.grid_custom_category_item_view);
      sKeys.put("layout/grid_fast_func_item_0", R.layout.grid_fast_func_item);
      sKeys.put("layout/grid_find_item_0", R.layout.grid_find_item);
      sKeys.put("layout/grid_keyboard_item_0", R.layout.grid_keyboard_item);
      sKeys.put("layout/grid_message_item_view_0", R.layout.grid_message_item_view);
      sKeys.put("layout/grid_notice_item_0", R.layout.grid_notice_item);
      sKeys.put("layout/grid_setting_item_0", R.layout.grid_setting_item);
      sKeys.put("layout/grid_statistics_item_0", R.layout.grid_statistics_item);
      sKeys.put("layout/header_budget_0", R.layout.header_budget);
      sKeys.put("layout/header_search_pro_0", R.layout.header_search_pro);
      sKeys.put("layout/header_statistics_0", R.layout.header_statistics);
      sKeys.put("layout/mine_header_view_0", R.layout.mine_header_view);
      sKeys.put("layout/pop_arrow_0", R.layout.pop_arrow);
      sKeys.put("layout/section_header_statistics_0", R.layout.section_header_statistics);
      // Put last like its constant and its case. HashMap keeps no order, so this position changes
      // nothing in the lookup.
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
    }
  }
}
