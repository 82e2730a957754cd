/*
 * Holds one behavior-tracking event payload: Android version and model default from Build, and the
 * obtain extension fills the user, device, user-agent and event fields through copy().
 */
package com.dream.common.api.model

import android.os.Build

/**
 * All fields have defaults, so a bare BehaviorRequest() can serve as the template for obtain.
 */
data class BehaviorRequest(
        /**
         * Android版本号
         */
        var androidVersion: String = Build.VERSION.RELEASE,

        /**
         * 登录类型，可为空
         */
        var loginType: String? = null,
        var model: String = Build.MODEL,
        var num: Int? = null,

        /**
         * 订单金额
         */
        var payAmount: Int? = null,
        var userId: String = "",
        var userIdType: String = "",
        var dn: String = "",

        /**
         * 浏览器UA信息
         */
        var ua: String = "",

        /**
         * 统计事件
         */
        var cvType: String = "",

        )
