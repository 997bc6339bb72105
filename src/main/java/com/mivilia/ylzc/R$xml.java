/*
 * Holds int IDs for two XML resources: backup_rules and data_extraction_rules.
 */
package com.mivilia.ylzc;

public final class R$xml {
    public static final int backup_rules = 2132082688;
    public static final int data_extraction_rules = 2132082689;
}
