/*
 * Maps Android layout resources to their data binding classes, in both directions. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals that layout's expected string and constructs the
 * matching binding implementation. getLayoutId does the reverse lookup, from that tag string to
 * the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable
 * id into its name through InnerBrLookup. collectDependencies hands back the base adapters mapper
 * so that one can be consulted as well. All lookup tables are filled in static initializers and
 * only read afterwards, so lookups need no setup call.
 */
package com.solvarex.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvarex.wallpaper.databinding.ActivityAppSettingsBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityCategoryListBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityContactBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityHomeBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityLoadBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityMainBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityMySubscriptionBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityNotificationBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityPaymentBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityPaymentDialogBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityQueryBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityRegistrationBindingImpl;
import com.solvarex.wallpaper.databinding.ActivitySearchBindingImpl;
import com.solvarex.wallpaper.databinding.ActivitySearchListingBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityUpdateProfileBindingImpl;
import com.solvarex.wallpaper.databinding.ActivityWallpaperPreviewBindingImpl;
import com.solvarex.wallpaper.databinding.CategoryLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.DrawerLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentCategoryBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentFavoriteBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentHomeBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentLoginBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentPackageBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentProfileBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentRecentlyAddedBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentSettingBindingImpl;
import com.solvarex.wallpaper.databinding.FragmentTopRatedBindingImpl;
import com.solvarex.wallpaper.databinding.HomeNativeAdLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.OptionsBottomSheetBindingImpl;
import com.solvarex.wallpaper.databinding.PagerCategoryLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.RadioButtonBindingImpl;
import com.solvarex.wallpaper.databinding.RadioGroupBindingImpl;
import com.solvarex.wallpaper.databinding.RandomWallpaperLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.RecentlyAddedPagerLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.SearchColorLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.SplashImageLayoutBindingImpl;
import com.solvarex.wallpaper.databinding.WallpaperLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places must agree for each layout: the LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, its switch case in getDataBinder and its tag entry in InnerLayoutIdLookup. Adding or
 * renaming a layout means touching all four, or lookups in one direction will fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "layout not handled here", so no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 1;

  /**
   * Each constant must be distinct, since the switch in getDataBinder dispatches on these values
   * and Java rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;

  private static final int LAYOUT_ACTIVITYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOAD = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYSUBSCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYPAYMENT = 9;

  private static final int LAYOUT_ACTIVITYPAYMENTDIALOG = 10;

  private static final int LAYOUT_ACTIVITYQUERY = 11;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSEARCHLISTING = 14;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 15;

  /**
   * Values run consecutively from 1 to 37 in the same order as the imports and the put calls
   * below; the order itself carries no meaning beyond keeping the tables easy to compare.
   */
  private static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 16;

  private static final int LAYOUT_CATEGORYLAYOUT = 17;

  private static final int LAYOUT_DRAWERLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTCATEGORY = 19;

  private static final int LAYOUT_FRAGMENTFAVORITE = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTPACKAGE = 23;

  private static final int LAYOUT_FRAGMENTPROFILE = 24;

  private static final int LAYOUT_FRAGMENTRECENTLYADDED = 25;

  private static final int LAYOUT_FRAGMENTSETTING = 26;

  private static final int LAYOUT_FRAGMENTTOPRATED = 27;

  private static final int LAYOUT_HOMENATIVEADLAYOUT = 28;

  private static final int LAYOUT_OPTIONSBOTTOMSHEET = 29;

  private static final int LAYOUT_PAGERCATEGORYLAYOUT = 30;

  private static final int LAYOUT_RADIOBUTTON = 31;

  private static final int LAYOUT_RADIOGROUP = 32;

  private static final int LAYOUT_RANDOMWALLPAPERLAYOUT = 33;

  private static final int LAYOUT_RECENTLYADDEDPAGERLAYOUT = 34;

  private static final int LAYOUT_SEARCHCOLORLAYOUT = 35;

  private static final int LAYOUT_SPLASHIMAGELAYOUT = 36;

  /**
   * The highest constant, 37, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_WALLPAPERLAYOUT = 37;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. Sizing it to 37
   * means the static block below fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // R.layout ids are large resource integers that cannot serve as switch labels directly or be
    // relied on as small values. Mapping them here to 1..37 gives getDataBinder a compact, fixed
    // set of labels to switch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load, LAYOUT_ACTIVITYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_subscription, LAYOUT_ACTIVITYMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_dialog, LAYOUT_ACTIVITYPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_listing, LAYOUT_ACTIVITYSEARCHLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_preview, LAYOUT_ACTIVITYWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_layout, LAYOUT_CATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_added, LAYOUT_FRAGMENTRECENTLYADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_rated, LAYOUT_FRAGMENTTOPRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_native_ad_layout, LAYOUT_HOMENATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_bottom_sheet, LAYOUT_OPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_category_layout, LAYOUT_PAGERCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button, LAYOUT_RADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_group, LAYOUT_RADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.random_wallpaper_layout, LAYOUT_RANDOMWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_added_pager_layout, LAYOUT_RECENTLYADDEDPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_color_layout, LAYOUT_SEARCHCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_image_layout, LAYOUT_SPLASHIMAGELAYOUT);
    // A layout missing from this block reads back as 0 and makes getDataBinder return null, even
    // when a binding class exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_layout, LAYOUT_WALLPAPERLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.fragment_home
   * reads back as 21 from the table. The tag must then be "layout/fragment_home_0", and a
   * FragmentHomeBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips every check below and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case runs, separately
      // from the per-layout IllegalArgumentException for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws. No case falls through to the next, and
      // no case reaches the return null at the end.
      switch(localizedLayoutId) {
        // The literal is on the left of equals, so the comparison also works for tags that are not
        // Strings. An Integer tag simply fails the match and ends in the IllegalArgumentException
        // below.
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new ActivityAppSettingsBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the inflated view and the
          // requested layout id shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        // activity_home and fragment_home are separate layouts with separate constants (4 and 21)
        // and separate tags. A view inflated from one cannot be bound as the other.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOAD: {
          if ("layout/activity_load_0".equals(tag)) {
            return new ActivityLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBSCRIPTION: {
          if ("layout/activity_my_subscription_0".equals(tag)) {
            return new ActivityMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // activity_payment and activity_payment_dialog share a prefix, but equals compares whole
        // strings, so "layout/activity_payment_0" never matches the dialog case or the reverse.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDIALOG: {
          if ("layout/activity_payment_dialog_0".equals(tag)) {
            return new ActivityPaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERY: {
          if ("layout/activity_query_0".equals(tag)) {
            return new ActivityQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLISTING: {
          if ("layout/activity_search_listing_0".equals(tag)) {
            return new ActivitySearchListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERPREVIEW: {
          if ("layout/activity_wallpaper_preview_0".equals(tag)) {
            return new ActivityWallpaperPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
        }
        // The cases from here on cover layouts whose names do not start with activity_ or
        // fragment_. They are dispatched in exactly the same way.
        case  LAYOUT_CATEGORYLAYOUT: {
          if ("layout/category_layout_0".equals(tag)) {
            return new CategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        // Each binding constructor receives the same component and view that were passed in. This
        // method keeps no reference to the result, so every call creates a new binding object.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGE: {
          if ("layout/fragment_package_0".equals(tag)) {
            return new FragmentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLYADDED: {
          if ("layout/fragment_recently_added_0".equals(tag)) {
            return new FragmentRecentlyAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently_added is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPRATED: {
          if ("layout/fragment_top_rated_0".equals(tag)) {
            return new FragmentTopRatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_rated is invalid. Received: " + tag);
        }
        // The tag string must match character for character, including the trailing _0; a view
        // tagged with any other suffix is rejected here.
        case  LAYOUT_HOMENATIVEADLAYOUT: {
          if ("layout/home_native_ad_layout_0".equals(tag)) {
            return new HomeNativeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSBOTTOMSHEET: {
          if ("layout/options_bottom_sheet_0".equals(tag)) {
            return new OptionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERCATEGORYLAYOUT: {
          if ("layout/pager_category_layout_0".equals(tag)) {
            return new PagerCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_category_layout is invalid. Received: " + tag);
        }
        // radio_button and radio_group are kept as two entries, 31 and 32, each with its own
        // binding class and tag.
        case  LAYOUT_RADIOBUTTON: {
          if ("layout/radio_button_0".equals(tag)) {
            return new RadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOGROUP: {
          if ("layout/radio_group_0".equals(tag)) {
            return new RadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_RANDOMWALLPAPERLAYOUT: {
          if ("layout/random_wallpaper_layout_0".equals(tag)) {
            return new RandomWallpaperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for random_wallpaper_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYADDEDPAGERLAYOUT: {
          if ("layout/recently_added_pager_layout_0".equals(tag)) {
            return new RecentlyAddedPagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recently_added_pager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOLORLAYOUT: {
          if ("layout/search_color_layout_0".equals(tag)) {
            return new SearchColorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_color_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHIMAGELAYOUT: {
          if ("layout/splash_image_layout_0".equals(tag)) {
            return new SplashImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_image_layout is invalid. Received: " + tag);
        }
        // The last case, constant 37; a new layout needs its own case added in the same pattern.
        case  LAYOUT_WALLPAPERLAYOUT: {
          if ("layout/wallpaper_layout_0".equals(tag)) {
            return new WallpaperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather
    // than throwing leaves the caller free to ask another mapper, such as the one from
    // collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. For a known layout it checks only that the
   * first view has a tag; on every path it either throws for a missing tag or returns null, and no
   * binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read. Without it a null or empty array would throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same 0-means-unknown rule as the single-view method, so an unknown layout returns
    // null without touching any tag.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: it turns a tag string into its R.layout id. For example,
   * "layout/wallpaper_layout_0" gives R.layout.wallpaper_layout, while null or an unlisted tag
   * gives 0, the same "absent" value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check happens before the map lookup, so null returns 0 right away; HashMap would in
    // any case report no value for a null key here.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer first because auto-unboxing a null from a missed lookup
    // would throw a NullPointerException; the ternary below turns that miss into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. Id 0 gives "_all", and any other id gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on every call, holding a new instance of the androidx base
   * adapters mapper. Layouts and variable ids not known here can then be resolved through that
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a static nested class, so it is built only when convertBrIdToString first
   * touches it, because Java initializes a nested class on first use, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered variable id. Every other id passed to convertBrIdToString
      // resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a nested class, so this map is filled the first time getLayoutId runs rather than when
   * getDataBinder is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, the reverse of what getDataBinder checks.
     * Each key must equal the literal in the matching switch case, or getLayoutId and
     * getDataBinder will disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0", the same form getDataBinder
      // requires on a view's tag.
      sKeys.put("layout/activity_app_settings_0", com.solvarex.wallpaper.R.layout.activity_app_settings);
      sKeys.put("layout/activity_category_list_0", com.solvarex.wallpaper.R.layout.activity_category_list);
      sKeys.put("layout/activity_contact_0", com.solvarex.wallpaper.R.layout.activity_contact);
      sKeys.put("layout/activity_home_0", com.solvarex.wallpaper.R.layout.activity_home);
      sKeys.put("layout/activity_load_0", com.solvarex.wallpaper.R.layout.activity_load);
      sKeys.put("layout/activity_main_0", com.solvarex.wallpaper.R.layout.activity_main);
      sKeys.put("layout/activity_my_subscription_0", com.solvarex.wallpaper.R.layout.activity_my_subscription);
      sKeys.put("layout/activity_notification_0", com.solvarex.wallpaper.R.layout.activity_notification);
      sKeys.put("layout/activity_payment_0", com.solvarex.wallpaper.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_dialog_0", com.solvarex.wallpaper.R.layout.activity_payment_dialog);
      sKeys.put("layout/activity_query_0", com.solvarex.wallpaper.R.layout.activity_query);
      sKeys.put("layout/activity_registration_0", com.solvarex.wallpaper.R.layout.activity_registration);
      sKeys.put("layout/activity_search_0", com.solvarex.wallpaper.R.layout.activity_search);
      sKeys.put("layout/activity_search_listing_0", com.solvarex.wallpaper.R.layout.activity_search_listing);
      sKeys.put("layout/activity_update_profile_0", com.solvarex.wallpaper.R.layout.activity_update_profile);
      sKeys.put("layout/activity_wallpaper_preview_0", com.solvarex.wallpaper.R.layout.activity_wallpaper_preview);
      // Entries are plain puts, so a repeated tag would silently replace the earlier resource id.
      // All 37 tags here are distinct.
      sKeys.put("layout/category_layout_0", com.solvarex.wallpaper.R.layout.category_layout);
      sKeys.put("layout/drawer_layout_0", com.solvarex.wallpaper.R.layout.drawer_layout);
      sKeys.put("layout/fragment_category_0", com.solvarex.wallpaper.R.layout.fragment_category);
      sKeys.put("layout/fragment_favorite_0", com.solvarex.wallpaper.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_home_0", com.solvarex.wallpaper.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.solvarex.wallpaper.R.layout.fragment_login);
      sKeys.put("layout/fragment_package_0", com.solvarex.wallpaper.R.layout.fragment_package);
      sKeys.put("layout/fragment_profile_0", com.solvarex.wallpaper.R.layout.fragment_profile);
      sKeys.put("layout/fragment_recently_added_0", com.solvarex.wallpaper.R.layout.fragment_recently_added);
      sKeys.put("layout/fragment_setting_0", com.solvarex.wallpaper.R.layout.fragment_setting);
      sKeys.put("layout/fragment_top_rated_0", com.solvarex.wallpaper.R.layout.fragment_top_rated);
      sKeys.put("layout/home_native_ad_layout_0", com.solvarex.wallpaper.R.layout.home_native_ad_layout);
      sKeys.put("layout/options_bottom_sheet_0", com.solvarex.wallpaper.R.layout.options_bottom_sheet);
      sKeys.put("layout/pager_category_layout_0", com.solvarex.wallpaper.R.layout.pager_category_layout);
      sKeys.put("layout/radio_button_0", com.solvarex.wallpaper.R.layout.radio_button);
      sKeys.put("layout/radio_group_0", com.solvarex.wallpaper.R.layout.radio_group);
      sKeys.put("layout/random_wallpaper_layout_0", com.solvarex.wallpaper.R.layout.random_wallpaper_layout);
      sKeys.put("layout/recently_added_pager_layout_0", com.solvarex.wallpaper.R.layout.recently_added_pager_layout);
      sKeys.put("layout/search_color_layout_0", com.solvarex.wallpaper.R.layout.search_color_layout);
      sKeys.put("layout/splash_image_layout_0", com.solvarex.wallpaper.R.layout.splash_image_layout);
      // The last of the 37 entries; the count matches both INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch cases in getDataBinder.
      sKeys.put("layout/wallpaper_layout_0", com.solvarex.wallpaper.R.layout.wallpaper_layout);
    }
  }
}
