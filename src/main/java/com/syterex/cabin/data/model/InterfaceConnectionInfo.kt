/*
 * Gathers the state of one network connection for display: address, traffic, carrier icon, online
 * duration, up to six label pairs, connection state strings, an optional SDR interface and a list
 * of bandwidth samples. Callers build it through the public full constructor, which clears the
 * error flag, or the message-only constructor, which yields a placeholder with errorStatus true.
 * Many fields are var, so holders can change status, progress and labels in place after
 * construction. It serves as an easy scan list row and prints itself as indented JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.syterex.sdkit.sdr.ISDRModule

import java.util.ArrayList

/**
 * Private, so every instance passes through one of the two public constructors, which set
 * errorStatus and errorMsg together.
 */
class InterfaceConnectionInfo private constructor(
    val onlineDuration:String,
    val ip:String,
    val tx:String,
    val rx:String,
    val name:String,
    val carrierIcon:String,
    var status:Boolean,
    var isTryingStatus:Boolean,
    var vrrpStateStatus: Boolean,
    var progress:Int,
    val rxTx:ArrayList<InterfaceBandwidthPerformance>,
    var label1:Pair<String,String>?,
    var label2:Pair<String,String>?,
    var label3:Pair<String,String>?,
    var label4:Pair<String,String>?,
    var label5:Pair<String,String>?,
    var label6:Pair<String,String>?,
    var connectionState:String?,
    var connectionStateDashboard:String?,
    var sdrInterface: ISDRModule.SDRInterface?,
    var isDiscretePresent:Boolean,
    var isBondingPresent:Boolean,
    var ifName :  String,
    var maxUnit : String,
    var connectionStatus : String,
    var demoSelected : Boolean,
    var epochTime : String,
    var customName : String,
    val errorStatus: Boolean,
    val errorMsg : String
) : EasyScan.EasyScanData {
    constructor(
        onlineDuration: String,
        ip: String,
        tx: String,
        rx: String,
        name: String,
        carrierIcon: String,
        status: Boolean,
        isTryingStatus: Boolean,
        vrrpStateStatus: Boolean,
        progress: Int,
        rxTx: ArrayList<InterfaceBandwidthPerformance>,
        label1: Pair<String, String>?,
        label2: Pair<String, String>?,
        label3: Pair<String, String>?,
        label4: Pair<String, String>?,
        label5: Pair<String, String>?,
        label6: Pair<String, String>?,
        connectionState: String?,
        connectionStateDashboard: String?,
        sdrInterface: ISDRModule.SDRInterface?,
        isDiscretePresent: Boolean,
        isBondingPresent: Boolean,
        ifName: String,
        maxUnit: String,
        connectionStatus: String,
        demoSelected: Boolean,
        epochTime : String,
        customName : String) : this(onlineDuration, ip, tx, rx, name, carrierIcon, status, isTryingStatus,
        vrrpStateStatus, progress, rxTx, label1, label2, label3, label4, label5, label6, connectionState, connectionStateDashboard, sdrInterface, isDiscretePresent,
        isBondingPresent, ifName, maxUnit, connectionStatus, demoSelected, epochTime, customName,false, "")

    /**
     * Placeholder: the carrier icon is still set to a mobile icon resource string, the bandwidth
     * list is a new empty list, all labels and the SDR interface are null, and every flag is
     * false.
     */
    constructor(
        errorMsg: String) : this("", "", "", "", "", "@drawable/mobile_icon",false, false,false,
        0, ArrayList<InterfaceBandwidthPerformance>()
        , null, null, null, null, null, null, "", "", null, false,false,"","","",false, "", "",true, errorMsg)

    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }

    // Row type used by the easy scan list
    override val viewType: Int get() {
        return 7
    }

    /**
     * Delegates to Any.equals, so two instances are equal only when they are the same object.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
