/*
 * Holds the mod id used in registrations and key names, plus a shared SLF4J logger named after it.
 */
package com.gitlab.rentevan.cobblemon_autobattle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModCommon {
    public static final String MOD_ID = "cobblemon_autobattle";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);

    public static void init() {
    }
}
