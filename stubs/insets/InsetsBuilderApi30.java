// Stand-in for androidx.core's internal WindowInsetsCompat builder impl (Api30), as the copied TypedHolder names it; no app job reaches it.
package insets;

public class InsetsBuilderApi30 {
}
