// Stand-in for the android-rss library (org.mcsoxford.rss): written here from its callers.
package org.mcsoxford.rss

/**
 * How [RSSParser] reads a feed: [dateParsers] are tried in order on each pubDate and the first
 * date one of them gives is kept. The two counts the caller passes first are accepted and not
 * used by this stand-in.
 */
class RSSConfig(
    @Suppress("UNUSED_PARAMETER") first: Int,
    @Suppress("UNUSED_PARAMETER") second: Int,
    val dateParsers: List<DateParser>
)
