/*
 * Pairs a SwitchCardUtils with an untyped reference holder and has no behavior of its own.
 */
package popup

import com.jalrotia.sdjfjsgj.splash.utils.SwitchCardUtils
import kotlin.jvm.internal.Ref

class SwitchCardState(
    @JvmField val switchCardUtils: SwitchCardUtils,
    @JvmField val cardRef: Ref.ObjectRef<*>
)
