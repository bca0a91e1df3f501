// Stand-in for the android-rss library (org.mcsoxford.rss): written here from its callers.
package org.mcsoxford.rss

import android.util.Xml
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Reads an RSS 2.0 document with the platform's pull parser. */
class RSSParser(private val config: RSSConfig) {

    /** Parses [stream] (null reads as an empty feed); a document that isn't well-formed XML throws IOException. */
    @Throws(IOException::class)
    fun parse(stream: InputStream?): RSSFeed {
        val feed = RSSFeed()
        if (stream == null) return feed
        val xml = Xml.newPullParser()
        try {
            xml.setInput(stream, null)
            var item: RSSItem? = null
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType == XmlPullParser.START_TAG) {
                    when (xml.name) {
                        "item" -> item = RSSItem()
                        "title" -> item?.title = xml.nextText()
                        "description" -> item?.description = xml.nextText()
                        "pubDate" -> item?.let { i -> parseDate(xml.nextText())?.let { i.pubDate = it } }
                    }
                } else if (xml.eventType == XmlPullParser.END_TAG && xml.name == "item") {
                    item?.let { feed.items.add(it) }
                    item = null
                }
            }
        } catch (e: XmlPullParserException) {
            throw IOException(e)
        }
        return feed
    }

    private fun parseDate(text: String): java.util.Date? =
        config.dateParsers.firstNotNullOfOrNull { it.parse(text.trim()) }
}
