/*
 * Describes one checklist row whose ChecklistType decides which fields matter; dropdown fields
 * stay null unless given, and selected starts at index 0.
 */
package com.syterex.cabin.data.model

data class ChecklistContent(
    val checklistType: ChecklistType,
    val label: String,
    var checked: Boolean = false,

    ////// used for dropDown //////
    val dropDownHeader: String? = null,
    val dropDownItems: Array<String>? = null,
    var selected: Int = 0,

    var inputValue: String = "",

    var identifierForVisibility: String = "ALL"

)
