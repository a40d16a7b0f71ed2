// Stands in for the Mobile Ads background job base: work() is the job's work.
package ads;

public abstract class BackgroundTask {
    public BackgroundTask(int kind) {
    }

    public abstract void work();
}
