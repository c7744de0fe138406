// Stand-in for the Baijiayun live-class room core (not served): the room's custom messages; nothing is sent anywhere.
package com.baijiayun.livecore.viewmodels;

public class MessageVM {
    public void sendCustomWebPageMessage(String message) {
    }
}
