package app.function

import functions.Invokable
import kotlin.jvm.internal.i_2
import source.SourceHandle

/**
 * The 4 is passed to i_2 unchanged.
 */
class LambdaAdapter(
    val source: SourceHandle,
) : i_2(4), Invokable
