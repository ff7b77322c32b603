/*
 * Maps Android layout resource ids and root-view tags to binding objects for the 52 layouts listed
 * here, on behalf of the androidx data binding library. A resource id is first turned into a dense
 * internal number from 1 to 52 through a static table. That number picks one of two switch
 * methods, in blocks of 50, and the chosen case checks the view's tag against the layout's
 * expected tag string before it constructs the matching binding class. A second table turns a tag
 * string back into its resource id, and a third turns a binding-variable id into its name. Unknown
 * ids and tags give null or 0, while a known layout whose view has a missing or mismatched tag
 * throws.
 */
package garbedor.golfapp;

import garbedor.golfapp.databinding.ActivityEditProfileBindingImpl;
import garbedor.golfapp.databinding.ActivityFeedbackBindingImpl;
import garbedor.golfapp.databinding.ActivityMembershipEnquiryBindingImpl;
import garbedor.golfapp.databinding.ActivitySearchNewsBindingImpl;
import garbedor.golfapp.databinding.ActivityZoomImageBindingImpl;
import garbedor.golfapp.databinding.ChildFragment1LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment2LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment3LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment4LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment5LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment6LayoutBindingImpl;
import garbedor.golfapp.databinding.ChildFragment7LayoutBindingImpl;
import garbedor.golfapp.databinding.CourseFragmentBindingImpl;
import garbedor.golfapp.databinding.CustomAlertDialogBindingImpl;
import garbedor.golfapp.databinding.DialogChangePasswordBindingImpl;
import garbedor.golfapp.databinding.DialogDeleteAccountBindingImpl;
import garbedor.golfapp.databinding.DialogEmailPhoneBindingImpl;
import garbedor.golfapp.databinding.DialogForgotPasswordBindingImpl;
import garbedor.golfapp.databinding.DialogMembershipEnquirySentBindingImpl;
import garbedor.golfapp.databinding.FinishScorecardRowBindingImpl;
import garbedor.golfapp.databinding.FoodMenuFragmentBindingImpl;
import garbedor.golfapp.databinding.FoodPdfCategoryDetailsActivityBindingImpl;
import garbedor.golfapp.databinding.FragmentAboutAppBindingImpl;
import garbedor.golfapp.databinding.FragmentMembershipEnquiryBindingImpl;
import garbedor.golfapp.databinding.FragmentMymembershipBindingImpl;
import garbedor.golfapp.databinding.FragmentNewsBindingImpl;
import garbedor.golfapp.databinding.FragmentScoreDetailBindingImpl;
import garbedor.golfapp.databinding.GenericModelOneBindingImpl;
import garbedor.golfapp.databinding.GenericModelPinBindingImpl;
import garbedor.golfapp.databinding.GenericModelThreeBindingImpl;
import garbedor.golfapp.databinding.GenericModelTransparentBindingImpl;
import garbedor.golfapp.databinding.GenericModelTwoBindingImpl;
import garbedor.golfapp.databinding.ItemMonthNameBindingImpl;
import garbedor.golfapp.databinding.ItemPlayerFinishedScoreBindingImpl;
import garbedor.golfapp.databinding.ItemPlayerScoreBindingImpl;
import garbedor.golfapp.databinding.ItemPlayerScoreCardBindingImpl;
import garbedor.golfapp.databinding.ItemPlayerScoreDetailBindingImpl;
import garbedor.golfapp.databinding.ItemYardrageMarkerBindingImpl;
import garbedor.golfapp.databinding.LaySmileyRatingBindingImpl;
import garbedor.golfapp.databinding.NewsGalleryItemBindingImpl;
import garbedor.golfapp.databinding.NewsListElemBindingImpl;
import garbedor.golfapp.databinding.NewsListFirstElemBindingImpl;
import garbedor.golfapp.databinding.NotificationListElemBindingImpl;
import garbedor.golfapp.databinding.OneSignalNotificationListElemBindingImpl;
import garbedor.golfapp.databinding.ProfileFragmentBindingImpl;
import garbedor.golfapp.databinding.SavedScorecardActivityNewBindingImpl;
import garbedor.golfapp.databinding.TeeBookingFragmentBindingImpl;
import garbedor.golfapp.databinding.TeeBookingIntroFragmentBindingImpl;
import garbedor.golfapp.databinding.UserEntryRowBindingImpl;
import garbedor.golfapp.databinding.UserEntryRowTournamentBindingImpl;
import garbedor.golfapp.databinding.WeatherDayDetailNewViewBindingImpl;
import garbedor.golfapp.databinding.WeatherFragmentNewBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; the library asks it for bindings,
 * layout ids and variable names, and every table it reads is static, filled once when the class or
 * its holder class is first initialised and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 52 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not a layout of
   * this mapper". The switch in getDataBinder picks a method by (number - 1) / 50, so each number
   * must land in the bucket whose method has its case.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPENQUIRY = 3;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 4;

  private static final int LAYOUT_ACTIVITYZOOMIMAGE = 5;

  private static final int LAYOUT_CHILDFRAGMENT1LAYOUT = 6;

  private static final int LAYOUT_CHILDFRAGMENT2LAYOUT = 7;

  private static final int LAYOUT_CHILDFRAGMENT3LAYOUT = 8;

  private static final int LAYOUT_CHILDFRAGMENT4LAYOUT = 9;

  private static final int LAYOUT_CHILDFRAGMENT5LAYOUT = 10;

  private static final int LAYOUT_CHILDFRAGMENT6LAYOUT = 11;

  private static final int LAYOUT_CHILDFRAGMENT7LAYOUT = 12;

  private static final int LAYOUT_COURSEFRAGMENT = 13;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 14;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 15;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 16;

  private static final int LAYOUT_DIALOGEMAILPHONE = 17;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 18;

  private static final int LAYOUT_DIALOGMEMBERSHIPENQUIRYSENT = 19;

  private static final int LAYOUT_FINISHSCORECARDROW = 20;

  private static final int LAYOUT_FOODMENUFRAGMENT = 21;

  private static final int LAYOUT_FOODPDFCATEGORYDETAILSACTIVITY = 22;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 23;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPENQUIRY = 24;

  private static final int LAYOUT_FRAGMENTMYMEMBERSHIP = 25;

  private static final int LAYOUT_FRAGMENTNEWS = 26;

  private static final int LAYOUT_FRAGMENTSCOREDETAIL = 27;

  private static final int LAYOUT_GENERICMODELONE = 28;

  private static final int LAYOUT_GENERICMODELPIN = 29;

  private static final int LAYOUT_GENERICMODELTHREE = 30;

  private static final int LAYOUT_GENERICMODELTRANSPARENT = 31;

  private static final int LAYOUT_GENERICMODELTWO = 32;

  private static final int LAYOUT_ITEMMONTHNAME = 33;

  private static final int LAYOUT_ITEMPLAYERFINISHEDSCORE = 34;

  private static final int LAYOUT_ITEMPLAYERSCORE = 35;

  private static final int LAYOUT_ITEMPLAYERSCORECARD = 36;

  private static final int LAYOUT_ITEMPLAYERSCOREDETAIL = 37;

  private static final int LAYOUT_ITEMYARDRAGEMARKER = 38;

  private static final int LAYOUT_LAYSMILEYRATING = 39;

  private static final int LAYOUT_NEWSGALLERYITEM = 40;

  private static final int LAYOUT_NEWSLISTELEM = 41;

  private static final int LAYOUT_NEWSLISTFIRSTELEM = 42;

  private static final int LAYOUT_NOTIFICATIONLISTELEM = 43;

  private static final int LAYOUT_ONESIGNALNOTIFICATIONLISTELEM = 44;

  private static final int LAYOUT_PROFILEFRAGMENT = 45;

  private static final int LAYOUT_SAVEDSCORECARDACTIVITYNEW = 46;

  private static final int LAYOUT_TEEBOOKINGFRAGMENT = 47;

  private static final int LAYOUT_TEEBOOKINGINTROFRAGMENT = 48;

  private static final int LAYOUT_USERENTRYROW = 49;

  private static final int LAYOUT_USERENTRYROWTOURNAMENT = 50;

  /**
   * Numbers 51 and 52 fall into bucket 1 because (51 - 1) / 50 and (52 - 1) / 50 both give 1.
   * Their cases therefore live in internalGetViewDataBinding1, not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_WEATHERDAYDETAILNEWVIEW = 51;

  private static final int LAYOUT_WEATHERFRAGMENTNEW = 52;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the internal numbers above.
   * The constructor argument 52 only sets the starting capacity; each layout needs exactly one
   * entry, and any id that is not a key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each key is the resource id that callers pass as layoutId, and each value is the matching
    // constant. A layout left out of this block is treated as unknown, and getDataBinder returns
    // null for it even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_enquiry, LAYOUT_ACTIVITYMEMBERSHIPENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_image, LAYOUT_ACTIVITYZOOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_1_layout, LAYOUT_CHILDFRAGMENT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_2_layout, LAYOUT_CHILDFRAGMENT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_3_layout, LAYOUT_CHILDFRAGMENT3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_4_layout, LAYOUT_CHILDFRAGMENT4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_5_layout, LAYOUT_CHILDFRAGMENT5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_6_layout, LAYOUT_CHILDFRAGMENT6LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fragment_7_layout, LAYOUT_CHILDFRAGMENT7LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment, LAYOUT_COURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_phone, LAYOUT_DIALOGEMAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_membership_enquiry_sent, LAYOUT_DIALOGMEMBERSHIPENQUIRYSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_scorecard_row, LAYOUT_FINISHSCORECARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_menu_fragment, LAYOUT_FOODMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_pdf_category_details_activity, LAYOUT_FOODPDFCATEGORYDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_enquiry, LAYOUT_FRAGMENTMEMBERSHIPENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mymembership, LAYOUT_FRAGMENTMYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_detail, LAYOUT_FRAGMENTSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_model_one, LAYOUT_GENERICMODELONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_model_pin, LAYOUT_GENERICMODELPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_model_three, LAYOUT_GENERICMODELTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_model_transparent, LAYOUT_GENERICMODELTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_model_two, LAYOUT_GENERICMODELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_name, LAYOUT_ITEMMONTHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_finished_score, LAYOUT_ITEMPLAYERFINISHEDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_score, LAYOUT_ITEMPLAYERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_score_card, LAYOUT_ITEMPLAYERSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_score_detail, LAYOUT_ITEMPLAYERSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yardrage_marker, LAYOUT_ITEMYARDRAGEMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_smiley_rating, LAYOUT_LAYSMILEYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_gallery_item, LAYOUT_NEWSGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_elem, LAYOUT_NEWSLISTELEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_first_elem, LAYOUT_NEWSLISTFIRSTELEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_elem, LAYOUT_NOTIFICATIONLISTELEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_signal_notification_list_elem, LAYOUT_ONESIGNALNOTIFICATIONLISTELEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_scorecard_activity_new, LAYOUT_SAVEDSCORECARDACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tee_booking_fragment, LAYOUT_TEEBOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tee_booking_intro_fragment, LAYOUT_TEEBOOKINGINTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_entry_row, LAYOUT_USERENTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_entry_row_tournament, LAYOUT_USERENTRYROWTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_day_detail_new_view, LAYOUT_WEATHERDAYDETAILNEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_fragment_new, LAYOUT_WEATHERFRAGMENTNEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag string,
   * "layout/" plus the layout name plus "_0", which is the same string used as the key for that
   * layout in InnerLayoutIdLookup. It returns the new binding when the tag matches and throws when
   * it doesn't. The number and the tag come from getDataBinder, which has already rejected a null
   * tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the small internal number instead of the resource id lets the cases use the
    // constants above, which are fixed at compile time, whereas R.layout values can differ from
    // build to build.
    switch(internalId) {
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        // The comparison calls equals on the string literal, so a tag that is not a String, such
        // as an Integer set by other code, just compares unequal and ends in the exception below
        // rather than a ClassCastException.
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        // A view inflated from a different layout, or whose tag was replaced after inflation,
        // reaches this line. The message names the layout that was expected and the tag that was
        // actually found, for example "Received: layout/fragment_news_0" when a news view was
        // passed with the edit-profile layout id.
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPENQUIRY: {
        if ("layout/activity_membership_enquiry_0".equals(tag)) {
          return new ActivityMembershipEnquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_enquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHNEWS: {
        if ("layout/activity_search_news_0".equals(tag)) {
          return new ActivitySearchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOMIMAGE: {
        if ("layout/activity_zoom_image_0".equals(tag)) {
          return new ActivityZoomImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom_image is invalid. Received: " + tag);
      }
      // Each of the seven numbered child-fragment layouts has its own case and tag string,
      // "layout/child_fragment_N_layout_0" for N from 1 to 7, and its own binding class; they
      // share neither tag nor binding.
      case  LAYOUT_CHILDFRAGMENT1LAYOUT: {
        if ("layout/child_fragment_1_layout_0".equals(tag)) {
          return new ChildFragment1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFRAGMENT2LAYOUT: {
        if ("layout/child_fragment_2_layout_0".equals(tag)) {
          return new ChildFragment2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFRAGMENT3LAYOUT: {
        if ("layout/child_fragment_3_layout_0".equals(tag)) {
          return new ChildFragment3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFRAGMENT4LAYOUT: {
        if ("layout/child_fragment_4_layout_0".equals(tag)) {
          return new ChildFragment4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_4_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFRAGMENT5LAYOUT: {
        if ("layout/child_fragment_5_layout_0".equals(tag)) {
          return new ChildFragment5LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFRAGMENT6LAYOUT: {
        if ("layout/child_fragment_6_layout_0".equals(tag)) {
          return new ChildFragment6LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_6_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFRAGMENT7LAYOUT: {
        if ("layout/child_fragment_7_layout_0".equals(tag)) {
          return new ChildFragment7LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fragment_7_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENT: {
        if ("layout/course_fragment_0".equals(tag)) {
          return new CourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOG: {
        if ("layout/custom_alert_dialog_0".equals(tag)) {
          return new CustomAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAILPHONE: {
        if ("layout/dialog_email_phone_0".equals(tag)) {
          return new DialogEmailPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERSHIPENQUIRYSENT: {
        if ("layout/dialog_membership_enquiry_sent_0".equals(tag)) {
          return new DialogMembershipEnquirySentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_membership_enquiry_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_FINISHSCORECARDROW: {
        if ("layout/finish_scorecard_row_0".equals(tag)) {
          return new FinishScorecardRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finish_scorecard_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODMENUFRAGMENT: {
        if ("layout/food_menu_fragment_0".equals(tag)) {
          return new FoodMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODPDFCATEGORYDETAILSACTIVITY: {
        if ("layout/food_pdf_category_details_activity_0".equals(tag)) {
          return new FoodPdfCategoryDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_pdf_category_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIPENQUIRY: {
        if ("layout/fragment_membership_enquiry_0".equals(tag)) {
          return new FragmentMembershipEnquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_enquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMEMBERSHIP: {
        if ("layout/fragment_mymembership_0".equals(tag)) {
          return new FragmentMymembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymembership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREDETAIL: {
        if ("layout/fragment_score_detail_0".equals(tag)) {
          return new FragmentScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICMODELONE: {
        if ("layout/generic_model_one_0".equals(tag)) {
          // Each of the five generic_model layouts gets its own binding class. A view of one of
          // them cannot be bound with another's layout id, because the tag check would reject it.
          return new GenericModelOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_model_one is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICMODELPIN: {
        if ("layout/generic_model_pin_0".equals(tag)) {
          return new GenericModelPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_model_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICMODELTHREE: {
        if ("layout/generic_model_three_0".equals(tag)) {
          return new GenericModelThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_model_three is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICMODELTRANSPARENT: {
        if ("layout/generic_model_transparent_0".equals(tag)) {
          return new GenericModelTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_model_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICMODELTWO: {
        if ("layout/generic_model_two_0".equals(tag)) {
          return new GenericModelTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_model_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHNAME: {
        if ("layout/item_month_name_0".equals(tag)) {
          return new ItemMonthNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERFINISHEDSCORE: {
        if ("layout/item_player_finished_score_0".equals(tag)) {
          return new ItemPlayerFinishedScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_finished_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSCORE: {
        if ("layout/item_player_score_0".equals(tag)) {
          return new ItemPlayerScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSCORECARD: {
        if ("layout/item_player_score_card_0".equals(tag)) {
          return new ItemPlayerScoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_score_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSCOREDETAIL: {
        if ("layout/item_player_score_detail_0".equals(tag)) {
          return new ItemPlayerScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYARDRAGEMARKER: {
        if ("layout/item_yardrage_marker_0".equals(tag)) {
          return new ItemYardrageMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yardrage_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYSMILEYRATING: {
        if ("layout/lay_smiley_rating_0".equals(tag)) {
          return new LaySmileyRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_smiley_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSGALLERYITEM: {
        if ("layout/news_gallery_item_0".equals(tag)) {
          return new NewsGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTELEM: {
        if ("layout/news_list_elem_0".equals(tag)) {
          return new NewsListElemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_elem is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTFIRSTELEM: {
        if ("layout/news_list_first_elem_0".equals(tag)) {
          return new NewsListFirstElemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_first_elem is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTELEM: {
        if ("layout/notification_list_elem_0".equals(tag)) {
          return new NotificationListElemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_elem is invalid. Received: " + tag);
      }
      // Names built from lower-case layout names keep every underscore in the tag string, so
      // one_signal_notification_list_elem has to be matched with
      // "layout/one_signal_notification_list_elem_0" exactly, while the class name drops the
      // underscores.
      case  LAYOUT_ONESIGNALNOTIFICATIONLISTELEM: {
        if ("layout/one_signal_notification_list_elem_0".equals(tag)) {
          return new OneSignalNotificationListElemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_signal_notification_list_elem is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDSCORECARDACTIVITYNEW: {
        if ("layout/saved_scorecard_activity_new_0".equals(tag)) {
          return new SavedScorecardActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_scorecard_activity_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TEEBOOKINGFRAGMENT: {
        if ("layout/tee_booking_fragment_0".equals(tag)) {
          return new TeeBookingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tee_booking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEEBOOKINGINTROFRAGMENT: {
        if ("layout/tee_booking_intro_fragment_0".equals(tag)) {
          return new TeeBookingIntroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tee_booking_intro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERENTRYROW: {
        if ("layout/user_entry_row_0".equals(tag)) {
          return new UserEntryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_entry_row is invalid. Received: " + tag);
      }
      case  LAYOUT_USERENTRYROWTOURNAMENT: {
        if ("layout/user_entry_row_tournament_0".equals(tag)) {
          return new UserEntryRowTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_entry_row_tournament is invalid. Received: " + tag);
      }
    }
    // This line is reached only for a number with no case in this method. Numbers from the lookup
    // table always have one here, because getDataBinder sends only 1 to 50 to this method.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 and 52, the second block of 50. It follows the same
   * tag-check-then-construct rule as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Traced example: getDataBinder gets R.layout.weather_day_detail_new_view, the lookup gives
      // 51, (51 - 1) / 50 = 1 routes the call here, and the tag
      // "layout/weather_day_detail_new_view_0" leads to a new WeatherDayDetailNewViewBindingImpl.
      case  LAYOUT_WEATHERDAYDETAILNEWVIEW: {
        if ("layout/weather_day_detail_new_view_0".equals(tag)) {
          return new WeatherDayDetailNewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_day_detail_new_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERFRAGMENTNEW: {
        if ("layout/weather_fragment_new_0".equals(tag)) {
          return new WeatherFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_fragment_new is invalid. Received: " + tag);
      }
    }
    // As in the first method, only a number that no case here matches leads to null.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of this mapper's layouts, throws a RuntimeException when the view has no
   * tag at all, and throws an IllegalArgumentException from the chosen case when the tag belongs
   * to another layout. Returning null instead of throwing for an unknown id lets the library try
   * the mappers that collectDependencies returns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not a key gives 0, which the check on the next line treats as "not
    // handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check, so views from other layouts are never
    // required to carry a tag by this method.
    if(localizedLayoutId > 0) {
      // The tag is read once, here, and passed down, so the chosen case compares against the value
      // that was checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bucket is the zero-based internal number divided by 50 with integer division. For
      // example, 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, and 52 gives 51 / 50 = 1. Adding
      // layouts up to number 100 keeps them in bucket 1; number 101 would give bucket 2, which has
      // no case yet, and would fall through to the final return null.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers internal numbers 1 to 50 and hands the original component and view to
        // the first builder, together with the internal number and the tag read above.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers internal numbers 51 to 100, of which only 51 and 52 exist at present.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id that is not in the table, or for a bucket number with no case.
    return null;
  }

  /**
   * Variant of getDataBinder for a layout whose root is made of several views, which are passed as
   * an array. A null or empty array gives null at once. For a known layout, only the first view's
   * tag is checked, and a missing tag throws. Every path that does not throw ends by returning
   * null, because no layout here has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before indexing it keeps views[0] on the next lines from throwing for an
    // empty array; for example, a zero-length array returns here instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-number table as the single-view method, so the same rule holds: an
    // unknown id reads as 0 and is passed over.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected. Later elements of the array are not read at all, whatever
      // tags they carry.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id, using InnerLayoutIdLookup. Traced
   * example: "layout/fragment_news_0" maps to R.layout.fragment_news. A tag that is not a key,
   * such as a layout name without the "layout/" prefix or the "_0" suffix, gives 0, and so does a
   * null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before the map lookup means a null tag is handled here rather than
    // being passed to HashMap.get. Callers receive the same 0 that an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initialises that holder class and fills its
    // map, so the 52 string keys are built only when a tag lookup is first needed, not when this
    // mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values, so a missing key comes back as null; it is turned into 0
    // here instead of being unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup. Only id 0 has an entry, mapped
   * to "_all"; SparseArray.get returns null for any other id, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method initialises InnerBrLookup and its single entry, in the same
    // lazy way as the layout-tag table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding library to consult besides this one. Each call
   * builds a new list and a new instance of the androidx base-adapters mapper, so callers don't
   * share the list or the instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below; adding more dependencies would
    // only grow the list past its starting size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the mapper from the androidx.databinding.library.baseAdapters package. Its
    // name differs from this class only by package, so it is written fully qualified to keep it
    // apart from this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a static nested class it is initialised on first
   * use, so convertBrIdToString's first call pays the cost of building it rather than the loading
   * of this mapper.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int variable id, with room for the single entry this table holds.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, named "_all". Any other id is absent from the table, which is why
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. It is initialised lazily on first
   * access, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity matches the 52 layouts. Each key is the exact tag string that the matching case
     * in internalGetViewDataBinding0 or internalGetViewDataBinding1 accepts, so renaming a layout
     * means changing both places and INTERNAL_LAYOUT_ID_LOOKUP as well.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and its value is the
      // resource id for that layout. Together with INTERNAL_LAYOUT_ID_LOOKUP, this lets
      // getLayoutId and getDataBinder go from tag to resource id to internal number. For example,
      // "layout/fragment_news_0" maps to R.layout.fragment_news, which maps to 26.
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_membership_enquiry_0", R.layout.activity_membership_enquiry);
      sKeys.put("layout/activity_search_news_0", R.layout.activity_search_news);
      sKeys.put("layout/activity_zoom_image_0", R.layout.activity_zoom_image);
      sKeys.put("layout/child_fragment_1_layout_0", R.layout.child_fragment_1_layout);
      sKeys.put("layout/child_fragment_2_layout_0", R.layout.child_fragment_2_layout);
      sKeys.put("layout/child_fragment_3_layout_0", R.layout.child_fragment_3_layout);
      sKeys.put("layout/child_fragment_4_layout_0", R.layout.child_fragment_4_layout);
      sKeys.put("layout/child_fragment_5_layout_0", R.layout.child_fragment_5_layout);
      sKeys.put("layout/child_fragment_6_layout_0", R.layout.child_fragment_6_layout);
      sKeys.put("layout/child_fragment_7_layout_0", R.layout.child_fragment_7_layout);
      sKeys.put("layout/course_fragment_0", R.layout.course_fragment);
      sKeys.put("layout/custom_alert_dialog_0", R.layout.custom_alert_dialog);
      sKeys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_email_phone_0", R.layout.dialog_email_phone);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_membership_enquiry_sent_0", R.layout.dialog_membership_enquiry_sent);
      sKeys.put("layout/finish_scorecard_row_0", R.layout.finish_scorecard_row);
      sKeys.put("layout/food_menu_fragment_0", R.layout.food_menu_fragment);
      sKeys.put("layout/food_pdf_category_details_activity_0", R.layout.food_pdf_category_details_activity);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_membership_enquiry_0", R.layout.fragment_membership_enquiry);
      sKeys.put("layout/fragment_mymembership_0", R.layout.fragment_mymembership);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_score_detail_0", R.layout.fragment_score_detail);
      sKeys.put("layout/generic_model_one_0", R.layout.generic_model_one);
      sKeys.put("layout/generic_model_pin_0", R.layout.generic_model_pin);
      sKeys.put("layout/generic_model_three_0", R.layout.generic_model_three);
      sKeys.put("layout/generic_model_transparent_0", R.layout.generic_model_transparent);
      sKeys.put("layout/generic_model_two_0", R.layout.generic_model_two);
      sKeys.put("layout/item_month_name_0", R.layout.item_month_name);
      sKeys.put("layout/item_player_finished_score_0", R.layout.item_player_finished_score);
      sKeys.put("layout/item_player_score_0", R.layout.item_player_score);
      sKeys.put("layout/item_player_score_card_0", R.layout.item_player_score_card);
      sKeys.put("layout/item_player_score_detail_0", R.layout.item_player_score_detail);
      sKeys.put("layout/item_yardrage_marker_0", R.layout.item_yardrage_marker);
      sKeys.put("layout/lay_smiley_rating_0", R.layout.lay_smiley_rating);
      sKeys.put("layout/news_gallery_item_0", R.layout.news_gallery_item);
      sKeys.put("layout/news_list_elem_0", R.layout.news_list_elem);
      sKeys.put("layout/news_list_first_elem_0", R.layout.news_list_first_elem);
      sKeys.put("layout/notification_list_elem_0", R.layout.notification_list_elem);
      sKeys.put("layout/one_signal_notification_list_elem_0", R.layout.one_signal_notification_list_elem);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/saved_scorecard_activity_new_0", R.layout.saved_scorecard_activity_new);
      sKeys.put("layout/tee_booking_fragment_0", R.layout.tee_booking_fragment);
      sKeys.put("layout/tee_booking_intro_fragment_0", R.layout.tee_booking_intro_fragment);
      sKeys.put("layout/user_entry_row_0", R.layout.user_entry_row);
      sKeys.put("layout/user_entry_row_tournament_0", R.layout.user_entry_row_tournament);
      sKeys.put("layout/weather_day_detail_new_view_0", R.layout.weather_day_detail_new_view);
      sKeys.put("layout/weather_fragment_new_0", R.layout.weather_fragment_new);
    }
  }
}
