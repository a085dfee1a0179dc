/*
 * Wraps AdWrapper.update() in a Runnable so the update can be handed to an executor or posted to
 * another thread.
 */
package ads;

public final class AdUpdateRunnable implements Runnable {
    public final AdWrapper target;

    @Override
    public final void run() {
        this.target.update();
    }

    public AdUpdateRunnable(AdWrapper target) {
        this.target = target;
    }
}
