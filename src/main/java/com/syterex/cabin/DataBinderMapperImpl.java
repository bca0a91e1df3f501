/*
 * Maps the app's layout resource ids and root-view tags to binding classes, and maps binding
 * variable ids to names, as a mapper for the data binding library. getDataBinder turns an R.layout
 * id into a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP, uses the block index (number
 * - 1) / 50 to pick one of two switch methods, and there checks the root view's tag before
 * constructing the binding; a missing or mismatched tag throws. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All three tables are static, filled once by static initializers and only read
 * afterward. collectDependencies names the library's base adapters mapper as the one other mapper
 * to consult.
 */
package com.syterex.cabin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.databinding.ActivityMainBindingImpl;
import com.syterex.cabin.databinding.DiagnosticsSettingsBindingImpl;
import com.syterex.cabin.databinding.EasyScanFooterBindingImpl;
import com.syterex.cabin.databinding.EasyScanHeaderBindingImpl;
import com.syterex.cabin.databinding.ExpandableCardviewBindingImpl;
import com.syterex.cabin.databinding.FragmentChannelGuideBindingImpl;
import com.syterex.cabin.databinding.FragmentChecklistBindingImpl;
import com.syterex.cabin.databinding.FragmentDashboardMainBindingImpl;
import com.syterex.cabin.databinding.FragmentDemoBindingImpl;
import com.syterex.cabin.databinding.FragmentDeviceScanBindingImpl;
import com.syterex.cabin.databinding.FragmentDiagnosticsBindingImpl;
import com.syterex.cabin.databinding.FragmentEasyScanBindingImpl;
import com.syterex.cabin.databinding.FragmentFlightTrackerBindingImpl;
import com.syterex.cabin.databinding.FragmentHardwareBindingImpl;
import com.syterex.cabin.databinding.FragmentInitialTestBindingImpl;
import com.syterex.cabin.databinding.FragmentNoConnectivityBindingImpl;
import com.syterex.cabin.databinding.FragmentPingTracerouteBindingImpl;
import com.syterex.cabin.databinding.FragmentSettingsBindingImpl;
import com.syterex.cabin.databinding.FragmentSpeedTestBindingImpl;
import com.syterex.cabin.databinding.FragmentSplashBindingImpl;
import com.syterex.cabin.databinding.FragmentSplashBindingLandImpl;
import com.syterex.cabin.databinding.FragmentSupportBindingImpl;
import com.syterex.cabin.databinding.FragmentWanConnectionBindingImpl;
import com.syterex.cabin.databinding.FragmentYonderRssHtmlBindingImpl;
import com.syterex.cabin.databinding.FragmentYonderRssNotificationBindingImpl;
import com.syterex.cabin.databinding.HardwareSettingsBindingImpl;
import com.syterex.cabin.databinding.HeaderFlightTrackerBindingImpl;
import com.syterex.cabin.databinding.LayoutCalloutBindingImpl;
import com.syterex.cabin.databinding.LayoutCalloutDepartureBindingImpl;
import com.syterex.cabin.databinding.LayoutDashboardChannelGuideBindingImpl;
import com.syterex.cabin.databinding.LayoutDashboardChecklistBindingImpl;
import com.syterex.cabin.databinding.LayoutDashboardDiagnosticsBindingImpl;
import com.syterex.cabin.databinding.LayoutDashboardFlightTrackerBindingImpl;
import com.syterex.cabin.databinding.LayoutDashboardHardwareBindingImpl;
import com.syterex.cabin.databinding.LayoutDashboardSupportBindingImpl;
import com.syterex.cabin.databinding.LayoutDiagnosticBindingImpl;
import com.syterex.cabin.databinding.LayoutDialogFragmentBindingImpl;
import com.syterex.cabin.databinding.LayoutLegendCellularBindingImpl;
import com.syterex.cabin.databinding.LayoutLoadingScanBindingImpl;
import com.syterex.cabin.databinding.LayoutMataScanBindingImpl;
import com.syterex.cabin.databinding.LayoutNoConnectivityBindingImpl;
import com.syterex.cabin.databinding.LayoutPerformancePersistentBottomSheetBindingImpl;
import com.syterex.cabin.databinding.LayoutPingMeasurementBindingImpl;
import com.syterex.cabin.databinding.LayoutSdHardwareInfoBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsAppearanceBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsDiagnosticsBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsDiagnosticsServerBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsFlightTrackerBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsGeneralBindingImpl;
import com.syterex.cabin.databinding.LayoutSettingsHardwareBindingImpl;
import com.syterex.cabin.databinding.LayoutViasatKuDiagnosticSettingsBindingImpl;
import com.syterex.cabin.databinding.LineChartRowItemBindingImpl;
import com.syterex.cabin.databinding.ListitemChannelGuideBindingImpl;
import com.syterex.cabin.databinding.ListitemChannelTypeBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistCheckboxBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistDropdownBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistInputBigBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistInputBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistLabelBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistRefreshBindingImpl;
import com.syterex.cabin.databinding.ListitemChecklistSendBindingImpl;
import com.syterex.cabin.databinding.ListitemDashboardChannelCardBindingImpl;
import com.syterex.cabin.databinding.ListitemDashboardConnectionBindingImpl;
import com.syterex.cabin.databinding.ListitemDashboardDeviceBindingImpl;
import com.syterex.cabin.databinding.ListitemDemoBindingImpl;
import com.syterex.cabin.databinding.ListitemDemoNetworksBindingImpl;
import com.syterex.cabin.databinding.ListitemEasyScanConnectionBindingImpl;
import com.syterex.cabin.databinding.ListitemEasyScanDeviceBindingImpl;
import com.syterex.cabin.databinding.ListitemEasyScanMataScanBindingImpl;
import com.syterex.cabin.databinding.ListitemEasyScanPingBindingImpl;
import com.syterex.cabin.databinding.ListitemEasyScanSpeedTestBindingImpl;
import com.syterex.cabin.databinding.ListitemEasyScanTracerouteBindingImpl;
import com.syterex.cabin.databinding.ListitemHardwareDeviceBindingImpl;
import com.syterex.cabin.databinding.ListitemHardwareNetworkBindingImpl;
import com.syterex.cabin.databinding.ListitemHardwareVoiceBindingImpl;
import com.syterex.cabin.databinding.ListitemLogBindingImpl;
import com.syterex.cabin.databinding.ListitemPingBindingImpl;
import com.syterex.cabin.databinding.ListitemTracerouteBindingImpl;
import com.syterex.cabin.databinding.ListitemYonderRssNotificationBindingImpl;
import com.syterex.cabin.databinding.LoginDialogFragmentBindingImpl;
import com.syterex.cabin.databinding.NavDrawerFooterMainBindingImpl;
import com.syterex.cabin.databinding.NavFooterMainBindingImpl;
import com.syterex.cabin.databinding.NavFooterMainEmailOneBindingImpl;
import com.syterex.cabin.databinding.NavFooterMainEmailTwoBindingImpl;
import com.syterex.cabin.databinding.NavFooterMainPhoneBindingImpl;
import com.syterex.cabin.databinding.NavFooterMainTitleBindingImpl;
import com.syterex.cabin.databinding.SendReportDialogFragmentBindingImpl;
import com.syterex.cabin.databinding.SimpleSpinnerDropdownItemBindingImpl;
import com.syterex.cabin.databinding.SimpleSpinnerItemBindingImpl;
import com.syterex.cabin.databinding.SimpleSpinnerViasatKuDropDownItemBindingImpl;
import com.syterex.cabin.databinding.SimpleSpinnerViasatKuThemeBaseDarkBindingImpl;
import com.syterex.cabin.databinding.SimpleSpinnerViasatKuThemeLightBindingImpl;
import com.syterex.cabin.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the mapper contract by table lookup alone and holds no instance fields, so separate
 * instances answer every call the same way. The two overloads of getDataBinder build bindings,
 * getLayoutId and convertBrIdToString translate identifiers, and collectDependencies links in one
 * further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run densely from 1 to 93 in the alphabetical order of the layout names. 0 is
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not a layout of this mapper". These numbers, not R ids, are the switch labels below.
   * Adding a layout means a new number, a put in the static block, a case in the dispatch method
   * for its block, and a tag entry in InnerLayoutIdLookup, all kept consistent.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIAGNOSTICSSETTINGS = 2;

  private static final int LAYOUT_EASYSCANFOOTER = 3;

  private static final int LAYOUT_EASYSCANHEADER = 4;

  private static final int LAYOUT_EXPANDABLECARDVIEW = 5;

  /**
   * Numbers 6 to 24 are the fragment_* layouts in name order; because the numbers are only used
   * within this class, shifting them is harmless as long as the static block and the switch cases
   * move with them.
   */
  private static final int LAYOUT_FRAGMENTCHANNELGUIDE = 6;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 7;

  private static final int LAYOUT_FRAGMENTDASHBOARDMAIN = 8;

  private static final int LAYOUT_FRAGMENTDEMO = 9;

  private static final int LAYOUT_FRAGMENTDEVICESCAN = 10;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICS = 11;

  private static final int LAYOUT_FRAGMENTEASYSCAN = 12;

  private static final int LAYOUT_FRAGMENTFLIGHTTRACKER = 13;

  private static final int LAYOUT_FRAGMENTHARDWARE = 14;

  private static final int LAYOUT_FRAGMENTINITIALTEST = 15;

  private static final int LAYOUT_FRAGMENTNOCONNECTIVITY = 16;

  private static final int LAYOUT_FRAGMENTPINGTRACEROUTE = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 19;

  /**
   * One internal number covers both the default and the landscape fragment_splash files; the two
   * are told apart only later, by the view tag, inside internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 20;

  private static final int LAYOUT_FRAGMENTSUPPORT = 21;

  private static final int LAYOUT_FRAGMENTWANCONNECTION = 22;

  private static final int LAYOUT_FRAGMENTYONDERRSSHTML = 23;

  private static final int LAYOUT_FRAGMENTYONDERRSSNOTIFICATION = 24;

  private static final int LAYOUT_HARDWARESETTINGS = 25;

  private static final int LAYOUT_HEADERFLIGHTTRACKER = 26;

  /**
   * Numbers 27 to 51 are the layout_* files; the run crosses the block boundary, so its last entry
   * is handled by the second dispatch method while the others go to the first.
   */
  private static final int LAYOUT_LAYOUTCALLOUT = 27;

  private static final int LAYOUT_LAYOUTCALLOUTDEPARTURE = 28;

  private static final int LAYOUT_LAYOUTDASHBOARDCHANNELGUIDE = 29;

  private static final int LAYOUT_LAYOUTDASHBOARDCHECKLIST = 30;

  private static final int LAYOUT_LAYOUTDASHBOARDDIAGNOSTICS = 31;

  private static final int LAYOUT_LAYOUTDASHBOARDFLIGHTTRACKER = 32;

  private static final int LAYOUT_LAYOUTDASHBOARDHARDWARE = 33;

  private static final int LAYOUT_LAYOUTDASHBOARDSUPPORT = 34;

  private static final int LAYOUT_LAYOUTDIAGNOSTIC = 35;

  private static final int LAYOUT_LAYOUTDIALOGFRAGMENT = 36;

  private static final int LAYOUT_LAYOUTLEGENDCELLULAR = 37;

  private static final int LAYOUT_LAYOUTLOADINGSCAN = 38;

  private static final int LAYOUT_LAYOUTMATASCAN = 39;

  private static final int LAYOUT_LAYOUTNOCONNECTIVITY = 40;

  private static final int LAYOUT_LAYOUTPERFORMANCEPERSISTENTBOTTOMSHEET = 41;

  private static final int LAYOUT_LAYOUTPINGMEASUREMENT = 42;

  private static final int LAYOUT_LAYOUTSDHARDWAREINFO = 43;

  private static final int LAYOUT_LAYOUTSETTINGS = 44;

  private static final int LAYOUT_LAYOUTSETTINGSAPPEARANCE = 45;

  private static final int LAYOUT_LAYOUTSETTINGSDIAGNOSTICS = 46;

  private static final int LAYOUT_LAYOUTSETTINGSDIAGNOSTICSSERVER = 47;

  private static final int LAYOUT_LAYOUTSETTINGSFLIGHTTRACKER = 48;

  private static final int LAYOUT_LAYOUTSETTINGSGENERAL = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LAYOUTSETTINGSHARDWARE = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 is 1, so it and every higher number are
   * dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTVIASATKUDIAGNOSTICSETTINGS = 51;

  private static final int LAYOUT_LINECHARTROWITEM = 52;

  /**
   * Numbers 53 to 79 are the listitem_* layouts, the largest group, all inside the second block.
   */
  private static final int LAYOUT_LISTITEMCHANNELGUIDE = 53;

  private static final int LAYOUT_LISTITEMCHANNELTYPE = 54;

  private static final int LAYOUT_LISTITEMCHECKLISTCHECKBOX = 55;

  private static final int LAYOUT_LISTITEMCHECKLISTDROPDOWN = 56;

  /**
   * Order follows the layout file names, where listitem_checklist_input sorts before
   * listitem_checklist_input_big, which is why this constant is 57 and the _big one 58 although
   * the imports list the binding classes the other way round.
   */
  private static final int LAYOUT_LISTITEMCHECKLISTINPUT = 57;

  private static final int LAYOUT_LISTITEMCHECKLISTINPUTBIG = 58;

  private static final int LAYOUT_LISTITEMCHECKLISTLABEL = 59;

  private static final int LAYOUT_LISTITEMCHECKLISTREFRESH = 60;

  private static final int LAYOUT_LISTITEMCHECKLISTSEND = 61;

  private static final int LAYOUT_LISTITEMDASHBOARDCHANNELCARD = 62;

  private static final int LAYOUT_LISTITEMDASHBOARDCONNECTION = 63;

  private static final int LAYOUT_LISTITEMDASHBOARDDEVICE = 64;

  private static final int LAYOUT_LISTITEMDEMO = 65;

  private static final int LAYOUT_LISTITEMDEMONETWORKS = 66;

  private static final int LAYOUT_LISTITEMEASYSCANCONNECTION = 67;

  private static final int LAYOUT_LISTITEMEASYSCANDEVICE = 68;

  private static final int LAYOUT_LISTITEMEASYSCANMATASCAN = 69;

  private static final int LAYOUT_LISTITEMEASYSCANPING = 70;

  private static final int LAYOUT_LISTITEMEASYSCANSPEEDTEST = 71;

  private static final int LAYOUT_LISTITEMEASYSCANTRACEROUTE = 72;

  private static final int LAYOUT_LISTITEMHARDWAREDEVICE = 73;

  private static final int LAYOUT_LISTITEMHARDWARENETWORK = 74;

  private static final int LAYOUT_LISTITEMHARDWAREVOICE = 75;

  private static final int LAYOUT_LISTITEMLOG = 76;

  private static final int LAYOUT_LISTITEMPING = 77;

  private static final int LAYOUT_LISTITEMTRACEROUTE = 78;

  private static final int LAYOUT_LISTITEMYONDERRSSNOTIFICATION = 79;

  private static final int LAYOUT_LOGINDIALOGFRAGMENT = 80;

  /**
   * Numbers 81 to 86 are the nav footer layouts, each with its own tag and binding class.
   */
  private static final int LAYOUT_NAVDRAWERFOOTERMAIN = 81;

  private static final int LAYOUT_NAVFOOTERMAIN = 82;

  private static final int LAYOUT_NAVFOOTERMAINEMAILONE = 83;

  private static final int LAYOUT_NAVFOOTERMAINEMAILTWO = 84;

  private static final int LAYOUT_NAVFOOTERMAINPHONE = 85;

  private static final int LAYOUT_NAVFOOTERMAINTITLE = 86;

  private static final int LAYOUT_SENDREPORTDIALOGFRAGMENT = 87;

  /**
   * Numbers 88 to 92 are the spinner item layouts; each still requires a tagged root view like
   * every other layout here.
   */
  private static final int LAYOUT_SIMPLESPINNERDROPDOWNITEM = 88;

  private static final int LAYOUT_SIMPLESPINNERITEM = 89;

  private static final int LAYOUT_SIMPLESPINNERVIASATKUDROPDOWNITEM = 90;

  private static final int LAYOUT_SIMPLESPINNERVIASATKUTHEMEBASEDARK = 91;

  private static final int LAYOUT_SIMPLESPINNERVIASATKUTHEMELIGHT = 92;

  /**
   * 93 is the highest number and equals the count of distinct layout resources; it matches the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP, and (93 - 1) / 50 = 1 shows two dispatch methods
   * cover the whole range.
   */
  private static final int LAYOUT_TOOLBARMAIN = 93;

  /**
   * Keyed by R.layout resource id and valued with the internal numbers above. SparseIntArray keeps
   * the int keys unboxed and answers get with 0 for an absent key, which is how layouts belonging
   * to other mappers are recognised. It is sized for the 93 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one R.layout constant with one internal number;
    // SparseIntArray keeps its keys sorted itself, so the order of the puts does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnostics_settings, LAYOUT_DIAGNOSTICSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easy_scan_footer, LAYOUT_EASYSCANFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easy_scan_header, LAYOUT_EASYSCANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_cardview, LAYOUT_EXPANDABLECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_guide, LAYOUT_FRAGMENTCHANNELGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_main, LAYOUT_FRAGMENTDASHBOARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_scan, LAYOUT_FRAGMENTDEVICESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostics, LAYOUT_FRAGMENTDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy_scan, LAYOUT_FRAGMENTEASYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_tracker, LAYOUT_FRAGMENTFLIGHTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hardware, LAYOUT_FRAGMENTHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_test, LAYOUT_FRAGMENTINITIALTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_connectivity, LAYOUT_FRAGMENTNOCONNECTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ping_traceroute, LAYOUT_FRAGMENTPINGTRACEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
    // A single entry serves fragment_splash even though two binding classes exist for it, because
    // the default and landscape files share one resource id and the choice between them is made
    // from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wan_connection, LAYOUT_FRAGMENTWANCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yonder_rss_html, LAYOUT_FRAGMENTYONDERRSSHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yonder_rss_notification, LAYOUT_FRAGMENTYONDERRSSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hardware_settings, LAYOUT_HARDWARESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_flight_tracker, LAYOUT_HEADERFLIGHTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_callout, LAYOUT_LAYOUTCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_callout_departure, LAYOUT_LAYOUTCALLOUTDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_channel_guide, LAYOUT_LAYOUTDASHBOARDCHANNELGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_checklist, LAYOUT_LAYOUTDASHBOARDCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_diagnostics, LAYOUT_LAYOUTDASHBOARDDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_flight_tracker, LAYOUT_LAYOUTDASHBOARDFLIGHTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_hardware, LAYOUT_LAYOUTDASHBOARDHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_support, LAYOUT_LAYOUTDASHBOARDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diagnostic, LAYOUT_LAYOUTDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_fragment, LAYOUT_LAYOUTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_legend_cellular, LAYOUT_LAYOUTLEGENDCELLULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_scan, LAYOUT_LAYOUTLOADINGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mata_scan, LAYOUT_LAYOUTMATASCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_connectivity, LAYOUT_LAYOUTNOCONNECTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_persistent_bottom_sheet, LAYOUT_LAYOUTPERFORMANCEPERSISTENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ping_measurement, LAYOUT_LAYOUTPINGMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sd_hardware_info, LAYOUT_LAYOUTSDHARDWAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_appearance, LAYOUT_LAYOUTSETTINGSAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_diagnostics, LAYOUT_LAYOUTSETTINGSDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_diagnostics_server, LAYOUT_LAYOUTSETTINGSDIAGNOSTICSSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_flight_tracker, LAYOUT_LAYOUTSETTINGSFLIGHTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_general, LAYOUT_LAYOUTSETTINGSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_hardware, LAYOUT_LAYOUTSETTINGSHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viasat_ku_diagnostic_settings, LAYOUT_LAYOUTVIASATKUDIAGNOSTICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_chart_row_item, LAYOUT_LINECHARTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_channel_guide, LAYOUT_LISTITEMCHANNELGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_channel_type, LAYOUT_LISTITEMCHANNELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_checkbox, LAYOUT_LISTITEMCHECKLISTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_dropdown, LAYOUT_LISTITEMCHECKLISTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_input, LAYOUT_LISTITEMCHECKLISTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_input_big, LAYOUT_LISTITEMCHECKLISTINPUTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_label, LAYOUT_LISTITEMCHECKLISTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_refresh, LAYOUT_LISTITEMCHECKLISTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checklist_send, LAYOUT_LISTITEMCHECKLISTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_dashboard_channel_card, LAYOUT_LISTITEMDASHBOARDCHANNELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_dashboard_connection, LAYOUT_LISTITEMDASHBOARDCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_dashboard_device, LAYOUT_LISTITEMDASHBOARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_demo, LAYOUT_LISTITEMDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_demo_networks, LAYOUT_LISTITEMDEMONETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_easy_scan_connection, LAYOUT_LISTITEMEASYSCANCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_easy_scan_device, LAYOUT_LISTITEMEASYSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_easy_scan_mata_scan, LAYOUT_LISTITEMEASYSCANMATASCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_easy_scan_ping, LAYOUT_LISTITEMEASYSCANPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_easy_scan_speed_test, LAYOUT_LISTITEMEASYSCANSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_easy_scan_traceroute, LAYOUT_LISTITEMEASYSCANTRACEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_hardware_device, LAYOUT_LISTITEMHARDWAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_hardware_network, LAYOUT_LISTITEMHARDWARENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_hardware_voice, LAYOUT_LISTITEMHARDWAREVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_log, LAYOUT_LISTITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ping, LAYOUT_LISTITEMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_traceroute, LAYOUT_LISTITEMTRACEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_yonder_rss_notification, LAYOUT_LISTITEMYONDERRSSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_fragment, LAYOUT_LOGINDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_footer_main, LAYOUT_NAVDRAWERFOOTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_main, LAYOUT_NAVFOOTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_main_email_one, LAYOUT_NAVFOOTERMAINEMAILONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_main_email_two, LAYOUT_NAVFOOTERMAINEMAILTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_main_phone, LAYOUT_NAVFOOTERMAINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_main_title, LAYOUT_NAVFOOTERMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_report_dialog_fragment, LAYOUT_SENDREPORTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown_item, LAYOUT_SIMPLESPINNERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_item, LAYOUT_SIMPLESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_viasat_ku_drop_down_item, LAYOUT_SIMPLESPINNERVIASATKUDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_viasat_ku_theme_base_dark, LAYOUT_SIMPLESPINNERVIASATKUTHEMEBASEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_viasat_ku_theme_light, LAYOUT_SIMPLESPINNERVIASATKUTHEMELIGHT);
    // Last entry; any R.layout id not put here, such as a layout without a binding or one handled
    // by a dependency mapper, reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the exact tag
   * string expected for that layout and constructs the binding from the given component and view;
   * any other tag throws IllegalArgumentException naming the layout and the tag received. A number
   * with no case here yields null, though getDataBinder only passes numbers from this block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch has no default branch; a number outside this method's block skips every case and
    // reaches the return null after it.
    switch(internalId) {
      // Example: R.layout.activity_main maps to 1 and (1 - 1) / 50 is 0, so the call lands here; a
      // root tagged "layout/activity_main_0" yields an ActivityMainBindingImpl, and any other tag
      // fails just below.
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal sits on the left of equals, so a non-String or null tag simply compares
        // false and leads to the exception rather than to a NullPointerException or
        // ClassCastException. The comparison is exact and case sensitive.
        if ("layout/activity_main_0".equals(tag)) {
          // A new binding object is constructed on every call; nothing here caches bindings per
          // view, so two calls for the same root produce two distinct instances.
          return new ActivityMainBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a tag mismatch visible: a null result here
        // would read as "no binding for this layout" rather than as a view that does not match the
        // requested layout id. The message quotes the received tag through string concatenation,
        // so a tag object prints via its toString.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICSSETTINGS: {
        if ("layout/diagnostics_settings_0".equals(tag)) {
          return new DiagnosticsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnostics_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_EASYSCANFOOTER: {
        if ("layout/easy_scan_footer_0".equals(tag)) {
          return new EasyScanFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easy_scan_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_EASYSCANHEADER: {
        if ("layout/easy_scan_header_0".equals(tag)) {
          return new EasyScanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easy_scan_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDABLECARDVIEW: {
        if ("layout/expandable_cardview_0".equals(tag)) {
          return new ExpandableCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELGUIDE: {
        if ("layout/fragment_channel_guide_0".equals(tag)) {
          return new FragmentChannelGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLIST: {
        if ("layout/fragment_checklist_0".equals(tag)) {
          return new FragmentChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
      }
      // Example of the message on a mismatch: a root tagged "layout/fragment_demo_0" passed with
      // R.layout.fragment_dashboard_main reaches case 8 and throws with the text ending in
      // "Received: layout/fragment_demo_0".
      case  LAYOUT_FRAGMENTDASHBOARDMAIN: {
        if ("layout/fragment_dashboard_main_0".equals(tag)) {
          return new FragmentDashboardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMO: {
        if ("layout/fragment_demo_0".equals(tag)) {
          return new FragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESCAN: {
        if ("layout/fragment_device_scan_0".equals(tag)) {
          return new FragmentDeviceScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSTICS: {
        if ("layout/fragment_diagnostics_0".equals(tag)) {
          return new FragmentDiagnosticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEASYSCAN: {
        if ("layout/fragment_easy_scan_0".equals(tag)) {
          return new FragmentEasyScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTTRACKER: {
        if ("layout/fragment_flight_tracker_0".equals(tag)) {
          return new FragmentFlightTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARDWARE: {
        if ("layout/fragment_hardware_0".equals(tag)) {
          return new FragmentHardwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hardware is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALTEST: {
        if ("layout/fragment_initial_test_0".equals(tag)) {
          return new FragmentInitialTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_test is invalid. Received: " + tag);
      }
      // Like every case in this method, the only two outcomes are a new binding or an exception;
      // none of them can return null.
      case  LAYOUT_FRAGMENTNOCONNECTIVITY: {
        if ("layout/fragment_no_connectivity_0".equals(tag)) {
          return new FragmentNoConnectivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_connectivity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINGTRACEROUTE: {
        if ("layout/fragment_ping_traceroute_0".equals(tag)) {
          return new FragmentPingTracerouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ping_traceroute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPEEDTEST: {
        if ("layout/fragment_speed_test_0".equals(tag)) {
          return new FragmentSpeedTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
      }
      // The only case with two accepted tags; the default file's tag is tested first.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        // The landscape file carries its own tag, so the same internal number 20 builds
        // FragmentSplashBindingLandImpl instead; which class is built depends solely on the tag of
        // the inflated root, not on the current orientation of the device.
        if ("layout-land/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingLandImpl(component, view);
        }
        // Reached for any tag other than the two above; the message names fragment_splash without
        // saying which variant was expected.
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWANCONNECTION: {
        if ("layout/fragment_wan_connection_0".equals(tag)) {
          return new FragmentWanConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wan_connection is invalid. Received: " + tag);
      }
      // Example: R.layout.fragment_yonder_rss_html maps to 23 and (23 - 1) / 50 is 0, so this case
      // is reached only through internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTYONDERRSSHTML: {
        if ("layout/fragment_yonder_rss_html_0".equals(tag)) {
          return new FragmentYonderRssHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yonder_rss_html is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYONDERRSSNOTIFICATION: {
        if ("layout/fragment_yonder_rss_notification_0".equals(tag)) {
          return new FragmentYonderRssNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yonder_rss_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_HARDWARESETTINGS: {
        if ("layout/hardware_settings_0".equals(tag)) {
          return new HardwareSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hardware_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFLIGHTTRACKER: {
        if ("layout/header_flight_tracker_0".equals(tag)) {
          return new HeaderFlightTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_flight_tracker is invalid. Received: " + tag);
      }
      // Cases appear in the same numeric order as the constants; the order is for reading only,
      // since a switch on int constants does not depend on case order.
      case  LAYOUT_LAYOUTCALLOUT: {
        if ("layout/layout_callout_0".equals(tag)) {
          return new LayoutCalloutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_callout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALLOUTDEPARTURE: {
        if ("layout/layout_callout_departure_0".equals(tag)) {
          return new LayoutCalloutDepartureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_callout_departure is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDCHANNELGUIDE: {
        if ("layout/layout_dashboard_channel_guide_0".equals(tag)) {
          return new LayoutDashboardChannelGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_channel_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDCHECKLIST: {
        if ("layout/layout_dashboard_checklist_0".equals(tag)) {
          return new LayoutDashboardChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDDIAGNOSTICS: {
        if ("layout/layout_dashboard_diagnostics_0".equals(tag)) {
          return new LayoutDashboardDiagnosticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDFLIGHTTRACKER: {
        if ("layout/layout_dashboard_flight_tracker_0".equals(tag)) {
          return new LayoutDashboardFlightTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_flight_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDHARDWARE: {
        if ("layout/layout_dashboard_hardware_0".equals(tag)) {
          return new LayoutDashboardHardwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_hardware is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDSUPPORT: {
        if ("layout/layout_dashboard_support_0".equals(tag)) {
          return new LayoutDashboardSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_support is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIAGNOSTIC: {
        if ("layout/layout_diagnostic_0".equals(tag)) {
          return new LayoutDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_diagnostic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGFRAGMENT: {
        if ("layout/layout_dialog_fragment_0".equals(tag)) {
          return new LayoutDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEGENDCELLULAR: {
        if ("layout/layout_legend_cellular_0".equals(tag)) {
          return new LayoutLegendCellularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_legend_cellular is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGSCAN: {
        if ("layout/layout_loading_scan_0".equals(tag)) {
          return new LayoutLoadingScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATASCAN: {
        if ("layout/layout_mata_scan_0".equals(tag)) {
          return new LayoutMataScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mata_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCONNECTIVITY: {
        if ("layout/layout_no_connectivity_0".equals(tag)) {
          return new LayoutNoConnectivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_connectivity is invalid. Received: " + tag);
      }
      // The tag string is the layout file name wrapped in the same prefix and suffix as every
      // other case, and it has to match the key stored for this layout in InnerLayoutIdLookup so
      // that getLayoutId and getDataBinder agree.
      case  LAYOUT_LAYOUTPERFORMANCEPERSISTENTBOTTOMSHEET: {
        if ("layout/layout_performance_persistent_bottom_sheet_0".equals(tag)) {
          return new LayoutPerformancePersistentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_persistent_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINGMEASUREMENT: {
        if ("layout/layout_ping_measurement_0".equals(tag)) {
          return new LayoutPingMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ping_measurement is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSDHARDWAREINFO: {
        if ("layout/layout_sd_hardware_info_0".equals(tag)) {
          return new LayoutSdHardwareInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sd_hardware_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGS: {
        if ("layout/layout_settings_0".equals(tag)) {
          return new LayoutSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSAPPEARANCE: {
        if ("layout/layout_settings_appearance_0".equals(tag)) {
          return new LayoutSettingsAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_appearance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSDIAGNOSTICS: {
        if ("layout/layout_settings_diagnostics_0".equals(tag)) {
          return new LayoutSettingsDiagnosticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSDIAGNOSTICSSERVER: {
        if ("layout/layout_settings_diagnostics_server_0".equals(tag)) {
          return new LayoutSettingsDiagnosticsServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_diagnostics_server is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSFLIGHTTRACKER: {
        if ("layout/layout_settings_flight_tracker_0".equals(tag)) {
          return new LayoutSettingsFlightTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_flight_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSGENERAL: {
        if ("layout/layout_settings_general_0".equals(tag)) {
          return new LayoutSettingsGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_general is invalid. Received: " + tag);
      }
      // Last case of the first block, internal number 50; a layout inserted before it
      // alphabetically would push it to 51 and into the other method.
      case  LAYOUT_LAYOUTSETTINGSHARDWARE: {
        if ("layout/layout_settings_hardware_0".equals(tag)) {
          return new LayoutSettingsHardwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_hardware is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method; every case above returns or throws,
    // so none falls through to this line.
    return null;
  }

  /**
   * Handles internal numbers 51 to 93 with the same pattern as internalGetViewDataBinding0: an
   * exact tag match builds the binding, any other tag throws IllegalArgumentException, and a
   * number with no case returns null. getDataBinder chooses between the two methods by integer
   * division of the internal number.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal number 51 arrives here because (51 - 1) / 50 = 1; its tag check follows
      // the same exact-match rule as every other case.
      case  LAYOUT_LAYOUTVIASATKUDIAGNOSTICSETTINGS: {
        if ("layout/layout_viasat_ku_diagnostic_settings_0".equals(tag)) {
          return new LayoutViasatKuDiagnosticSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viasat_ku_diagnostic_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LINECHARTROWITEM: {
        if ("layout/line_chart_row_item_0".equals(tag)) {
          return new LineChartRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_chart_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHANNELGUIDE: {
        if ("layout/listitem_channel_guide_0".equals(tag)) {
          return new ListitemChannelGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_channel_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHANNELTYPE: {
        if ("layout/listitem_channel_type_0".equals(tag)) {
          return new ListitemChannelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_channel_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTCHECKBOX: {
        if ("layout/listitem_checklist_checkbox_0".equals(tag)) {
          return new ListitemChecklistCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_checkbox is invalid. Received: " + tag);
      }
      // Each binding here receives the DataBindingComponent unchanged from getDataBinder; this
      // mapper neither checks nor replaces it, and a null component is passed straight to the
      // constructor.
      case  LAYOUT_LISTITEMCHECKLISTDROPDOWN: {
        if ("layout/listitem_checklist_dropdown_0".equals(tag)) {
          return new ListitemChecklistDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTINPUT: {
        if ("layout/listitem_checklist_input_0".equals(tag)) {
          return new ListitemChecklistInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTINPUTBIG: {
        if ("layout/listitem_checklist_input_big_0".equals(tag)) {
          return new ListitemChecklistInputBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_input_big is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTLABEL: {
        if ("layout/listitem_checklist_label_0".equals(tag)) {
          return new ListitemChecklistLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTREFRESH: {
        if ("layout/listitem_checklist_refresh_0".equals(tag)) {
          return new ListitemChecklistRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKLISTSEND: {
        if ("layout/listitem_checklist_send_0".equals(tag)) {
          return new ListitemChecklistSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checklist_send is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARDCHANNELCARD: {
        if ("layout/listitem_dashboard_channel_card_0".equals(tag)) {
          return new ListitemDashboardChannelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_dashboard_channel_card is invalid. Received: " + tag);
      }
      // Example of a non-match: a root tagged for listitem_dashboard_device but requested with
      // R.layout.listitem_dashboard_connection reaches case 63 and throws, even though a case for
      // the tag's own layout exists at 64.
      case  LAYOUT_LISTITEMDASHBOARDCONNECTION: {
        if ("layout/listitem_dashboard_connection_0".equals(tag)) {
          return new ListitemDashboardConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_dashboard_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARDDEVICE: {
        if ("layout/listitem_dashboard_device_0".equals(tag)) {
          return new ListitemDashboardDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_dashboard_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEMO: {
        if ("layout/listitem_demo_0".equals(tag)) {
          return new ListitemDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEMONETWORKS: {
        if ("layout/listitem_demo_networks_0".equals(tag)) {
          return new ListitemDemoNetworksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_demo_networks is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEASYSCANCONNECTION: {
        if ("layout/listitem_easy_scan_connection_0".equals(tag)) {
          return new ListitemEasyScanConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_easy_scan_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEASYSCANDEVICE: {
        if ("layout/listitem_easy_scan_device_0".equals(tag)) {
          return new ListitemEasyScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_easy_scan_device is invalid. Received: " + tag);
      }
      // The tag must match exactly; the same layout inflated under a different tag string never
      // reaches the constructor.
      case  LAYOUT_LISTITEMEASYSCANMATASCAN: {
        if ("layout/listitem_easy_scan_mata_scan_0".equals(tag)) {
          return new ListitemEasyScanMataScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_easy_scan_mata_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEASYSCANPING: {
        if ("layout/listitem_easy_scan_ping_0".equals(tag)) {
          return new ListitemEasyScanPingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_easy_scan_ping is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEASYSCANSPEEDTEST: {
        if ("layout/listitem_easy_scan_speed_test_0".equals(tag)) {
          return new ListitemEasyScanSpeedTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_easy_scan_speed_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEASYSCANTRACEROUTE: {
        if ("layout/listitem_easy_scan_traceroute_0".equals(tag)) {
          return new ListitemEasyScanTracerouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_easy_scan_traceroute is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHARDWAREDEVICE: {
        if ("layout/listitem_hardware_device_0".equals(tag)) {
          return new ListitemHardwareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_hardware_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHARDWARENETWORK: {
        if ("layout/listitem_hardware_network_0".equals(tag)) {
          return new ListitemHardwareNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_hardware_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHARDWAREVOICE: {
        if ("layout/listitem_hardware_voice_0".equals(tag)) {
          return new ListitemHardwareVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_hardware_voice is invalid. Received: " + tag);
      }
      // Example: R.layout.listitem_log maps to 76, (76 - 1) / 50 = 1, so this method and this case
      // handle it.
      case  LAYOUT_LISTITEMLOG: {
        if ("layout/listitem_log_0".equals(tag)) {
          return new ListitemLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_log is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPING: {
        if ("layout/listitem_ping_0".equals(tag)) {
          return new ListitemPingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_ping is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRACEROUTE: {
        if ("layout/listitem_traceroute_0".equals(tag)) {
          return new ListitemTracerouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_traceroute is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYONDERRSSNOTIFICATION: {
        if ("layout/listitem_yonder_rss_notification_0".equals(tag)) {
          return new ListitemYonderRssNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_yonder_rss_notification is invalid. Received: " + tag);
      }
      // Dialog layouts are dispatched like any other; the mapper does not know or check what kind
      // of container the root view ends up in.
      case  LAYOUT_LOGINDIALOGFRAGMENT: {
        if ("layout/login_dialog_fragment_0".equals(tag)) {
          return new LoginDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERFOOTERMAIN: {
        if ("layout/nav_drawer_footer_main_0".equals(tag)) {
          return new NavDrawerFooterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_footer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVFOOTERMAIN: {
        if ("layout/nav_footer_main_0".equals(tag)) {
          return new NavFooterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_footer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVFOOTERMAINEMAILONE: {
        if ("layout/nav_footer_main_email_one_0".equals(tag)) {
          return new NavFooterMainEmailOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_footer_main_email_one is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVFOOTERMAINEMAILTWO: {
        if ("layout/nav_footer_main_email_two_0".equals(tag)) {
          return new NavFooterMainEmailTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_footer_main_email_two is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVFOOTERMAINPHONE: {
        if ("layout/nav_footer_main_phone_0".equals(tag)) {
          return new NavFooterMainPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_footer_main_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVFOOTERMAINTITLE: {
        if ("layout/nav_footer_main_title_0".equals(tag)) {
          return new NavFooterMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_footer_main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDREPORTDIALOGFRAGMENT: {
        if ("layout/send_report_dialog_fragment_0".equals(tag)) {
          return new SendReportDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_report_dialog_fragment is invalid. Received: " + tag);
      }
      // The spinner item layouts from 88 to 92 follow the same tag rule, so an adapter view
      // inflated from them needs its generated tag on the root to be bound here.
      case  LAYOUT_SIMPLESPINNERDROPDOWNITEM: {
        if ("layout/simple_spinner_dropdown_item_0".equals(tag)) {
          return new SimpleSpinnerDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERITEM: {
        if ("layout/simple_spinner_item_0".equals(tag)) {
          return new SimpleSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERVIASATKUDROPDOWNITEM: {
        if ("layout/simple_spinner_viasat_ku_drop_down_item_0".equals(tag)) {
          return new SimpleSpinnerViasatKuDropDownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_viasat_ku_drop_down_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERVIASATKUTHEMEBASEDARK: {
        if ("layout/simple_spinner_viasat_ku_theme_base_dark_0".equals(tag)) {
          return new SimpleSpinnerViasatKuThemeBaseDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_viasat_ku_theme_base_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERVIASATKUTHEMELIGHT: {
        if ("layout/simple_spinner_viasat_ku_theme_light_0".equals(tag)) {
          return new SimpleSpinnerViasatKuThemeLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_viasat_ku_theme_light is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder(component, view, R.layout.toolbar_main) reads 93 from the
      // lookup, computes (93 - 1) / 50 = 1, calls this method, and with tag
      // "layout/toolbar_main_0" returns a new ToolbarMainBindingImpl.
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here; each case above returns or throws.
    return null;
  }

  /**
   * Builds the binding for a single inflated root view. An R id unknown to this mapper returns
   * null before the view is touched, so a view without a tag is only an error for layouts
   * registered here. For registered layouts the tag must be present, the block index picks the
   * dispatch method, and that method returns the binding or throws on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids never put, such as those of layouts from a dependency
    // module, so 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so this test accepts every registered layout and rejects only
    // the 0 of a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check and the per-case comparison see
      // the same value.
      final Object tag = view.getTag();
      // A missing tag is reported here with a plain RuntimeException before any layout-specific
      // comparison, so this case never reaches the per-layout IllegalArgumentException messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have a method; with numbers capped at 93 no larger index arises, and
      // one would skip the switch and reach the null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id was not registered in INTERNAL_LAYOUT_ID_LOOKUP; a registered
    // id with a bad tag throws instead of getting here.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null on every path: for
   * a null or empty array, for an unregistered id, and for a registered id once the first view's
   * tag is present. Its only other outcome is the RuntimeException when that tag is missing, so
   * none of the 93 layouts is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the id is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path through this overload that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. Null and unregistered tags both
   * give 0, the same "unknown" value getDataBinder reads from its own table. Example:
   * "layout/fragment_splash_0" and "layout-land/fragment_splash_0" both return
   * R.layout.fragment_splash, and passing that id back into getDataBinder with the landscape root
   * reaches case 20 and builds FragmentSplashBindingLandImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps the 0 result for null and also skips the first access to
    // InnerLayoutIdLookup, so a null tag never triggers building the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 94-entry map is built on the first tag lookup rather than when this mapper class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from InnerBrLookup, or null for any id outside the
   * 0 to 20 range filled there, since SparseArray.get returns null for an absent key. As with the
   * layout tags, the first call here initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 9 gives "flightTracker", 0 gives "_all", and 21 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one: only the base adapters mapper of the
   * data binding library, so layouts and variables that module registers are resolved there rather
   * than here. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency's simple class name is
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables; as a nested class it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The 21 keys run contiguously from 0 to 20, so the capacity covers all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Key 0 holds the name "_all", set apart from the variable names; the variable names follow
      // with ids 1 to 20 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "channelGuideVisible");
      sKeys.put(2, "connectivityStatus");
      sKeys.put(3, "currentCountryFse");
      sKeys.put(4, "demo");
      sKeys.put(5, "departureCountryFse");
      sKeys.put(6, "destinationCountryFse");
      sKeys.put(7, "diagnosticsVisible");
      sKeys.put(8, "errorFse");
      sKeys.put(9, "flightTracker");
      sKeys.put(10, "flightTrackerVisible");
      sKeys.put(11, "handsetStatus");
      sKeys.put(12, "hardwareVisible");
      sKeys.put(13, "isDemoMode");
      sKeys.put(14, "live");
      sKeys.put(15, "nameType");
      sKeys.put(16, "strokeColor");
      sKeys.put(17, "tailNumber");
      sKeys.put(18, "variable");
      sKeys.put(19, "view");
      // Last key 20; any id above it reads back as null from convertBrIdToString.
      sKeys.put(20, "weatherData");
    }
  }

  /**
   * Tag-to-resource-id map for getLayoutId, built on its first access. It holds one entry per tag
   * string, one more than the number of layouts, because fragment_splash has both a default and a
   * landscape tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 94 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Keys are the exact tag strings the dispatch methods compare against, so a tag added or
      // changed in one place has to change in the other for getLayoutId and getDataBinder to
      // agree.
      sKeys.put("layout/activity_main_0", com.syterex.cabin.R.layout.activity_main);
      sKeys.put("layout/diagnostics_settings_0", com.syterex.cabin.R.layout.diagnostics_settings);
      sKeys.put("layout/easy_scan_footer_0", com.syterex.cabin.R.layout.easy_scan_footer);
      sKeys.put("layout/easy_scan_header_0", com.syterex.cabin.R.layout.easy_scan_header);
      sKeys.put("layout/expandable_cardview_0", com.syterex.cabin.R.layout.expandable_cardview);
      sKeys.put("layout/fragment_channel_guide_0", com.syterex.cabin.R.layout.fragment_channel_guide);
      sKeys.put("layout/fragment_checklist_0", com.syterex.cabin.R.layout.fragment_checklist);
      sKeys.put("layout/fragment_dashboard_main_0", com.syterex.cabin.R.layout.fragment_dashboard_main);
      sKeys.put("layout/fragment_demo_0", com.syterex.cabin.R.layout.fragment_demo);
      sKeys.put("layout/fragment_device_scan_0", com.syterex.cabin.R.layout.fragment_device_scan);
      sKeys.put("layout/fragment_diagnostics_0", com.syterex.cabin.R.layout.fragment_diagnostics);
      sKeys.put("layout/fragment_easy_scan_0", com.syterex.cabin.R.layout.fragment_easy_scan);
      sKeys.put("layout/fragment_flight_tracker_0", com.syterex.cabin.R.layout.fragment_flight_tracker);
      sKeys.put("layout/fragment_hardware_0", com.syterex.cabin.R.layout.fragment_hardware);
      sKeys.put("layout/fragment_initial_test_0", com.syterex.cabin.R.layout.fragment_initial_test);
      sKeys.put("layout/fragment_no_connectivity_0", com.syterex.cabin.R.layout.fragment_no_connectivity);
      sKeys.put("layout/fragment_ping_traceroute_0", com.syterex.cabin.R.layout.fragment_ping_traceroute);
      sKeys.put("layout/fragment_settings_0", com.syterex.cabin.R.layout.fragment_settings);
      sKeys.put("layout/fragment_speed_test_0", com.syterex.cabin.R.layout.fragment_speed_test);
      // First of two keys that share one value; this one is the default file's tag.
      sKeys.put("layout/fragment_splash_0", com.syterex.cabin.R.layout.fragment_splash);
      // Second key for the same resource id: the reverse lookup cannot tell the variants apart and
      // does not need to, because getDataBinder reads the tag again to pick the binding class.
      sKeys.put("layout-land/fragment_splash_0", com.syterex.cabin.R.layout.fragment_splash);
      sKeys.put("layout/fragment_support_0", com.syterex.cabin.R.layout.fragment_support);
      sKeys.put("layout/fragment_wan_connection_0", com.syterex.cabin.R.layout.fragment_wan_connection);
      sKeys.put("layout/fragment_yonder_rss_html_0", com.syterex.cabin.R.layout.fragment_yonder_rss_html);
      sKeys.put("layout/fragment_yonder_rss_notification_0", com.syterex.cabin.R.layout.fragment_yonder_rss_notification);
      sKeys.put("layout/hardware_settings_0", com.syterex.cabin.R.layout.hardware_settings);
      sKeys.put("layout/header_flight_tracker_0", com.syterex.cabin.R.layout.header_flight_tracker);
      sKeys.put("layout/layout_callout_0", com.syterex.cabin.R.layout.layout_callout);
      sKeys.put("layout/layout_callout_departure_0", com.syterex.cabin.R.layout.layout_callout_departure);
      sKeys.put("layout/layout_dashboard_channel_guide_0", com.syterex.cabin.R.layout.layout_dashboard_channel_guide);
      sKeys.put("layout/layout_dashboard_checklist_0", com.syterex.cabin.R.layout.layout_dashboard_checklist);
      sKeys.put("layout/layout_dashboard_diagnostics_0", com.syterex.cabin.R.layout.layout_dashboard_diagnostics);
      sKeys.put("layout/layout_dashboard_flight_tracker_0", com.syterex.cabin.R.layout.layout_dashboard_flight_tracker);
      sKeys.put("layout/layout_dashboard_hardware_0", com.syterex.cabin.R.layout.layout_dashboard_hardware);
      sKeys.put("layout/layout_dashboard_support_0", com.syterex.cabin.R.layout.layout_dashboard_support);
      sKeys.put("layout/layout_diagnostic_0", com.syterex.cabin.R.layout.layout_diagnostic);
      sKeys.put("layout/layout_dialog_fragment_0", com.syterex.cabin.R.layout.layout_dialog_fragment);
      sKeys.put("layout/layout_legend_cellular_0", com.syterex.cabin.R.layout.layout_legend_cellular);
      sKeys.put("layout/layout_loading_scan_0", com.syterex.cabin.R.layout.layout_loading_scan);
      sKeys.put("layout/layout_mata_scan_0", com.syterex.cabin.R.layout.layout_mata_scan);
      sKeys.put("layout/layout_no_connectivity_0", com.syterex.cabin.R.layout.layout_no_connectivity);
      sKeys.put("layout/layout_performance_persistent_bottom_sheet_0", com.syterex.cabin.R.layout.layout_performance_persistent_bottom_sheet);
      sKeys.put("layout/layout_ping_measurement_0", com.syterex.cabin.R.layout.layout_ping_measurement);
      sKeys.put("layout/layout_sd_hardware_info_0", com.syterex.cabin.R.layout.layout_sd_hardware_info);
      sKeys.put("layout/layout_settings_0", com.syterex.cabin.R.layout.layout_settings);
      sKeys.put("layout/layout_settings_appearance_0", com.syterex.cabin.R.layout.layout_settings_appearance);
      sKeys.put("layout/layout_settings_diagnostics_0", com.syterex.cabin.R.layout.layout_settings_diagnostics);
      sKeys.put("layout/layout_settings_diagnostics_server_0", com.syterex.cabin.R.layout.layout_settings_diagnostics_server);
      sKeys.put("layout/layout_settings_flight_tracker_0", com.syterex.cabin.R.layout.layout_settings_flight_tracker);
      sKeys.put("layout/layout_settings_general_0", com.syterex.cabin.R.layout.layout_settings_general);
      sKeys.put("layout/layout_settings_hardware_0", com.syterex.cabin.R.layout.layout_settings_hardware);
      sKeys.put("layout/layout_viasat_ku_diagnostic_settings_0", com.syterex.cabin.R.layout.layout_viasat_ku_diagnostic_settings);
      sKeys.put("layout/line_chart_row_item_0", com.syterex.cabin.R.layout.line_chart_row_item);
      sKeys.put("layout/listitem_channel_guide_0", com.syterex.cabin.R.layout.listitem_channel_guide);
      sKeys.put("layout/listitem_channel_type_0", com.syterex.cabin.R.layout.listitem_channel_type);
      sKeys.put("layout/listitem_checklist_checkbox_0", com.syterex.cabin.R.layout.listitem_checklist_checkbox);
      sKeys.put("layout/listitem_checklist_dropdown_0", com.syterex.cabin.R.layout.listitem_checklist_dropdown);
      sKeys.put("layout/listitem_checklist_input_0", com.syterex.cabin.R.layout.listitem_checklist_input);
      sKeys.put("layout/listitem_checklist_input_big_0", com.syterex.cabin.R.layout.listitem_checklist_input_big);
      sKeys.put("layout/listitem_checklist_label_0", com.syterex.cabin.R.layout.listitem_checklist_label);
      sKeys.put("layout/listitem_checklist_refresh_0", com.syterex.cabin.R.layout.listitem_checklist_refresh);
      sKeys.put("layout/listitem_checklist_send_0", com.syterex.cabin.R.layout.listitem_checklist_send);
      sKeys.put("layout/listitem_dashboard_channel_card_0", com.syterex.cabin.R.layout.listitem_dashboard_channel_card);
      sKeys.put("layout/listitem_dashboard_connection_0", com.syterex.cabin.R.layout.listitem_dashboard_connection);
      sKeys.put("layout/listitem_dashboard_device_0", com.syterex.cabin.R.layout.listitem_dashboard_device);
      sKeys.put("layout/listitem_demo_0", com.syterex.cabin.R.layout.listitem_demo);
      sKeys.put("layout/listitem_demo_networks_0", com.syterex.cabin.R.layout.listitem_demo_networks);
      sKeys.put("layout/listitem_easy_scan_connection_0", com.syterex.cabin.R.layout.listitem_easy_scan_connection);
      sKeys.put("layout/listitem_easy_scan_device_0", com.syterex.cabin.R.layout.listitem_easy_scan_device);
      sKeys.put("layout/listitem_easy_scan_mata_scan_0", com.syterex.cabin.R.layout.listitem_easy_scan_mata_scan);
      sKeys.put("layout/listitem_easy_scan_ping_0", com.syterex.cabin.R.layout.listitem_easy_scan_ping);
      sKeys.put("layout/listitem_easy_scan_speed_test_0", com.syterex.cabin.R.layout.listitem_easy_scan_speed_test);
      sKeys.put("layout/listitem_easy_scan_traceroute_0", com.syterex.cabin.R.layout.listitem_easy_scan_traceroute);
      sKeys.put("layout/listitem_hardware_device_0", com.syterex.cabin.R.layout.listitem_hardware_device);
      sKeys.put("layout/listitem_hardware_network_0", com.syterex.cabin.R.layout.listitem_hardware_network);
      sKeys.put("layout/listitem_hardware_voice_0", com.syterex.cabin.R.layout.listitem_hardware_voice);
      sKeys.put("layout/listitem_log_0", com.syterex.cabin.R.layout.listitem_log);
      sKeys.put("layout/listitem_ping_0", com.syterex.cabin.R.layout.listitem_ping);
      sKeys.put("layout/listitem_traceroute_0", com.syterex.cabin.R.layout.listitem_traceroute);
      sKeys.put("layout/listitem_yonder_rss_notification_0", com.syterex.cabin.R.layout.listitem_yonder_rss_notification);
      sKeys.put("layout/login_dialog_fragment_0", com.syterex.cabin.R.layout.login_dialog_fragment);
      sKeys.put("layout/nav_drawer_footer_main_0", com.syterex.cabin.R.layout.nav_drawer_footer_main);
      sKeys.put("layout/nav_footer_main_0", com.syterex.cabin.R.layout.nav_footer_main);
      sKeys.put("layout/nav_footer_main_email_one_0", com.syterex.cabin.R.layout.nav_footer_main_email_one);
      sKeys.put("layout/nav_footer_main_email_two_0", com.syterex.cabin.R.layout.nav_footer_main_email_two);
      sKeys.put("layout/nav_footer_main_phone_0", com.syterex.cabin.R.layout.nav_footer_main_phone);
      sKeys.put("layout/nav_footer_main_title_0", com.syterex.cabin.R.layout.nav_footer_main_title);
      sKeys.put("layout/send_report_dialog_fragment_0", com.syterex.cabin.R.layout.send_report_dialog_fragment);
      sKeys.put("layout/simple_spinner_dropdown_item_0", com.syterex.cabin.R.layout.simple_spinner_dropdown_item);
      sKeys.put("layout/simple_spinner_item_0", com.syterex.cabin.R.layout.simple_spinner_item);
      sKeys.put("layout/simple_spinner_viasat_ku_drop_down_item_0", com.syterex.cabin.R.layout.simple_spinner_viasat_ku_drop_down_item);
      sKeys.put("layout/simple_spinner_viasat_ku_theme_base_dark_0", com.syterex.cabin.R.layout.simple_spinner_viasat_ku_theme_base_dark);
      sKeys.put("layout/simple_spinner_viasat_ku_theme_light_0", com.syterex.cabin.R.layout.simple_spinner_viasat_ku_theme_light);
      // Last entry; tags not listed here, including those of layouts in dependency modules, make
      // getLayoutId return 0.
      sKeys.put("layout/toolbar_main_0", com.syterex.cabin.R.layout.toolbar_main);
    }
  }
}
