// Stand-in for the pen SDK enum cn.renrador.pen.model.AllBatteryType (cn.renrador, not served):
// battery levels a pen reports; the tree only shows it to the user.
package cn.renrador.pen.model;

public enum AllBatteryType {
    LOW,
    MEDIUM,
    HIGH,
    FULL,
    CHARGING
}
