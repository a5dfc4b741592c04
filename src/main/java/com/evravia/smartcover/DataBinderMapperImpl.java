/*
 * Maps this module's layout resource ids to their binding classes for the data binding framework.
 * A static table turns each R.layout id into a local number from 1 to 20. getDataBinder switches
 * on that number, checks that the view's tag names the same layout, and constructs the matching
 * binding. Layouts outside the table give null, and collectDependencies returns the mappers of
 * four library packages for those. A second table turns bindable variable ids from BR back into
 * their names.
 */
package com.evravia.smartcover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.smartcover.databinding.ActivityCommonDetailBindingImpl;
import com.evravia.smartcover.databinding.ActivityDeviceListBindingImpl;
import com.evravia.smartcover.databinding.ActivityLocationBindingImpl;
import com.evravia.smartcover.databinding.ActivityLoginBindingImpl;
import com.evravia.smartcover.databinding.ActivityScanBindingImpl;
import com.evravia.smartcover.databinding.ActivitySplashBindingImpl;
import com.evravia.smartcover.databinding.ActivityUserAlertBindingImpl;
import com.evravia.smartcover.databinding.ActivityWebBindingImpl;
import com.evravia.smartcover.databinding.FragmentBasePagerBindingImpl;
import com.evravia.smartcover.databinding.FragmentMainBindingImpl;
import com.evravia.smartcover.databinding.FragmentMyBindingImpl;
import com.evravia.smartcover.databinding.ItemDeliveryBindingImpl;
import com.evravia.smartcover.databinding.ItemDeviceLayoutBindingImpl;
import com.evravia.smartcover.databinding.ItemEmptyLayoutBindingImpl;
import com.evravia.smartcover.databinding.ItemFragmentMyTabBindingImpl;
import com.evravia.smartcover.databinding.ItemMainMarkHintBindingImpl;
import com.evravia.smartcover.databinding.ItemManagerImageviewBindingImpl;
import com.evravia.smartcover.databinding.ItemMyVisitTabBindingImpl;
import com.evravia.smartcover.databinding.ItemUserAlertLayoutBindingImpl;
import com.evravia.smartcover.databinding.LayoutToolbarBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no state; every lookup goes through the two static tables, so separate instances
 * behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the switch in getDataBinder. Each must be unique and above zero, because the
   * lookup table returns 0 for an unknown layout, so 0 is kept free to mean not handled here. Only
   * their distinctness matters, not their order.
   */
  private static final int LAYOUT_ACTIVITYCOMMONDETAIL = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYUSERALERT = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_FRAGMENTMY = 5;

  private static final int LAYOUT_ITEMDEVICELAYOUT = 6;

  private static final int LAYOUT_ITEMFRAGMENTMYTAB = 7;

  private static final int LAYOUT_ITEMMYVISITTAB = 8;

  private static final int LAYOUT_ITEMUSERALERTLAYOUT = 9;

  private static final int LAYOUT_LAYOUTTOOLBAR = 10;

  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_ACTIVITYSCAN = 12;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 13;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 14;

  private static final int LAYOUT_ACTIVITYLOCATION = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ITEMDELIVERY = 17;

  private static final int LAYOUT_ITEMEMPTYLAYOUT = 18;

  private static final int LAYOUT_ITEMMAINMARKHINT = 19;

  private static final int LAYOUT_ITEMMANAGERIMAGEVIEW = 20;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity 20 equals the
   * number of entries put in the static block, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Fills the table once when the class loads. A layout missing from this block is never bound
    // by this mapper, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_common_detail, LAYOUT_ACTIVITYCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_user_alert, LAYOUT_ACTIVITYUSERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_device_layout, LAYOUT_ITEMDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_fragment_my_tab, LAYOUT_ITEMFRAGMENTMYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_my_visit_tab, LAYOUT_ITEMMYVISITTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_user_alert_layout, LAYOUT_ITEMUSERALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_empty_layout, LAYOUT_ITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_main_mark_hint, LAYOUT_ITEMMAINMARKHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evravia.smartcover.R.layout.item_manager_imageview, LAYOUT_ITEMMANAGERIMAGEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, such as a layout from a library
    // package, so the test below sends such ids straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout. It fails here with a RuntimeException
      // instead of reaching the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout and otherwise throws
      // IllegalArgumentException naming the tag received. Example: layoutId R.layout.activity_scan
      // gives 12, so the view must carry the tag "layout/activity_scan_0" and an
      // ActivityScanBindingImpl is returned; a view tagged for another layout fails instead of
      // being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONDETAIL: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_common_detail_0".equals(tag)) {
            return new ActivityCommonDetailBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found. For example, a view tagged
          // for activity_login passed with R.layout.activity_common_detail reports
          // "layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_common_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERALERT: {
          if ("layout/activity_user_alert_0".equals(tag)) {
            return new ActivityUserAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELAYOUT: {
          if ("layout/item_device_layout_0".equals(tag)) {
            return new ItemDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMYTAB: {
          if ("layout/item_fragment_my_tab_0".equals(tag)) {
            return new ItemFragmentMyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_my_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVISITTAB: {
          if ("layout/item_my_visit_tab_0".equals(tag)) {
            return new ItemMyVisitTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_visit_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERALERTLAYOUT: {
          if ("layout/item_user_alert_layout_0".equals(tag)) {
            return new ItemUserAlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_alert_layout is invalid. Received: " + tag);
        }
        // The same layout_toolbar binding also appears as the include field of
        // ActivityDeviceListBinding and ActivityLocationBinding.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERY: {
          if ("layout/item_delivery_0".equals(tag)) {
            return new ItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYLAYOUT: {
          if ("layout/item_empty_layout_0".equals(tag)) {
            return new ItemEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMARKHINT: {
          if ("layout/item_main_mark_hint_0".equals(tag)) {
            return new ItemMainMarkHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_mark_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERIMAGEVIEW: {
          if ("layout/item_manager_imageview_0".equals(tag)) {
            return new ItemManagerImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_imageview is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the table; returning null leaves them to the mappers returned by
    // collectDependencies.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name for a BR id. SparseArray.get returns null for an id absent from
    // InnerBrLookup, such as 4, so callers get null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Each mapper covers the layouts and
    // variable ids of the library package it is named after.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR name table in its own nested class, so the table is built only when
   * convertBrIdToString first touches it, since Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids and names mirror the constants in BR. A variable added to BR needs a matching entry
      // here, or its name comes back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "adapter");
    }
  }
}
