package androidx.room

import android.content.Context
import android.content.Intent

import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.network.upload.OverallProgress
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyManager
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.brarotro.bfytb.HomeActivity
import com.huawei.hms.mlsdk.text.MLText
import com.orhanobut.logger.Logger

import config.AppConfig

import network.HeaderInterceptor

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

// 按索引分派到对应的单参数回调
class O0OOou168O0OOoua9au168_2(
    @JvmField val oOoooĚoOoooюĚ: Int
) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        // The index picks the call and the type p1 is cast to. Indices of 18 and above, or
        // negative ones, fall to else. Branches 4 and 9 ignore p1, yet their casts still throw on
        // null or a wrong type.
        return when (oOoooĚoOoooюĚ) {
            0 -> {
                val p1 = p1 as androidx.sqlite.SQLiteStatement?
                androidx.room.RoomRawQuery.oOooOęoOooOၑę(p1)
            }
            1 -> {
                val p1 = p1 as androidx.sqlite.SQLiteStatement?
                androidx.room.oOooOęoOooOၑę(p1)
            }
            2 -> {
                val p1 = p1 as androidx.sqlite.SQLiteStatement?
                androidx.room.TriggerBasedInvalidationTracker.oOoOŞoOoO๓Ş(p1)
            }
            3 -> {
                val p1 = p1 as NetworkConfig
                p1.baseUrl = "https://api.service.example/"
                // Appends to the existing interceptors rather than replacing them, so invoking
                // this twice adds HeaderInterceptor twice.
                p1.okHttpInterceptors = p1.okHttpInterceptors + HeaderInterceptor()
                Unit
            }
            4 -> {
                val p1 = p1 as Boolean
                Unit
            }
            5 -> {
                val p1 = p1 as String
                if (AppConfig.isDebug) {
                    Logger.t("NetDataManager").e("earningsInfo: " + p1)
                }
                Unit
            }
            6 -> {
                val p1 = p1 as PolicyLinksResponse
                PrivacyManager.policyLinks = p1
                val savedPrivacyPolicy = oOoOu15eoOoOue53u15e.O0OooūO0Oooېū()
                // Stores the response only when nothing is saved or the saved value differs by
                // equals.
                if (savedPrivacyPolicy == null) {
                    oOoOu15eoOoOue53u15e.O0oOOŲO0oOOࢲŲ(p1)
                } else if (savedPrivacyPolicy != p1) {
                    oOoOu15eoOoOue53u15e.O0oOOŲO0oOOࢲŲ(p1)
                }
                if (AppConfig.isDebug) {
                    Logger.t("NetDataManager").d("getPolicyLinks: " + p1 + " ", *emptyArray<Any>())
                }
                Unit
            }
            7 -> {
                val p1 = p1 as String
                // Ignores the argument and falls back to the saved links, which may be null.
                PrivacyManager.policyLinks = oOoOu15eoOoOue53u15e.O0OooūO0Oooېū()
                Unit
            }
            8 -> {
                val p1 = p1 as MLText.Block
                val stringValue: String = p1.stringValue
                stringValue
            }
            9 -> {
                val p1 = p1 as OverallProgress
                Unit
            }
            10 -> {
                val p1 = p1 as Context
                // Only builds the Intent; the caller decides whether to start it.
                Intent(p1, HomeActivity::class.java)
            }
            11 -> {
                val p1 = p1 as Char
                kotlin.time.oOoooĚoOoooюĚ(p1)
            }
            12 -> {
                val p1 = p1 as Char
                kotlin.time.`O000oŠO000o͗Š`(p1)
            }
            13 -> {
                val p1 = p1 as Char
                kotlin.time.oOoOŞoOoO๓Ş(p1)
            }
            14 -> {
                val p1 = p1 as Char
                kotlin.time.oOooOęoOooOၑę(p1)
            }
            15 -> {
                val p1 = p1 as Char
                kotlin.time.O00ooťO00ooӂť(p1)
            }
            16 -> {
                val p1 = p1 as Char
                kotlin.time.oOOooşoOOooವş(p1)
            }
            17 -> {
                val p1 = p1 as ZipEntry
                ResourceFileSystem.oOoooĚoOoooюĚ(p1)
            }
            else -> {
                val p1 = p1 as ZipEntry
                okio.internal.oOooOęoOooOၑę(p1)
            }
        }
    }
}
