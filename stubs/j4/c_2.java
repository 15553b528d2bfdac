// Stand-in for Firebase transport's dropped-event counter (not served here): implemented by the event store.
package j4;

public interface c_2 {
}
