package pkg.android.rootways.worldofrental;

public final class R {
    public static final class id {
        public static int views = 2131298724;
        public static int visa = 2131298725;
        public static int visible = 2131298726;
        public static int webView1 = 2131298728;
        public static int web_help = 2131298729;
        public static int zipcode_layout = 2131298741;

        private id() {
        }
    }

    public static final class layout {
        public static int actionbar_view = 2131492892;
        public static int activity_app_overview = 2131492893;
        public static int activity_change_pin_entry_view = 2131492894;
        public static int activity_create_pin_entry_view = 2131492895;
        public static int activity_inspection_list = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_payment_detail = 2131492898;
        public static int activity_pin_entry_view = 2131492899;
        public static int activity_refund_deposit = 2131492900;
        public static int activity_sample = 2131492901;
        public static int amenities_sigle_property = 2131492902;
        public static int atom_pay_list_item = 2131492903;
        public static int child = 2131492909;
        public static int dashboard = 2131492911;
        public static int dashboard_tenant = 2131492912;
        public static int delete_row = 2131492913;
        public static int dialog_add_document = 2131492929;
        public static int dialog_add_income_expense_type = 2131492930;
        public static int dialog_add_tenant = 2131492931;
        public static int dialog_add_unit_detail = 2131492932;
        public static int dialog_add_vendor = 2131492933;
        public static int dialog_additional_tax = 2131492934;
        public static int dialog_app_room_uti = 2131492935;
        public static int dialog_cvv = 2131492936;
        public static int dialog_delete_property = 2131492937;
        public static int dialog_doc = 2131492938;
        public static int dialog_error = 2131492939;
        public static int dialog_fg = 2131492940;
        public static int dialog_fragment_screen_help = 2131492941;
        public static int dialog_frequncy = 2131492942;
        public static int dialog_ins_gallery = 2131492943;
        public static int dialog_invite_tenant = 2131492944;
        public static int dialog_note = 2131492945;
        public static int dialog_pkg_info = 2131492946;
        public static int dialog_recovery_pin = 2131492947;
        public static int dialog_replay = 2131492948;
        public static int dialog_reply_ticket = 2131492949;
        public static int dialog_reset = 2131492950;
        public static int dialog_sdcard_file_list = 2131492951;
        public static int dialog_update_password = 2131492952;
        public static int drawer_list_item = 2131492953;
        public static int drawr_roow = 2131492954;
        public static int dropboxdownload = 2131492955;
        public static int email_recept = 2131492956;
        public static int fin_footer_layout = 2131492957;
        public static int fin_header_layout = 2131492958;
        public static int fin_list_item = 2131492959;
        public static int financial_footer = 2131492960;
        public static int footer_feedback_detail_vote = 2131492961;
        public static int fragment_add_address_book = 2131492962;
        public static int fragment_add_recurring_task = 2131492963;
        public static int fragment_address_book = 2131492964;
        public static int fragment_alert_inbox = 2131492965;
        public static int fragment_alert_pref = 2131492966;
        public static int fragment_all_shared_transaction = 2131492967;
        public static int fragment_all_transaction = 2131492968;
        public static int fragment_app_settings = 2131492969;
        public static int fragment_email_receipt = 2131492970;
        public static int fragment_overview_four = 2131492971;
        public static int fragment_overview_one = 2131492972;
        public static int fragment_overview_three = 2131492973;
        public static int fragment_overview_two = 2131492974;
        public static int fragment_paid_shared_transaction = 2131492975;
        public static int fragment_paid_transaction = 2131492976;
        public static int fragment_recurring_task = 2131492977;
        public static int fragment_section_five = 2131492978;
        public static int fragment_section_four = 2131492979;
        public static int fragment_section_one = 2131492980;
        public static int fragment_section_seven = 2131492981;
        public static int fragment_section_six = 2131492982;
        public static int fragment_section_three = 2131492983;
        public static int fragment_section_two = 2131492984;
        public static int fragment_shared_transactions = 2131492985;
        public static int fragment_subuser = 2131492986;
        public static int fragment_transaction = 2131492987;
        public static int fragment_transaction_list = 2131492988;
        public static int fragment_unpaid_shared_transaction = 2131492989;
        public static int fragment_unpaid_transaction = 2131492990;
        public static int fragment_upgrade_plan = 2131492991;
        public static int header_feedback_detail = 2131492992;
        public static int header_fsupportticket_detail = 2131492993;
        public static int header_inspection = 2131492994;
        public static int header_past_lease_alert = 2131492995;
        public static int header_past_rent_alert = 2131492996;
        public static int header_payment_history = 2131492997;
        public static int header_property = 2131492998;
        public static int header_recurring = 2131492999;
        public static int header_task = 2131493000;
        public static int header_task_options = 2131493001;
        public static int header_task_tenant = 2131493002;
        public static int header_tenant = 2131493003;
        public static int header_tenant_assign = 2131493004;
        public static int header_tenant_overviewt = 2131493005;
        public static int header_tlogin_rent_data = 2131493006;
        public static int header_trans = 2131493007;
        public static int header_trans_option = 2131493008;
        public static int header_trans_tenant = 2131493009;
        public static int header_transaction_property_wise = 2131493010;
        public static int header_ttype_data = 2131493011;
        public static int help_dashboard = 2131493012;
        public static int history_footer = 2131493013;
        public static int income_footer = 2131493016;
        public static int insp_header = 2131493017;
        public static int layour_tenant_signup = 2131493018;
        public static int layout_account_delete = 2131493019;
        public static int layout_account_tenant = 2131493020;
        public static int layout_activation = 2131493021;
        public static int layout_add_edit_rau = 2131493022;
        public static int layout_add_property_1 = 2131493023;
        public static int layout_alert_detail = 2131493024;
        public static int layout_alert_exit_dialog = 2131493025;
        public static int layout_applicants = 2131493026;
        public static int layout_bussiness = 2131493027;
        public static int layout_cancel_rec = 2131493028;
        public static int layout_cancel_service_detail = 2131493029;
        public static int layout_change_password = 2131493030;
        public static int layout_close_acc_detail = 2131493031;
        public static int layout_confirm_pin = 2131493032;
        public static int layout_contact = 2131493033;
        public static int layout_delete_account = 2131493034;
        public static int layout_dialog_tooltip = 2131493035;
        public static int layout_document = 2131493036;
        public static int layout_drive = 2131493037;
        public static int layout_edit_property_1 = 2131493038;
        public static int layout_expense = 2131493039;
        public static int layout_expense_recuring = 2131493040;
        public static int layout_feedback = 2131493041;
        public static int layout_financial_report = 2131493042;
        public static int layout_forgot_password = 2131493043;
        public static int layout_help = 2131493044;
        public static int layout_income = 2131493045;
        public static int layout_landlord = 2131493046;
        public static int layout_login = 2131493047;
        public static int layout_manage_property = 2131493048;
        public static int layout_menu_list = 2131493049;
        public static int layout_ml_task_list = 2131493050;
        public static int layout_myplan = 2131493051;
        public static int layout_myplan_free = 2131493052;
        public static int layout_myplan_gold = 2131493053;
        public static int layout_myplan_platinum = 2131493054;
        public static int layout_myplan_silver = 2131493055;
        public static int layout_package_list = 2131493056;
        public static int layout_pay_history = 2131493057;
        public static int layout_payment_detail = 2131493058;
        public static int layout_payment_info = 2131493059;
        public static int layout_payment_info_second = 2131493060;
        public static int layout_payment_option = 2131493061;
        public static int layout_popup_cancel_rec = 2131493062;
        public static int layout_profile = 2131493063;
        public static int layout_property_detail = 2131493064;
        public static int layout_property_inspection = 2131493065;
        public static int layout_rau_list = 2131493066;
        public static int layout_reg = 2131493067;
        public static int layout_renewal_acc = 2131493068;
        public static int layout_rent_lease_mail_sent = 2131493069;
        public static int layout_reopen = 2131493070;
        public static int layout_report = 2131493071;
        public static int layout_request = 2131493072;
        public static int layout_screen_help = 2131493073;
        public static int layout_security_list = 2131493074;
        public static int layout_setting = 2131493075;
        public static int layout_signature = 2131493076;
        public static int layout_sms_dialog = 2131493077;
        public static int layout_snackbar = 2131493078;
        public static int layout_summery = 2131493079;
        public static int layout_support = 2131493080;
        public static int layout_support_option = 2131493081;
        public static int layout_support_ticket = 2131493082;
        public static int layout_supportticket_detail = 2131493083;
        public static int layout_tenant = 2131493084;
        public static int layout_tenant_assign_property = 2131493085;
        public static int layout_tenant_image = 2131493086;
        public static int layout_tenant_login_option = 2131493087;
        public static int layout_tenant_option = 2131493088;
        public static int layout_text = 2131493089;
        public static int layout_tip_hint = 2131493090;
        public static int layout_tip_status = 2131493091;
        public static int layout_tlist = 2131493092;
        public static int layout_trans_option = 2131493093;
        public static int layout_transaction = 2131493094;
        public static int layout_transaction_recurring = 2131493095;
        public static int layout_ttype = 2131493096;
        public static int layout_units = 2131493097;
        public static int layout_version = 2131493098;
        public static int layout_viewpager = 2131493099;
        public static int list_group = 2131493100;
        public static int list_item = 2131493101;
        public static int listview_header_manage_property = 2131493102;
        public static int ml_footer = 2131493122;
        public static int nav_header = 2131493155;
        public static int new_dialog_date = 2131493156;
        public static int notification_layout = 2131493159;
        public static int notificationview = 2131493164;
        public static int pager_strip = 2131493165;
        public static int pkg_child_item = 2131493166;
        public static int pkg_group_item = 2131493167;
        public static int row = 2131493168;
        public static int row_additional_tax = 2131493169;
        public static int row_addressbook_data = 2131493170;
        public static int row_alert_inbox = 2131493171;
        public static int row_alert_inbox_tenant = 2131493172;
        public static int row_ame = 2131493173;
        public static int row_amenities_list = 2131493174;
        public static int row_applicant_data = 2131493175;
        public static int row_applience_utitlity = 2131493176;
        public static int row_attach_file = 2131493177;
        public static int row_charges = 2131493178;
        public static int row_dashboard = 2131493179;
        public static int row_doc = 2131493180;
        public static int row_doc_layout = 2131493181;
        public static int row_drive_list = 2131493182;
        public static int row_feedback_detail = 2131493183;
        public static int row_feedback_header = 2131493184;
        public static int row_feedback_item = 2131493185;
        public static int row_fin_child_detail_layout = 2131493186;
        public static int row_fin_data = 2131493187;
        public static int row_fin_layout = 2131493188;
        public static int row_fullviewpager_item = 2131493189;
        public static int row_income_expense_list = 2131493190;
        public static int row_ins_gallery = 2131493191;
        public static int row_inspection_layout = 2131493192;
        public static int row_inspection_property_list = 2131493193;
        public static int row_landlord = 2131493194;
        public static int row_lease_list = 2131493195;
        public static int row_lease_term = 2131493196;
        public static int row_ml_data = 2131493197;
        public static int row_past_lease_list = 2131493198;
        public static int row_past_rent_list = 2131493199;
        public static int row_past_task_list = 2131493200;
        public static int row_payment_history_list = 2131493201;
        public static int row_pkg_data = 2131493202;
        public static int row_property_list = 2131493203;
        public static int row_recur_data = 2131493204;
        public static int row_recurring_data = 2131493205;
        public static int row_recurring_task = 2131493206;
        public static int row_request_data = 2131493207;
        public static int row_request_data_tenant = 2131493208;
        public static int row_restore_item = 2131493209;
        public static int row_shared_trans_list = 2131493210;
        public static int row_summery_data = 2131493211;
        public static int row_summery_task_data = 2131493212;
        public static int row_summery_trans_list = 2131493213;
        public static int row_t = 2131493214;
        public static int row_task_list = 2131493215;
        public static int row_tenant_access_list = 2131493216;
        public static int row_tenant_list = 2131493217;
        public static int row_tenant_login_five = 2131493218;
        public static int row_tenant_login_four = 2131493219;
        public static int row_tenant_login_one = 2131493220;
        public static int row_tenant_login_three = 2131493221;
        public static int row_tenant_login_two = 2131493222;
        public static int row_tna_layout = 2131493223;
        public static int row_trans_type_list = 2131493224;
        public static int row_unit_list = 2131493225;
        public static int spin_date_format_layout = 2131493229;
        public static int spin_layout = 2131493230;
        public static int spin_reg_layout = 2131493231;
        public static int spinner_country = 2131493232;
        public static int spinner_currency = 2131493233;
        public static int spinner_custom = 2131493234;
        public static int spinner_year = 2131493235;
        public static int splash = 2131493236;
        public static int terms_conditions_startup_layout = 2131493238;
        public static int tool_bar = 2131493239;
        public static int toolbar2 = 2131493240;
        public static int view_material_progress = 2131493241;
        public static int view_pager_item = 2131493242;
        public static int viewpager_item2 = 2131493243;

