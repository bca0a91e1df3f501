package com.syterex.cabin.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.DataSize
import com.syterex.cabin.data.model.EpochTime
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.GENEVA_DEMO
import com.syterex.sdkit.myflight.IMyFlightModule
import com.syterex.sdkit.myflight.MyFlightDemo
import com.syterex.sdkit.myflight.MyFlightModule
import com.syterex.sdkit.sdr.ISDRModule
import com.syterex.sdkit.sdr.SDRModule
import com.syterex.sdkit.sdr.SDRModuleDemo
import com.syterex.sdkit.yonder.IYonderModule
import com.syterex.sdkit.yonder.YonderModule
import com.syterex.sdkit.yonder.YonderModuleDemo
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.security.MessageDigest
import java.sql.Timestamp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

@Suppress("PrivatePropertyName")
object CommonMethods {

    // singleton objects for SDKit
    lateinit var yonderModuleInstance: IYonderModule
    /**
     * Reading either lateinit property before getSdkitInstance or one of the init methods has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var iSdrModuleInstance: ISDRModule
    lateinit var iMyFlightModuleInstance: IMyFlightModule

    // below properties are responsible for email content
    private val packageNamesForStrictlyEmailClients by lazy {
        listOf("com.google.android.gm", "com.microsoft.office.outlook", "com.yahoo.mobile.client.android.mail")
    }

    // below properties are responsible for date time format conversion
    val DATE_TIME_FORMATTER by lazy {
        // SimpleDateFormat is not thread-safe, so these shared instances must not be used from
        // several threads at once.
        SimpleDateFormat(Constants.DATE_TIME_FORMAT_YMDHM, Locale.US)
    }

    val DATE_FORMATTER by lazy {
        SimpleDateFormat(Constants.DATE_FORMAT_DMY, Locale.US)
    }


    /**
     * A method to generate hash string from passing input string
     *
     * @param input input string
     * @return md5 hashed string
     */
    fun hashString(input: String): String {
        val HEX_CHARS = "0123456789ABCDEF"
        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // Bytes are signed, so toInt sign-extends. The masks keep only the high and low
            // nibble, so 0xAB (-85) becomes "AB". MD5 gives 16 bytes, which makes a 32-character
            // upper-case string.
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }


    /**
     * A method to convert Seconds into human-readable time format
     *
     * @param seconds input in seconds
     * @return human readable format
     */
    fun getSDRSecondsToReadableTime(seconds: Long): String {
        var millis = seconds
        // Works in milliseconds, so a very large seconds value overflows Long. For example, 90061
        // seconds gives "1d 1h 1m 1s ", which always ends with a space.
        millis *= 1000
        val day = TimeUnit.MILLISECONDS.toDays(millis)
        millis -= TimeUnit.DAYS.toMillis(day)
        val hour = TimeUnit.MILLISECONDS.toHours(millis)
        millis -= TimeUnit.HOURS.toMillis(hour)
        val minute = TimeUnit.MILLISECONDS.toMinutes(millis)
        millis -= TimeUnit.MINUTES.toMillis(minute)
        val second = TimeUnit.MILLISECONDS.toSeconds(millis)

        val stringBuilder = StringBuilder(64)
        stringBuilder.append(day)
        stringBuilder.append("d ")
        stringBuilder.append(hour)
        stringBuilder.append("h ")
        stringBuilder.append(minute)
        stringBuilder.append("m ")
        stringBuilder.append(second)
        stringBuilder.append("s ")

        return stringBuilder.toString()
    }

    /**
     * A method to return current time in seconds
     *
     * @return current time in seconds
     */
    fun getCurrentTimeStamp(): Long {
        // Integer division drops the milliseconds.
        return System.currentTimeMillis() / 1000L
    }

    /**
     * A method to get the seconds of passing timestamp according to current device TimeZone
     *
     * @param timestamp timestamp
     * @return epoch time
     */
    fun getLocalEpochTime(timestamp: Long): EpochTime {
        val timezone = TimeZone.getDefault()
        return EpochTime(timestamp, timezone)
    }

