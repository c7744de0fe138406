/*
 * Samples CPU and memory load for the current process and for the whole device, as whole-number
 * percentages. Below API 26, getAppCpuUsage and getSystemCpuUsage read /proc/stat and
 * /proc/<pid>/stat and compare each reading with the previous one, which is kept in the static
 * fields under lock; the first call only records a baseline and returns 0. From API 26 on they
 * return appCpuForHigh and sysCpuForHigh, which change only when queryCpuUsage runs top and reads
 * the cpufreq files. Memory use compares ActivityManager's available memory with MemTotal from
 * /proc/meminfo, and the total is cached after the first nonzero read.
 */
package org.jaltavia.webrtc.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.Arrays;

import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class CpuUtil {
    /**
     * Guards the four previous-sample fields, so that one call's compare-and-update of a baseline
     * is not interleaved with another call's.
     */
    public static Object lock = new Object();
    /**
     * These stay null until the first lower-version sample, and the null check decides whether a
     * call only records a baseline.
     */
    public static Long mLastCpuTime;
    public static Long mLastAppCpuTime;
    public static Long mLastSysCpuTime;
    public static Long mLastSysIdleTime;
    /**
     * Opened once and kept open; each read seeks back to offset 0 so the file's current content is
     * read.
     */
    public static RandomAccessFile mAppStatFile;
    public static RandomAccessFile mProcStatFile;
    public static RandomAccessFile memInfoFile;

    /**
     * Total memory in bytes, 0 until getTotalMemory returns a nonzero value; getMemUsage retries
     * the read while it stays 0.
     */
    public static long totalMemory;

    private static final String TAG = "CpuUtil";
    /**
     * Last results of queryCpuUsage, returned as they are on API 26 and higher; both stay 0 until
     * it first runs.
     */
    public static int appCpuForHigh = 0;
    public static int sysCpuForHigh = 0;

    private CpuUtil(){
        throw new IllegalStateException("CpuUtil class");
    }

    /**
     * Divides BigDecimal values built from each double's decimal string and rounds half up to
     * scale digits, so div(2, 3, 2) gives 0.67. A zero v2 makes BigDecimal throw
     * ArithmeticException, so callers check the divisor first.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Picks the source by platform level: the cached top-based value on API 26 and up, a /proc
     * delta below it.
     */
    public static int getAppCpuUsage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getAppCpuUsageForHigherVersion();
        } else {
            return getAppCpuUsageForLowerVersion();
        }
    }
    /**
     * Only reads the cached value; it changes only after queryCpuUsage.
     */
    public static int getAppCpuUsageForHigherVersion() {
        return appCpuForHigh;
    }


    /**
     * Returns the share of all CPU time, 0 to 100, that this process used since the previous call,
     * taken from the change in summed total jiffies and in the app's own jiffies. It returns 0 on
     * the first call, on an empty line, on a non-numeric total field and after an exception.
     */
    public static int getAppCpuUsageForLowerVersion() {
        int cpuRate = 0;
        String[] cpuInfos;
        long cpuTime;
        long appCpuTime;
        try {

            if (mProcStatFile == null) {mProcStatFile = new RandomAccessFile("/proc/" + "stat", "r");}
            if (mAppStatFile == null) {mAppStatFile = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/" + "stat", "r");}
            mProcStatFile.seek(0L);
            mAppStatFile.seek(0L);
            String procStatString = mProcStatFile.readLine();
            String appStatString = mAppStatFile.readLine();
            // An empty read counts as no sample and leaves the baselines untouched.
            if (procStatString == null || procStatString.isEmpty() || appStatString == null || appStatString.isEmpty()) return 0;
            cpuInfos = procStatString.split(" ");
            String[] appCpuInfos = appStatString.split(" ");
            cpuTime = 0;

            // Index 0 is the cpu label, and the aggregate line starts with two spaces, so index 1
            // is an empty token; summing from 2 adds each remaining counter.
            for(int i=2; i<cpuInfos.length; i++) {
                long resultCpuTime = parseStrToLong(cpuInfos[i]);
                // parseStrToLong gives -1 for any token that is not a number, so one bad field
                // drops the whole sample.
                if (-1 == resultCpuTime) return 0;
                cpuTime += resultCpuTime;
            }
            // utime and stime are fields 14 and 15 of /proc/<pid>/stat
            long appUserTime;
            long appSystemTime;
            // A line shorter than 15 fields counts the app time as 0.
            if (appCpuInfos.length >= 15) {
                appUserTime = Long.parseLong(appCpuInfos[13]);
                appSystemTime = Long.parseLong(appCpuInfos[14]);
            } else {
                appUserTime = 0;
                appSystemTime = 0;
            }
            if (-1 == appUserTime || -1 == appSystemTime) {
                return 0;
            }
            appCpuTime = appUserTime + appSystemTime;
            synchronized (lock) {
                // The first sample after start only stores the baseline.
                if (mLastCpuTime == null && mLastAppCpuTime == null) {
                    mLastCpuTime = cpuTime;
                    mLastAppCpuTime = appCpuTime;
                    return 0;
                }
                // Example: the total grew from 10000 to 10400 and app time from 500 to 520, so 100
                // * 20 / 400 gives 5. The check keeps a zero or backward total change from
                // dividing by zero.
                if (cpuTime - mLastCpuTime > 0) cpuRate = (int)(100L * (appCpuTime - mLastAppCpuTime) / (cpuTime - mLastCpuTime));
                else cpuRate = 0;
                mLastCpuTime = cpuTime;
                mLastAppCpuTime = appCpuTime;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cpuRate;
    }

    /**
     * Asks ActivityManager for the device's available memory in bytes; any exception yields 0.
     */
    private static long getAvailableMemory(Context context) {
        try {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            if (am != null) {
                am.getMemoryInfo(mi);
            }
            return mi.availMem;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Finds the header column whose title contains CPU by splitting on runs of whitespace; lines
     * without it give -1.
     */
    private static int getCPUIndex(String line) {
        if (line.contains("CPU")) {
            String[] titles = line.split("\\s+");
            for(int i = 0; i < titles.length; ++i) {
                if (titles[i].contains("CPU")) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns used memory as a whole percent of total: 3 GiB used of 4 GiB gives 75.00, cast to
     * 75. A null context or a zero total gives 0.
     */
    public static int getMemUsage(Context context) {
        if (null == context) return 0;

        long availableMemory = getAvailableMemory(context);
        if (totalMemory == 0L) {
            totalMemory = getTotalMemory();
        }
        long usedMemory = totalMemory - availableMemory;
        // The int cast drops the two rounded decimals, so 62.57 becomes 62.
        return (int) (0L != totalMemory ? div(100.0D * (double)usedMemory, (double)totalMemory, 2) : 0.0D);
    }

    public static int getSysCpuUsageForHigherVersion() {
        return sysCpuForHigh;
    }

    /**
     * Returns the busy share of all CPU time since the previous call, using the seven counters at
     * indexes 2 to 8 of the aggregate line: user, nice, system, idle, iowait, irq and softirq,
     * with idle at index 5. This shares mProcStatFile with the app sampler but keeps its own
     * baselines.
     */
    public static int getSysCpuUsageForLowerVersion() {
        String[] cpuInfos;
        long cpuTime;
        long idlTime;
        int cpuRate = 0;
        try {

            if (mProcStatFile == null) {mProcStatFile = new RandomAccessFile("/proc/" + "stat", "r");}
            mProcStatFile.seek(0L);
            String procStatString = mProcStatFile.readLine();
            if (procStatString == null || procStatString.isEmpty()) return 0;
            cpuInfos = procStatString.split(" ");
            if (cpuInfos.length < 9) return 0;
            cpuTime = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4]) + Long.parseLong(cpuInfos[5])
                    + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
            idlTime = Long.parseLong(cpuInfos[5]);
            synchronized (lock) {
                if (mLastSysCpuTime == null && mLastSysIdleTime == null) {
                    mLastSysCpuTime = cpuTime;
                    mLastSysIdleTime = idlTime;
                    return 0;
                }
                // Busy time is total minus idle. Example: totals 20000 to 21000 and idle 15000 to
                // 15700 give busy 5000 to 5300, so 100 * 300 / 1000 = 30.
                if (cpuTime - mLastSysCpuTime != 0) cpuRate = (int)(100L * ((cpuTime - idlTime) - (mLastSysCpuTime - mLastSysIdleTime)) / (cpuTime - mLastSysCpuTime) );
                else cpuRate = 0;
                mLastSysCpuTime = cpuTime;
                mLastSysIdleTime = idlTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cpuRate;
    }

    public static int getSystemCpuUsage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getSysCpuUsageForHigherVersion();
        } else {
            return getSysCpuUsageForLowerVersion();
        }
    }

    /**
     * Reads the first line of /proc/meminfo, keeps only the digits after the MemTotal label and
     * converts kB to bytes, so "MemTotal: 3915776 kB" gives 3915776 * 1024. A missing label, a
     * null line or an exception all end in 0.
     */
    private static long getTotalMemory() {
        long totalMemorySize = 0L;

        try {
            // The file stays open, and later calls rewind it instead of reopening it.
            if (memInfoFile == null) {
                memInfoFile = new RandomAccessFile("/proc/meminfo", "r");
            } else {
                memInfoFile.seek(0L);
            }

            String firstLine = memInfoFile.readLine();
            int beginIndex = firstLine.indexOf("MemTotal:");
            if (beginIndex < 0) return 0;
            int endIndex = firstLine.length();
            String totalMemoryString = firstLine.substring(beginIndex, endIndex);
            totalMemorySize = Integer.parseInt(totalMemoryString.replaceAll("\\D+", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return totalMemorySize * 1024L;
    }

    private static float parseCpuByString(String cpuString) {
        float cpuRate = 0.0F;

        try {

            cpuRate = Float.parseFloat(cpuString);
        } catch (NumberFormatException e) {
            cpuRate = 0.0F;
        }

        return cpuRate;
    }

    /**
     * Returns -1 for text that is not a long, and callers treat -1 as a failed sample.
     */
    private static long parseStrToLong(String cpuInfo) {
        long cpuTime = -1;

        try {
            cpuTime = Long.parseLong(cpuInfo);
        } catch (NumberFormatException e) {
            cpuTime = -1;
        }

        return cpuTime;
    }

    /**
     * Runs top once and reads its output line by line. The header fixes which column holds CPU
     * use, and each later row that has this process id as a whole token gives that value divided
     * by the core count; for example, 40 on 8 cores rounds to 5. The result is never below 1, and
     * 1 is also returned when no row matches or the command fails.
     */
    private static int queryAppCpuUsageByTopCommand() {
        int resultMaxUsage = 1;
        try {
            Process process = Runtime.getRuntime().exec("top -n 1");
            InputStream inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            int cpuIndexNumber = -1;
            int coreNum = Runtime.getRuntime().availableProcessors();
            int maxUsage = coreNum * 100;
            int resultUsage = 0;
            while((line = bufferedReader.readLine()) != null) {
                if (TextUtils.isEmpty(line)) {
                    Thread.sleep(1);
                    continue;
                }
                int index = CpuUtil.getCPUIndex(line);
                if (index != -1) {
                    cpuIndexNumber = index;
                }
                if (cpuIndexNumber == -1) {
                    Thread.sleep(1L);
                    continue;
                }
                // Leading spaces are stripped so that split does not put an empty token at index
                // 0.
                line = line.replaceFirst("^\\s+", "");
                String[] infoArray = line.split("\\s+");
                if (infoArray.length <= cpuIndexNumber) {
                    Thread.sleep(1L);
                    continue;
                }

                String temp = infoArray[cpuIndexNumber];
                if (temp.endsWith("%")) {
                    temp = temp.substring(0, temp.lastIndexOf('%'));
                }
                // Rows whose CPU cell is not a plain number, such as the header itself, are
                // skipped.
                if (!temp.matches("^(([1-9]\\d*\\.?\\d+)|(0\\.\\d*[1-9])|(\\d+))$")) {
                    Thread.sleep(1L);
                    continue;
                }
                int pid = android.os.Process.myPid();
                // Matches the pid as a whole column value anywhere in the row. The last matching row wins.
                if (Arrays.asList(infoArray).contains(String.valueOf(pid))) {
                    resultUsage = Math.round(Float.parseFloat(temp) / coreNum);
                    // A value at or above cores * 100 is ignored, and the previous result is kept.
                    if (resultUsage < maxUsage) {
                        resultMaxUsage = resultUsage;
                    }
                    resultMaxUsage = Math.max(1, resultMaxUsage);
                }
            }
            process.destroy();
        } catch (Exception e) {
            // Sets the interrupt flag again, because throwing InterruptedException clears it and
            // callers could not see it otherwise.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        return resultMaxUsage;
    }


    /**
     * Refreshes the values that the getters return on API 26 and up; the call blocks while top
     * runs.
     */
    public static void queryCpuUsage() {
        appCpuForHigh = queryAppCpuUsageByTopCommand();
        sysCpuForHigh = querySystemCpuUsageByFreq();
    }

    /**
     * Places the summed current frequency of all cores between the summed minimum and maximum.
     * Example: 4 cores at min 300000, max 2000000 and current 1150000 give totals 1200000, 8000000
     * and 4600000, so 3400000 * 100 / 6800000 = 50.
     */
    public static int querySystemCpuUsageByFreq() {
        int cpuCores = Runtime.getRuntime().availableProcessors();
        long totalMaxFre = 0l;
        long totalMinFre = 0l;
        for (int i = 0; i < cpuCores; i++) {
            totalMaxFre += readFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            totalMinFre += readFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_min_freq");
        }
        long totalCurFre = 0l;
        for (int i = 0; i < cpuCores; i++) {
            totalCurFre += readFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq");
        }
        float cpuFreq = 0.0f;
        // Files that read as 0, or a current sum outside the min to max range, give 0.
        if ((totalMaxFre - totalMinFre) > 0l) {
            long upGap = totalCurFre - totalMinFre;
            long downGap = totalMaxFre - totalCurFre;
            if ((upGap >= 0) && (downGap >= 0)) {
                cpuFreq = upGap * 100.0f / (totalMaxFre - totalMinFre);
            }
        }
        return (int)cpuFreq;
    }

    /**
     * Reads the first line of a file as a long; a missing, empty or non-numeric file yields 0,
     * which then adds nothing to the frequency sums.
     */
    public static long readFile(String path) {
        long result = 0;
        try {
            RandomAccessFile reader = new RandomAccessFile(path, "r");
            String freqLine = reader.readLine();
            reader.close();
            if ((freqLine != null) && (freqLine.length() > 0)) {
                freqLine = freqLine.trim();
                result = Long.parseLong(freqLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * Logs whether this device reports a nonzero per-core frequency range and whether top produces
     * output, the two sources that queryCpuUsage reads.
     */
    public static void testQuery() {
        int cpuCores = Runtime.getRuntime().availableProcessors();
        long totalMaxFre = 0l;
        long totalMinFre = 0l;
        for (int i = 0; i < cpuCores; i++) {
            totalMaxFre += readFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            totalMinFre += readFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_min_freq");
        }
        if (totalMinFre != 0 && totalMaxFre != 0 && ((totalMaxFre - totalMinFre) > 0l)) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_LOCAL, "Current device(cores:" + cpuCores + ") support query CPU frequency");
        } else {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.WARNING, BRTCCoreLogModuleTag.LM_LOCAL, "WARNING: Current device(cores:" + cpuCores + ") does not support query CPU frequency");
        }

        try {
            Process process = Runtime.getRuntime().exec("top -n 1");
            InputStream inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = bufferedReader.readLine();
            // A single line of output counts as support; an exception from exec or from reading
            // logs the warning instead.
            if ((line != null)) {
                BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_LOCAL, "Current device support query CPU usage by top command");
            }
            process.destroy();

        } catch (Exception e) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.WARNING, BRTCCoreLogModuleTag.LM_LOCAL, "WARNING: Current device does not support query CPU usage by top command");
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        }
    }
}