        private layout() {
        }
    }

    public static final class menu {
        public static int dash_menu = 2131623936;
        public static int edit_delete_additional_tax = 2131623937;
        public static int expense_menu = 2131623938;
        public static int income_menu = 2131623939;
        public static int inspection_menu = 2131623940;
        public static int menu_main = 2131623941;
        public static int menu_pin_entry = 2131623942;
        public static int menu_share = 2131623943;
        public static int popup_filter_trans = 2131623944;
        public static int proeprty_menu = 2131623945;
        public static int profile_menu = 2131623946;
        public static int property_list_menu = 2131623947;
        public static int report_menu = 2131623948;
        public static int tenant_menu = 2131623949;
        public static int tenant_menu_req = 2131623950;
        public static int trans_menu = 2131623951;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int bksfile = 2131820544;
        public static int signature = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static int action = 2131886107;
        public static int action_settings = 2131886108;
        public static int add_expense_messages = 2131886109;
        public static int add_income_messages = 2131886110;
        public static int add_inspection_messages = 2131886111;
        public static int addpro_messages = 2131886112;
        public static int addtenant_messages = 2131886113;
        public static int allow_space = 2131886114;
        public static int app_description = 2131886116;
        public static int app_name = 2131886117;
        public static int can = 2131886137;
        public static int copyright = 2131886163;
        public static int crisis_averted = 2131886164;
        public static int dashboard_help = 2131886165;
        public static int default_web_client_id = 2131886199;
        public static int demo_collection = 2131886200;
        public static int demo_external_activity = 2131886201;
        public static int detail_messages = 2131886202;
        public static int drawer_close = 2131886204;
        public static int drawer_open = 2131886205;
        public static int dummy_section_text = 2131886207;
        public static int expense_list_messages = 2131886211;
        public static int ffd = 2131886216;
        public static int fgp = 2131886217;
        public static int fin_report__messages = 2131886218;
        public static int firebase_database_url = 2131886219;
        public static int gcm_defaultSenderId = 2131886220;
        public static int google_api_key = 2131886221;
        public static int google_app_id = 2131886222;
        public static int google_crash_reporting_api_key = 2131886223;
        public static int google_storage_bucket = 2131886224;
        public static int hello_world = 2131886225;
        public static int help_url = 2131886226;
        public static int htmlFormattedText = 2131886228;
        public static int income_list_messages = 2131886231;
        public static int inspection_list_messages = 2131886233;
        public static int lg = 2131886235;
        public static int long_message = 2131886236;
        public static int map_link = 2131886254;
        public static int menu_about = 2131886277;
        public static int messages = 2131886278;
        public static int msggg = 2131886279;
        public static int network_error = 2131886343;
        public static int pcommon_messages = 2131886352;
        public static int privacy_message = 2131886353;
        public static int pro_list_messages = 2131886354;
        public static int project_id = 2131886355;
        public static int read_more = 2131886358;
        public static int rent_lease_detail_messages = 2131886359;
        public static int rent_main_messages = 2131886360;
        public static int select_pro = 2131886366;
        public static int select_r_type = 2131886367;
        public static int select_tenant = 2131886368;
        public static int select_unit = 2131886369;
        public static int setting_messages = 2131886371;
        public static int short_message = 2131886372;
        public static int signup = 2131886375;
        public static int site = 2131886376;
        public static int switch_button = 2131886380;
        public static int switch_list = 2131886381;
        public static int syrup_added = 2131886383;
        public static int tenant_detal_messages = 2131886386;
        public static int tenant_list_messages = 2131886387;
        public static int terms = 2131886388;
        public static int unable_to_connect = 2131886405;
        public static int undo = 2131886406;
        public static int view_detail = 2131886407;

