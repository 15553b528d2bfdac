// Stand-in for the Play services continuation listener (not served here): runs a continuation on an executor, into a result task.
package u6;

import c4.q_2;
import c4.s_2;

public final class k_2 {
    private final q_2 executor;
    private final s_2 continuation;
    private final m_2 result;

    public k_2(q_2 executor, s_2 continuation, m_2 result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    public void onComplete(m_2 task) {
        executor.execute(() -> result.setResult(continuation.a(task)));
    }
}
