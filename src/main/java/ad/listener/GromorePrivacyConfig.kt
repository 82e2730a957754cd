package ad.listener

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig

/** The mediation SDK's privacy settings: the SDK defaults. */
class GromorePrivacyConfig : IMediationPrivacyConfig
