/*
 * Shows a dislike dialog whose results go to the callback set on it.
 */
package ads.api;

public interface DislikeDialog {
    void setDislikeCallback(DislikeCallback dislikeCallback);

    void showDislikeDialog();
}
