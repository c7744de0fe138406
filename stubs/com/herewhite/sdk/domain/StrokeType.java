// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public enum StrokeType {
    Normal, Stroke, Dotted, LongDotted
}
