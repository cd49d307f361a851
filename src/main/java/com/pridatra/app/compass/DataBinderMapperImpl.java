/*
 * Maps layout resources to generated binding classes for Android data binding. getDataBinder turns
 * a layout resource id into a small local number through layoutIds, then checks the root view's
 * tag and builds the binding class that tag names. getLayoutId goes the other way, from tag to
 * layout resource id, and convertBrIdToString turns a binding variable id into its name. Lookups
 * that match nothing return null or 0 instead of throwing, and collectDependencies returns the
 * data binding library's base adapters mapper as one more mapper.
 */
package com.pridatra.app.compass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityMainBinding;
import binding.AddLocationFragmentBinding;
import binding.CatalogFragmentBinding;
import binding.FragmentBuyBinding;
import binding.FragmentFeedbackBinding;
import app.compass.binding.CompassMainLandBinding;
import app.compass.binding.CompassMainPortraitBinding;
import app.compass.binding.IconTextBinding;
import app.compass.binding.ItemInfoBinding;
import app.compass.binding.LevelViewBinding;
import app.compass.binding.ListPanelBinding;
import binding.LocationFragmentBinding;
import binding.LocationFragmentLandBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers 1 to 11 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so numbering starts at 1 and 0
   * can mean the layout is not one of this mapper's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.add_location_fragment, 2);
    layoutIds.put(R.layout.catalog_fragment, 3);
    layoutIds.put(R.layout.fragment_buy, 4);
    layoutIds.put(R.layout.fragment_feedback, 5);
    layoutIds.put(R.layout.fragment_level, 6);
    layoutIds.put(R.layout.fragment_main, 7);
    layoutIds.put(R.layout.fragment_sensors, 8);
    layoutIds.put(R.layout.fragment_splash, 9);
    layoutIds.put(R.layout.list_item_location, 10);
    layoutIds.put(R.layout.location_fragment, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_main gives 7, while a layout id not put above gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides which binding class is built, so a known layout without a tag
      // is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case matches the tag exactly and throws IllegalArgumentException with the received
      // tag on any other value. Binding class names do not follow layout names: fragment_sensors
      // yields ListPanelBinding and fragment_splash yields IconTextBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/add_location_fragment_0".equals(tag)) {
            return new AddLocationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for add_location_fragment is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/catalog_fragment_0".equals(tag)) {
            return new CatalogFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for catalog_fragment is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_buy is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feedback is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_level_0".equals(tag)) {
            return new LevelViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_level is invalid. Received: ", tag));
        }
        // fragment_main has two variants. The layout-land tag gets CompassMainLandBinding and
        // the default tag gets CompassMainPortraitBinding. Tags are matched exactly, so any new
        // qualified variant has to be listed here or it throws.
        case  7: {
          if ("layout-land/fragment_main_0".equals(tag)) {
            return new CompassMainLandBinding(bindingComponent, view);
          }
          if ("layout/fragment_main_0".equals(tag)) {
            return new CompassMainPortraitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_sensors_0".equals(tag)) {
            return new ListPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_sensors is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/list_item_location_0".equals(tag)) {
            return new ItemInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_location is invalid. Received: ", tag));
        }
        // location_fragment also has a default and a layout-land tag, each with its own binding
        // class; both comparisons are exact, so their order does not change the result.
        case  11: {
          if ("layout/location_fragment_0".equals(tag)) {
            return new LocationFragmentBinding(bindingComponent, view);
          }
          if ("layout-land/location_fragment_0".equals(tag)) {
            return new LocationFragmentLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for location_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds; null tells the caller this mapper has no
    // binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout; a missing tag throws as
    // in the single-view method.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw returns null, so no layout here gets a binding from a view
    // array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0; for example "layout-land/location_fragment_0" gives
    // R.layout.location_fragment.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not put below, so for example 3 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested static holder, its table is built only when convertBrIdToString first reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "compassItem");
      sKeys.put(2, "destinationModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds 13 tags for 11 layouts, because fragment_main and location_fragment each have a
     * default and a layout-land tag mapped to the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_location_fragment_0", R.layout.add_location_fragment);
      sKeys.put("layout/catalog_fragment_0", R.layout.catalog_fragment);
      sKeys.put("layout/fragment_buy_0", R.layout.fragment_buy);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_level_0", R.layout.fragment_level);
      sKeys.put("layout-land/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_sensors_0", R.layout.fragment_sensors);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/list_item_location_0", R.layout.list_item_location);
      sKeys.put("layout/location_fragment_0", R.layout.location_fragment);
      sKeys.put("layout-land/location_fragment_0", R.layout.location_fragment);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the one for the data binding library's base adapters.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }
}
