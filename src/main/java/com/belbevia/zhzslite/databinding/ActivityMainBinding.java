/*
 * Holds final references to the main screen's views, each assigned once by the constructor, with a
 * DrawerLayout as the root. Clickable views carry index-style names that do not match their layout
 * ids, so the trailing id on each field is what tells which view it is. Changing a field means
 * checking both that id and the listener MainActivity attaches. The device info labels, the
 * storage bar, and the two tab labels with their indicator lines are plain references with no
 * state kept here.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Views of the main screen. MainActivity wires each clickable view to a listener and index
 * (btnMainMenuN, btnMainNavN, btnMainToolN, btnHomeToolN, btnHomeMenuN); each view holds the
 * name whose listener does what its label says. layoutTools is the first tab's content (tools and
 * device info), layoutHome the helper tab's.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The root is typed DrawerLayout, so drawer open and close calls go through this field.
     */
    @NonNull public final DrawerLayout drawerLayout; // root
    /**
     * Three of the clickables, btnHomeMenu2, btnMainTool4 and btnMainNav4, are ImageViews. The
     * other twenty-four btn fields are LinearLayouts, which matters to any code that casts a
     * clicked view.
     */
    @NonNull public final ImageView btnHomeMenu2; // iv_banner
    @NonNull public final ImageView btnMainTool4; // iv_close_drawer
    @NonNull public final ImageView btnMainNav4; // iv_menu
    @NonNull public final LinearLayout btnMainNav3; // ll_archive
    /**
     * Suffix numbers restart in each name group (Menu, Nav, Tool, HomeTool, HomeMenu). So
     * btnMainMenu2 and btnHomeMenu2 are unrelated views, ll_clean and iv_banner.
     */
    @NonNull public final LinearLayout btnMainMenu2; // ll_clean
    @NonNull public final LinearLayout btnHomeMenu0; // ll_compress
    @NonNull public final LinearLayout btnHomeMenu1; // ll_converter
    /**
     * The field named home holds the helper tab's content. Tab switching must pair layoutTools
     * with tvToolsTab and toolsTabIndicator (the home ids), and layoutHome with tvHomeTab and
     * homeTabIndicator (the helper ids).
     */
    @NonNull public final LinearLayout layoutHome; // ll_helper_content
    @NonNull public final LinearLayout layoutTools; // ll_home_content
    @NonNull public final LinearLayout btnMainMenu3; // ll_ledger
    @NonNull public final LinearLayout btnMainMenu5; // ll_menu_contact
    @NonNull public final LinearLayout btnHomeMenu4; // ll_menu_help
    @NonNull public final LinearLayout btnMainNav5; // ll_menu_privacy
    @NonNull public final LinearLayout btnHomeMenu3; // ll_menu_settings
    @NonNull public final LinearLayout btnHomeTool3; // ll_shuiyin
    /**
     * btnMainNav2 and btnMainMenu0 are the two tab headers, ll_tab_helper and ll_tab_home, even
     * though their names put them in different button groups.
     */
    @NonNull public final LinearLayout btnMainNav2; // ll_tab_helper
    @NonNull public final LinearLayout btnMainMenu0; // ll_tab_home
    @NonNull public final LinearLayout btnMainTool2; // ll_tool_beauty
    /**
     * btnMainNav0 (ll_tool_crop) and btnMainNav1 (ll_tool_rotate) share the Nav group with iv_menu
     * and ll_menu_privacy, so a group name says nothing about where a view sits.
     */
    @NonNull public final LinearLayout btnMainNav0; // ll_tool_crop
    @NonNull public final LinearLayout btnMainMenu4; // ll_tool_enhance
    @NonNull public final LinearLayout btnMainTool3; // ll_tool_fix
    @NonNull public final LinearLayout btnHomeTool0; // ll_tool_mosaic
    @NonNull public final LinearLayout btnMainTool0; // ll_tool_palette
    @NonNull public final LinearLayout btnMainNav1; // ll_tool_rotate
    @NonNull public final LinearLayout btnMainMenu1; // ll_tool_scissors
    @NonNull public final LinearLayout btnHomeTool1; // ll_tool_sticker
    @NonNull public final LinearLayout btnHomeTool2; // ll_tool_stitch
    @NonNull public final LinearLayout btnMainTool1; // ll_tool_tone
    @NonNull public final LinearLayout btnHomeTool4; // ll_tool_tune
    /**
     * pbStorage and tvStorage are separate views whose progress and text are set independently.
     * Both must be written from the same storage figures for the bar and the label to agree.
     */
    @NonNull public final ProgressBar pbStorage; // pb_storage
    @NonNull public final TextView tvAndroidVersion; // tv_android_version
    @NonNull public final TextView tvBattery; // tv_battery
    @NonNull public final TextView tvHardware; // tv_cpu
    @NonNull public final TextView tvModel; // tv_model
    @NonNull public final TextView tvNetwork; // tv_network
    @NonNull public final TextView tvRam; // tv_ram
    @NonNull public final TextView tvStorage; // tv_storage
    @NonNull public final TextView tvHomeTab; // tv_tab_helper
    @NonNull public final TextView tvToolsTab; // tv_tab_home
    @NonNull public final TextView tvTemperature; // tv_temp
    @NonNull public final View homeTabIndicator; // v_line_helper
    @NonNull public final View toolsTabIndicator; // v_line_home

    /**
     * The constructor takes forty-three views in field order and copies each into the field of the
     * same name. Since most share the LinearLayout type, swapping two arguments still compiles but
     * wires the wrong view. Zero observable fields go to ViewDataBinding.
     */
    public ActivityMainBinding(Object bindingComponent, View root, DrawerLayout drawerLayout,
            ImageView btnHomeMenu2, ImageView btnMainTool4, ImageView btnMainNav4, LinearLayout btnMainNav3,
            LinearLayout btnMainMenu2, LinearLayout btnHomeMenu0, LinearLayout btnHomeMenu1,
            LinearLayout layoutHome, LinearLayout layoutTools, LinearLayout btnMainMenu3,
            LinearLayout btnMainMenu5, LinearLayout btnHomeMenu4, LinearLayout btnMainNav5,
            LinearLayout btnHomeMenu3, LinearLayout btnHomeTool3, LinearLayout btnMainNav2,
            LinearLayout btnMainMenu0, LinearLayout btnMainTool2, LinearLayout btnMainNav0,
            LinearLayout btnMainMenu4, LinearLayout btnMainTool3, LinearLayout btnHomeTool0,
            LinearLayout btnMainTool0, LinearLayout btnMainNav1, LinearLayout btnMainMenu1,
            LinearLayout btnHomeTool1, LinearLayout btnHomeTool2, LinearLayout btnMainTool1,
            LinearLayout btnHomeTool4, ProgressBar pbStorage, TextView tvAndroidVersion, TextView tvBattery,
            TextView tvHardware, TextView tvModel, TextView tvNetwork, TextView tvRam, TextView tvStorage,
            TextView tvHomeTab, TextView tvToolsTab, TextView tvTemperature, View homeTabIndicator,
            View toolsTabIndicator) {
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout;
        this.btnHomeMenu2 = btnHomeMenu2;
        this.btnMainTool4 = btnMainTool4;
        this.btnMainNav4 = btnMainNav4;
        this.btnMainNav3 = btnMainNav3;
        this.btnMainMenu2 = btnMainMenu2;
        this.btnHomeMenu0 = btnHomeMenu0;
        this.btnHomeMenu1 = btnHomeMenu1;
        this.layoutHome = layoutHome;
        this.layoutTools = layoutTools;
        this.btnMainMenu3 = btnMainMenu3;
        this.btnMainMenu5 = btnMainMenu5;
        this.btnHomeMenu4 = btnHomeMenu4;
        this.btnMainNav5 = btnMainNav5;
        this.btnHomeMenu3 = btnHomeMenu3;
        this.btnHomeTool3 = btnHomeTool3;
        this.btnMainNav2 = btnMainNav2;
        this.btnMainMenu0 = btnMainMenu0;
        this.btnMainTool2 = btnMainTool2;
        this.btnMainNav0 = btnMainNav0;
        this.btnMainMenu4 = btnMainMenu4;
        this.btnMainTool3 = btnMainTool3;
        this.btnHomeTool0 = btnHomeTool0;
        this.btnMainTool0 = btnMainTool0;
        this.btnMainNav1 = btnMainNav1;
        this.btnMainMenu1 = btnMainMenu1;
        this.btnHomeTool1 = btnHomeTool1;
        this.btnHomeTool2 = btnHomeTool2;
        this.btnMainTool1 = btnMainTool1;
        this.btnHomeTool4 = btnHomeTool4;
        this.pbStorage = pbStorage;
        this.tvAndroidVersion = tvAndroidVersion;
        this.tvBattery = tvBattery;
        this.tvHardware = tvHardware;
        this.tvModel = tvModel;
        this.tvNetwork = tvNetwork;
        this.tvRam = tvRam;
        this.tvStorage = tvStorage;
        this.tvHomeTab = tvHomeTab;
        this.tvToolsTab = tvToolsTab;
        this.tvTemperature = tvTemperature;
        this.homeTabIndicator = homeTabIndicator;
        this.toolsTabIndicator = toolsTabIndicator;
    }
}
