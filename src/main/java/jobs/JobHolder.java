package jobs;

import kotlinx.coroutines.Job;

/** Holds a coroutine job (the target of DispatchFunction index 1, which cancels it). */
public final class JobHolder {
    public final Job job;

    public JobHolder(Job job) {
        this.job = job;
    }
}
