package m8

import com.garralia.downloader.video.mp4.player.util.Checks

/** Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics), under the name the files call them by. */
object a_2 {
    @JvmStatic
    fun c(first: Any?, second: Any?): Boolean = Checks.areEqual(first, second)

    @JvmStatic
    fun u(expression: String, value: Any?) = Checks.checkValue(expression, value)

    @JvmStatic
    fun v(name: String, value: Any?) = Checks.checkParameter(name, value)
}