    /**
     * A method to get the seconds of passing timestamp according to UTC TimeZone
     *
     * @param timestamp timestamp
     * @return epoch time
     */
    fun getUTCEpochTime(timestamp: Long): EpochTime {
        val timezone = TimeZone.getTimeZone("UTC")
        return EpochTime(timestamp, timezone)
    }

    /**
     * A method to get the seconds of passing timestamp according to desired TimeZone
     *
     * @param timestamp timestamp
     * @param timezone  time zone id
     * @return epoch time
     */
    fun getDesiredTimeZoneEpochTime(timestamp: Long, timezone: String): EpochTime {
        // An unrecognised zone id makes TimeZone fall back to GMT.
        val timeZone = TimeZone.getTimeZone(timezone)
        return EpochTime(timestamp, timeZone)
    }

    /**
     * A method to get epoch time from string's date
     *
     * @param stringDate date in string format e.g 2020-03-16 11:09
     * @return Epoch time
     */
    fun getTimeStampFromStringDate(stringDate: String): Long {
        return try {
            // Parses in the device default time zone and returns seconds. An unparsable string
            // yields 0, which cannot be told apart from the epoch itself.
            val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(stringDate)
            val textToEpoch = Timestamp(date.time)
            textToEpoch.time / 1000L
        } catch (e: ParseException) {
            0L
        }

    }

    /*
    *       A method to cut the long string to the given length and append an ellipsis
    *       after that.
    *
     */
    fun cutStringShortByLength(text: String, length: Int): String {

        // Empty input returns just "...".
        return if (TextUtils.isEmpty(text))
            "..."
        else {
            // Output is the first length chars plus "...", for example ("Hello World", 5) gives
            // "Hello...". Shorter text is returned unchanged, and a negative length throws from
            // substring.
            if (text.length > length) {
                text.substring(
                    0,
                    length
                ) + "..."
            } else
                text
        }

    }


    /**
     * A method to get title cased text from the passing string e.g This Is Title Sentence Case
     *
     * @param str Every word start with Capital character in string
     */
    fun toTitleSentenceCase(str: String?): String {
        // A null input returns "" and an empty input is returned as is.
        if (str.isNullOrEmpty()) {
            return str.orEmpty()
        }

        val phrase = StringBuilder(str)
        // Starting as true capitalises the first non-space char. Whitespace is kept as is, so
        // "hELLO  wORLD" becomes "Hello  World".
        var previousWasASpace = true

        phrase.indices
            .asSequence()
            .map { phrase[it] }
            .forEachIndexed { index, currentChar ->
                if (previousWasASpace) {
                    if (Character.isWhitespace(currentChar)) {
                        return@forEachIndexed
                    }
                    phrase.setCharAt(index, Character.toTitleCase(currentChar))
                    previousWasASpace = false
                } else {
                    // Within a word.
                    if (Character.isWhitespace(currentChar)) {
                        previousWasASpace = true
                    } else {
                        phrase.setCharAt(index, Character.toLowerCase(currentChar))
                    }
                }
            }
        return phrase.toString()
    }

    /**
     * A method to return [DataSize] for the passing size in bytes
     */
    fun getDataSizeProperties(bytes: Long): DataSize {
        return DataSize(bytes)
    }


