package com.syterex.cabin.view.fragments

/**
 * Runnable that generates the random download curve points and updates the speedometer readout
 * and the Mbps value text for the demo animation.
 */
internal class DemoDownloadSpeedUpdate(private val fragment: SpeedTestFragment) : Runnable {
    override fun run() {
        // Only the whole values 1, 2 or 3 are drawn, so the label always reads like "2.00 Mbps".
        val speed = (1..3).random().toFloat()
        fragment.addEntry(speed)
        val binding = fragment.binding
        if (binding.chart.data != null) {
            if (binding.chart.data.dataSetCount == 1) {
                // The count includes the point added above; from 17 points the last sample becomes
                // the final reading and the gauge drops to zero.
                if (binding.chart.data.getDataSetByIndex(0).entryCount < 17) {
                    binding.speedView.speedTo(speed)
                } else {
                    binding.downloadSpeed.text = String.format("%.2f Mbps", speed)
                    binding.speedView.speedTo(0f)
                }
            }
        }
    }
}
