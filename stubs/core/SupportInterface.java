// Stand-in for a library interface R8 merged into the copied TypedHolder (a marker there); no app job reaches it.
package core;

public interface SupportInterface {
}
