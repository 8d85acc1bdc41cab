/*
 * Holds integer resource and view ids as static constants that code refers to by name. Sixteen of
 * them are blank finals assigned in the static block; the rest carry their values in their
 * declarations. Every value shares the high half 0x7007.
 */
package app.rn;

/** Resource ids. */
public final class ResourceIds
{
	/**
	 * Because they are assigned in the static block, these are not compile-time constants: readers
	 * get the value at runtime, once the class is initialized, and these fields cannot serve as
	 * switch case labels.
	 */
	public static final int accessibility_hint;
	public static final int accessibility_role;
	
	public static final int fps_text;
	public static final int react_test_id;
	public static final int rn_frame_file;
	public static final int rn_frame_method;
	public static final int rn_redbox_copy_button;
	public static final int rn_redbox_dismiss_button;
	public static final int rn_redbox_line_separator;
	public static final int rn_redbox_loading_indicator;
	public static final int rn_redbox_reload_button;
	public static final int rn_redbox_report_button;
	public static final int rn_redbox_report_label;
	public static final int rn_redbox_stack;
	public static final int view_tag_instance_handle;
	public static final int view_tag_native_id;
	
	/**
	 * Fields with an initializer are constant variables, which javac copies into every class that
	 * reads them; after changing one, recompile those classes as well.
	 */
	public static final int action_bar = 0x70070008;
	public static final int action_bar_activity_content = 0x70070009;
	public static final int action_bar_container = 0x7007000A;
	public static final int action_bar_root = 0x7007000B;
	public static final int action_bar_spinner = 0x7007000C;
	public static final int action_bar_subtitle = 0x7007000D;
	public static final int action_bar_title = 0x7007000E;
	public static final int action_container = 0x7007000F;
	public static final int action_context_bar = 0x70070010;
	public static final int action_divider = 0x70070011;
	public static final int action_image = 0x70070012;
	public static final int action_menu_divider = 0x70070013;
	public static final int action_menu_presenter = 0x70070014;
	public static final int action_mode_bar = 0x70070015;
	public static final int action_mode_bar_stub = 0x70070016;
	public static final int action_mode_close_button = 0x70070017;
	public static final int action_text = 0x70070018;
	public static final int actions = 0x70070019;
	public static final int activity_chooser_view_content = 0x7007001A;
	public static final int add = 0x7007001B;
	public static final int alertTitle = 0x7007001C;
	public static final int async = 0x7007001F;
	public static final int blocking = 0x70070021;
	public static final int bottom = 0x70070022;
	public static final int buttonPanel = 0x70070023;
	public static final int catalyst_redbox_title = 0x70070024;
	public static final int center = 0x70070025;
	public static final int centerCrop = 0x70070026;
	public static final int centerInside = 0x70070027;
	public static final int checkbox = 0x7007002A;
	public static final int chronometer = 0x7007002B;
	public static final int content = 0x7007002F;
	public static final int contentPanel = 0x70070030;
	public static final int custom = 0x70070031;
	public static final int customPanel = 0x70070032;
	public static final int decor_content_parent = 0x70070033;
	public static final int default_activity_button = 0x70070034;
	public static final int edit_query = 0x70070036;
	public static final int end = 0x70070037;
	public static final int expand_activities_button = 0x70070038;
	public static final int expanded_menu = 0x70070039;
	public static final int fitBottomStart = 0x7007003D;
	public static final int fitCenter = 0x7007003E;
	public static final int fitEnd = 0x7007003F;
	public static final int fitStart = 0x70070040;
	public static final int fitXY = 0x70070041;
	public static final int focusCrop = 0x70070042;
	public static final int forever = 0x70070043;
	public static final int group_divider = 0x70070045;
	public static final int home = 0x70070046;
	public static final int icon = 0x70070048;
	public static final int icon_group = 0x70070049;
	public static final int image = 0x7007004B;
	public static final int info = 0x7007004C;
	public static final int italic = 0x7007004D;
	public static final int left = 0x7007004E;
	public static final int line1 = 0x7007004F;
	public static final int line3 = 0x70070050;
	public static final int listMode = 0x70070051;
	public static final int list_item = 0x70070052;
	public static final int message = 0x70070053;
	public static final int multiply = 0x70070055;
	public static final int none = 0x70070057;
	public static final int normal = 0x70070058;
	public static final int notification_background = 0x70070059;
	public static final int notification_main_column = 0x7007005A;
	public static final int notification_main_column_container = 0x7007005B;
	public static final int parentPanel = 0x7007005C;
	public static final int progress_circular = 0x7007005D;
	public static final int progress_horizontal = 0x7007005E;
	public static final int radio = 0x7007005F;
	public static final int right = 0x70070061;
	public static final int right_icon = 0x70070062;
	public static final int right_side = 0x70070063;
	public static final int screen = 0x7007006E;
	public static final int scrollIndicatorDown = 0x7007006F;
	public static final int scrollIndicatorUp = 0x70070070;
	public static final int scrollView = 0x70070071;
	public static final int search_badge = 0x70070072;
	public static final int search_bar = 0x70070073;
	public static final int search_button = 0x70070074;
	public static final int search_close_btn = 0x70070075;
	public static final int search_edit_frame = 0x70070076;
	public static final int search_go_btn = 0x70070077;
	public static final int search_mag_icon = 0x70070078;
	public static final int search_plate = 0x70070079;
	public static final int search_src_text = 0x7007007A;
	public static final int search_voice_btn = 0x7007007B;
	public static final int select_dialog_listview = 0x7007007C;
	public static final int shortcut = 0x7007007D;
	public static final int spacer = 0x70070081;
	public static final int split_action_bar = 0x70070082;
	public static final int src_atop = 0x70070083;
	public static final int src_in = 0x70070084;
	public static final int src_over = 0x70070085;
	public static final int start = 0x70070086;
	public static final int submenuarrow = 0x70070087;
	public static final int submit_area = 0x70070088;
	public static final int tabMode = 0x70070089;
	public static final int tag_transition_group = 0x7007008A;
	public static final int tag_unhandled_key_event_manager = 0x7007008B;
	public static final int tag_unhandled_key_listeners = 0x7007008C;
	public static final int text = 0x7007008D;
	public static final int text2 = 0x7007008E;
	public static final int textSpacerNoButtons = 0x7007008F;
	public static final int textSpacerNoTitle = 0x70070090;
	public static final int time = 0x70070091;
	public static final int title = 0x70070092;
	public static final int titleDividerNoCustom = 0x70070093;
	public static final int title_template = 0x70070094;
	public static final int top = 0x70070095;
	public static final int topPanel = 0x70070096;
	public static final int uniform = 0x70070097;
	public static final int up = 0x70070098;
	public static final int wrap_content = 0x7007009D;

	/**
	 * Runs once when the class is initialized; each blank final above must be assigned exactly
	 * once here, or compilation fails.
	 */
	static
	{
		accessibility_hint = 0x70070006;
		accessibility_role = 0x70070007;
		fps_text = 0x70070044;
		react_test_id = 0x70070060;
		rn_frame_file = 0x70070064;
		rn_frame_method = 0x70070065;
		rn_redbox_copy_button = 0x70070066;
		rn_redbox_dismiss_button = 0x70070067;
		rn_redbox_line_separator = 0x70070068;
		rn_redbox_loading_indicator = 0x70070069;
		rn_redbox_reload_button = 0x7007006A;
		rn_redbox_report_button = 0x7007006B;
		rn_redbox_report_label = 0x7007006C;
		rn_redbox_stack = 0x7007006D;
		view_tag_instance_handle = 0x7007009A;
		view_tag_native_id = 0x7007009B;
	}
}
