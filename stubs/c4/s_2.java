// Stand-in for a Firebase SDK helper picked by kind y (not served here): 16 is the topic-subscribe continuation; AppTaskRunner reads y.
package c4;

import u6.m_2;

public final class s_2 {
    public final int y;

    public s_2(int y) {
        this.y = y;
    }

    /** The continuation: with no topics to join here, it hands the subscriber on. */
    public Object a(m_2 task) {
        return task.result;
    }
}