        private string() {
        }
    }

    public static final class style {
        public static int ActionBarTabStyle_Example = 2131951618;
        public static int ActionBar_Solid_Example = 2131951616;
        public static int ActionBar_Transparent_Example = 2131951617;
        public static int ActionButton_CloseMode_Example = 2131951619;
        public static int AlertDialogStyle = 2131951622;
        public static int AppBaseTheme = 2131951632;
        public static int AppTheme = 2131951633;
        public static int AppThemeNoActionBar = 2131951634;
        public static int AppThemes = 2131951635;
        public static int AppThemesBussiness = 2131951636;
        public static int ButtonText = 2131951930;
        public static int CustomActionBarTheme = 2131951934;
        public static int CustomProgressBar = 2131951935;
        public static int CustomTabWidget = 2131951936;
        public static int CustomTabWidgetText = 2131951937;
        public static int DropDownListView_Example = 2131951939;
        public static int DropDownNav_Example = 2131951940;
        public static int FabButtonImageAdd = 2131951941;
        public static int MyActionBar = 2131951964;
        public static int MyActionBarTabText = 2131951965;
        public static int MyActionBarTitleText = 2131951966;
        public static int MyDatePicker = 2131951967;
        public static int MyMaterialTheme = 2131951968;
        public static int MyMaterialTheme_Base = 2131951969;
        public static int MyTheme_ActionBar_TabBar = 2131951970;
        public static int MyTheme_ActionBar_TabView = 2131951971;
        public static int OutlineTextInputLayoutStyle = 2131951972;
        public static int PopupMenu = 2131951987;
        public static int PopupMenu_Example = 2131951988;
        public static int ProgressBar_Example = 2131951989;
        public static int ProgressDialog = 2131951990;
        public static int TextTitle = 2131952195;
        public static int Theme_Example = 2131952224;
        public static int Theme_Example_Widget = 2131952225;
        public static int ToolbarTitleTextAppearance = 2131952414;
        public static int checkbox = 2131952791;
        public static int customTabLayout = 2131952792;
        public static int login_control = 2131952793;
        public static int norma_text = 2131952794;
        public static int pro_text = 2131952795;
        public static int pro_text_black = 2131952796;
        public static int pro_text_white = 2131952797;
        public static int pro_text_white_header = 2131952798;
        public static int view_style = 2131952799;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] MaterialProgressBar = new int[]{2130968637, 2130968638, 2130968662, 2130969019, 2130969180, 2130969377, 2130969519, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969602};
        public static int MaterialProgressBar_arrow_height = 0;
        public static int MaterialProgressBar_arrow_width = 1;
        public static int MaterialProgressBar_background_color = 2;
        public static int MaterialProgressBar_enable_circle_background = 3;
        public static int MaterialProgressBar_inner_radius = 4;
        public static int MaterialProgressBar_max = 5;
        public static int MaterialProgressBar_progress = 6;
        public static int MaterialProgressBar_progress_color = 7;
        public static int MaterialProgressBar_progress_stoke_width = 8;
        public static int MaterialProgressBar_progress_text_color = 9;
        public static int MaterialProgressBar_progress_text_size = 10;
        public static int MaterialProgressBar_progress_text_visibility = 11;
        public static int MaterialProgressBar_show_arrow = 12;
        public static int[] MaterialRippleLayout = new int[]{2130969550, 2130969551, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560};
        public static int MaterialRippleLayout_rippleAlpha = 0;
        public static int MaterialRippleLayout_rippleBackground = 1;
        public static int MaterialRippleLayout_rippleDelayClick = 2;
        public static int MaterialRippleLayout_rippleDimension = 3;
        public static int MaterialRippleLayout_rippleDuration = 4;
        public static int MaterialRippleLayout_rippleFadeDuration = 5;
        public static int MaterialRippleLayout_rippleHover = 6;
        public static int MaterialRippleLayout_rippleInAdapter = 7;
        public static int MaterialRippleLayout_rippleOverlay = 8;
        public static int MaterialRippleLayout_ripplePersistent = 9;

        private styleable() {
        }
    }

    public static final class xml {
        public static int app_tracker = 2132082688;
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int ecommerce_tracker = 2132082691;
        public static int global_tracker = 2132082692;
        public static int provider_paths = 2132082693;
        public static int searchable_xml = 2132082694;

        private xml() {
        }
    }
}
