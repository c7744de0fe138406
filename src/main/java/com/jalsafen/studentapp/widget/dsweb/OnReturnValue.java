package com.jalsafen.studentapp.widget.dsweb;

/**
 * Callback that receives one returned value of type T through onValue.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
