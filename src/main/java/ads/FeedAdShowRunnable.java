/*
 * Runs FeedAdHolder.show() as a Runnable so FeedAdDispatchListener can post it to the main thread.
 */
package ads;

public final class FeedAdShowRunnable implements Runnable {
    public final AdLoadController.FeedAdHolder owner;

    public FeedAdShowRunnable(AdLoadController.FeedAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.show();
    }
}
