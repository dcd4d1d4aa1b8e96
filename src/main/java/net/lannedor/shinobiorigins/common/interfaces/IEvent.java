/*
 * Declares an empty marker type with no members of its own.
 */
package net.lannedor.shinobiorigins.common.interfaces;

public interface IEvent {
}
