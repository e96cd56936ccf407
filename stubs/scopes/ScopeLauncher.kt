// Name the copied TypedHolder gives the app's coroutine launch helpers (support.ComponentExtensions); written once there.
package scopes

typealias ScopeLauncher = support.ComponentExtensions
