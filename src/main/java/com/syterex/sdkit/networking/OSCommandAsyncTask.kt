/*
 * Runs an OS command as an AsyncTask and streams its combined output to a listener line by line.
 * onPreExecute signals onBegin and creates a pipe plus a notification thread that holds the pipe's
 * read end. doInBackground starts the process, starts that thread, copies the process output into
 * the pipe until end of stream, and then calls stop. stop kills the process, first with a
 * generated kill command and otherwise with Process.destroy, and then cancels the task.
 * onPostExecute or onCancelled closes the pipe, interrupts the thread and signals onEnd, and the
 * synchronized members share _process and _stopRequested.
 */
package com.syterex.sdkit.networking

import android.os.AsyncTask
import java.io.IOException
import java.io.PipedOutputStream
import java.util.logging.Logger

/**
 * runCommandGenerator is called once, inside doInBackground. killCommandGenerator gets the parsed
 * pid, or null if none was found, and may return null to skip the external kill.
 */
internal open class OSCommandAsyncTask(val osCommandLogger: Logger,
                                       val runCommandGenerator:(() -> List<String>),
                                       val killCommandGenerator:((pid:Int?) -> String?),
                                       val listener:Listener): AsyncTask<Void, Void, Void>() {

    interface Listener {
        fun onOutput(output:String)
        fun onEnd()
        fun onBegin()
    }

    private var _thread: OSCommandListenerNotificationThread? = null
    private var _pOut: PipedOutputStream? = null
    private var _process: Process? = null
    /**
     * Set by killProcess and never cleared, so once stop has run, any process attached later is
     * killed straight away.
     */
    private var _stopRequested = false

    fun stop() {
        osCommandLogger.info("stop called")
        killProcess()
        // cancel(true) sends completion to onCancelled rather than onPostExecute.
        cancel(true)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        listener.onBegin()
        // Runs on the main thread before doInBackground, so the pipe and thread are created before
        // the background work starts.
        openAllHandles()
    }

    override fun doInBackground(vararg params: Void): Void? {
        try {
            // redirectErrorStream merges stderr into inputStream, so a single pipe carries both.
            val process = ProcessBuilder().command(runCommandGenerator()).redirectErrorStream(true).start()
            // Under the same lock as killProcess: if stop already ran before the process existed,
            // the new process is killed at once.
            if (attachProcess(process)) {
                killProcess()
            }
            if (_thread != null) {
                _thread!!.start()
            }
            try {
                val dataIn = process.inputStream
                var total: Int
                val dataToRead = ByteArray(1024)
                // read returns -1 at end of stream, and each positive count is forwarded exactly;
                // for example, a 300-byte read writes bytes 0 to 299 of the buffer.
                total = dataIn.read(dataToRead)
                while (total != -1) {
                    _pOut!!.write(dataToRead, 0, total)
                    total = dataIn.read(dataToRead)
                }
                osCommandLogger.info("task closing")
                dataIn.close()
            } finally {
                // stop is in finally, so the process is killed and the task cancelled even when a
                // read or a pipe write throws.
                stop()
            }
        } catch (ex: IOException) {
            osCommandLogger.severe("doInBackground error: " + ex.message)
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        closeAllOpenHandles()
        listener.onEnd()
    }

    override fun onCancelled(result: Void?) {
        closeAllOpenHandles()
        listener.onEnd()
    }

    @Synchronized private fun openAllHandles() {
        try {
            _pOut = PipedOutputStream()
            _thread = OSCommandListenerNotificationThread(osCommandLogger, _pOut!!, listener)
            osCommandLogger.info("Handles opened")
        } catch (ex: IOException) {
            osCommandLogger.severe("openAllHandles error: " + ex.message)
            cancel(true)
        }
    }

    @Synchronized private fun closeAllOpenHandles() {
        // Closing the write end lets the reader thread's readLine return null once the buffered
        // data is drained.
        _pOut?.sd_safeClose { ex -> osCommandLogger.severe("closeAllOpenHandles error: " + ex.message) }
        _pOut = null
        if (_thread != null) {
            // The thread checks its interrupted flag after each reading pass, then leaves its loop
            // and closes its streams.
            _thread!!.interrupt()
        }
        _thread = null
        osCommandLogger.info("Handles closed")
    }

    @Synchronized private fun attachProcess(process: Process): Boolean {
        _process = process
        return _stopRequested
    }

    @Synchronized private fun killProcess() {
        _stopRequested = true
        // With no process attached yet, only the flag is set; attachProcess acts on it later.
        val process = _process ?: return
        var didDie = false
        try {
            val pid = getPid(process)
            val destroyCommand = killCommandGenerator(pid)
            if (destroyCommand != null) {
                osCommandLogger.fine("killing task via: $destroyCommand")
                val killProcess = Runtime.getRuntime().exec(destroyCommand)
                // Only exit code 0 counts as success; any other code, a null command or an
                // IOException falls back to destroy.
                if (killProcess.waitFor() == 0) {
                    didDie = true
                }
            }
        } catch (e: IOException) {
            osCommandLogger.fine("kill task error: " + e.message)
        }
        if (!didDie) {
            osCommandLogger.fine("hmm that didnt work... killing via android")
            _process?.destroy()
        }

        _process = null
        osCommandLogger.info("killed task process")
    }

    // Reads the pid out of the process's toString() representation
    private fun getPid(process: Process?): Int? {
        if (process == null) {
            return null
        }
        // For text such as "Process[pid=1234, hasExited=false]", the group yields 1234; without
        // digits after "pid=" and characters on both sides, getPid returns null.
        val pattern = "^.+pid=(\\d+).+$"
        val result = Regex(pattern, RegexOption.IGNORE_CASE).find(process.toString()) ?: return null
        return Integer.parseInt(result.groupValues[1])
    }
}
