package com.syterex.cabin.view.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine loop body that drives the demo download animation by feeding periodic speed updates.
 * It keeps emitting new random speed points until the download phase is marked complete.
 */

internal class DemoDownloadLoop(private val downloading: Ref.BooleanRef, private val fragment: SpeedTestFragment) {
    suspend fun run() {
        while (downloading.element) {

            val binding = fragment.binding
            if (binding.chart.data != null) {
                if (binding.chart.data.dataSetCount == 1) {
                    // The check runs before this pass's update, so one more point is still added
                    // below after the phase ends.
                    if (binding.chart.data.getDataSetByIndex(0).entryCount >= 17) {
                        fragment.downloadBlinking.value = false
                        downloading.element = false // Stop Download
                        // Three-second pause between the end of download and the start of the
                        // upload demo.
                        delay(3000)
                        fragment.demoUpload()
                    }
                }
            }

            // Chart and view updates run on the main thread; the loop itself only waits.
            withContext(Dispatchers.Main) {
                DemoDownloadSpeedUpdate(fragment).run()
            }
            delay(300)
        }
    }
}
