/*
 * Turns an index into one single-argument action: setting the network base URL and headers,
 * logging earnings text when debugging, storing or restoring privacy policy links, reading an
 * MLText block's text, or building an Intent for HomeActivity. Branches return Unit except the
 * ones that yield the text or the Intent.
 */
package app.dispatch

import android.content.Context
import android.content.Intent

import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.network.upload.OverallProgress
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyManager
import com.brarotro.bfytb.AppHelper
import com.brarotro.bfytb.HomeActivity
import com.huawei.hms.mlsdk.text.MLText
import com.orhanobut.logger.Logger

import config.AppConfig

import network.HeaderInterceptor


// 按索引分派到对应的单参数回调
class ValueCallback(
    @JvmField val index: Int
) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        // The index picks the call and the type p1 is cast to. Indices other than 3 to 10
        // fall to else. Branches 4 and 9 ignore p1, yet their casts still throw on
        // null or a wrong type.
        return when (index) {
            3 -> {
                val p1 = p1 as NetworkConfig
                // The base URL comes from a system property, with a built-in default used when
                // that property is unset.
                p1.baseUrl = System.getProperty("bfytb.baseUrl", "https://api.service.example/")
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
                    // Logs only when AppConfig.isDebug is true; otherwise the string is cast and
                    // then dropped.
                    Logger.t("NetDataManager").e("earningsInfo: " + p1)
                }
                Unit
            }
            6 -> {
                val p1 = p1 as PolicyLinksResponse
                // policyLinks takes the new response before the saved copy is compared, so it
                // holds the fresh value even when nothing needs saving.
                PrivacyManager.policyLinks = p1
                val savedPrivacyPolicy = AppHelper.getPrivacyPolicy()
                // Stores the response only when nothing is saved or the saved value differs by
                // equals.
                if (savedPrivacyPolicy == null) {
                    AppHelper.savePrivacyPolicy(p1)
                } else if (savedPrivacyPolicy != p1) {
                    AppHelper.savePrivacyPolicy(p1)
                }
                if (AppConfig.isDebug) {
                    Logger.t("NetDataManager").d("getPolicyLinks: " + p1 + " ", *emptyArray<Any>())
                }
                Unit
            }
            7 -> {
                val p1 = p1 as String
                // Ignores the argument and falls back to the saved links, which may be null.
                PrivacyManager.policyLinks = AppHelper.getPrivacyPolicy()
                Unit
            }
            8 -> {
                val p1 = p1 as MLText.Block
                val stringValue: String = p1.stringValue
                // Returns the block's text, one of the two branches whose result is not Unit.
                stringValue
            }
            9 -> {
                val p1 = p1 as OverallProgress
                Unit
            }
            10 -> {
                // A null or non-Context argument throws here, before any Intent exists.
                val p1 = p1 as Context
                // Only builds the Intent; the caller decides whether to start it.
                Intent(p1, HomeActivity::class.java)
            }
            else -> Unit
        }
    }
}
