/*
 * Reads command output as text lines from the read end of a pipe on its own thread and posts each
 * line to the listener on the main looper. The input side is connected to the PipedOutputStream
 * that OSCommandAsyncTask writes to, and a pass ends when readLine returns null or throws. After
 * an interrupt is seen, the thread stops looping, then closes the writer, the pipe input and the
 * reader.
 */
package com.syterex.sdkit.networking

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.logging.Logger

internal class OSCommandListenerNotificationThread(private val _logger:Logger,
                                                   private var _outputStream:PipedOutputStream?,
                                                   private val _listener:OSCommandAsyncTask.Listener):Thread("PingAsyncTask") {

    /**
     * Connects at construction; an already connected output stream makes this throw IOException,
     * which openAllHandles catches.
     */
    private val _inputStream = PipedInputStream(_outputStream)
    private val _reader = LineNumberReader(InputStreamReader(_inputStream))

    override fun run() {
        super.run()
        var shouldRun = true
        while (true) {
            // A pass always runs before the interrupted check, so one more pass follows after an
            // interrupt is seen.
            doWork()
            if (!shouldRun) {
                break
            }
            Thread.yield()
            if (isInterrupted) {
                shouldRun = false
            }
        }
        _logger.fine("THREAD ENDING")
        cleanup()
    }

    private fun doWork() {
        _logger.info("THREAD DO WORK")
        try {
            do {
                val outputString = _reader.readLine()
                if (outputString != null) {
                    // Posting keeps onOutput on the main thread, and lines are posted in the order
                    // they were read.
                    Handler(Looper.getMainLooper()).post { _listener.onOutput(outputString) }
                } else {
                    break
                }
            } while (true)
        } catch (e:IOException) {
            // An IOException, such as a broken pipe, ends only the current pass, not the thread.
            _logger.severe("THREAD " + "error: " + e.message)
        }
        _logger.info("THREAD DO WORK DONE")
    }

    private fun cleanup() {
        val onError = { ex:Exception -> _logger.info("sd_safeClose error: " + ex.message) }
        _outputStream?.sd_safeClose(onError)
        _outputStream = null
        _inputStream.sd_safeClose(onError)
        _reader.sd_safeClose(onError)
        _logger.fine("THREAD CLEANED UP")
    }
}
