/*
 * Reply to a behavior report, carrying tracks, a flag and a status number.
 */
package com.dream.common.api.model

data class BehaviorResponse(

        var tracks: List<AdvertiseTrackVo>?,
        val flag: Boolean,
        val numStatus: Int
)
