/*
 * Keeps a source value in a Lambda declared with arity four.
 */
package app.function

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Lambda

class LambdaAdapter(
    val source: Any?,
) : Lambda<Any?>(4), FunctionBase<Any?>
