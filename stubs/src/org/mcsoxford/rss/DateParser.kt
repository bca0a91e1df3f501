// Stand-in for the android-rss library (org.mcsoxford.rss): written here from its callers.
package org.mcsoxford.rss

import java.util.Date

/** Turns the text of an item's pubDate into a date, or null when it can't. */
interface DateParser {
    fun parse(date: String?): Date?
}
