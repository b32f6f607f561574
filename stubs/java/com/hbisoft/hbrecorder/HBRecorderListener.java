package com.hbisoft.hbrecorder;

/**
 * Stand-in for the screen recorder library's listener, which no registry serves: only the two
 * callbacks that select_batches implements.
 */
public interface HBRecorderListener {
    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);
}