    // This method creates a Bitmap of the provided size and uses a painter to fill it with the provided color.
    fun createBitmapFromColor(width: Int, height: Int, color: Int): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel. Width and height must be positive, or createBitmap
        // throws.
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        val paint: Paint = Paint()
        paint.color = color
        canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
        return bitmap
    }

    /**
     * A method to change icon color on run time
     */
    fun changeIconColor(context: Context, color: Int, drawable: Drawable) {
        // color is a color resource id, not a color value. The filter is applied to the passed
        // drawable itself.
        drawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }


    /**
     * A method to check type of passing singleton
     * and initialize if instance is not already created
     *
     * @param module a type of module requesting for
     * @return module
     */
    fun getSdkitInstance(module: Enums.ModuleInstance): Any {
        // Each module is created on first request only, and the live or demo kind is fixed by
        // isDemoMode at that moment. A later change of demo mode does not replace an existing
        // instance. A null isDemoMode counts as demo here, because only an explicit false selects
        // live.
        return when (module) {
            Enums.ModuleInstance.HARDWARE -> {
                if (!::iSdrModuleInstance.isInitialized) {

                    when (MainActivity.runtimeParams.isDemoMode.value == false) {
                        // initSdKitLiveInstance and initSdKitDemoInstance assign both the flight
                        // and the SDR instance. So a first HARDWARE request also replaces an
                        // already created flight instance, and a first FLIGHT request replaces the
                        // SDR instance.
                        true -> CommonMethods.initSdKitLiveInstance()
                        else -> CommonMethods.initSdKitDemoInstance()
                    }
                }
                iSdrModuleInstance
            }
            Enums.ModuleInstance.FLIGHT -> {
                if (!::iMyFlightModuleInstance.isInitialized) {

                    when (MainActivity.runtimeParams.isDemoMode.value == false) {
                        true -> CommonMethods.initSdKitLiveInstance()
                        else -> CommonMethods.initSdKitDemoInstance()
                    }
                }
                iMyFlightModuleInstance
            }
            Enums.ModuleInstance.YONDER -> {
                if (!::yonderModuleInstance.isInitialized) {

                    when (MainActivity.runtimeParams.isDemoMode.value == false) {
                        true -> CommonMethods.initYonderLiveInstance()
                        else -> CommonMethods.initYonderDemoInstance()
                    }
                }
                yonderModuleInstance
            }
            // CHANNEL_GUIDE shares the flight module instance rather than owning one.
            Enums.ModuleInstance.CHANNEL_GUIDE -> {
                if (!::iMyFlightModuleInstance.isInitialized) {

                    when (MainActivity.runtimeParams.isDemoMode.value == false) {
                        true -> CommonMethods.initSdKitLiveInstance()
                        else -> CommonMethods.initSdKitDemoInstance()
                    }
                }
                iMyFlightModuleInstance
            }
            else -> {
                // Any other module type throws instead of returning a default.
                throw RuntimeException(" SdKit Instance Not Found ")
            }
        }


    }


    /**
     * A method to create the live SDKit objects
     */
    fun initSdKitLiveInstance() {
        MainActivity.debugLogger.printLog("initSdKitLiveInstance")
        iMyFlightModuleInstance = MyFlightModule(false)
        iSdrModuleInstance = SDRModule(MainActivity.runtimeParams.baseUrl)
    }

    fun initSdKitDemoInstance() {
        MainActivity.debugLogger.printLog("initSdKitDemoInstance")
        iMyFlightModuleInstance = MyFlightDemo(MainActivity.SDContext)
        iSdrModuleInstance = SDRModuleDemo()
    }

    fun initYonderLiveInstance() {
        MainActivity.debugLogger.printLog("initYonderLiveInstance")
        yonderModuleInstance = YonderModule()
        // The terminal is at the address the settings keep, where one is saved.
        MainActivity.persistenceObject.terminal_address.takeIf { it.isNotEmpty() }?.let { yonderModuleInstance = yonderModuleInstance.reconnect(it) }
    }

    fun initYonderDemoInstance() {
        MainActivity.debugLogger.printLog("initYonderDemoInstance")
        yonderModuleInstance = YonderModuleDemo(MainActivity.SDContext)
    }

    /**
     * Replaces only the flight instance and leaves the SDR instance as it was.
     */
    fun initFlightDemoInstance() {
        MainActivity.debugLogger.printLog("initFlightDemoInstance")
        iMyFlightModuleInstance = MyFlightDemo(MainActivity.SDContext)
    }


    /**
     * A method to get type object from SDKIT pass response
     *
     * @param json       SDKIT pass response
     * @param clazz      wanted object type
     * @param objectName wanted object name
     * @param <T>        passing object type
     * @return list of wanted object
     */
    @Throws(JSONException::class)
    fun <T> getObjectList(json: String, clazz: Class<Array<T>>, objectName: String): List<T> {

        // Every failure leaves as JSONException, including a missing objectName key or an input
        // that is not a JSON object. clazz must be an array class such as Array<Foo>::class.java.
        return try {
            val parser = JSONObject(json)
            val dataArray = parser.getJSONArray(objectName)
            val gson = Gson()

            gson.fromJson(dataArray.toString(), clazz).asList()

        } catch (e: JsonSyntaxException) {
            throw JSONException("JsonSyntaxException :" + "$e")

        } catch (e: Exception) {
            throw JSONException("JSONException : " + "$e")
        }

    }

    /**
     * A method to convert dp into pixels
     *
     * @param context current activity context
     * @param dp      desired size in dp
     * @return converted size in px
     */
    fun convertDpToPx(context: Context, dp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        // For example, 16 dp at density 2.0 gives 32 px.
        val px = dp * displayMetrics.density
        return px
    }


    /**
     * A method to get the screen height in pixels to present view dp programmatically
     *
     * @param context current activity context
     * @return Screen height in pixels
     */
    fun getScreenHeightInPixels(context: Context): Int {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * A method to get the screen width in pixels to present view dp programmatically
     *
     * @param context current activity context
     * @return Screen width in pixels
     */
    fun getScreenWidthInPixels(context: Context): Int {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }


    /**
     * A method to check connectivity with server by creating socket
     *
     * @param url     server url
     * @param port    server port
     * @param timeout desired timeout
     * @return connection state
     */
    fun isConnectedToServer(url: String, port: Int, timeout: Int): Boolean {
        // This is a blocking call. The catch turns every failure into false, including timeouts
        // (in milliseconds), unresolved hosts and network access on the main thread.
        return try {
            val socket = Socket()
            socket.reuseAddress = true
            socket.soTimeout = timeout
            socket.connect(InetSocketAddress(url, port), timeout)
            val out = DataOutputStream(socket.getOutputStream())
            if (socket.isConnected) {
                out.close()
                socket.close()
                MainActivity.debugLogger.printLog("closing connection $url:$port")
            }
            MainActivity.debugLogger.printLog(" speed test connect to server: $url port: $port -> true")
            true
        } catch (e: Exception) {
            MainActivity.debugLogger.printLog(" speed test connect to server: $url port: $port -> false")
            false
        }

    }


    /**
     * A method to create email content
     *
     * @return Intent
     */
    fun sendEmail(
        addresses: Array<String>,
        ccAddresses: Array<String>?,
        subject: String? = null,
        body: String? = null,
        attachment: Uri? = null

    ): Intent? {
        // The "message/rfc822" type limits matching activities to those that accept email. A null
        // attachment is still put as an extra.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            putExtra(Intent.EXTRA_STREAM, attachment)
            ccAddresses?.let { cc -> putExtra(Intent.EXTRA_CC, cc) }
        }

        val intents = generateEmailIntents(emailIntent)

        // The first matching client becomes the chooser target and the rest are added as initial
        // intents, so each listed client appears once. Returns null when none of the listed email
        // packages handles the intent.
        return if (intents.isNotEmpty()) {
            Intent.createChooser(intents.first(), "Send via...")
                .apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.drop(1).toTypedArray())
                }
        } else {
            null
        }
    }

    fun openApplicationSettings(activity: Activity) {
        val appDetailsIntent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                    "package:${activity.packageName}"
                )
            ).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // Assigning flags replaces any flags set earlier rather than adding to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

        activity.startActivity(appDetailsIntent)
    }


    private fun generateEmailIntents(emailIntent: Intent): List<Intent> {
        val packageManager = MainActivity.SDContext.packageManager
        val activities = packageManager.queryIntentActivities(emailIntent, 0)

        // Only packages in packageNamesForStrictlyEmailClients are offered, in the order
        // queryIntentActivities returns them.
        return activities
            .filter { it.activityInfo.packageName in packageNamesForStrictlyEmailClients }
            .map {
                // Copies the template so that setPackage does not change the intent shared by all
                // entries.
                Intent(emailIntent).apply {
                    setPackage(it.activityInfo.packageName)
                }
            }
    }


    /**
     * The tail is chosen in this order. If router info is present without error, the aircraft meta
     * tail is used when non-empty, then the demo tail in demo mode, then "SDCabin". If router info
     * is missing or in error, the demo tail is used in demo mode, otherwise GENEVA_DEMO.tail. Here
     * a null isDemoMode counts as not demo.
     */
    fun getTailNumber(): String {
        var tail = GENEVA_DEMO.tail

        //deciding aircraft-meta tail/demo tail according to sdr router info and demo mode

        val sdrInfo = MainActivity.runtimeParams.sdrRouterHardwareInfo
        val aircraftMeta = MainActivity.runtimeParams.mfAircraftMeta
        val demo = MainActivity.runtimeParams.demo

        if (sdrInfo != null && !sdrInfo.errorStatus) {
            tail =
                if (aircraftMeta != null && aircraftMeta.tailNumber.isEmpty().not())
                    aircraftMeta.tailNumber
                else if (MainActivity.runtimeParams.isDemoMode.value == true && demo != null)
                    demo.tail
                else
                    "SDCabin"

        } else if (MainActivity.runtimeParams.isDemoMode.value == true && demo != null)
            tail = demo.tail

        return tail
    }

    fun unitConversion(bits: Float): Pair<Float, String> {
        val speed = (bits to "Bits")

        val bytes = bits / 1000000
        val speed3 = (bytes*0.2).toFloat()

        return (speed3 to "Mbps")
    }

    @Suppress("SENSELESS_COMPARISON")
    fun formatBytes(bytes: Long): String {
        // Uses decimal units (1000, not 1024), so 1,500,000 gives "1.50 MB" and 999 gives "999.00
        // B". Negative values fall through to the B branch. String.format uses the default locale,
        // so the decimal separator may be a comma.
        val kb = 1000
        val mb = 1000 * kb.toLong()
        val gb = 1000 * mb
        val tb = 1000 * gb
        val dbytes = bytes.toDouble()
        try {
            if (dbytes >= tb) {
                val result = dbytes / tb
                return String.format("%.2f", result) + " TB"
            } else if (dbytes >= gb && dbytes < tb) {
                val result = dbytes / gb
                return String.format("%.2f", result) + " GB"
            } else if (dbytes >= mb && dbytes < gb) {
                val result = dbytes / mb
                return String.format("%.2f", result) + " MB"
            } else if (dbytes >= kb && dbytes < mb) {
                val result = dbytes / kb
                return String.format("%.2f", result) + " KB"
            } else {
                val result = dbytes / 1.0
                return String.format("%.2f", result) + " B"
            }
        } catch (e: Exception) {
            return "0 B"
        }

    }

    fun call(number: String): Intent? {
        val intent = Intent(Intent.ACTION_DIAL)

        intent.data = Uri.parse("tel:$number")

        // Returns null when no installed app can handle the dial intent.
        return if (intent.resolveActivity(MainActivity.SDContext.packageManager) != null) {
            intent
        } else null
    }

    fun convertTimeToUS(value: String):String {

        var giveAnswer = value
        try {
            val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val date1 = Timestamp(dateFormatter.parse(value).time)
            val date2 = Date(date1.time)
            giveAnswer =
                SimpleDateFormat("dd MMM yyyy hh:mm a").format(date2).toString()
        } catch (pe: ParseException) {
            // unparsable input is returned unchanged
        }
        return giveAnswer
    }

    fun convertTimeToMetric(value: String): String {
        var giveAnswer = value
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val d = Timestamp(sdf.parse(value).time)
            val d2 = Date(d.time)

            giveAnswer =
                SimpleDateFormat("dd MMM yyyy HH:mm").format(
                    d2
                ).toString()
        } catch (pe: ParseException) {
            // unparsable input is returned unchanged
        }
        return giveAnswer
    }

    fun convertTimeToICAO(value: String): String {

        var giveAnswer = value
        try {

            val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val date1 = Timestamp(dateFormatter.parse(value).time)
            val date2 = Date(date1.time)
            giveAnswer =
                SimpleDateFormat("dd MMM yyyy HH:mm").format(date2)
                    .toString()
        } catch (pe: ParseException) {
            // unparsable input is returned unchanged
        }
        return giveAnswer
    }

    fun convertTimeFromMetricToUS(value: String): String {
        var giveAnswer = value
        try {

            // "MMM" month names are parsed in the default locale, so input written in another
            // locale's month names fails and is returned unchanged.
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm")
            val d = Timestamp(sdf.parse(value).time)
            val d2 = Date(d.time)

            giveAnswer =
                SimpleDateFormat("dd MMM yyyy hh:mm a").format(
                    d2
                ).toString()
        } catch (pe: ParseException) {
            // unparsable input is returned unchanged
        }
        return giveAnswer
    }

    fun convertTimeFromICAOToUS(value: String): String {

        var giveAnswer = value
        try {

            val dateFormatter: DateFormat = SimpleDateFormat("dd MMM yyyy HH:mm")
            val date1 = Timestamp(dateFormatter.parse(value).time)
            val date2 = Date(date1.time)
            giveAnswer =
                SimpleDateFormat("dd MMM yyyy hh:mm a").format(date2).toString()
        } catch (pe: ParseException) {
            // unparsable input is returned unchanged
        }
        return giveAnswer
    }

    fun convertTimeFromUSToMetric(value: String): String {
        var giveAnswer = value
        try {

            val sdf = SimpleDateFormat("dd MMM yyyy hh:mm a")
            val d = Timestamp(sdf.parse(value).time)
            val d2 = Date(d.time)

            giveAnswer =
                SimpleDateFormat("dd MMM yyyy HH:mm").format(
                    d2
                ).toString()
        } catch (pe: ParseException) {
            // unparsable input is returned unchanged
        }
        return giveAnswer
    }

    fun convertWeatherToUS(value: String): String {
        var giveAnswer = value
        val a = value.toFloat()

        // Kelvin to Fahrenheit, so 300 gives "80.3". A non-numeric value throws
        // NumberFormatException from toFloat, which is not caught.
        val b: Double = (a - 273.15) * 9 / 5 + 32
        giveAnswer = String.format("%.1f", b)
        return giveAnswer
    }

    fun convertWeatherToMetric(value: String): String {
        var giveAnswer = value
        val a = value.toFloat()

        // Kelvin to Celsius, so 300 gives "26.9".
        val b = a - 273.15
        giveAnswer = String.format("%.1f", b)
        return giveAnswer
    }

    fun convertWeatherToICAO(value: String): String {
        var giveAnswer = value
        val a = value.toFloat()

        // Kelvin to Celsius, the same as the metric conversion.
        val b = a - 273.15
        giveAnswer = String.format("%.1f", b)

        return giveAnswer

    }

    fun convertWeatherFromMetricToUS(value: String): String {
        var giveAnswer = value
        val a = value.toFloat()

        // Celsius to Fahrenheit, so 20 gives "68.0".
        val b: Float = (a * 9 / 5 + 32)
        giveAnswer = String.format("%.1f", b)
        return giveAnswer
    }

    fun convertWeatherFromICAOToUS(value: String): String {
        var giveAnswer = value
        val a = value.toFloat()

        val b: Float = (a * 9 / 5 + 32)
        giveAnswer = String.format("%.1f", b)
        return giveAnswer
    }

    fun convertWeatherFromUSToMetric(value: String): String {
        var giveAnswer = value
        val a = value.toFloat()

        // Fahrenheit to Celsius, so 68 gives "20.0".
        val b = (a - 32) * 5 / 9
        giveAnswer = String.format("%.1f", b)
        return giveAnswer
    }


    fun Context.getColorFromAttr(
        attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }


    // converts an int address with the lowest byte first into dotted IPv4 notation
    fun intToIPv4(address: Int) : String {
        return "${address and 0xFF}.${address ushr 8 and 0xFF}.${address ushr 16 and 0xFF}.${address ushr 24 and 0xFF}"
    }

    fun getGsonParser(): Gson {
        return Gson()
    }

    fun getBlinkingAnimation(): Animation {
        // Fades from transparent to opaque over 700 ms, reverses and repeats forever until the
        // caller cancels or clears it.
        val animation1 = AlphaAnimation(0.0f, 1.0f)
        animation1.duration = 700
        animation1.startOffset = 20
        animation1.repeatMode = Animation.REVERSE
        animation1.repeatCount = Animation.INFINITE
        return animation1
    }
}
