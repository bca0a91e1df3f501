/*
 * Declares a singleton object that has no members, state or behavior.
 */
package com.syterex.cabin.data.management

object SupportDataMgt {
}
