// Stand-in for lifecycle's CreationExtras.Empty, as the copied ViewModelLazy and HandlerSupplier name it; no app job reaches it.
package creation

object EmptyCreationExtras : CreationExtras()
