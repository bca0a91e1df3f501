/*
 * Builds the fixed checklist for each phase of a flight as a ChecklistModel that holds an ordered
 * list of ChecklistContent items. populateList is the only public entry point, and it hands off to
 * one private builder per FlightType. Each builder adds items one by one to a new ArrayList, so
 * the order of the add calls is the order of the returned list. The object keeps no state between
 * calls, so calls can come in any order, and each call returns new item objects built from the
 * same literals.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.model.ChecklistContent
import com.syterex.cabin.data.model.ChecklistModel
import com.syterex.cabin.data.model.ChecklistType
import com.syterex.cabin.data.model.FlightType

/**
 * A singleton with no fields, so every caller shares one instance without sharing any mutable
 * data.
 */
object ChecklistDataMgt {

    /**
     * For example, populateList(FlightType.POST_FLIGHT) goes to getPostFlightList and returns a
     * model of 9 items, with the REFRESH item at index 0.
     */
    fun populateList(flightType : FlightType) : ChecklistModel {
        // The when is used as an expression with no else branch, so it must cover every FlightType
        // value; adding a new value to the enum stops compilation here until a branch for it is
        // added.
        return when(flightType) {
            FlightType.PRE_FLIGHT -> getPreFlightList(flightType)
            FlightType.IN_FLIGHT -> getInFlightList(flightType)
            FlightType.POST_FLIGHT -> getPostFlightList(flightType)
        }
    }

