/*
 * Holds integer ids for string resources as static final fields, with values stepping by one from
 * 0x700a0000 to 0x700a0046 in field order. The abc_ fields, the four catalyst button ids,
 * catalyst_heap_capture and the last two fields have constant initializers. The rest are blank
 * finals set in the static block, so they are read at run time after class initialization and
 * cannot be used as switch case labels.
 */
package c.b.a;

/**
 * String resource ids. Some of them are assigned in the static initializer,
 * so they are not compile-time constants.
 */
public final class StringIds {

  /**
   * Start of the abc_ block, which runs without gaps up to 0x700a0026.
   */
  public final static int abc_action_bar_home_description = 0x700a0000;

  public final static int abc_action_bar_up_description = 0x700a0001;

  public final static int abc_action_menu_overflow_description = 0x700a0002;

  public final static int abc_action_mode_done = 0x700a0003;

  public final static int abc_activity_chooser_view_see_all = 0x700a0004;

  public final static int abc_activitychooserview_choose_application = 0x700a0005;

  public final static int abc_capital_off = 0x700a0006;

  public final static int abc_capital_on = 0x700a0007;

  public final static int abc_font_family_body_1_material = 0x700a0008;

  public final static int abc_font_family_body_2_material = 0x700a0009;

  public final static int abc_font_family_button_material = 0x700a000a;

  public final static int abc_font_family_caption_material = 0x700a000b;

  public final static int abc_font_family_display_1_material = 0x700a000c;

  public final static int abc_font_family_display_2_material = 0x700a000d;

  public final static int abc_font_family_display_3_material = 0x700a000e;

  public final static int abc_font_family_display_4_material = 0x700a000f;

  public final static int abc_font_family_headline_material = 0x700a0010;

  public final static int abc_font_family_menu_material = 0x700a0011;

  public final static int abc_font_family_subhead_material = 0x700a0012;

  public final static int abc_font_family_title_material = 0x700a0013;

  public final static int abc_menu_alt_shortcut_label = 0x700a0014;

  public final static int abc_menu_ctrl_shortcut_label = 0x700a0015;

  public final static int abc_menu_delete_shortcut_label = 0x700a0016;

  public final static int abc_menu_enter_shortcut_label = 0x700a0017;

  public final static int abc_menu_function_shortcut_label = 0x700a0018;

  public final static int abc_menu_meta_shortcut_label = 0x700a0019;

  public final static int abc_menu_shift_shortcut_label = 0x700a001a;

  public final static int abc_menu_space_shortcut_label = 0x700a001b;

  public final static int abc_menu_sym_shortcut_label = 0x700a001c;

  public final static int abc_prepend_shortcut_label = 0x700a001d;

  public final static int abc_search_hint = 0x700a001e;

  public final static int abc_searchview_description_clear = 0x700a001f;

  public final static int abc_searchview_description_query = 0x700a0020;

  public final static int abc_searchview_description_search = 0x700a0021;

  public final static int abc_searchview_description_submit = 0x700a0022;

  public final static int abc_searchview_description_voice = 0x700a0023;

  public final static int abc_shareactionprovider_share_with = 0x700a0024;

  public final static int abc_shareactionprovider_share_with_application = 0x700a0025;

  public final static int abc_toolbar_collapse_description = 0x700a0026;

  /**
   * Blank final holding 0x700a0027, the id right after the last abc_ field; its value exists only
   * once the static block has run.
   */
  public final static int adjustable_description;

  /**
   * Constant 0x700a0028 sits between two blank finals, and the mix of the two kinds still keeps
   * field order and id order the same.
   */
  public final static int catalyst_copy_button = 0x700a0028;

  /**
   * This field and the next three take 0x700a0029 to 0x700a002c from the static block.
   */
  public final static int catalyst_debugjs;

  public final static int catalyst_debugjs_nuclide;

  public final static int catalyst_debugjs_nuclide_failure;

  public final static int catalyst_debugjs_off;

  public final static int catalyst_dismiss_button = 0x700a002d;

  public final static int catalyst_element_inspector;

  /**
   * Constant 0x700a002f, between the element inspector id and the hot module replacement pair.
   */
  public final static int catalyst_heap_capture = 0x700a002f;

  public final static int catalyst_hot_module_replacement;

  public final static int catalyst_hot_module_replacement_off;

  public final static int catalyst_jsload_error;

  public final static int catalyst_live_reload;

  public final static int catalyst_live_reload_off;

  public final static int catalyst_loading_from_url;

  public final static int catalyst_perf_monitor;

  public final static int catalyst_perf_monitor_off;

  public final static int catalyst_poke_sampling_profiler;

  /**
   * Constant 0x700a0039 sits between the poke sampling profiler id and catalyst_reloadjs.
   */
  public final static int catalyst_reload_button = 0x700a0039;

  public final static int catalyst_reloadjs;

  public final static int catalyst_remotedbg_error;

  public final static int catalyst_remotedbg_message;

  /**
   * Constant 0x700a003d; the settings ids after it continue at 0x700a003e.
   */
  public final static int catalyst_report_button = 0x700a003d;

  public final static int catalyst_settings;

  public final static int catalyst_settings_title;

  /**
   * The five description fields from here on receive 0x700a0040 to 0x700a0044 in the static block.
   */
  public final static int header_description;

  public final static int image_button_description;

  public final static int image_description;

  public final static int link_description;

  public final static int search_description;

  /**
   * The last two fields are constants again and close the run at 0x700a0046.
   */
  public final static int search_menu_title = 0x700a0045;

  public final static int status_bar_notification_info_overflow = 0x700a0046;

  static {
    // Each blank final above is assigned exactly once here, with a value that fills a gap left by
    // the constants. For example, catalyst_report_button at 0x700a003d lies between
    // catalyst_remotedbg_message at 0x700a003c and catalyst_settings at 0x700a003e. Leaving a
    // blank final unassigned would not compile.
    adjustable_description = 0x700a0027;
    catalyst_debugjs = 0x700a0029;
    catalyst_debugjs_nuclide = 0x700a002a;
    catalyst_debugjs_nuclide_failure = 0x700a002b;
    catalyst_debugjs_off = 0x700a002c;
    catalyst_element_inspector = 0x700a002e;
    catalyst_hot_module_replacement = 0x700a0030;
    catalyst_hot_module_replacement_off = 0x700a0031;
    // catalyst_jsload_error takes 0x700a0032, right after the hot module replacement pair, as its
    // field position gives.
    catalyst_jsload_error = 0x700a0032;
    catalyst_live_reload = 0x700a0033;
    catalyst_live_reload_off = 0x700a0034;
    catalyst_loading_from_url = 0x700a0035;
    catalyst_perf_monitor = 0x700a0036;
    catalyst_perf_monitor_off = 0x700a0037;
    catalyst_poke_sampling_profiler = 0x700a0038;
    catalyst_reloadjs = 0x700a003a;
    catalyst_remotedbg_error = 0x700a003b;
    catalyst_remotedbg_message = 0x700a003c;
    catalyst_settings = 0x700a003e;
    catalyst_settings_title = 0x700a003f;
    header_description = 0x700a0040;
    image_button_description = 0x700a0041;
    image_description = 0x700a0042;
    link_description = 0x700a0043;
    search_description = 0x700a0044;
  }
}
