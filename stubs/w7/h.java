// Stand-in for Firebase Messaging's token request deduplicator (not served here): pending requests by id.
package w7;

public final class h {
    public final s.b_2<String, u6.m_2> b = new s.b_2<>();
}
