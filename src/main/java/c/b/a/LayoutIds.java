/*
 * Holds integer ids for layout resources as static final fields, one per layout name, with values
 * running one by one from 0x70090000 to 0x7009002a. Most fields have constant initializers. The
 * dev loading, fps and redbox fields are blank finals filled in the static block, so reading them
 * runs class initialization, and they cannot serve as switch case labels or in other constant
 * expressions.
 */
package c.b.a;

/**
 * Layout resource ids. Some of them are assigned in the static initializer,
 * so they are not compile-time constants.
 */
public final class LayoutIds {

  /**
   * First of the run; each following field is one higher, and the static block supplies the values
   * the constants skip.
   */
  public final static int abc_action_bar_title_item = 0x70090000;

  public final static int abc_action_bar_up_container = 0x70090001;

  public final static int abc_action_menu_item_layout = 0x70090002;

  public final static int abc_action_menu_layout = 0x70090003;

  public final static int abc_action_mode_bar = 0x70090004;

  public final static int abc_action_mode_close_item_material = 0x70090005;

  public final static int abc_activity_chooser_view = 0x70090006;

  public final static int abc_activity_chooser_view_list_item = 0x70090007;

  public final static int abc_alert_dialog_button_bar_material = 0x70090008;

  public final static int abc_alert_dialog_material = 0x70090009;

  public final static int abc_alert_dialog_title_material = 0x7009000a;

  public final static int abc_cascading_menu_item_layout = 0x7009000b;

  public final static int abc_dialog_title_material = 0x7009000c;

  public final static int abc_expanded_menu_layout = 0x7009000d;

  public final static int abc_list_menu_item_checkbox = 0x7009000e;

  public final static int abc_list_menu_item_icon = 0x7009000f;

  public final static int abc_list_menu_item_layout = 0x70090010;

  public final static int abc_list_menu_item_radio = 0x70090011;

  public final static int abc_popup_menu_header_item_layout = 0x70090012;

  public final static int abc_popup_menu_item_layout = 0x70090013;

  public final static int abc_screen_content_include = 0x70090014;

  public final static int abc_screen_simple = 0x70090015;

  public final static int abc_screen_simple_overlay_action_mode = 0x70090016;

  public final static int abc_screen_toolbar = 0x70090017;

  public final static int abc_search_dropdown_item_icons_2line = 0x70090018;

  public final static int abc_search_view = 0x70090019;

  public final static int abc_select_dialog_material = 0x7009001a;

  public final static int abc_tooltip = 0x7009001b;

  /**
   * Blank final whose value 0x7009001c exists only once the class has initialized; the same holds
   * for fps_view.
   */
  public final static int dev_loading_view;

  public final static int fps_view;

  public final static int notification_action = 0x7009001e;

  public final static int notification_action_tombstone = 0x7009001f;

  public final static int notification_template_custom_big = 0x70090020;

  public final static int notification_template_icon_group = 0x70090021;

  public final static int notification_template_part_chronometer = 0x70090022;

  public final static int notification_template_part_time = 0x70090023;

  /**
   * The three redbox ids take 0x70090024 to 0x70090026, the gap between
   * notification_template_part_time and select_dialog_item_material.
   */
  public final static int redbox_item_frame;

  public final static int redbox_item_title;

  public final static int redbox_view;

  public final static int select_dialog_item_material = 0x70090027;

  public final static int select_dialog_multichoice_material = 0x70090028;

  public final static int select_dialog_singlechoice_material = 0x70090029;

  public final static int support_simple_spinner_dropdown_item = 0x7009002a;

  static {
    // These assignments fill the gaps 0x7009001c–0x7009001d and 0x70090024–0x70090026, so every id
    // in the run stays unique.
    dev_loading_view = 0x7009001c;
    fps_view = 0x7009001d;
    redbox_item_frame = 0x70090024;
    redbox_item_title = 0x70090025;
    redbox_view = 0x70090026;
  }
}
