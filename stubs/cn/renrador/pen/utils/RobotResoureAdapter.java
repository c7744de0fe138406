// Stand-in for the pen SDK class cn.renrador.pen.utils.RobotResoureAdapter (cn.renrador, not
// served): finds a string resource of the app by name.
package cn.renrador.pen.utils;

import android.content.Context;

public class RobotResoureAdapter {
    public static int getStringResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
