/*
 * Subclasses JPush's JCommonService without change, adding no members or overrides.
 */
package com.mivilia.ylzc.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
