// Stand-in for Firebase transport's critical section (not served here): work run against the event store.
package k4;

public interface b_2 {
    Object b();
}
