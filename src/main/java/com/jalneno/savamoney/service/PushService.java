/*
 * Subclasses JPush's JCommonService without adding or overriding any behaviour.
 */
package com.jalneno.savamoney.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
