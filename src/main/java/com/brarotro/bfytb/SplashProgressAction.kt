package com.brarotro.bfytb

import kotlinx.coroutines.delay

suspend fun SplashActivity.SplashProgressAction() {
    // Takes about progressMax × progressTickMs, e.g. 100 × 30 ms = 3 s.
    for (i in 0 until progressMax.toInt()) {
        binding.progressBar.setProgress(i)
        delay(progressTickMs)
    }

    // The loop stops one short, so this fills the bar.
    binding.progressBar.setProgress(progressMax.toInt())

    navigateToNext()
}
