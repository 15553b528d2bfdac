// Stand-in for the Play services TaskExecutors (not served here): the main-thread executor.
package u6;

import c4.q_2;

public final class i_2 {
    public static final q_2 a = new q_2();
}
