/*
 * Subclass of JPush's JCommonService that adds no code and inherits all of its behaviour.
 */
package com.jalsafen.studentapp.jpush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
