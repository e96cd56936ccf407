// Name the copied TypedHolder gives the app's dispatcher holder (threading.DispatcherProvider); written once there.
package dispatch

typealias DispatcherPool = threading.DispatcherProvider
