/*
 * Stand-in for vivo's ad SDK, which no registry serves: just what this project calls, so that
 * its code runs. It shows no real ads.
 */
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

public class VivoAdError {

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public interface Callback {
        void onAdFailed(VivoAdError vivoAdError);
    }

    /**
     * Answers a load later on the main thread, never inside the call: an empty position id fails,
     * any other is ready.
     */
    public static void answer(AdParams params, Runnable ready, Callback failed) {
        boolean empty = params.getPositionId() == null || params.getPositionId().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (empty) {
                failed.onAdFailed(new VivoAdError(40101, "the position id is empty"));
            } else {
                ready.run();
            }
        });
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg='" + msg + "'}";
    }
}
