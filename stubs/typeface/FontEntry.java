// Stand-in for a font entry as R8 renamed it in the copied TypedHolder (weight and italic read by its style reader); no app job reaches it.
package typeface;

public class FontEntry {
    public int weight;
    public boolean italic;
}
