package net.lannedor.shinobiorigins.common.data;

/**
 * Looks of a candy bucket.
 */
public enum BucketVariant {
    PUMPKIN,
    SKULL,
    WITCH
}
