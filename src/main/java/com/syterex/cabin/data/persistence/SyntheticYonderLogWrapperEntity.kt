/*
 * Converts between the SDK's SyntheticYonderLog and a flat, immutable record that adds two fields
 * of its own: a random uuid and a caller-supplied metaId. fromLog copies every log property into a
 * new record. toLog builds a log back from the record's matching properties and drops uuid and
 * metaId, so a round trip gives back the log's values but not those two extras. The two converters
 * must list the same fields, so any property added to the log type has to be added to the
 * constructor below and to both mappings.
 */
package com.syterex.cabin.data.persistence

import com.syterex.sdkit.yonder.IYonderModule
import java.util.Date
import java.util.UUID

/**
 * Every log value is held as the type the SDK exposes: three Dates, two Ints and Strings for the
 * rest, kept exactly as received with no parsing. As a data class, equals, hashCode and copy cover
 * all constructor properties, uuid included. So two records built from the same log with the same
 * metaId still compare unequal, because each gets its own uuid.
 */
data class SyntheticYonderLogWrapperEntity(
    val uuid: UUID,
    val metaId: Long,
    val time: Date,
    val nmsLoginState: String,
    val acuState: String,
    val systemVersion: String,
    val systemTime: Date,
    val terminalState: String,
    val terminalUptime: String,
    val numberOfLogins: Int,
    val numberOfFailedLogins: Int,
    val lastAttemptedLogin: Date,
    val txInhibit: String,
    val bbMessagesReceived: String,
    val fanRpm: String,
    val acuTemp: String,
    val txrTemp: String,
    val chassistemp: String,
    val absAzimuth: String,
    val absElevation: String,
    val absPolarization: String,
    val satLong: String,
    val latitude: String,
    val longitude: String,
    val altitude: String,
    val velocity: String,
    val heading: String,
    val hpaPower: String,
    val navDataCh1BadCounter: String,
    val navDataCh1GoodCounter: String,
    val navDataCh2BadCounter: String,
    val navDataCh2GoodCounter: String,
    val alarmFlags: String,
    val acuPostErrors: String,
    val signal: String,
    val attenuation: String,
    val linkState: String,
    val returnLinkDataRate: String,
    val flrAgc: String,
    val returnChannelFreq: String,
    val flrChipRate: String,
    val flrRxFreq: String,
    val dropFull: String,
    val dropCrc: String,
    val ccThreshold: String,
    val dopplerFreq: String,
    val atiDisableDist: String,
    val satHandoffDist: String,
    val txPacketsIp: String,
    val rxPacketsIp: String,
    val txPacketsDrop: String,
    val rxPacketsDrop: String,
    val txErrors: String,
    val rxErrors: String,
    val returnLinkAlarms: String

) {
    // The converters sit on the companion so callers can use them without a record, for example to
    // turn a stored row back into a log or to wrap a fresh log.
    companion object {
        /**
         * Makes a new uuid with UUID.randomUUID() on every call, so converting the same log twice
         * gives two records with different keys and no link between them. metaId is stored as
         * passed, with no check on its value. The Date values are placed in the record as the
         * log's getters return them. Because java.util.Date is mutable, changing one of those
         * objects later would also change what this record holds.
         */
        fun fromLog(log: IYonderModule.SyntheticYonderLog, metaId: Long): SyntheticYonderLogWrapperEntity {
            // Named arguments match each property by name, not by position, so reordering the
            // constructor above cannot swap fields. A property left out here fails to compile,
            // because none of the constructor parameters has a default value. Note that the
            // lowercase chassistemp is spelled the same way on both sides.
            return SyntheticYonderLogWrapperEntity(
                uuid = UUID.randomUUID(),
                metaId = metaId,
                time = log.time,
                nmsLoginState = log.nmsLoginState,
                acuState = log.acuState,
                systemVersion = log.systemVersion,
                systemTime = log.systemTime,
                terminalState = log.terminalState,
                terminalUptime = log.terminalUptime,
                numberOfLogins = log.numberOfLogins,
                numberOfFailedLogins = log.numberOfFailedLogins,
                lastAttemptedLogin = log.lastAttemptedLogin,
                txInhibit = log.txInhibit,
                bbMessagesReceived = log.bbMessagesReceived,
                fanRpm = log.fanRpm,
                acuTemp = log.acuTemp,
                txrTemp = log.txrTemp,
                chassistemp = log.chassistemp,
                absAzimuth = log.absAzimuth,
                absElevation = log.absElevation,
                absPolarization = log.absPolarization,
                satLong = log.satLong,
                latitude = log.latitude,
                longitude = log.longitude,
                altitude = log.altitude,
                velocity = log.velocity,
                heading = log.heading,
                hpaPower = log.hpaPower,
                navDataCh1BadCounter = log.navDataCh1BadCounter,
                navDataCh1GoodCounter= log.navDataCh1GoodCounter,
                navDataCh2BadCounter = log.navDataCh2BadCounter,
                navDataCh2GoodCounter = log.navDataCh2GoodCounter,
                alarmFlags = log.alarmFlags,
                acuPostErrors = log.acuPostErrors,
                signal = log.signal,
                attenuation = log.attenuation,
                linkState = log.linkState,
                returnLinkDataRate = log.returnLinkDataRate,
                flrAgc = log.flrAgc,
                returnChannelFreq = log.returnChannelFreq,
                flrChipRate = log.flrChipRate,
                flrRxFreq = log.flrRxFreq,
                dropFull = log.dropFull,
                dropCrc = log.dropCrc,
                ccThreshold = log.ccThreshold,
                dopplerFreq = log.dopplerFreq,
                atiDisableDist = log.atiDisableDist,
                satHandoffDist = log.satHandoffDist,
                txPacketsIp = log.txPacketsIp,
                rxPacketsIp = log.rxPacketsIp,
                txPacketsDrop = log.txPacketsDrop,
                rxPacketsDrop = log.rxPacketsDrop,
                txErrors = log.txErrors,
                rxErrors = log.rxErrors,
                returnLinkAlarms = log.returnLinkAlarms
            )
        }

        /**
         * Inverse of fromLog for the log's own fields only. The record's uuid and metaId have no
         * counterpart in the result, so a caller who needs them must read them from the record
         * before converting. For example, a record built by fromLog(log, 7) gives back a log whose
         * time, counters and Strings equal the source's, while the 7 and the generated uuid are
         * lost.
         */
        fun toLog(wrapperEntity: SyntheticYonderLogWrapperEntity): IYonderModule.SyntheticYonderLog {
            // Each argument is passed by name, so this mapping and the one in fromLog must both
            // change when a field is added to or removed from the log type. Otherwise the data
            // silently stops surviving a round trip.
            return IYonderModule.SyntheticYonderLog(
                time = wrapperEntity.time,
                nmsLoginState = wrapperEntity.nmsLoginState,
                acuState = wrapperEntity.acuState,
                systemVersion = wrapperEntity.systemVersion,
                systemTime = wrapperEntity.systemTime,
                terminalState = wrapperEntity.terminalState,
                terminalUptime = wrapperEntity.terminalUptime,
                numberOfLogins = wrapperEntity.numberOfLogins,
                numberOfFailedLogins = wrapperEntity.numberOfFailedLogins,
                lastAttemptedLogin = wrapperEntity.lastAttemptedLogin,
                txInhibit = wrapperEntity.txInhibit,
                bbMessagesReceived = wrapperEntity.bbMessagesReceived,
                fanRpm = wrapperEntity.fanRpm,
                acuTemp = wrapperEntity.acuTemp,
                txrTemp = wrapperEntity.txrTemp,
                chassistemp = wrapperEntity.chassistemp,
                absAzimuth = wrapperEntity.absAzimuth,
                absElevation = wrapperEntity.absElevation,
                absPolarization = wrapperEntity.absPolarization,
                satLong = wrapperEntity.satLong,
                latitude = wrapperEntity.latitude,
                longitude = wrapperEntity.longitude,
                altitude = wrapperEntity.altitude,
                velocity = wrapperEntity.velocity,
                heading = wrapperEntity.heading,
                hpaPower = wrapperEntity.hpaPower,
                navDataCh1BadCounter = wrapperEntity.navDataCh1BadCounter,
                navDataCh1GoodCounter = wrapperEntity.navDataCh1GoodCounter,
                navDataCh2BadCounter = wrapperEntity.navDataCh2BadCounter,
                navDataCh2GoodCounter = wrapperEntity.navDataCh2GoodCounter,
                alarmFlags = wrapperEntity.alarmFlags,
                acuPostErrors = wrapperEntity.acuPostErrors,
                signal = wrapperEntity.signal,
                attenuation = wrapperEntity.attenuation,
                linkState = wrapperEntity.linkState,
                returnLinkDataRate = wrapperEntity.returnLinkDataRate,
                flrAgc = wrapperEntity.flrAgc,
                returnChannelFreq = wrapperEntity.returnChannelFreq,
                flrChipRate = wrapperEntity.flrChipRate,
                flrRxFreq = wrapperEntity.flrRxFreq,
                dropFull = wrapperEntity.dropFull,
                dropCrc = wrapperEntity.dropCrc,
                ccThreshold = wrapperEntity.ccThreshold,
                dopplerFreq = wrapperEntity.dopplerFreq,
                atiDisableDist = wrapperEntity.atiDisableDist,
                satHandoffDist = wrapperEntity.satHandoffDist,
                txPacketsIp = wrapperEntity.txPacketsIp,
                rxPacketsIp = wrapperEntity.rxPacketsIp,
                txPacketsDrop = wrapperEntity.txPacketsDrop,
                rxPacketsDrop = wrapperEntity.rxPacketsDrop,
                txErrors = wrapperEntity.txErrors,
                rxErrors = wrapperEntity.rxErrors,
                returnLinkAlarms = wrapperEntity.returnLinkAlarms
            )
        }
    }
}
