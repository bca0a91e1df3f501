// Stand-in for the android-rss library (org.mcsoxford.rss): written here from its callers.
package org.mcsoxford.rss

/** A parsed RSS 2.0 channel: its items in document order. */
class RSSFeed {
    val items: MutableList<RSSItem> = mutableListOf()
}
