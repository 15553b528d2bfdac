// Stand-in for Play services' task continuation (not served here): maps a finished task to a result.
package u6;

public interface c_2 {
    Object f(m_2 task);
}
