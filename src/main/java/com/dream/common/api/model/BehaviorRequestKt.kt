/*
 * Builds a filled copy of a BehaviorRequest for one tracking event. It picks a user id from the
 * stored OAID or android_id and passes that id and android_id through Verify.b. It then escapes
 * the default user agent and returns copy() with these values and the caller's event arguments.
 */
@file:JvmName("BehaviorRequestKt")

package com.dream.common.api.model

import android.webkit.WebSettings

import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.SpUtils
import com.orhanobut.logger.Logger

import google.encryp.credential.Verify

import config.DebugConfig

fun BehaviorRequest.obtain(login: String? = null,
                           event: String,
                           value: Int? = null,
                           payValue: Int? = null
): BehaviorRequest {

    if (DebugConfig.enabled) {
        Logger.t("PrivacyManager").d("agreePrivacyInit:  222")
    }

    val androidId = SpUtils.getString("android_id")
    val oaidId = SpUtils.getString("OAID");
    var idType = "OAID"
    // 没有 OAID 时退回 android_id，并标记为 OTHER
    val userId = if (oaidId.isEmpty()) {
        idType = "OTHER"
        if (androidId.isNotEmpty()) androidId else "0000-0000-0000-0000"
    } else {
        if (oaidId.isNotEmpty()) oaidId else "0000-0000-0000-0000"
    }
    val dnSource = SpUtils.getString("android_id")

    val message = "obtain:" + this + " " + ""
    if (DebugConfig.enabled) {
        Logger.t("BehaviorRequest").d(message)
    }
    val userIdEncrypt = Verify.b(userId)
    val dnEncrypt = Verify.b(dnSource)

    // If WebView cannot supply a user agent, the http.agent system property is used instead.
    val userAgent: String = try {
        android.webkit.WebSettings.getDefaultUserAgent(AppHolder.getContext())
    } catch (e: Exception) {
        System.getProperty("http.agent")
    }

    // 非可打印 ASCII 字符转为 \\uXXXX 形式
    val sb = StringBuffer()
    var i: Int = 0
    while (i < userAgent.length) {
        val c: Char = userAgent.get(i)
        if (c <= '\u001f' || c >= '\u007f') {
            sb.append(String.format("\\u%04x", c.code))
        } else {
            sb.append(c)
        }
        i++
    }

    val ua = sb.toString()
    return copy(loginType = login, num = value, payAmount = payValue, userId = userIdEncrypt, userIdType = idType, dn = dnEncrypt, ua = ua, cvType = event).apply {
        if (DebugConfig.enabled) {
            Logger.t("BehaviorRequest").d("obtain:$this ")
        }
    }

}
