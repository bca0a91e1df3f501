package com.syterex.cabin.view.fragments

/**
 * Runnable that generates random upload curve points and updates the speedometer readout and
 * upload Mbps label during the demo upload animation.
 */
internal class DemoUploadSpeedUpdate(private val fragment: SpeedTestFragment) : Runnable {

    override fun run() {
        // Upload samples are only 1 or 2, below the download range.
        val speed = (1..2).random().toFloat()
        fragment.addUploadEntry(speed)
        val binding = fragment.binding
        if (binding.chart.data != null) {
            // Index 1 is the upload curve, so nothing shows until both data sets exist.
            if (binding.chart.data.dataSetCount == 2) {
                if (binding.chart.data.getDataSetByIndex(1).entryCount < 17) {
                    binding.speedView.speedTo(speed)
                } else {
                    binding.uploadSpeed.text = String.format("%.2f Mbps", speed)
                    binding.speedView.speedTo(0f)
                    // The start button is re-enabled only here, once the upload curve reaches 17
                    // points.
                    binding.btnStartSpeedTest.isEnabled =true
                    binding.btnStartSpeedTest.alpha = 1f
                }
            }
        }
    }
}
