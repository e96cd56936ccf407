// Stand-in for a library descriptor as R8 renamed it in the copied TypedHolder (kind 23 holds it); no app job reaches it.
package items;

public class Descriptor {
}
