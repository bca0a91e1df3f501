package com.syterex.cabin.constant;

import androidx.lifecycle.MutableLiveData;

import com.syterex.cabin.data.model.AzureNotification;
import com.syterex.cabin.data.model.CountryFSE;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;
import com.syterex.cabin.data.model.RouterHardwareInfo;
import com.syterex.sdkit.Demo;
import com.syterex.sdkit.myflight.IMyFlightModule;

import java.util.ArrayList;

/**
 * The app's state for one run, held by MainActivity.runtimeParams: demo mode, what the router,
 * flight service and terminal last reported, and the dashboard's running ping means. Nothing here
 * is stored; the settings live in SDCabinData.
 */
public class RuntimeParams {

    private final MutableLiveData<Boolean> isDemoMode = new MutableLiveData<>(false);

    /** The demo flight picked in demo mode, or null. */
    public Demo demo;

    public RouterHardwareInfo sdrRouterHardwareInfo;

    /** The router's interfaces, each with its demo-mode choice. */
    public ArrayList<InterfaceConnectionInfo> networkList = new ArrayList<>();

    /** The support service's regional engineers. */
    public ArrayList<CountryFSE> countryList = new ArrayList<>();

    public IMyFlightModule.MFFlightMeta mfFlightMeta;

    public IMyFlightModule.MFAircraftMeta mfAircraftMeta;

    /** The last push message, shown by MainActivity. */
    public MutableLiveData<AzureNotification> azureNotification = new MutableLiveData<>();

    /** The router's base URL: the first candidate host until discovery finds one that answers. */
    public String baseUrl = "https://router.example";

    /** The night-mode bits of the configuration last seen by Easy Scan, or null. */
    public Integer currentTheme;

    public int pingCountGateway = 0;
    public int pingCountDns = 0;
    public double totalPingViaIP = 0.0;
    public double totalPingViaDns = 0.0;

    public boolean viasatKuEnabled = false;
    public boolean channelGuideEnabled = false;
    public boolean appInForeGround = false;

    public boolean firmwareUpdateAvailable = false;

    /** Cleared once the firmware-update dialog has been shown. */
    public boolean showVersionUpdateIfUpdateAvailableFirstTime = true;

    public MutableLiveData<Boolean> isDemoMode() {
        return isDemoMode;
    }

    public boolean isFirmwareUpdateAvailable() {
        return firmwareUpdateAvailable;
    }
}
