// Stand-in for lifecycle's CreationExtras, as the copied ViewModelLazy names it; no app job reaches it.
package creation;

public abstract class CreationExtras {
}
