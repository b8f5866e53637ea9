package com.jalneno.savamoney.network.parser;

/**
 * A reply from the server: its whole body as text (no envelope).
 */
public class ResultData {

    private final String dataStr;

    public ResultData(String dataStr) {
        // The text is kept exactly as received; parsing is left to the caller.
        this.dataStr = dataStr;
    }

    public String getDataStr() {
        return dataStr;
    }
}
