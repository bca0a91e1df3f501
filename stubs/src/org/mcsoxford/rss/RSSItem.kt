// Stand-in for the android-rss library (org.mcsoxford.rss): written here from its callers.
package org.mcsoxford.rss

import java.util.Date

/** One <item> of an RSS 2.0 channel; pubDate stays at the epoch when no date parser reads it. */
class RSSItem {
    var title: String? = null
    var description: String = ""
    var pubDate: Date = Date(0)
}
