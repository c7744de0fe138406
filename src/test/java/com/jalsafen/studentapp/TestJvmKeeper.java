package com.jalsafen.studentapp;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's listener: before any test, the test JVM gets a default handler that prints an uncaught
 * exception of a leftover background thread. BaseApp hands such exceptions on to the handler it found,
 * and with none it ends the process, which would end the whole test run.
 */
public class TestJvmKeeper extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
