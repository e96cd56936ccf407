// Stand-in for Play services' task implementation (not served): i = set the result, j = set the failure.
package f8;

public class i_2 {
    public void i(Object result) {
    }

    public void j(Exception exception) {
    }
}
