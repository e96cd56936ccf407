// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher, as R8 renamed it in the copied DispatchRunnable (kinds 18-20); no app job reaches it. b = listener.
package m5;

public class w_2 {
    public Object b;
}
