/*
 * Resolves this module's data-binding classes for 37 layouts by translating between three keys:
 * Android layout resource ids, internal indexes 1–37 and root view tag strings of the form
 * "layout/<name>_0". getDataBinder turns a resource id into an internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids from InnerBrLookup, and
 * collectDependencies lists three further mappers from library packages. All tables are static,
 * filled once at class initialization, and the methods here only read them.
 */
package com.belbevia.zhzslite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbevia.zhzslite.databinding.ActivityAboutBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityAdBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityArchiveBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityCompressBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityConverterBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityFaceCodeBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityGameSettingsBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageCleanerBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageCropBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageEnhanceBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageFilterBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageMosaicBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageRotateBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageStickerBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageStitchBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageToneBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageToolBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityImageWatermarkBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityLedgerBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityMainBindingImpl;
import com.belbevia.zhzslite.databinding.ActivitySplashBindingImpl;
import com.belbevia.zhzslite.databinding.ActivityWebviewBindingImpl;
import com.belbevia.zhzslite.databinding.CardSettingSliderBindingImpl;
import com.belbevia.zhzslite.databinding.CardSettingSpinnerBindingImpl;
import com.belbevia.zhzslite.databinding.CardSettingSwitchBindingImpl;
import com.belbevia.zhzslite.databinding.DialogAddLedgerBindingImpl;
import com.belbevia.zhzslite.databinding.DialogContactBindingImpl;
import com.belbevia.zhzslite.databinding.DialogPermissionBindingImpl;
import com.belbevia.zhzslite.databinding.DialogSelectGameBindingImpl;
import com.belbevia.zhzslite.databinding.DialogToolModeBindingImpl;
import com.belbevia.zhzslite.databinding.FragmentHomepageBindingImpl;
import com.belbevia.zhzslite.databinding.FragmentMineBindingImpl;
import com.belbevia.zhzslite.databinding.FragmentOtherBindingImpl;
import com.belbevia.zhzslite.databinding.FragmentSortBindingImpl;
import com.belbevia.zhzslite.databinding.ItemFaceCodeBindingImpl;
import com.belbevia.zhzslite.databinding.ItemGameVersionBindingImpl;
import com.belbevia.zhzslite.databinding.ItemStitchTemplateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indexes for the switch in getDataBinder run from 1 to 37 with no gaps or repeats; 0
   * is left unused because SparseIntArray.get returns 0 for an absent key, which getDataBinder
   * reads as an unregistered layout. A new layout needs a new constant here, a put in the static
   * block below, a case in the switch and an entry in InnerLayoutIdLookup, all spelled with the
   * same layout name.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYARCHIVE = 3;

  private static final int LAYOUT_ACTIVITYCOMPRESS = 4;

  private static final int LAYOUT_ACTIVITYCONVERTER = 5;

  private static final int LAYOUT_ACTIVITYFACECODE = 6;

  private static final int LAYOUT_ACTIVITYGAMESETTINGS = 7;

  private static final int LAYOUT_ACTIVITYIMAGECLEANER = 8;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 9;

  private static final int LAYOUT_ACTIVITYIMAGEENHANCE = 10;

  private static final int LAYOUT_ACTIVITYIMAGEFILTER = 11;

  private static final int LAYOUT_ACTIVITYIMAGEMOSAIC = 12;

  private static final int LAYOUT_ACTIVITYIMAGEROTATE = 13;

  private static final int LAYOUT_ACTIVITYIMAGESTICKER = 14;

  private static final int LAYOUT_ACTIVITYIMAGESTITCH = 15;

  private static final int LAYOUT_ACTIVITYIMAGETONE = 16;

  private static final int LAYOUT_ACTIVITYIMAGETOOL = 17;

  private static final int LAYOUT_ACTIVITYIMAGEWATERMARK = 18;

  private static final int LAYOUT_ACTIVITYLEDGER = 19;

  /**
   * Used in the worked example on getDataBinder: R.layout.activity_main maps to this value, 20.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_CARDSETTINGSLIDER = 23;

  private static final int LAYOUT_CARDSETTINGSPINNER = 24;

  private static final int LAYOUT_CARDSETTINGSWITCH = 25;

  private static final int LAYOUT_DIALOGADDLEDGER = 26;

  private static final int LAYOUT_DIALOGCONTACT = 27;

  private static final int LAYOUT_DIALOGPERMISSION = 28;

  private static final int LAYOUT_DIALOGSELECTGAME = 29;

  private static final int LAYOUT_DIALOGTOOLMODE = 30;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 31;

  private static final int LAYOUT_FRAGMENTMINE = 32;

  private static final int LAYOUT_FRAGMENTOTHER = 33;

  private static final int LAYOUT_FRAGMENTSORT = 34;

  private static final int LAYOUT_ITEMFACECODE = 35;

  private static final int LAYOUT_ITEMGAMEVERSION = 36;

  /**
   * The highest index, 37, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_ITEMSTITCHTEMPLATE = 37;

  /**
   * Maps an R.layout resource id to its internal index; public and mutable, yet only read by the
   * methods here once the static block has filled it. The capacity of 37 fits every entry that
   * block adds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once at class initialization, after the field above exists because static initializers
    // run in textual order. SparseIntArray.put replaces an existing key, so two layouts sharing a
    // resource id would leave only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive, LAYOUT_ACTIVITYARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress, LAYOUT_ACTIVITYCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_converter, LAYOUT_ACTIVITYCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_code, LAYOUT_ACTIVITYFACECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_settings, LAYOUT_ACTIVITYGAMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_cleaner, LAYOUT_ACTIVITYIMAGECLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_enhance, LAYOUT_ACTIVITYIMAGEENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_filter, LAYOUT_ACTIVITYIMAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_mosaic, LAYOUT_ACTIVITYIMAGEMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_rotate, LAYOUT_ACTIVITYIMAGEROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_sticker, LAYOUT_ACTIVITYIMAGESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_stitch, LAYOUT_ACTIVITYIMAGESTITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_tone, LAYOUT_ACTIVITYIMAGETONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_tool, LAYOUT_ACTIVITYIMAGETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_watermark, LAYOUT_ACTIVITYIMAGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ledger, LAYOUT_ACTIVITYLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_slider, LAYOUT_CARDSETTINGSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_spinner, LAYOUT_CARDSETTINGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_switch, LAYOUT_CARDSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_ledger, LAYOUT_DIALOGADDLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_game, LAYOUT_DIALOGSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tool_mode, LAYOUT_DIALOGTOOLMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_code, LAYOUT_ITEMFACECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_version, LAYOUT_ITEMGAMEVERSION);
    // The last of the 37 pairs; every index 1–37 is registered once, so every positive value the
    // lookup can return has a case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stitch_template, LAYOUT_ITEMSTITCHTEMPLATE);
  }

  /**
   * Builds the binding for one inflated root view. An id missing from the lookup yields index 0
   * and the method returns null; for a registered layout the view's tag must be present and equal
   * the expected "layout/<name>_0" string, else it throws. Example: layoutId
   * R.layout.activity_main gives index 20, the case LAYOUT_ACTIVITYMAIN matches tag
   * "layout/activity_main_0" and returns a new ActivityMainBindingImpl(view, component).
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered ids go straight to the final return null without touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so views of unregistered layouts may carry no
      // tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a hard failure rather than a null result, because the layout id is one
        // registered here.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup only holds the values 1–37 and each has a case, so
      // every path into the switch either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of raising ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // The message names the layout and includes the tag received; for example a view tagged
          // "layout/activity_about_1" fails here because only the _0 form is accepted.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAD: {
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARCHIVE: {
          if ("layout/activity_archive_0".equals(tag)) {
            return new ActivityArchiveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESS: {
          if ("layout/activity_compress_0".equals(tag)) {
            return new ActivityCompressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTER: {
          if ("layout/activity_converter_0".equals(tag)) {
            return new ActivityConverterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACECODE: {
          if ("layout/activity_face_code_0".equals(tag)) {
            return new ActivityFaceCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_face_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESETTINGS: {
          if ("layout/activity_game_settings_0".equals(tag)) {
            return new ActivityGameSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_game_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECLEANER: {
          if ("layout/activity_image_cleaner_0".equals(tag)) {
            return new ActivityImageCleanerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECROP: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ActivityImageCropBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEENHANCE: {
          if ("layout/activity_image_enhance_0".equals(tag)) {
            return new ActivityImageEnhanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFILTER: {
          if ("layout/activity_image_filter_0".equals(tag)) {
            return new ActivityImageFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEMOSAIC: {
          if ("layout/activity_image_mosaic_0".equals(tag)) {
            return new ActivityImageMosaicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEROTATE: {
          if ("layout/activity_image_rotate_0".equals(tag)) {
            return new ActivityImageRotateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESTICKER: {
          if ("layout/activity_image_sticker_0".equals(tag)) {
            return new ActivityImageStickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESTITCH: {
          if ("layout/activity_image_stitch_0".equals(tag)) {
            return new ActivityImageStitchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_stitch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETONE: {
          if ("layout/activity_image_tone_0".equals(tag)) {
            return new ActivityImageToneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_tone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETOOL: {
          if ("layout/activity_image_tool_0".equals(tag)) {
            return new ActivityImageToolBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEWATERMARK: {
          if ("layout/activity_image_watermark_0".equals(tag)) {
            return new ActivityImageWatermarkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEDGER: {
          if ("layout/activity_ledger_0".equals(tag)) {
            return new ActivityLedgerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ledger is invalid. Received: " + tag);
        }
        // Index 20; like every case, the layout name appears in the tag literal, the constructed
        // class and the error message, so renaming a layout means changing all three together.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The card_setting layouts, indexes 23–25, are handled exactly like the activity layouts;
        // nothing in the mapper treats layout kinds differently.
        case  LAYOUT_CARDSETTINGSLIDER: {
          if ("layout/card_setting_slider_0".equals(tag)) {
            return new CardSettingSliderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for card_setting_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSETTINGSPINNER: {
          if ("layout/card_setting_spinner_0".equals(tag)) {
            return new CardSettingSpinnerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for card_setting_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSETTINGSWITCH: {
          if ("layout/card_setting_switch_0".equals(tag)) {
            return new CardSettingSwitchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for card_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLEDGER: {
          if ("layout/dialog_add_ledger_0".equals(tag)) {
            return new DialogAddLedgerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_add_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACT: {
          if ("layout/dialog_contact_0".equals(tag)) {
            return new DialogContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTGAME: {
          if ("layout/dialog_select_game_0".equals(tag)) {
            return new DialogSelectGameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOOLMODE: {
          if ("layout/dialog_tool_mode_0".equals(tag)) {
            return new DialogToolModeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_tool_mode is invalid. Received: " + tag);
        }
        // Indexes 31–34 cover the fragment layouts; the tag comparison is the only check made, and
        // the view's type is never inspected.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new FragmentSortBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACECODE: {
          if ("layout/item_face_code_0".equals(tag)) {
            return new ItemFaceCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_face_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEVERSION: {
          if ("layout/item_game_version_0".equals(tag)) {
            return new ItemGameVersionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_game_version is invalid. Received: " + tag);
        }
        // The final case, index 37; a constant added to the lookup without a case here would fall
        // out of the switch and return null despite having a valid tag.
        case  LAYOUT_ITEMSTITCHTEMPLATE: {
          if ("layout/item_stitch_template_0".equals(tag)) {
            return new ItemStitchTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_stitch_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here, since every registered index returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding spanning several root views. It returns null for a null or empty array
   * and for unregistered ids; for a registered id it also requires views[0] to have a tag,
   * throwing RuntimeException when it is null, but no binding is constructed here, so it then
   * returns null as well.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below from a null array and from ArrayIndexOutOfBoundsException
    // on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag string into an R.layout id,
   * returning 0 for null or unknown tags, e.g. "layout/fragment_sort_0" gives
   * R.layout.fragment_sort while "layout/fragment_sort_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the table is built on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name stored for a binding variable id in InnerBrLookup: 0 gives "_all", 1 gives "m",
   * and any other id gives null because SparseArray.get returns null for an absent key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three freshly constructed mappers, one per library
   * package; the capacity of 3 matches the three adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name, read by convertBrIdToString; ids 0 and 1 are its only
   * entries.
   */
  public static final class InnerBrLookup {
    /**
     * Public and mutable; the shown code only reads it after the static block below adds its two
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, with one entry per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP. Being a nested class, it is initialized on first access to sKeys
   * rather than when DataBinderMapperImpl itself loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the tag literals tested in getDataBinder; a
     * mismatch would make getLayoutId return 0 for a tag that getDataBinder accepts, or return an
     * id whose binding then fails the tag check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same R.layout
      // id used as a key of INTERNAL_LAYOUT_ID_LOOKUP, so chaining the two tables maps a tag to
      // its internal index, e.g. "layout/activity_about_0" to 1.
      sKeys.put("layout/activity_about_0", com.belbevia.zhzslite.R.layout.activity_about);
      sKeys.put("layout/activity_ad_0", com.belbevia.zhzslite.R.layout.activity_ad);
      sKeys.put("layout/activity_archive_0", com.belbevia.zhzslite.R.layout.activity_archive);
      sKeys.put("layout/activity_compress_0", com.belbevia.zhzslite.R.layout.activity_compress);
      sKeys.put("layout/activity_converter_0", com.belbevia.zhzslite.R.layout.activity_converter);
      sKeys.put("layout/activity_face_code_0", com.belbevia.zhzslite.R.layout.activity_face_code);
      sKeys.put("layout/activity_game_settings_0", com.belbevia.zhzslite.R.layout.activity_game_settings);
      sKeys.put("layout/activity_image_cleaner_0", com.belbevia.zhzslite.R.layout.activity_image_cleaner);
      sKeys.put("layout/activity_image_crop_0", com.belbevia.zhzslite.R.layout.activity_image_crop);
      sKeys.put("layout/activity_image_enhance_0", com.belbevia.zhzslite.R.layout.activity_image_enhance);
      sKeys.put("layout/activity_image_filter_0", com.belbevia.zhzslite.R.layout.activity_image_filter);
      sKeys.put("layout/activity_image_mosaic_0", com.belbevia.zhzslite.R.layout.activity_image_mosaic);
      sKeys.put("layout/activity_image_rotate_0", com.belbevia.zhzslite.R.layout.activity_image_rotate);
      sKeys.put("layout/activity_image_sticker_0", com.belbevia.zhzslite.R.layout.activity_image_sticker);
      sKeys.put("layout/activity_image_stitch_0", com.belbevia.zhzslite.R.layout.activity_image_stitch);
      sKeys.put("layout/activity_image_tone_0", com.belbevia.zhzslite.R.layout.activity_image_tone);
      sKeys.put("layout/activity_image_tool_0", com.belbevia.zhzslite.R.layout.activity_image_tool);
      sKeys.put("layout/activity_image_watermark_0", com.belbevia.zhzslite.R.layout.activity_image_watermark);
      sKeys.put("layout/activity_ledger_0", com.belbevia.zhzslite.R.layout.activity_ledger);
      sKeys.put("layout/activity_main_0", com.belbevia.zhzslite.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.belbevia.zhzslite.R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", com.belbevia.zhzslite.R.layout.activity_webview);
      sKeys.put("layout/card_setting_slider_0", com.belbevia.zhzslite.R.layout.card_setting_slider);
      sKeys.put("layout/card_setting_spinner_0", com.belbevia.zhzslite.R.layout.card_setting_spinner);
      sKeys.put("layout/card_setting_switch_0", com.belbevia.zhzslite.R.layout.card_setting_switch);
      sKeys.put("layout/dialog_add_ledger_0", com.belbevia.zhzslite.R.layout.dialog_add_ledger);
      sKeys.put("layout/dialog_contact_0", com.belbevia.zhzslite.R.layout.dialog_contact);
      sKeys.put("layout/dialog_permission_0", com.belbevia.zhzslite.R.layout.dialog_permission);
      sKeys.put("layout/dialog_select_game_0", com.belbevia.zhzslite.R.layout.dialog_select_game);
      sKeys.put("layout/dialog_tool_mode_0", com.belbevia.zhzslite.R.layout.dialog_tool_mode);
      sKeys.put("layout/fragment_homepage_0", com.belbevia.zhzslite.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.belbevia.zhzslite.R.layout.fragment_mine);
      sKeys.put("layout/fragment_other_0", com.belbevia.zhzslite.R.layout.fragment_other);
      sKeys.put("layout/fragment_sort_0", com.belbevia.zhzslite.R.layout.fragment_sort);
      sKeys.put("layout/item_face_code_0", com.belbevia.zhzslite.R.layout.item_face_code);
      sKeys.put("layout/item_game_version_0", com.belbevia.zhzslite.R.layout.item_game_version);
      // Last of the 37 entries; HashMap.put on a repeated tag would replace the earlier value, so
      // every tag must stay unique.
      sKeys.put("layout/item_stitch_template_0", com.belbevia.zhzslite.R.layout.item_stitch_template);
    }
  }
}
