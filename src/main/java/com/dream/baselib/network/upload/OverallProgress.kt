package com.dream.baselib.network.upload

/** How far a batch of downloads has come: [completed] of [total] files. */
data class OverallProgress(val completed: Int, val total: Int)
