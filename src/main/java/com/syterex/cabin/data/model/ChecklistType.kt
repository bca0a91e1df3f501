/*
 * Lists the six kinds of row a ChecklistContent can be.
 */
package com.syterex.cabin.data.model

enum class ChecklistType { CHECKBOX, DROPDOWN, INPUT, TITLE, REFRESH, INPUT_BIG }
