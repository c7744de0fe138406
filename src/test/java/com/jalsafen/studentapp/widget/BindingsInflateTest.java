/*
 * Scans the class path for the top-level classes of the generated binding package and keeps only
 * the ViewBinding types. Each binding's static inflate method is called reflectively with an
 * AppCompat-themed inflater. Failures are collected instead of stopping at the first one, so a
 * single run reports every layout that does not inflate, in sorted class-name order.
 */
package com.jalsafen.studentapp.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Every view binding inflates its layout: each view it binds is there, of the class it names.
 * Bindings of a &lt;merge&gt; layout are inflated into a parent.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    private static final String PACKAGE = "com.jalsafen.studentapp.databinding";

    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The AppCompat theme supplies values for the theme attributes and AppCompat widgets that
        // layouts may use.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        List<String> names = bindingClassNames();
        // This guards against a pass with nothing checked if the scan finds no classes.
        assertTrue("no binding classes found", names.size() > 0);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName(name);
            // Any other class in the package is skipped; the failure count below is still reported
            // out of all scanned names.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                ViewBinding binding = inflate(type, inflater);
                assertNotNull(binding.getRoot());
            } catch (Throwable e) {
                // A reflective call wraps the inflation error in InvocationTargetException;
                // unwrapping it reports the real cause.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        try {
            // Normal layouts get a one-argument inflate. Bindings of a merge layout only have the
            // (inflater, parent) form, so this lookup throws for them.
            Method one = type.getMethod("inflate", LayoutInflater.class);
            return (ViewBinding) one.invoke(null, inflater);
        } catch (NoSuchMethodException merge) {
            Method two = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // A fresh FrameLayout is the parent each merge layout's children are attached to.
            return (ViewBinding) two.invoke(null, inflater, new FrameLayout(inflater.getContext()));
        }
    }

    /** The top-level classes of the binding package, from the class path (a folder or a jar). */
    private static List<String> bindingClassNames() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        String path = PACKAGE.replace('.', '/');
        // Every class-path root holding this package is returned, for example a compiled classes
        // folder and a jar, so both kinds are scanned.
        Enumeration<URL> roots = BindingsInflateTest.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                // listFiles returns null when the URL is not a readable directory.
                File[] files = new File(url.toURI()).listFiles();
                if (files != null) {
                    for (File file : files) {
                        add(names, PACKAGE + "." + file.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String entry = e.nextElement().getName();
                    // Only entries directly in the package are kept. An entry in a subpackage has
                    // another '/' after path plus its separator, so indexOf finds it and the entry
                    // is dropped.
                    if (entry.startsWith(path + "/") && entry.indexOf('/', path.length() + 1) < 0) {
                        add(names, entry.replace('/', '.'));
                    }
                }
            }
        }
        // Sorting gives a stable order to the failure report.
        Collections.sort(names);
        return names;
    }

    private static void add(List<String> names, String fileName) {
        // Entries that are not class files and nested classes (named with '$') are dropped.
        if (fileName.endsWith(".class") && !fileName.contains("$")) {
            String name = fileName.substring(0, fileName.length() - ".class".length());
            // A class found in more than one root is listed once.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }
}
