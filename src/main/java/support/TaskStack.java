package support;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Starts a list of intents as a new task, the first one at its root. */
public final class TaskStack {
    private final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();
    private Intent[] prepared;

    public TaskStack(Context context) {
        this.context = context;
    }

    /** Copies the intents, giving the first one the new-task flags. */
    public void prepare() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStack; cannot launch");
        }
        prepared = intents.toArray(new Intent[0]);
        prepared[0] = new Intent(prepared[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    }

    public void launch() {
        context.startActivities(prepared);
    }
}
