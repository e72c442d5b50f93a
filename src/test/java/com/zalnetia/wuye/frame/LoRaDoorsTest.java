/*
 * Tests the LoRa door loader end to end against the test server. The loader lists the doors tied
 * to the signed-in user's phone, opens one of them and is refused on another user's door. It also
 * fails once the session is gone. Results come back through callbacks that write into the test's
 * fields, which the test polls with waitFor.
 */
package com.zalnetia.wuye.frame;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.entity.other.LoRaDoorListResponse;
import com.zalnetia.wuye.entity.other.OpenDoorEntity;
import com.zalnetia.wuye.util.DoorListCallback;
import com.zalnetia.wuye.util.DoorListLoader;
import com.zalnetia.wuye.util.LoRaOpenCallback;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The LoRa doors the open-door screen rests on: listed as the user's doors, opened, or refused. */
public class LoRaDoorsTest extends AppTestCase {
    /**
     * Holds the last outcome of an open call: opened, error, or a code and message. It is null
     * until a callback runs, so it is reset before each call.
     */
    private final String[] outcome = new String[1];
    /**
     * Null until the list callback fills it.
     */
    private List<OpenDoorEntity> doors;

    private final LoRaOpenCallback opened = new LoRaOpenCallback() {
        @Override
        public void onSuccess() {
            outcome[0] = "opened";
        }

        @Override
        public void onError(String message) {
            outcome[0] = "error";
        }

        @Override
        public void onFailure(String code, String msg) {
            // Joins the code and message with a space, for example 10001 followed by its message.
            outcome[0] = code + " " + msg;
        }
    };

    @Test
    public void listsOpensAndRefusesLoRaDoors() throws Exception {
        // This class extends AppTestCase directly, so the user and session are seeded and saved
        // here without a UserManager user.
        server.insert("wuye_user", row("userId", "u1", "telephone", "13800000001"));
        server.insert("wuye_session", row("session", "s-u1", "userId", "u1"));
        AccountManager.getInstance().saveSession("s-u1", false, "k");
        // Doors are tied to users by telephone. 501 and 502 belong to u1's phone and 503 to
        // another, so the list must hold two.
        server.insert("lora_door", row("DevId", "501", "DevName", "Garage", "telephone", "13800000001"));
        server.insert("lora_door", row("DevId", "502", "DevName", "Lobby", "telephone", "13800000001"));
        server.insert("lora_door", row("DevId", "503", "DevName", "Neighbour", "telephone", "13900000009"));

        DoorListLoader.load(new DoorListCallback() {
            @Override
            public void onSuccess(LoRaDoorListResponse response) {
                doors = response.getResultAsSimpleDoor();
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error";
            }

            @Override
            public void onFailure(String code, String msg) {
                outcome[0] = code;
            }
        });
        waitFor(() -> doors != null);
        assertEquals(2, doors.size());
        assertEquals("Garage", doors.get(0).getDeviceName());
        // The id string 502 comes back as the int 502.
        assertEquals(502, doors.get(1).getDeviceId());
        assertTrue(doors.get(0).isRola());

        DoorListLoader.openDoor("501", opened);
        waitFor(() -> outcome[0] != null);
        assertEquals("opened", outcome[0]);
        assertEquals("501", server.first("door_open", "userId", "u1").get("deviceId"));

        outcome[0] = null;
        // 503 is not u1's door, so the server answers through onFailure with code 10001 rather
        // than onError.
        DoorListLoader.openDoor("503", opened);
        waitFor(() -> outcome[0] != null);
        assertEquals("10001 无权开此门", outcome[0]);

        outcome[0] = null;
        // Without a session, the open call ends in onError, not onFailure.
        AccountManager.getInstance().logout();
        DoorListLoader.openDoor("501", opened);
        waitFor(() -> outcome[0] != null);
        assertEquals("error", outcome[0]);
    }
}
