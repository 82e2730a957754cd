package com.brarotro.bfytb

import kotlinx.coroutines.delay

/**
 * Steps the progress bar up by one per tick, then fills it and moves to the next screen.
 */
suspend fun SplashActivity.runSplashProgress() {
    // Takes about progressDurationMs × progressTickMs milliseconds.
    for (i in 0 until progressDurationMs.toInt()) {
        binding.progressBar.setProgress(i)
        delay(progressTickMs)
    }

    // The loop stops one short of the end, so this fills the bar; with 100 the loop ends at 99 and
    // this sets 100.
    binding.progressBar.setProgress(progressDurationMs.toInt())

    // Runs only after the whole count, so navigation waits for the full bar.
    navigateToNext()
}
