// Stand-in for a list differ's submit-list hand-off (receiver and commit callback), as the copied ActionLambda names it; no app job reaches it.
package listing;

import java.util.List;

public class ListSink {
    public Receiver receiver;
    public Object callback;

    public interface Receiver {
        void submit(List list, Object callback);
    }
}
