package ads.api;

/**
 * Callbacks for the dislike dialog's show, selection and cancel.
 */
public interface DislikeCallback {
    void onCancel();

    void onSelected(int i, String str);

    void onShow();
}
