/*
 * Copies an AdError's code and message. A null error gives code -1 and a null message, so readers
 * of the wrapper need no null check on the error.
 */
package ad.gdt;

import com.qq.e.comm.util.AdError;

/**
 * An SDK AdError as sent to the host (60010, key 50006).
 */
public final class AdErrorWrapper {
    public final int code;
    public final String message;

    public AdErrorWrapper(AdError adError) {
        this.code = adError != null ? adError.getErrorCode() : -1;
        this.message = adError != null ? adError.getErrorMsg() : null;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
