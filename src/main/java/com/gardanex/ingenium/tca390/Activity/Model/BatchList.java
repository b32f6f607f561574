package com.gardanex.ingenium.tca390.Activity.Model;

import java.util.ArrayList;
import java.util.Map;

/**
 * The teacher's batches; each map holds batch_name and id.
 */
public class BatchList {
    private boolean session_status;
    private ArrayList<Map> result;

    public boolean getSession_status() {
        return session_status;
    }

    public ArrayList<Map> getResult() {
        return result;
    }
}
