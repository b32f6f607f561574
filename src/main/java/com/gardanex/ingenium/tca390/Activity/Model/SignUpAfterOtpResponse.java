package com.gardanex.ingenium.tca390.Activity.Model;

import java.util.HashMap;

/**
 * A conversation: name, members, media, files and audioFiles.
 */
public class SignUpAfterOtpResponse {
    private HashMap<String, Object> result;

    public HashMap<String, Object> getResult() {
        return result;
    }
}
