/*
 * Maps layout resource ids, view tag strings and small integer property ids to the binding objects
 * and names that the data-binding runtime asks for. getDataBinder turns a layout id into a binding
 * object. It passes the inflated root view and a DataBindingComponent to the matching binding
 * class's static bind method. getLayoutId turns a tag string of the form "layout/<layout name>_0"
 * into a layout id, and convertBrIdToString turns an integer id into a property name from a fixed
 * table. The first two methods cover the same 81 layouts, so any nonzero id from getLayoutId is a
 * case that getDataBinder can bind. No instance state is kept: each method reads only its
 * arguments, the R.layout constants and the static name table, so the methods can be called in any
 * order and from any instance.
 */
package android.databinding;

import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.ActivityAuthenticationBinding;
import com.wellania.searchoffice.databinding.ActivityBuildingSurroundBinding;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialLoanBinding;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialOwnerLoanBinding;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialPropertyLoanBinding;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialTenantLoanBinding;
import com.wellania.searchoffice.databinding.ActivityBusinessOfficeRequirementBinding;
import com.wellania.searchoffice.databinding.ActivityBusinessOfficeSupplyBinding;
import com.wellania.searchoffice.databinding.ActivityEnterpriseGiftsBinding;
import com.wellania.searchoffice.databinding.ActivityGuideBinding;
import com.wellania.searchoffice.databinding.ActivityIncubatorDetailBinding;
import com.wellania.searchoffice.databinding.ActivityIncubatorListBinding;
import com.wellania.searchoffice.databinding.ActivityLauncherBinding;
import com.wellania.searchoffice.databinding.ActivityMainBinding;
import com.wellania.searchoffice.databinding.ActivityMyReserveCollectBinding;
import com.wellania.searchoffice.databinding.ActivityOfficeBinding;
import com.wellania.searchoffice.databinding.ActivityOfficeDetailBinding;
import com.wellania.searchoffice.databinding.ActivityOfficeInformationBinding;
import com.wellania.searchoffice.databinding.ActivityOwnerLoanBinding;
import com.wellania.searchoffice.databinding.ActivityPhotoViewBinding;
import com.wellania.searchoffice.databinding.ActivityPropertyLoanBinding;
import com.wellania.searchoffice.databinding.ActivityReserveVisitBinding;
import com.wellania.searchoffice.databinding.ActivitySearchOfficeBinding;
import com.wellania.searchoffice.databinding.ActivitySelectCityBinding;
import com.wellania.searchoffice.databinding.ActivitySignUpAsAgentBinding;
import com.wellania.searchoffice.databinding.ActivityTenantLoanBinding;
import com.wellania.searchoffice.databinding.ActivityUserAccountBinding;
import com.wellania.searchoffice.databinding.ActivityWebViewBinding;
import com.wellania.searchoffice.databinding.EmptyOfficeListBinding;
import com.wellania.searchoffice.databinding.FragmentHomePagerAreaBinding;
import com.wellania.searchoffice.databinding.FragmentHomePagerQualityBinding;
import com.wellania.searchoffice.databinding.FragmentHomePagerScaleBinding;
import com.wellania.searchoffice.databinding.FragmentIncubatorListBinding;
import com.wellania.searchoffice.databinding.FragmentIncubatorMapBinding;
import com.wellania.searchoffice.databinding.FragmentItemChannelBinding;
import com.wellania.searchoffice.databinding.FragmentItemFinancialBinding;
import com.wellania.searchoffice.databinding.FragmentItemIncubatorBinding;
import com.wellania.searchoffice.databinding.FragmentItemRecommendBinding;
import com.wellania.searchoffice.databinding.FragmentItemResourceBinding;
import com.wellania.searchoffice.databinding.FragmentOfficeListBinding;
import com.wellania.searchoffice.databinding.FragmentOfficeMapBinding;
import com.wellania.searchoffice.databinding.FragmentSelectAreaBinding;
import com.wellania.searchoffice.databinding.FragmentSelectDateBinding;
import com.wellania.searchoffice.databinding.FragmentTabBusinessBinding;
import com.wellania.searchoffice.databinding.FragmentTabDiscoverBinding;
import com.wellania.searchoffice.databinding.FragmentTabHomeBinding;
import com.wellania.searchoffice.databinding.FragmentTabMapBinding;
import com.wellania.searchoffice.databinding.FragmentTabUserBinding;
import com.wellania.searchoffice.databinding.FragmentUserCollapseBinding;
import com.wellania.searchoffice.databinding.ItemEnterpriseTopGiftsBinding;
import com.wellania.searchoffice.databinding.ItemFindDetailGridLayoutBinding;
import com.wellania.searchoffice.databinding.ItemGridEnterpriseGiftBinding;
import com.wellania.searchoffice.databinding.ItemIncBuildingBinding;
import com.wellania.searchoffice.databinding.ItemListCityBusinessBinding;
import com.wellania.searchoffice.databinding.ItemListCityBusinessCallBinding;
import com.wellania.searchoffice.databinding.ItemListCityItemBinding;
import com.wellania.searchoffice.databinding.ItemListCityTitleBinding;
import com.wellania.searchoffice.databinding.ItemListDiscoverBinding;
import com.wellania.searchoffice.databinding.ItemListEnterpriseGiftBinding;
import com.wellania.searchoffice.databinding.ItemListIncubatorBinding;
import com.wellania.searchoffice.databinding.ItemListOfficeBinding;
import com.wellania.searchoffice.databinding.ItemListReserveCollectChildBinding;
import com.wellania.searchoffice.databinding.ItemListReserveCollectGroupBinding;
import com.wellania.searchoffice.databinding.ItemLocationCitySelectBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailAroundBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailBottomBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailBuildingDesBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailBuildingResourceBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailDesBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailGridLayoutTextBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailHeaderBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailStaggeredBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailTopBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailTrafficBinding;
import com.wellania.searchoffice.databinding.ItemRecBuildingBinding;
import com.wellania.searchoffice.databinding.ItemStaggeredOfficeDetailBinding;
import com.wellania.searchoffice.databinding.ItemStaggeredOtherTitleBinding;
import com.wellania.searchoffice.databinding.ItemTopDiscoverBinding;
import com.wellania.searchoffice.databinding.WidgetHomeMenuBinding;
import com.wellania.searchoffice.databinding.WidgetOfficeListMenuBinding;
import com.wellania.searchoffice.databinding.WidgetOfficeMapMenuBinding;

