package app.download

import app.model.FileItem
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.o_2

/**
 * Carries the command state shared between the session callbacks; the refs are mutable holders
 * updated after construction.
 */
internal class CommandParams(
	val command: String,
	val outputRef: o_2,
	val logRef: o_2,
	val statusRef: Ref.IntRef,
	val resultRef: Ref.ObjectRef<FileItem>,
	val url: String,
	val filename: String,
	val mimeType: String,
	val repository: DownloaderViewModel
)
