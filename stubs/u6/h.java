// Stand-in for the Play services TaskCompletionSource (not served here): holds a task and sets its result.
package u6;

public final class h {
    public final m_2 task = new m_2();

    public void setResult(Object value) {
        task.setResult(value);
    }
}
