// Stand-in for Play services' task completion listener (not served here).
package u6;

public interface a_2 {
    void h(m_2 task);
}
