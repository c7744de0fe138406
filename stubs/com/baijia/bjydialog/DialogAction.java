// Stand-in for the Baijia dialog library (com.baijia.bjydialog, a Material-Dialogs copy; not
// served): which button of a dialog was pressed.
package com.baijia.bjydialog;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
