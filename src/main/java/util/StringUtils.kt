/*
 * Each helper either seeds a new StringBuilder with a prefix or appends to a builder the caller
 * passes in. The methods that take a caller's builder change it in place, and any string they
 * return is a snapshot of the builder's whole contents, not just the appended part. The report
 * methods build a message the same way and send it to AppConfig.DebugConfig.log. No state is kept
 * between calls except what lives in the caller's builder or counter.
 */
package util

import android.net.Uri
import config.AppConfig
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Intrinsics

/**
 * Static helpers that build strings with [StringBuilder] and forward messages to the debug log.
 */
object StringUtils {
    /**
     * The null check uses label as the argument name in its failure message, and the returned text
     * includes everything already in sb before ch.
     */
    @JvmStatic fun appendCharAndGet(ch: Char, label: String?, sb: StringBuilder): String { sb.append(ch); val result = sb.toString(); Intrinsics.checkNotNullExpressionValue(result, label); return result }
    /**
     * A null mid or suffix is appended as the text "null". For example, (3, 4, "(", ",", ")")
     * gives "(3,4)".
     */
    @JvmStatic fun concatIntPair(a: Int, b: Int, prefix: String, mid: String?, suffix: String?): String = StringBuilder(prefix).append(a).append(mid).append(b).append(suffix).toString()
    @JvmStatic fun concatInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()
    /**
     * sb keeps the appended value and suffix after the call, so appending to the same builder
     * again accumulates.
     */
    @JvmStatic fun appendLongAndGet(value: Long, suffix: String?, sb: StringBuilder): String { sb.append(value); sb.append(suffix); return sb.toString() }
    @JvmStatic fun concatLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()
    @JvmStatic fun concatUri(prefix: String, value: Uri?): String = StringBuilder(prefix).append(value).toString()
    @JvmStatic fun concatStrings(a: String, b: String?): String = StringBuilder(a).append(b).toString()
    @JvmStatic fun concatTriple(a: String, b: String?, c: String?): String = StringBuilder(a).append(b).append(c).toString()
    
    @JvmStatic fun appendIntCharAndGet(sb: StringBuilder, value: Int, ch: Char): String { sb.append(value); sb.append(ch); return sb.toString() }
    /**
     * The subtraction happens in Int, so it wraps on overflow. For example, sb "d=" with a=7 and
     * b=2 becomes "d=5".
     */
    @JvmStatic fun appendDifferenceAndGet(sb: StringBuilder, a: Int, b: Int): String { sb.append(a - b); return sb.toString() }
    @JvmStatic fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String?): String { sb.append(value); sb.append(suffix); return sb.toString() }
    @JvmStatic fun appendLongCharAndGet(sb: StringBuilder, value: Long, ch: Char): String { sb.append(value); sb.append(ch); return sb.toString() }
    /**
     * getAndIncrement appends the current value and then advances the counter, so counter 5
     * appends "5" and leaves 6. Concurrent callers sharing the counter each get a distinct number.
     */
    @JvmStatic fun appendNextId(counter: AtomicInteger, sb: StringBuilder): String { sb.append(counter.getAndIncrement()); return sb.toString() }
    @JvmStatic fun appendPair(sb: StringBuilder, a: String?, b: String?): String { sb.append(a); sb.append(b); return sb.toString() }
    
    /**
     * This returns the builder rather than a string, so the caller can keep appending.
     */
    @JvmStatic fun buildIntPair(a: Int, b: Int, prefix: String, mid: String?, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(a).append(mid).append(b).append(suffix)
    
    @JvmStatic fun buildIntString(a: Int, prefix: String, suffix: String?): StringBuilder  =
        StringBuilder(prefix).append(a).append(suffix)
    
    // The labels name the checked arguments in the null-check failure message.
    @JvmStatic fun buildFromCharSequence(a: CharSequence?, aLabel: String?,
                                         b: CharSequence?, bLabel: String?,
                                         c: CharSequence?): StringBuilder {
        // Both checks run before any builder exists, so a null a or b throws and nothing is built.
        // Only c ends up in the result.
        Intrinsics.checkNotNullParameter(a, aLabel)
        Intrinsics.checkNotNullParameter(b, bLabel)
        return StringBuilder().append(c)
    }
    
    /**
     * As in buildFromCharSequence, the checked arguments are never appended, and the result holds
     * only c.
     */
    @JvmStatic fun buildFromFunction1(a: CharSequence?, aLabel: String?,
                                      f: ((Any?) -> Any?)?, fLabel: String?,
                                      c: CharSequence?): StringBuilder {
        Intrinsics.checkNotNullParameter(a, aLabel)
        Intrinsics.checkNotNullParameter(f, fLabel)
        return StringBuilder().append(c)
    }
    
    @JvmStatic fun buildFromFunction2(a: CharSequence?, aLabel: String?,
                                      f: ((Any?, Any?) -> Any?)?, fLabel: String?,
                                      c: CharSequence?): StringBuilder {
        Intrinsics.checkNotNullParameter(a, aLabel)
        Intrinsics.checkNotNullParameter(f, fLabel)
        return StringBuilder().append(c)
    }
    
    @JvmStatic fun buildPair(a: String?, b: String?): StringBuilder {
    return StringBuilder().append(a).append(b)
}

@JvmStatic fun buildTriple(a: String, b: String?, c: String?): StringBuilder {
    return StringBuilder(a).append(b).append(c)
}
    
    /**
     * The sum is computed in Int, so large inputs wrap before block sees them.
     */
    @JvmStatic fun applyToSum(a: Int, b: Int, block: (Int) -> Unit) =
        block(a + b)
    
    /**
     * The map is rendered through its toString, and a null map logs as "null".
     */
    @JvmStatic fun reportMap(prefix: String, map: Map<*, *>?) =
        AppConfig.DebugConfig.log(StringBuilder(prefix).append(map).toString())
    
    @JvmStatic fun reportString(prefix: String, value: String?) =
        AppConfig.DebugConfig.log(StringBuilder(prefix).append(value).toString())
    
    @JvmStatic fun reportBoolean(prefix: String, flag: Boolean?) =
        AppConfig.DebugConfig.log(StringBuilder(prefix).append(flag).toString())
    
    @JvmStatic fun appendFour(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }
    
    // Returns the element at position (size - index), so index 1 is the last element.
    @JvmStatic @JvmName("elementFromEnd") fun List<*>.elementFromEnd(index: Int): Any? =
        get(size - index)
    
    /**
     * Only value is logged. The result is always returnValue boxed, never null, despite the
     * nullable return type.
     */
    @JvmStatic fun reportAndReturn(value: Int, returnValue: Int, prefix: String): Int? {
        AppConfig.DebugConfig.log(StringBuilder(prefix).append(value).toString())
        return returnValue
    }
    
    /**
     * The result is (offsetY - offsetX) * scaleY + scaleX. For example, (5, 2, 3, 1) gives 3 * 3 +
     * 1 = 10.
     */
    @JvmStatic fun scaledOffset(offsetY: Float, offsetX: Float, scaleY: Float, scaleX: Float): Float =
        (offsetY - offsetX).times(scaleY).plus(scaleX)
    
    /**
     * The product is computed in signed Long, which wraps on overflow, and its bits are then read
     * as unsigned. For example, -1 * 1 becomes 18446744073709551615.
     */
    @JvmStatic fun multiplyULong(a: Long, b: Long): ULong =
        (a * b).toULong()
}
