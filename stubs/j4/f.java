// Stand-in for Firebase transport's database function (not served here): runs on the event store's database.
package j4;

public interface f {
    Object apply(Object db);
}
