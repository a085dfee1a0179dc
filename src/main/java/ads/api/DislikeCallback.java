/*
 * Callbacks for a dislike dialog being shown, cancelled, or an option picked.
 */
package ads.api;

public interface DislikeCallback {
    void onCancel();

    void onSelected(int position, String value);

    void onShow();
}
