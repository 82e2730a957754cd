package com.brarotro.bfytb

/** The binder the video tab gets from MainTabListener. */
typealias SelectionBinder = VideoSelectionBinder
