/*
 * Callback taking a meeting id, password, stream status and first and last names.
 */
package com.gardanex.ingenium.tca390.interfaces;

public interface ZoomMeetingInterface {
    void onMeetingStart(String meetingId, String password, String streamStatus, String firstName, String lastName);
}
