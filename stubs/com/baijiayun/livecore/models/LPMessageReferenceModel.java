// Stand-in for the Baijiayun live-class room core (not served): the message a chat message quotes.
package com.baijiayun.livecore.models;

public class LPMessageReferenceModel {
    public String id;
    public String content;
    public LPMessageModel message;
}