    /**
     * Returns 19 items: a REFRESH item, 8 status checkboxes, a TITLE, then the report section with
     * a dropdown, a numeric-style INPUT, 6 checkboxes and a large input.
     */
    private fun getPreFlightList(flightType: FlightType): ChecklistModel {
        val list = ArrayList<ChecklistContent>()

        // Every one of the three builders puts the REFRESH item first, ahead of all other items.
        list.add(ChecklistContent(
            checklistType = ChecklistType.REFRESH,
            label = "Refresh"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft within coverage footprint of satellite"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft outside and powered on."))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft satellite antenna has unobstructed line of sight to satellite"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "IRU aligned and providing position information to SATCOM system"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "SATCOM systems powered"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Cabin connectivity systems powered"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Appropriate cabin Wi-Fi visible"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "User devices connected to appropriate cabin Wi-Fi"))

        // This TITLE splits the routine checks above it from the event report items below it; the
        // post-flight list has no such section.
        list.add(ChecklistContent(
            checklistType = ChecklistType.TITLE,
            label = "Abnormal Connectivity Event Report"))

        // The seven condition options are in the same order as in the in-flight list, so a chosen
        // index means the same condition in both phases.
        list.add(ChecklistContent(
            checklistType = ChecklistType.DROPDOWN,
            label = "Atmospheric conditions present when event occurred",
            dropDownHeader = "Conditions",
            dropDownItems = arrayOf("Clear", "Clouds", "Fog", "Rain", "Sleet", "Snow",
                "Turbulence")))

        // Only the type and label are set here; the other ChecklistContent parameters keep their
        // defaults.
        list.add(ChecklistContent(
            checklistType = ChecklistType.INPUT,
            label = "How many on-board the aircraft when event occurred"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Issue present on all user devices connected to WLAN"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "The crew power cycled the wireless access point"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "The crew power cycled the router"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "The crew power cycled the SATCOM system"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Outage notifications checked for network events"))

        // Tagged with identifierForVisibility "OTHER", and the in-flight list uses the same tag on
        // an identical item, so anything keyed on the tag treats both phases alike.
        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Other avionics issues occurred during connectivity interruption",
            identifierForVisibility = "OTHER"))

        // This item has no label text of its own and is told apart only by its "INPUT_BIG" tag. It
        // is the last item in both report lists.
        list.add(ChecklistContent(
            checklistType = ChecklistType.INPUT_BIG,
            label = "",
            identifierForVisibility = "INPUT_BIG"))

        // The mutable ArrayList is passed straight into the model, so the model holds this new
        // list and no other builder call shares it.
        return ChecklistModel(flightType = flightType, checklistItems = list)
    }

    /**
     * Returns 22 items: REFRESH, 8 status checkboxes, a TITLE, then a report section that adds a
     * phase-of-flight dropdown and two duration checkboxes to the items the pre-flight report also
     * has.
     */
    private fun getInFlightList(flightType: FlightType): ChecklistModel {
        val list = ArrayList<ChecklistContent>()

        list.add(ChecklistContent(
            checklistType = ChecklistType.REFRESH,
            label = "Refresh"))

        // The in-flight checks start with the cabin Wi-Fi items and only then move to the
        // satellite and SATCOM items. The pre-flight list orders the same checks differently, so
        // the same label can sit at a different index in each list.
        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Appropriate cabin Wi-Fi visible"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "User devices connected to appropriate cabin Wi-Fi"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft within coverage footprint of satellite"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft satellite antenna has unobstructed line of sight to satellite"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "IRU aligned and providing position information to SATCOM system"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "SATCOM systems powered"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft not in an area of adverse weather or turbulence"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Proper latency times observed when using PING"))

        // Same TITLE label as the pre-flight report, so both reports open with the same heading.
        list.add(ChecklistContent(
            checklistType = ChecklistType.TITLE,
            label = "Abnormal Connectivity Event Report"))

        // The phase dropdown has 8 options from "Parked" through "Landing", with "Parked" at index
        // 0, and it carries the tag "PHASE".
        list.add(ChecklistContent(
            checklistType = ChecklistType.DROPDOWN,
            label = "Issue occurred during which phase of aircraft operation",
            dropDownHeader = "Phase of Flight",
            dropDownItems = arrayOf("Parked","Taxi","Takeoff", "Climb", "Turn",
                "Cruise", "Descent", "Landing"),
            identifierForVisibility = "PHASE"))

        // "DURATION" and the next item's "PORTION" tag a pair of checkboxes, one for the whole
        // flight and one for part of it; both are shown only in the in-flight list.
        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Issue occurred for duration of flight",
            identifierForVisibility = "DURATION"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Issue occurred for portion of flight",
            identifierForVisibility = "PORTION"))

        // An exact copy of the pre-flight conditions dropdown. A change to the options has to be
        // made in both places to keep the two lists aligned.
        list.add(ChecklistContent(
            checklistType = ChecklistType.DROPDOWN,
            label = "Atmospheric conditions present when event occurred",
            dropDownHeader = "Conditions",
            dropDownItems = arrayOf("Clear", "Clouds", "Fog", "Rain", "Sleet", "Snow",
                "Turbulence")))

        list.add(ChecklistContent(
            checklistType = ChecklistType.INPUT,
            label = "How many on-board the aircraft when event occurred"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Issue present on all user devices connected to WLAN"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "The crew power cycled the wireless access point"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "The crew power cycled the router"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "The crew power cycled the SATCOM system"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Outrage notifications checked for network events"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Other avionics issues occurred during connectivity interruption",
            identifierForVisibility = "OTHER"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.INPUT_BIG,
            label = "",
            identifierForVisibility = "INPUT_BIG"))

        return ChecklistModel(flightType = flightType, checklistItems = list)
    }

    /**
     * Returns only 9 items: REFRESH and 8 status checkboxes, with no TITLE, dropdown, input or
     * visibility tag.
     */
    private fun getPostFlightList(flightType: FlightType): ChecklistModel {
        val list = ArrayList<ChecklistContent>()

        list.add(ChecklistContent(
            checklistType = ChecklistType.REFRESH,
            label = "Refresh"))

        // This list checks power and cabin Wi-Fi before the satellite items, an order that differs
        // from both other builders.
        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft outside and powered"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Cabin connectivity systems powered"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Appropriate cabin WI-Fi visible"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "User devices connected to appropriate cabin Wi-Fi"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft within coverage footprint of satellite"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "Aircraft satellite antenna has unobstructed line of sight to satellite"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "IRU aligned and providing position information to SATCOM system"))

        list.add(ChecklistContent(
            checklistType = ChecklistType.CHECKBOX,
            label = "SATCOM systems powered"))

        // Built the same way as the other builders, with a new list on each call, so the model's
        // flightType always matches the branch that populateList chose.
        return ChecklistModel(flightType = flightType, checklistItems = list)
    }
}
