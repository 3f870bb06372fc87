/*
 * Butterknife-style binder that connects an IntelligentHomeStayFacilityFragment to its inflated
 * layout. The constructor looks up each view by resource id under the given root, stores typed
 * references in the fragment's fields and attaches listeners. Every click listener forwards to the
 * fragment's getOnClick and every checked-change listener forwards to its onCheckChanged, so those
 * two fragment methods receive all UI events wired here. Views that get a listener are also kept
 * in private fields of this binder so that unbind can detach them later. The binder is created
 * once per view hierarchy, and unbind may then be called at most once; a second call throws.
 */
package com.mibenia.activity.home.IntelligentHomeStayFacility;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.MultipleRadioGroup;
import com.youth.banner.Banner;

public class IntelligentHomeStayFacilityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the "already cleared"
   * marker.
   */
  private IntelligentHomeStayFacilityFragment target;

  /**
   * Each field below holds a view that received a listener, kept only so unbind can remove that
   * listener; several of them (such as the message or time_room views) have no matching field on
   * the fragment.
   */
  private View cityNameView;
  private View hotelAllRoomView;
  private View hotelTimeRoomView;
  private View homestayView;
  private View hotelView;
  private View selectCityView;
  private View searchCityEtView;
  private View startSearchView;
  private View timeRoomView;
  private View allRoomView;
  private View monthRentView;
  private View messageView;
  private View searchBusinessCircleView;
  private View selectDateView;
  private View beginSearchView;
  private View goCityDetailsView;
  private View locationIconView;
  private View viewMoreView;
  private View flySmallTubeView;
  private View scenicSpotView;
  private View leisureEntertainmentView;
  private View vipCenterView;
  private View newHousePreferentialRlView;
  private View specialTonightLlView;
  private View manyDaysPreferentialRlView;

  /**
   * source is the root searched for every id; a missing id makes the required-view lookup throw,
   * with the quoted description in the message, so the layout must contain every id used below.
   */
  public IntelligentHomeStayFacilityFragment_ViewBinding(
      IntelligentHomeStayFacilityFragment target, View source) {
    this.target = target;

    // Reused local for each lookup that also needs a listener, so the same found view can be cast,
    // stored and given its listener without a second search.
    View view;
    // The AsType lookup also casts to the given class, so a layout element of a different type
    // fails here rather than later in the fragment.
    target.home_bg = Utils.findRequiredViewAsType(source, R.id.home_bg, "field 'home_bg'", ImageView.class);
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    target.good_room_rv = Utils.findRequiredViewAsType(source, R.id.good_room_rv, "field 'good_room_rv'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // Stored as a plain View, so no type check is applied to childline.
    target.childline = Utils.findRequiredView(source, R.id.childline, "field 'childline'");
    // The description names both the field and the method because this one view feeds a fragment
    // field and the shared click handler.
    view = Utils.findRequiredView(source, R.id.city_name, "field 'city_name' and method 'getOnClick'");
    // castView reuses the view already found above to fill the typed field instead of searching
    // the hierarchy again.
    target.city_name = Utils.castView(view, R.id.city_name, "field 'city_name'", TextView.class);
    cityNameView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap does not reach getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The same getOnClick receives clicks from every view wired in this constructor, so it can
        // tell the sources apart only by the View passed, for example its id.
        target.getOnClick(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bottom_banner = Utils.findRequiredViewAsType(source, R.id.bottom_banner, "field 'bottom_banner'", Banner.class);
    target.homestay_rb = Utils.findRequiredViewAsType(source, R.id.homestay_rb, "field 'homestay_rb'", MultipleRadioGroup.class);
    target.hotel_rb = Utils.findRequiredViewAsType(source, R.id.hotel_rb, "field 'hotel_rb'", MultipleRadioGroup.class);
    target.title_navigation = Utils.findRequiredViewAsType(source, R.id.title_navigation, "field 'title_navigation'", LinearLayout.class);
    target.rung = Utils.findRequiredViewAsType(source, R.id.rung, "field 'rung'", TextView.class);
    target.time_room_time = Utils.findRequiredViewAsType(source, R.id.time_room_time, "field 'time_room_time'", TextView.class);
    target.out_time_ll = Utils.findRequiredViewAsType(source, R.id.out_time_ll, "field 'out_time_ll'", LinearLayout.class);
    target.stay_in_week = Utils.findRequiredViewAsType(source, R.id.stay_in_week, "field 'stay_in_week'", TextView.class);
    target.stay_in_date = Utils.findRequiredViewAsType(source, R.id.stay_in_date, "field 'stay_in_date'", TextView.class);
    target.out_room_week = Utils.findRequiredViewAsType(source, R.id.out_room_week, "field 'out_room_week'", TextView.class);
    target.out_room_date = Utils.findRequiredViewAsType(source, R.id.out_room_date, "field 'out_room_date'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.month_rent_tv = Utils.findRequiredViewAsType(source, R.id.month_rent_tv, "field 'month_rent_tv'", TextView.class);
    target.select_good_room = Utils.findRequiredViewAsType(source, R.id.select_good_room, "field 'select_good_room'", LinearLayout.class);
    // hotel_all_room is both a fragment field and a checked-change source; the cast to
    // CompoundButton below holds because RadioButton extends it.
    view = Utils.findRequiredView(source, R.id.hotel_all_room, "field 'hotel_all_room' and method 'onCheckChanged'");
    target.hotel_all_room = Utils.castView(view, R.id.hotel_all_room, "field 'hotel_all_room'", RadioButton.class);
    hotelAllRoomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Called on both checking and unchecking, so onCheckChanged also sees calls with isChecked
        // false and has to use that flag to ignore them.
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // Wired the same way as hotel_all_room, so both hotel buttons report to the same
    // onCheckChanged and are told apart by buttonView.
    view = Utils.findRequiredView(source, R.id.hotel_time_room, "field 'hotel_time_room' and method 'onCheckChanged'");
    target.hotel_time_room = Utils.castView(view, R.id.hotel_time_room, "field 'hotel_time_room'", RadioButton.class);
    hotelTimeRoomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // Plain lookups resume here; these fields only need a typed reference and no listener.
    target.good_room_ll = Utils.findRequiredViewAsType(source, R.id.good_room_ll, "field 'good_room_ll'", LinearLayout.class);
    target.hotel_ll = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotel_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homestay, "field 'homestay' and method 'getOnClick'");
    target.homestay = Utils.castView(view, R.id.homestay, "field 'homestay'", TextView.class);
    homestayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel, "field 'hotel' and method 'getOnClick'");
    target.hotel = Utils.castView(view, R.id.hotel, "field 'hotel'", TextView.class);
    hotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // Kept as a NestedScrollView so the fragment can work with the scroll container directly.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'getOnClick'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // Plain ImageView reference without a listener, unlike the clickable text views around it.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_city_et, "field 'search_city_et' and method 'getOnClick'");
    target.search_city_et = Utils.castView(view, R.id.search_city_et, "field 'search_city_et'", TextView.class);
    searchCityEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // Fills the fragment's field named view, which is separate from the local variable view used
    // for listener wiring.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.star_week = Utils.findRequiredViewAsType(source, R.id.star_week, "field 'star_week'", TextView.class);
    target.star_data = Utils.findRequiredViewAsType(source, R.id.star_data, "field 'star_data'", TextView.class);
    target.end_week = Utils.findRequiredViewAsType(source, R.id.end_week, "field 'end_week'", TextView.class);
    target.end_data = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'end_data'", TextView.class);
    // start_search follows the same find, cast, remember and listen pattern as city_name.
    view = Utils.findRequiredView(source, R.id.start_search, "field 'start_search' and method 'getOnClick'");
    target.start_search = Utils.castView(view, R.id.start_search, "field 'start_search'", TextView.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // Last field-only lookup; every binding after this is method-only and leaves no field on the
    // fragment.
    target.top_end_data = Utils.findRequiredViewAsType(source, R.id.top_end_data, "field 'top_end_data'", LinearLayout.class);
    // Method-only binding: the view gets a listener but no fragment field, and casting it to
    // CompoundButton throws ClassCastException if the layout uses a non-checkable view for this
    // id.
    view = Utils.findRequiredView(source, R.id.time_room, "method 'onCheckChanged'");
    timeRoomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // Joins time_room as a checked-change source for the same onCheckChanged handler.
    view = Utils.findRequiredView(source, R.id.all_room, "method 'onCheckChanged'");
    allRoomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // Third method-only checkable view; together with time_room and all_room it reports to
    // onCheckChanged.
    view = Utils.findRequiredView(source, R.id.month_rent, "method 'onCheckChanged'");
    monthRentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // From here to the end, each id only receives a debounced click listener routed to getOnClick.
    view = Utils.findRequiredView(source, R.id.message, "method 'getOnClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // The fragment can reach this view only through the View passed to getOnClick, since no field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.search_business_circle, "method 'getOnClick'");
    searchBusinessCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date, "method 'getOnClick'");
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // begin_search and start_search above both route to getOnClick, so the handler has to tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.begin_search, "method 'getOnClick'");
    beginSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_city_details, "method 'getOnClick'");
    goCityDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_icon, "method 'getOnClick'");
    locationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // view_more is handled the same way; its reference survives only in viewMoreView for unbind.
    view = Utils.findRequiredView(source, R.id.view_more, "method 'getOnClick'");
    viewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_small_tube, "method 'getOnClick'");
    flySmallTubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_spot, "method 'getOnClick'");
    scenicSpotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leisure_entertainment, "method 'getOnClick'");
    leisureEntertainmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // The vip_center tap is handled entirely inside the fragment's getOnClick.
    view = Utils.findRequiredView(source, R.id.vip_center, "method 'getOnClick'");
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_house_preferential_rl, "method 'getOnClick'");
    newHousePreferentialRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_tonight_ll, "method 'getOnClick'");
    specialTonightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // Final binding; its private field must be set because unbind dereferences it without a null
    // check.
    view = Utils.findRequiredView(source, R.id.many_days_preferential_rl, "method 'getOnClick'");
    manyDaysPreferentialRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  /**
   * Detaches the fragment from the views bound in the constructor; the order is check, clear
   * target, null the fragment fields, then remove listeners.
   */
  @Override
  public void unbind() {
    IntelligentHomeStayFacilityFragment target = this.target;
    // A second unbind, or one made after a failed construction left target null, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the check above even though the work
    // below continues on the local copy.
    this.target = null;

    // Nulling every typed field leaves the fragment with no references to the discarded view
    // hierarchy; the list matches the fields assigned in the constructor one for one.
    target.home_bg = null;
    target.label_rv = null;
    target.good_room_rv = null;
    target.parentLayout = null;
    target.childline = null;
    target.city_name = null;
    target.banner = null;
    target.bottom_banner = null;
    target.homestay_rb = null;
    target.hotel_rb = null;
    target.title_navigation = null;
    target.rung = null;
    target.time_room_time = null;
    target.out_time_ll = null;
    target.stay_in_week = null;
    target.stay_in_date = null;
    target.out_room_week = null;
    target.out_room_date = null;
    target.duration = null;
    target.month_rent_tv = null;
    target.select_good_room = null;
    target.hotel_all_room = null;
    target.hotel_time_room = null;
    target.good_room_ll = null;
    target.hotel_ll = null;
    target.homestay = null;
    target.hotel = null;
    target.scrollView = null;
    target.title_bar = null;
    target.select_city = null;
    target.image = null;
    target.search_city_et = null;
    target.view = null;
    target.star_week = null;
    target.star_data = null;
    target.end_week = null;
    target.end_data = null;
    target.start_search = null;
    target.top_end_data = null;

    // Each anonymous listener captured the constructor's target parameter, so a view that keeps
    // its listener would keep the fragment reachable; setting null breaks that link.
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    ((CompoundButton) hotelAllRoomView).setOnCheckedChangeListener(null);
    hotelAllRoomView = null;
    ((CompoundButton) hotelTimeRoomView).setOnCheckedChangeListener(null);
    hotelTimeRoomView = null;
    homestayView.setOnClickListener(null);
    homestayView = null;
    hotelView.setOnClickListener(null);
    hotelView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    searchCityEtView.setOnClickListener(null);
    searchCityEtView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    ((CompoundButton) timeRoomView).setOnCheckedChangeListener(null);
    timeRoomView = null;
    ((CompoundButton) allRoomView).setOnCheckedChangeListener(null);
    allRoomView = null;
    ((CompoundButton) monthRentView).setOnCheckedChangeListener(null);
    monthRentView = null;
    // The remaining views are detached in the same order they were wired, and each reference is
    // dropped right after its listener is removed.
    messageView.setOnClickListener(null);
    messageView = null;
    searchBusinessCircleView.setOnClickListener(null);
    searchBusinessCircleView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    beginSearchView.setOnClickListener(null);
    beginSearchView = null;
    goCityDetailsView.setOnClickListener(null);
    goCityDetailsView = null;
    locationIconView.setOnClickListener(null);
    locationIconView = null;
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
    flySmallTubeView.setOnClickListener(null);
    flySmallTubeView = null;
    scenicSpotView.setOnClickListener(null);
    scenicSpotView = null;
    leisureEntertainmentView.setOnClickListener(null);
    leisureEntertainmentView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    newHousePreferentialRlView.setOnClickListener(null);
    newHousePreferentialRlView = null;
    specialTonightLlView.setOnClickListener(null);
    specialTonightLlView = null;
    // Last detach; after this every private view field is null and the binder holds no views.
    manyDaysPreferentialRlView.setOnClickListener(null);
    manyDaysPreferentialRlView = null;
  }
}
