// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.BRTCCoreService (org.jaltavia, not
// served): the RTC core service. Plain stand-in: the action reports the player sends are kept in
// memory (getBliveActionReports) instead of being uploaded.
package org.jaltavia.webrtc.sdk;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.webrtc.sdk.blive.BliveActionReport;

public class BRTCCoreService {
    private static final List<BliveActionReport> reports = new ArrayList<>();

    public static void addBliveActionReport(BliveActionReport report) {
        synchronized (reports) {
            reports.add(report);
        }
    }

    public static List<BliveActionReport> getBliveActionReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }
}
