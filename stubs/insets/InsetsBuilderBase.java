// Stand-in for androidx.core's internal WindowInsetsCompat builder impl (Base), as the copied TypedHolder names it; no app job reaches it.
package insets;

public class InsetsBuilderBase {
}