/**
 * Package-private, so only classes in android.databinding can reach this mapper. The class holds
 * no instance fields, so every instance answers each lookup the same way.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 11;
  /**
   * There is nothing to initialise, so an instance is ready for lookups as soon as it is created.
   */
  public DataBinderMapper() {
  }
  /**
   * Looks the layout id up in a switch and returns the binding that the matching class builds for
   * view, or null when the id is not one of the 81 listed layouts. Java case labels must be
   * compile-time constants, so each R.layout field used here has to be a constant int. Adding a
   * layout means adding a case here, an import for its binding class, and a matching tag case in
   * getLayoutId, so that the two switches keep covering the same layouts.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The view itself is never inspected, only the id. For example, passing R.layout.activity_main
    // jumps straight to the ActivityMainBinding case whatever view is given, so the caller is
    // responsible for passing a view that was inflated from that same layout.
    switch(layoutId) {
      // Every case follows one pattern: the layout's snake_case name maps to a binding class named
      // from its words in PascalCase plus Binding, for example activity_authentication to
      // ActivityAuthenticationBinding. Each case returns directly, so no case falls through into
      // the next one.
      case R.layout.activity_authentication:
        // The caller receives, typed as ViewDataBinding, whatever the binding class's bind
        // returns; this method adds no checks or wrapping of its own.
        return ActivityAuthenticationBinding.bind(view, bindingComponent);
      case R.layout.activity_building_surround:
        return ActivityBuildingSurroundBinding.bind(view, bindingComponent);
      // The business financial layouts have a general form plus owner, property and tenant
      // variants, each with its own binding class. They are distinct from the activity_owner_loan,
      // activity_property_loan and activity_tenant_loan layouts further down, which map to the
      // OwnerLoan, PropertyLoan and TenantLoan bindings, so the id has to be chosen by its full
      // name.
      case R.layout.activity_business_financial_loan:
        return ActivityBusinessFinancialLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_business_financial_owner_loan:
        return ActivityBusinessFinancialOwnerLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_business_financial_property_loan:
        return ActivityBusinessFinancialPropertyLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_business_financial_tenant_loan:
        return ActivityBusinessFinancialTenantLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_business_office_requirement:
        return ActivityBusinessOfficeRequirementBinding.bind(view, bindingComponent);
      case R.layout.activity_business_office_supply:
        return ActivityBusinessOfficeSupplyBinding.bind(view, bindingComponent);
      case R.layout.activity_enterprise_gifts:
        return ActivityEnterpriseGiftsBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_incubator_detail:
        return ActivityIncubatorDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_incubator_list:
        return ActivityIncubatorListBinding.bind(view, bindingComponent);
      case R.layout.activity_launcher:
        return ActivityLauncherBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_my_reserve_collect:
        return ActivityMyReserveCollectBinding.bind(view, bindingComponent);
      case R.layout.activity_office:
        return ActivityOfficeBinding.bind(view, bindingComponent);
      case R.layout.activity_office_detail:
        return ActivityOfficeDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_office_information:
        return ActivityOfficeInformationBinding.bind(view, bindingComponent);
      case R.layout.activity_owner_loan:
        return ActivityOwnerLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_photo_view:
        return ActivityPhotoViewBinding.bind(view, bindingComponent);
      case R.layout.activity_property_loan:
        return ActivityPropertyLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_reserve_visit:
        return ActivityReserveVisitBinding.bind(view, bindingComponent);
      case R.layout.activity_search_office:
        return ActivitySearchOfficeBinding.bind(view, bindingComponent);
      case R.layout.activity_select_city:
        return ActivitySelectCityBinding.bind(view, bindingComponent);
      case R.layout.activity_sign_up_as_agent:
        return ActivitySignUpAsAgentBinding.bind(view, bindingComponent);
      case R.layout.activity_tenant_loan:
        return ActivityTenantLoanBinding.bind(view, bindingComponent);
      case R.layout.activity_user_account:
        return ActivityUserAccountBinding.bind(view, bindingComponent);
      case R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      // A layout without an activity_, fragment_, item_ or widget_ prefix follows the same naming
      // rule, here empty_office_list to EmptyOfficeListBinding.
      case R.layout.empty_office_list:
        return EmptyOfficeListBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_pager_area:
        return FragmentHomePagerAreaBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_pager_quality:
        return FragmentHomePagerQualityBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_pager_scale:
        return FragmentHomePagerScaleBinding.bind(view, bindingComponent);
      case R.layout.fragment_incubator_list:
        return FragmentIncubatorListBinding.bind(view, bindingComponent);
      case R.layout.fragment_incubator_map:
        return FragmentIncubatorMapBinding.bind(view, bindingComponent);
      case R.layout.fragment_item_channel:
        return FragmentItemChannelBinding.bind(view, bindingComponent);
      case R.layout.fragment_item_financial:
        return FragmentItemFinancialBinding.bind(view, bindingComponent);
      case R.layout.fragment_item_incubator:
        return FragmentItemIncubatorBinding.bind(view, bindingComponent);
      case R.layout.fragment_item_recommend:
        return FragmentItemRecommendBinding.bind(view, bindingComponent);
      case R.layout.fragment_item_resource:
        return FragmentItemResourceBinding.bind(view, bindingComponent);
      case R.layout.fragment_office_list:
        return FragmentOfficeListBinding.bind(view, bindingComponent);
      case R.layout.fragment_office_map:
        return FragmentOfficeMapBinding.bind(view, bindingComponent);
      case R.layout.fragment_select_area:
        return FragmentSelectAreaBinding.bind(view, bindingComponent);
      case R.layout.fragment_select_date:
        return FragmentSelectDateBinding.bind(view, bindingComponent);
      case R.layout.fragment_tab_business:
        return FragmentTabBusinessBinding.bind(view, bindingComponent);
      case R.layout.fragment_tab_discover:
        return FragmentTabDiscoverBinding.bind(view, bindingComponent);
      case R.layout.fragment_tab_home:
        return FragmentTabHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_tab_map:
        return FragmentTabMapBinding.bind(view, bindingComponent);
      case R.layout.fragment_tab_user:
        return FragmentTabUserBinding.bind(view, bindingComponent);
      case R.layout.fragment_user_collapse:
        return FragmentUserCollapseBinding.bind(view, bindingComponent);
      // The item_ layouts start here and the widget_ layouts follow them. The cases are in
      // alphabetical order of layout name. The switch does not require this, but it makes a
      // missing or duplicated layout easier to see when the list is edited.
      case R.layout.item_enterprise_top_gifts:
        return ItemEnterpriseTopGiftsBinding.bind(view, bindingComponent);
      case R.layout.item_find_detail_grid_layout:
        return ItemFindDetailGridLayoutBinding.bind(view, bindingComponent);
      case R.layout.item_grid_enterprise_gift:
        return ItemGridEnterpriseGiftBinding.bind(view, bindingComponent);
      case R.layout.item_inc_building:
        return ItemIncBuildingBinding.bind(view, bindingComponent);
      case R.layout.item_list_city_business:
        return ItemListCityBusinessBinding.bind(view, bindingComponent);
      case R.layout.item_list_city_business_call:
        return ItemListCityBusinessCallBinding.bind(view, bindingComponent);
      case R.layout.item_list_city_item:
        return ItemListCityItemBinding.bind(view, bindingComponent);
      case R.layout.item_list_city_title:
        return ItemListCityTitleBinding.bind(view, bindingComponent);
      case R.layout.item_list_discover:
        return ItemListDiscoverBinding.bind(view, bindingComponent);
      case R.layout.item_list_enterprise_gift:
        return ItemListEnterpriseGiftBinding.bind(view, bindingComponent);
      case R.layout.item_list_incubator:
        return ItemListIncubatorBinding.bind(view, bindingComponent);
      case R.layout.item_list_office:
        return ItemListOfficeBinding.bind(view, bindingComponent);
      case R.layout.item_list_reserve_collect_child:
        return ItemListReserveCollectChildBinding.bind(view, bindingComponent);
      case R.layout.item_list_reserve_collect_group:
        return ItemListReserveCollectGroupBinding.bind(view, bindingComponent);
      case R.layout.item_location_city_select:
        return ItemLocationCitySelectBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_around:
        return ItemOfficeDetailAroundBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_bottom:
        return ItemOfficeDetailBottomBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_building_des:
        return ItemOfficeDetailBuildingDesBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_building_resource:
        return ItemOfficeDetailBuildingResourceBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_des:
        return ItemOfficeDetailDesBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_grid_layout_text:
        return ItemOfficeDetailGridLayoutTextBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_header:
        return ItemOfficeDetailHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_staggered:
        return ItemOfficeDetailStaggeredBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_top:
        return ItemOfficeDetailTopBinding.bind(view, bindingComponent);
      case R.layout.item_office_detail_traffic:
        return ItemOfficeDetailTrafficBinding.bind(view, bindingComponent);
      case R.layout.item_rec_building:
        return ItemRecBuildingBinding.bind(view, bindingComponent);
      // item_staggered_office_detail and item_office_detail_staggered are different layouts with
      // different binding classes. Mixing up the two ids would hand the view to the other class's
      // bind.
      case R.layout.item_staggered_office_detail:
        return ItemStaggeredOfficeDetailBinding.bind(view, bindingComponent);
      case R.layout.item_staggered_other_title:
        return ItemStaggeredOtherTitleBinding.bind(view, bindingComponent);
      case R.layout.item_top_discover:
        return ItemTopDiscoverBinding.bind(view, bindingComponent);
      case R.layout.widget_home_menu:
        return WidgetHomeMenuBinding.bind(view, bindingComponent);
      case R.layout.widget_office_list_menu:
        return WidgetOfficeListMenuBinding.bind(view, bindingComponent);
      // This is the last case. The switch has no default, so any id not listed leaves the switch
      // and reaches the null return below.
      case R.layout.widget_office_map_menu:
        return WidgetOfficeMapMenuBinding.bind(view, bindingComponent);
    }
    // Null signals an unknown layout id, including 0, which is what getLayoutId returns for an
    // unrecognised tag, so a caller needs a null check before using the result.
    return null;
  }
  /**
   * Overload for binding from an array of root views. It returns null for every layout id,
   * including all 81 that the single-view method handles, so none of these layouts can be bound
   * through the array form.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag to its layout id without comparing the tag against all 81 strings. It
   * switches on the tag's String.hashCode() to reach at most one case, then confirms the match
   * with equals. It returns 0 when the tag is null or unknown.
   */
  int getLayoutId(String tag) {
    // A null tag cannot be hashed, so it is answered with 0 here, before the hashCode call below
    // would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language as a fixed function of the string's
    // characters. The case constants below therefore stay valid for the same tag text across runs
    // and JVMs.
    final int code = tag.hashCode();
    // Each case pairs an int constant with the one tag string tested inside it. Duplicate case
    // labels do not compile, so a new tag whose hash equals an existing constant needs its own
    // equals check inside that existing case rather than a second case.
    switch(code) {
      // Example: the tag "layout/activity_property_loan_0" is the one this case expects; it passes
      // the equals check and yields R.layout.activity_property_loan. Any other tag that lands here
      // through a shared hash fails equals and breaks out.
      case -2093637536: {
        // The equals check is what makes the lookup exact. Two different strings can share a hash
        // code, and without this check a colliding tag would be mapped to this layout.
        if(tag.equals("layout/activity_property_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_property_loan;
        }
        // break leaves the switch and goes to the final return 0 without trying other cases. A
        // string has exactly one hash code, so no other case could match it.
        break;
      }
      case -1984116814: {
        if(tag.equals("layout/fragment_item_channel_0")) {
          return com.wellania.searchoffice.R.layout.fragment_item_channel;
        }
        break;
      }
      case -1846669113: {
        if(tag.equals("layout/item_list_office_0")) {
          return com.wellania.searchoffice.R.layout.item_list_office;
        }
        break;
      }
      case -1804074377: {
        if(tag.equals("layout/fragment_select_area_0")) {
          return com.wellania.searchoffice.R.layout.fragment_select_area;
        }
        break;
      }
      case -1774783839: {
        if(tag.equals("layout/activity_business_financial_property_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_business_financial_property_loan;
        }
        break;
      }
      case -1754813895: {
        if(tag.equals("layout/activity_search_office_0")) {
          return com.wellania.searchoffice.R.layout.activity_search_office;
        }
        break;
      }
      case -1733436072: {
        if(tag.equals("layout/fragment_select_date_0")) {
          return com.wellania.searchoffice.R.layout.fragment_select_date;
        }
        break;
      }
      case -1731497461: {
        if(tag.equals("layout/item_staggered_office_detail_0")) {
          return com.wellania.searchoffice.R.layout.item_staggered_office_detail;
        }
        break;
      }
      case -1658092988: {
        if(tag.equals("layout/widget_office_list_menu_0")) {
          return com.wellania.searchoffice.R.layout.widget_office_list_menu;
        }
        break;
      }
      case -1616488296: {
        if(tag.equals("layout/activity_incubator_list_0")) {
          return com.wellania.searchoffice.R.layout.activity_incubator_list;
        }
        break;
      }
      case -1552313608: {
        if(tag.equals("layout/activity_office_0")) {
          return com.wellania.searchoffice.R.layout.activity_office;
        }
        break;
      }
      case -1424444533: {
        if(tag.equals("layout/activity_business_financial_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_business_financial_loan;
        }
        break;
      }
      case -1321880713: {
        if(tag.equals("layout/fragment_incubator_list_0")) {
          return com.wellania.searchoffice.R.layout.fragment_incubator_list;
        }
        break;
      }
      case -1241068475: {
        if(tag.equals("layout/fragment_tab_business_0")) {
          return com.wellania.searchoffice.R.layout.fragment_tab_business;
        }
        break;
      }
      case -1236832580: {
        if(tag.equals("layout/item_office_detail_traffic_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_traffic;
        }
        break;
      }
      case -1218226242: {
        if(tag.equals("layout/item_list_city_item_0")) {
          return com.wellania.searchoffice.R.layout.item_list_city_item;
        }
        break;
      }
      case -1080456027: {
        if(tag.equals("layout/activity_office_information_0")) {
          return com.wellania.searchoffice.R.layout.activity_office_information;
        }
        break;
      }
      case -1074304386: {
        if(tag.equals("layout/fragment_home_pager_quality_0")) {
          return com.wellania.searchoffice.R.layout.fragment_home_pager_quality;
        }
        break;
      }
      case -1069731667: {
        if(tag.equals("layout/item_inc_building_0")) {
          return com.wellania.searchoffice.R.layout.item_inc_building;
        }
        break;
      }
      case -1061582384: {
        if(tag.equals("layout/activity_my_reserve_collect_0")) {
          return com.wellania.searchoffice.R.layout.activity_my_reserve_collect;
        }
        break;
      }
      case -1018532240: {
        if(tag.equals("layout/fragment_item_incubator_0")) {
          return com.wellania.searchoffice.R.layout.fragment_item_incubator;
        }
        break;
      }
      case -945387753: {
        if(tag.equals("layout/activity_business_financial_owner_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_business_financial_owner_loan;
        }
        break;
      }
      case -898756980: {
        if(tag.equals("layout/item_office_detail_grid_layout_text_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_grid_layout_text;
        }
        break;
      }
      case -882730438: {
        if(tag.equals("layout/widget_home_menu_0")) {
          return com.wellania.searchoffice.R.layout.widget_home_menu;
        }
        break;
      }
      case -792917951: {
        if(tag.equals("layout/fragment_item_resource_0")) {
          return com.wellania.searchoffice.R.layout.fragment_item_resource;
        }
        break;
      }
      case -791952607: {
        if(tag.equals("layout/activity_enterprise_gifts_0")) {
          return com.wellania.searchoffice.R.layout.activity_enterprise_gifts;
        }
        break;
      }
      case -729209296: {
        if(tag.equals("layout/fragment_home_pager_area_0")) {
          return com.wellania.searchoffice.R.layout.fragment_home_pager_area;
        }
        break;
      }
      case -713940465: {
        if(tag.equals("layout/activity_business_office_supply_0")) {
          return com.wellania.searchoffice.R.layout.activity_business_office_supply;
        }
        break;
      }
      case -631227931: {
        if(tag.equals("layout/item_find_detail_grid_layout_0")) {
          return com.wellania.searchoffice.R.layout.item_find_detail_grid_layout;
        }
        break;
      }
      case -604139144: {
        if(tag.equals("layout/item_office_detail_building_resource_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_building_resource;
        }
        break;
      }
      case -541574898: {
        if(tag.equals("layout/item_office_detail_bottom_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_bottom;
        }
        break;
      }
      case -534196992: {
        if(tag.equals("layout/widget_office_map_menu_0")) {
          return com.wellania.searchoffice.R.layout.widget_office_map_menu;
        }
        break;
      }
      case -399713435: {
        if(tag.equals("layout/activity_business_office_requirement_0")) {
          return com.wellania.searchoffice.R.layout.activity_business_office_requirement;
        }
        break;
      }
      case -317733009: {
        if(tag.equals("layout/activity_building_surround_0")) {
          return com.wellania.searchoffice.R.layout.activity_building_surround;
        }
        break;
      }
      case -227922645: {
        if(tag.equals("layout/activity_tenant_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_tenant_loan;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return com.wellania.searchoffice.R.layout.activity_guide;
        }
        break;
      }
      case -180507035: {
        if(tag.equals("layout/fragment_incubator_map_0")) {
          return com.wellania.searchoffice.R.layout.fragment_incubator_map;
        }
        break;
      }
      case -93512788: {
        if(tag.equals("layout/activity_business_financial_tenant_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_business_financial_tenant_loan;
        }
        break;
      }
      case -31889864: {
        if(tag.equals("layout/fragment_item_financial_0")) {
          return com.wellania.searchoffice.R.layout.fragment_item_financial;
        }
        break;
      }
      // Tags differ only in the layout name between the fixed "layout/" prefix and the "_0"
      // suffix. A tag with any other suffix, such as "layout/item_list_city_business_1", fails
      // every equals check and yields 0.
      case 571435: {
        if(tag.equals("layout/item_list_city_business_0")) {
          return com.wellania.searchoffice.R.layout.item_list_city_business;
        }
        break;
      }
      case 47657675: {
        if(tag.equals("layout/item_top_discover_0")) {
          return com.wellania.searchoffice.R.layout.item_top_discover;
        }
        break;
      }
      case 63037390: {
        if(tag.equals("layout/activity_reserve_visit_0")) {
          return com.wellania.searchoffice.R.layout.activity_reserve_visit;
        }
        break;
      }
      case 70160378: {
        if(tag.equals("layout/activity_office_detail_0")) {
          return com.wellania.searchoffice.R.layout.activity_office_detail;
        }
        break;
      }
      case 135070748: {
        if(tag.equals("layout/activity_launcher_0")) {
          return com.wellania.searchoffice.R.layout.activity_launcher;
        }
        break;
      }
      case 235865136: {
        if(tag.equals("layout/item_office_detail_around_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_around;
        }
        break;
      }
      case 321861272: {
        if(tag.equals("layout/item_list_incubator_0")) {
          return com.wellania.searchoffice.R.layout.item_list_incubator;
        }
        break;
      }
      case 362656781: {
        if(tag.equals("layout/item_grid_enterprise_gift_0")) {
          return com.wellania.searchoffice.R.layout.item_grid_enterprise_gift;
        }
        break;
      }
      // Example: the tag "layout/activity_main_0" is handled here and returns
      // R.layout.activity_main, the same id whose case in getDataBinder creates an
      // ActivityMainBinding. The two methods together take a tagged view to its binding.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.wellania.searchoffice.R.layout.activity_main;
        }
        break;
      }
      case 481226992: {
        if(tag.equals("layout/item_office_detail_header_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_header;
        }
        break;
      }
      case 592749753: {
        if(tag.equals("layout/fragment_tab_map_0")) {
          return com.wellania.searchoffice.R.layout.fragment_tab_map;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return com.wellania.searchoffice.R.layout.activity_web_view;
        }
        break;
      }
      case 717866036: {
        if(tag.equals("layout/item_list_discover_0")) {
          return com.wellania.searchoffice.R.layout.item_list_discover;
        }
        break;
      }
      case 735196005: {
        if(tag.equals("layout/item_list_enterprise_gift_0")) {
          return com.wellania.searchoffice.R.layout.item_list_enterprise_gift;
        }
        break;
      }
      case 748670603: {
        if(tag.equals("layout/item_office_detail_staggered_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_staggered;
        }
        break;
      }
      case 770599016: {
        if(tag.equals("layout/fragment_user_collapse_0")) {
          return com.wellania.searchoffice.R.layout.fragment_user_collapse;
        }
        break;
      }
      case 821930459: {
        if(tag.equals("layout/empty_office_list_0")) {
          return com.wellania.searchoffice.R.layout.empty_office_list;
        }
        break;
      }
      case 839032968: {
        if(tag.equals("layout/fragment_office_list_0")) {
          return com.wellania.searchoffice.R.layout.fragment_office_list;
        }
        break;
      }
      case 889336894: {
        if(tag.equals("layout/item_location_city_select_0")) {
          return com.wellania.searchoffice.R.layout.item_location_city_select;
        }
        break;
      }
      case 982923136: {
        if(tag.equals("layout/item_staggered_other_title_0")) {
          return com.wellania.searchoffice.R.layout.item_staggered_other_title;
        }
        break;
      }
      case 1017864788: {
        if(tag.equals("layout/activity_select_city_0")) {
          return com.wellania.searchoffice.R.layout.activity_select_city;
        }
        break;
      }
      case 1031721291: {
        if(tag.equals("layout/activity_incubator_detail_0")) {
          return com.wellania.searchoffice.R.layout.activity_incubator_detail;
        }
        break;
      }
      case 1065074596: {
        if(tag.equals("layout/fragment_tab_home_0")) {
          return com.wellania.searchoffice.R.layout.fragment_tab_home;
        }
        break;
      }
      case 1141319274: {
        if(tag.equals("layout/item_office_detail_building_des_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_building_des;
        }
        break;
      }
      case 1220754894: {
        if(tag.equals("layout/activity_photo_view_0")) {
          return com.wellania.searchoffice.R.layout.activity_photo_view;
        }
        break;
      }
      case 1315835067: {
        if(tag.equals("layout/item_rec_building_0")) {
          return com.wellania.searchoffice.R.layout.item_rec_building;
        }
        break;
      }
      case 1392728491: {
        if(tag.equals("layout/fragment_item_recommend_0")) {
          return com.wellania.searchoffice.R.layout.fragment_item_recommend;
        }
        break;
      }
      case 1440721808: {
        if(tag.equals("layout/fragment_tab_user_0")) {
          return com.wellania.searchoffice.R.layout.fragment_tab_user;
        }
        break;
      }
      case 1492751989: {
        if(tag.equals("layout/activity_user_account_0")) {
          return com.wellania.searchoffice.R.layout.activity_user_account;
        }
        break;
      }
      case 1526716297: {
        if(tag.equals("layout/fragment_home_pager_scale_0")) {
          return com.wellania.searchoffice.R.layout.fragment_home_pager_scale;
        }
        break;
      }
      case 1631314494: {
        if(tag.equals("layout/item_list_reserve_collect_group_0")) {
          return com.wellania.searchoffice.R.layout.item_list_reserve_collect_group;
        }
        break;
      }
      case 1681809750: {
        if(tag.equals("layout/activity_sign_up_as_agent_0")) {
          return com.wellania.searchoffice.R.layout.activity_sign_up_as_agent;
        }
        break;
      }
      case 1721463668: {
        if(tag.equals("layout/item_list_city_business_call_0")) {
          return com.wellania.searchoffice.R.layout.item_list_city_business_call;
        }
        break;
      }
      case 1761207695: {
        if(tag.equals("layout/item_list_city_title_0")) {
          return com.wellania.searchoffice.R.layout.item_list_city_title;
        }
        break;
      }
      case 1813313169: {
        if(tag.equals("layout/item_office_detail_des_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_des;
        }
        break;
      }
      case 1817854131: {
        if(tag.equals("layout/item_enterprise_top_gifts_0")) {
          return com.wellania.searchoffice.R.layout.item_enterprise_top_gifts;
        }
        break;
      }
      case 1828384532: {
        if(tag.equals("layout/item_office_detail_top_0")) {
          return com.wellania.searchoffice.R.layout.item_office_detail_top;
        }
        break;
      }
      case 1889345070: {
        if(tag.equals("layout/fragment_tab_discover_0")) {
          return com.wellania.searchoffice.R.layout.fragment_tab_discover;
        }
        break;
      }
      case 2038529204: {
        if(tag.equals("layout/activity_authentication_0")) {
          return com.wellania.searchoffice.R.layout.activity_authentication;
        }
        break;
      }
      case 2084154779: {
        if(tag.equals("layout/item_list_reserve_collect_child_0")) {
          return com.wellania.searchoffice.R.layout.item_list_reserve_collect_child;
        }
        break;
      }
      case 2098317752: {
        if(tag.equals("layout/activity_owner_loan_0")) {
          return com.wellania.searchoffice.R.layout.activity_owner_loan;
        }
        break;
      }
      // The cases run in ascending order of their constants, from the most negative to the largest
      // positive. The switch does not depend on that order, but keeping it makes a clashing
      // constant easy to spot when a tag is added.
      case 2105957172: {
        if(tag.equals("layout/fragment_office_map_0")) {
          return com.wellania.searchoffice.R.layout.fragment_office_map;
        }
        break;
      }
    }
    // Reached for any tag that has no case or fails its equals check. 0 works as the not-found
    // value because Android never assigns 0 as a valid resource id, so it cannot be confused with
    // a real layout.
    return 0;
  }
  /**
   * Translates a binding property id into its name by using the id directly as an index into
   * InnerBrLookup.sKeys. It returns null for any id outside the table.
   */
  String convertBrIdToString(int brId) {
    // The bounds check rejects both negative ids and ids at or past the table length. With 30
    // names, ids 0 through 29 are valid, so -1 and 30 both return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (brId >= 0 && brId < InnerBrLookup.sKeys.length) {
        // Example: brId 0 gives "_all", brId 19 gives "name" and brId 29 gives "type".
        return InnerBrLookup.sKeys[brId];
    }
    // Null marks an id that has no name in the table, so a caller has to check for it before using
    // the result as a string.
    return null;
  }
    /**
     * Private nested holder for the name table, so only this mapper reads it. As a static nested
     * class it is initialised on first use, so the array is created on the first access to sKeys
     * rather than when the mapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Names are listed in ascending character order, with "_all" first because the underscore
         * sorts before lowercase letters, and each name's position is its id. Inserting a name
         * therefore shifts the name returned for every later id by one, and convertBrIdToString's
         * valid range grows with the array length.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"account"
            ,"blocks"
            ,"building"
            ,"buildingAndRoomCount"
            ,"buildingName"
            ,"buildings"
            ,"cityName"
            ,"count"
            ,"des"
            ,"description"
            ,"firstDate"
            ,"fitments"
            ,"gift"
            ,"groups"
            ,"incubator"
            ,"incubatorBuildingCount"
            ,"incubatorDetail"
            ,"incubatorImgSize"
            ,"name"
            ,"num"
            ,"room"
            ,"roomCount"
            ,"secondDate"
            ,"summary"
            ,"surroundShop"
            ,"telephone"
            ,"title"
            ,"trafficDes"
            ,"type"};
    }
}
