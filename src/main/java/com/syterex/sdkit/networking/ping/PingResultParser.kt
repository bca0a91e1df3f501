package com.syterex.sdkit.networking.ping

import java.util.logging.Logger

class PingResultParser
{
    companion object {
        private val LOGGER = Logger
            .getLogger(PingResultParser::class.java.simpleName)

        fun parse(rawPingOutput: String): PingOutputParserResult
        {
            // Successful ping output
            // 64 bytes from 10.0.2.2 (10.0.2.2): icmp_seq=[0-9]* ttl=[0-9]* time=[0-9]* ms
            // Sample raw output:
            // 64 bytes from 10.0.2.2 (10.0.2.2): icmp_seq=0 ttl=255 time=20 ms
            // 64 bytes from 10.0.2.2 (10.0.2.2): icmp_seq=1 ttl=255 time=2.900 ms

            // Sample raw output on a hostname lookup
            // 64 bytes from <hostname> (<ip>): icmp_seq=0 ttl=241 time=860 ms
            val successPingResultRegex =
                Regex("^\\d+ bytes from ((\\S+)\\s)?\\(?([^()]+)\\)?: icmp_seq=(\\d+) ttl=(\\d+) time=(\\d+(\\.\\d+)?) ms$", RegexOption.IGNORE_CASE)
            val unknownHostnameErrorRegex =
                Regex("^.+: unknown host (.+)$|^ping: (.+): (Name or service not known|No address associated with hostname|Temporary failure in name resolution)$", RegexOption.IGNORE_CASE)
            val hostUnreachableErrorRegex =
                Regex("^.+ icmp_seq=\\d+ Destination Host Unreachable$", RegexOption.IGNORE_CASE)
            // A net unreachable example result is this
            // 10.0.1.90: icmp_seq=0 Destination Net Unreachable
            // or, from iputils, From 10.0.1.1 icmp_seq=1 Destination Net Unreachable
            val netUnreachableErrorRegex =
                Regex("^.+ icmp_seq=\\d+ Destination Net Unreachable$", RegexOption.IGNORE_CASE)
            // This covers all ttl exceeded possibilities
            // From 10.0.1.1: Time to live exceeded
            // From 10.0.1.1: icmp_seq=0 Time to live exceeded
            // 64 bytes From 10.0.1.1 (<hostname>): Time to live exceeded
            // Real example:
            // 36 bytes From 10.133.133.1: icmp_seq=0 Time to live exceeded
            // iputils: From 10.0.1.1 icmp_seq=1 Time to live exceeded
            val ttlExpiredErrorRegex =
                Regex(
                    "^(\\d+ bytes )?From ((\\S+)\\s)?\\(?(?!icmp_seq=)([^():\\s]+)\\)?:? (icmp_seq=\\d+ )?Time to live exceeded$",
                    RegexOption.IGNORE_CASE
                )
            val requestTimeoutErrorRegex =
                Regex("^Request timeout for icmp_seq \\d+$", RegexOption.IGNORE_CASE)

            // The first matching pattern wins, and the error patterns are tried before the success
            // one. Without MULTILINE, ^ and $ anchor to the whole input, so it must be a single
            // line.
            return when
            {
                hostUnreachableErrorRegex.containsMatchIn(rawPingOutput) ->
                {
                    PingOutputParserResult.Error(PingError.HostUnreachable())
                }
                netUnreachableErrorRegex.containsMatchIn(rawPingOutput) ->
                {
                    PingOutputParserResult.Error(PingError.NetUnreachable())
                }
                unknownHostnameErrorRegex.containsMatchIn(rawPingOutput) ->
                {
                    // Group 1 is the text after "unknown host", e.g. "ping: unknown host foo"
                    // gives "foo"; group 2 the host in iputils' "ping: foo: Name or service not known".
                    val groups = unknownHostnameErrorRegex.find(rawPingOutput)!!.groups
                    PingOutputParserResult.Error(PingError.InvalidIpOrHostname((groups[1] ?: groups[2])!!.value))
                }
                ttlExpiredErrorRegex.containsMatchIn(rawPingOutput) ->
                {
                    val matchedGroups = ttlExpiredErrorRegex.find(rawPingOutput)!!.groups
                    PingOutputParserResult.Error(PingError.TTLExceeded(matchedGroups[4]!!.value, matchedGroups[3]?.value))
                }
                requestTimeoutErrorRegex.containsMatchIn(rawPingOutput) ->
                {
                    PingOutputParserResult.Error(PingError.RequestTimeout())
                }
                successPingResultRegex.containsMatchIn(rawPingOutput) ->
                {
                    val groups = successPingResultRegex.find(rawPingOutput)!!.groups

                    // Group 6 is the time value, e.g. "time=2.900 ms" gives 2.9.
                    val latency = groups[6]!!.value.toDouble()
                    PingOutputParserResult.Success(groups[3]!!.value, latency)
                }
                else ->
                {
                    LOGGER.fine("Could not parse ping result [$rawPingOutput]")
                    // Output matching no pattern becomes Unknown rather than an error.
                    PingOutputParserResult.Unknown()
                }
            }
        }

        fun parseHostname(hostnameOrIp: String, str: String): String?
        {
            LOGGER.info("parseHostname called")

            // Escaped so characters such as dots in the hostname or IP match literally.
            val escapedHostnameOrIp = Regex.escape(hostnameOrIp)
            // Header forms such as "PING h (ip) 56(84) bytes of data." and "PING h (ip): 56 data
            // bytes". Both patterns return the text in the parentheses, or null if neither matches
            // the whole string.
            val hostnameRegexV1 = Regex("^PING $escapedHostnameOrIp \\((.+)\\) \\d+\\(\\d+\\) bytes of data\\.$", RegexOption.IGNORE_CASE)
            val hostnameRegexV2 = Regex("^PING $escapedHostnameOrIp \\((.+)\\): \\d+ data bytes$", RegexOption.IGNORE_CASE)

            return when
            {
                hostnameRegexV1.matches(str) ->
                {
                    val parsedIp = hostnameRegexV1.find(str)!!.groups[1]!!.value
                    LOGGER.info("Hostname v1 resolved [$parsedIp]")
                    parsedIp
                }
                hostnameRegexV2.matches(str) ->
                {
                    val parsedIp = hostnameRegexV2.find(str)!!.groups[1]!!.value
                    LOGGER.info("Hostname v2 resolved [$parsedIp]")
                    parsedIp
                }
                else -> null
            }
        }
    }
}
