package com.syterex.cabin.view.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine loop body that drives the demo upload animation by sending periodic speed updates
 * until the upload phase is marked complete.
 */
internal class DemoUploadLoop(private val uploading: Ref.BooleanRef, private val fragment: SpeedTestFragment) {
    suspend fun run() {
        while (uploading.element) {
            val binding = fragment.binding
            if (binding.chart.data != null) {
                // With fewer than two data sets the loop never stops, and it keeps polling every
                // 300 ms.
                if (binding.chart.data.dataSetCount == 2) {
                    if (binding.chart.data.getDataSetByIndex(1).entryCount < 17) {
                    } else {
                        fragment.uploadBlinking.value = false
                        // After clearing the flag, one more update below still runs before the
                        // loop exits.
                        uploading.element = false // Stop Upload
                    }
                }
            }
            withContext(Dispatchers.Main) {
                DemoUploadSpeedUpdate(fragment).run()
            }
            delay(300)
        }
    }
}
