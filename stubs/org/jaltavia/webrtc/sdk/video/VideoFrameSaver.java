// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.video.VideoFrameSaver (org.jaltavia, not
// served): a debug frame dumper; the adapter only holds a reference, so it has no members here.
package org.jaltavia.webrtc.sdk.video;

public class VideoFrameSaver {
}
